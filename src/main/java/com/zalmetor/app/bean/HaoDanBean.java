package com.zalmetor.app.bean;

import java.io.Serializable;

/**
 * One 每日爆款 goods row; every value is a String. Shop type "B" is a Tmall shop.
 */
public class HaoDanBean implements Serializable {

	public String itemid;
	public String itemtitle;
	public String itempic;
	public String itemprice;
	public String itemendprice;
	public String couponmoney;
	public String tkmoney;
	public String itemsale;
	public String shoptype;
}

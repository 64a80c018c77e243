/*
 * Pairs a shopcart id with a goods count; unset ints default to 0.
 */
package com.zalmetor.app.bean;

public class ShopCarOrderBean {

	public int shopcart_id;
	public int goods_num;
}

/*
 * Holds one order in public fields with no logic. Values stay text, so any price or num arithmetic
 * must parse them first. detail carries one Detail per goods line.
 */
package com.zalmetor.app.base;

import java.util.List;

/**
 * One order as getOrderMsg answers it ("orderMsg"); every value is a String.
 */
public class OrderDetail {

	public String id;
	public String order_num;
	public String status;
	public String status_zh;
	public String pay_method;
	public String consignee;
	public String contact_number;
	public String address;
	public String logistics;
	public String express_number;
	public String allprice;
	public String create_time;
	public String pay_time;
	public String drawback_refuse_reason;
	public List<Detail> detail;

	public static class Detail {
		public String goods_id;
		public String goods_name;
		public String img;
		public String price;
		public String num;
		public String sku_str;
	}
}

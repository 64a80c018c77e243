/*
 * Mirrors a nested response: code and msg at the top, data wrapping the order list, and each
 * OrderBean carrying its own list of OrderBeanDetail line items. Every value is a String, prices
 * and counts included, so numeric work needs parsing first.
 */
package com.zalmetor.app.bean;

import java.util.List;

public class OrderList {

	public String code;
	public String msg;
	/**
	 * Reference fields stay null unless set, so check data and data.list before iterating.
	 */
	public OrderListData data;

	public static class OrderListData
	{
		public List<OrderBean> list;
	}

	public static class OrderBean
	{
		public String id;
		public String user_id;
		public String order_num;
		public String remark;
		public String status;
		public String pay_method;
		public String consignee;
		public String address;
		public String postcode;
		public String contact_number;
		public String logistics;
		public String express_number;
		public String title;
		public String allprice;
		public String point;
		public String give_point;
		public String createtime;
		public String finish_time;
		public String pay_time;
		public String deliver_time;
		public String refund_success_time;
		public String refund_fail_time;
		public String refund_time;
		public String comment_time;
		public String company;
		public List<OrderBeanDetail> detail;
	}

	public static class OrderBeanDetail
	{
		public String order_detail_id;
		public String order_id;
		public String goods_id;
		public String goods_name;
		public String price;
		public String num;
		public String sales_volume;
		public String img;
		public String sku;
		/**
		 * Line-level total, separate from OrderBean.allprice; nothing here links the two.
		 */
		public String allprice;
		public String sku_str;
		public String clicknum;
		public String give_point;
		public String all_give_point;
	}
}

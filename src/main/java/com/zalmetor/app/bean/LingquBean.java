/*
 * Holds a list of LingquJilu records whose fields, money and times included, are all Strings, so
 * callers must parse them.
 */
package com.zalmetor.app.bean;

import java.util.List;

public class LingquBean {

	public List<LingquJilu> list;

	public static class LingquJilu {
		
		public String id;
		public String user_id;
		public String order_num;
		public String money;
		public String create_time;
		public String pay_time;
		public String status;
		public String action;
		public String action_symbol;//金额符号
		public String action_zh;  
	}
}

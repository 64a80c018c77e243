/*
 * Serializable wrapper of code, msg and a UserInfoBean2 payload; the payload is Serializable too,
 * as default Java serialization of the wrapper requires.
 */
package com.zalmetor.app.bean;

import java.io.Serializable;

public class UserBean2 implements Serializable {

	public String code;
	public String msg;
	public UserInfoBean2 data;

	public static class UserInfoBean2 implements Serializable {
		public String uid;
		public String member_level_cn;
		public String member_level;
		public String forzenMoney;
		public String forzenAllMoney;
		public String teamMoney;
		public String uPathNum;
		public String balance_back;
	}
}

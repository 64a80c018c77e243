/*
 * Top-level status strings plus a list of Logistics entries, each holding two time strings and
 * context text.
 */
package com.zalmetor.app.bean;

import java.util.List;

public class LogisticsMsg {

	public String message;
	public String nu;
	public String ischeck;
	public String condition;
	public String com;
	public String status;
	public String state;
	public List<Logistics> data;

	public static class Logistics
	{
		public String time;
		public String ftime;
		public String context;
	}
}

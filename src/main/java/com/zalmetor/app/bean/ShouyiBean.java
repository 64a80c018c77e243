/*
 * Holds an all_money total string beside a list of ShouyiJilu records; nothing here computes or
 * checks that total against the records.
 */
package com.zalmetor.app.bean;

import java.util.List;

public class ShouyiBean {

    public String all_money;
    public List<ShouyiJilu> list;
    public static class ShouyiJilu {

        public String id;
        public String user_id;
        public String Oder_id;
        public String money;
        public String create_time;
        public String end_time;
        public String action;
        public String Money_back;
    }
}

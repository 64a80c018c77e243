/*
 * Holds the parsed address-list answer: code and msg at the top, a DataBean wrapping the list, and
 * ListBean rows carrying an id, consignee, contact number and an address split into province,
 * city, county and detail. Every level implements Serializable because writing any object walks
 * each object it references, and a level that did not implement it would make that write throw
 * NotSerializableException.
 */
package com.zalmetor.app.wang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Address list answer; an address row travels in an Intent, so it is Serializable.
 */
public class Tesr6 implements Serializable {
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so getData().getList() needs a null check before use.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean holds no reference to an enclosing Tesr6 and can be built or
     * serialized on its own.
     */
    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * The id is kept as a String, so callers compare and pass it on as text, not as a
             * number.
             */
            private String id;
            private String consignee;
            private String contact_number;
            private String province;
            private String city;
            private String county;
            private String detail_address;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getContact_number() {
                return contact_number;
            }

            public void setContact_number(String contact_number) {
                this.contact_number = contact_number;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getDetail_address() {
                return detail_address;
            }

            public void setDetail_address(String detail_address) {
                this.detail_address = detail_address;
            }
        }
    }
}

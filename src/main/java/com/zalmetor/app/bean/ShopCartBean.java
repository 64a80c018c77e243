/*
 * Mirrors the cart answer as three nested beans. The outer object holds code, msg and data, data
 * holds the list, and each ListBean is one cart line. Apart from getters and setters there is no
 * logic. select is a plain boolean that defaults to false, so client-side checkbox state can live
 * on the line itself.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * Cart list answer used by ShopCartAdapter.
 */
public class ShopCartBean {
    private int code;
    private String msg;
    /**
     * Nothing here sets a default, so data and its list stay null unless assigned. Check them
     * before calling getData().getList().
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

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String goods_id;
            private String goods_name;
            private String img;
            /**
             * price is a double but goods_num is a String. A line total therefore parses the count
             * first, for example 12.5 × Integer.parseInt("3") = 37.5.
             */
            private double price;
            private String goods_num;
            /**
             * Defaults to false, so a freshly built line counts as unselected until
             * setSelect(true) is called.
             */
            private boolean select;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}

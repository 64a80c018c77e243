/*
 * Gson-shaped model of the cart answer: a code and a message around data, whose list holds one
 * ListBean per cart row. Every level implements Serializable, which lets selected rows be put in
 * an Intent. A nested type that was not Serializable would make that fail at runtime. All row
 * fields are strings except the selected flag.
 */
package com.zalmetor.app.wang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cart list answer; selected rows travel to Main4Activity in an Intent.
 */
public class GoodsBean implements Serializable {
    /**
     * code and msg are taken from the answer as they are; nothing in this class interprets them.
     */
    private int code;
    private String msg;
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

    public static class DataBean implements Serializable {
        /**
         * Stays null when the answer has no list key.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String goods_id;
            private String goods_name;
            /**
             * Quantity and price arrive as text, so a value such as "2" must be turned into a
             * number before it can be summed or multiplied.
             */
            private String goods_num;
            private String goods_sku;
            private String sku_str;
            private String img;
            private String price;
            /**
             * Starts false unless the answer carries a selected key, and is changed through
             * setSelected to mark a row as chosen.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_sku() {
                return goods_sku;
            }

            public void setGoods_sku(String goods_sku) {
                this.goods_sku = goods_sku;
            }

            public String getSku_str() {
                return sku_str;
            }

            public void setSku_str(String sku_str) {
                this.sku_str = sku_str;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}

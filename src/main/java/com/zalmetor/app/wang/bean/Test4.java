/*
 * Holds the goods-detail answer: code and msg, then a DataBean with one GoodsMsgBean, which
 * carries the good's id, name, image, price, inventory, user_profit, virtual_volume and content,
 * plus a list of SkuArr attributes. Each SkuArr names one attribute, lists its values in
 * value_list and adds selectNum, which is the only field in these classes that does not start at
 * its Java default. A check that every attribute has been chosen therefore has to look through the
 * whole list for any selectNum that is still -1.
 */
package com.zalmetor.app.wang.bean;

import java.util.List;

/**
 * Goods detail answer. SkuArr.selectNum is the picked value of that attribute, -1 while none is picked.
 */
public class Test4 {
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

    public static class DataBean {
        private GoodsMsgBean goodsMsg;

        public GoodsMsgBean getGoodsMsg() {
            return goodsMsg;
        }

        public void setGoodsMsg(GoodsMsgBean goodsMsg) {
            this.goodsMsg = goodsMsg;
        }

        public static class GoodsMsgBean {
            private String goods_id;
            private String goods_name;
            private String img;
            private String price;
            /**
             * Inventory is text, like the prices: parse it first, as Integer.parseInt("5"), before
             * checking that 5 >= the wanted count.
             */
            private String inventory;
            private String user_profit;
            private String virtual_volume;
            private String content;
            /**
             * Callers must handle both null and an empty list; in either case there is no
             * attribute whose selectNum can be set.
             */
            private List<SkuArr> sku_arr;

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getInventory() {
                return inventory;
            }

            public void setInventory(String inventory) {
                this.inventory = inventory;
            }

            public String getUser_profit() {
                return user_profit;
            }

            public void setUser_profit(String user_profit) {
                this.user_profit = user_profit;
            }

            public String getVirtual_volume() {
                return virtual_volume;
            }

            public void setVirtual_volume(String virtual_volume) {
                this.virtual_volume = virtual_volume;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<SkuArr> getSku_arr() {
                return sku_arr;
            }

            public void setSku_arr(List<SkuArr> sku_arr) {
                this.sku_arr = sku_arr;
            }

            public static class SkuArr {
                private String attribute_id;
                private String attribute_name;
                /**
                 * The choices are plain Strings, in the order the answer lists them.
                 */
                private List<String> value_list;
                /**
                 * The initializer runs when a SkuArr is made through its no-argument constructor;
                 * an instance created without running any constructor would start at the int
                 * default 0 instead.
                 */
                private int selectNum = -1;

                public String getAttribute_id() {
                    return attribute_id;
                }

                public void setAttribute_id(String attribute_id) {
                    this.attribute_id = attribute_id;
                }

                public String getAttribute_name() {
                    return attribute_name;
                }

                public void setAttribute_name(String attribute_name) {
                    this.attribute_name = attribute_name;
                }

                public List<String> getValue_list() {
                    return value_list;
                }

                public void setValue_list(List<String> value_list) {
                    this.value_list = value_list;
                }

                public int getSelectNum() {
                    return selectNum;
                }

                /**
                 * Setting -1 again returns the attribute to unpicked; no range check is done, so
                 * any int is stored as given.
                 */
                public void setSelectNum(int selectNum) {
                    this.selectNum = selectNum;
                }
            }
        }
    }
}

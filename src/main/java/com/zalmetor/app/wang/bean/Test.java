/*
 * Maps the category-list answer onto three plain getter and setter levels: the top object with
 * code and msg, a DataBean holding the list, and ListBean rows with a category id, a name and an
 * image. There is no logic here, and a field that is never set keeps its Java default, which is
 * null, or 0 for code.
 */
package com.zalmetor.app.wang.bean;

import java.util.List;

/**
 * Category list answer: {code, msg, data: {list: [category]}}.
 */
public class Test {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * The category id is handed on as text: MainActivityTest expects the second row to
             * reach Main2Activity as the String extra "2".
             */
            private String cat_id;
            private String cat_name;
            private String img;

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}

/*
 * Holds only code and msg, for answers that carry no data; both keep their Java defaults, 0 and
 * null, until they are set.
 */
package com.zalmetor.app.wang.bean;

/**
 * Plain answer {code, msg}.
 */
public class Test5 {
    private int code;
    private String msg;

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
}

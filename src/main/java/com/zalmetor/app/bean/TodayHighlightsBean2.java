/*
 * Pairs a group heading with its list of HaoDanBean rows. It has only getters and setters, and the
 * list stays null until set.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * One 每日爆款 group with its goods.
 */
public class TodayHighlightsBean2 {
    private String title;
    private List<HaoDanBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HaoDanBean> getList() {
        return list;
    }

    public void setList(List<HaoDanBean> list) {
        this.list = list;
    }
}

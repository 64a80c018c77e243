package com.zalmetor.app.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalmetor.app.R;

/**
 * The sort row of the goods lists (jiage_st, xiaoliang_st, yongjin_st, tuiguang_st) and its
 * right_icon, which switches the list between one column and a grid.
 */
public final class SortBar {
    private SortBar() {
    }

    /** The backend's sort key of a sort tab: price, volume, commission or tk. */
    public static String sortOf(int viewId) {
        if (viewId == R.id.jiage_st) {
            return "price";
        } else if (viewId == R.id.xiaoliang_st) {
            return "volume";
        } else if (viewId == R.id.yongjin_st) {
            return "commission";
        }
        return "tk";
    }

    public static void toggleGrid(RecyclerView list) {
        boolean grid = list.getLayoutManager() instanceof GridLayoutManager;
        list.setLayoutManager(grid ? new LinearLayoutManager(list.getContext()) : new GridLayoutManager(list.getContext(), 2));
    }
}

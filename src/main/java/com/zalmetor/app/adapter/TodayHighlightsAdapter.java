/*
 * Each row holds a GridView of the HaoDanBean goods from one TodayHighlightsBean2, filled by
 * TodayHighlightsChildAdapter2. Tapping a cell fetches the bean at that grid position and packs
 * its itemid as "num_iid" and the whole bean as "bean" into a Bundle. It then starts
 * PromotionDetailsActivity with that Bundle.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zalmetor.app.R;
import com.zalmetor.app.activity.PromotionDetailsActivity;
import com.zalmetor.app.bean.HaoDanBean;
import com.zalmetor.app.bean.TodayHighlightsBean2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 今日爆款adapter
 */
public class TodayHighlightsAdapter extends CommonAdapter<TodayHighlightsBean2> {
    public TodayHighlightsAdapter(Context mContext, int layoutId, List<TodayHighlightsBean2> datas) {
        super(mContext, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final TodayHighlightsBean2 beans, int position) {

        GridView mGridView = holder.getView(R.id.listView1);
        // A new child adapter is built on every bind, over the row bean's own list.
        TodayHighlightsChildAdapter2 myGridAdapter = new TodayHighlightsChildAdapter2(mContext, R.layout.today_highlights_child_item2, beans.getList());
        mGridView.setAdapter(myGridAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes the same list the child adapter was given, so the
                // tapped cell and the bean match. A null entry is skipped without opening
                // anything.
                HaoDanBean goods = beans.getList().get(position);
                if (goods!=null){
                    Bundle bundle = new Bundle();
                    bundle.putString("num_iid",goods.itemid);
                    // The whole bean travels as a Serializable alongside its itemid.
                    bundle.putSerializable("bean",goods);
                    Intent intent = new Intent(mContext, PromotionDetailsActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}

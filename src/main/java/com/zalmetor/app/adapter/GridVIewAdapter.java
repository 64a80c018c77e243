package com.zalmetor.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * Picture grid of one 宣传素材 post: one picture URL a cell.
 */
public class GridVIewAdapter extends CommonAdapter<String> {

    /** columns: how many cells a row of the grid holds. */
    public GridVIewAdapter(Context context, int layoutId, List<String> datas, int columns) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String url, int position) {
        ImageView image = holder.getView(R.id.img_grid);
        Glide.with(mContext).load(url).apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate()).into(image);
    }
}

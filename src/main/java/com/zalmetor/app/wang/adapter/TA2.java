/*
 * Binds category entries into tiles that show a name and an image. Tapping a tile opens
 * Main2Activity with that category's id and name as extras.
 */
package com.zalmetor.app.wang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zalmetor.app.wang.activity.Main2Activity;
import com.zalmetor.app.wang.bean.Test;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TA2 extends CommonAdapter<Test.DataBean.ListBean> {

    public TA2(Context context, int layoutId, List<Test.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final Test.DataBean.ListBean item, int position) {
        holder.setText(R.id.textView, item.getCat_name());
        ImageView view = holder.getView(R.id.imageView2);
        // The image is loaded from the fixed host prefix plus the category's image path, with a
        // placeholder and no fade.
        Glide.with(mContext).load("http://www.mall.example" + item.getImg()).apply(new
                RequestOptions().placeholder(R.drawable.no_banner).dontAnimate()).into(view);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Main2Activity.class);
                // Both id and name are passed, so Main2Activity receives the category name along
                // with the id.
                intent.putExtra("cat_id", item.getCat_id());
                intent.putExtra("cat_name", item.getCat_name());
                mContext.startActivity(intent);
            }
        });
    }
}

/*
 * Binds goods entries into rows with name, price, old price, sales volume, estimated earnings and
 * image. Tapping a row saves the goods id to shared preferences and opens Main3Activity with it.
 * It works like TA, but it uses getSales_volume instead of the virtual volume and shows the name
 * without an icon.
 */
package com.zalmetor.app.wang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.wang.activity.Main3Activity;
import com.zalmetor.app.wang.bean.Test3;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TA1 extends CommonAdapter<Test3.DataBean.ListBean> {

    private Context context;

    public TA1(Context context, int layoutId, List<Test3.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final Test3.DataBean.ListBean listBean, final int position) {
        holder.setText(R.id.textView2, listBean.getGoods_name());
        holder.setText(R.id.textView3, "￥" + listBean.getPrice());
        // Appending "" turns the old price into a string whatever its type is.
        holder.setText(R.id.textView6, listBean.getOld_price() + "");
        holder.setText(R.id.textView5, "已售" + listBean.getSales_volume());
        holder.setText(R.id.yuGuTextView, "预估收益：" + listBean.getUser_profit());
        ImageView view = holder.getView(R.id.imageView);
        Glide.with(mContext).load("http://www.mall.example" + listBean.getImg())
                .apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate()).into(view);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is stored under "goods_id" and sent as the "good_id" extra, matching TA
                // so that Main3Activity is opened the same way from both lists.
                SPUtils.saveStringData(context, "goods_id", listBean.getGoods_id());
                Intent intent = new Intent(mContext, Main3Activity.class);
                intent.putExtra("good_id", listBean.getGoods_id());
                mContext.startActivity(intent);
            }
        });
    }
}

/*
 * Turns each QingDanBean product into a list row showing its name, prices, sales count, estimated
 * profit and image; a tap on the row starts Main3Activity for that product.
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
import com.zalmetor.app.wang.bean.QingDanBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class QingDanAdapter extends CommonAdapter<QingDanBean.DataBean.ListBean> {
    public QingDanAdapter(Context context, int layoutId, List<QingDanBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final QingDanBean.DataBean.ListBean listBean, int position) {
        holder.setText(R.id.title_child,listBean.getGoods_name());
        // Only the current price gets the yuan sign; adding "" on the next line turns the old
        // price into text.
        holder.setText(R.id.tx2,"￥"+listBean.getPrice());
        holder.setText(R.id.tx2_2,listBean.getOld_price()+"");
        // tx3 is set hidden on every row.
        holder.setVisible(R.id.tx3,false);
        holder.setText(R.id.tx5,"已售"+listBean.getSales_volume());
        holder.setText(R.id.tx4,"预估收益："+listBean.getUser_profit());
        ImageView imageView=holder.getView(R.id.image);
        // The image path from the bean is appended to the fixed host; a placeholder shows while
        // loading, and dontAnimate disables the fade.
        Glide.with(mContext).load("http://www.store.example"+listBean.getImg()).apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate()).into(imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is saved to preferences as "goods_id" and passed as the intent extra
                // "good_id"; a reader must match the right key.
                SPUtils.saveStringData(mContext,"goods_id",listBean.getGoods_id());
                Intent intent=new Intent(mContext, Main3Activity.class);
                intent.putExtra("good_id",listBean.getGoods_id());
                mContext.startActivity(intent);
            }
        });
    }
}

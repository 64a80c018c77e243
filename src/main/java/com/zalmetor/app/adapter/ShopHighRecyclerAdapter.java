/*
 * Binds each TaobaoGuestBean.TaobaoGuesChildtBean into a product card showing picture, a shop
 * badge, title, after-coupon price, struck-through final price, coupon amount, commission and
 * volume.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.TaobaoGuestBean;
import com.zalmetor.app.utils.StringUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopHighRecyclerAdapter extends CommonAdapter<TaobaoGuestBean.TaobaoGuesChildtBean> {


    public ShopHighRecyclerAdapter(Context context, int layoutId, List<TaobaoGuestBean.TaobaoGuesChildtBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TaobaoGuestBean.TaobaoGuesChildtBean shopBean, int position) {
        ImageView imageView = holder.getView(R.id.image);
        Glide.with(mContext).load(shopBean.getPict_url()).apply(new RequestOptions().dontAnimate()).into(imageView);
        // The is_tmall flag picks one of two badge images.
        if (shopBean.isIs_tmall()) {
            holder.setImageResource(R.id.shop_image, R.mipmap.home_tmall);
        } else {
            holder.setImageResource(R.id.shop_image, R.mipmap.home_taobao);
        }


        holder.setText(R.id.title_child, shopBean.getTitle());
        // Example: zk_final_price "29.90" and coupon_amount "10" give "￥19.90"; String.format uses
        // the default locale for the decimal separator.
        holder.setText(R.id.tx2, "￥"+String.format("%.2f", StringUtils.doStringToDouble(shopBean.getZk_final_price()) - StringUtils.doStringToDouble(shopBean.getCoupon_amount()) ));

        TextView textView = holder.getView(R.id.tx2_2);
        // setFlags replaces the paint's flag set with just the strike-through bit.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("￥"+shopBean.getZk_final_price());

        ((TextView) holder.getView(R.id.tx3)).setText(shopBean.getCoupon_amount() + "元券");
        // Unlike the prices, commission goes through Double.valueOf, so it must be a numeric
        // string; null or non-numeric text throws.
        holder.setText(R.id.tx4, String.format("%.2f", Double.valueOf(shopBean.getCommission())) + "元");
        // Volume is shown as its raw string.
        holder.setText(R.id.tx5, shopBean.getVolume());

    }
}

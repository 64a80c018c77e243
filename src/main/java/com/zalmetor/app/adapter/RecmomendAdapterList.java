/*
 * Binds each Recommendbean into a card with its picture (the no_banner drawable shows while
 * loading), title, after-coupon price and struck-through original price.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.Recommendbean;
import com.zalmetor.app.utils.StringUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class RecmomendAdapterList extends CommonAdapter<Recommendbean> {
    SpannableString spannableString;
    DecimalFormat df = new DecimalFormat("0.00");
Drawable drawable;
    public RecmomendAdapterList(Context context, int layoutId, List<Recommendbean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, Recommendbean recommendbean, int position) {
        ImageView imageView = holder.getView(R.id.image);

        Glide.with(mContext).load(recommendbean.getPict_url()).apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate()).into(imageView);
        ((TextView) holder.getView(R.id.title_child)).setText(recommendbean.getTitle());
        // Subtracts the coupon amount from the final price, both converted by
        // StringUtils.doStringToDouble, and formats with two decimals; for example "19.90" and "5"
        // give "￥14.90".
        holder.setText(R.id.tx2, "￥"+String.format("%.2f", StringUtils.doStringToDouble(recommendbean.getZk_final_price()) - StringUtils.doStringToDouble(recommendbean.getCoupon_amount()) ));

        TextView textView = holder.getView(R.id.tx2_2);
        // setFlags replaces the paint's whole flag set with only the strike-through bit.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is shown as the raw string, with no currency sign or reformatting.
        textView.setText(recommendbean.getZk_final_price());

    }
}

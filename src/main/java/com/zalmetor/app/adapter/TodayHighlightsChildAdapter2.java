/*
 * Binds HaoDanBean goods into an AbsListView cell for the grids built by TodayHighlightsAdapter.
 * Each cell shows a 310x310 picture, the plain title, the post-coupon and struck-through original
 * prices, the coupon amount, estimated earnings from tkmoney and the "rate" value from SPUtils,
 * and the sales count.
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
import com.zalmetor.app.bean.HaoDanBean;
import com.zalmetor.app.common.SPUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class TodayHighlightsChildAdapter2 extends CommonAdapter<HaoDanBean> {
    Drawable drawable;
    SpannableString spannableString;
    /**
     * Locale.US keeps a dot separator, so the rate text it formats parses back with
     * Double.parseDouble.
     */
    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)); //格式化小数点

    public TodayHighlightsChildAdapter2(Context mContext, int layoutId, List<HaoDanBean> datas) {
        super(mContext, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final HaoDanBean shopBean, int position) {

        ImageView image = holder.getView(R.id.image);
        // The suffix is appended to itempic unchanged, e.g. "x.jpg" becomes "x.jpg_310x310.jpg".
        Glide.with(mContext).load(shopBean.itempic + "_310x310.jpg")
                .apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate())
                .into(image);
        ((TextView) holder.getView(R.id.title_child)).setText(shopBean.itemtitle);
        holder.setText(R.id.tx2, "￥" + shopBean.itemendprice);//卷后价
        TextView mTv = holder.getView(R.id.tx2_2);
        mTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        // Unlike the post-coupon price, the original price is shown without a currency sign.
        mTv.setText(shopBean.itemprice);
        holder.setText(R.id.tx3, shopBean.couponmoney + "元");
        // Earnings are tkmoney times the rate divided by 100 and rounded to two places. Rate 120
        // gives 1.20, so tkmoney "5" shows "预估赚:6.00", and rate 0 shows "预估赚:0.00".
        holder.setText(R.id.tx4, "预估赚:" + df.format(Double.valueOf(shopBean.tkmoney) * Double.parseDouble(df.format(((float) SPUtils.getIntData(mContext, "rate", 0) / 100)))));//佣金来源返利金额
        holder.setText(R.id.tx5, "已售:" + shopBean.itemsale);
    }
}

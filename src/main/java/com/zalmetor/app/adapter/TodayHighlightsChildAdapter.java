/*
 * Binds HaoDanBean goods into an AbsListView cell. Each cell shows a 310x310 picture, the title
 * behind a shop-type label icon, the post-coupon and struck-through original prices, the coupon
 * amount, a reward scaled by the "rate" value from SPUtils, and the sales count. The shared
 * DecimalFormat formats both the rate factor and the final reward.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.HaoDanBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.utils.VerticalImageSpan;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class TodayHighlightsChildAdapter extends CommonAdapter<HaoDanBean> {
    Drawable drawable;
    SpannableString spannableString;
    /**
     * Locale.US forces a dot separator, so the text it produces can be parsed back with
     * Double.parseDouble.
     */
    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)); //格式化小数点

    public TodayHighlightsChildAdapter(Context mContext, int layoutId, List<HaoDanBean> datas) {
        super(mContext, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final HaoDanBean shopBean, int position) {

        ImageView image = holder.getView(R.id.image);
        // The suffix is appended to itempic unchanged, e.g. "x.jpg" becomes "x.jpg_310x310.jpg".
        Glide.with(mContext).load(shopBean.itempic+"_310x310.jpg")
                .apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate())
                .into(image);

        // The four leading spaces leave index 0 for the icon span and a gap before the title.
        spannableString = new  SpannableString( "    " + shopBean.itemtitle);
        // A shoptype of "B" picks label_tm; any other value, null included, picks label_tb.
        if ("B".equals(shopBean.shoptype)) {
            drawable = mContext.getResources().getDrawable(R.mipmap.label_tm);
        }else{
            drawable = mContext.getResources().getDrawable(R.mipmap.label_tb);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
        spannableString.setSpan(imageSpan,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView)holder.getView(R.id.title_child)).setText(spannableString);
        holder.setText(R.id.tx2,"￥" + shopBean.itemendprice);//卷后价
        TextView mTv = holder.getView(R.id.tx2_2);
        mTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        mTv.setText("原价:￥"+shopBean.itemprice);
        holder.setText(R.id.tx3,shopBean.couponmoney+"元");
        // The rate is divided by 100 and rounded to two decimals before multiplying. Rate 85 gives
        // 0.85, so tkmoney "3.20" shows "奖:2.72", and rate 0 gives "奖:0.00". A null or non-numeric
        // tkmoney throws.
        holder.setText(R.id.tx4,"奖:" + df.format(Double.valueOf(shopBean.tkmoney) * Double.parseDouble(df.format(((float) SPUtils.getIntData(mContext, "rate", 0) / 100)))));//佣金来源返利金额
        holder.setText(R.id.tx5,"已售:" + shopBean.itemsale);
    }
}

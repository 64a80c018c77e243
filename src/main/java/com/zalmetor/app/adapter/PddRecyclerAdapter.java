/*
 * Binds each PDDBean into a product card: it loads the thumbnail with Glide, converts the price,
 * coupon and commission fields from hundredths into two-decimal strings, and shows group price
 * minus coupon as the after-coupon price. Each row's delete button carries its position as a view
 * tag, and a click hands that position to the listener set through setOnDeleteClickListener; with
 * no listener set, clicks do nothing.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.PDDBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class PddRecyclerAdapter extends CommonAdapter<PDDBean> {
    private ShopRecyclerAdapter.OnDeleteClickLister mDeleteClickListener;
    /**
     * US symbols keep the decimal separator a dot, which the after-coupon calculation depends on
     * when it parses the formatted strings back with Double.valueOf.
     */
    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    public PddRecyclerAdapter(Context context, int layoutId, List<PDDBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(final ViewHolder holder, PDDBean bean, final int position) {

        ImageView imageView = holder.getView(R.id.image);
        Glide.with(mContext).load(bean.getGoods_thumbnail_url()).apply(new RequestOptions().error(R.drawable.no_banner).dontAnimate()).into(imageView);
        ((TextView) holder.getView(R.id.title_child)).setText(bean.getGoods_name());
        String groupPrice = df.format(Float.valueOf(bean.getMin_group_price()) / 100);//拼团价
        String couponAmount = df.format((Float.valueOf(bean.getCoupon_discount()) / 100));//券额

        // Example: min_group_price "1990" and coupon_discount "500" give "19.90" and "5.00", so
        // the after-coupon price is "14.90".
        String couponPrice = df.format(Double.valueOf(groupPrice) - Double.valueOf(couponAmount));
        holder.setText(R.id.tx2, "券后价:￥" + couponPrice
        );
        TextView textView = holder.getView(R.id.tx2_2);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("原价:￥" + df.format(Float.valueOf(bean.getMin_normal_price()) / 100));
        ((TextView) holder.getView(R.id.tx3)).setText("" + df.format(Float.valueOf(bean.getCoupon_discount()) / 100));
        // A null commission is shown as "0.00".
        holder.setText(R.id.tx4, "奖:" + df.format(Float.valueOf(bean.getCommission() == null ? "0" : bean.getCommission()) / 100) + "元");
        holder.setText(R.id.tx5, "销量:" + bean.getSales_tip());
        // The tag is rewritten on every bind, so a recycled row reports the position it shows now
        // when clicked.
        holder.getView(R.id.tv_delete).setTag(position);
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(v, (Integer) v.getTag());
                }
            }
        });

    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }

    public void setOnDeleteClickListener(ShopRecyclerAdapter.OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }


}

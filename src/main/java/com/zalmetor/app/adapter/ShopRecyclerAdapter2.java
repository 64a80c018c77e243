/*
 * Binds each TaobaoGuesChildtBean to a product row, with behaviour chosen by the hosting context.
 * Inside SearchResultActivity, estimated earnings are computed from commission_rate, the "rate"
 * value from SPUtils and the displayed post-coupon price. Elsewhere the bean's commission string
 * is shown as is. Only inside CollectionActivity does the delete button forward taps, with the
 * tagged position, to the listener given to setOnDeleteClickListener.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.SearchResultActivity;
import com.zalmetor.app.bean.TaobaoGuestBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.my.CollectionActivity;
import com.zalmetor.app.utils.StringUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Locale;

public class ShopRecyclerAdapter2 extends CommonAdapter<TaobaoGuestBean.TaobaoGuesChildtBean> {
    Drawable drawable;
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }
    private OnDeleteClickLister mDeleteClickListener;
    public ShopRecyclerAdapter2(Context mContext, int layoutId, List<TaobaoGuestBean.TaobaoGuesChildtBean> datas) {
        super(mContext, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final TaobaoGuestBean.TaobaoGuesChildtBean shopBean, int position) {

        ImageView image = holder.getView(R.id.image);
        Glide.with(mContext).load(shopBean.getPict_url())
                .apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate())
                .into(image);
        ((TextView)holder.getView(R.id.title_child)).setText(shopBean.getTitle());
        // Locale.US keeps a dot as the separator, which the earnings step relies on when it parses
        // this text back.
        holder.setText(R.id.tx2,"￥" + String.format(Locale.US, "%.2f", (StringUtils.doStringToDouble(shopBean.getZk_final_price())
                - StringUtils.doStringToDouble(shopBean.getCoupon_amount()))));//卷后价
        TextView mTv = holder.getView(R.id.tx2_2);
        mTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        // Unlike the post-coupon price, the original price is shown without a currency sign.
        mTv.setText(shopBean.getZk_final_price());
        TextView tx3 = holder.getView(R.id.tx3);//优惠券金额
        TextView tx2 = holder.getView(R.id.tx2);//卷后价
        // A null coupon shows "0". Otherwise every ".00" is removed, so "10.00" becomes "10" while
        // "10.50" stays.
        tx3.setText(shopBean.getCoupon_amount() == null ? "0" : shopBean.getCoupon_amount().replace(".00", ""));
        // Any exception in the earnings step, such as an unparsable rate or price or a null
        // commission_rate, falls back to "预估赚0".
        try{
            if(mContext instanceof SearchResultActivity){
                // Must run after tx2 is set, since it reads that text back. Example:
                // commission_rate "1500", rate 50 and tx2 "￥19.90" give 1500 × 50 / 1000000 =
                // 0.075, times 19.90 = 1.4925, shown as "预估赚1.49".
                holder.setText(R.id.tx4,"预估赚"+String.format("%.2f", (Double.valueOf(shopBean.getCommission_rate()) * SPUtils.getIntData(mContext, "rate", 0) / 1000000F) * Double.valueOf(tx2.getText().toString().replace("￥", "")))+"");//佣金来源返利金额
            }else{
                holder.setText(R.id.tx4,"预估赚"+shopBean.getCommission());//佣金来源返利金额
            }
        }catch (Exception e){
            holder.setText(R.id.tx4,"预估赚0");//佣金来源返利金额
        }

        // Outside CollectionActivity the delete view gets no click listener from this adapter.
        if(mContext instanceof CollectionActivity){
            holder.getView(R.id.tv_delete).setTag(position);
            holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(v, (int) v.getTag());
                    }
                }
            });
        }
    }

    public void setOnDeleteClickListener(ShopRecyclerAdapter2.OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }
}

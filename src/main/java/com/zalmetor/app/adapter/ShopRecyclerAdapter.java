/*
 * Binds each TaobaoGuesChildtBean to one RecyclerView row. Glide loads the picture, and the title
 * gets a label icon picked by user_type. The row then shows the post-coupon price, the
 * struck-through original price, the coupon, the commission and the sales count. A delete tap goes
 * to the listener set through setOnDeleteClickListener, along with the row position stored on the
 * button's tag.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.TaobaoGuestBean;
import com.zalmetor.app.utils.StringUtils;
import com.zalmetor.app.utils.VerticalImageSpan;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopRecyclerAdapter extends CommonAdapter<TaobaoGuestBean.TaobaoGuesChildtBean> {
    /**
     * Reassigned on every bind and only read within that bind.
     */
    Drawable drawable;
    SpannableString spannableString;
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }
    private OnDeleteClickLister mDeleteClickListener;
    public ShopRecyclerAdapter(Context mContext, int layoutId, List<TaobaoGuestBean.TaobaoGuesChildtBean> datas) {
        super(mContext, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final TaobaoGuestBean.TaobaoGuesChildtBean shopBean, int position) {

        ImageView image = holder.getView(R.id.image);
        Glide.with(mContext).load(shopBean.getPict_url())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_defult_boy).dontAnimate())
                .into(image);
        // The four leading spaces give the icon span a character to replace at index 0 and leave a
        // gap before the title; a null title becomes the text "null".
        spannableString = new  SpannableString( "    " + shopBean.getTitle());
        // A user_type of "1" picks label_tm; any other value, null included, picks label_tb.
        if ("1".equals(shopBean.getUser_type())) {
            drawable = mContext.getResources().getDrawable(R.mipmap.label_tm);
        }else{
            drawable = mContext.getResources().getDrawable(R.mipmap.label_tb);
        }
        // A new drawable's bounds are empty, so the icon gets its minimum size here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
        spannableString.setSpan(imageSpan,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView)holder.getView(R.id.title_child)).setText(spannableString);
        // The post-coupon price is zk_final_price minus coupon_amount, e.g. 29.90 and 10 give
        // "￥19.90". The default locale sets the decimal separator.
        holder.setText(R.id.tx2,"￥" + String.format("%.2f", (StringUtils.doStringToDouble(shopBean.getZk_final_price())
                - StringUtils.doStringToDouble(shopBean.getCoupon_amount()))));//卷后价
        TextView mTv = holder.getView(R.id.tx2_2);
        mTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        mTv.setText("原价:￥"+shopBean.getZk_final_price());
        holder.setText(R.id.tx3,shopBean.getCoupon_amount()+"元");
        // Double.valueOf throws on a null or non-numeric commission, and nothing here catches it.
        holder.setText(R.id.tx4,"奖:" + String.format("%.2f", Double.valueOf(shopBean.getCommission()))+"元");//佣金来源返利金额
        holder.setText(R.id.tx5,"已售:" + shopBean.getVolume());
        // The click reads the position back from the tag instead of capturing it, so it reflects
        // this holder's latest bind.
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

    /**
     * With no listener set, delete taps do nothing.
     */
    public void setOnDeleteClickListener(ShopRecyclerAdapter.OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }
}

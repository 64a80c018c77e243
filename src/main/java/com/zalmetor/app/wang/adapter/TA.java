/*
 * Binds goods list entries into rows that show an image, a name with a leading icon, the current
 * and old prices, the sold count and the estimated earnings. Tapping a row records the goods id in
 * shared preferences and opens Main3Activity for that goods. The list data and layout are supplied
 * by the caller, and CommonAdapter calls convert for each row.
 */
package com.zalmetor.app.wang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.utils.VerticalImageSpan;
import com.zalmetor.app.wang.activity.Main3Activity;
import com.zalmetor.app.wang.bean.Test2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TA extends CommonAdapter<Test2.DataBean.ListBean> {

    private Context context;

    public TA(Context context, int layoutId, List<Test2.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, Test2.DataBean.ListBean item, int position) {
        ImageView view = holder.getView(R.id.image);
        // The image path is appended to a fixed host prefix, and the placeholder shows until
        // loading finishes. dontAnimate skips the fade-in.
        Glide.with(mContext).load("http://www.mall.example" + item.getImg()).apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate()).into(view);
        // The name is prefixed with three spaces; only the first is replaced by the icon, and the
        // other two act as a gap before the text.
        SpannableString spannableString = new SpannableString("   " + item.getGoods_name());//要显示的文字

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icc_ziying);
        // Bounds must be set before the drawable goes into a span, or it has no size to draw.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界
        VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);// 生成一个ImageSpan对象
        // Spans range 0 to 1, so exactly the first space becomes the icon, vertically aligned by
        // VerticalImageSpan.
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 用图片替换第0个字符
        TextView textView = holder.getView(R.id.title_child);
        textView.setText(spannableString);
        holder.setText(R.id.tx2, "￥" + item.getPrice());
        holder.setText(R.id.tx2_2, item.getOld_price() + "");
        holder.setVisible(R.id.tx3, false);
        holder.setText(R.id.tx5, "已售" + item.getVirtual_volume());
        holder.setText(R.id.tx4, "预估收益：" + item.getUser_profit());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is saved under "goods_id" in preferences and also passed as the "good_id"
                // extra, so Main3Activity can read either.
                SPUtils.saveStringData(context, "goods_id", item.getGoods_id());
                Intent intent = new Intent(mContext, Main3Activity.class);
                intent.putExtra("good_id", item.getGoods_id());
                mContext.startActivity(intent);
            }
        });


    }
}

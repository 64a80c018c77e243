/*
 * Fills each order row from a DingDanBean: title, spec text, price, quantity and product image.
 */
package com.zalmetor.app.wang.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.wang.bean.DingDanBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class DingDanAdapter extends CommonAdapter<DingDanBean> {
    public DingDanAdapter(Context context, int layoutId, List<DingDanBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, DingDanBean bean, int position) {
        holder.setText(R.id.title,bean.getTitle());
        // sku_str may hold HTML markup; fromHtml plus toString keeps only the plain text, so the
        // tags don't show.
        holder.setText(R.id.tv_guige, Html.fromHtml(bean.getSku_str()).toString());
        holder.setText(R.id.price,"￥"+bean.getPrice());
        // Appending "" turns the count into a String for setText.
        holder.setText(R.id.num,bean.getCountNum()+"");
        ImageView img=holder.getView(R.id.img);
        // The image path is appended to the fixed host; no placeholder is set here.
        Glide.with(mContext).load("http://www.store.example"+bean.getImg()).into(img);
    }
}

/*
 * Fills a grid of subcategory cells with a round icon and a name, and highlights in red the cell
 * whose name matches the "search_name" value read through SPUtils.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.SubListByParentChildBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.widget.CircleImageView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ShopGridAdapter extends CommonAdapter<SubListByParentChildBean> {
    /**
     * Holds the name view of the last highlighted cell, or one set by the caller; null until
     * either happens.
     */
    private  TextView textView=null;

    public ShopGridAdapter(Context context, int layoutId, List<SubListByParentChildBean> datas) {
        super(context, layoutId, datas);
    }
    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
    @Override
    protected void convert(ViewHolder holder, SubListByParentChildBean item, int position) {
        CircleImageView imageView = holder.getView(R.id.service_icon);
        // The item's icon path is appended to a fixed host prefix before loading.
        Glide.with(mContext).load("http://www.shop.example"+item.getIcon()).apply(new RequestOptions().dontAnimate()).into(imageView);
        holder.setText(R.id.service_name, item.getName());
        String search_text = SPUtils.getStringData(mContext, "search_name", "");
        // item.getName() must not be null here, since equals is called on it.
        if (item.getName().equals(search_text)  ) {
            textView = holder.getView(R.id.service_name);
            ((TextView) holder.getView(R.id.service_name)).setTextColor(mContext.getResources().getColor(R.color.red1));
            // After the first match the stored search name is overwritten, so rows bound later
            // compare against the new value instead of the search.
            SPUtils.saveStringData(mContext, "search_name", "");
        }


    }
}

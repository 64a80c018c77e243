/*
 * Lists saved delivery addresses in Main5Activity. It shows consignee, phone and a joined address,
 * and it offers edit, long-press and select actions per row. Selecting a row writes the address
 * fields and id to shared preferences and closes the hosting activity. The edit control opens
 * Main6Activity in edit mode with the whole address bean.
 */
package com.zalmetor.app.wang.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.wang.Main6Activity;
import com.zalmetor.app.wang.activity.Main5Activity;
import com.zalmetor.app.wang.bean.Tesr6;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TA3 extends CommonAdapter<Tesr6.DataBean.ListBean> {
    private Context context;


    public interface OnItemLongClickListener {
        void onItemLongClickListener(int position);
    }

    /**
     * The constructor accepts only a Main5Activity, and that is the context used for preferences,
     * the edit activity and the finish call.
     */
    public TA3(Main5Activity context, int layoutId, List<Tesr6.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final Tesr6.DataBean.ListBean item, final int position) {
        holder.setText(R.id.textView15, item.getConsignee());
        holder.setText(R.id.textView16, item.getContact_number());
        // Province, city, county and detail are concatenated with no separator. The same joined
        // form is what gets saved on selection.
        holder.setText(R.id.textView17, item.getProvince() + item.getCity() + item.getCounty() + item.getDetail_address());
        // The long-press handler is attached only if a listener was set before this row is bound.
        // Rows bound earlier get no long-press action.
        if (ItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ItemLongClickListener.onItemLongClickListener(position);
                    return true;
                }
            });
        }

        holder.getView(R.id.textView11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Main6Activity with "isEdit" true and the row's bean under "address", so
                // the edit screen starts from this address's fields.
                context.startActivity(new Intent(context, Main6Activity.class).putExtra("isEdit"  , true)
                .putExtra("address" , item));
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存地址
                SPUtils.saveStringData(context , "name_ta3" , item.getConsignee());
                SPUtils.saveStringData(context , "phone_ta3" , item.getContact_number());
                SPUtils.saveStringData(context , "address_ta3" , item.getProvince() +
                        item.getCity() + item.getCounty() + item.getDetail_address());
                SPUtils.saveStringData(context , "address_id" , item.getId());
                Log.i("address_id", item.getId());
                if (Main5Activity.class.isInstance(context)) ((Main5Activity) context).finish();

            }
        });
    }

    /**
     * Public and set through setOnItemLongClickListener. It is read only inside convert.
     */
    public OnItemLongClickListener ItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener ItemLongClickListener) {
        this.ItemLongClickListener = ItemLongClickListener;
    }

}

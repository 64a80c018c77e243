/*
 * Shows shopping-cart rows and keeps their selection and quantities in the ShopCartBean list
 * items. Each checkbox or quantity change mutates the bound item, recomputes the total price and
 * item count of the selected rows, posts them on the default EventBus as a PriceAndCountEvent,
 * then rebinds all rows. Checkbox changes also post a MessageEvent telling the owner whether its
 * select-all box should be checked, and allSelect lets the owner push a select-all choice back in.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.bean.ShopCartBean;
import com.zalmetor.app.wang.bean.PriceAndCountEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopCartAdapter extends CommonAdapter<ShopCartBean.DataBean.ListBean> {
    private boolean isSelectAll = false;
    private List<ShopCartBean.DataBean.ListBean> beans;
    private double total_price;
    private int num;

    public ShopCartAdapter(Context context, int layoutId, List<ShopCartBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
        // beans keeps the list passed in; compute, isAllCbSelected and allSelect all walk it.
        this.beans = datas;
    }

    @Override
    protected void convert(ViewHolder holder, final ShopCartBean.DataBean.ListBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getGoods_name());
        holder.setText(R.id.tv_price_value, "" + bean.getPrice());
        ImageView imageView = holder.getView(R.id.iv_photo);
        TextView img_down = holder.getView(R.id.iv_edit_subtract);
        TextView img_up = holder.getView(R.id.iv_edit_add);
        final CheckBox iv_select = holder.getView(R.id.iv_select);
        Glide.with(mContext).load("http://www.shop.example" + bean.getImg()).apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate()).into(imageView);
        holder.setChecked(R.id.iv_select, bean.isSelect());

        // Listeners are recreated on every bind and capture the current item and checkbox, so
        // recycled holders act on the row now shown.
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bean.setSelect(iv_select.isChecked());
                PriceAndCountEvent priceAndCountEvent = compute();// 获取选中条目的价格和数量
                EventBus.getDefault().post(priceAndCountEvent);// 发送
                // Checking a row raises the select-all box only when every row is now selected;
                // unchecking any row always clears it.
                if (iv_select.isChecked()) {
                    boolean isAll = isAllCbSelected();// Adapter内控制全选显示
                    if (isAll) {
                        changeAllCbState(true);
                    }
                } else {
                    changeAllCbState(false);
                }
                notifyDataSetChanged();

            }
        });


        img_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goods_num must hold an integer string, or parseInt throws NumberFormatException.
                num = Integer.parseInt(bean.getGoods_num()) + 1;
                bean.setGoods_num(String.valueOf(num));
                // Totals are re-posted only for a checked row, since unchecked rows add nothing to
                // them.
                if (iv_select.isChecked()) {
                    PriceAndCountEvent priceAndCountEvent = compute();// 获取选中条目的价格和数量
                    EventBus.getDefault().post(priceAndCountEvent);// 发送
                }


                notifyDataSetChanged();
            }
        });

        img_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int count = Integer.parseInt(bean.getGoods_num());
                // The count never goes below 1 through this button; at 1 the click does nothing.
                if (count == 1) {
                    return;
                }
                --count;
                bean.setGoods_num(String.valueOf(count));
                if (iv_select.isChecked()) {
                    EventBus.getDefault().post(compute());// 发送
                }
                notifyDataSetChanged();
            }
        });

    }

    /**
     * 修改全选状态，并通过EventBus发送
     *
     * @param isChecked
     */

    private void changeAllCbState(boolean isChecked) {
        MessageEvent messageEvent = new MessageEvent("");
        messageEvent.setChecked(isChecked);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * 判断所有条目是否被选中
     */
    private boolean isAllCbSelected() {
        // An empty list passes this check and yields true.
        for (int i = 0; i < beans.size(); i++) {
            if (!beans.get(i).isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 计算所有选中条目的总价格和总数量
     */

    private PriceAndCountEvent compute() {
        // These locals shadow the fields of the same names, so compute leaves the adapter's fields
        // untouched.
        double total_price = 0.00;
        int num = 0;
        for (int i = 0; i < beans.size(); i++) {

            ShopCartBean.DataBean.ListBean order = beans.get(i);
            if (order.isSelect()) {
                // Example: selected rows priced 10.0 with goods_num "2" and 3.5 with "1" give a
                // price of 23.5 and a count of 3.
                total_price += order.getPrice() * Double.parseDouble(order.getGoods_num());
                num = (int) (num + Double.parseDouble(order.getGoods_num()));
            }
        }
        PriceAndCountEvent priceAndCountEvent = new PriceAndCountEvent();
        priceAndCountEvent.setPrice(total_price);
        priceAndCountEvent.setCount(num);
        return priceAndCountEvent;
    }

    /**
     * 全选和反选
     *
     * @param isSelectAll
     */
    public void allSelect(boolean isSelectAll) {
        for (int i = 0; i < beans.size(); i++) { // 将所有条目的选中状态设为isSelectAll
            beans.get(i).setSelect(isSelectAll);
        }
        // 更新选中的商品数量和总价格
        EventBus.getDefault().post(compute());
        // Unlike the checkbox handler, allSelect posts no MessageEvent; only the totals are sent
        // before all rows are rebound.
        notifyDataSetChanged();
    }
}

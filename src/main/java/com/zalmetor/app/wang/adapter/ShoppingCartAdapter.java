/*
 * Shows the shopping cart as a list of goods rows and keeps the total-price label, two select-all
 * check boxes and the checkout button in step with each row's selected flag. Row check-box clicks
 * and the select-all boxes change the selected flags on the shared goods list, and each change is
 * followed by checkAll and ShowTotalPrice so the header state and the total match the data.
 * Quantity edits write back into the goods bean and recompute the total. Checkout gathers the
 * selected beans and opens Main4Activity with them, and the delete methods remove entries from the
 * same list the caller passed in.
 */
package com.zalmetor.app.wang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.NumberUtils;
import com.zalmetor.app.wang.AddSubView;
import com.zalmetor.app.wang.activity.Main4Activity;
import com.zalmetor.app.wang.bean.GoodsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {
    /**
     * The goods list is kept by reference, so the delete methods below also remove entries from
     * the caller's list.
     */
    private Context context;
    private List<GoodsBean.DataBean.ListBean> mAllData;
    private TextView mTvShopcartTotal;
    private CheckBox mCheckboxAll;
    private CheckBox mCbAll;
    private Button btnCheckOut;

    /**
     * The total and the two select-all boxes are set here from whatever selected flags the beans
     * already carry. setListener registers an internal row-click handler through
     * setOnItemClickListener, so a later external call to that setter replaces the default toggle
     * behaviour.
     */
    public ShoppingCartAdapter(Context context, List<GoodsBean.DataBean.ListBean> mAllData, TextView mTvShopcartTotal, CheckBox mCheckboxAll, CheckBox cbAll, Button btnCheckOut) {
        this.context = context;
        this.mAllData = mAllData;
        this.mTvShopcartTotal = mTvShopcartTotal;
        this.mCheckboxAll = mCheckboxAll;
        this.mCbAll = cbAll;
        this.btnCheckOut = btnCheckOut;
        ShowTotalPrice();
        setListener();

        checkAll();
    }

    /**
     * Wires four handlers: row check-box toggles, the checkout button and the two select-all
     * boxes. Every handler that changes a selection ends by refreshing the total, and the row
     * toggle also re-derives the select-all state.
     */
    private void setListener() {
        //设置监听
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GoodsBean.DataBean.ListBean shopCartBean =
                        mAllData.get(position);
                // Flips only this row's flag, then checkAll recomputes both select-all boxes from
                // the whole list.
                shopCartBean.setSelected(!shopCartBean.isSelected());
                notifyItemChanged(position);
                checkAll();
                ShowTotalPrice();
            }
        });
        //设置结算按钮监听
        btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//结算商品
                double total = getTotalPrices();
                // Checkout only proceeds when the selected goods add up to more than zero; with
                // nothing selected the total is 0 and a toast is shown instead.
                if (total > 0) {
//生成订单-跳转
                    Intent intent = new Intent(context, Main4Activity.class);
                    List<GoodsBean.DataBean.ListBean> list = new ArrayList<>();
                    if (mAllData != null && mAllData.size() >= 0) {
                        for (int i = 0; i < mAllData.size(); i++) {
                            GoodsBean.DataBean.ListBean bean = mAllData.get(i);
                            if (bean.isSelected()) {
                                list.add(bean);
                            }
                        }
                    }
                    // The selected beans go to Main4Activity as one Serializable list under
                    // "beans", and "shopcar" marks that the order came from the cart.
                    intent.putExtra("beans", (Serializable) list);
                    intent.putExtra("shopcar", true);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "请您选择要购买的商品", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //设置全选按钮的监听
        mCheckboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's new checked state is applied to every row, so checking it selects all
                // goods and unchecking it clears them all.
                boolean isChecked = mCheckboxAll.isChecked();
                checkAll_none(isChecked);
                ShowTotalPrice();
            }
        });
        mCbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = mCbAll.isChecked();
                checkAll_none(isChecked);
                ShowTotalPrice();
            }
        });
    }

    /**
     * 全选和全不选
     **/
    public void checkAll_none(boolean isCheckAll) {
        // Sets every bean's flag and refreshes each row one by one. It does not update the two
        // select-all boxes itself; the click handlers do not need that because the box clicked
        // already shows the new state.
        if (mAllData != null && mAllData.size() >= 0) {
            for (int i = 0; i < mAllData.size(); i++) {
                GoodsBean.DataBean.ListBean shopCartBean = mAllData.get(i);
                shopCartBean.setSelected(isCheckAll);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * 根据商品的状态是否被选中来更改全选的状态
     */
    public void checkAll() {
        // Counts the selected beans. Any unselected bean clears both boxes, and both are checked
        // only when the count equals the list size. For example, 2 of 3 selected leaves them
        // unchecked. An empty list gives 0 == 0, so both boxes end up checked, and only a null
        // list takes the else branch.
        if (mAllData != null && mAllData.size() >= 0) {
            int number = 0;
            for (int i = 0; i < mAllData.size(); i++) {
                GoodsBean.DataBean.ListBean shopCartBean = mAllData.get(i);
                if (!shopCartBean.isSelected()) {
                    mCheckboxAll.setChecked(false);
                    mCbAll.setChecked(false);
                } else {
                    number++;
                }
            }
            if (number == mAllData.size()) {
                mCheckboxAll.setChecked(true);
                mCbAll.setChecked(true);
            }
        } else {
            mCheckboxAll.setChecked(false);
            mCbAll.setChecked(false);
        }
    }

    /**
     * 显示总价格
     */
    public void ShowTotalPrice() {
        // The label shows the raw double from getTotalPrices after the "合计：" prefix.
        mTvShopcartTotal.setText(("合计：" + getTotalPrices()));
    }

    /**
     * 计算总价
     */
    private double getTotalPrices() {
        // Sums quantity times price for selected beans only. Both string fields are parsed with
        // Double.valueOf and combined through NumberUtils.multiply and NumberUtils.add, each given
        // 2 as its last argument. For example, quantity "3" at price "12.5" contributes 37.5.
        Double totalPrice = 0d;
        if (mAllData != null && mAllData.size() >= 0) {
            for (int i = 0; i < mAllData.size(); i++) {
                GoodsBean.DataBean.ListBean shopCartBean = mAllData.get(i);
                if (shopCartBean.isSelected()) {
                    totalPrice = NumberUtils.add(totalPrice,
                            NumberUtils.multiply(Double.valueOf(shopCartBean.getGoods_num()),
                                    Double.valueOf(shopCartBean.getPrice()), 2), 2);
                }
            }
        }

        return totalPrice;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so its root layout parameters are not taken from the
        // RecyclerView.
        View view = View.inflate(context, R.layout.item_shop_cart, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GoodsBean.DataBean.ListBean goodsBean = mAllData.get(position);

        holder.cb_gov.setChecked(goodsBean.isSelected());
        Glide.with(context).load("http://www.mall.example" + goodsBean.getImg()).into(holder.iv_gov);
        holder.tv_desc_gov.setText(goodsBean.getGoods_name());
        holder.tv_guige.setText(Html.fromHtml(goodsBean.getSku_str()));
        holder.tv_price_gov.setText("￥" + goodsBean.getPrice());
        // goods_num must be an integer string, because Integer.parseInt throws on anything else.
        // The 1 to 100 bounds are set after the value.
        holder.add_sub_view.setValue(Integer.parseInt(goodsBean.getGoods_num()));
        holder.add_sub_view.setMinValue(1);
        holder.add_sub_view.setMaxValue(100);

        // The listener writes the new quantity straight into the bean, so the total and the
        // checkout list see it. It uses getAdapterPosition because the bound position can be stale
        // after rows are removed.
        holder.add_sub_view.setOnNumberChangerListener(new AddSubView.OnNumberChangerListener() {
            @Override
            public void onNumberChange(int value) {
                //更新商品数量
                goodsBean.setGoods_num(String.valueOf(value));
                notifyItemChanged(holder.getAdapterPosition());
                ShowTotalPrice();
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Long-press forwards the row's current adapter position to the listener set
                // through setOnItemLongClickListener.
                onItemLongClickListener.onItemLongClickListener(holder.getAdapterPosition());
                return true;
            }
        });

    }


    /**
     * Removes every selected bean and notifies each removal. After a removal the next item shifts
     * into index i, so i-- keeps it from being skipped. For example, with selections at indices 1
     * and 2, both are removed at index 1.
     */
    public void deleteData() {
        if (mAllData != null && mAllData.size() > 0) {
            for (int i = 0; i < mAllData.size(); i++) {
                GoodsBean.DataBean.ListBean bean = mAllData.get(i);
                if (bean.isSelected()) {
                    mAllData.remove(bean);
                    notifyItemRemoved(i);
                    //删除后下一项移到当前位置
                    i--;
                }

            }
        }
    }


    /**
     * Removes every bean whose goods_id equals id, using the same index step-back as deleteData.
     * TextUtils.equals treats two nulls as equal.
     */
    public void deleteItemData(String id) {
        if (mAllData != null && mAllData.size() > 0) {
            for (int i = 0; i < mAllData.size(); i++) {
                GoodsBean.DataBean.ListBean bean = mAllData.get(i);
                if (TextUtils.equals(id, bean.getGoods_id())) {
                    mAllData.remove(bean);
                    notifyItemRemoved(i);
                    i--;
                }

            }
        }
    }

    /**
     * Joins the selected goods ids with commas and drops the trailing comma. Ids "5" and "9" give
     * "5,9", and no selection gives "".
     */
    public String getSelect() {
        StringBuilder sb = new StringBuilder();
        if (mAllData != null && mAllData.size() > 0) {
            for (int i = 0; i < mAllData.size(); i++) {
                GoodsBean.DataBean.ListBean bean = mAllData.get(i);
                if (bean.isSelected()) {
                    sb.append(bean.getGoods_id());
                    sb.append(",");
                }
            }
        }
        if (TextUtils.isEmpty(sb)) {
            return "";
        } else {
            return sb.substring(0, sb.length() - 1);
        }
    }


    @Override
    public int getItemCount() {
        return mAllData == null ? 0 : mAllData.size();
    }


    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClickListener(int position);
    }

    /**
     * Holds the views of one cart row. The check-box listener is attached once per holder rather
     * than on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final AddSubView add_sub_view;
        private final TextView tv_guige;

        private CheckBox cb_gov;
        private ImageView iv_gov;
        private TextView tv_desc_gov;
        private TextView tv_price_gov;

        public ViewHolder(View itemView) {
            super(itemView);

            cb_gov = itemView.findViewById(R.id.cb_gov);
            iv_gov = itemView.findViewById(R.id.iv_gov);
            tv_desc_gov = itemView.findViewById(R.id.tv_desc_gov);
            tv_guige = itemView.findViewById(R.id.tv_guige);
            tv_price_gov = itemView.findViewById(R.id.tv_price_gov);

            add_sub_view = itemView.findViewById(R.id.add_sub_view);

            //设置CheckBox的状态监听
            cb_gov.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time so the toggle hits the row currently
                    // shown. With the default listener this toggles the bean and refreshes the
                    // row, the select-all boxes and the total.
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(getLayoutPosition());
                }
            });
        }
    }
}

/*
 * Shows one row per SkuArr specification group: the group name plus a five-column grid of its
 * values, driven by a fresh StandardsChildSelectAdapter. The chosen index is kept on the SkuArr
 * itself. A tap stores it there, calls the SelectListener and refreshes this adapter, whose rebind
 * builds new child adapters that highlight the stored choice.
 */
package com.zalmetor.app.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalmetor.app.R;
import com.zalmetor.app.wang.bean.Test4;

/**
 * 规格选择适配器
 *
 */
public class StandardsSelectAdapter extends BaseQuickAdapter<Test4.DataBean.GoodsMsgBean.SkuArr, BaseViewHolder> {
    public StandardsSelectAdapter() {
        super(R.layout.dialog_select_standards_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Test4.DataBean.GoodsMsgBean.SkuArr item) {
        helper.setText(R.id.name, item.getAttribute_name());

        RecyclerView rvChildGuige = helper.getView(R.id.rvGuigeChild);
        rvChildGuige.setLayoutManager(new GridLayoutManager(mContext, 5));
        StandardsChildSelectAdapter childAdapter = new StandardsChildSelectAdapter();
        rvChildGuige.setAdapter(childAdapter);
        // Set before setNewData so the first bind of the values already shows the stored choice.
        childAdapter.setSelectNum(item.getSelectNum());
        childAdapter.setNewData(item.getValue_list());
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored on the item rather than in the child adapter, because the child adapter
                // is replaced on every rebind.
                item.setSelectNum(position);
                if (selectListener != null) {
                    // The listener runs before the refresh and sees the new index already stored
                    // on the item.
                    selectListener.listener();
                }
                StandardsSelectAdapter.this.notifyDataSetChanged();
            }
        });
    }

    private SelectListener selectListener;

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void listener();
    }
}

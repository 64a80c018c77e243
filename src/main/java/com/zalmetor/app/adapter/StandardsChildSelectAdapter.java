/*
 * Shows one specification group's values as text items and marks the one at index selectNum. The
 * marked item's text view is selected and ivSelect is shown; every other item is unselected and
 * ivSelect is gone.
 */
package com.zalmetor.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalmetor.app.R;

/**
 * 规格选择适配器
 *
 */
public class StandardsChildSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no position, so nothing is marked until setSelectNum is called.
     */
    private int selectNum = -1;

    public StandardsChildSelectAdapter() {
        super(R.layout.dialog_select_standards_item_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
        TextView textView = helper.getView(R.id.name);

        if (selectNum == helper.getAdapterPosition()) {
            textView.setSelected(true);
            helper.setGone(R.id.ivSelect, true);
        } else {
            textView.setSelected(false);
            helper.setGone(R.id.ivSelect, false);
        }

    }

    /**
     * Only stores the index; the change appears on the next bind, such as after setNewData or a
     * notify call.
     */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }
}

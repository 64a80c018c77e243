/*
 * Adapter for callers that only need multi-image results: it makes that callback abstract, shows
 * failure messages as a toast, and ignores single-image results.
 */
package com.zalmetor.app.widget.imagepicker;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * 多图选择后回调
 */
public abstract class SelectImageMultipleListener implements SelectImageListener {

    @Override
    public void onSelectImageFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public abstract void onSelectImageSuccessMultiple(List<USSImage> list);

    @Override
    public void onSelectImageSuccessSingle(USSImage image) {

    }

}

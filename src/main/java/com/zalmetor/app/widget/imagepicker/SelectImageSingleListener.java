/*
 * Adapter for callers that only need a single-image result: it makes that callback abstract, shows
 * failure messages as a toast, and ignores list results.
 */
package com.zalmetor.app.widget.imagepicker;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * 单图片选择后回调
 */
public abstract class SelectImageSingleListener implements SelectImageListener {

    @Override
    public void onSelectImageFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSelectImageSuccessMultiple(List<USSImage> list) {

    }

    @Override
    public abstract void onSelectImageSuccessSingle(USSImage image);

}

package com.zalmetor.app.widget.imagepicker;

import java.util.List;

/**
 * 图片选择后回调
 */
public interface SelectImageListener {

    /**
     * 图片选择失败
     *
     * @param msg 消息
     */
    void onSelectImageFail(String msg);

    /**
     * 多图片选择后回调
     */
    void onSelectImageSuccessMultiple(List<USSImage> list);

    /**
     * 单图片选择后回调
     */
    void onSelectImageSuccessSingle(USSImage image);


}

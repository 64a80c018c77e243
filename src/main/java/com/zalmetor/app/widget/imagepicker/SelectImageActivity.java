/*
 * Base activity for screens that pick images. It owns one TakePhoto instance, created lazily and
 * wrapped by TakePhotoInvocationHandler so that library calls first go through invoke() for a
 * permission check. Lifecycle, activity-result and permission-result callbacks are forwarded to
 * the library so it can keep and resume its state. Successful results are turned into USSImage
 * objects and passed to the SelectImageListener methods on the UI thread, and subclasses override
 * the callbacks they need.
 */
package com.zalmetor.app.widget.imagepicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalmetor.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * 只要需要图片选择的Activity都需要继承这个类
 */
public abstract class SelectImageActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, SelectImageListener {

    private TakePhoto takePhoto;
    /**
     * Holds the library call that is waiting on a permission grant; invoke() sets it and
     * onRequestPermissionsResult hands it back so the call can resume.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The library restores its saved state from the bundle before the base class's onCreate
        // runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the raw grant results into a permission type, then lets PermissionManager act
        // on the pending invokeParam call and report back through this listener.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取TakePhoto实例
     *
     * @return TakePhoto
     */
    public TakePhoto getTakePhoto() {
        // Created on first use and reused afterwards, so ImagePicker's configuration calls and the
        // lifecycle forwarding all act on the same instance; this activity is passed as both the
        // context and the result listener.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Both callbacks always fire. The multiple callback gets a list of every returned image,
        // or an empty list when there are none. The single callback gets one USSImage, left
        // without paths when result.getImage() is null. A one-image pick therefore reaches a
        // subclass twice: once as a one-element list and once on its own.
        final List<USSImage> list = new ArrayList<>();
        if (result.getImages() == null || result.getImages().size() == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onSelectImageSuccessMultiple(list);
                }
            });
        } else {
            for (TImage tImage : result.getImages()) {
                USSImage image = new USSImage();
                image.setOriginalPath(tImage.getOriginalPath());
                image.setCompressPath(tImage.getCompressPath());
                list.add(image);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onSelectImageSuccessMultiple(list);
                }
            });
        }

        // runOnUiThread puts each callback on the UI thread, whichever thread delivers the result,
        // so subclasses can touch views in them.
        final USSImage image = new USSImage();
        if (result.getImage() == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onSelectImageSuccessSingle(image);
                }
            });
        } else {
            image.setOriginalPath(result.getImage().getOriginalPath());
            image.setCompressPath(result.getImage().getCompressPath());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onSelectImageSuccessSingle(image);
                }
            });
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        onSelectImageFail(msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Only a WAIT result, meaning a permission request is pending, stores the call for
        // onRequestPermissionsResult; other types are returned unchanged for the handler to act
        // on.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSelectImageFail(String msg) {
        // The toast shows a fixed message rather than msg; msg is only logged.
        ToastUtils.showShort("未正确选择图片或照片格式不正确");
        LogUtils.i("onSelectImageFail%s", msg);
    }

    /**
     * Empty defaults; subclasses override whichever result callback fits their pick mode.
     */
    @Override
    public void onSelectImageSuccessMultiple(List<USSImage> list) {

    }

    @Override
    public void onSelectImageSuccessSingle(USSImage image) {

    }
}

/*
 * Starts the TakePhoto library's camera, gallery or crop flow for a SelectImageActivity, which
 * owns the TakePhoto instance and receives the results. init does the real work: it prepares a
 * timestamped JPEG target under external storage, then either shows ImagePickerDialog with a
 * camera handler and a gallery handler or goes straight to the gallery. Each path first applies
 * the Luban compression settings and the picker options to the activity's TakePhoto instance, then
 * calls the pick or crop method chosen by the single and crop flags. The initSingle, initMultiple
 * and cropAndCompress overloads only fill in defaults before delegating.
 */
package com.zalmetor.app.widget.imagepicker;

import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zalmetor.app.widget.ImagePickerDialog;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TakePhotoOptions;

/**
 * 图片选择器
 */
public enum ImagePicker {

    /**
     * The sole instance; the enum keeps no fields, so every call acts only on the activity passed
     * in.
     */
    INSTANCE;

    /**
     * 图片选择器初始化
     *
     * @param activity    SelectImageActivity
     * @param showDialog  显示图片选择Dialog
     * @param isSingle    是否单张选择
     * @param isCrop      是否裁切
     * @param cropWidth   裁切宽度
     * @param cropHeight  裁切高度
     * @param selectCount 最大选择量
     */
    public void init(final SelectImageActivity activity, final boolean showDialog, final boolean isSingle, final boolean isCrop, final int cropWidth, final int cropHeight, final int selectCount) {
        // Camera and crop output are written to this URI; the millisecond timestamp in the name
        // gives each init call its own file, such as "/temp/<millis>.jpg".
        final File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // The temp directory may not exist yet, so it is created before the library tries to write
        // a file there.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        final Uri imageUri = Uri.fromFile(file);

        if (showDialog) {
            // The first listener handles the camera choice; compression and picker options are
            // applied when the user taps, right before the capture call.
            ImagePickerDialog imagePickerDialog = new ImagePickerDialog(activity, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    configCompress(activity.getTakePhoto());
                    configTakePhotoOption(activity.getTakePhoto());
                    if (isSingle) {
                        if (isCrop) {
                            activity.getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions(cropWidth, cropHeight));
                        } else {
                            activity.getTakePhoto().onPickFromCapture(imageUri);
                        }
                    } else {
                        // In multiple mode the camera still yields one photo; only the gallery
                        // branch uses selectCount.
                        activity.getTakePhoto().onPickFromCapture(imageUri);
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    configCompress(activity.getTakePhoto());
                    configTakePhotoOption(activity.getTakePhoto());
                    if (isSingle) {
                        if (isCrop) {
                            activity.getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions(cropWidth, cropHeight));
                        } else {
                            activity.getTakePhoto().onPickFromGallery();
                        }
                    } else {
                        activity.getTakePhoto().onPickMultiple(selectCount);
                    }
                }
            });
            imagePickerDialog.show();
        } else {
            // Without the dialog the camera is never offered and the gallery opens at once, under
            // the same single, crop and multiple rules as the gallery handler.
            configCompress(activity.getTakePhoto());
            configTakePhotoOption(activity.getTakePhoto());
            if (isSingle) {
                if (isCrop) {
                    activity.getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions(cropWidth, cropHeight));
                } else {
                    activity.getTakePhoto().onPickFromGallery();
                }
            } else {
                activity.getTakePhoto().onPickMultiple(selectCount);
            }
        }

    }

    /**
     * 单张图片选择裁切
     *
     * @param activity   SelectImageActivity
     * @param showDialog 显示图片选择Dialog
     * @param isCrop     是否裁切
     * @param cropWidth  裁切宽度
     * @param cropHeight 裁切高度
     */
    public void initSingle(SelectImageActivity activity, boolean showDialog, boolean isCrop, int cropWidth, int cropHeight) {
        // Single mode fixes selectCount at 1; cropWidth and cropHeight end up as aspect ratio
        // values, not pixel sizes.
        init(activity, showDialog, true, isCrop, cropWidth, cropHeight, 1);
    }

    /**
     * Defaults to a 1:1 aspect ratio, so any crop is square.
     */
    public void initSingle(SelectImageActivity activity, boolean showDialog, boolean isCrop) {
        initSingle(activity, showDialog, isCrop, 1, 1);
    }


    /**
     * Always shows the dialog and crops; for example (16, 9) gives a 16:9 crop frame.
     */
    public void initSingle(SelectImageActivity activity, int cropWidth, int cropHeight) {
        initSingle(activity, true, true, cropWidth, cropHeight);
    }

    /**
     * All defaults: dialog shown, crop on, square 1:1 crop.
     */
    public void initSingle(SelectImageActivity activity) {
        initSingle(activity, true, true, 1, 1);
    }

    /**
     * 多张图片选择
     *
     * @param activity    SelectImageActivity
     * @param showDialog  显示图片选择Dialog
     * @param selectCount 最大选择量
     */
    public void initMultiple(SelectImageActivity activity, boolean showDialog, int selectCount) {
        // Crop is off, and the 1, 1 aspect values have no effect because the multiple branch never
        // builds crop options.
        init(activity, showDialog, false, false, 1, 1, selectCount);
    }

    public void initMultiple(SelectImageActivity activity, int selectCount) {
        initMultiple(activity, true, selectCount);
    }


    /**
     * 裁切和压缩
     *
     * @param activity     SelectImageActivity
     * @param sourceFile   待处理的图片
     * @param outputFile   输出到
     * @param cropWidthDp  裁切宽度
     * @param cropHeightDp 裁切高度
     */
    public void cropAndCompress(SelectImageActivity activity, File sourceFile, File outputFile, int cropWidthDp, int cropHeightDp) {
        // Crops an existing file into outputFile with only compression configured first. A
        // TException from the library is printed and shown as a short toast instead of being
        // thrown to the caller.
        try {
            configCompress(activity.getTakePhoto());
            activity.getTakePhoto().onCrop(Uri.fromFile(sourceFile), Uri.fromFile(outputFile), getCropOptions(cropWidthDp, cropHeightDp));
        } catch (TException e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getDetailMessage());
        }
    }

    /**
     * 裁切和压缩
     *
     * @param activity   SelectImageActivity
     * @param sourceFile 待处理的图片
     * @param outputFile 输出到
     */
    public void cropAndCompress(SelectImageActivity activity, File sourceFile, File outputFile) {
        cropAndCompress(activity, sourceFile, outputFile, 1, 1);
    }

    /**
     * 压缩配置
     *
     * @param takePhoto TakePhoto
     */
    private void configCompress(TakePhoto takePhoto) {
        // Luban compression with 204800 passed as the maximum size; enableReserveRaw keeps the
        // original, so each result carries both an original and a compressed path.
        LubanOptions option = new LubanOptions.Builder()
                .setMaxSize(204800)
                .create();
        CompressConfig config = CompressConfig.ofLuban(option);

        config.enableReserveRaw(true);
        takePhoto.onEnableCompress(config, false);
    }

    /**
     * 图片选择配置
     *
     * @param takePhoto TakePhoto
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses the library's own gallery screen and asks it to correct image rotation.
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * 裁切配置
     *
     * @param width  宽度
     * @param height 高度
     * @return CropOptions
     */
    private CropOptions getCropOptions(int width, int height) {
        // width and height become aspect X and Y, so only their ratio matters: (2, 4) and (1, 2)
        // give the same crop shape. setWithOwnCrop selects the library's own crop tool.
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(width).setAspectY(height);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

}

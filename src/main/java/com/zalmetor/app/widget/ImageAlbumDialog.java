/*
 * A dialog that lays out the given image list in a GridView through GridVIewAdapter. Tapping a
 * cell draws what that cell currently shows into a bitmap, saves the bitmap as a JPEG in the app
 * cache, closes this dialog and opens a DialogShare with the saved file's path. The close button
 * only dismisses the dialog.
 */
package com.zalmetor.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.GridVIewAdapter;

import java.io.File;
import java.util.List;

/**
 * The pictures of one 宣传素材 post; a tapped picture is saved and handed to DialogShare.
 */
public class ImageAlbumDialog extends Dialog {
    @BindView(R.id.colose_btn)
    TextView coloseBtn;
    @BindView(R.id.image_gridview)
    GridView imageGridview;
    private final Activity activity;
    private final List<String> images;

    public ImageAlbumDialog(Activity activity, List<String> images) {
        // The activity is kept alongside the dialog because the grid adapter, the cache directory
        // and DialogShare all need it.
        super(activity, R.style.dialogstyle);
        this.activity = activity;
        this.images = images;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; Android throws an
        // AndroidRuntimeException when a feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_image_album);
        // Binding after setContentView is what fills coloseBtn and imageGridview; touching them
        // before this line would hit null.
        ButterKnife.bind(this);
        imageGridview.setAdapter(new GridVIewAdapter(activity, R.layout.shequ_item_grid, images, 3));
        imageGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell is captured as it is drawn on screen, so the saved file is what the
                // cell shows, not the source image; a cell with zero width or height makes
                // createBitmap throw IllegalArgumentException.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                // A millisecond timestamp names the file, so each tap writes a new cache file
                // instead of replacing the previous one.
                String path = new File(activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".jpg").getPath();
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                // This dialog is dismissed before DialogShare is shown, so the two never stay open
                // together.
                dismiss();
                new DialogShare(activity, path).show();
            }
        });
    }

    @OnClick(R.id.colose_btn)
    public void onViewClicked() {
        dismiss();
    }
}

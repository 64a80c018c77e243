/*
 * Bottom sheet offering take photo, choose photo or cancel. The layout is applied in onCreate and
 * the full-width bottom placement in onStart. Each of the two action buttons calls the caller's
 * listener with the tapped view, then closes the dialog.
 */
package com.zalmetor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalmetor.app.R;

public class ImagePickerDialog extends Dialog {
    private Context activity;
    /**
     * Either listener may be null; its button then only closes the dialog.
     */
    private View.OnClickListener selectPhoto, takePhoto;

    /**
     * The argument order is takePhoto before selectPhoto, the reverse of the field declaration.
     */
    public ImagePickerDialog(@NonNull Context context, View.OnClickListener takePhoto, View.OnClickListener selectPhoto) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
        this.takePhoto = takePhoto;
        this.selectPhoto = selectPhoto;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every show, so each time the dialog appears its width is the screen
        // width in pixels and its height wraps the content.
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(d.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_select_dialog);
        // Cancel only dismisses and calls neither listener.
        findViewById(R.id.abroad_choose_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        final TextView abroad_takephoto = findViewById(R.id.abroad_takephoto);
        abroad_takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before dismiss is called.
                if (takePhoto != null){
                    takePhoto.onClick(abroad_takephoto);
                }
                dismiss();
            }
        });
        final TextView abroad_choosephoto = findViewById(R.id.abroad_choosephoto);
        abroad_choosephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as for taking a photo: listener first, then dismiss, which also runs
                // when the listener is null.
                if (selectPhoto != null){
                    selectPhoto.onClick(abroad_choosephoto);
                }
                dismiss();
            }
        });
    }
}

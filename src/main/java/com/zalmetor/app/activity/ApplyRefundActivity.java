/*
 * Runs the refund form on the SelectImageActivity lifecycle: initUI binds the views and
 * initListener wires the add-photo and submit buttons. Images from the picker arrive in
 * onSelectImageSuccessMultiple, which keeps them in picked and shows each as a thumbnail in
 * ll_images. submit checks the reason, then sends the token, order id, reason and compressed files
 * through postAndFinish.
 */
package com.zalmetor.app.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.widget.imagepicker.ImagePicker;
import com.zalmetor.app.widget.imagepicker.SelectImageActivity;
import com.zalmetor.app.widget.imagepicker.USSImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;


/**
 * Refund request of the order "order_id": a reason and up to three photos picked through
 * ImagePicker, posted together.
 */
public class ApplyRefundActivity extends SelectImageActivity {
    private static final int MAX_IMAGES = 3;
    private EditText reason;
    private LinearLayout images;
    /**
     * Holds at most MAX_IMAGES entries; their order sets the upload keys img0, img1 and img2.
     */
    private final List<USSImage> picked = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_apply_refund);
        setStatusBar(0xffff3366);
        ((TextView) findViewById(R.id.tv_title)).setText("申请退款");
        reason = findViewById(R.id.et_reason);
        images = findViewById(R.id.ll_images);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_add_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks only for the slots left: with one photo already picked, the picker is asked
                // for 2.
                ImagePicker.INSTANCE.initMultiple(ApplyRefundActivity.this, MAX_IMAGES - picked.size());
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void onSelectImageSuccessMultiple(List<USSImage> list) {
        for (USSImage image : list) {
            // The cap holds even if the picker returns more than it was asked for; extra images
            // are dropped and never shown or sent.
            if (picked.size() == MAX_IMAGES) {
                break;
            }
            picked.add(image);
            ImageView view = new ImageView(this);
            // 80dp converted to pixels: at density 3.0 this is 240 px per side.
            int size = (int) (80 * getResources().getDisplayMetrics().density);
            view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The thumbnail loads the compressed file, the same path that submit uploads.
            Glide.with(this).load(new File(image.getCompressPath())).into(view);
            images.addView(view);
        }
    }

    private void submit() {
        // Only an empty box stops here; a reason made only of spaces passes.
        if (TextUtils.isEmpty(reason.getText())) {
            showToast("请填写退款原因");
            return;
        }
        RequestParams params = new RequestParams();
        // Falls back to an empty string when no token is stored.
        params.put("token", SPUtils.getStringData(this, "token", ""));
        params.put("order_id", getIntent().getStringExtra("order_id"));
        params.put("reason", reason.getText().toString());
        try {
            // The keys follow the list order: the third picked photo is sent as img2.
            for (int i = 0; i < picked.size(); i++) {
                params.put("img" + i, new File(picked.get(i).getCompressPath()));
            }
        } catch (FileNotFoundException e) {
            showToast("图片读取失败");
            return;
        }
        // This is reached only with a non-empty reason and every photo file opened.
        postAndFinish("https://www.shop.example/app.php?c=Order&a=applyRefund", params, "申请已提交", "提交失败");
    }
}

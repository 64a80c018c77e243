/*
 * Shows four share buttons and forwards a tap to the matching ShareUtils call with the stored
 * activity and image path, then closes the dialog. Views are looked up and wired in onCreate, and
 * the single onClick routes by view id; the two QQ targets also take a listener, while the other
 * two take none.
 */
package com.zalmetor.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.utils.ShareUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class DialogShare extends Dialog implements View.OnClickListener {
    private TextView weixinhaoyou;
    private TextView pengyouquan;
    private TextView qqhaoyou;
    private TextView qqkongjian;
    private Activity context;
    private String imagePath;

    /**
     * The activity is kept, not just used for the theme, because every ShareUtils call receives it
     * as its first argument.
     */
    public DialogShare(Activity context, String imagePath) {
        super(context, R.style.dialogstyle);
        this.context = context;
        this.imagePath = imagePath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        weixinhaoyou = findViewById(R.id.weixinhaoyou);
        pengyouquan = findViewById(R.id.pengyouquan);
        qqhaoyou = findViewById(R.id.qqhaoyou);
        qqkongjian = findViewById(R.id.qqkongjian);
        weixinhaoyou.setOnClickListener(this);
        pengyouquan.setOnClickListener(this);
        qqhaoyou.setOnClickListener(this);
        qqkongjian.setOnClickListener(this);

    }

    /**
     * 实现各自的点击事件
     */
    @Override
    public void onClick(View v) {
        // Each branch dismisses after starting its share, so one tap closes the dialog whatever
        // the share's outcome; an id outside the four listed does nothing.
        switch (v.getId()) {
            case R.id.weixinhaoyou:
                ShareUtils.shareImageToFriend(context, imagePath);
                dismiss();
                break;
            case R.id.pengyouquan:
                ShareUtils.shareImageToFriendCircle(context, imagePath);
                dismiss();
                break;
            case R.id.qqhaoyou:
                // All three callbacks of this listener are empty, so completion, error and cancel
                // of the QQ share produce no reaction here.
                ShareUtils.shareImageToQQ(context, imagePath, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {

                    }

                    @Override
                    public void onError(UiError uiError) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // Dismissal happens as soon as the share call returns, not from any listener
                // callback.
                dismiss();

                break;
            case R.id.qqkongjian:
                ShareUtils.shareImageToQzone(context, imagePath, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {

                    }

                    @Override
                    public void onError(UiError uiError) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dismiss();

                break;

        }

    }
}

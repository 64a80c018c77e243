/*
 * Shows the service contact. initData posts an empty request and, from the response's "data"
 * object, fills the phone text and stores the WeChat id in a field. btn_add_wx copies that field
 * to the clipboard, so before a reply arrives, or after a failed one, an empty string is copied
 * and the toast still shows. Failures are only logged.
 */
package com.zalmetor.app.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 客服: the service phone and WeChat id; btn_add_wx copies the WeChat id.
 */
public class KfActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.phone)
    TextView phone;
    /**
     * Empty until a successful reply sets it.
     */
    private String wechat = "";

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_kf);
        setStatusBar(0xFFFF3366);
        ButterKnife.bind(this);
        tvTitle.setText("客服");
    }

    @Override
    protected void initData() {
        HttpUtils.post("http://www.shop.example/app.php?c=Index&a=getKefu", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // getJSONObject throws when "data" is missing or is not an object; the catch
                    // logs it and leaves the views unchanged. optString returns an empty string
                    // for a missing key.
                    JSONObject data = new JSONObject(responseString).getJSONObject("data");
                    phone.setText(data.optString("phone"));
                    wechat = data.optString("wechat");
                } catch (Exception e) {
                    LogUtils.e("KfActivity", "onSuccess()--" + responseString);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The user sees nothing on failure; the phone text keeps its layout value.
                LogUtils.e("KfActivity", "onFailure()--" + responseString);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.tv_left, R.id.btn_add_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                onBack(view);
                break;
            case R.id.btn_add_wx:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is "wechat" and the text is the stored id, which may still be
                // empty.
                clipboard.setPrimaryClip(ClipData.newPlainText("wechat", wechat));
                showToast("微信号已复制");
                break;
        }
    }
}

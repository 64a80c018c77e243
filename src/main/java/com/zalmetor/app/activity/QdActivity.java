/*
 * Shows the account's claimable rebate balance and lets the user claim it. initData reads
 * balance_back from the account info into txt_money. Tapping btn_ok posts the claim, toasts the
 * backend's msg and then calls initData again, so the shown balance is read anew. Both requests go
 * through the private post helper, which adds the stored token and hands the parsed JSON to an
 * Answer callback.
 */
package com.zalmetor.app.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * The claimable rebate balance; btn_ok claims it into the account's balance records.
 */
public class QdActivity extends BaseActivity {
    @BindView(R.id.txt_money)
    TextView txtMoney;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_qd);
        setStatusBar(0xFFFF3366);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        post("User&a=getUserInfo", new Answer() {
            @Override
            public void show(JSONObject answer) {
                // optJSONObject gives null when "data" is absent. The NullPointerException that
                // follows is caught in post's onSuccess and only logged, so the label keeps its
                // old text.
                txtMoney.setText(answer.optJSONObject("data").optString("balance_back"));
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        post("UserBalanceRecord&a=drawBalanceBack", new Answer() {
            @Override
            public void show(JSONObject answer) {
                showToast(answer.optString("msg"));
                // Reloads after every answer, whatever its code, so the label follows the server's
                // balance.
                initData();
            }
        });
    }

    private interface Answer {
        void show(JSONObject answer);
    }

    /**
     * Sends the token saved under "token" (empty when there is none) to the endpoint named by
     * action. A body that isn't JSON, or an exception thrown inside the callback, is logged rather
     * than passed on. A failed request is only logged, so the user sees nothing in either case.
     */
    private void post(String action, final Answer answer) {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        HttpUtils.post("https://www.shop.example/app.php?c=" + action, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    answer.show(new JSONObject(responseString));
                } catch (Exception e) {
                    LogUtils.e("QdActivity", "onSuccess()--" + responseString);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("QdActivity", "onFailure()--" + responseString);
            }
        });
    }
}

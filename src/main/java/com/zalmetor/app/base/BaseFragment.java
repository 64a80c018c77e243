package com.zalmetor.app.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public abstract class BaseFragment extends Fragment {
    /** The context the fragment is attached to, set in onAttach. */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Puts the account's invite code on the clipboard. */
    protected void copyInviteCode(CharSequence code) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", code));
        showToast("邀请码已复制");
    }

    protected interface AccountListener {
        /** The account's "data", or null when it did not come. */
        void show(JSONObject account);
    }

    /**
     * Loads the account, keeping the values that other screens read (the uid and share link of
     * invite QR codes, the rebate rate of the estimates), then hands it to the listener while the
     * fragment still has its view.
     */
    protected void loadAccount(final AccountListener listener) {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(context, "token", ""));
        HttpUtils.post("https://www.shop.example/app.php?c=User&a=getUserInfo", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                JSONObject account;
                try {
                    account = new JSONObject(responseString).getJSONObject("data");
                } catch (Exception e) {
                    onFailure(statusCode, headers, responseString, e);
                    return;
                }
                SPUtils.saveStringData(context, "uid", account.optString("uid"));
                SPUtils.saveStringData(context, "share_url_vip", account.optString("share_url_vip"));
                SPUtils.saveIntData(context, "rate", account.optInt("rate"));
                if (getView() != null) {
                    listener.show(account);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("BaseFragment", "onFailure()--" + responseString);
                if (getView() != null) {
                    listener.show(null);
                }
            }
        });
    }
}

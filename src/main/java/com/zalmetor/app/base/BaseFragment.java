package com.zalmetor.app.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.zalmetor.app.common.SPUtils;

import org.json.JSONObject;

public abstract class BaseFragment extends Fragment {
    /** The context the fragment is attached to, set in onAttach. */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Keeps the account values that other screens read: the uid and share link for invite QR
     * codes, and the rebate rate of the estimates.
     */
    protected void saveAccount(JSONObject account) {
        SPUtils.saveStringData(context, "uid", account.optString("uid"));
        SPUtils.saveStringData(context, "share_url_vip", account.optString("share_url_vip"));
        SPUtils.saveIntData(context, "rate", account.optInt("rate"));
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

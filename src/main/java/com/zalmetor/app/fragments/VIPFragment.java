/*
 * onCreateView binds views and wires the copy button. onResume calls getData, which asks
 * loadAccount for the account and fills each text from the JSON. Some values come through Gson as
 * a UserInfoBean2, and others are read straight from the JSON with optString, which yields an
 * empty string for a missing key. The levels array fills up to four name and exp slots and sets
 * the progress bar's range. btn_tx opens QdActivity.
 */
package com.zalmetor.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.QdActivity;
import com.zalmetor.app.base.BaseFragment;
import com.zalmetor.app.bean.UserBean2;
import com.zalmetor.app.widget.CircleImageView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 会员: the account's level, invite code (btn_copy copies it) and earnings; btn_tx opens the rebate
 * claim.
 */
public class VIPFragment extends BaseFragment {
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.txt_huiyuan)
    TextView txtHuiyuan;
    @BindView(R.id.txt_code)
    TextView txtCode;
    @BindView(R.id.txt_jie)
    TextView txtJie;
    @BindView(R.id.txt_ye)
    TextView txtYe;
    @BindView(R.id.txt_may_money)
    TextView txtMayMoney;
    @BindView(R.id.txt_last_may)
    TextView txtLastMay;
    @BindView(R.id.txt_today_money)
    TextView txtTodayMoney;
    @BindView(R.id.txt_month_money)
    TextView txtMonthMoney;
    @BindView(R.id.txt_grade)
    TextView txtGrade;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.btn_copy)
    TextView btnCopy;
    @BindView(R.id.txt_name_group_one)
    TextView txtNameGroupOne;
    @BindView(R.id.txt_name_group_two)
    TextView txtNameGroupTwo;
    @BindView(R.id.txt_name_group_three)
    TextView txtNameGroupThree;
    @BindView(R.id.txt_name_group_four)
    TextView txtNameGroupFour;
    @BindView(R.id.txt_exp_group_one)
    TextView txtexpGroupOne;
    @BindView(R.id.txt_exp_group_two)
    TextView txtexpGroupTwo;
    @BindView(R.id.txt_exp_group_three)
    TextView txtexpGroupThree;
    @BindView(R.id.txt_exp_group_four)
    TextView txtexpGroupFour;
    @BindView(R.id.lift)
    ImageView lift;
    Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip, container, false);
        unbinder = ButterKnife.bind(this, view);
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the text currently shown, so it copies whatever the last load wrote
                // there.
                copyInviteCode(txtCode.getText());
            }
        });
        return view;
    }

    /** Loads the account each time the tab shows, so a claim made meanwhile shows here too. */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        loadAccount(new AccountListener() {
            @Override
            public void show(JSONObject account) {
                // With a null account nothing is drawn, and the views keep their previous values.
                if (account == null) {
                    return;
                }
                // The same account is read two ways. Gson fills only the fields UserInfoBean2
                // declares, and the other keys are read directly from the JSON object.
                UserBean2.UserInfoBean2 user = new Gson().fromJson(account.toString(), UserBean2.UserInfoBean2.class);
                tvUsername.setText(account.optString("nickname"));
                txtHuiyuan.setText(user.member_level_cn);
                // member_level is text, so "3" shows as LV3.
                txtGrade.setText("LV" + user.member_level);
                txtCode.setText(account.optString("invite_code"));
                txtYe.setText(user.balance_back);
                txtMayMoney.setText(user.forzenMoney);
                txtJie.setText(user.forzenAllMoney);
                txtTodayMoney.setText(account.optString("today_money"));
                txtMonthMoney.setText(account.optString("month_money"));
                txtLastMay.setText(account.optString("last_month_money"));
                JSONArray levels = account.optJSONArray("levels");
                TextView[] names = {txtNameGroupOne, txtNameGroupTwo, txtNameGroupThree, txtNameGroupFour};
                TextView[] exps = {txtexpGroupOne, txtexpGroupTwo, txtexpGroupThree, txtexpGroupFour};
                // Stops at whichever count is shorter. With six levels only four slots fill; with
                // two levels the last two slots keep their layout text.
                for (int i = 0; i < names.length && i < levels.length(); i++) {
                    names[i].setText(levels.optJSONObject(i).optString("name"));
                    exps[i].setText(levels.optJSONObject(i).optString("exp"));
                }
                // The bar runs from 0 to the level count, and its position is the member level.
                // For example, level 2 of 4 fills half, and a level above the count is clamped to
                // full by ProgressBar.
                pbProgressbar.setMax(levels.length());
                pbProgressbar.setProgress(Integer.parseInt(user.member_level));
            }
        });
    }

    @OnClick(R.id.btn_tx)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_tx) {
            startActivity(new Intent(context, QdActivity.class));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the view goes, so no bound view outlives it.
        unbinder.unbind();
    }
}

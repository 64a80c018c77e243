/*
 * Settings screen showing a titled list of entries. Its ten clickable ids all go to one handler,
 * and only tv_left acts, closing the screen through BaseActivity.onBack.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 设置: the settings list; tv_left goes back.
 */
public class SetActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tb)
    TextView tvTb;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_set);
        setStatusBar(0xFFFF3366);
        ButterKnife.bind(this);
        tvTitle.setText("设置");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.tv_left, R.id.tv_tb, R.id.tv_zfb, R.id.tv_phone, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine,
            R.id.tv_ten, R.id.yinsizhengce, R.id.yonghuxieyi})
    public void onViewClicked(View view) {
        // The other nine ids reach this method and fall through without any action.
        if (view.getId() == R.id.tv_left) {
            onBack(view);
        }
    }
}

/*
 * Market screen whose tabs come from the server. initData posts for the category list, then sets a
 * FragmentPagerAdapter over the returned "data" array with one ShopFragment per entry, and only
 * then links the tab strip to the pager. Until that answer arrives the pager has no adapter and
 * the strip shows no tabs. A failed or malformed answer is only logged and leaves the screen that
 * way.
 */
package com.zalmetor.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.fragments.ShopFragment;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.widget.indicator.MagicIndicator;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Taobao market: one ShopFragment page per category, under a tab strip.
 */
public class ShopActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabBar)
    MagicIndicator tabBar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_tabs);
        setStatusBar(0xFFFF3366);
        ButterKnife.bind(this);
        tvTitle.setText("淘宝市场");
    }

    @Override
    protected void initData() {
        HttpUtils.post("http://www.shop.example/app.php?c=Taobao&a=getCategory", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // The adapter captures this array and reads it on every call, so page count,
                    // titles and category ids all come from the same response.
                    final JSONArray categories = new JSONObject(responseString).getJSONArray("data");
                    viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            ShopFragment fragment = new ShopFragment();
                            Bundle args = new Bundle();
                            // Each fragment receives its category's "id" under "cat_id"; optString
                            // gives "" when an entry has no id.
                            args.putString("cat_id", categories.optJSONObject(position).optString("id"));
                            fragment.setArguments(args);
                            return fragment;
                        }

                        @Override
                        public int getCount() {
                            return categories.length();
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            return categories.optJSONObject(position).optString("name");
                        }
                    });
                    // Must follow setAdapter, since the strip reads the titles and the count from
                    // the pager's adapter.
                    tabBar.setViewPager(viewpager);
                } catch (Exception e) {
                    LogUtils.e("ShopActivity", "onSuccess()--" + responseString);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("ShopActivity", "onFailure()--" + responseString);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Six-tab order screen. The FragmentPagerAdapter creates an OrderFragment2 for each position with
 * "type" equal to that position. TITLES sets both the page count and the tab labels, and the
 * TabLayout follows the pager. The first page shown comes from the "type" extra, which defaults to
 * 0.
 */
package com.zalmetor.app.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.fragments.OrderFragment2;

/**
 * The account's orders in six tabs; tab i hosts OrderFragment2 with "type" i.
 */
public class OrderActivity extends BaseActivity {
    /**
     * The array index is the "type" sent to each fragment, so reordering these strings changes
     * which list each tab shows.
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成", "退款"};

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_order);
        setStatusBar(0xffff3366);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                OrderFragment2 fragment = new OrderFragment2();
                Bundle args = new Bundle();
                args.putInt("type", position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
        // ViewPager clamps the index to the page range, so an extra of 9 opens the last tab, 5.
        pager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}

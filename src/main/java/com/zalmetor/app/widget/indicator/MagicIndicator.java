/*
 * setViewPager rebuilds the strip from the pager's adapter, adding one equal-width TextView per
 * page, and registers a page-change listener. select then colours the tab at the current position
 * and greys the others. The adapter must already be set on the pager when setViewPager is called,
 * and its page count is read only at that moment, so pages added to the adapter later do not get
 * tabs.
 */
package com.zalmetor.app.widget.indicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip over a ViewPager: one tab per page title; a tap shows that page, and the shown
 * page's tab is highlighted.
 */
public class MagicIndicator extends LinearLayout {
    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(final ViewPager pager) {
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // Converts 10 dp to pixels: at density 2.0 the padding is 20 px, cast down to an int.
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            // The listener needs a final copy of i, so each tab jumps to its own page.
            final int page = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
            // Width 0 with weight 1 splits the strip evenly: with four tabs, each takes a quarter.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Colours the starting page straight away, because onPageSelected fires only on later page
        // changes.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        // The cast holds because setViewPager adds nothing but TextViews; 0xFFFF3366 is an opaque
        // ARGB colour for the chosen tab, and every other tab is dark grey.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? 0xFFFF3366 : Color.DKGRAY);
        }
    }
}

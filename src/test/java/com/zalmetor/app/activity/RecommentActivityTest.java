package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.adapter.TodayHighlightsChildAdapter;
import com.zalmetor.app.bean.HaoDanBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.widget.DialogShare;
import com.zalmetor.app.widget.ImageAlbumDialog;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecommentActivityTest {

    @Test
    public void highlightOpensItsPromotionPageWithRelatedGoods() throws Exception {
        StandIn.fresh();
        RecommentActivity activity = Robolectric.buildActivity(RecommentActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Pager child 0 is the highlights page; its single row holds the GridView of items.
        RecyclerView highlights = (RecyclerView) pager.getChildAt(0);
        StandIn.await(() -> highlights.getChildCount() == 1);
        GridView grid = highlights.getChildAt(0).findViewById(R.id.listView1);
        // Position 1 is the second grid item; its id 6002 and title are what the started intent
        // must carry.
        grid.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("6002", next.getStringExtra("num_iid"));
        assertEquals("保温杯", ((HaoDanBean) next.getSerializableExtra("bean")).itemtitle);

        // Building the detail from the captured intent runs it with exactly the extras the grid
        // tap sent.
        PromotionDetailsActivity detail = Robolectric.buildActivity(PromotionDetailsActivity.class, next).setup().get();
        assertEquals("保温杯", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView related = detail.findViewById(R.id.about_recommend_list);
        // The null check lets the wait start before any adapter is attached to the related list.
        StandIn.await(() -> related.getAdapter() != null && related.getAdapter().getItemCount() == 6);
        TextView back = detail.findViewById(R.id.txt_left4);
        assertEquals("返回", back.getText().toString());
        StandIn.click(back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void sharingAPostOpensItsPicturesThenTheShareDialog() throws Exception {
        StandIn.fresh();
        RecommentActivity activity = Robolectric.buildActivity(RecommentActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        ((android.view.ViewGroup) activity.findViewById(R.id.tabBar)).getChildAt(1).performClick();
        StandIn.await(() -> pager.getChildCount() == 2 && ((RecyclerView) pager.getChildAt(1)).getChildCount() == 1);
        ((RecyclerView) pager.getChildAt(1)).getChildAt(0).findViewById(R.id.txt_share_num).performClick();
        ImageAlbumDialog album = (ImageAlbumDialog) ShadowDialog.getLatestDialog();
        GridView images = album.findViewById(R.id.image_gridview);
        StandIn.await(() -> images.getChildCount() == 2);
        // The tap on the first of the two pictures is what must leave a DialogShare as the latest
        // dialog.
        images.performItemClick(images.getChildAt(0), 0, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogShare);
    }

    @Test
    public void rewardsAreComputedUnderACommaDecimalLocale() throws Exception {
        StandIn.fresh();
        Locale locale = Locale.getDefault();
        // Locale.GERMANY writes decimals with a comma, so a label formatted with the default
        // locale would read 2,20; the finally block restores the locale for later tests in the
        // same JVM.
        Locale.setDefault(Locale.GERMANY);
        try {
            RecommentActivity activity = Robolectric.buildActivity(RecommentActivity.class).setup().get();
            // The expected 2.20 in both labels rests on this rate of 80 being saved before the
            // rows are bound.
            SPUtils.saveIntData(activity, "rate", 80);
            RecyclerView highlights = (RecyclerView) ((ViewPager) activity.findViewById(R.id.viewpager)).getChildAt(0);
            StandIn.await(() -> highlights.getChildCount() == 1);
            GridView grid = highlights.getChildAt(0).findViewById(R.id.listView1);
            TextView reward = grid.getAdapter().getView(0, null, grid).findViewById(R.id.tx4);
            assertEquals("预估赚:2.20", reward.getText().toString());
            HaoDanBean bean = (HaoDanBean) grid.getAdapter().getItem(0);
            // A second adapter over the same bean with the other item layout checks that layout's
            // reward label under the same locale.
            TodayHighlightsChildAdapter child = new TodayHighlightsChildAdapter(activity, R.layout.today_highlights_child_item2, Collections.singletonList(bean));
            reward = child.getView(0, null, grid).findViewById(R.id.tx4);
            assertEquals("奖:2.20", reward.getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }
}

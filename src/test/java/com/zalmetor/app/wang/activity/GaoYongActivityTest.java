/*
 * Checks GaoYongActivity, which loads a goods list chosen by its "Type" extra and shows a matching
 * title. The list grows a page at a time as it is scrolled to the end, and a toast reports when
 * nothing more comes. A reply without goods is reported as a failure. rows() reads the adapter's
 * item count, which also counts rows that are not laid out.
 */
package com.zalmetor.app.wang.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GaoYongActivityTest {

    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void pagesThroughTheListTenRowsAtATime() throws Exception {
        StandIn.fresh();
        GaoYongActivity activity = Robolectric.buildActivity(GaoYongActivity.class,
                new Intent().putExtra("Type", "baokuan")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // For baokuan, ten rows come with the first page and two more with the second, twelve in
        // all.
        StandIn.await(() -> rows(list) == 10);
        assertEquals("今日爆款", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        StandIn.scrollToEnd(list);
        StandIn.await(() -> rows(list) == 12);
        StandIn.scrollToEnd(list);
        // A third scroll must find no further goods, show the toast and leave the count at twelve.
        StandIn.await(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rows(list));
    }

    @Test
    public void eachTypeAsksForItsOwnList() throws Exception {
        StandIn.fresh();
        GaoYongActivity activity = Robolectric.buildActivity(GaoYongActivity.class,
                new Intent().putExtra("Type", "gaoyong")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // gaoyong must yield six rows and its own title.
        StandIn.await(() -> rows(list) == 6);
        assertEquals("高佣专区", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aReplyWithoutGoodsIsReported() throws Exception {
        // Removing the "goods" key from the server state before the activity starts leaves the
        // reply without goods, so a toast and an empty list are expected.
        StandIn.fresh().state().remove("goods");
        GaoYongActivity activity = Robolectric.buildActivity(GaoYongActivity.class,
                new Intent().putExtra("Type", "baokuan")).setup().get();
        StandIn.await(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(activity.findViewById(R.id.recyclerView)));
    }
}

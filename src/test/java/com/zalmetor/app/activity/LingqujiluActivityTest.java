package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LingqujiluActivityTest {

    @Test
    public void listsBalanceRecordsPageByPage() throws Exception {
        StandIn.fresh();
        LingqujiluActivity activity = Robolectric.buildActivity(LingqujiluActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() == 10);
        StandIn.scrollToEnd(list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 12);
        // After the second page the list is scrolled back and laid out again, so child 0 is the
        // first record whose amount text is checked.
        list.scrollToPosition(0);
        list.layout(0, 0, 480, 800);
        assertEquals("+ 5.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money_jilu)).getText().toString());
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        ShopServer server = StandIn.fresh();
        LingqujiluActivity activity = Robolectric.buildActivity(LingqujiluActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // Waiting for the refresh to end as well means the first request is complete before the
        // server is taken down.
        StandIn.await(() -> list.getAdapter().getItemCount() == 10 && !refresh.isRefreshing());
        server.down = true;
        StandIn.scrollToEnd(list);
        // With the server down the load-more ends without new rows; the later wait for 12 shows
        // that the failed page was not counted as loaded.
        StandIn.await(() -> !refresh.isLoading());
        server.down = false;
        // Scrolling back to the top first makes the next scrollToEnd a new move to the end, which
        // asks for the page again.
        list.scrollToPosition(0);
        StandIn.scrollToEnd(list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aReplyWithoutRecordsIsReported() throws Exception {
        // The key is removed from the live state rather than emptied, which gives the case of a
        // reply with no records field at all.
        StandIn.fresh().state().remove("balance_records");
        LingqujiluActivity activity = Robolectric.buildActivity(LingqujiluActivity.class).setup().get();
        StandIn.await(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}

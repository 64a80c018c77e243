/*
 * Checks that deleting the first row of CollectionActivity removes that goods from the list. It
 * must also leave the "collections" array of the server state, which starts with two entries.
 */
package com.zalmetor.app.my;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Test
    public void deleteRemovesTheGoodsFromTheCollection() throws Exception {
        ShopServer server = StandIn.fresh();
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The test waits on the child count, not the item count, so that the first row view exists
        // before its title and delete button are read.
        StandIn.await(() -> list.getChildCount() == 2);
        assertEquals("运动跑鞋", ((TextView) list.getChildAt(0).findViewById(R.id.title_child)).getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // Both the adapter and the server state must drop to one entry.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, server.state().getAsJsonArray("collections").size());
    }
}

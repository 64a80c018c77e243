/*
 * Runs Main5Activity under Robolectric against server state that StandIn.fresh() resets before
 * each build. Tapping an address row must store its id and text through SPUtils and finish the
 * screen. Confirming the long-press dialog must empty both the list and the server's addresses
 * array. An addresses value that is not an array must end in a toast naming ClassCastException and
 * leave the list without an adapter.
 */
package com.zalmetor.app.wang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main5ActivityTest {

    private static RecyclerView list(Main5Activity activity) {
        return activity.findViewById(R.id.recyclerView3);
    }

    /**
     * Builds and starts the screen, then blocks until the list holds exactly one row, so callers
     * rely on the fresh server state listing one address, which child 0 then shows.
     */
    private static Main5Activity open() {
        Main5Activity activity = Robolectric.buildActivity(Main5Activity.class).setup().get();
        StandIn.await(() -> list(activity).getChildCount() == 1);
        return activity;
    }

    @Test
    public void tappingAnAddressPicksItForTheOrder() throws Exception {
        StandIn.fresh();
        Main5Activity activity = open();
        list(activity).getChildAt(0).performClick();
        assertEquals("1", SPUtils.getStringData(activity, "address_id", ""));
        assertEquals("广东省深圳市南山区科技园1号", SPUtils.getStringData(activity, "address_ta3", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmingTheLongPressDialogDeletesTheAddress() throws Exception {
        ShopServer server = StandIn.fresh();
        Main5Activity activity = open();
        list(activity).getChildAt(0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion completes asynchronously, so the test waits for the adapter to empty before
        // checking that the server's addresses array is empty too.
        StandIn.await(() -> list(activity).getAdapter().getItemCount() == 0);
        assertEquals(0, server.state().getAsJsonArray("addresses").size());
    }

    @Test
    public void aReplyWithoutAddressesShowsItsMessage() throws Exception {
        StandIn.fresh().state().addProperty("addresses", "unreadable");
        // Built directly, since open() would wait for a row that this unreadable addresses value
        // never yields.
        Main5Activity activity = Robolectric.buildActivity(Main5Activity.class).setup().get();
        StandIn.await(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ClassCastException"));
        assertEquals(null, list(activity).getAdapter());
    }
}

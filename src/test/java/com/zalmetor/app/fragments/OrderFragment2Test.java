/*
 * Drives OrderActivity on a chosen tab and reads the order rows its fragment shows. The rows are
 * checked against the JSON state of the ShopServer that StandIn.fresh returns. orders() builds the
 * activity and waits until the fragment for that tab has a view; row() then forces a layout so
 * that rows exist as child views; text() and shown() read a row's labels. Each test first edits or
 * reads server.state(), then opens a tab and waits on the adapter's item count, because rows
 * arrive after a request.
 */
package com.zalmetor.app.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.activity.OrderActivity;
import com.zalmetor.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderFragment2Test {

    /** The order list of tab `type` of OrderActivity opened on that tab. */
    public static RecyclerView orders(int type) {
        // The fragment is looked up twice: inside the wait, until one for the tab has a view, and
        // again to return its list.
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("type", type)).setup().get();
        StandIn.await(() -> fragment(activity, type) != null);
        return fragment(activity, type).getView().findViewById(R.id.recyclerView);
    }

    private static Fragment fragment(OrderActivity activity, int type) {
        // A fragment matches by its "type" argument only once its view exists, so a tab fragment
        // that is attached but not inflated yields null and the wait goes on.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == type && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        // Measuring and laying out the list at 480 by 4000 pixels makes it create child views for
        // its rows. getChildAt(position) then matches the adapter position only because the list
        // sits at its top and these short lists fit in that height.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(position);
    }

    @Test
    public void confirmingReceiptMovesTheOrderOutOfTheTab() throws Exception {
        ShopServer server = StandIn.fresh();
        // In the starting state tab 3 holds a single order, shown as "待收货" with a "确认收货" button.
        RecyclerView list = orders(3);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("待收货", text(row, R.id.tv_status));
        assertEquals("确认收货", text(row, R.id.tv_operate_order2));
        row.findViewById(R.id.tv_operate_order2).performClick();
        // After the click the order leaves this tab, and the server's first order must now carry
        // status "4".
        StandIn.await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("4", server.state().getAsJsonArray("orders").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void eachStatusHasItsLabelAndButtons() throws Exception {
        ShopServer server = StandIn.fresh();
        JsonArray orders = server.state().getAsJsonArray("orders");
        // Four copies of the third order (index 2) are appended with ids "91", "96", "97" and "98"
        // and these statuses, so that the list covers each status label.
        String[] statuses = {"1", "6", "7", "8"};
        for (String status : statuses) {
            JsonObject order = orders.get(2).getAsJsonObject().deepCopy();
            order.addProperty("id", "9" + status);
            order.addProperty("status", status);
            orders.add(order);
        }
        RecyclerView list = orders(0);
        // Tab 0 must then show six rows. Each expected triple is the status text, then the text of
        // the first button and of the second button, or "gone" when that button is not visible.
        StandIn.await(() -> list.getAdapter().getItemCount() == 6);
        String[][] expected = {{"退款拒绝", "gone", "gone"}, {"退款成功", "gone", "gone"}, {"申请退款", "gone", "gone"},
                {"待付款", "gone", "去付款"}, {"已完成", "gone", "gone"}, {"待发货", "申请退款", "gone"}};
        for (int i = 0; i < expected.length; i++) {
            View row = row(list, i);
            assertEquals(expected[i][0], text(row, R.id.tv_status));
            assertEquals(expected[i][1], shown(row, R.id.tv_operate_order1));
            assertEquals(expected[i][2], shown(row, R.id.tv_operate_order2));
        }
    }

    private static String shown(View row, int id) {
        // Any visibility other than VISIBLE, including INVISIBLE, is reported as "gone".
        return row.findViewById(id).getVisibility() == View.VISIBLE ? text(row, id) : "gone";
    }

    @Test
    public void listsSixOrdersAPage() throws Exception {
        ShopServer server = StandIn.fresh();
        JsonArray orders = server.state().getAsJsonArray("orders");
        // Six copies of the second order, with ids "500" to "505", are added so that tab 2 is
        // expected to list seven orders.
        for (int i = 0; i < 6; i++) {
            JsonObject order = orders.get(1).getAsJsonObject().deepCopy();
            order.addProperty("id", "50" + i);
            orders.add(order);
        }
        RecyclerView list = orders(2);
        // The first page brings only six rows; scrolling to the end must fetch the seventh.
        StandIn.await(() -> list.getAdapter().getItemCount() == 6);
        StandIn.scrollToEnd(list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 7);
    }
}

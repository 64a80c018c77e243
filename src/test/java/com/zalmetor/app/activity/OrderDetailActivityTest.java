package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private static OrderDetailActivity open(String orderId) {
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_id", orderId)).setup().get();
        // An empty status text means the reply has not been bound yet; every assertion made on an
        // opened screen depends on this wait.
        StandIn.await(() -> text(activity, R.id.tv_status_detail).length() > 0);
        return activity;
    }

    private static String text(OrderDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(OrderDetailActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void confirmingReceiptCompletesTheOrder() throws Exception {
        ShopServer server = StandIn.fresh();
        OrderDetailActivity activity = open("1");
        assertEquals("待收货", text(activity, R.id.tv_status_detail));
        assertEquals("确认收货", text(activity, R.id.tv_caozuo_details));
        assertEquals("总价： ¥ 129.00", text(activity, R.id.tv_all_price_detail));
        assertEquals("运单号：SF100001", text(activity, R.id.tv_yundanhao_details));
        StandIn.click(activity.findViewById(R.id.tv_caozuo_details));
        // The screen text is awaited first, and the stored status is read only once the screen has
        // been updated.
        StandIn.await(() -> text(activity, R.id.tv_status_detail).equals("已完成"));
        assertEquals(View.GONE, visibility(activity, R.id.tv_caozuo_details));
        assertEquals("4", server.state().getAsJsonArray("orders").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void logisticsOpensTheTraceOfTheExpressNumber() throws Exception {
        StandIn.fresh();
        OrderDetailActivity activity = open("1");
        StandIn.click(activity.findViewById(R.id.tv_chakanwuliu_detail));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SF100001", next.getStringExtra("num"));
    }

    @Test
    public void buttonsFollowTheStatus() throws Exception {
        ShopServer server = StandIn.fresh();
        OrderDetailActivity shipped = open("2");
        assertEquals(View.GONE, visibility(shipped, R.id.tv_chakanwuliu_detail));
        assertEquals(View.GONE, visibility(shipped, R.id.tv_caozuo_details));
        assertEquals("申请退款", text(shipped, R.id.tv_caozuo1_details));
        assertEquals("支付方式：支付宝支付", text(shipped, R.id.tv_zhifufangshi_details));
        server.state().getAsJsonArray("orders").get(1).getAsJsonObject().addProperty("status", "1");
        OrderDetailActivity unpaid = open("2");
        assertEquals("去支付", text(unpaid, R.id.tv_caozuo_details));
        assertEquals(View.GONE, visibility(unpaid, R.id.tv_caozuo1_details));
        StandIn.click(unpaid.findViewById(R.id.tv_caozuo_details));
        // The pay action is expected to show a dialog rather than start an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void actionsNeedTheLoadedOrder() throws Exception {
        StandIn.fresh().down = true;
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_id", "1")).setup().get();
        for (int id : new int[]{R.id.tv_caozuo_details, R.id.tv_caozuo1_details, R.id.tv_chakanwuliu_detail}) {
            // The handler is called straight with each of the three views, with no looper run
            // between them.
            activity.OnClick(activity.findViewById(id));
        }
        // A null next intent means none of the three actions started an activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}

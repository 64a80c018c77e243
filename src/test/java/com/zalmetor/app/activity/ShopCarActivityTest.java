package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.fragments.OrderFragment2Test;
import com.zalmetor.app.wang.activity.Main4Activity;
import com.zalmetor.app.wang.activity.Main5Activity;
import com.zalmetor.app.wang.bean.GoodsBean;
import com.zalmetor.stub.ShopServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopCarActivityTest {

    private static RecyclerView open(ShopCarActivity[] out) {
        ShopCarActivity activity = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        out[0] = activity;
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void stepperChangesTheTotalAndCheckoutPlacesTheOrder() throws Exception {
        ShopServer server = StandIn.fresh();
        ShopCarActivity[] activity = new ShopCarActivity[1];
        RecyclerView list = open(activity);
        View row = list.getChildAt(0);
        row.findViewById(R.id.cb_gov).performClick();
        TextView total = activity[0].findViewById(R.id.tv_shopcart_total);
        assertEquals("合计：19.8", total.getText().toString());
        StandIn.await(() -> list.getChildAt(0) != null);
        ((android.view.ViewGroup) list.getChildAt(0).findViewById(R.id.add_sub_view)).getChildAt(2).performClick();
        assertEquals("合计：29.7", total.getText().toString());
        activity[0].findViewById(R.id.btn_check_out).performClick();
        Intent next = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(Main4Activity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<GoodsBean.DataBean.ListBean> beans = (List<GoodsBean.DataBean.ListBean>) next.getSerializableExtra("beans");
        assertEquals("3", beans.get(0).getGoods_num());

        SPUtils.saveStringData(activity[0], "address_id", "1");
        Main4Activity order = Robolectric.buildActivity(Main4Activity.class, next).setup().get();
        assertEquals("￥29.7", ((TextView) order.findViewById(R.id.zongjia)).getText().toString());
        order.findViewById(R.id.queding).performClick();
        StandIn.await(() -> server.state().getAsJsonArray("orders").size() == 4);
        assertEquals(0, server.state().getAsJsonArray("cart").size());
        RecyclerView unpaid = OrderFragment2Test.orders(1);
        StandIn.await(() -> unpaid.getAdapter().getItemCount() == 1);
        order.findViewById(R.id.zhuzhi).performClick();
        assertEquals(Main5Activity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void topSelectAllBoxTotalsEveryRow() throws Exception {
        StandIn.fresh();
        ShopCarActivity[] activity = new ShopCarActivity[1];
        open(activity);
        activity[0].findViewById(R.id.cb_all).performClick();
        assertEquals("合计：19.8", ((TextView) activity[0].findViewById(R.id.tv_shopcart_total)).getText().toString());
    }

    @Test
    public void longPressDeletesTheRow() throws Exception {
        ShopServer server = StandIn.fresh();
        ShopCarActivity[] activity = new ShopCarActivity[1];
        RecyclerView list = open(activity);
        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, server.state().getAsJsonArray("cart").size());
    }
}

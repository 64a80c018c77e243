package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.adapter.ShopCartAdapter;
import com.zalmetor.app.bean.ShopCartBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.fragments.OrderFragment2Test;
import com.zalmetor.app.wang.activity.Main4Activity;
import com.zalmetor.app.wang.activity.Main5Activity;
import com.zalmetor.app.wang.adapter.ShoppingCartAdapter;
import com.zalmetor.app.wang.bean.GoodsBean;
import com.zalmetor.stub.ShopServer;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopCarActivityTest {

    /**
     * The array works as an out parameter, so one call gives the caller both the activity and its
     * list.
     */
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
        // Ticking the only row gives 19.8; one step up gives 29.7, so one unit is 9.9 and the
        // count goes from 2 to 3, which the beans below confirm.
        assertEquals("合计：19.8", total.getText().toString());
        // Child 0 is looked up again after the tick rather than reusing row.
        StandIn.await(() -> list.getChildAt(0) != null);
        ((android.view.ViewGroup) list.getChildAt(0).findViewById(R.id.add_sub_view)).getChildAt(2).performClick();
        assertEquals("合计：29.7", total.getText().toString());
        activity[0].findViewById(R.id.btn_check_out).performClick();
        Intent next = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(Main4Activity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<GoodsBean.DataBean.ListBean> beans = (List<GoodsBean.DataBean.ListBean>) next.getSerializableExtra("beans");
        // The count of 3 set by the stepper is what reaches the order screen in the "beans" extra.
        assertEquals("3", beans.get(0).getGoods_num());

        // These preferences are saved before Main4Activity is built from the captured intent, so
        // the address id "1" is already stored when it starts.
        SPUtils.saveStringData(activity[0], "address_id", "1");
        SPUtils.saveStringData(activity[0], "name_ta3", "张三");
        SPUtils.saveStringData(activity[0], "phone_ta3", "13800000000");
        SPUtils.saveStringData(activity[0], "address_ta3", "广东省深圳市南山区科技园1号");
        Main4Activity order = Robolectric.buildActivity(Main4Activity.class, next).setup().get();
        // ￥29.7 equals the cart total, 3 × 9.9.
        assertEquals("￥29.7", ((TextView) order.findViewById(R.id.zongjia)).getText().toString());
        order.findViewById(R.id.queding).performClick();
        // Waiting for a fourth order shows the order was placed; the cart is checked only after
        // that.
        StandIn.await(() -> server.state().getAsJsonArray("orders").size() == 4);
        assertEquals(0, server.state().getAsJsonArray("cart").size());
        RecyclerView unpaid = OrderFragment2Test.orders(1);
        StandIn.await(() -> unpaid.getAdapter().getItemCount() == 1);
        // The address area is expected to start Main5Activity.
        order.findViewById(R.id.zhuzhi).performClick();
        assertEquals(Main5Activity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void topSelectAllBoxTotalsEveryRow() throws Exception {
        StandIn.fresh();
        ShopCarActivity[] activity = new ShopCarActivity[1];
        open(activity);
        // With the single row in the shipped cart, select-all gives the same 19.8 as ticking that
        // one row.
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

    /**
     * Laying out at 2000 px tall makes every remaining row a child, so the list of names covers
     * the whole cart.
     */
    private static List<String> names(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_desc_gov)).getText().toString());
        }
        return names;
    }

    @Test
    public void deletingRowsTakesExactlyThemOffTheList() throws Exception {
        JsonArray cart = StandIn.fresh().state().getAsJsonArray("cart");
        // Three copies of the first cart item get new ids 9202 to 9204 and goods ids 202 to 204,
        // which makes four rows before the activity opens.
        for (String goods : new String[]{"202", "203", "204"}) {
            JsonObject item = cart.get(0).getAsJsonObject().deepCopy();
            item.addProperty("id", "9" + goods);
            item.addProperty("goods_id", goods);
            cart.add(item);
        }
        ShopCarActivity[] activity = new ShopCarActivity[1];
        RecyclerView list = open(activity);
        // With no item animator, removed rows leave the children at once, so names() reads only
        // the rows that remain.
        list.setItemAnimator(null);
        StandIn.await(() -> list.getAdapter().getItemCount() == 4);
        ShoppingCartAdapter adapter = (ShoppingCartAdapter) list.getAdapter();
        // Deletion is keyed by goods id "202", and the result is checked through the names left on
        // screen.
        adapter.deleteItemData("202");
        assertEquals(Arrays.asList("移动电源", "手机支架"), names(list));
        list.getChildAt(0).findViewById(R.id.cb_gov).performClick();
        // deleteData runs after child 0 is ticked, and only 手机支架 may remain.
        adapter.deleteData();
        assertEquals(Arrays.asList("手机支架"), names(list));
    }

    /**
     * Builds a bare row with a view for each id the binding below uses, so ShopCartAdapter can be
     * bound without inflating a layout.
     */
    private static ViewHolder shopCartRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        for (int id : new int[]{R.id.tv_name, R.id.tv_price_value, R.id.iv_edit_subtract, R.id.iv_edit_add}) {
            TextView text = new TextView(context);
            text.setId(id);
            row.addView(text);
        }
        ImageView photo = new ImageView(context);
        photo.setId(R.id.iv_photo);
        row.addView(photo);
        CheckBox select = new CheckBox(context);
        select.setId(R.id.iv_select);
        row.addView(select);
        return new ViewHolder(row);
    }

    @Test
    public void shopCartRowButtonsActOnTheirOwnRow() {
        Context context = RuntimeEnvironment.getApplication();
        List<ShopCartBean.DataBean.ListBean> beans = new ArrayList<>();
        for (String num : new String[]{"2", "1"}) {
            ShopCartBean.DataBean.ListBean bean = new ShopCartBean.DataBean.ListBean();
            bean.setGoods_name("goods");
            bean.setGoods_num(num);
            beans.add(bean);
        }
        // Layout id 0 is passed because the holders are built by hand and bound directly.
        ShopCartAdapter adapter = new ShopCartAdapter(context, 0, beans);
        ViewHolder first = shopCartRow(context);
        ViewHolder second = shopCartRow(context);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        // Each row must change only its own bean: the first row's tick and minus act on bean 0 (2
        // to 1), and the second row's plus acts on bean 1 (1 to 2).
        first.getView(R.id.iv_select).performClick();
        assertTrue(beans.get(0).isSelect());
        first.getView(R.id.iv_edit_subtract).performClick();
        assertEquals("1", beans.get(0).getGoods_num());
        second.getView(R.id.iv_edit_add).performClick();
        assertEquals("2", beans.get(1).getGoods_num());
    }
}

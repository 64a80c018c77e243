/*
 * Checks the order confirmation screen Main4Activity in its two modes. Cart mode is fed a list of
 * cart rows; single-goods mode is fed a DingDanBean. Both show their totals and item counts at
 * once, without the server. Placing an order needs an address id saved in SPUtils; it appends an
 * order to the server state and opens a pay dialog whose two boxes exclude each other. The pay
 * result handler is driven directly through the private mHandler field, and a server refusal or a
 * down server must show as a toast.
 */
package com.zalmetor.app.wang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.wang.bean.DingDanBean;
import com.zalmetor.app.wang.bean.GoodsBean;
import com.zalmetor.stub.ShopServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main4ActivityTest {

    /**
     * The id serves as both row id and goods_id, and the SKU fields stay empty, so only price and
     * quantity vary between rows.
     */
    private static GoodsBean.DataBean.ListBean cartRow(String id, String price, String num) {
        GoodsBean.DataBean.ListBean row = new GoodsBean.DataBean.ListBean();
        row.setId(id);
        row.setGoods_id(id);
        row.setGoods_name("goods " + id);
        row.setPrice(price);
        row.setGoods_num(num);
        row.setGoods_sku("");
        row.setSku_str("");
        return row;
    }

    private static Main4Activity single(String addressId) {
        // goods_id "202" and address_id are saved in SPUtils before the activity is built, because
        // single mode uses them. An empty address_id is the case the refusal test needs.
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "goods_id", "202");
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "address_id", addressId);
        DingDanBean bean = new DingDanBean();
        bean.setTitle("快充数据线");
        bean.setPrice("9.90");
        bean.setCountNum(3);
        bean.setSku_arr("");
        bean.setSku_str("");
        return Robolectric.buildActivity(Main4Activity.class, new Intent().putExtra("dingDanBean", bean)).setup().get();
    }

    private static String text(Main4Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cartModeAddsRoundedLineTotals() {
        ArrayList<GoodsBean.DataBean.ListBean> beans = new ArrayList<>();
        beans.add(cartRow("1", "9.90", "3"));
        beans.add(cartRow("2", "2.005", "3"));
        Main4Activity activity = Robolectric.buildActivity(Main4Activity.class,
                new Intent().putExtra("shopcar", true).putExtra("beans", beans)).setup().get();
        // Each line total is rounded to cents before the lines are summed: 9.90 × 3 = 29.70, and
        // 2.005 × 3 = 6.015, shown as 6.02, giving 35.72.
        assertEquals("￥35.72", text(activity, R.id.zongjia));
        // The count is the sum of the quantities, 3 + 3.
        assertEquals("共6件商品", text(activity, R.id.shuliang));
    }

    @Test
    public void singleModeTotalIsPriceTimesCount() {
        Main4Activity activity = single("1");
        // 9.90 × 3 is expected as 29.7, with no trailing zero, unlike the two-decimal cart total.
        assertEquals("￥29.7", text(activity, R.id.zongjia));
        assertEquals("共3件商品", text(activity, R.id.shuliang));
    }

    @Test
    public void anOrderWithoutAddressIsRefused() throws Exception {
        StandIn.fresh();
        Main4Activity activity = single("");
        activity.findViewById(R.id.queding).performClick();
        // With an empty address_id the order is refused by a toast during the click itself.
        assertEquals("请点击上方空白处选择收货地址！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void placingTheOrderOffersOneOfTwoPayMethods() throws Exception {
        ShopServer server = StandIn.fresh();
        Main4Activity activity = single("1");
        activity.findViewById(R.id.queding).performClick();
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The starting state holds three orders, so the placed one is at index 3, with status "1"
        // and one line of quantity 3.
        JsonObject order = server.state().getAsJsonArray("orders").get(3).getAsJsonObject();
        assertEquals("1", order.get("status").getAsString());
        assertEquals("3", order.getAsJsonArray("lines").get(0).getAsJsonObject().get("num").getAsString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CheckBox wx = dialog.findViewById(R.id.checkBox);
        CheckBox zfb = dialog.findViewById(R.id.checkBox2);
        // Checking one box must clear the other: checking zfb unchecks wx, and checking wx again
        // unchecks zfb.
        wx.setChecked(true);
        zfb.setChecked(true);
        assertFalse(wx.isChecked());
        wx.setChecked(true);
        assertFalse(zfb.isChecked());
        // button3 must close the pay dialog.
        dialog.findViewById(R.id.button3).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void payResultFinishesOnlyWhenAlipaySaysPaid() throws Exception {
        Main4Activity activity = single("1");
        // mHandler is private, so it is read through reflection. Calling handleMessage directly
        // runs the pay result logic at once, without posting to the looper.
        Field field = Main4Activity.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(activity);
        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        cancelled.put("memo", "用户取消");
        // Message what 1 carries a result map. resultStatus "6001" must be shown as its memo text
        // and leave the screen open.
        handler.handleMessage(Message.obtain(handler, 1, cancelled));
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        // resultStatus "9000" must finish the activity.
        handler.handleMessage(Message.obtain(handler, 1, paid));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPayFormRefusalIsShown() throws Exception {
        ShopServer server = StandIn.fresh();
        Main4Activity activity = single("1");
        activity.findViewById(R.id.queding).performClick();
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Once the dialog is open, the placed order's status on the server is changed to "2", so
        // the later pay request gets a refusal. With checkBox2 chosen, button4 must show the
        // server's message.
        server.state().getAsJsonArray("orders").get(3).getAsJsonObject().addProperty("status", "2");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) dialog.findViewById(R.id.checkBox2)).setChecked(true);
        dialog.findViewById(R.id.button4).performClick();
        StandIn.await(() -> "订单不是待付款状态".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyOrderReplyIsShownAsAFailure() throws Exception {
        // The server's down flag is set before the order is placed. The order request must then
        // end in a failure toast, with no pay dialog.
        StandIn.fresh().down = true;
        Main4Activity activity = single("1");
        activity.findViewById(R.id.queding).performClick();
        StandIn.await(() -> "下单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}

/*
 * Checks the address form Main6Activity against the "addresses" array of the server state. A new
 * address is appended. An address passed in with isEdit set to true is prefilled and saved over
 * itself. A form without a phone is refused with a toast. A successful save finishes the activity,
 * and each saving test waits for that before it reads the state.
 */
package com.zalmetor.app.wang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.wang.bean.Tesr6;
import com.zalmetor.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main6ActivityTest {

    private static void type(Main6Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void savesANewAddress() throws Exception {
        ShopServer server = StandIn.fresh();
        Main6Activity activity = Robolectric.buildActivity(Main6Activity.class).setup().get();
        type(activity, R.id.et_consignee, "李四");
        type(activity, R.id.et_phone, "13900000000");
        type(activity, R.id.et_detail, "人民路2号");
        activity.findViewById(R.id.btn_save).performClick();
        StandIn.await(activity::isFinishing);
        // The starting state holds one address, so the new one must land at index 1.
        JsonObject added = server.state().getAsJsonArray("addresses").get(1).getAsJsonObject();
        assertEquals("李四", added.get("consignee").getAsString());
    }

    @Test
    public void editsTheAddressHandedIn() throws Exception {
        ShopServer server = StandIn.fresh();
        // The edited address is the server's first entry, converted with Gson into the bean type
        // that the activity takes in its "address" extra.
        Tesr6.DataBean.ListBean address = new Gson().fromJson(server.state().getAsJsonArray("addresses").get(0), Tesr6.DataBean.ListBean.class);
        Main6Activity activity = Robolectric.buildActivity(Main6Activity.class,
                new Intent().putExtra("isEdit", true).putExtra("address", address)).setup().get();
        assertEquals("张三", ((EditText) activity.findViewById(R.id.et_consignee)).getText().toString());
        type(activity, R.id.et_detail, "科技园9号");
        activity.findViewById(R.id.btn_save).performClick();
        StandIn.await(activity::isFinishing);
        // Editing must replace the entry in place: there is still one address, now with the new
        // detail_address.
        assertEquals(1, server.state().getAsJsonArray("addresses").size());
        assertEquals("科技园9号", server.state().getAsJsonArray("addresses").get(0).getAsJsonObject().get("detail_address").getAsString());
    }

    @Test
    public void refusesAnAddressWithoutPhone() throws Exception {
        StandIn.fresh();
        Main6Activity activity = Robolectric.buildActivity(Main6Activity.class).setup().get();
        type(activity, R.id.et_consignee, "李四");
        type(activity, R.id.et_detail, "人民路2号");
        activity.findViewById(R.id.btn_save).performClick();
        // No wait is used, because the refusal toast appears during the click itself; the activity
        // must stay open.
        assertEquals("请填写收货人、电话和详细地址", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}

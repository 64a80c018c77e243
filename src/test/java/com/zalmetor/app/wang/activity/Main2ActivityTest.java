/*
 * Checks the category list Main2Activity, opened with a cat_id and a cat_name. It must show that
 * category's goods from the "goods" array of the server state, name the category, and follow
 * additions to that array. open() and list() keep both tests on the same extras and the same list
 * view.
 */
package com.zalmetor.app.wang.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    private Main2Activity open(String catId) {
        Intent intent = new Intent().putExtra("cat_id", catId).putExtra("cat_name", "数码");
        return Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
    }

    private static RecyclerView list(Main2Activity activity) {
        return activity.findViewById(R.id.recyclerView2);
    }

    @Test
    public void showsTheGoodsOfTheCategory() throws Exception {
        StandIn.fresh();
        Main2Activity activity = open("2");
        // The test treats a set adapter as the loaded list and reads the count right after it.
        StandIn.await(() -> list(activity).getAdapter() != null);
        RecyclerView list = list(activity);
        assertEquals(4, list.getAdapter().getItemCount());
        // Laying the list out at 480 by 2000 pixels makes it bind its rows, so the first title can
        // be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("无线蓝牙耳机", ((TextView) list.getChildAt(0).findViewById(R.id.textView2)).getText().toString());
        assertEquals("数码", ((TextView) activity.findViewById(R.id.textView4)).getText().toString());
    }

    @Test
    public void listFollowsTheDataOfTheBackend() throws Exception {
        ShopServer server = StandIn.fresh();
        // A copy of the fifth goods is added with a new goods_id and name, and category 2 must
        // then list five goods instead of four.
        JsonObject extra = server.state().getAsJsonArray("goods").get(4).getAsJsonObject().deepCopy();
        extra.addProperty("goods_id", "299");
        extra.addProperty("goods_name", "新上架充电头");
        server.state().getAsJsonArray("goods").add(extra);
        Main2Activity activity = open("2");
        StandIn.await(() -> list(activity).getAdapter() != null);
        assertEquals(5, list(activity).getAdapter().getItemCount());
    }
}

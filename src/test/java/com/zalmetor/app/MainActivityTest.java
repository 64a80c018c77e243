/*
 * Robolectric tests that start MainActivity fresh through start() and drive it with clicks. A
 * category row should open Main2Activity with its id and name, the more link and the cart icon
 * should open GaoYongActivity and ShopCarActivity, and the bottom tabs and the search should swap
 * fragments and pass the keyword on. Robolectric records the Intents of started screens without
 * running those screens, so each check reads the Intent that was sent.
 */
package com.zalmetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zalmetor.app.activity.JdSearchRestultActivity;
import com.zalmetor.app.activity.ShopCarActivity;
import com.zalmetor.app.fragments.MallFragment;
import com.zalmetor.app.fragments.VIPFragment;
import com.zalmetor.app.my.MyFragment;
import com.zalmetor.app.wang.activity.GaoYongActivity;
import com.zalmetor.app.wang.activity.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * StandIn.fresh() is called before setup, so whatever it prepares is ready when MainActivity
     * is created, started and resumed.
     */
    static MainActivity start() throws Exception {
        StandIn.fresh();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Object shown(MainActivity activity) {
        // Returns whichever fragment currently sits in fl_container, or null if none has been
        // added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void mallCategoryOpensItsGoodsPage() throws Exception {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof MallFragment);
        RecyclerView categories = activity.findViewById(R.id.rv_category);
        // The rows are not there straight after setup, so the test waits for three of them before
        // clicking the second, at index 1.
        StandIn.await(() -> categories.getChildCount() == 3);
        categories.getChildAt(1).performClick();
        // getNextStartedActivity returns and removes the oldest recorded Intent, so each call sees
        // the next launch in order.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("cat_id"));
        assertEquals("数码", next.getStringExtra("cat_name"));
    }

    @Test
    public void mallLinksOpenTheListsAndTheCart() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.tv_more_qingdan).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(GaoYongActivity.class.getName(), more.getComponent().getClassName());
        // Besides the target class, the test also pins the Type extra to "qingdan".
        assertEquals("qingdan", more.getStringExtra("Type"));
        activity.findViewById(R.id.iv_cart).performClick();
        // This runs after the list Intent has already been taken from the queue, so the Intent
        // read here is the cart launch.
        assertEquals(ShopCarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwapTheFragmentAndSearchCarriesTheKeyword() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.rb_my).performClick();
        // The swap is awaited instead of asserted at once, because the new fragment may only be in
        // place after the click has returned.
        StandIn.await(() -> shown(activity) instanceof MyFragment);
        // Calls showTab directly with TAB_VIP, reaching the VIP tab without a click.
        activity.showTab(MainActivity.TAB_VIP);
        StandIn.await(() -> shown(activity) instanceof VIPFragment);
        ((EditText) activity.findViewById(R.id.et_keyword)).setText("耳机");
        // The keyword is set before btn_jd is clicked, so the launch Intent carries "耳机" under the
        // keyword extra.
        activity.findViewById(R.id.btn_jd).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(JdSearchRestultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("耳机", search.getStringExtra("keyword"));
    }
}

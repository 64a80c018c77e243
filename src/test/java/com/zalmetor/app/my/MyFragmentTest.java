/*
 * Checks the account tab of MainActivity: the profile it shows, the values it saves through
 * SPUtils for other screens, and which activity each entry starts. openTab is shared with other
 * tests. It resets the server state, opens MainActivity on a tab and waits until the account code
 * is filled. It returns the controller so that callers can drive pause and resume. next() clicks a
 * view and names the activity that the click started.
 */
package com.zalmetor.app.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.activity.LingqujiluActivity;
import com.zalmetor.app.activity.OrderActivity;
import com.zalmetor.app.activity.SetActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.fragments.VIPFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    public static ActivityController<MainActivity> openTab(int tab) throws Exception {
        StandIn.fresh();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.showTab(tab);
        // txt_code is null until the tab's layout exists and empty until the account reply has
        // been shown, so both checks are needed.
        StandIn.await(() -> ((TextView) activity.findViewById(R.id.txt_code)) != null
                && ((TextView) activity.findViewById(R.id.txt_code)).length() > 0);
        return controller;
    }

    private static String next(MainActivity activity, int id) {
        StandIn.click(activity.findViewById(id));
        // getNextStartedActivity removes the intent it returns, so successive calls each see the
        // activity started by their own click.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheAccountAndKeepsWhatOtherScreensRead() throws Exception {
        MainActivity activity = openTab(MainActivity.TAB_MY).get();
        assertEquals("演示用户", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("普通会员", ((TextView) activity.findViewById(R.id.txt_grade)).getText().toString());
        // uid, share_url_vip and rate are saved when the account loads. The invite link that
        // Main3ActivityTest expects in its QR code combines share_url_vip with this uid.
        assertEquals("1001", SPUtils.getStringData(activity, "uid", ""));
        assertEquals("http://www.shop.example", SPUtils.getStringData(activity, "share_url_vip", ""));
        assertEquals(80, SPUtils.getIntData(activity, "rate", 0));
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        MainActivity activity = openTab(MainActivity.TAB_MY).get();
        assertEquals(OrderActivity.class.getName(), next(activity, R.id.txt_dd));
        assertEquals(LingqujiluActivity.class.getName(), next(activity, R.id.txt_market_income));
        assertEquals(SetActivity.class.getName(), next(activity, R.id.civ_head));
        assertEquals(CollectionActivity.class.getName(), next(activity, R.id.txt_collect));
        // The copy button on this tab must copy the same code, "ZM1001", as the one on the VIP
        // tab.
        StandIn.click(activity.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZM1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        StandIn.click(activity.findViewById(R.id.ll_vip));
        // ll_vip must switch the main container to VIPFragment rather than start an activity, so
        // the test polls the fragment manager.
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof VIPFragment);
    }
}

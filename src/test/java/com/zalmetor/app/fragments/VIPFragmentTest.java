/*
 * Follows the VIP tab of MainActivity through a claim of the balance. The tab shows the balance,
 * the invite code, the group name and the progress, and its withdraw button starts QdActivity.
 * QdActivity zeroes the balance, the tab shows the new balance after a pause and resume, and
 * LingqujiluActivity then lists the claim. Robolectric does not launch started activities by
 * itself, so the test builds each screen itself and only checks that the intent named it.
 */
package com.zalmetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.activity.LingqujiluActivity;
import com.zalmetor.app.activity.QdActivity;
import com.zalmetor.app.my.MyFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VIPFragmentTest {

    @Test
    public void showsTheAccountCopiesTheCodeAndShowsTheBalanceAfterTheClaim() throws Exception {
        // openTab resets the server state and waits until the account code is shown, so the values
        // read below are already loaded.
        ActivityController<MainActivity> main = MyFragmentTest.openTab(MainActivity.TAB_VIP);
        MainActivity activity = main.get();
        assertEquals("35.60", ((TextView) activity.findViewById(R.id.txt_ye)).getText().toString());
        StandIn.click(activity.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put the code "ZM1001" on the clipboard as the first item of the
        // primary clip.
        assertEquals("ZM1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("超级会员", ((TextView) activity.findViewById(R.id.txt_name_group_two)).getText().toString());
        assertEquals(1, ((ProgressBar) activity.findViewById(R.id.pb_progressbar)).getProgress());
        StandIn.click(activity.findViewById(R.id.btn_tx));
        assertEquals(QdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // QdActivity is built fresh against the same server state, so it must show the same 35.60
        // balance.
        QdActivity claim = Robolectric.buildActivity(QdActivity.class).setup().get();
        TextView money = claim.findViewById(R.id.txt_money);
        StandIn.await(() -> money.getText().toString().equals("35.60"));
        StandIn.click(claim.findViewById(R.id.btn_ok));
        StandIn.await(() -> money.getText().toString().equals("0.00"));
        // Pausing and resuming the main activity must make the VIP tab show the changed balance;
        // the text view is looked up again after the resume.
        main.pause().resume();
        TextView balance = activity.findViewById(R.id.txt_ye);
        StandIn.await(() -> balance.getText().toString().equals("0.00"));

        LingqujiluActivity records = Robolectric.buildActivity(LingqujiluActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The test waits for a bound row rather than for the item count, because the row's text is
        // read next.
        StandIn.await(() -> list.getChildCount() > 0);
        // The claimed amount must appear with a "+ " prefix and two decimals.
        assertEquals("+ 35.60", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money_jilu)).getText().toString());
    }
}

package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KfActivityTest {

    @Test
    public void showsThePhoneAndCopiesTheWeChatId() throws Exception {
        StandIn.fresh();
        KfActivity activity = Robolectric.buildActivity(KfActivity.class).setup().get();
        TextView phone = activity.findViewById(R.id.phone);
        // The phone field starts empty, so any text at all shows that the reply has been bound.
        StandIn.await(() -> phone.length() > 0);
        assertEquals("400-000-0000", phone.getText().toString());
        // StandIn.click idles the main looper after the tap, so the clipboard can be read straight
        // after.
        StandIn.click(activity.findViewById(R.id.btn_add_wx));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("zalmetor_kf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        StandIn.click(activity.findViewById(R.id.tv_left));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsBackFinishes() {
        // No StandIn.fresh() and no wait here: the title and back action are checked right after
        // setup, without server data.
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("设置", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        StandIn.click(activity.findViewById(R.id.tv_left));
        assertTrue(activity.isFinishing());
    }
}

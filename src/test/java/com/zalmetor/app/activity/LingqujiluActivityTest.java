package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LingqujiluActivityTest {

    @Test
    public void listsBalanceRecordsPageByPage() throws Exception {
        StandIn.fresh();
        LingqujiluActivity activity = Robolectric.buildActivity(LingqujiluActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() == 10);
        StandIn.scrollToEnd(list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(0);
        list.layout(0, 0, 480, 800);
        assertEquals("+ 5.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money_jilu)).getText().toString());
    }
}

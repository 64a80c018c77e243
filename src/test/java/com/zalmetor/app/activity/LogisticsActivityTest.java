package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.view.NodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {

    private static LogisticsActivity open(String number) {
        return Robolectric.buildActivity(LogisticsActivity.class,
                new Intent().putExtra("num", number).putExtra("gongsi", "快递")).setup().get();
    }

    @Test
    public void showsTheTraceWithItsStateLabel() throws Exception {
        StandIn.fresh();
        LogisticsActivity activity = open("ZT300003");
        ListView list = activity.findViewById(R.id.lv_logistics);
        // Three rows are expected for ZT300003 and two for SF100001 in the second test; each label
        // is checked only after its count is reached.
        StandIn.await(() -> list.getAdapter().getCount() == 3);
        assertEquals("签收", ((TextView) activity.findViewById(R.id.tv_status_logistics)).getText().toString());
        assertEquals("ZT300003", ((TextView) activity.findViewById(R.id.tv_num_logistics)).getText().toString());
        // getView with a null convertView inflates a fresh row, so each node is read from a new
        // view rather than from the ListView's own children.
        NodeView first = list.getAdapter().getView(0, null, list).findViewById(R.id.node_item_logistics);
        NodeView last = list.getAdapter().getView(2, null, list).findViewById(R.id.node_item_logistics);
        // Row 0 must hide its TOP line and row 2, the last of three, its BOM line.
        assertEquals(NodeView.Line.TOP, first.getHiddenLine());
        assertEquals(NodeView.Line.BOM, last.getHiddenLine());
    }

    @Test
    public void inTransitTraceReadsInTransit() throws Exception {
        StandIn.fresh();
        LogisticsActivity activity = open("SF100001");
        StandIn.await(() -> ((ListView) activity.findViewById(R.id.lv_logistics)).getAdapter().getCount() == 2);
        assertEquals("在途", ((TextView) activity.findViewById(R.id.tv_status_logistics)).getText().toString());
    }
}

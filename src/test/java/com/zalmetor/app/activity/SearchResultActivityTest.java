package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.fragments.ShopFragmentTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    private static Intent keyword(String word) {
        return new Intent().putExtra("keyword", word);
    }

    @Test
    public void taobaoSearchShowsTheEstimateAndTheSubCategoryTapSearchesAgain() throws Exception {
        StandIn.fresh();
        // Rate 100 is saved on the application before the screen opens, and the expected 预估赚3.00
        // rests on it.
        SPUtils.saveIntData(org.robolectric.RuntimeEnvironment.getApplication(), "rate", 100);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, keyword("保温")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("保温杯", ShopFragmentTest.firstTitle(list));
        assertEquals("预估赚3.00", ((TextView) list.getChildAt(0).findViewById(R.id.tx4)).getText().toString());
        GridView grid = activity.findViewById(R.id.gv_sub);
        // The sub-category grid fills from its own reply, so it gets a separate wait.
        StandIn.await(() -> grid.getAdapter().getCount() == 3);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        StandIn.await(() -> ShopFragmentTest.firstTitle(list).equals("运动跑鞋"));
        // After the first tap only cell 0 is marked; the tap on cell 2 must then move the mark
        // rather than add a second one.
        assertEquals("[true, false, false]", marks(grid));
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals("[false, false, true]", marks(grid));
    }

    /** Which cells of the sub-category grid show their label in the marking red. */
    private static String marks(GridView grid) {
        List<Boolean> marked = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            marked.add(((TextView) grid.getChildAt(i).findViewById(R.id.service_name)).getCurrentTextColor() == 0xFFE24242);
        }
        return marked.toString();
    }

    @Test
    public void pddRowOpensTheDetailWhoseButtonsCopyAndShare() throws Exception {
        StandIn.fresh();
        PddSearchResultActivity search = Robolectric.buildActivity(PddSearchResultActivity.class, keyword("拼团")).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() == 4);
        ShopFragmentTest.firstTitle(list);
        list.getChildAt(0).performClick();
        // The row tap is expected to start PddDetailsActivity, and the detail is then built from
        // that captured intent.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(PddDetailsActivity.class.getName(), next.getComponent().getClassName());
        PddDetailsActivity detail = Robolectric.buildActivity(PddDetailsActivity.class, next).setup().get();
        // The coupon price is checked straight after setup, with no wait, so it has to come from
        // the intent rather than from a later reply.
        assertEquals("券后价 ￥16.90", ((TextView) detail.findViewById(R.id.after_coupon_tv)).getText().toString());
        StandIn.click(detail.findViewById(R.id.ll_right));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_share).getVisibility());
        StandIn.click(detail.findViewById(R.id.copy_taobao_btn));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the goods title followed by the same coupon price line.
        assertEquals("拼团抽纸 券后价 ￥16.90", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // No assertion follows this tap; it only has to run without error before the back button.
        StandIn.click(detail.findViewById(R.id.copy_friends_btn));
        StandIn.click(detail.findViewById(R.id.tv_left));
        assertEquals(true, detail.isFinishing());
    }

    @Test
    public void jdSearchesAgainWithTheBoxText() throws Exception {
        StandIn.fresh();
        JdSearchRestultActivity activity = Robolectric.buildActivity(JdSearchRestultActivity.class, keyword("自营")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);
        ((EditText) activity.findViewById(R.id.tv_title)).setText("台灯");
        activity.findViewById(R.id.tv_right).performClick();
        // The count falls from 3 to 1 only if the typed word, not the first keyword, was sent.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("京东自营台灯", ShopFragmentTest.firstTitle(list));
    }
}

/*
 * Checks two goods lists. The first is the shop tab of MainActivity: its sort tabs re-query the
 * list, scrolling loads a further page, and its right icon turns the list into a grid. The second
 * is ShopActivity, which shows pages of goods in a ViewPager under a tab bar. firstTitle is public
 * and static so that other tests can read a list's first title the same way.
 */
package com.zalmetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.StandIn;
import com.zalmetor.app.activity.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    public static String firstTitle(RecyclerView list) {
        // Laying the list out at 480 by 4000 pixels makes it bind its rows; the title is trimmed
        // before it is compared.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return ((TextView) list.getChildAt(0).findViewById(R.id.title_child)).getText().toString().trim();
    }

    @Test
    public void sortTabsRequeryAndTheIconSwitchesToAGrid() throws Exception {
        StandIn.fresh();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showTab(MainActivity.TAB_SHOP);
        // The sort bar exists only once the shop tab's layout is in place, so the test waits for
        // it before it looks up the list.
        StandIn.await(() -> activity.findViewById(R.id.jiage_st) != null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("夏季防晒衣", firstTitle(list));
        // Choosing the yongjin_st sort must reorder the results, which shows as a new first title.
        StandIn.click(activity.findViewById(R.id.yongjin_st));
        StandIn.await(() -> firstTitle(list).equals("加湿器"));
        StandIn.scrollToEnd(list);
        // Scrolling to the end must append a second page of two rows: ten plus two.
        StandIn.await(() -> list.getAdapter().getItemCount() == 12);
        StandIn.click(activity.findViewById(R.id.right_icon));
        // right_icon must switch the layout manager, which the test checks by type.
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void marketHasAPageOfGoodsPerCategory() throws Exception {
        StandIn.fresh();
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Pager pages exist only after the adapter is set and the first page is attached.
        StandIn.await(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        View page = pager.getChildAt(0);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() == 4);
        // tabBar is expected to hold three children, and the first page's list four goods.
        assertEquals(3, ((android.view.ViewGroup) activity.findViewById(R.id.tabBar)).getChildCount());
        assertEquals("夏季防晒衣", firstTitle(list));
    }
}

/*
 * Runs the start screen. The radio group's listener finds the checked button's index in TAB_IDS,
 * and swap puts the fragment cached for that index into fl_container, creating it the first time.
 * onCreate sets the listener before checking rb_mall, so the mall tab loads through that same
 * path. showTab drives the same path for callers. The three store buttons share onClick, which
 * opens the matching search screen and passes the box text as "keyword".
 */
package com.zalmetor.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.zalmetor.app.activity.JdSearchRestultActivity;
import com.zalmetor.app.activity.PddSearchResultActivity;
import com.zalmetor.app.activity.SearchResultActivity;
import com.zalmetor.app.fragments.MallFragment;
import com.zalmetor.app.fragments.ShopFragment;
import com.zalmetor.app.fragments.VIPFragment;
import com.zalmetor.app.my.MyFragment;

/**
 * The start: a search row over one container whose fragment the four bottom tabs swap.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each constant is an index into both TAB_IDS and fragments, so the order must match: TAB_VIP
     * = 2 pairs with rb_vip.
     */
    public static final int TAB_MALL = 0, TAB_SHOP = 1, TAB_VIP = 2, TAB_MY = 3;
    private static final int[] TAB_IDS = {R.id.rb_mall, R.id.rb_shop, R.id.rb_vip, R.id.rb_my};
    /**
     * One slot per tab, null until that tab is first shown; later swaps reuse the same instance
     * instead of creating a new one.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private EditText keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        keyword = findViewById(R.id.et_keyword);
        findViewById(R.id.btn_taobao).setOnClickListener(this);
        findViewById(R.id.btn_pdd).setOnClickListener(this);
        findViewById(R.id.btn_jd).setOnClickListener(this);
        RadioGroup tabs = findViewById(R.id.rg_tabs);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        swap(i);
                    }
                }
            }
        });
        // This runs after the listener is set, so it fires and shows the mall fragment. Checked
        // the other way round, the container would start empty.
        tabs.check(R.id.rb_mall);
    }

    /** Shows the tab's fragment, made on first use. */
    private void swap(int tab) {
        if (fragments[tab] == null) {
            // Only 0, 1 and 2 are tested; any other index, such as TAB_MY = 3, gets MyFragment.
            fragments[tab] = tab == TAB_MALL ? new MallFragment() : tab == TAB_SHOP ? new ShopFragment()
                    : tab == TAB_VIP ? new VIPFragment() : new MyFragment();
        }
        // replace drops whatever fragment the container held, so only one tab's fragment is
        // attached at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments[tab]).commit();
    }

    /**
     * The tab must be 0 to 3, or indexing throws. RadioGroup.check does not fire the listener for
     * the button that is already checked, so asking for the current tab changes nothing.
     */
    public void showTab(int tab) {
        ((RadioGroup) findViewById(R.id.rg_tabs)).check(TAB_IDS[tab]);
    }

    @Override
    public void onClick(View v) {
        // Only the three store buttons use this listener; any id that is neither Taobao nor PDD
        // opens the JD screen.
        Class<?> screen = v.getId() == R.id.btn_taobao ? SearchResultActivity.class
                : v.getId() == R.id.btn_pdd ? PddSearchResultActivity.class : JdSearchRestultActivity.class;
        // The text is read at click time and may be empty.
        startActivity(new Intent(this, screen).putExtra("keyword", keyword.getText().toString()));
    }
}

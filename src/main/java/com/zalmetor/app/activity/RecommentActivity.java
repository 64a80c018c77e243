/*
 * Two-page recommendation screen: a daily highlights list and a promotion material list, each a
 * RecyclerView held in pages. A plain PagerAdapter shows the pages, and its titles feed the
 * MagicIndicator tab strip. initUI builds both lists over the highlights and sucai rows, then
 * initData fills each page with one request through the generic load method. While the screen is
 * started it listens on EventBus, and a "share" message carrying a position opens that material
 * row's pictures in an ImageAlbumDialog.
 */
package com.zalmetor.app.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.SuCaiAdapter;
import com.zalmetor.app.adapter.TodayHighlightsAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.bean.SuCaiBean;
import com.zalmetor.app.bean.TodayHighlightsBean2;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.widget.ImageAlbumDialog;
import com.zalmetor.app.widget.indicator.MagicIndicator;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 推荐: 每日爆款 and 宣传素材 pages under a tab strip; a post's share opens its pictures.
 */
public class RecommentActivity extends BaseActivity {
    /**
     * Index 0 is the highlights page and index 1 the material page, matching pages, the load calls
     * in initData and the tab titles. The array's length sets the page count.
     */
    private static final String[] TITLES = {"每日爆款", "宣传素材"};
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabBar)
    MagicIndicator tabBar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private final List<TodayHighlightsBean2> highlights = new ArrayList<>();
    private final List<SuCaiBean> sucai = new ArrayList<>();
    /**
     * Each view is built once and reused: instantiateItem adds the same view back, which works
     * because destroyItem has removed it from the container first.
     */
    private final RecyclerView[] pages = new RecyclerView[TITLES.length];

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_tabs);
        setStatusBar(0xFFFF3366);
        ButterKnife.bind(this);
        tvTitle.setText("推荐");
        // pages must be filled before initData runs, because load takes pages[0] and pages[1] to
        // notify their adapters; BaseActivity calls initUI first.
        pages[0] = page(new TodayHighlightsAdapter(this, R.layout.item_today_highlights, highlights));
        pages[1] = page(new SuCaiAdapter(this, R.layout.item_sucai, sucai));
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Linked after setAdapter so the tab strip can read the page titles and count.
        tabBar.setViewPager(viewpager);
    }

    private RecyclerView page(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    protected void initData() {
        load("getHighlights", highlights, new TypeToken<List<TodayHighlightsBean2>>() { }.getType(), pages[0]);
        load("getSuCai", sucai, new TypeToken<List<SuCaiBean>>() { }.getType(), pages[1]);
    }

    /**
     * Posts an empty form to the Haodan endpoint, decodes the "data" array with the given Gson
     * type and appends it to rows, then refreshes page's adapter. rows is only appended to, so
     * each successful call adds its items after those already there.
     */
    private <T> void load(String action, final List<T> rows, final Type type, final RecyclerView page) {
        HttpUtils.post("http://www.shop.example/app.php?c=Haodan&a=" + action, new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // The Type carries the element class that erasure drops from T. A missing
                    // "data" key or a mismatched shape throws before addAll, so the exception is
                    // logged and rows is left unchanged.
                    rows.addAll(new Gson().<List<T>>fromJson(new JSONObject(responseString).getJSONArray("data").toString(), type));
                    page.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    LogUtils.e("RecommentActivity", "onSuccess()--" + responseString);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("RecommentActivity", "onFailure()--" + responseString);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps share events from reaching the
        // screen while it is not visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** A post's share: its pictures, read from mob_img as SuCaiAdapter reads them. */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if ("share".equals(event.getMessage())) {
            // The event's position indexes sucai, so it must come from a material row. The
            // brackets are stripped and the rest is split on commas: for example "[a.jpg,b.jpg]"
            // becomes the two entries a.jpg and b.jpg.
            String images = sucai.get(event.getPosition()).getMob_img().replace("[", "").replace("]", "");
            new ImageAlbumDialog(this, Arrays.asList(images.split(","))).show();
        }
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Search results for the "keyword" extra: a PagedLoader drives the goods list from the refresh
 * layout, and a grid of sub-categories lets the user switch keyword. keyword and sort are state
 * shared with the loader's addParams, so changing either and then calling autoRefresh requests the
 * list again with the new values. The sort row picks sort through SortBar, and the right icon
 * switches the list's layout through SortBar.toggleGrid.
 */
package com.zalmetor.app.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.ShopGridAdapter;
import com.zalmetor.app.adapter.ShopRecyclerAdapter2;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.SubListByParentChildBean;
import com.zalmetor.app.bean.TaobaoGuestBean;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.widget.PagedLoader;
import com.zalmetor.app.widget.SortBar;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Taobao goods of the "keyword", with the sort row and the sub-category grid, whose tap searches
 * that name (saved as "search_name", which the grid marks).
 */
public class SearchResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled by the PagedLoader through the adapter it is given; nothing else in this screen
     * writes to it.
     */
    private final List<TaobaoGuestBean.TaobaoGuesChildtBean> list = new ArrayList<>();
    private final List<SubListByParentChildBean> subs = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private GridView grid;
    private TextView title;
    private String keyword;
    /**
     * Empty until a sort item is tapped, so the first load is sent with sort "".
     */
    private String sort = "";

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_search_result);
        setStatusBar(0xFFFF3366);
        keyword = getIntent().getStringExtra("keyword");
        title = findViewById(R.id.tv_title);
        title.setText(keyword);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ShopRecyclerAdapter2 adapter = new ShopRecyclerAdapter2(this, R.layout.item_taobao, list);
        recyclerView.setAdapter(adapter);
        // addParams reads keyword and sort when each request is built, not when the loader is
        // created, so later changes to those fields reach the next load.
        new PagedLoader<>(refreshLayout, "http://www.shop.example/app.php?c=Taobao&a=getGoodsList", list, adapter,
                new PagedLoader.Source<TaobaoGuestBean.TaobaoGuesChildtBean>() {
                    @Override
                    public void addParams(RequestParams params) {
                        params.put("keyword", keyword);
                        params.put("sort", sort);
                    }

                    @Override
                    public List<TaobaoGuestBean.TaobaoGuesChildtBean> parse(String json) {
                        // parse receives the whole response body and returns TaobaoGuestBean's
                        // data list as the page's rows.
                        return new Gson().fromJson(json, TaobaoGuestBean.class).getData();
                    }
                });
        grid = findViewById(R.id.gv_sub);
        grid.setAdapter(new ShopGridAdapter(this, R.layout.item_sub_category, subs));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped name replaces the search keyword, so the grid switches the search
                // rather than filtering the current one.
                keyword = subs.get(position).getName();
                SPUtils.saveStringData(SearchResultActivity.this, "search_name", keyword);
                title.setText(keyword);
                // The label marked before takes the tapped label's colours (unmarked unless it is
                // that same label); binding the tapped cell again marks it.
                ShopGridAdapter adapter = (ShopGridAdapter) grid.getAdapter();
                if (adapter.getTextView() != null) {
                    adapter.getTextView().setTextColor(((TextView) view.findViewById(R.id.service_name)).getTextColors());
                }
                adapter.getView(position, view, grid);
                // Starts a refresh so the goods are requested again with the new keyword.
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the first goods load; the sub-category grid is fetched alongside it by its own
        // request.
        refreshLayout.autoRefresh();
        HttpUtils.post("http://www.shop.example/app.php?c=Taobao&a=getSubCategory", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // Only the "data" array is decoded; a body without it is logged and the grid
                    // stays empty.
                    String data = new JSONObject(responseString).getJSONArray("data").toString();
                    subs.addAll(new Gson().<List<SubListByParentChildBean>>fromJson(data,
                            new TypeToken<List<SubListByParentChildBean>>() { }.getType()));
                    ((ShopGridAdapter) grid.getAdapter()).notifyDataSetChanged();
                } catch (Exception e) {
                    LogUtils.e("SearchResultActivity", "onSuccess()--" + responseString);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("SearchResultActivity", "onFailure()--" + responseString);
            }
        });
    }

    @Override
    protected void initListener() {
        // The four sort items and the right icon all share the one onClick below.
        for (int id : new int[]{R.id.jiage_st, R.id.xiaoliang_st, R.id.yongjin_st, R.id.tuiguang_st, R.id.right_icon}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The icon only switches the layout and sends no request; the other four ids set sort from
        // SortBar.sortOf and reload.
        if (v.getId() == R.id.right_icon) {
            SortBar.toggleGrid(recyclerView);
        } else {
            sort = SortBar.sortOf(v.getId());
            refreshLayout.autoRefresh();
        }
    }
}

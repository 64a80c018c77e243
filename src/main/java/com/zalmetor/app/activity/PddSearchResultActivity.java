/*
 * Lists PDD search results through PagedLoader, which owns paging on the refresh layout and fills
 * the shared list for the adapter. Each request adds the "keyword" extra and the current sort.
 * parse turns the response's "data" array into PDDBean objects. Tapping a row passes that
 * position's bean as the "bean" extra to PddDetailsActivity. The sort buttons reload, right_icon
 * switches the layout, and tv_left goes back.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.PddRecyclerAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.PDDBean;
import com.zalmetor.app.utils.DrawableCenterTextView;
import com.zalmetor.app.widget.PagedLoader;
import com.zalmetor.app.widget.SortBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PDD goods of the "keyword", with the sort row; a row opens PddDetailsActivity.
 */
public class PddSearchResultActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.jiage_st)
    DrawableCenterTextView jiageSt;
    @BindView(R.id.xiaoliang_st)
    DrawableCenterTextView xiaoliangSt;
    @BindView(R.id.yongjin_st)
    DrawableCenterTextView yongjinSt;
    @BindView(R.id.tuiguang_st)
    DrawableCenterTextView tuiguangSt;
    /**
     * Shared with the adapter, so an adapter position indexes straight into it when a row is
     * tapped.
     */
    private final List<PDDBean> list = new ArrayList<>();
    private String sort = "";

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_pdd_search_result);
        setStatusBar(0xFFFF3366);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("keyword"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PddRecyclerAdapter adapter = new PddRecyclerAdapter(this, R.layout.item_taobao, list);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The bean travels as a Serializable extra under "bean", the key
                // PddDetailsActivity reads.
                startActivity(new Intent(PddSearchResultActivity.this, PddDetailsActivity.class).putExtra("bean", list.get(position)));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        new PagedLoader<>(refreshLayout, "http://www.shop.example/app.php?c=Pdd&a=search", list, adapter, new PagedLoader.Source<PDDBean>() {
            @Override
            public void addParams(RequestParams params) {
                // The search term comes from the intent on every request, so it stays the same for
                // the life of the activity.
                params.put("keyword", getIntent().getStringExtra("keyword"));
                params.put("sort", sort);
            }

            @Override
            public List<PDDBean> parse(String json) {
                try {
                    // The "data" array is taken out and turned back into a string for Gson with a
                    // list TypeToken. A missing or non-array "data" throws JSONException.
                    return new Gson().fromJson(new JSONObject(json).getJSONArray("data").toString(), new TypeToken<List<PDDBean>>() { }.getType());
                } catch (JSONException e) {
                    // Wrapped in an unchecked exception because parse cannot declare
                    // JSONException; it propagates out of parse.
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load runs through the refresh layout, the same call the sort buttons use.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.tv_left, R.id.jiage_st, R.id.xiaoliang_st, R.id.yongjin_st, R.id.right_icon})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_left) {
            onBack(view);
        } else if (view.getId() == R.id.right_icon) {
            SortBar.toggleGrid(recyclerView);
        } else {
            // The new sort is stored before the refresh so the next request carries it.
            sort = SortBar.sortOf(view.getId());
            refreshLayout.autoRefresh();
        }
    }
}

/*
 * Lists JD search results through PagedLoader, which is given the refresh layout, the request url,
 * the shared list and the adapter. The loader's Source adds the title box text and the current
 * sort to each request, so every reload picks up edits to the box and sort changes. initData
 * starts the first load with autoRefresh; tv_right and the sort buttons call it again. right_icon
 * switches the layout through SortBar without reloading.
 */
package com.zalmetor.app.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.ShopRecyclerAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.TaobaoGuestBean;
import com.zalmetor.app.utils.DrawableCenterTextView;
import com.zalmetor.app.widget.AutoClearEditText;
import com.zalmetor.app.widget.PagedLoader;
import com.zalmetor.app.widget.SortBar;

import java.util.ArrayList;
import java.util.List;

/**
 * JD goods of the keyword in the search box (first the "keyword" extra), with the sort row;
 * tv_right searches again.
 */
public class JdSearchRestultActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    /**
     * The title is an editable box: it starts with the "keyword" extra and is read again on every
     * request.
     */
    @BindView(R.id.tv_title)
    AutoClearEditText tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.bg_head)
    LinearLayout bgHead;
    @BindView(R.id.jiage_st)
    DrawableCenterTextView jiageSt;
    @BindView(R.id.xiaoliang_st)
    DrawableCenterTextView xiaoliangSt;
    @BindView(R.id.yongjin_st)
    DrawableCenterTextView yongjinSt;
    @BindView(R.id.tuiguang_st)
    DrawableCenterTextView tuiguangSt;
    /**
     * This single instance is shared by the adapter and the loader, so it must not be replaced
     * with a new list.
     */
    private final List<TaobaoGuestBean.TaobaoGuesChildtBean> list = new ArrayList<>();
    /**
     * Stays empty until a sort button is pressed, and is sent as an empty string until then.
     */
    private String sort = "";

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_jd_search_result);
        setStatusBar(0xFFFF3366);
        // Binding must come after setContentView, or the views are not found.
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("keyword"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ShopRecyclerAdapter adapter = new ShopRecyclerAdapter(this, R.layout.item_taobao, list);
        recyclerView.setAdapter(adapter);
        new PagedLoader<>(refreshLayout, "http://www.shop.example/app.php?c=Jd&a=search", list, adapter,
                new PagedLoader.Source<TaobaoGuestBean.TaobaoGuesChildtBean>() {
                    @Override
                    public void addParams(RequestParams params) {
                        // The keyword is read at request time, so text typed after opening is
                        // searched on the next refresh.
                        params.put("keyword", tvTitle.getText().toString());
                        params.put("sort", sort);
                    }

                    @Override
                    public List<TaobaoGuestBean.TaobaoGuesChildtBean> parse(String json) {
                        // The body is mapped to TaobaoGuestBean and its data list is returned. A
                        // body Gson cannot map throws out of parse.
                        return new Gson().fromJson(json, TaobaoGuestBean.class).getData();
                    }
                });
    }

    @Override
    protected void initData() {
        // Starts the first load through the layout's refresh, the same call that tv_right and the
        // sort buttons use.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack(v);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches again with whatever text is in the title box now.
                refreshLayout.autoRefresh();
            }
        });
    }

    @OnClick({R.id.jiage_st, R.id.xiaoliang_st, R.id.yongjin_st, R.id.right_icon})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.right_icon) {
            // Changes only how the list is laid out; no request is made.
            SortBar.toggleGrid(recyclerView);
        } else {
            // Stores the sort value for the pressed button before the refresh, so addParams sends
            // it with the new request.
            sort = SortBar.sortOf(view.getId());
            refreshLayout.autoRefresh();
        }
    }
}

/*
 * Binds views with ButterKnife, then hands the list, adapter and refresh layout to a PagedLoader.
 * Its Source adds the sort and the optional category to each request and parses rows out of each
 * answer. autoRefresh starts the first load. Tapping a sort tab stores the new sort and refreshes
 * again, so the next request carries it. The right icon only switches the list layout through
 * SortBar.
 */
package com.zalmetor.app.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.ShopRecyclerAdapter;
import com.zalmetor.app.base.BaseFragment;
import com.zalmetor.app.bean.TaobaoGuestBean;
import com.zalmetor.app.utils.DrawableCenterTextView;
import com.zalmetor.app.widget.PagedLoader;
import com.zalmetor.app.widget.SortBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: Taobao goods, of the category "cat_id" when one is given, ten a page, re-queried when a
 * sort tab is tapped.
 */
public class ShopFragment extends BaseFragment {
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
    Unbinder unbinder;
    /**
     * The same instance goes to both the adapter and the loader. Replacing it with a new list
     * would leave the two holding different lists.
     */
    private final List<TaobaoGuestBean.TaobaoGuesChildtBean> list = new ArrayList<>();
    private ShopRecyclerAdapter adapter;
    /**
     * Empty until a tab is tapped. addParams reads it at request time, so a new value takes effect
     * on the next load.
     */
    private String sort = "";

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShopRecyclerAdapter(getContext(), R.layout.item_taobao, list);
        recyclerView.setAdapter(adapter);
        new PagedLoader<>(refreshLayout, "http://www.shop.example/app.php?c=Taobao&a=getGoodsList", list, adapter,
                new PagedLoader.Source<TaobaoGuestBean.TaobaoGuesChildtBean>() {
                    @Override
                    public void addParams(RequestParams params) {
                        params.put("sort", sort);
                        // Without arguments, no cat_id is sent at all.
                        if (getArguments() != null) {
                            params.put("cat_id", getArguments().getString("cat_id"));
                        }
                    }

                    @Override
                    public List<TaobaoGuestBean.TaobaoGuesChildtBean> parse(String json) {
                        // Returns the data list as parsed, which is null when the answer has none.
                        return new Gson().fromJson(json, TaobaoGuestBean.class).getData();
                    }
                });
        refreshLayout.autoRefresh();
        return view;
    }

    @OnClick({R.id.jiage_st, R.id.xiaoliang_st, R.id.yongjin_st, R.id.tuiguang_st, R.id.right_icon})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.right_icon) {
            SortBar.toggleGrid(recyclerView);
            // Returns before touching sort, so changing the layout does not reload.
            return;
        }
        sort = SortBar.sortOf(view.getId());
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the bound views once the view is destroyed, so the fragment holds no
        // references to them.
        unbinder.unbind();
    }
}

/*
 * Shows a paged list of records fetched from the server, with pull-to-refresh and load-more.
 * initUI binds the views, sets the refresh listener and a RecyclerView adapter over the shared
 * list, and 200 ms later starts a refresh and a first fetch. getData posts the current page asking
 * for 10 items per page. The success callback replaces the list for page 1 and appends for later
 * pages. It clears hasdata when fewer than 10 items arrive, which stops further load-more
 * requests.
 */
package com.zalmetor.app.activity;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.LingquBean;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LingqujiluActivity extends BaseActivity {


    /**
     * 1-based page number sent with each request; refresh resets it to 1, load-more raises it, and
     * a failed load-more steps it back.
     */
    int page = 1;
    /**
     * Starts false, so a load-more before the first refresh only shows the no-more toast.
     */
    boolean hasdata;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CommonAdapter<LingquBean.LingquJilu> adapter;
    @BindView(R.id.tv_title)
    TextView title;
    List<LingquBean.LingquJilu> list;

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_shouyijilu);
        setStatusBar(0xFFFF3366);
        ButterKnife.bind(this);
        title.setText("领取记录");

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before fetching, so it always names the page being requested.
                if (hasdata) {
                    page++;
                    getData();
                } else {
                    showToast("没有更多数据了");
                    // No request is made on this path, so no onFinish will close the load-more
                    // state; it is finished here directly.
                    refreshLayout.finishLoadMore();
                }


            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Reopens load-more after a refresh, for example after a short page had set
                // hasdata to false.
                hasdata = true;
                getData();

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);//设置布局管理器
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        list = new ArrayList<>();
        adapter = new CommonAdapter<LingquBean.LingquJilu>(this, R.layout.item_jilu, list) {
            @Override
            protected void convert(ViewHolder holder, LingquBean.LingquJilu lingquJilu, int position) {
                holder.setText(R.id.tv_title_jilu, lingquJilu.action_zh);
                holder.setText(R.id.tv_time_jilu, lingquJilu.create_time);
                // Joins the symbol and the amount with a space, e.g. "+" and "5.00" give "+ 5.00".
                holder.setText(R.id.tv_money_jilu, lingquJilu.action_symbol+" "+lingquJilu.money);

            }
        };
        recyclerView.setAdapter(adapter);

        // Starts the first load 200 ms after setup: it shows the refresh header and fetches page 1
        // directly.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                refreshLayout.autoRefresh();
                getData();
            }
        }, 200);

    }

    @Override
    protected void initListener() {

    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.add("page", "" + page);
        params.add("Action", "back");
        // The page size of 10 must match the size check in onSuccess, or the end of the data is
        // misdetected.
        params.add("per", "10");
        HttpUtils.post("https://www.shop.example/app.php?c=UserBalanceRecord&a=getBalanceRecord", params, new TextHttpResponseHandler() {


            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                // refreshLayout becomes null once the bindings are cleared, so a late response
                // must not touch it. Both states are finished because this callback can't tell
                // whether a refresh or a load-more started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                try {
                    // A response that is not a JSON object throws here and ends in the failure
                    // toast.
                    final JSONObject jsonObject = new JSONObject(response);
                    final Gson gson = new Gson();
                    final LingquBean lingquBean = gson.fromJson(jsonObject.optString("data"), LingquBean.class);
                    LingqujiluActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (page == 1) {
                                list.clear();
                            }
                            // A short page means the end was reached: e.g. 7 items when 10 were
                            // asked makes later load-more calls stop at the toast.
                            if (lingquBean.list.size() < 10) {
                                hasdata = false;
                            }
                            // For page 1 the list was cleared first, so a refresh replaces the
                            // contents; later pages are appended after the existing rows.
                            list.addAll(lingquBean.list);
                            adapter.notifyDataSetChanged();
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("数据加载失败");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
                // A failed load-more steps the page back, so the next one asks for it again. The
                // refresh and load-more states are still closed in onFinish.
                if (page > 1) {
                    page--;
                }
                LogUtils.e("BaseActivity", "onFailure()--" + errorResponse);
            }
        });
    }

    @OnClick({R.id.img_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBack(view);
                break;

        }
    }

}

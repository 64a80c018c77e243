/*
 * Shows the signed-in account's collected goods in a list and lets a row be removed. initData
 * posts getCollectList, and the answer replaces the contents of the list the adapter shares, then
 * redraws it. A delete click posts delCollect with that row's num_iid. Its success answer triggers
 * getCollectList again, so the screen is rebuilt from the backend's list instead of removing the
 * row locally.
 */
package com.zalmetor.app.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.ShopRecyclerAdapter2;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.TaobaoGuestBean;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's collected goods; tv_delete of a row removes it from the collection.
 */
public class CollectionActivity extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * The list is final and the same instance is handed to the adapter, so it is changed in place
     * with clear and addAll, and each change is followed by notifyDataSetChanged.
     */
    private final List<TaobaoGuestBean.TaobaoGuesChildtBean> list = new ArrayList<>();
    private ShopRecyclerAdapter2 adapter;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_collection);
        setStatusBar(0xFFFF3366);
        ((TextView) findViewById(R.id.tv_title)).setText("我的收藏");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopRecyclerAdapter2(this, R.layout.item_collection, list);
        adapter.setOnDeleteClickListener(new ShopRecyclerAdapter2.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                // position indexes list directly, so it must match the adapter's current rows. The
                // row is not removed here; it disappears only after the reload.
                post("delCollect", list.get(position).getNum_iid());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        post("getCollectList", null);
    }

    @Override
    protected void initListener() {
    }

    /** Posts the action; the list is reloaded after a delete and filled from a list answer. */
    private void post(final String action, String numIid) {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        // The token is sent with every action. num_iid is sent only when given, which is the
        // delete case, because the list request passes null.
        if (numIid != null) {
            params.put("num_iid", numIid);
        }
        HttpUtils.post("https://www.shop.example/app.php?c=Collect&a=" + action, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Any action other than getCollectList, here delCollect, ignores its answer body
                // and reloads the list.
                if (!"getCollectList".equals(action)) {
                    initData();
                    return;
                }
                try {
                    TaobaoGuestBean bean = new Gson().fromJson(responseString, TaobaoGuestBean.class);
                    list.clear();
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    LogUtils.e("CollectionActivity", "onSuccess()--" + responseString);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request is only logged, and the list keeps its previous rows.
                LogUtils.e("CollectionActivity", "onFailure()--" + responseString);
            }
        });
    }
}

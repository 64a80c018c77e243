/*
 * Shows a two-column, paged product grid whose title, request endpoint and extra parameters are
 * chosen by the "Type" intent extra. initUI connects pull-to-refresh and load-more to getData,
 * which posts the current page with 10 items per page. The response then replaces or extends the
 * shared list, and the adapter is notified. The page counter and the hasdata flag are shared by
 * the listeners and the response handler: refresh resets both, load-more moves to the next page
 * only while hasdata is true, and a failed request steps the page back. Tapping an item opens
 * Main3Activity for that goods id.
 */
package com.zalmetor.app.wang.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.wang.adapter.GaoYongAdapter;
import com.zalmetor.app.wang.bean.GaoYongBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GaoYongActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read once in initUI, then switched on again in getData for every request, so both switches
     * must list the same four values.
     */
    String type;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number sent as "p"; onLoadMore increments it and onRefresh resets it to 1.
     */
    int page =1;
    /**
     * Backing list shared with the adapter. It is cleared only when a page-1 response arrives;
     * responses for later pages are appended to it.
     */
    List<GaoYongBean.DataBean.ListBean> list = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView title;
    GaoYongAdapter gaoYongAdapter;
    /**
     * Stays true while each response holds a full page of 10 items. It starts false and is set
     * true by onRefresh.
     */
    boolean hasdata ;
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_gao_yong);
        setStatusBar(0xFFFF3366);
        ButterKnife.bind(this);
        // The "class" type takes its title from the "cat_name" extra, and the other three types
        // use fixed text. A type matching no case leaves the layout's own title.
        type = getIntent().getStringExtra("Type");
        switch (type){
            case "baokuan":
                title.setText("今日爆款");
                break;
            case "qingdan":
                title.setText("必买清单");
                break;
            case "gaoyong":
                title.setText("高佣专区");
                break;
            case "class":
                title.setText(getIntent().getStringExtra("cat_name"));
                break;
        }
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Load-more requests the next page only while hasdata is true. Otherwise no
                // request runs and no onFinish will close the footer, so this branch finishes the
                // load-more itself.
                if (hasdata){
                    page++;
                    getData();
                }else{
                    showToast("没有更多数据了");
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and re-enables load-more; the page-1 response then
                // clears the old items before adding the new ones.
                page =1;
                hasdata = true;
                getData();
            }
        });
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        gaoYongAdapter = new GaoYongAdapter(this,R.layout.item_phb,list);
        recyclerView.setAdapter(gaoYongAdapter);
        gaoYongAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The id is saved in preferences under "goods_id" and also passed as the "good_id"
                // extra, which is the key Main3Activity reads.
                SPUtils.saveStringData(GaoYongActivity.this,"goods_id",list.get(position).getGoods_id());
                startActivity(new Intent(GaoYongActivity.this,Main3Activity.class)
                        .putExtra("good_id",list.get(position).getGoods_id()));
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                return false;
            }
        });
        // After a 200 ms delay the refresh header is started and page 1 is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
                getData();
            }
        },200);

    }

    @OnClick(R.id.img_back)
    public void OnClick(View view){
        if (view.getId() ==R.id.img_back){
            onBack(view);
        }
    }
    @Override
    protected void initData() {

    }

    private void getData() {
        RequestParams requestParams = new RequestParams();
        // For example, the second load-more after a refresh sends p=3 and per=10.
        requestParams.add("p",page+"");
        requestParams.add("per","10");
        String url="";
        switch (type){
            case "baokuan":
                url="http://www.shop.example/app.php?c=Goods&a=getSaleGoodsList";
                break;
            case "qingdan":
                url="http://www.shop.example/app.php?c=Goods&a=getMustGoodsList";
                break;
            case "gaoyong":
                // Only the "gaoyong" type adds pro_discount, and only "class" adds cat_id, taken
                // from the intent.
                requestParams.add("pro_discount","2");
                url="http://www.shop.example/app.php?c=Goods&a=getdisGoodsList";
                break;
            case "class":
                requestParams.add("cat_id",getIntent().getStringExtra("cat_id"));
                url="http://www.shop.example/app.php?c=Goods&a=getGoodsList";
                break;
        }
        HttpUtils.post(url,requestParams,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again. For example, if page 3 fails, page drops to 2 and the next load-more
                // requests 3 again. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                LogUtils.e("BaseActivity", "onFailure()--" + responseString);
            }

            @Override
            public void onFinish() {
                // Runs after both success and failure. It ends the refresh and the load-more
                // animations together because the handler does not track which one started the
                // request.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                super.onFinish();
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    final JSONObject object = new JSONObject(responseString);
                    System.out.println("tttt"+responseString);
                    // Only the "data" member of the response is mapped to DataBean.
                    final GaoYongBean.DataBean bean = new Gson().fromJson(object.optString("data"),GaoYongBean.DataBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The clear, the append and the adapter notification all run together
                            // on the UI thread.
                            if (page ==1){
                                list.clear();
                            }
                            // A short page, with fewer than the 10 items requested, marks the end
                            // of the data. For example, 7 items set hasdata false, and the next
                            // load-more only shows a toast.
                            if (bean.getList().size()<10){
                               hasdata = false;
                            }
                            list.addAll(bean.getList());
                            gaoYongAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    // A body that fails to parse ends here with a failure toast, and the list is
                    // left unchanged.
                    e.printStackTrace();
                    showToast("数据加载失败");
                }
            }


            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }
    @Override
    protected void initListener() {

    }

}

/*
 * Shopping cart screen that reloads the cart list in onResume, so the list is current both on
 * first show and on return from other screens. Each load replaces the rows of list and builds a
 * new ShoppingCartAdapter. The adapter is handed the total label, both select-all boxes and the
 * checkout button, and it drives them. A long press on a row asks for confirmation and posts the
 * delete, after which the list is loaded again.
 */
package com.zalmetor.app.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.wang.adapter.ShoppingCartAdapter;
import com.zalmetor.app.wang.bean.GoodsBean;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's cart: quantities, selection and total through ShoppingCartAdapter, a long press
 * deletes a row, and checkout opens Main4Activity in cart mode.
 */
public class ShopCarActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private TextView total;
    private CheckBox checkboxAll, cbAll;
    private Button checkOut;
    /**
     * Shared by the adapter and the long-press handler, whose position indexes this list.
     */
    private final List<GoodsBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_shop_car);
        setStatusBar(0xffff3366);
        ((TextView) findViewById(R.id.tv_title)).setText("购物车");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        total = findViewById(R.id.tv_shopcart_total);
        checkboxAll = findViewById(R.id.checkbox_all);
        cbAll = findViewById(R.id.cb_all);
        checkOut = findViewById(R.id.btn_check_out);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so this covers the first load as well; initData stays
        // empty because of that.
        getData();
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getStringData(this, "token", ""));
        HttpUtils.post("https://www.shop.example/app.php?c=Shopcart&a=getShopcartList", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                GoodsBean bean;
                try {
                    bean = new Gson().fromJson(responseString, GoodsBean.class);
                } catch (Exception e) {
                    LogUtils.e("ShopCarActivity", "onSuccess()--" + responseString);
                    return;
                }
                // Cleared before addAll so that a reload replaces the rows instead of appending to
                // them.
                list.clear();
                list.addAll(bean.getData().getList());
                // A fresh adapter is built on every load and wired to the same total, checkbox and
                // button views.
                final ShoppingCartAdapter adapter = new ShoppingCartAdapter(ShopCarActivity.this, list, total, checkboxAll, cbAll, checkOut);
                adapter.setOnItemLongClickListener(new ShoppingCartAdapter.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClickListener(int position) {
                        // The bean is taken at press time, so the dialog deletes the row that was
                        // pressed even if list is reloaded while the dialog is open.
                        confirmDelete(list.get(position));
                    }
                });
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("ShopCarActivity", "onFailure()--" + responseString);
            }
        });
    }

    private void confirmDelete(final GoodsBean.DataBean.ListBean bean) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("确定删除该商品吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RequestParams params = new RequestParams();
                        params.put("token", SPUtils.getStringData(ShopCarActivity.this, "token", ""));
                        // The row's id tells the backend which cart entry to delete.
                        params.put("id", bean.getId());
                        HttpUtils.post("https://www.shop.example/app.php?c=Shopcart&a=delete", params, new TextHttpResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                // Any successful HTTP response reloads the cart, whatever its body
                                // says; only a failed request shows the error toast.
                                getData();
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                showToast("删除失败");
                            }
                        });
                    }
                })
                .setNegativeButton("取消", null).show();
    }
}

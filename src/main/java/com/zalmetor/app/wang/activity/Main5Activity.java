/*
 * Shows the user's saved addresses in a vertical list, deletes an address after a long press and a
 * confirm dialog, and opens Main6Activity from the add button. The list is fetched from the same
 * endpoint by two paths: initData through HttpUtils, and onResume through OkHttp, whose callback
 * runs off the main thread and so hands its view work to runOnUiThread. Both paths store the
 * parsed response in tesr6. The long-press handler reads tesr6 to turn a row position into an
 * address id, so the rows on screen and tesr6 must come from the same response.
 */
package com.zalmetor.app.wang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.wang.Main6Activity;
import com.zalmetor.app.wang.adapter.TA3;
import com.zalmetor.app.wang.bean.Tesr6;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Main5Activity extends BaseActivity implements TA3.OnItemLongClickListener{
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    /**
     * Last parsed address-list response, overwritten by each load; the delete handler indexes its
     * list by row position.
     */
    private Tesr6 tesr6;
    /**
     * Read once in onCreate with "" as the default, so an empty token is sent if none was saved;
     * the list loads and the delete request all post it.
     */
    private String token;
    /**
     * Adapter set by initData only; onResume builds its own local adapter and leaves this field
     * untouched.
     */
    private TA3 ta;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);
        setStatusBar(0xffff3366);
        ButterKnife.bind(this);
        recyclerView = findViewById(R.id.recyclerView3);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // onCreate always runs before onResume, so the token is already set when onResume sends
        // its request.
        token = SPUtils.getStringData(this, "token", "");
        Button button=findViewById(R.id.tianjiaxindizhi);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Main5Activity.this,Main6Activity.class));
            }
        });
    }

    @Override
    protected void initUI() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        RequestParams params = new RequestParams();
        params.put("token",token);
        // The loading dialog is shown in onStart and closed in onFinish, so it closes on both
        // success and failure.
        HttpUtils.post("https://www.store.example/app.php?c=ConsigneeAddress&a=getAddressList", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                tesr6 = new Gson().fromJson(responseString, Tesr6.class);
                // A response without a data part is treated as a server-side refusal: its msg is
                // toasted and the current list stays as it is.
                if (tesr6.getData() == null) {
                    showToast(tesr6.getMsg());
                    return;
                }
                // Each successful load builds a new adapter around the new list instead of
                // changing the old adapter's data.
                ta = new TA3(Main5Activity.this, R.layout.am6item,tesr6.getData().getList());
                ta.setOnItemLongClickListener(Main5Activity.this);
                recyclerView.setAdapter(ta);
                ta.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast("网络请求失败");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example back from Main6Activity, so a newly
        // added address shows up; a new OkHttpClient is created on each call.
        OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody body=new FormBody.Builder()
                .add("token", token)
                .build();
        Request request=new Request.Builder()
                .url("https://www.store.example/app.php?c=ConsigneeAddress&a=getAddressList")
                .post(body)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast("网络请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body and parsing it happen on OkHttp's worker thread; only the view
                // updates are posted to the main thread.
                String string = response.body().string();
                try {
                    // Malformed JSON throws here and goes to the catch block, so no adapter is
                    // set.
                    tesr6= new Gson().fromJson(string,Tesr6.class);
                    //这个方法实在是子线程中进行的
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tesr6.getData() == null) {
                                showToast(tesr6.getMsg());
                                return;
                            }
                            // A local adapter with the same name as the field, so the field ta
                            // keeps whatever initData last set.
                            TA3 ta=new TA3(Main5Activity.this, R.layout.am6item, tesr6.getData().getList());
                            ta.setOnItemLongClickListener(Main5Activity.this);
                            recyclerView.setAdapter(ta);
                            ta.notifyDataSetChanged();
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                    showToast("数据加载失败");
                }
            }
        });
    }

    @Override
    public void onItemLongClickListener(int position) {
        // The id is taken now and kept in a final local so the dialog's confirm handler can send
        // it later, even if tesr6 is replaced meanwhile.
        final String addressId = tesr6.getData().getList().get(position).getId();
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定删除该地址吗?");
        // Back press and outside taps don't close the dialog; only its two buttons do.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                RequestParams params = new RequestParams();
                params.put("token", token);
                params.put("id", addressId);
                HttpUtils.post("https://www.store.example/app.php?c=ConsigneeAddress&a=deleteAddress", params, new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        // After a successful delete the whole list is fetched again through
                        // initData, which replaces tesr6 and the adapter; on failure nothing
                        // happens.
                        initData();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    }
                });
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * ButterKnife routes clicks on img_back here; it is the only id handled.
     */
    @OnClick(R.id.img_back)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBack(v);
                break;
        }
    }
}

/*
 * Shows the goods of one category as a vertical list. The category id and name come from intent
 * extras, and one POST carrying cat_id is sent on create. The parsed Test3 response feeds a new
 * TA1 adapter. The list stays empty until the response arrives; a failed request shows a toast,
 * and a response without data shows the server's message instead.
 */
package com.zalmetor.app.wang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zalmetor.app.R;
import com.zalmetor.app.wang.adapter.TA1;
import com.zalmetor.app.wang.bean.Test3;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

//二级页面
public class Main2Activity extends AppCompatActivity {

    RecyclerView recyclerView2;
    /**
     * Written on OkHttp's callback thread and read inside the Runnable that is posted to the UI
     * thread.
     */
    private Test3 test3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Intent intent = getIntent();
        String cat_id = intent.getStringExtra("cat_id");
        String cat_name = intent.getStringExtra("cat_name");
        TextView title = findViewById(R.id.textView4);
        TextView back = findViewById(R.id.textView7);
        recyclerView2 = findViewById(R.id.recyclerView2);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText(cat_name);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(layoutManager);

        // The request is sent only once from onCreate; there is no paging or refresh, so the list
        // changes only when the screen is opened again.
        OkHttpClient httpClient=new OkHttpClient();
        RequestBody body=new FormBody.Builder()
                .add("cat_id",cat_id)
                .build();
        Request request=new Request.Builder()
                .url("http://www.shop.example/app.php?c=Goods&a=getGoodsList")
                .post(body)
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as a string on the callback thread, and the views are touched
                // only from the Runnable posted with runOnUiThread.
                String responseString=response.body().string();
                try{
                    test3 = new Gson().fromJson(responseString, Test3.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null data member means the list is never set; the server's msg
                            // text is shown instead.
                            if (test3.getData() == null) {
                                ToastUtils.showShort(test3.getMsg());
                                return;
                            }
                            // A fresh adapter is built for each response, using the test2 item
                            // layout.
                            TA1 adapter=new TA1(Main2Activity.this,R.layout.test2,test3.getData().getList());
                            recyclerView2.setAdapter(adapter);
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });

    }
}

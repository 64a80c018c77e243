/*
 * Shows the detail page of one product, chosen by the "good_id" extra. On create it posts that id
 * to fetch the goods message and keeps the parsed result in test4. Then, on the UI thread, it
 * fills the title, price, profit, volume, main image and an HTML description shown in a WebView.
 * The buy-now and add-to-cart buttons both open StandardsSelectDialog on that message, and both do
 * nothing until test4 holds one. Buy-now packs the chosen specs and count into a DingDanBean for
 * Main4Activity, while add-to-cart posts them with the saved token and shows the result in a
 * toast. The kefu button renders the page area with a referral QR code into a JPEG and opens a
 * share dialog on it.
 */
package com.zalmetor.app.wang.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.ShopCarActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.utils.ZxingUtils;
import com.zalmetor.app.wang.bean.DingDanBean;
import com.zalmetor.app.wang.bean.Test4;
import com.zalmetor.app.wang.bean.Test5;
import com.zalmetor.app.widget.DialogShare;
import com.zalmetor.app.widget.StandardsSelectDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Main3Activity extends Activity {
    private String good_id;
    /**
     * Set by the detail-response callback. It is null until then, which keeps both purchase
     * buttons inert.
     */
    private Test4 test4;
    private WebView wed;
    private TextView title;
    private TextView pricelabel;
    private TextView shouyi;
    private TextView num;
    private ImageView im;
    private ImageView fanhui;
    private Button jiaru;
    /**
     * Parsed add-to-cart response; its code and msg pick the toast text.
     */
    private Test5 test5;
    private ImageView kefu;
    private ImageView gouwuche;
    /**
     * Read from preferences with an empty default and sent with every cart addition.
     */
    private String token;
    private ImageView erweima;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        good_id=getIntent().getStringExtra("good_id");
        token = SPUtils.getStringData(this,"token","");

        Log.d("good_id",good_id);
        wed= findViewById(R.id.wed);

        title= findViewById(R.id.title);
        pricelabel= findViewById(R.id.pricelabel);
        shouyi= findViewById(R.id.shouyi);

        num= findViewById(R.id.num);

        im= findViewById(R.id.im);
        fanhui= findViewById(R.id.fanhui);

        jiaru= findViewById(R.id.jiaru);
        kefu= findViewById(R.id.kefu);
        gouwuche= findViewById(R.id.gouwuche);
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        erweima = findViewById(R.id.erweima);
        // The QR content joins the saved share_url_vip value, a register path, and the saved uid
        // as the referrer.
        String shareUrl = SPUtils.getStringData(this,"share_url_vip","")+"/wap.php/UserAccount/register/referrer_id/"+SPUtils.getStringData(this,"uid","");
        Bitmap bitmap = ZxingUtils.createBitmap(shareUrl);
        erweima.setImageBitmap(bitmap);
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = findViewById(R.id.lin);
                // The file is named after the current time in milliseconds, so each share writes a
                // new file under the external storage path.
                final String path = PathUtils.getExternalStoragePath() +"/"+ System.currentTimeMillis() + ".jpg";
                // The QR code is made visible only for the capture and is hidden again right after
                // saving. It therefore appears in the shared image but not on screen.
                erweima.setVisibility(View.VISIBLE);
                // The bitmap takes the container's measured size, and view.draw paints the
                // container's current contents into it.
                Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                erweima.setVisibility(View.INVISIBLE);
                new DialogShare(Main3Activity.this,path).show();

            }
        });
        gouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main3Activity.this,ShopCarActivity.class));
            }
        });
        Button liji = findViewById(R.id.liji);
        liji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog only after the detail response has arrived with a goods
                // message.
                if (test4!=null&&test4.getData()!=null&&test4.getData().getGoodsMsg()!=null){
                    StandardsSelectDialog standardsSelectDialog=new StandardsSelectDialog(Main3Activity.this,test4.getData().getGoodsMsg());
                    standardsSelectDialog.setGuigeListener(new StandardsSelectDialog.GuigeListener() {
                        @Override
                        public void listener(JsonArray guigeList, int num,String skuList) {
                            // The dialog callback supplies the chosen spec array, the quantity and
                            // the sku text. These are copied, together with the product's name,
                            // image and price, into the order bean.
                            DingDanBean dingDanBean = new DingDanBean();
                            dingDanBean.setCountNum(num);
                            dingDanBean.setTitle(test4.getData().getGoodsMsg().getGoods_name());
                            dingDanBean.setImg(test4.getData().getGoodsMsg().getImg());
                            dingDanBean.setPrice(test4.getData().getGoodsMsg().getPrice());
                            // A null spec array is stored as an empty string and any other array
                            // as its JSON text; goods_sku in the cart request follows the same
                            // rule.
                            dingDanBean.setSku_arr(guigeList==null?"":new Gson().toJson(guigeList));
                            dingDanBean.setSku_str(skuList);
                            // The quantity is also saved under "countNum" in preferences, besides
                            // being carried in the bean extra.
                            SPUtils.saveIntData(Main3Activity.this,"countNum",num);
                            startActivity(new Intent(Main3Activity.this,Main4Activity.class).putExtra("dingDanBean",dingDanBean));
                        }
                    });
                    standardsSelectDialog.show();

                }

            }
        });


        jiaru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same guard as buy-now, so nothing happens before the detail response
                // arrives.
                if (test4!=null&&test4.getData()!=null&&test4.getData().getGoodsMsg()!=null) {
                    StandardsSelectDialog standardsSelectDialog = new StandardsSelectDialog(Main3Activity.this, test4.getData().getGoodsMsg());
                    standardsSelectDialog.setGuigeListener(new StandardsSelectDialog.GuigeListener() {
                        @Override
                        public void listener(JsonArray guigeList, int num,String skuList) {
                            // Each addition builds a new client, and the form carries the token,
                            // goods id, quantity and sku JSON.
                            OkHttpClient httpClient = new OkHttpClient();
                            RequestBody body = new FormBody.Builder()
                                    .add("token", token)
                                    .add("goods_id", good_id)
                                    .add("goods_num", String.valueOf(num))
                                    .add("goods_sku",guigeList==null?"":new Gson().toJson(guigeList))
                                    .build();
                            Request request = new Request.Builder()
                                    .url("https://www.shop.example/app.php?c=Shopcart&a=add")
                                    .post(body)
                                    .build();
                            httpClient.newCall(request).enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // OkHttp callbacks run off the main thread, so the
                                            // toast is posted to it.
                                            ToastUtils.showLongToast(Main3Activity.this,"加入购物车失败");
                                        }
                                    });
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    try {
                                        String responseString = response.body().string();
                                        test5 = new Gson().fromJson(responseString, Test5.class);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A code of 0 counts as success; any other code
                                                // shows the server's msg.
                                                ToastUtils.showLongToast(Main3Activity.this,test5.getCode() == 0 ? "加入购物车成功" : test5.getMsg());
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    });
                    standardsSelectDialog.show();

                }

            }
        });
        // The detail request is sent only after every listener is set. Clicks made before the
        // response arrives hit the null guards.
        OkHttpClient httpClient=new OkHttpClient();
        RequestBody body=new FormBody.Builder()
                .add("goods_id",good_id)
                .build();
        Request request=new Request.Builder()
                .url("http://www.shop.example/app.php?c=Goods&a=getGoodsMsg")
                .post(body)
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            // A failed detail request leaves the views at their layout defaults and test4 null, so
            // both purchase buttons stay inert.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseString=response.body().string();
                try{
                    test4 = new Gson().fromJson(responseString, Test4.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When the data or the goods message is missing, the server's msg is
                            // shown and the page is left unfilled.
                            if (test4.getData() == null || test4.getData().getGoodsMsg() == null) {
                                ToastUtils.showLongToast(Main3Activity.this, test4.getMsg());
                                return;
                            }
                            Test4.DataBean.GoodsMsgBean goodsMsg = test4.getData().getGoodsMsg();
                            // Price, name and image are written to preferences under these keys
                            // and overwritten on each detail load.
                            SPUtils.saveStringData(Main3Activity.this,"price",goodsMsg.getPrice());
                            SPUtils.saveStringData(Main3Activity.this,"name",goodsMsg.getGoods_name());
                            SPUtils.saveStringData(Main3Activity.this,"img",goodsMsg.getImg());

                            title.setText(goodsMsg.getGoods_name());
                            pricelabel.setText("￥"+goodsMsg.getPrice());
                            shouyi.setText("预估收益：" + goodsMsg.getUser_profit());
                            num.setText(goodsMsg.getVirtual_volume());
                            // The image path from the response is appended to the site host, and
                            // the placeholder is shown while the image loads.
                            Glide.with(Main3Activity.this)
                                    .load("http://www.shop.example"+goodsMsg.getImg())
                                    .apply(new RequestOptions().placeholder(R.drawable.no_banner).dontAnimate())
                                    .into(im);
                            wed.setWebChromeClient(new WebChromeClient());
                            wed.setWebViewClient(new WebViewClient());
                            WebSettings setting=wed.getSettings();
                            setting.setJavaScriptEnabled(true);
                            setting.setCacheMode(WebSettings.LOAD_DEFAULT);
                            setting.setDisplayZoomControls(false);
                            // consume touches so the description page cannot be scrolled or clicked
                            wed.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    return true;
                                }
                            });
                            // An inline style is added to each opening img tag so that pictures
                            // shrink to the WebView width and keep their aspect ratio. For
                            // example, <img src="a.jpg"> becomes <img
                            // style="max-width:100%;height:auto" src="a.jpg">. Null content is
                            // passed through unchanged.
                            String content=goodsMsg.getContent();
                            if (content!=null){
                                content=content.replace("<img","<img style=\"max-width:100%;height:auto\"");
                            }
                            // The description is loaded as inline HTML text with UTF-8 encoding.
                            wed.loadDataWithBaseURL(null,content,"text/html","utf-8",null);
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }
}

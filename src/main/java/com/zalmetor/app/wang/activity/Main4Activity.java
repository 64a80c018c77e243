/*
 * Builds an order-confirmation screen from the launching intent, either from a list of cart rows
 * or from a single item, and shows the line items and totals. Each time the screen resumes, it
 * reads the chosen delivery address from shared preferences. Pressing confirm needs a non-empty
 * address_id. It then posts the order, cart orders through HttpUtils and single-item orders
 * through OkHttp, and both replies go to result(). On the UI thread, result() parses the reply
 * and, on success, opens a dialog for choosing a WeChat or Alipay payment. The chosen method
 * fetches payment parameters and hands them to the matching SDK, and the Alipay outcome comes back
 * through mHandler.
 */
package com.zalmetor.app.wang.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.PayResult;
import com.zalmetor.app.bean.ShopCarOrderBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.NumberUtils;
import com.zalmetor.app.wang.adapter.DingDanAdapter;
import com.zalmetor.app.wang.bean.DingDanBean;
import com.zalmetor.app.wang.bean.GoodsBean;
import com.zalmetor.app.wang.bean.Test6;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Main4Activity extends AppCompatActivity implements View.OnClickListener {
    private TextView dizhi_tv, xiangxidizhi_tv, name_tv, phone_tv;
    private EditText beiZhuEditText;
    private RecyclerView recyclerView;
    /**
     * Rows shown by the adapter. onCreate fills them, and onClick reads row 0 for the sku and
     * quantity of a single-item order.
     */
    private List<DingDanBean> dingDanBeans;
    /**
     * One entry per cart row, holding its quantity and cart id. It is filled only for cart orders,
     * and save() sends it as a JSON array in the goodslist parameter.
     */
    private List<ShopCarOrderBean> shopCarOrderBeans = new ArrayList<>();
    private String goods_id;
    /**
     * Parsed reply of the last order request. The pay dialog's confirm listener reads its order
     * id, so it is set before that dialog exists.
     */
    private Test6 test6;
    private String token;
    private ACache mAcache;
    private TextView tianjiadizhi_tv;
    private Button queding_bu;
    /**
     * Delivery address id. For single-item orders onCreate seeds it from preferences, and onResume
     * replaces it whenever a complete address has been saved. Confirm refuses to order while it is
     * empty.
     */
    private String address_id;
    private CheckBox checkBox_wx;
    private CheckBox checkBox_zfb;
    private AlertDialog payDialog;
    /**
     * Keys looked up in the system build.prop by isMIUI(); the presence of any one of the three
     * counts as a match, whatever its value.
     */
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";


    /**
     * The message code the Alipay worker thread uses to post its result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created on the main thread, so it can show toasts and finish the activity with a payment
     * result that was computed on a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showLongToast(Main4Activity.this, "支付成功");
                        // Only status 9000 closes the screen. Any other status keeps it open and
                        // shows the SDK memo, so the user can try again.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showLongToast(Main4Activity.this, payResult.getMemo());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        // A non-white color, so setStatusBar takes the branch that resets system UI visibility to
        // 0.
        setStatusBar(0xffff3366);
        // Must follow setContentView so the generated binding can find img_back in the inflated
        // layout.
        ButterKnife.bind(this);
        dizhi_tv = findViewById(R.id.dizhi);
        xiangxidizhi_tv = findViewById(R.id.xiangxidizhi);
        recyclerView = findViewById(R.id.recyclerView);
        name_tv = findViewById(R.id.name);
        phone_tv = findViewById(R.id.phone);
        beiZhuEditText = findViewById(R.id.beiZhuEditText);
        TextView title = findViewById(R.id.title);
        TextView price = findViewById(R.id.price);
        TextView num = findViewById(R.id.num);
        TextView zongjia = findViewById(R.id.zongjia);
        TextView shuliang = findViewById(R.id.shuliang);
        TextView zongprice = findViewById(R.id.zongprice);
        tianjiadizhi_tv = findViewById(R.id.tianjiadizhi);
        ImageView imageView = findViewById(R.id.img);
        queding_bu = findViewById(R.id.queding);
        ConstraintLayout zhuzhi = findViewById(R.id.zhuzhi);
        // Login token, or an empty string when none is stored. It is sent with single-item orders
        // and with payment-form requests.
        token = SPUtils.getStringData(Main4Activity.this, "token", "");
        queding_bu.setOnClickListener(this);
        zhuzhi.setOnClickListener(this);

        dingDanBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets dingDanBeans before the list is filled, so each branch below calls
        // notifyDataSetChanged after adding rows.
        DingDanAdapter dingDanAdapter = new DingDanAdapter(this, R.layout.dingdan_item, dingDanBeans);
        recyclerView.setAdapter(dingDanAdapter);
        Intent intent = getIntent();
        // The boolean "shopcar" extra picks between the cart branch and the single-item branch;
        // onClick reads the same extra again to pick the order request.
        if (intent.getBooleanExtra("shopcar", false)) {
            // Unchecked cast of the serialized cart rows. Their quantity, id and price strings are
            // parsed as numbers, so a non-numeric value throws NumberFormatException here.
            List<GoodsBean.DataBean.ListBean> beans = (List<GoodsBean.DataBean.ListBean>) getIntent().getSerializableExtra("beans");
            double zongjiege = 0.00;
            int goodNum = 0;
            for (GoodsBean.DataBean.ListBean bean : beans) {
                DingDanBean dingDanBean = new DingDanBean();
                dingDanBean.setImg(bean.getImg());
                dingDanBean.setCountNum(Integer.parseInt(bean.getGoods_num()));
                dingDanBean.setPrice(bean.getPrice());
                dingDanBean.setTitle(bean.getGoods_name());
                dingDanBean.setSku_str(bean.getSku_str());
                dingDanBean.setSku_arr(bean.getGoods_sku());
                dingDanBeans.add(dingDanBean);
                // Running total of price times quantity, each step passed scale 2. For example,
                // rows 12.50×2 and 3.00×1 give 25.0 + 3.0 = 28.0, with a goods count of 3.
                zongjiege = NumberUtils.add(zongjiege, NumberUtils.multiply(Double.valueOf(bean.getPrice()), Double.valueOf(bean.getGoods_num()), 2), 2);
                goodNum += Integer.parseInt(bean.getGoods_num());
                ShopCarOrderBean shopCarOrderBean = new ShopCarOrderBean();
                // Only the cart id and quantity reach the server for cart orders; the display row
                // built above is not sent.
                shopCarOrderBean.goods_num = Integer.parseInt(bean.getGoods_num());
                shopCarOrderBean.shopcart_id = Integer.parseInt(bean.getId());
                shopCarOrderBeans.add(shopCarOrderBean);
            }
            zongjia.setText("￥" + zongjiege);
            zongprice.setText("总计：￥" + zongjiege);
            shuliang.setText("共" + goodNum + "件商品");
            dingDanAdapter.notifyDataSetChanged();
        } else {
            // Only this branch reads goods_id and the saved address_id from preferences; cart
            // orders rely on onResume for address_id.
            goods_id = SPUtils.getStringData(this, "goods_id", "");
            address_id = SPUtils.getStringData(this, "address_id", "");
            DingDanBean dingDanBean = (DingDanBean) getIntent().getSerializableExtra("dingDanBean");
            dingDanBeans.add(dingDanBean);
            dingDanAdapter.notifyDataSetChanged();
            // Price times count, passed scale 2; for example, a price of 9.9 and a count of 3 give
            // a total of 29.7.
            String zongjiege = NumberUtils.multiply(Double.valueOf(dingDanBean.getPrice()), dingDanBean.getCountNum(), 2).toString();
            zongjia.setText("￥" + zongjiege);
            zongprice.setText("总计：￥" + zongjiege);
            shuliang.setText("共" + dingDanBean.getCountNum() + "件商品");
        }
    }

    /**
     * On Lollipop and later it lays content out under the status bar and paints the bar with
     * color; on KitKat it only marks the status bar translucent and ignores color. White asks for
     * dark status-bar icons, with extra vendor calls when a vendor ROM is detected. Any other
     * color sets visibility to 0, which also clears the layout flags set just above.
     */
    protected void setStatusBar(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        if (color == Color.WHITE) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (isFlyme()) {
                CommonUtils.setMeizuStatusBarDarkIcon(this, true);
            } else if (isMIUI()) {
                CommonUtils.setMiuiStatusBarDarkMode(this, true);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
                CommonUtils.setOPPOStatusTextColor(true, this);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    /**
     * Detects the ROM by reflection: if Build declares a public hasSmartBar method the result is
     * true. Otherwise getMethod throws NoSuchMethodException, which becomes false.
     */
    private static boolean isFlyme() {
        try {
            // 获取魅族系统操作版本标识属性的方法 ，如果获得这个方法代表有获得到这个属性，是魅族手机没错
            Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断小米
     */

    private static boolean isMIUI() {
        // Loads build.prop from the system root directory as a Properties file. A read failure
        // yields false; otherwise the result is true when any of the three keys is present.
        Properties prop = new Properties();
        try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
            prop.load(in);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null;
    }

    /**
     * Runs again after returning from the address picker, so it picks up the address the picker
     * saved. Name, phone and address must all be non-empty; they fill the dizhi, xiangxidizhi and
     * name views in that order, and phone_tv stays hidden. If any is empty, the add-address prompt
     * shows and address_id keeps its earlier value.
     */
    protected void onResume() {
        super.onResume();
        String name = SPUtils.getStringData(this, "name_ta3", "");
        String phone = SPUtils.getStringData(this, "phone_ta3", "");
        String address = SPUtils.getStringData(this, "address_ta3", "");
        String savedAddressId = SPUtils.getStringData(this, "address_id", "");
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(address)) {
            dizhi_tv.setVisibility(View.VISIBLE);
            dizhi_tv.setText(name);

            xiangxidizhi_tv.setVisibility(View.VISIBLE);
            xiangxidizhi_tv.setText(phone);
            name_tv.setVisibility(View.VISIBLE);
            name_tv.setText(address);
            phone_tv.setVisibility(View.GONE);
            tianjiadizhi_tv.setVisibility(View.GONE);
            address_id = savedAddressId;
        } else {
            dizhi_tv.setVisibility(View.GONE);
            xiangxidizhi_tv.setVisibility(View.GONE);
            name_tv.setVisibility(View.GONE);
            phone_tv.setVisibility(View.GONE);
            tianjiadizhi_tv.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // Confirm checks the address first, then the "shopcar" extra chooses between save() and a
        // direct OkHttp order. Tapping the zhuzhi area opens the address picker, and onResume
        // reads the picker's choice.
        int id = v.getId();
        if (id == R.id.queding) {
            if (TextUtils.isEmpty(address_id)) {
                T.showShort(this, "请点击上方空白处选择收货地址！");
                return;
            }
            Intent intent = getIntent();
            if (intent.getBooleanExtra("shopcar", false)) {
                save();
            } else {
                // Only row 0 is sent, because the single-item branch of onCreate adds exactly one
                // row.
                if (dingDanBeans != null && !dingDanBeans.isEmpty()) {
                    OkHttpClient okHttpClient = new OkHttpClient();
                    FormBody form = new FormBody.Builder()
                            .add("token", token)
                            .add("goods_id", goods_id)
                            .add("goods_sku", dingDanBeans.get(0).getSku_arr())
                            .add("num", String.valueOf(dingDanBeans.get(0).getCountNum()))
                            .add("address_id", address_id)
                            .build();
                    Request request = new Request.Builder().url("https://www.shop.example/app.php?c=Order&a=order")
                            .post(form)
                            .build();
                    // OkHttp runs these callbacks on a background thread, so failures go through
                    // showToast and the reply through result(), and both post to the UI thread.
                    okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(okhttp3.Call call, IOException e) {
                            showToast("下单失败");
                        }

                        @Override
                        public void onResponse(okhttp3.Call call, Response response) throws IOException {
                            // A response body can be read only once, so it is read once into orderReply.
                            String orderReply = response.body().string();
                            Log.i("string", orderReply);
                            result(orderReply);
                        }
                    });

                }
            }
        } else if (id == R.id.zhuzhi) {
            startActivity(new Intent(this, Main5Activity.class));
        }
    }

    /**
     * Shared by both order paths. It parses the reply into Test6 on the UI thread. Malformed JSON,
     * or an empty reply that Gson turns into null, shows an order failure. Code 0 opens the pay
     * dialog, and any other code shows the server's msg.
     */
    private void result(final String orderReply) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    try {
                        test6 = gson.fromJson(orderReply, Test6.class);
                    } catch (JsonSyntaxException e) {
                        test6 = null;
                    }
                    if (test6 == null) {
                        T.showShort(Main4Activity.this, "下单失败");
                        return;
                    }
                    if (test6.getCode() == 0) {
                        // Each successful order builds a new dialog and checkbox pair and
                        // overwrites these fields; the listeners below read the fields.
                        payDialog = new AlertDialog.Builder(Main4Activity.this).create();
                        View inflate = LayoutInflater.from(Main4Activity.this).inflate(R.layout.m4a_ad, null);
                        payDialog.setView(inflate);
                        checkBox_wx = inflate.findViewById(R.id.checkBox);
                        checkBox_zfb = inflate.findViewById(R.id.checkBox2);
                        Button quxiao = inflate.findViewById(R.id.button3);
                        Button queding = inflate.findViewById(R.id.button4);
                        // These two listeners make the checkboxes mutually exclusive. Both can
                        // still be unchecked, in which case confirm only closes the dialog.
                        checkBox_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    checkBox_wx.setChecked(false);
                                }
                            }
                        });
                        checkBox_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    checkBox_zfb.setChecked(false);
                                }
                            }
                        });
                        payDialog.show();
                        queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both branches request a pay form for test6's order id and differ
                                // only in the pay_method value.
                                if (checkBox_wx.isChecked()) {
                                    OkHttpClient okHttpClient = new OkHttpClient();
                                    FormBody form = new FormBody.Builder()
                                            .add("token", token)
                                            .add("order_id", test6.getData().getOrder_id())
                                            .add("pay_method", "wxpay")
                                            .build();
                                    Request payFormRequest = new Request.Builder().url("https://www.shop.example/app.php?c=Order&a=getPayForm")
                                            .post(form)
                                            .build();
                                    okHttpClient.newCall(payFormRequest).enqueue(new okhttp3.Callback() {
                                        @Override
                                        public void onFailure(okhttp3.Call call, IOException e) {
                                            showToast("获取支付信息失败");
                                        }

                                        @Override
                                        public void onResponse(okhttp3.Call call, Response response) throws IOException {
                                            try {
                                                String payFormReply = response.body().string();
                                                JSONObject jsonObject = new JSONObject(payFormReply);
                                                // pay_parameters holds a JSON string, so it is
                                                // parsed a second time. A reply without a data
                                                // object throws NullPointerException, which the
                                                // catch below turns into a pay-info failure.
                                                String data = jsonObject.optJSONObject("data").optString("pay_parameters");
                                                JSONObject payParameters = new JSONObject(data);
                                                IWXAPI api = WXAPIFactory.createWXAPI(Main4Activity.this, "YOUR_WECHAT_APP_ID");
                                                PayReq request = new PayReq();
                                                // These keys must match the server's names exactly;
                                                // getString throws JSONException for any missing
                                                // key, which is caught below.
                                                request.appId = payParameters.getString("appid");
                                                request.partnerId = payParameters.getString("partnerid");
                                                request.prepayId = payParameters.getString("prepayid");
                                                request.packageValue = payParameters.getString("package");
                                                request.nonceStr = payParameters.getString("noncestr");
                                                request.timeStamp = payParameters.getString("timestamp");
                                                request.sign = payParameters.getString("sign");
                                                api.sendReq(request);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                showToast("获取支付信息失败");
                                            }
                                        }
                                    });

                                }
                                if (checkBox_zfb.isChecked()) {
                                    OkHttpClient okHttpClient = new OkHttpClient();
                                    FormBody form = new FormBody.Builder()
                                            .add("token", token)
                                            .add("order_id", test6.getData().getOrder_id())
                                            .add("pay_method", "alipay")
                                            .build();
                                    Request payFormRequest = new Request.Builder().url("https://www.shop.example/app.php?c=Order&a=getPayForm")
                                            .post(form)
                                            .build();
                                    okHttpClient.newCall(payFormRequest).enqueue(new okhttp3.Callback() {
                                        @Override
                                        public void onFailure(okhttp3.Call call, IOException e) {
                                            showToast("获取支付信息失败");
                                        }

                                        @Override
                                        public void onResponse(okhttp3.Call call, Response response) throws IOException {
                                            String payFormReply = response.body().string();
                                            JSONObject jsonObject = null;
                                            try {
                                                jsonObject = new JSONObject(payFormReply);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // Unparsable JSON shows a generic failure, and a reply
                                            // without data shows the server's msg text.
                                            if (jsonObject == null || jsonObject.optJSONObject("data") == null) {
                                                showToast(jsonObject == null ? "获取支付信息失败" : jsonObject.optString("msg"));
                                                return;
                                            }
                                            final String appParameters = jsonObject.optJSONObject("data").optString("pay_parameters");
                                            Runnable payRunnable = new Runnable() {

                                                @Override
                                                public void run() {
                                                    // payV2 blocks until the payment flow ends, so it
                                                    // runs on its own thread and hands its result map to
                                                    // mHandler for the main thread.
                                                    PayTask alipay = new PayTask(Main4Activity.this);
                                                    Map<String, String> result = alipay.payV2(appParameters, true);

                                                    Message msg = new Message();
                                                    msg.what = SDK_PAY_FLAG;
                                                    msg.obj = result;
                                                    mHandler.sendMessage(msg);
                                                }
                                            };
                                            // 必须异步调用
                                            Thread payThread = new Thread(payRunnable);
                                            payThread.start();

                                            try {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });

                                }
                                // Closes the dialog as soon as either request is queued, without
                                // waiting for its reply.
                                payDialog.dismiss();
                            }
                        });
                        quxiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payDialog.dismiss();
                            }
                        });
                    } else {
                        T.showShort(Main4Activity.this, test6.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends shopCarOrderBeans as a JSON array in goodslist, one object per cart row with goods_num
     * and shopcart_id, together with address_id. A success reply goes to the same result() as
     * single-item orders.
     */
    private void save() {
        if ((dingDanBeans != null) && !dingDanBeans.isEmpty()) {
            RequestParams params = new RequestParams();
            params.add("goodslist", new Gson().toJson(shopCarOrderBeans));
            params.add("address_id", address_id);
            HttpUtils.post("https://www.shop.example/app.php?c=Order&a=orderByShopcart", params, new TextHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    // The HTTP call itself succeeded here, but the body may still carry a non-zero
                    // code, which result() reports.
                    result(responseString);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // The confirm button can simply be pressed again.
                    LogUtils.e("sssss", "onFailure()--" + responseString);
                    showToast("下单失败");
                }
            });
        }
    }

    /**
     * Main4Activity_ViewBinding calls this method for img_back clicks.
     */
    @OnClick({R.id.img_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBack(view);
                break;
        }
    }

    public void onBack(View view) {
        finish();
    }

    /** Shows the toast on the UI thread, for the OkHttp callbacks. */
    private void showToast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                T.showShort(Main4Activity.this, text);
            }
        });
    }


}

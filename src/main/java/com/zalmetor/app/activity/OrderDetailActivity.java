/*
 * Loads one order from the server, using the order_id passed in the starting Intent, and offers
 * only the actions that fit its status code. initData posts the id and parses the nested
 * data.orderMsg JSON into the shared detail field with Gson. Back on the UI thread it fills the
 * text views, shows or hides the action buttons and refills the item list behind the inline
 * adapter. OnClick reads the same detail, so every action except back is ignored until a load has
 * succeeded. Paying runs showZhifuDialog, then getPayInfo, then either the Alipay SDK on a worker
 * thread, whose result comes back through mHandler, or a WeChat PayReq; confirming receipt calls
 * shouhuo, which reloads the order on success.
 */
package com.zalmetor.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.base.OrderDetail;
import com.zalmetor.app.bean.PayResult;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.BroadcastContants;
import com.zalmetor.app.utils.BroadcastManager;
import com.zalmetor.app.view.MyListView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_status_detail)
    TextView status;
    @BindView(R.id.tv_chakanwuliu_detail)
    TextView chakanwuliu;
    @BindView(R.id.tv_name_detail)
    TextView name;
    @BindView(R.id.tv_phone_detail)
    TextView phone;
    @BindView(R.id.tv_address_detail)
    TextView address;
    @BindView(R.id.lv_detail)
    MyListView listView;
    @BindView(R.id.tv_all_price_detail)
    TextView allPrice;
    @BindView(R.id.tv_dingdanhao_details)
    TextView dingdanhao;
    @BindView(R.id.tv_wuliugongsi_details)
    TextView wuliugongsi;
    @BindView(R.id.tv_yundanhao_details)
    TextView yundanhao;
    @BindView(R.id.tv_zhifufangshi_details)
    TextView zhifufangshi;
    @BindView(R.id.tv_xiadanshijian_details)
    TextView xiadanshijian;
    @BindView(R.id.tv_zhifushijian_details)
    TextView zhifushijian;
    @BindView(R.id.tv_drawback_refuse_reason) // 退款拒绝原因
            TextView drawback_refuse_reason;
    @BindView(R.id.tv_caozuo1_details) //申请退款
            TextView caozuo1;
    @BindView(R.id.tv_caozuo_details)   //去支付   确认收货
            TextView caozuo;


    /**
     * Rows shown by the adapter; initData clears and refills it from detail.detail on each
     * successful load.
     */
    List<OrderDetail.Detail> list = new ArrayList<OrderDetail.Detail>();
    BaseAdapter adapter;
    /**
     * Null until the first successful load and replaced by each reload; OnClick, getPayInfo and
     * shouhuo's caller all read it.
     */
    OrderDetail detail;
    /**
     * 0 selects WeChat and 1 selects Alipay; the dialog sets it before getPayInfo runs, and the
     * network callback reads it again to choose the SDK.
     */
    private int payMethod = 0;
    /**
     * Message code that marks a Message as carrying an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The Handler is created with the activity on the main thread, so handleMessage runs there;
     * this lets the Alipay worker thread hand its result back to the UI.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // On success it sends the payment-success broadcast; this screen's own
                        // order is reloaded by the next onResume, not here.
                        BroadcastManager.getInstance(getComeActivity()).sendBroadcast(
                                BroadcastContants.sendPaymentSuccessMessage
                        );
                    } else {
                        // Any other status shows the memo text from the SDK result.
                        showToast(payResult.getMemo());
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_order_detail);
        setStatusBar(0xFFE24242);
        ButterKnife.bind(this);
        // The adapter reads the list field directly, so each change to list must be followed by
        // notifyDataSetChanged.
        adapter = new BaseAdapter() {

            @Override
            public int getCount() {
                return list.size();
            }

            class ViewHolder {
                ImageView img;
                TextView price, title, num, tv_guige;
            }

            // getItem and getItemId return fixed values; getView looks rows up by position in list
            // instead.
            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                return 0;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                OrderDetail.Detail detail = list.get(i);
                ViewHolder holder;
                // A recycled row reuses the holder kept in its tag, which avoids repeating the
                // findViewById calls; a new row inflates item_order_detail and attaches a fresh
                // holder.
                if (view == null) {
                    holder = new ViewHolder();
                    view = View.inflate(OrderDetailActivity.this, R.layout.item_order_detail, null);
                    holder.img = view.findViewById(R.id.img_item_detail);
                    holder.tv_guige = view.findViewById(R.id.tv_guige);
                    holder.num = view.findViewById(R.id.tv_num_item_detail);
                    holder.price = view.findViewById(R.id.tv_price_item_detail);
                    holder.title = view.findViewById(R.id.tv_title_item_detail);
                    view.setTag(holder);
                } else holder = (ViewHolder) view.getTag();

                // detail.img is a path relative to the site host, so the host is prepended; a
                // failed load shows no_banner, and dontAnimate turns off the fade-in.
                Glide.with(OrderDetailActivity.this)
                        .load("http://www.mall.example" + detail.img)
                        .apply(new RequestOptions().error(R.drawable.no_banner).dontAnimate())
                        .into(holder.img);

                holder.price.setText("¥ " + detail.price);
                // sku_str holds HTML markup, so it is rendered as styled text rather than set as
                // plain text.
                holder.tv_guige.setText(Html.fromHtml(detail.sku_str));

                holder.num.setText("x " + detail.num);
                holder.title.setText(detail.goods_name);

                return view;
            }
        };
        listView.setAdapter(adapter);

    }

    @OnClick({R.id.img_back, R.id.tv_chakanwuliu_detail, R.id.tv_caozuo1_details, R.id.tv_caozuo_details})
    public void OnClick(View view) {
        // detail stays null until initData succeeds, so before that only the back button does
        // anything.
        if (detail == null && view.getId() != R.id.img_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_caozuo1_details:
                // 申请退款
                Intent intent2 = new Intent(OrderDetailActivity.this, ApplyRefundActivity.class);
                // The refund screen receives the order id under the key "order_id".
                intent2.putExtra("order_id", detail.id);
                startActivity(intent2);
                break;
            case R.id.tv_chakanwuliu_detail:
                // The tracking number goes under "num" and the carrier under "gongsi".
                Intent intent = new Intent(OrderDetailActivity.this, LogisticsActivity.class);
                intent.putExtra("num", detail.express_number);
                intent.putExtra("gongsi", detail.logistics);
                startActivity(intent);
                break;
            case R.id.img_back:
                onBack(view);
                break;
            case R.id.tv_caozuo_details:
                // Status is a string code: "1" opens the payment dialog and "3" confirms receipt.
                // Other codes do nothing, which matches initData hiding this button for them.
                if ("1".equals(detail.status)) {
                    //是按钮状态字符串，待付款的话该状态为1 字符串  ！！！
                    // 去支付
                    showZhifuDialog();
                } else if ("3".equals(detail.status)) {   //该状态为3  字符串 ！！
                    shouhuo(detail.id);
                }
                break;
        }
    }

    private void showZhifuDialog() {
        // Item index 0 is WeChat and 1 is Alipay; both store the choice in payMethod and then
        // request payment parameters.
        new AlertDialog.Builder(this).setTitle("选择支付方式").setItems(new String[]{"微信支付", "支付宝支付"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        payMethod = 0;
                        getPayInfo();
                        break;
                    case 1:
                        payMethod = 1;
                        getPayInfo();
                        break;
                }
            }
        }).create().show();
    }

    private void getPayInfo() {
        OkHttpClient client = new OkHttpClient();
        // The token comes from shared preferences, falling back to an empty string; pay_method
        // becomes "wxpay" or "alipay" depending on payMethod.
        FormBody body = new FormBody.Builder()
                .add("token", SPUtils.getStringData(this, "token", ""))
                .add("order_id", detail.id)
                .add("pay_method", payMethod == 0 ? "wxpay" : "alipay")
                .build();
        client.newCall(new Request.Builder()
                .url("https://www.mall.example/app.php?c=Order&a=getPayForm")
                .post(body)
                .build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        showToast("获取支付信息失败");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            final String appParameters = new JSONObject(response.body().string())
                                    .optJSONObject("data")
                                    .optString("pay_parameters");
                            // For Alipay, pay_parameters is the order string, passed as-is to
                            // payV2.
                            if (payMethod == 1)//支付宝支付
                            {
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // payV2 blocks until the user finishes or leaves the
                                        // payment flow, so it runs on its own thread; true asks
                                        // the SDK to show its loading indicator.
                                        PayTask alipay = new PayTask(OrderDetailActivity.this);
                                        Map<String, String> result = alipay.payV2(appParameters, true); // 调用支付接口
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else if (payMethod == 0) //微信支付
                            {
                                // For WeChat, pay_parameters is itself a JSON string. Its keys
                                // appid, partnerid, prepayid, package, noncestr, timestamp and
                                // sign map one-to-one onto PayReq fields, and any missing key
                                // throws into the catch below.
                                JSONObject payJson = new JSONObject(appParameters);
                                IWXAPI api = WXAPIFactory.createWXAPI(OrderDetailActivity.this, "YOUR_WECHAT_APP_ID");
                                PayReq req = new PayReq();
                                req.appId = payJson.getString("appid");
                                req.partnerId = payJson.getString("partnerid");
                                req.prepayId = payJson.getString("prepayid");
                                req.packageValue = payJson.getString("package");
                                req.nonceStr = payJson.getString("noncestr");
                                req.timeStamp = payJson.getString("timestamp");
                                req.sign = payJson.getString("sign");
                                // sendReq hands the request to the WeChat app; this class receives
                                // no result from it.
                                api.sendReq(req);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("获取支付信息失败");
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        RequestParams params = new RequestParams();
        // The order id comes from the Intent that opened this screen.
        params.add("order_id", getIntent().getStringExtra("order_id"));
        HttpUtils.post("http://www.mall.example/app.php?c=Order&a=getOrderMsg", params, new TextHttpResponseHandler() {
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
                try {
                    JSONObject json = new JSONObject(responseString);
                    // "data" is read as a string and parsed again, so the path to the order is
                    // data, then orderMsg, then Gson.
                    json = new JSONObject(json.optString("data"));
                    String itemInfo = json.optString("orderMsg");
                    detail = new Gson().fromJson(itemInfo, OrderDetail.class);
                    // All view updates are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checks use contains on a digit string, so a one-digit code matches
                            // if it is one of those digits; for example, "4" matches "34", so
                            // logistics stay visible only for 3 and 4.
                            if (!"34".contains(detail.status)) {
                                chakanwuliu.setVisibility(View.GONE);//隐藏物流按钮
                            }

                            // The refund button appears only for codes 2 and 3.
                            if ("23".contains(detail.status)) {
                                //申请退款按钮
                                caozuo1.setVisibility(View.VISIBLE);
                                caozuo1.setText("申请退款");
                            } else caozuo1.setVisibility(View.GONE);//隐藏按钮

                            // The main action is labeled pay for 1 and confirm receipt for 3, and
                            // is hidden for any other code.
                            if ("1".equals(detail.status)) {
                                caozuo.setText("去支付");
                            } else if ("3".equals(detail.status)) {
                                caozuo.setText("确认收货");
                            } else {
                                caozuo.setVisibility(View.GONE);//隐藏按钮
                            }

                            status.setText(detail.status_zh);

                            address.setText(detail.address);
                            name.setText(detail.consignee);
                            phone.setText(detail.contact_number);

                            allPrice.setText("总价： ¥ " + detail.allprice);

                            dingdanhao.setText("订单号：" + detail.order_num);

                            // The carrier and tracking number are filled in only for 3 and 4, and
                            // payment time only for 2, 3 and 4; otherwise the label stays with an
                            // empty value.
                            wuliugongsi.setText("物流公司：" + ("34".contains(detail.status) ? detail.logistics : ""));
                            yundanhao.setText("运单号：" + ("34".contains(detail.status) ? detail.express_number : ""));

                            xiadanshijian.setText("下单时间：" + detail.create_time);
                            zhifushijian.setText("支付时间：" + ("234".contains(detail.status) ? detail.pay_time : ""));

                            // Code 8 alone shows the refund refusal reason.
                            if ("8".equals(detail.status)) {
                                drawback_refuse_reason.setVisibility(View.VISIBLE);
                                drawback_refuse_reason.setText("退款拒绝原因：" + detail.drawback_refuse_reason);
                            } else drawback_refuse_reason.setVisibility(View.GONE);


                            if ("234".contains(detail.status)) {
                                String paymethodString = "";
                                // Payment method codes balance, alipay and wxpay map to display
                                // names; an unknown code leaves the name empty.
                                switch (detail.pay_method) {
                                    case "balance":
                                        paymethodString = "余额支付";
                                        break;
                                    case "alipay":
                                        paymethodString = "支付宝支付";
                                        break;
                                    case "wxpay":
                                        paymethodString = "微信支付";
                                        break;
                                }
                                zhifufangshi.setText("支付方式：" + paymethodString);
                            } else zhifufangshi.setText("支付方式：");


                            // The item list is replaced rather than appended, so repeated loads do
                            // not duplicate rows.
                            list.clear();
                            list.addAll(detail.detail);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    // A parse failure leaves the previous detail in place and shows a load-failed
                    // toast.
                    e.printStackTrace();
                    showToast("数据加载失败");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed HTTP request is only logged; the screen keeps whatever it showed
                // before.
                LogUtils.e("====", "onFailure()--" + responseString);
            }
        });
    }

    /**
     * Posts the order id to confirmOrder; a response code of 0 means success, and any other code
     * shows the server's msg.
     */
    private void shouhuo(String order_id) {
        RequestParams params = new RequestParams();
        params.add("order_id", order_id);
        HttpUtils.post("http://www.mall.example/app.php?c=Order&a=confirmOrder", params, new TextHttpResponseHandler() {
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
                try {
                    JSONObject json = new JSONObject(responseString);
                    final int type = json.optInt("code");
                    final String msg = json.optString("msg");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (type == 0) {
                                T.showShort(OrderDetailActivity.this, "收货成功");
                                // Reloads the order so the status text and buttons reflect the
                                // confirmed state.
                                initData();
                            } else T.showShort(OrderDetailActivity.this, msg);
                        }
                    });
                } catch (Exception e) {
                    // A malformed response is only printed; the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("订单界面", "onFailure()--" + responseString);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen becomes visible, including on return from the refund,
        // logistics or payment screens.
        initData();
    }
}

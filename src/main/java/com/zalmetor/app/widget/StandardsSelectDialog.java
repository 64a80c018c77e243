/*
 * Bottom sheet for choosing a product's specification values and a quantity. Specifications from
 * goodsMsgBean fill a list whose adapter reports each selection change; once every attribute has a
 * value, the selection is posted with the goods id and the returned stock and price replace the
 * info text. Plus and minus change the quantity, never below 1. OK rebuilds the selection through
 * getGuige, which also fills sku_str, and passes array, quantity and that text to GuigeListener
 * before dismissing.
 */
package com.zalmetor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.StandardsSelectAdapter;
import com.zalmetor.app.wang.bean.Test4;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class StandardsSelectDialog extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * Set through setGuigeListener; while null, OK is ignored and the dialog stays open.
     */
    private GuigeListener guigeListener;
    private Test4.DataBean.GoodsMsgBean goodsMsgBean;
    private MaxHeightRecyclerView rvGuige;
    private TextView jia, jian, tvNum, info, ok;
    /**
     * Quantity shown in tvNum; starts at 1 and only minus can lower it, stopping at 1.
     */
    private int num = 1;
    private StandardsSelectAdapter mAdapter;

    public StandardsSelectDialog(@NonNull Context context, int themeResId, Test4.DataBean.GoodsMsgBean goodsMsgBean) {
        super(context, themeResId);
        this.context = context;
        this.goodsMsgBean = goodsMsgBean;
    }

    /**
     * Same as the other constructor but with the default dialog theme.
     */
    public StandardsSelectDialog(@NonNull Context context, Test4.DataBean.GoodsMsgBean goodsMsgBean) {
        super(context);
        this.context = context;
        this.goodsMsgBean = goodsMsgBean;
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(d.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_standards);
        rvGuige = findViewById(R.id.rvGuige);
        jian = findViewById(R.id.jian);
        tvNum = findViewById(R.id.tvNum);
        jia = findViewById(R.id.jia);
        info = findViewById(R.id.info);
        ok = findViewById(R.id.ok);
        jian.setOnClickListener(this);
        jia.setOnClickListener(this);
        ok.setOnClickListener(this);

        // getSku_arr must be non-null; when empty, the list is hidden and no adapter is created,
        // so no price request can ever be sent.
        if (goodsMsgBean.getSku_arr().isEmpty()) {
            rvGuige.setVisibility(View.GONE);
        } else {
            rvGuige.setVisibility(View.VISIBLE);
            rvGuige.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new StandardsSelectAdapter();
            rvGuige.setAdapter(mAdapter);
            mAdapter.setNewData(goodsMsgBean.getSku_arr());
            mAdapter.setSelectListener(new StandardsSelectAdapter.SelectListener() {
                @Override
                public void listener() {
                    // null until every attribute has a selection, so partial choices send nothing
                    // and info keeps its previous text.
                    JsonArray jsonArray = getGuige();
                    if (jsonArray != null) {
                        OkHttpClient okHttpClient = new OkHttpClient();
                        // sku is the array as JSON text, for example
                        // [{"value":"Red","attribute_id":3}] for one attribute.
                        RequestBody body = new FormBody.Builder().add("goods_id", goodsMsgBean.getGoods_id())
                                .add("sku", new Gson().toJson(jsonArray)).build();
                        okHttpClient.newCall(new Request.Builder().url("http://www.shop.example/app.php?c=Goods&a=getGoodsPrize").post(body).build()).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                ToastUtils.showShort("网络请求失败");
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String string = response.body().string();
                                try {
                                    JsonObject jsonObject = new Gson().fromJson(string, JsonObject.class);
                                    // code 0 is success and must carry data.inventory and
                                    // data.price; a missing field or a non-JSON body throws and is
                                    // caught below, leaving info unchanged.
                                    if (jsonObject.get("code").getAsInt() == 0) {
                                        final String text = String.format("库存：%s 价格：%s", jsonObject.getAsJsonObject("data").get("inventory").getAsString(), jsonObject.getAsJsonObject("data").get("price").getAsString());
                                        // OkHttp callbacks run off the main thread
                                        info.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                info.setText(text);
                                            }
                                        });
                                    } else {
                                        // Any other code shows the server's msg text.
                                        ToastUtils.showShort(jsonObject.get("msg").getAsString());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            });
        }
        // Initial stock and price from the bean; this runs before any selection can trigger a
        // request, so a successful response replaces it.
        info.setText(String.format("库存：%s 价格：%s", goodsMsgBean.getInventory(), goodsMsgBean.getPrice()));


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jia:
                // No upper limit is checked; the value grows by one on each tap.
                tvNum.setText(String.valueOf(++num));
                break;
            case R.id.jian:
                if (num <= 1)
                    return;
                tvNum.setText(String.valueOf(--num));
                break;
            case R.id.ok:
                if (guigeListener == null)
                    return;
                JsonArray jsonArray = getGuige();
                // Checked before the null test because getGuige returns an empty array, not null,
                // for an empty list; the listener then gets null and an empty string.
                if (goodsMsgBean.getSku_arr().isEmpty()) {
                    guigeListener.listener(null, num, "");
                    dismiss();
                    return;
                }
                if (jsonArray == null) {
                    ToastUtils.showShort("未完整选择规格");
                    return;
                } else {
                    // sku_str was refilled by the getGuige call above; trim drops the two trailing
                    // spaces.
                    guigeListener.listener(jsonArray, num, sku_str.toString().trim());
                    dismiss();
                }
                break;
        }
    }

    /**
     * Filled only as a side effect of getGuige and read by OK; after a null return it holds the
     * entries appended before the unselected attribute.
     */
    private StringBuilder sku_str;

    private JsonArray getGuige() {
        // Created once, then cleared on each call, so text never accumulates across calls.
        if (sku_str == null) {
            sku_str = new StringBuilder();
        } else {
            sku_str.delete(0, sku_str.length());
        }
        JsonArray jsonArray = new JsonArray();
        List<Test4.DataBean.GoodsMsgBean.SkuArr> sku_arr = goodsMsgBean.getSku_arr();
        for (Test4.DataBean.GoodsMsgBean.SkuArr skuArr : sku_arr) {
            // -1 marks an attribute with no value chosen.
            if (skuArr.getSelectNum() == -1) {
                return null;
            }
            // For attribute "Size" with index 1 of ["S","M"], this appends "Size：M  ", with a
            // full-width colon and two spaces.
            sku_str.append(skuArr.getAttribute_name() + "：" + skuArr.getValue_list().get(skuArr.getSelectNum()) + "  ");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("value", skuArr.getValue_list().get(skuArr.getSelectNum()));
            // attribute_id arrives as a string; a non-numeric one throws NumberFormatException out
            // of this method.
            jsonObject.addProperty("attribute_id", Integer.parseInt(skuArr.getAttribute_id()));
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }

    public void setGuigeListener(GuigeListener guigeListener) {
        this.guigeListener = guigeListener;
    }

    public interface GuigeListener {
        /**
         * jsonArray is null when the product has no specifications; sku_str is then empty.
         */
        void listener(JsonArray jsonArray, int num, String sku_str);
    }
}

/*
 * onCreateView builds four grids and then fires one POST per section through load, each with its
 * own action name and paging values. Each answer is parsed with Gson inside an Answer callback and
 * installed as a fresh adapter on its grid. The cart icon opens ShopCarActivity. The three more
 * links open GaoYongActivity with a Type extra. The requests run independently, so sections fill
 * in whatever order their answers arrive.
 */
package com.zalmetor.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.ShopCarActivity;
import com.zalmetor.app.base.BaseFragment;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.wang.activity.GaoYongActivity;
import com.zalmetor.app.wang.adapter.BaoKuanAdapter;
import com.zalmetor.app.wang.adapter.QingDanAdapter;
import com.zalmetor.app.wang.adapter.TA;
import com.zalmetor.app.wang.adapter.TA2;
import com.zalmetor.app.wang.bean.BaoKianBean;
import com.zalmetor.app.wang.bean.QingDanBean;
import com.zalmetor.app.wang.bean.Test;
import com.zalmetor.app.wang.bean.Test2;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * First page of the shop: categories (each opens Main2Activity), 今日爆款, 必买清单 and 高佣专区, the
 * "more" links to GaoYongActivity, and the cart. It also loads the account, whose values the goods
 * screens read.
 */
public class MallFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Base endpoint. load appends the action name, so the four requests differ only in their a=
     * value and their params.
     */
    private static final String GOODS = "http://www.shop.example/app.php?c=Goods&a=";
    private RecyclerView categories, baokuan, qingdan, goods;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall, container, false);
        // Four columns for categories and two for each goods grid.
        categories = grid(view, R.id.rv_category, 4);
        baokuan = grid(view, R.id.rv_baokuan, 2);
        qingdan = grid(view, R.id.rv_qingdan, 2);
        goods = grid(view, R.id.rv_goods, 2);
        // One listener serves all four views, and onClick tells them apart by id.
        for (int id : new int[]{R.id.iv_cart, R.id.tv_more_baokuan, R.id.tv_more_qingdan, R.id.tv_more_gaoyong}) {
            view.findViewById(id).setOnClickListener(this);
        }
        getData();
        return view;
    }

    private RecyclerView grid(View parent, int id, int columns) {
        RecyclerView list = parent.findViewById(id);
        list.setLayoutManager(new GridLayoutManager(getContext(), columns));
        // Turning off nested scrolling lets each grid scroll with the page instead of on its own.
        list.setNestedScrollingEnabled(false);
        return list;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cart) {
            startActivity(new Intent(getContext(), ShopCarActivity.class));
        } else {
            // Any id that is neither baokuan nor qingdan falls through to gaoyong. A new clickable
            // view therefore needs its own branch, like the cart above.
            String type = id == R.id.tv_more_baokuan ? "baokuan" : id == R.id.tv_more_qingdan ? "qingdan" : "gaoyong";
            startActivity(new Intent(getContext(), GaoYongActivity.class).putExtra("Type", type));
        }
    }

    private void getData() {
        loadAccount(new AccountListener() {
            @Override
            public void show(JSONObject account) {
            }
        });
        load("getCategoryList", new RequestParams(), new Answer() {
            @Override
            public void show(String json) {
                Test bean = new Gson().fromJson(json, Test.class);
                categories.setAdapter(new TA2(getContext(), R.layout.item_category, bean.getData().getList()));
            }
        });
        // 今日爆款 and 必买清单 each ask for page 1 with four rows.
        load("getSaleGoodsList", firstPage(4), new Answer() {
            @Override
            public void show(String json) {
                BaoKianBean bean = new Gson().fromJson(json, BaoKianBean.class);
                baokuan.setAdapter(new BaoKuanAdapter(getContext(), R.layout.item_phb, bean.getData().getList()));
            }
        });
        load("getMustGoodsList", firstPage(4), new Answer() {
            @Override
            public void show(String json) {
                QingDanBean bean = new Gson().fromJson(json, QingDanBean.class);
                qingdan.setAdapter(new QingDanAdapter(getContext(), R.layout.item_phb, bean.getData().getList()));
            }
        });
        // 高佣专区 asks for ten rows and adds pro_discount=2 on top of the paging values.
        RequestParams gaoyong = firstPage(10);
        gaoyong.add("pro_discount", "2");
        load("getdisGoodsList", gaoyong, new Answer() {
            @Override
            public void show(String json) {
                Test2 bean = new Gson().fromJson(json, Test2.class);
                goods.setAdapter(new TA(getContext(), R.layout.item_phb, bean.getData().getList()));
            }
        });
    }

    /**
     * Always page 1; for example, firstPage(4) sends p=1 and per=4.
     */
    private static RequestParams firstPage(int per) {
        RequestParams params = new RequestParams();
        params.add("p", "1");
        params.add("per", String.valueOf(per));
        return params;
    }

    /**
     * Receives the raw response text. Any RuntimeException it throws, such as a JSON shape
     * mismatch or a null data or list, is caught and logged in load.
     */
    private interface Answer {
        void show(String json);
    }

    private void load(String action, RequestParams params, final Answer answer) {
        HttpUtils.post(GOODS + action, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // An answer can arrive after the fragment has detached. getContext() is then null
                // and no adapter could be built, so the answer is dropped.
                if (getContext() == null) {
                    return;
                }
                try {
                    answer.show(responseString);
                } catch (RuntimeException e) {
                    LogUtils.e("MallFragment", "onSuccess()--" + responseString);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failure only logs. That section's grid stays empty, and nothing retries.
                LogUtils.e("MallFragment", "onFailure()--" + responseString);
            }
        });
    }
}

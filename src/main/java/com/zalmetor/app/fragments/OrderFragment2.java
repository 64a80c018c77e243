/*
 * Shows a paged list of orders filtered by the integer "type" argument, fetched from the
 * order-list endpoint and rendered in a RecyclerView inside a pull-to-refresh layout. The fields
 * page, hasdata and list are shared between the refresh/load-more listener, getData and the
 * adapter. A refresh resets page to 1 and hasdata to true, and load-more increments page while
 * hasdata holds. Each successful response either replaces (page 1) or appends to list before the
 * adapter is notified. Each order row nests a list of its goods and shows status-dependent buttons
 * that open the refund or detail screens or call shouhuo, which on success reloads from page 1.
 */
package com.zalmetor.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.ApplyRefundActivity;
import com.zalmetor.app.activity.OrderDetailActivity;
import com.zalmetor.app.base.BaseFragment;
import com.zalmetor.app.bean.OrderList;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.view.MyListView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderFragment2 extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;
    CommonAdapter<OrderList.OrderBean> adapter;
    View view;
    /**
     * Filter key kept as a string made from the "type" argument; getData reads it to choose the
     * status parameter.
     */
    private String type;

    /**
     * Current 1-based page asked of the server; reset to 1 by refresh and after a confirmed
     * receipt, incremented by load-more and rolled back when a page load fails.
     */
    int page = 1;


    /**
     * Backing list of the adapter; getData changes it on the UI thread, and the click handlers
     * read order ids from it by position.
     */
    List<OrderList.OrderBean> list;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order2, container, false);
        // Binding must come before init because init uses recyclerView and refreshLayout.
        // getArguments() is expected to be non-null here; a missing "type" key gives 0.
        unbinder = ButterKnife.bind(this, view);
        type = "" + getArguments().getInt("type", 0);
        init();
        return view;
    }


    /**
     * Wires the refresh listener and the list adapter, then schedules the first load; it runs from
     * onCreateView after the views are bound.
     */
    public void init() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // hasdata turns false once a page returns fewer than 6 orders, so later load-more
                // gestures only show a toast and close the loading indicator without sending a
                // request.
                if (hasdata) {
                    page++;
                    getData();
                } else {
                    showToast("没有更多数据了");
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts from the first page and re-enables load-more, so getData clears
                // list when the response arrives.
                page = 1;
                hasdata = true;
                getData();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(manager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        list = new ArrayList<OrderList.OrderBean>();
        adapter = new CommonAdapter<OrderList.OrderBean>(getContext(),
                R.layout.item_order2, list) {
            @Override
            protected void convert(ViewHolder holder, final OrderList.OrderBean bean, final int position) {
                holder.setText(R.id.tv_number_order2, "订单号: " + bean.order_num);
                MyListView listView = holder.getView(R.id.list_goods_order2);
                // A new BaseAdapter is set on each bind and sized by bean.detail, so the nested
                // list shows the goods of the order now bound to this row.
                listView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return bean.detail.size();
                    }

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
                        ViewHolder2 viewHolder;
                        // Row views are recycled: a new view stores its ViewHolder2 as its tag,
                        // and a reused view gives it back from the tag, so findViewById runs only
                        // once per view.
                        if (view == null) {
                            view = View.inflate(getActivity(), R.layout.item_list_order2, null);
                            viewHolder = new ViewHolder2();
                            viewHolder.allPrice = view.findViewById(R.id.tv_price_goods_order2_list);
                            viewHolder.img = view.findViewById(R.id.img_goodes_order2_list);
                            viewHolder.num = view.findViewById(R.id.tv_number_goods_order2_list);
                            viewHolder.title = view.findViewById(R.id.tv_title_goods_order2_list);
                            view.setTag(viewHolder);
                        } else {
                            viewHolder = (ViewHolder2) view.getTag();
                        }
                        OrderList.OrderBeanDetail orderBeanDetail = bean.detail.get(i);
                        viewHolder.title.setText(orderBeanDetail.goods_name);
                        // The item's image path is appended to the site host to form the full URL;
                        // the same default icon shows while loading and on error.
                        Glide.with(getActivity()).load("http://www.shop.example" + orderBeanDetail.img)
                                .apply(new RequestOptions()
                                        .dontAnimate()
                                        .placeholder(R.mipmap.icon_defult_boy)
                                        .error(R.mipmap.icon_defult_boy))
                                .into(viewHolder.img);
                        // Joins the quantity with the sku string, which is parsed as HTML first.
                        viewHolder.num.setText(String.format("购买数量: %s %s", orderBeanDetail.num, Html.fromHtml(orderBeanDetail.sku_str)));
                        viewHolder.allPrice.setText("¥ " + orderBeanDetail.allprice);
                        return view;
                    }
                });
                // Status picks the label and the visible buttons: tv_operate_order1 is the refund
                // button for statuses 2 and 3, and tv_operate_order2 is pay for 1 and
                // confirm-receipt for 3; status "3", for example, shows both buttons. Any status
                // not listed hides both.
                switch (bean.status) {
                    case "1":
                        //1待付款 2待发货 3待收货 4已完成 6申请退款 7退款成功 8退款拒绝
                        holder.setText(R.id.tv_status, "待付款");
                        holder.setVisible(R.id.tv_operate_order1, false);
                        holder.setVisible(R.id.tv_operate_order2, true);
                        holder.setText(R.id.tv_operate_order2, "去付款");
                        break;
                    case "2":
                        holder.setText(R.id.tv_status, "待发货");
                        holder.setVisible(R.id.tv_operate_order1, true);
                        holder.setText(R.id.tv_operate_order1, "申请退款");
                        holder.setVisible(R.id.tv_operate_order2, false);
                        break;
                    case "3":
                        holder.setText(R.id.tv_status, "待收货");
                        holder.setVisible(R.id.tv_operate_order1, true);
                        holder.setText(R.id.tv_operate_order1, "申请退款");
                        holder.setVisible(R.id.tv_operate_order2, true);
                        holder.setText(R.id.tv_operate_order2, "确认收货");
                        break;
                    case "4":
                        holder.setText(R.id.tv_status, "已完成");
                        holder.setVisible(R.id.tv_operate_order1, false);
                        holder.setVisible(R.id.tv_operate_order2, false);

                        break;
                    case "6":
                        holder.setText(R.id.tv_status, "申请退款");
                        holder.setVisible(R.id.tv_operate_order1, false);
                        holder.setVisible(R.id.tv_operate_order2, false);
                        break;
                    case "7":
                        holder.setText(R.id.tv_status, "退款成功");
                        holder.setVisible(R.id.tv_operate_order1, false);
                        holder.setVisible(R.id.tv_operate_order2, false);
                        break;
                    case "8":
                        holder.setText(R.id.tv_status, "退款拒绝");
                        holder.setVisible(R.id.tv_operate_order1, false);
                        holder.setVisible(R.id.tv_operate_order2, false);
                        break;
                    default:
                        holder.setVisible(R.id.tv_operate_order1, false);
                        holder.setVisible(R.id.tv_operate_order2, false);
                        break;

                }
                //申请退款
                holder.getView(R.id.tv_operate_order1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is set on every bind but acts only for statuses 2 and 3,
                        // the ones for which this button is shown.
                        switch (bean.status) {
                            case "2":
                            case "3":
                                Intent intent = new Intent(getActivity(), ApplyRefundActivity.class);
                                intent.putExtra("order_id", list.get(position).id);
                                startActivity(intent);
                                break;
                        }
                    }
                });
                //去支付  确认收货
                holder.getView(R.id.tv_operate_order2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status 1 opens the order detail screen for payment; status 3 confirms
                        // receipt directly through shouhuo.
                        switch (bean.status) {
                            case "1":
                                //去支付
                                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                                intent.putExtra("order_id", list.get(position).id);
                                startActivity(intent);
                                break;
                            case "3":
                                //确认收货
                                shouhuo(bean.id);
                                break;

                        }

                    }
                });
                holder.setText(R.id.tv_all_price_order2, "总价:  ¥ " + bean.allprice);
            }
        };
        // Tapping anywhere on a row opens the order detail for the order at that position in list.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("order_id", list.get(position).id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // After 200 ms the refresh indicator starts and getData is called for the first page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
                getData();
            }
        }, 200);


    }

    /**
     * Posts a confirm-receipt request for the given order id. A response code of 0 resets to page
     * 1 and reloads the list; any other code shows the server's msg as a toast. Network failures
     * are only logged.
     */
    private void shouhuo(String id) {
        RequestParams params = new RequestParams();
        params.add("order_id", id);
        HttpUtils.post("http://www.shop.example/app.php?c=Order&a=confirmOrder", params, new TextHttpResponseHandler() {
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
                    JSONObject jsonObject = new JSONObject(responseString);
                    final int code = jsonObject.optInt("code");
                    final String msg = jsonObject.optString("msg");
                    // UI updates are posted to the activity's UI thread, so getActivity() must
                    // still return the activity when the response arrives.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (code == 0) {
                                page = 1;
                                refreshLayout.autoRefresh();
                                getData();
                                T.showShort(getActivity(), "收货成功");
                            } else
                                T.showShort(getActivity(), msg);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("订单界面", "onFailure()--" + responseString);
            }
        });


    }

    /**
     * Whether another page may exist; set true by refresh and false when a page comes back with
     * fewer than 6 orders.
     */
    boolean hasdata;

    /**
     * Requests the current page of the order list with an optional status filter and merges the
     * result into list; on completion, after success or failure, the refresh and load-more
     * indicators are stopped.
     */
    void getData() {
        RequestParams params = new RequestParams();
        params.add("p", page + "");
        // Type 0 sends no status, so orders of every status come back; type 5 is sent as status 6,
        // and any other type is sent as its own value, e.g. type 2 gives status=2.
        if (!type.equals("0"))
            if (type.equals("5")) {
                params.add("status", "6");
            } else {
                params.add("status", type);
            }
        HttpUtils.post("http://www.shop.example/app.php?c=Order&a=getOrderList", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                // refreshLayout is null after onDestroy unbinds the views, so a late response must
                // not touch it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Gson gson = new Gson();
                    // Parsing happens on the callback thread; only the changes to list and the
                    // adapter are posted to the UI thread.
                    final OrderList orderList = gson.fromJson(responseString, OrderList.class);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list contents and later pages append. A refresh
                            // returning 6 orders keeps hasdata true, while a page 2 returning 4
                            // orders appends them and sets hasdata false.
                            if (page == 1) {
                                list.clear();
                            }
                            if (orderList.data.list.size() < 6) {
                                hasdata = false;
                            }
                            list.addAll(orderList.data.list);
                            adapter.notifyDataSetChanged();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure keeps the current list and only shows a toast.
                    showToast("数据加载失败");
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Rolls back the increment made by load-more so the next load-more asks for the
                // same page again; a failed page 3 leaves page at 2, and the retry requests 3.
                if (page > 1) {
                    page--;
                }
                LogUtils.e("====", "onFailure()--" + responseString);

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields, which are null from then on.
        unbinder.unbind();
    }

    /**
     * Holds the four views of one goods row in the nested list.
     */
    private class ViewHolder2 {
        TextView title, num, allPrice;
        ImageView img;
    }
}

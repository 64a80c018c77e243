/*
 * Shows tracking details for one shipment. initUI binds the views, fills the number and company
 * from the intent extras "num" and "gongsi", and attaches a ListView adapter over the shared list.
 * initData posts "num" as express_number. On success it sets a status label from the state code
 * and appends the returned entries. The adapter draws each entry as a timeline node, highlighting
 * the first and hiding the line above the first and below the last. The success handler uses
 * adapter and status, so it relies on initUI having run before the response is handled.
 */
package com.zalmetor.app.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.LogisticsMsg;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.view.NodeView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LogisticsActivity extends BaseActivity {


    /**
     * Created in initUI; the network callback calls notifyDataSetChanged on it, so it must exist
     * before a response is handled.
     */
    BaseAdapter adapter;

    @BindView(R.id.lv_logistics)
    ListView listView;
    @BindView(R.id.tv_num_logistics)
    TextView num;
    @BindView(R.id.tv_gongsi_logistics)
    TextView gongsi;
    @BindView(R.id.tv_status_logistics)
    TextView status;
    /**
     * Only ever appended to: each successful response adds its entries after any already present.
     */
    List<LogisticsMsg.Logistics> list = new ArrayList<>();

    @Override
    protected void initData() {

        RequestParams params = new RequestParams();
        params.add("express_number", getIntent().getStringExtra("num"));

        HttpUtils.post("https://www.shop.example/app.php?c=Order&a=getLogisticsMsg", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                LogUtils.d("====", "onSuccess()--" + response);
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    final String data = jsonObject.optString("data");
                    final Gson gson = new Gson();
                    // The data member is itself parsed as a JSON object, and its logisticsMsg
                    // member is parsed as a LogisticsMsg; a data value that is not an object
                    // throws and ends in the failure toast.
                    final JSONObject dataObject = new JSONObject(data);
                    final LogisticsMsg msg = gson.fromJson(dataObject.optString("logisticsMsg"), LogisticsMsg.class);
                    LogisticsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Maps state codes "0" through "7" onto fixed labels; any other code
                            // leaves the status text as it was.
                            switch (msg.state) {
                                case "0":
                                    status.setText("在途");
                                    break;
                                case "1":
                                    status.setText("揽收");
                                    break;
                                case "2":
                                    status.setText("疑难");
                                    break;
                                case "3":
                                    status.setText("签收");
                                    break;
                                case "4":
                                    status.setText("退签");
                                    break;
                                case "5":
                                    status.setText("派件");
                                    break;
                                case "6":
                                    status.setText("退回");
                                    break;
                                case "7":
                                    status.setText("转投");
                                    break;
                            }
                            // Entries keep the server's order, so whatever the server sends first
                            // becomes the highlighted top row.
                            list.addAll(msg.data);
                            adapter.notifyDataSetChanged();
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("数据加载失败");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable throwable) {
                LogUtils.e("====", "onFailure()--" + errorResponse);
            }
        });
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_logistics);
        setStatusBar(0xFFE24242);
        ButterKnife.bind(this);
        num.setText(getIntent().getStringExtra("num"));
        gongsi.setText(getIntent().getStringExtra("gongsi"));

        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                // getItem and getItemId return null and 0; getView reads list by position directly
                // instead.
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder viewHolder;
                View view;
                // Reuses a recycled row and its holder when the ListView offers one, and inflates
                // and tags a new row only otherwise.
                if (convertView == null) {
                    viewHolder = new ViewHolder();
                    view = View.inflate(LogisticsActivity.this, R.layout.item_logistics, null);
                    viewHolder.msg = view.findViewById(R.id.tv_msg_item_logistics);
                    viewHolder.time = view.findViewById(R.id.tv_time_item_logistics);
                    viewHolder.nodeView = view.findViewById(R.id.node_item_logistics);

                    view.setTag(viewHolder);
                } else {
                    view = convertView;
                    viewHolder = (ViewHolder) view.getTag();
                }

                // A recycled row may still carry settings from the first or last position. Middle
                // rows therefore pass Line.NULL to HideLine and restore the grey node and black
                // text.
                if (position != 0 && position != list.size() - 1) {
                    viewHolder.nodeView.HideLine(NodeView.Line.NULL);
                    viewHolder.nodeView.setNodeColor(0xffaaaaaa);
                    viewHolder.msg.setTextColor(Color.BLACK);

                } else {
                    // Grey and black are set first, so a last row that isn't position 0 drops any
                    // earlier first-row highlight.
                    viewHolder.nodeView.setNodeColor(0xffaaaaaa);
                    viewHolder.msg.setTextColor(Color.BLACK);
                    // With a single entry, position 0 is also the last one, so both HideLine calls
                    // run, TOP then BOM.
                    if (position == 0) {
                        viewHolder.nodeView.HideLine(NodeView.Line.TOP);
                        viewHolder.nodeView.setNodeColor(0xFFE24242);
                        viewHolder.msg.setTextColor(0xFFE24242);

                    }
                    if (position == list.size() - 1) {
                        viewHolder.nodeView.HideLine(NodeView.Line.BOM);

                    }
                }

                viewHolder.msg.setText(list.get(position).context);
                viewHolder.time.setText(list.get(position).time);
                return view;
            }

            // Caches the row's three child views on its tag, so recycled rows skip findViewById.
            class ViewHolder {
                TextView msg;
                TextView time;
                NodeView nodeView;
            }
        };
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBack(view);
                break;

        }
    }
}

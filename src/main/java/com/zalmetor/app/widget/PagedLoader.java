/*
 * Registers itself as the SmartRefreshLayout's refresh and load-more listener and keeps the page
 * number and a more-pages flag between calls. Refresh and load-more both end in load(), which
 * posts the page together with the Source's own parameters to the url. On success, Source.parse
 * turns the text into rows: page 1 replaces the caller's list, later pages are added to its end,
 * and the adapter is then told to redraw. The list belongs to the caller and is read by the
 * adapter, so it is changed in place and never swapped for a new one.
 */
package com.zalmetor.app.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * Loads a goods list ten rows a page into a SmartRefreshLayout: refresh starts again at page 1,
 * load-more asks for the next page until a short page has come.
 */
public class PagedLoader<T> implements OnRefreshLoadMoreListener {
    public interface Source<T> {
        /** Adds the query (keyword, sort ...) to the page parameter. */
        void addParams(RequestParams params);

        List<T> parse(String json);
    }

    private final SmartRefreshLayout refreshLayout;
    private final String url;
    private final List<T> list;
    private final RecyclerView.Adapter<?> adapter;
    private final Source<T> source;
    private int page = 1;
    /**
     * Starts false, so a load-more before any refresh shows the no-more toast instead of loading;
     * onRefresh sets it to true.
     */
    private boolean hasdata;

    public PagedLoader(SmartRefreshLayout refreshLayout, String url, List<T> list, RecyclerView.Adapter<?> adapter, Source<T> source) {
        this.refreshLayout = refreshLayout;
        this.url = url;
        this.list = list;
        this.adapter = adapter;
        this.source = source;
        // Nothing is loaded here; the first request waits until the layout fires a refresh.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        page = 1;
        hasdata = true;
        load();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        if (hasdata) {
            // page is raised before the request is sent; onFailure lowers it again, so the next
            // load-more asks for the same page once more.
            page++;
            load();
        } else {
            // finishLoadMore is still called here, so the layout's load-more state ends even
            // though no request was made.
            Toast.makeText(refreshLayout.getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
            layout.finishLoadMore();
        }
    }

    private void load() {
        RequestParams params = new RequestParams();
        params.put("page", String.valueOf(page));
        source.addParams(params);
        HttpUtils.post(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    List<T> rows = source.parse(responseString);
                    // The clear happens when the answer arrives, not when the refresh starts, so
                    // the old rows stay visible until the new first page is in hand.
                    if (page == 1) {
                        list.clear();
                    }
                    // A page of fewer than ten rows marks the end. With pages of 10, 10 and 7
                    // rows, loading stops after page 3; if the last page has exactly 10 rows,
                    // hasdata stays true and one more request brings back 0 rows before loading
                    // stops.
                    if (rows.size() < 10) {
                        hasdata = false;
                    }
                    list.addAll(rows);
                    adapter.notifyDataSetChanged();
                } catch (RuntimeException e) {
                    LogUtils.e("PagedLoader", "onSuccess()--" + responseString);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // page never drops below 1, so a failed refresh still asks for page 1 the next
                // time.
                if (page > 1) {
                    page--;
                }
                LogUtils.e("PagedLoader", "onFailure()--" + responseString);
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and failure, so both indicators are stopped
                // whichever kind of load started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}

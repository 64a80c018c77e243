package com.zalmetor.app.https;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * Form posts to the shop backend through one shared AsyncHttpClient.
 */
public final class HttpUtils {
    private static final AsyncHttpClient CLIENT = new AsyncHttpClient();

    private HttpUtils() {
    }

    public static void post(String url, RequestParams params, ResponseHandlerInterface handler) {
        CLIENT.post(url, params, handler);
    }
}

/*
 * Keeps one OkHttpClient inside a lazily built singleton and sends GET requests without blocking,
 * passing each response or failure to the caller's Callback.
 */
package com.calrolin.mall.http;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpManager {
    private OkHttpClient client;

    private OkHttpManager() {
        client = new OkHttpClient.Builder().build();
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the single client is built
     * once, under class-initialization locking.
     */
    private static class OkHttpHolder {
        private static final OkHttpManager instance = new OkHttpManager();
    }

    public static OkHttpManager getInstance(){
        return OkHttpHolder.instance;
    }

    /**
     * get异步请求
     *
     * @param url
     */
    public void asyncGet(String url, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(callback);
    }
}

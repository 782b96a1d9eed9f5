package com.calrolin.mall.http;

import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.Constants;
import com.calrolin.mall.http.cache.CacheProviders;
import com.calrolin.mall.utils.SystemUtil;
import com.calrolin.mall.utils.XUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton holding the Retrofit services of the mall backend. The services are built on first
 * use from AppConfig.SERVER_FORMAL_ADDRESS, and built again when that address has been changed
 * since, so a setting can point the app elsewhere.
 */
public class HttpManager {

    private String mBaseUrl;
    private ApiService mApiService;
    private ApiService mApiService1;
    private CacheProviders mCacheProviders;

    private HttpManager() {
    }

    /**
     * The holder class gives lazy, thread-safe creation through class initialization.
     */
    private static class HttpManagerHolder {
        private static final HttpManager instance = new HttpManager();
    }

    public static HttpManager getInstance() {
        return HttpManagerHolder.instance;
    }

    public ApiService getApiService() {
        build();
        return mApiService;
    }

    /**
     * The service for the base64 avatar upload; its request bodies are not logged.
     */
    public ApiService getApiService1() {
        build();
        return mApiService1;
    }

    public CacheProviders getCacheProviders() {
        if (mCacheProviders == null) {
            mCacheProviders = new CacheProviders() {
            };
        }
        return mCacheProviders;
    }

    /**
     * synchronized, so two threads cannot rebuild at once and hand out a half-replaced pair of
     * services.
     */
    private synchronized void build() {
        String baseUrl = AppConfig.SERVER_FORMAL_ADDRESS;
        // The services are rebuilt whenever the address differs from the one used last time. Both
        // are replaced together, so they always share one base URL.
        if (mApiService != null && baseUrl.equals(mBaseUrl)) {
            return;
        }
        // Retrofit rejects a base URL that does not end in "/", so the configured address must
        // keep its trailing slash.
        mApiService = createRetrofit(baseUrl, HttpLoggingInterceptor.Level.BODY).create(ApiService.class);
        // HEADERS level keeps the large base64 upload body out of the log.
        mApiService1 = createRetrofit(baseUrl, HttpLoggingInterceptor.Level.HEADERS).create(ApiService.class);
        mBaseUrl = baseUrl;
    }

    private Retrofit createRetrofit(String baseUrl, HttpLoggingInterceptor.Level logLevel) {
        // All three timeouts use the same value, in seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(AppConfig.HTTP_DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(AppConfig.HTTP_DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(AppConfig.HTTP_DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor());
        // Logging is added after HeaderInterceptor, so logged requests already show the added
        // headers.
        if (AppConfig.IS_DEBUG) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(logLevel);
            builder.addInterceptor(logging);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Adds to every request the headers the hand-built avatar upload in UserInfoActivity sends.
     * The token is read per request, so a login or logout takes effect on the next call.
     */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // getToken is read on every request. OkHttp throws on a null header value, so it must
            // return a non-null string even when signed out.
            Request request = chain.request().newBuilder()
                    .addHeader("Authorization", XUtils.getToken())
                    .addHeader("appVersion", Constants.APP_VERSION)
                    .addHeader("appMarket", Constants.APP_MARKET)
                    .addHeader("mobileSystem", "Android")
                    .addHeader("model", SystemUtil.getSystemModel() + "--" + SystemUtil.getSystemVersion())
                    .build();
            return chain.proceed(request);
        }
    }
}

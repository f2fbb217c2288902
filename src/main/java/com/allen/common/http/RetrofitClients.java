/*
 * Keeps a second process-wide Retrofit, separate from RetrofitClient's own static fields, so the
 * two can point at different base URLs at the same time. Its nested Builder is used in the order
 * initOkHttp, optional addInterceptor, createRetrofit, then build, which stores the OkHttp
 * builder, client and Retrofit in this class's statics. Requests first get the saved login token,
 * push id and device headers from AddHeaderInterceptor, then ReceivedTokenInterceptor stores any
 * token header in the response for the next request. create() yields working proxies only after
 * build() has filled mRetrofit.
 */
package com.allen.common.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.util.TUtil;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClients {

    /**
     * Set once by either getInstance overload under the class lock; volatile so the unlocked read
     * sees a complete object.
     */
    private static volatile RetrofitClients mHttpHelper;

    /**
     * Static state shared by all users of the singleton and overwritten by every Builder.build().
     */
    private static OkHttpClient mOkHttpClient;

    /**
     * Stays null until build() copies in a Retrofit; create() needs it.
     */
    private static Retrofit mRetrofit;

    private static OkHttpClient.Builder mBuilder;

    private RetrofitClients() {
    }

    /**
     * The first null check avoids locking after creation, and the second, inside the lock, keeps
     * two racing threads from both constructing.
     */
    public static RetrofitClients getInstance() {
        if (mHttpHelper == null) {
            synchronized (RetrofitClients.class) {
                if (mHttpHelper == null) {
                    mHttpHelper = new RetrofitClients();
                }
            }
        }
        return mHttpHelper;
    }

    /**
     * Returns a new proxy from whatever Retrofit is stored at call time; earlier proxies keep
     * their own Retrofit if build() runs again.
     */
    public <T> T create(final Class<T> tClass) {
        TUtil.checkNotNull(tClass);
        TUtil.checkNotNull(mRetrofit);
        return mRetrofit.create(tClass);
    }

    public static RetrofitClients getInstance(String baseUrl) {
        if (mHttpHelper == null) {
            synchronized (RetrofitClients.class) {
                if (mHttpHelper == null) {
                    mHttpHelper = new RetrofitClients();
                }
            }
        }
        return mHttpHelper;

    }

    /**
     * Replaces the three statics together, which only affects proxies created afterwards.
     */
    private void build(Builder builder) {
        TUtil.checkNotNull(builder);
        TUtil.checkNotNull(builder.mBuilder);
        TUtil.checkNotNull(builder.mOkHttpClient);
        TUtil.checkNotNull(builder.mRetrofit);

        mBuilder = builder.mBuilder;
        mOkHttpClient = builder.mOkHttpClient;
        mRetrofit = builder.mRetrofit;
    }

    public static class Builder {

        private OkHttpClient.Builder mBuilder;
        private OkHttpClient mOkHttpClient;
        private Retrofit mRetrofit;
        /**
         * Used when initOkHttp constructs the interceptors, so it must already be set at that
         * point.
         */
        private Context mContext;

        public Builder(Context context) {
            mContext=context;
        }

        /**
         * Adds a network interceptor, run after the application interceptors and only when the
         * request goes to the network. It fails while mBuilder is still null, so initOkHttp comes
         * first, and it has no effect on a client already built by createRetrofit.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            TUtil.checkNotNull(interceptor);
            mBuilder.addNetworkInterceptor(interceptor);
            return this;
        }

        /**
         * Copies this Builder's objects into the singleton; call it only after createRetrofit,
         * while client and Retrofit are set.
         */
        public void build() {
            RetrofitClients.getInstance().build(this);
        }

        /**
         * The base URL's path must end with a slash, or Retrofit throws IllegalArgumentException;
         * replies are parsed with Gson and calls are adapted to RxJava2 Observables.
         */
        public Builder createRetrofit(String baseUrl) {
            TUtil.checkNotNull(baseUrl);
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(baseUrl);
            // Snapshots mBuilder into an immutable client; later changes to mBuilder do not reach
            // it.
            mOkHttpClient = mBuilder.build();
            mRetrofit=retrofitBuilder .client(mOkHttpClient).build();
            return this;
        }

        /**
         * Each Builder instance owns its mBuilder, so the class lock only guards this Builder's
         * own lazy setup; a second call keeps the first OkHttp builder. Headers are attached
         * before the token-reading and logging interceptors run.
         */
        public Builder initOkHttp() {
            if (mBuilder == null) {
                synchronized (RetrofitClients.class) {
                    if (mBuilder == null) {
                        mBuilder = new OkHttpClient.Builder()
                                .connectTimeout(20, TimeUnit.SECONDS)
                                .writeTimeout(20, TimeUnit.SECONDS)
                                .readTimeout(20, TimeUnit.SECONDS)
                                .addInterceptor(new AddHeaderInterceptor(mContext))
                                .addInterceptor(new ReceivedTokenInterceptor(mContext))
                                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE));
                    }
                }
            }
            return this;
        }

        /**
         *
         * 添加头部信息
         *
         */
        public class AddHeaderInterceptor implements Interceptor {

            private Context mContext;
            public AddHeaderInterceptor(Context context) {
                mContext = context;
            }

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                String token = GlobalRepository.getInstance().getLoginToken();
                // Requests sent before any token is stored carry no token header.
                if (!TextUtils.isEmpty(token)) {
                    builder.addHeader("token", token);
                }

                String pushId= GlobalRepository.getInstance().getPushId();
                if (!TextUtils.isEmpty(pushId)) {
                    builder.addHeader("pushid", pushId);
                }

                // addHeader appends, so any of these names already on the request would gain a
                // second value.
                builder.addHeader("system", "Android")
                        .addHeader("model", Build.MODEL)
                        .addHeader("content-type", "application/json;charset=utf-8")
                        .addHeader("systemversion", String.valueOf(Build.VERSION.SDK_INT));

                Request request = builder.build();
                return chain.proceed(request);
            }
        }

        /**
         * 请求数据的拦截器
         */
        public class ReceivedTokenInterceptor implements Interceptor  {

            public ReceivedTokenInterceptor(Context context) {
                // This inner class has no mContext of its own, so this writes the enclosing
                // Builder's field.
                mContext = context;
            }

            @Override
            public Response intercept(Chain chain) throws IOException {
                // The response is obtained first, so the token is taken from what the server sent
                // back.
                Response response = chain.proceed(chain.request());
                List<String> tokens = response.headers("token");
                // Skipped when the response has no token header; with several, header() returns
                // the last, and that one is saved.
                if (!tokens.isEmpty()) {
                    String loginToken = response.header("token");
                    GlobalRepository.getInstance().setLoginToken(loginToken);
                }
                return response;
            }
        }
    }
}

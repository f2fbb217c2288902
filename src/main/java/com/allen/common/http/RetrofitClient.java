/*
 * Keeps one process-wide Retrofit, configured through the nested Builder and then used to create
 * API interfaces. A Builder is expected to run initOkHttp, then any addInterceptor calls, then
 * createRetrofit, and finally build, which copies its OkHttp builder, client and Retrofit into
 * this class's static fields. Each request passes through AddHeaderInterceptor, which attaches the
 * stored login token, push id and device headers, and then ReceivedTokenInterceptor, which saves
 * any token the server returns so that the next request carries it. create() can only hand out a
 * proxy after build() has stored a Retrofit.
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

public class RetrofitClient {

    /**
     * Created lazily by either getInstance overload; volatile so a thread passing the unlocked
     * first check sees a fully constructed object.
     */
    private static volatile RetrofitClient mHttpHelper;

    /**
     * Static, so every reference to the singleton shares it, and each Builder.build() replaces it.
     */
    private static OkHttpClient mOkHttpClient;

    /**
     * Null until some Builder.build() runs, so create() depends on that call happening first.
     */
    private static Retrofit mRetrofit;

    private static OkHttpClient.Builder mBuilder;

    private RetrofitClient() {
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each making an instance.
     */
    public static RetrofitClient getInstance() {
        if (mHttpHelper == null) {
            synchronized (RetrofitClient.class) {
                if (mHttpHelper == null) {
                    mHttpHelper = new RetrofitClient();
                }
            }
        }
        return mHttpHelper;
    }

    /**
     * Each call gets a fresh proxy from the stored Retrofit; proxies made before a later build()
     * keep using the Retrofit they were created from.
     */
    public <T> T create(final Class<T> tClass) {
        TUtil.checkNotNull(tClass);
        TUtil.checkNotNull(mRetrofit);
        return mRetrofit.create(tClass);
    }

    public static RetrofitClient getInstance(String baseUrl) {
        if (mHttpHelper == null) {
            synchronized (RetrofitClient.class) {
                if (mHttpHelper == null) {
                    mHttpHelper = new RetrofitClient();
                }
            }
        }
        return mHttpHelper;

    }

    /**
     * All three statics are replaced together, so a second Builder overrides the first for later
     * create() calls only.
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
         * Handed to both interceptors in initOkHttp, so it must be set by the constructor before
         * that call.
         */
        private Context mContext;

        public Builder(Context context) {
            mContext=context;
        }

        /**
         * Registers a network interceptor, which OkHttp runs after the application interceptors
         * from initOkHttp and only for requests that reach the network. mBuilder starts null, so
         * initOkHttp must run first, and this must come before createRetrofit, because the client
         * is frozen from mBuilder there.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            TUtil.checkNotNull(interceptor);
            mBuilder.addNetworkInterceptor(interceptor);
            return this;
        }

        /**
         * Passes this Builder to the singleton; createRetrofit must already have run, or the
         * client and Retrofit fields are still null.
         */
        public void build() {
            RetrofitClient.getInstance().build(this);
        }

        /**
         * Retrofit requires a base URL whose path ends in a slash, or it throws
         * IllegalArgumentException. The builder then adapts calls into RxJava2 Observables and
         * parses bodies with Gson.
         */
        public Builder createRetrofit(String baseUrl) {
            TUtil.checkNotNull(baseUrl);
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(baseUrl);
            // Builds the client from mBuilder's current state, so interceptors added to mBuilder
            // after this point do not reach it.
            mOkHttpClient = mBuilder.build();
            mRetrofit=retrofitBuilder .client(mOkHttpClient).build();
            return this;
        }

        /**
         * The lock is on the class, but mBuilder belongs to this Builder instance, so each Builder
         * gets its own OkHttp builder and repeat calls on one Builder keep the first. With
         * 20-second connect, write and read timeouts, headers are added before the token reader
         * and logger see the request.
         */
        public Builder initOkHttp() {
            if (mBuilder == null) {
                synchronized (RetrofitClient.class) {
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
                // A null or empty token is skipped, so requests made before login go out without a
                // token header.
                if (!TextUtils.isEmpty(token)) {
                    builder.addHeader("token", token);
                }

                String pushId= GlobalRepository.getInstance().getPushId();
                if (!TextUtils.isEmpty(pushId)) {
                    builder.addHeader("pushid", pushId);
                }

                // addHeader appends rather than replaces, so a request that already carries one of
                // these names ends up with two values.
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
                // Assigns the enclosing Builder's mContext, since this inner class declares no
                // field of its own.
                mContext = context;
            }

            @Override
            public Response intercept(Chain chain) throws IOException {
                // Proceeds first, so the token is read only after the later interceptors and the
                // server have handled the request.
                Response response = chain.proceed(chain.request());
                List<String> tokens = response.headers("token");
                // headers() gives an empty list when the header is absent; if several are present,
                // header() returns the last one, and that value is stored.
                if (!tokens.isEmpty()) {
                    String loginToken = response.header("token");
                    GlobalRepository.getInstance().setLoginToken(loginToken);
                }
                return response;
            }
        }
    }
}

/*
 * Builds one shared Retrofit client for the app's HTTP calls. getInstance lazily creates the
 * HttpUtils singleton. Its constructor takes the OkHttpClient from getHttpClient, the base URL
 * from BaseUrl.fiterUrl() and a Gson converter, and exposes the built Retrofit as retrofitClient.
 * getHttpClient lazily builds a single OkHttpClient with a disk cache, fixed timeouts, a logging
 * interceptor and the header interceptor from getHeaderParm. Every call made through
 * retrofitClient passes through that chain. addBaseParme and its two helpers rebuild form and
 * multipart bodies so that fixed fields come before the caller's fields.
 */
package com.example.baselibary.http;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.example.baselibary.base.BaseApplication;
import com.example.baselibary.base.BaseUrl;
import com.example.baselibary.http.logging.Level;
import com.example.baselibary.http.logging.LoggingInterceptor;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @title: [HttpUtils]<br>
 * @describe: [网络请求工具类] <br>
 */
public class HttpUtils {
    private static final String TAG = "ok";
    private static OkHttpClient client;
    private static String token = "";
    private static String key = "";
    public Retrofit retrofitClient;
    private static HttpUtils httpUtils;


    /**
     * Uses the same double-checked locking as getHttpClient, and always constructs with isRxJava =
     * false.
     */
    public static HttpUtils getInstance() {
        if (httpUtils == null) {
            synchronized (HttpUtils.class) {
                if (httpUtils == null) {
                    httpUtils = new HttpUtils(false);
                }
            }
        }
        return httpUtils;
    }

    private HttpUtils(boolean isRxJava) {
//        添加rxjava
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(getHttpClient())
                .baseUrl(BaseUrl.fiterUrl())
                .addConverterFactory(GsonConverterFactory.create());
        // getInstance passes false, so this branch runs and the RxJava 2 call adapter is
        // registered, letting service methods return RxJava 2 types.
        if (!isRxJava) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }

        retrofitClient = builder.build();
    }

    /**
     * The client is static, so all Retrofit calls share one connection pool, one cache and one
     * interceptor chain.
     */
    private static OkHttpClient getHttpClient() {
        if (client == null) {
            synchronized (HttpUtils.class) {
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
//                    获取文件目录
                    File cacheDir = BaseApplication.getContext().getApplicationContext().getCacheDir();
//                    合成要存储的缓存文件
                    File file = new File(cacheDir, "cache");
                    // 10 * 1024 * 1024 = 10,485,760 bytes is the most OkHttp keeps in the "cache"
                    // subfolder of the app cache directory before it evicts entries.
                    Cache cache = new Cache(file, 10 * 1024 * 1024);
                    Log.d(TAG, "getHttpClient: " + file.getAbsolutePath());
                    // Write, connect and read each get a 10 second limit. Application interceptors
                    // run in the order added, so the logging interceptor sees each request before
                    // getHeaderParm adds its headers.
                    builder.writeTimeout(10, TimeUnit.SECONDS)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .cache(cache)
                            .addInterceptor(new LoggingInterceptor.Builder()
                                    .loggable((BaseApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                                    .setLevel(Level.BODY)
                                    .log(4)
                                    .request("Request")
                                    .response("Response")
                                    .addHeader("log-header", "I am the log request header.")
                                    .build())
                            .addInterceptor(getHeaderParm())//添加默认头部参数
                            .retryOnConnectionFailure(true);
                    client = builder.build();
                }
            }
        }
        return client;
    }

    /**
     * 拦截器
     */
    private static Interceptor getHeaderParm() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                // The token is read from SPUtils on every request, so a token saved after the
                // client was built is picked up without rebuilding it.
                String token = SPUtils.getInstance().getString("token");
                // A null token becomes an empty string, and the next check then sends no
                // Authorization header at all.
                if (TextUtils.isEmpty(token)) {
                    token = "";
                }
                if (!TextUtils.isEmpty(token)) {
                    // header() replaces any existing header with the same name instead of adding a
                    // second one.
                    builder.header("Authorization", token);
                }
                builder.header("device-type", "android");
                // device-type and user-id are set on every request, whether or not a token exists.
                builder.header("user-id", DataUtils.getUserId());
                return chain.proceed(builder.build());
            }
        };
        return interceptor;
    }

    private static Interceptor addBaseParme() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request oldRequest = chain.request();

                RequestBody body = oldRequest.body();
                // Requests without a body, such as GETs, pass through unchanged.
                if (body != null) {
                    RequestBody requestBody = null;
                    Request.Builder requestBuilder = oldRequest.newBuilder();
                    if (body instanceof FormBody) {//添加参数
                        requestBody = addParamsToFormBody((FormBody) body);
                    } else if (body instanceof MultipartBody) {//添加参数到多表单和文件上传
                        requestBody = addParamsToMultipartBody((MultipartBody) body);
                    }
                    // The URL and the method are carried over as they were, and only the body is
                    // swapped for the rebuilt one.
                    HttpUrl.Builder httpUrl = oldRequest.url().newBuilder();
                    Request newRequest = requestBuilder
                            .url(httpUrl.build())
                            .method(oldRequest.method(), requestBody)
                            .build();
                    Log.d(TAG, "intercept: " + newRequest.toString());
                    return chain.proceed(newRequest);
                }
                return chain.proceed(oldRequest);
            }
        };
        return interceptor;
    }

    //添加参数到MultipartBody post请求
    private static MultipartBody addParamsToMultipartBody(MultipartBody body) {
        // The three fixed parts are added first, and the original parts are then copied in their
        // order, so the server sees the fixed parts ahead of the caller's parts.
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        requestBody
                .addFormDataPart("version", "2.11.2")
                .addFormDataPart("userId", "jfaj")
                .addFormDataPart("multi", "multi");

        for (int i = 0; i < body.size(); i++) {
            requestBody.addPart(body.part(i));
        }

        return requestBody.build();
    }

    //添加参数(form)
    private static FormBody addParamsToFormBody(FormBody body) {
        FormBody.Builder requestBody = new FormBody.Builder();
        requestBody.add("version", "2.11.2")
                .add("userId", "jfaj")
                .add("im", "im");

        // add() takes decoded names and values and encodes them again, so each copied pair keeps
        // its meaning. For example, a form holding only page=2 comes out as version, userId, im
        // and page, in that order.
        for (int i = 0; i < body.size(); i++) {
            requestBody.add(body.name(i), body.value(i));
            // Logs both the decoded and the encoded form of each pair.
            Log.d(TAG, "addParamsToFormBody: " + body.name(i) + body.value(i) + "//" + body.encodedName(i) + body.encodedValue(i));
        }

        return requestBody.build();
    }
}

/*
 * Refreshes the access token when OkHttp reports an authentication challenge on a response, then
 * retries the request. authenticate gives up if the challenged response was itself a retry that
 * got 401. Otherwise it calls getNewToken, which logs in again with the stored username and the
 * MD5 of the stored password. The new token is saved to shared preferences and sent on the retry
 * as a Bearer header. Returning null at any step makes OkHttp stop and hand the failing response
 * back to the caller.
 */
package com.sylevo.androidsuppliers.http;

import com.sylevo.androidsuppliers.api.ApiInterface;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.MyApplication;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.mvvm.bean.response.AccessToken;
import com.sylevo.androidsuppliers.utils.MD5;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * okhttp自动刷新token
 */

public class TokenAuthenticator implements Authenticator {

    /**
     * Synchronized on this instance, so concurrent challenges refresh one at a time. It builds its
     * own client each call, and that client has no authenticator, so a 401 from the token endpoint
     * cannot re-enter this class.
     */
    private synchronized String getNewToken() throws IOException {


        //创建日志拦截器（不记录凭据和token）
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        //创建OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS);
        builder.addInterceptor(httpLoggingInterceptor);

        OkHttpClient mOkHttpClient = builder.build();
        //创建Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl(Constant.server())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        String username = SharedPreferencesHelper.getInstance(MyApplication.getContext()).getTlUsername();
        //创建网络请求接口
        ApiInterface myInterface = retrofit.create(ApiInterface.class);
        // The blocking execute() is needed because authenticate must return the retry request
        // synchronously; the password grant sends the MD5 digest of the saved password, never the
        // plain value.
        Response<AccessToken> tokenJson = myInterface.getToken2(username, MD5.getMessageDigest(SharedPreferencesHelper.getInstance(MyApplication.getContext()).getTlPsd()), "password").execute();
        // 取token失败（如密码已改）时返回null，不再重试
        if (!tokenJson.isSuccessful() || tokenJson.body() == null) {
            return null;
        }
        return tokenJson.body().getAccess_token();


    }

    @Override
    public Request authenticate(Route route, okhttp3.Response response) throws IOException {
        // 新token也被拒绝（401）时放弃，不再反复刷新
        if (response.priorResponse() != null && response.priorResponse().code() == 401) {
            return null;
        }
        String newToken = getNewToken();
        if (newToken == null) {
            return null;
        }
        // The token is saved before the retry is built, so the preferences already hold it
        // whatever the retry's outcome.
        SharedPreferencesHelper.getInstance(MyApplication.getContext()).setToken(newToken);
        // header() replaces any Authorization header the original request carried rather than
        // adding a second one.
        return response.request().newBuilder()
                .header("Authorization", "Bearer " + newToken)
                .build();
    }
}

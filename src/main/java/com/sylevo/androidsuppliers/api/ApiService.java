/*
 * Wraps the Retrofit ApiInterface in one shared instance whose OkHttp client has a 20-second
 * connect timeout and a TokenAuthenticator. getApiService reads the server address from Constant
 * on every call and builds a new instance when the address differs from the current one. Request
 * methods build a call through apiInterface and hand it to toSubscribe, which runs it on the io
 * scheduler and delivers the result or error to the HttpObserver on the Android main thread.
 * findGoodlist instead returns the scheduled Observable for its caller to subscribe to. Nothing is
 * sent until subscription, so each method returns at once.
 */
package com.sylevo.androidsuppliers.api;

import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.http.HttpObserver;
import com.sylevo.androidsuppliers.http.TokenAuthenticator;
import com.sylevo.androidsuppliers.mvvm.bean.BaseResult;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.EdItUserInfoBody;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.GoodBody;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.IdBody;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.LoginBody;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.PageBody;
import com.sylevo.androidsuppliers.mvvm.bean.response.AccessToken;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodsClassResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodsListResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.LoginInfoResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.PublishNum;
import com.sylevo.androidsuppliers.mvvm.bean.response.RejectReasonResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.UserInfoResponse;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求：每个方法在 io 线程请求，在主线程回调 HttpObserver。
 */
public class ApiService {

    /**
     * Replaced rather than changed when the address changes, so code already holding the old
     * instance keeps using the old address.
     */
    private static ApiService apiService;

    /**
     * The address this instance was built with; getApiService compares it to spot a change.
     */
    private final String baseUrl;
    private final ApiInterface apiInterface;

    private ApiService(String baseUrl) {
        this.baseUrl = baseUrl;
        // Only the connect timeout is set, so read and write timeouts keep OkHttp's defaults. The
        // authenticator is consulted when a response demands authentication, such as a 401.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .authenticator(new TokenAuthenticator())
                .build();
        // Converter order matters, because Retrofit takes the first factory that accepts a type.
        // The scalars converter therefore handles String results such as uploadFileOne's, and Gson
        // handles the rest.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    /**
     * 单例；服务器地址设置改变后重建。
     */
    public static synchronized ApiService getApiService() {
        // Read on each call, so a changed system property takes effect on the next getApiService.
        String server = Constant.server();
        // Built on first use and rebuilt only on an address change; synchronized so concurrent
        // callers share one instance.
        if (apiService == null || !apiService.baseUrl.equals(server)) {
            apiService = new ApiService(server);
        }
        return apiService;
    }

    private <T> void toSubscribe(Observable<T> observable, HttpObserver<T> observer) {
        schedule(observable).subscribe(observer);
    }

    private <T> Observable<T> schedule(Observable<T> observable) {
        // subscribeOn keeps the network call off the main thread, and observeOn brings callbacks
        // back to the main thread, where views may be touched.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void getToken(HttpObserver<AccessToken> observer, LoginBody body) {
        // The token request sends the LoginBody's values as form fields, not the body itself.
        toSubscribe(apiInterface.getToken(body.getUsername(), body.getPassword(), body.getGrant_type()), observer);
    }

    public void login(HttpObserver<LoginInfoResponse> observer, LoginBody body) {
        toSubscribe(apiInterface.login(body), observer);
    }

    public void checkUserName(HttpObserver<BaseResult> observer, String phone) {
        toSubscribe(apiInterface.checkUserName(phone), observer);
    }

    public void sendmessage(HttpObserver<BaseResult> observer, String phone) {
        toSubscribe(apiInterface.sendmessage(phone), observer);
    }

    public void checkMessage(HttpObserver<BaseResult> observer, Map<String, Object> params) {
        toSubscribe(apiInterface.checkMessage(params), observer);
    }

    public void setPsd(HttpObserver<BaseResult> observer, String phone, String password) {
        toSubscribe(apiInterface.setPsd(phone, password), observer);
    }

    public void approvePersonStep1(HttpObserver<BaseResult> observer, Map<String, Object> params) {
        toSubscribe(apiInterface.approvePersonStep1(params), observer);
    }

    public void approvePersonStep2(HttpObserver<BaseResult> observer, Map<String, Object> params) {
        toSubscribe(apiInterface.approvePersonStep2(params), observer);
    }

    public void signContract(HttpObserver<BaseResult> observer, Map<String, Object> params) {
        toSubscribe(apiInterface.signContract(params), observer);
    }

    public void getUserInfo(HttpObserver<UserInfoResponse> observer, String userId) {
        toSubscribe(apiInterface.getUserInfo(userId), observer);
    }

    public void updateUserInfo(HttpObserver<BaseResult> observer, EdItUserInfoBody body) {
        toSubscribe(apiInterface.updateUserInfo(body), observer);
    }

    public void uploadFileOne(HttpObserver<String> observer, RequestBody body) {
        toSubscribe(apiInterface.uploadFileOne(body), observer);
    }

    /**
     * 返回已切换线程的 Observable，由调用者订阅。
     */
    public Observable<GoodsListResponse> findGoodlist(PageBody body, Map<String, Object> filters) {
        // The request starts only when the caller subscribes; threading is already applied.
        return schedule(apiInterface.findGoodlist(body, filters));
    }

    public void getGoodInfo(HttpObserver<GoodListResponse.ContentBean> observer, String id) {
        toSubscribe(apiInterface.getGoodInfo(id), observer);
    }

    public void publishGood(HttpObserver<BaseResult> observer, GoodBody body) {
        toSubscribe(apiInterface.publishGood(body), observer);
    }

    public void publishAgain(HttpObserver<BaseResult> observer, GoodListResponse.ContentBean body) {
        toSubscribe(apiInterface.publishAgain(body), observer);
    }

    public void downGood(HttpObserver<BaseResult> observer, String id) {
        // The id is wrapped in an IdBody so it is sent as the JSON request body.
        toSubscribe(apiInterface.downGood(new IdBody(id)), observer);
    }

    public void findReason(HttpObserver<RejectReasonResponse> observer, String goodsId) {
        toSubscribe(apiInterface.findReason(goodsId), observer);
    }

    public void findPublishNum(HttpObserver<PublishNum> observer, long userId, int isCompany) {
        toSubscribe(apiInterface.findPublishNum(userId, isCompany), observer);
    }

    public void getGoodClass1(HttpObserver<List<GoodsClassResponse>> observer, long userId) {
        toSubscribe(apiInterface.getGoodClass1(userId), observer);
    }

    /**
     * pid selects the first-level class whose children are listed.
     */
    public void getGoodClass2(HttpObserver<List<GoodsClassResponse>> observer, long userId, long pid) {
        toSubscribe(apiInterface.getGoodClass2(userId, pid), observer);
    }
}

package com.sylevo.androidsuppliers.api;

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

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 服务器接口
 */
public interface ApiInterface {

    //获取 token（密码模式），供 TokenAuthenticator 同步调用
    @FormUrlEncoded
    @POST("oauth/token")
    Call<AccessToken> getToken2(@Field("username") String username, @Field("password") String password, @Field("grant_type") String grantType);

    //获取 token（密码模式）
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<AccessToken> getToken(@Field("username") String username, @Field("password") String password, @Field("grant_type") String grantType);

    //登录
    @POST("user/login")
    Observable<LoginInfoResponse> login(@Body LoginBody body);

    //手机号（用户）是否存在
    @GET("user/checkUserName")
    Observable<BaseResult> checkUserName(@Query("phone") String phone);

    //发送验证码
    @FormUrlEncoded
    @POST("sms/send")
    Observable<BaseResult> sendmessage(@Field("phone") String phone);

    //校验验证码：phone, checkCode
    @FormUrlEncoded
    @POST("sms/check")
    Observable<BaseResult> checkMessage(@FieldMap Map<String, Object> fields);

    //重设密码（password 为 MD5）
    @FormUrlEncoded
    @POST("user/setPsd")
    Observable<BaseResult> setPsd(@Field("phone") String phone, @Field("password") String password);

    //个人认证第一步（发验证码）：peopleid, name, mobile, idno, cardno
    @FormUrlEncoded
    @POST("auth/person/step1")
    Observable<BaseResult> approvePersonStep1(@FieldMap Map<String, Object> fields);

    //个人认证第二步（校验）：peopleid, name, mobile, idno, cardno, code
    @FormUrlEncoded
    @POST("auth/person/step2")
    Observable<BaseResult> approvePersonStep2(@FieldMap Map<String, Object> fields);

    //签署合同：userid
    @FormUrlEncoded
    @POST("auth/contract/sign")
    Observable<BaseResult> signContract(@FieldMap Map<String, Object> fields);

    //获取用户信息
    @GET("user/info")
    Observable<UserInfoResponse> getUserInfo(@Query("userId") String userId);

    //修改用户信息
    @POST("user/update")
    Observable<BaseResult> updateUserInfo(@Body EdItUserInfoBody body);

    //上传文件（multipart：contentClass 与若干 file），返回逗号分隔的文件路径
    @POST("file/upload")
    Observable<String> uploadFileOne(@Body RequestBody body);

    //商品列表：分页排序在 body，筛选条件在 query
    @POST("goods/list")
    Observable<GoodsListResponse> findGoodlist(@Body PageBody body, @QueryMap Map<String, Object> filters);

    //商品详情
    @GET("goods/info")
    Observable<GoodListResponse.ContentBean> getGoodInfo(@Query("id") String id);

    //发布商品
    @POST("goods/publish")
    Observable<BaseResult> publishGood(@Body GoodBody body);

    //重新发布 / 修改商品
    @POST("goods/publishAgain")
    Observable<BaseResult> publishAgain(@Body GoodListResponse.ContentBean body);

    //下架商品
    @POST("goods/down")
    Observable<BaseResult> downGood(@Body IdBody body);

    //驳回原因
    @GET("goods/rejectReason")
    Observable<RejectReasonResponse> findReason(@Query("goodsId") String goodsId);

    //每日发布、重新发布数量上限
    @GET("goods/publishNum")
    Observable<PublishNum> findPublishNum(@Query("userId") long userId, @Query("isCompany") int isCompany);

    //一级分类
    @GET("goods/class1")
    Observable<List<GoodsClassResponse>> getGoodClass1(@Query("userId") long userId);

    //二级分类
    @GET("goods/class2")
    Observable<List<GoodsClassResponse>> getGoodClass2(@Query("userId") long userId, @Query("pid") long pid);
}

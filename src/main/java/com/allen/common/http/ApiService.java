/*
 * Declares the HTTP endpoints the app calls as Retrofit methods, each returning an RxJava
 * Observable that emits the parsed reply once the call is subscribed. Endpoints written with a
 * relative path such as "user/login" resolve under the base URL's path and are parsed into a
 * Result wrapper, while those starting with a slash resolve from the host root and mostly use a
 * BaseResponse wrapper. Most methods take a ready-made RequestBody, which AddHeaderInterceptor
 * labels as JSON; a few take a path or query value or no argument at all. An implementation comes
 * from passing this interface to a Retrofit instance's create.
 */
package com.allen.common.http;

import com.alibaba.fastjson.JSONObject;
import com.allen.common.entity.AccountResponse;
import com.allen.common.entity.AccoutnBean;
import com.allen.common.entity.AliPayResponse;
import com.allen.common.entity.AppVersionInfo;
import com.allen.common.entity.BalanceBean;
import com.allen.common.entity.BannerInfo;
import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.CompanyInfo;
import com.allen.common.entity.ContactEntity;
import com.allen.common.entity.Education;
import com.allen.common.entity.ExamBean;
import com.allen.common.entity.ExamDetail;
import com.allen.common.entity.Join;
import com.allen.common.entity.News;
import com.allen.common.entity.OpenQueryInfo;
import com.allen.common.entity.OpenWalletInfo;
import com.allen.common.entity.Position;
import com.allen.common.entity.PositionDetail;
import com.allen.common.entity.QueryBean;
import com.allen.common.entity.RechargeBean;
import com.allen.common.entity.Result;
import com.allen.common.entity.ScanResult;
import com.allen.common.entity.Sign;
import com.allen.common.entity.VerifyInfo;
import com.allen.common.entity.VideoBean;
import com.allen.common.entity.VideoDetail;
import com.allen.common.entity.WalletInfo;
import com.allen.common.entity.WorkDictList;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    //获取验证码
    @POST("alisms/sendsms")
    Observable<Result<String>> getSms(@Body RequestBody body);

    //注册
    @POST("user/register2")
    Observable<Result<String>> register(@Body RequestBody body);

    /**
     * The leading slash makes Retrofit drop any path in the base URL and resolve from the host
     * root, so this reaches a different endpoint than register above and parses into BaseResponse
     * instead of Result.
     */
    @POST("/webapi/user/register2")
    Observable<BaseResponse<String>> register2(@Body RequestBody body);

    //登录
    @POST("user/login")
    Observable<Result<ContactEntity>> login(@Body RequestBody body);

    /**
     * Absolute /webapi path whose reply carries a VerifyInfo payload inside BaseResponse.
     */
    @POST("/webapi/scodeVerify")
    Observable<BaseResponse<VerifyInfo>> scodeVerify(@Body RequestBody body);


    /**
     * 退出
     *
     * @param params params
     * @return Observable<Result<String>>
     */
    @POST("user/logout")
    Observable<Result<String>> logout(@Body RequestBody params);

    //验证码登录
    @POST("user/smslogin")
    Observable<Result<ContactEntity>> smsLogin(@Body RequestBody body);

    //修改密码
    @POST("user/updatepwd")
    Observable<Result<String>> updatePwd(@Body RequestBody body);

    //修改用户信息
    @POST("user/upuserinfor")
    Observable<Result<String>> updateUserInfo(@Body RequestBody body);

    /**
     * 上传图片
     *
     * @param params params
     * @return Observable<Result<Object>>
     */
    @POST("user/upheadimage2")
    Observable<Result<Object>> uploadAvatar(@Body RequestBody params);

    /**
     * 获取七牛token
     */
    @GET("qiniu/uptoken")
    Observable<Result<Object>> getQiNiuToken();

    /**
     * 获取最新的版本号
     */
    @GET("versions/get")
    Observable<Result<AppVersionInfo>> getNewVersion();

    /**
     * 根据手机号获取用户信息
     */
    @GET("user/getinforbyph/{phonenumber}")
    Observable<Result<ContactEntity>> getUserInfo(@Path("phonenumber") String phoneNumber);

    /**
     * 设置广告位图片
     */
    @POST("versions/cover")
    Observable<Result<String>> setAdImage(@Body RequestBody body);

    /**
     * 版本更新
     */
    @POST("versions/set")
    Observable<Result<String>> update(@Body RequestBody body);

    /**
     * 忘记密码
     */
    @POST("user/resetpwd")
    Observable<Result<String>> forgot(@Body RequestBody body);

    /**
     * 获取支付宝账号
     */
    @GET("alipay/get/{user_id}")
    Observable<Result<AliPayResponse>> getAliPay(@Path("user_id") String user_id);

    /**
     * Relative path, so the full URL depends on the path part of the configured base URL, which
     * must end in a slash.
     */
    @POST("alipay/add")
    Observable<Result<String>> addAliAccount(@Body RequestBody body);

    /**
     * The id is inserted into the path and URL-encoded by Retrofit; a null id makes Retrofit throw
     * IllegalArgumentException when the call is built, before any request is sent.
     */
    @GET("fenxiao/getmine/{user_id}")
    Observable<Result<AccountResponse>> getMyInviteCode(@Path("user_id") String user_id);

    /**
     * Sent as a POST with a body even though it only reads data; the banner list arrives inside
     * Result.
     */
    @POST("taobao/getbanner")
    Observable<Result<List<BannerInfo>>> getBanner(@Body RequestBody body);

    /**
     * Relative-path withdrawal returning Result<String>; the absolute /webapi/withdraw further
     * down is a separate endpoint with an AccoutnBean payload.
     */
    @POST("yqhl/withdraw")
    Observable<Result<String>> getBankCash(@Body RequestBody body);

    /**
     * Another relative-path withdrawal under alipay, parsed the same way as getBankCash.
     */
    @POST("alipay/tixian")
    Observable<Result<String>> getCash(@Body RequestBody body);

    /**
     * 投诉用户或发布的内容
     */
    @POST("user/complain")
    Observable<Result<String>> complain(@Body RequestBody body);

    /**
     * From here on the /webapi endpoints share the host-root rule and the BaseResponse wrapper,
     * differing only in the payload type.
     */
    @POST("/webapi/addSign")
    Observable<BaseResponse<String>> addSign(@Body RequestBody body);

    @POST("/webapi/getExamById")
    Observable<BaseResponse<ExamDetail>> getExamById(@Body RequestBody body);

    @POST("/webapi/getVideoById")
    Observable<BaseResponse<VideoDetail>> getVideoById(@Body RequestBody body);

    @POST("/webapi/addAnswer")
    Observable<BaseResponse<String>> addAnswer(@Body RequestBody body);

    @POST("/webapi/addVideo")
    Observable<BaseResponse<String>> addVideo(@Body RequestBody body);

    /**
     * Paging or filter values, if any, travel in the body, as no query parameters are declared.
     */
    @POST("/webapi/getExamList")
    Observable<BaseResponse<List<ExamBean>>> getExamList(@Body RequestBody body);

    @POST("/webapi/getVideoList")
    Observable<BaseResponse<List<VideoBean>>> getVideoList(@Body RequestBody body);

    @POST("/webapi/addCompany")
    Observable<BaseResponse<String>> addCompany(@Body RequestBody body);

    @POST("/webapi/bindCompany")
    Observable<BaseResponse<String>> bindCompany(@Body RequestBody body);

    @POST("/webapi/applyCompany")
    Observable<BaseResponse<String>> applyCompany(@Body RequestBody body);

    /**
     * The only GET under an absolute path, and under /web rather than /webapi; Retrofit leaves out
     * the newId parameter entirely when it is null.
     */
    @GET("/web/exam/selectCompanyNew")
    Observable<BaseResponse<String>> selectCompanyNew(@Query("newId") String newId);

    /**
     * Paging values go in the JSON body rather than the query string.
     */
    @POST("/webapi/selectCompanyNewsListPage")
    Observable<BaseResponse<List<News>>> selectCompanyNewsListPage(@Body RequestBody body);

    /**
     * The wallet-opening calls below use three payload types: WalletInfo, OpenWalletInfo and
     * OpenQueryInfo.
     */
    @POST("/webapi/getOpenAccountInfo")
    Observable<BaseResponse<WalletInfo>> getOpenAccountInfo(@Body RequestBody body);

    @POST("/webapi/sendScode")
    Observable<BaseResponse<OpenWalletInfo>> sendScode(@Body RequestBody body);

    @POST("/webapi/openQuery")
    Observable<BaseResponse<OpenQueryInfo>> openQuery(@Body RequestBody body);

    @POST("/webapi/openAccountRealImg")
    Observable<BaseResponse<WalletInfo>> openAccountRealImg(@Body RequestBody body);

    @POST("/webapi/openAccount")
    Observable<BaseResponse<OpenWalletInfo>> openWalletAccount(@Body RequestBody body);

    @POST("/webapi/dateDictList")
    Observable<BaseResponse<WorkDictList>> getDictList();

    /**
     * No-argument POST like getDictList; the education list arrives inside BaseResponse.
     */
    @POST("/webapi/ajaxEduction")
    Observable<BaseResponse<List<Education>>> getEduction();

    /**
     * Balance and application-status queries return a BalanceBean and a QueryBean.
     */
    @POST("/webapi/balanceQuery")
    Observable<BaseResponse<BalanceBean>> balanceQuery(@Body RequestBody body);

    @POST("/webapi/accountApplyQuery")
    Observable<BaseResponse<QueryBean>> accountApplyQuery(@Body RequestBody body);

    /**
     * Withdraw and recharge return payload objects instead of a plain String.
     */
    @POST("/webapi/withdraw")
    Observable<BaseResponse<AccoutnBean>> withdraw(@Body RequestBody body);

    @POST("/webapi/recharge")
    Observable<BaseResponse<RechargeBean>> recharge(@Body RequestBody body);

    @POST("/webapi/sendMsg")
    Observable<BaseResponse<String>> sendMsg(@Body RequestBody body);

    @POST("/webapi/changeCompanyPriceAccount")
    Observable<BaseResponse<String>> changeCompanyPriceAccount(@Body RequestBody body);

    @POST("/webapi/companyDetail")
    Observable<BaseResponse<CompanyInfo>> getCompanyDetail(@Body RequestBody body);

    @POST("/webapi/companyPostDetail")
    Observable<BaseResponse<PositionDetail>> getWorkDetail(@Body RequestBody body);

    @POST("/webapi/postList")
    Observable<BaseResponse<List<Position>>> getWorkList(@Body RequestBody body);

    @POST("/webapi/mySignList")
    Observable<BaseResponse<List<Sign>>> mySignList(@Body RequestBody body);

    /**
     * Takes no body; the answer is delivered as the BaseResponse's String payload.
     */
    @POST("/webapi/isOpenIcbc")
    Observable<BaseResponse<String>> isOpenIcbc();

    @POST("/webapi/toAddCompany")
    Observable<BaseResponse<ScanResult>> toAddCompany(@Body RequestBody body);

    /**
     * Lives under /webajax, the only path here outside /webapi and /web among the absolute ones.
     */
    @POST("/webajax/ajaxPdfSign")
    Observable<BaseResponse<String>> pdfSign(@Body RequestBody body);

    /**
     * Relative path whose reply is typed as a fastjson JSONObject, with no Result or BaseResponse
     * wrapper around it.
     */
    @POST("icbc/sign")
    Observable<JSONObject> icbcSign(@Body RequestBody body);

    @POST("/webapi/verificationIsAddCompany")
    Observable<BaseResponse<Join>> verificationIsAddCompany(@Body RequestBody body);

    /**
     * Posts to /webapi/logoutUser with a BaseResponse reply, whereas logout above uses the
     * relative user/logout path and Result.
     */
    @POST("/webapi/logoutUser")
    Observable<BaseResponse<String>>logoutUser(@Body RequestBody body);

    /**
     * Relative icbc path returning Result; the absolute /webapi/openAccount used by
     * openWalletAccount is a separate endpoint.
     */
    @POST("icbc/canopenaccount")
    Observable<Result<String>> openAccount(@Body RequestBody body);


}

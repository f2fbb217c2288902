package com.allen.module_company.mvvm.model;

import android.app.Application;

import com.allen.common.entity.BannerInfo;
import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.Education;
import com.allen.common.entity.ExamBean;
import com.allen.common.entity.ExamDetail;
import com.allen.common.entity.Join;
import com.allen.common.entity.News;
import com.allen.common.entity.Position;
import com.allen.common.entity.Result;
import com.allen.common.entity.ScanResult;
import com.allen.common.entity.VideoBean;
import com.allen.common.entity.VideoDetail;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Requests go through two inherited fields, apiService and webApiService. Only getBanner and
 * openAccount use apiService. Only getBanner adds exceptionTransformer, so errors from every other
 * call reach subscribers without it.
 */
public class CompanyModel extends BaseModel {

    public CompanyModel(Application application) {
        super(application);
    }

    /**
     * 获取banner图列表
     *
     * @return Observable
     */
    public Observable<Result<List<BannerInfo>>> getBanner() {
        // Takes no parameters. The request still carries a body, built from an empty map.
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        // Returns a Result wrapper, like openAccount, while the calls through webApiService return
        // BaseResponse.
        return apiService.getBanner(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取考试列表
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<List<ExamBean>>> getExamList(HashMap<String, Object> params) {
        // params goes to createJsonRequest as given. No key is added or checked here, so the
        // caller must supply everything the endpoint needs.
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        // Only schedulersTransformer is applied, with no exceptionTransformer.
        return webApiService.getExamList(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 新增加盟商报名
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<String>> addCompany(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.addCompany(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 加盟商申报考试答案
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<String>> addAnswer(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.addAnswer(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 获取考试详情
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<ExamDetail>> getExamById(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.getExamById(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 跳转加盟商报名路由接口
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<ScanResult>> toAddCompany(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.toAddCompany(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 判断是否加盟商
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<Join>> verificationIsAddCompany(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.verificationIsAddCompany(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 查询加盟商资讯
     *
     * @param newsId 资讯id
     * @return Observable
     */
    public Observable<BaseResponse<String>> selectCompanyNew(String newsId) {
        // newsId is passed directly to the call, and no JSON body is built.
        return webApiService.selectCompanyNew(newsId)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 发布岗位列表
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<List<Position>>> workList(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        // The same call as workList in WorkListModel and WorkDetailModel, through webApiService.
        return webApiService.getWorkList(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 加盟商资讯列表分页(资讯)
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<List<News>>> selectCompanyNewsListPage(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.selectCompanyNewsListPage(body)
                .compose(RxAdapter.schedulersTransformer());
    }


    /**
     * 开户
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<Result<String>> openAccount(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        // Goes through apiService, like getBanner, but without exceptionTransformer.
        return apiService.openAccount(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 绑定加盟商
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<String>> bindCompany(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.bindCompany(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * ICBC账号是否开户
     *
     * @return Observable
     */
    public Observable<BaseResponse<String>> isOpenIcbc() {
        // No parameters and no body. getEduction works the same way.
        return webApiService.isOpenIcbc()
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 查询所有教育 经历
     *
     * @return Observable
     */
    public Observable<BaseResponse<List<Education>>> getEduction() {
        return webApiService.getEduction()
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 申报价格体系账号
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<String>> changeCompanyPriceAccount(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.changeCompanyPriceAccount(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 申请加盟
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<String>> applyCompany(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.applyCompany(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 加盟商新增视频
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<String>> addVideo(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.addVideo(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 查询加盟商视频列表
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<List<VideoBean>>> getVideoList(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.getVideoList(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 加盟商视频信息详情
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<VideoDetail>> getVideoById(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.getVideoById(body)
                .compose(RxAdapter.schedulersTransformer());
    }
}

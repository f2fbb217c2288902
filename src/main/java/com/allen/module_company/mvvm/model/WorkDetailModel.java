package com.allen.module_company.mvvm.model;

import android.app.Application;

import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.CompanyInfo;
import com.allen.common.entity.Position;
import com.allen.common.entity.PositionDetail;
import com.allen.common.http.ApiService;
import com.allen.common.http.RetrofitClients;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class WorkDetailModel extends BaseModel {

    /**
     * apiService is assigned after super(application) returns. Any value the superclass left in it
     * is therefore replaced before a request method can run.
     */
    public WorkDetailModel(Application application) {
        super(application);
        // 项目Api
        apiService = RetrofitClients.getInstance().create(ApiService.class);
    }


    /**
     * app查岗位列表
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<List<Position>>> workList(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        // Every call in this class goes through the replaced apiService, and none of them applies
        // exceptionTransformer.
        return apiService.getWorkList(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 岗位详情
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<PositionDetail>> workDetail(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return apiService.getWorkDetail(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 查询用户所属加盟商
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<CompanyInfo>> getCompanyDetail(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        // Takes params the same way as the position calls and returns the company info wrapped in
        // BaseResponse.
        return apiService.getCompanyDetail(body)
                .compose(RxAdapter.schedulersTransformer());
    }


}

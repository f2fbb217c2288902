package com.allen.module_company.mvvm.model;

import android.app.Application;

import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.Sign;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * All three calls go through webApiService and apply schedulersTransformer and then
 * exceptionTransformer. Most calls in CompanyModel skip the second step.
 */
public class SignModel extends BaseModel {

    public SignModel(Application application) {
        super(application);
    }

    /**
     * PDF合同签约
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<String>> pdfSign(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.pdfSign(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    /**
     * 合同签约记录
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<String>> addSign(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.addSign(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 我的合同签标记录
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<List<Sign>>> mySignList(HashMap<String, Object> params) {
        // Returns a list of Sign. The other two calls return a String payload.
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.mySignList(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}

/*
 * Sends three requests for position lists, position details and company details. Each method turns
 * the caller's map into a JSON request body and passes it to the matching webApiService call. The
 * result only gets the scheduler transformer, so callers subscribe and handle errors themselves.
 */
package com.allen.module_company.mvvm.model;

import android.app.Application;

import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.CompanyInfo;
import com.allen.common.entity.Position;
import com.allen.common.entity.PositionDetail;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class WorkDetailModel extends BaseModel {

    /**
     * The application goes to BaseModel, the source of the inherited webApiService used below.
     */
    public WorkDetailModel(Application application) {
        super(application);
    }


    /**
     * app查岗位列表
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<List<Position>>> workList(HashMap<String, Object> params) {
        // The map is sent as it is, and this class adds no keys of its own. The request therefore
        // contains exactly what the caller put in.
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        // Every call in this class goes through webApiService, and none of them applies
        // exceptionTransformer.
        return webApiService.getWorkList(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 岗位详情
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<PositionDetail>> workDetail(HashMap<String, Object> params) {
        // The params map is turned into a JSON body, the same way as in workList.
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.getWorkDetail(body)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 查询用户所属加盟商
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<CompanyInfo>> getCompanyDetail(HashMap<String, Object> params) {
        // The company lookup follows the same pattern and returns a CompanyInfo in the response.
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return webApiService.getCompanyDetail(body)
                .compose(RxAdapter.schedulersTransformer());
    }


}

package com.allen.module_company.mvvm.model;

import android.app.Application;

import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.Position;
import com.allen.common.entity.WorkDictList;
import com.allen.common.http.ApiService;
import com.allen.common.http.RetrofitClients;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class WorkListModel extends BaseModel {


    /**
     * As in WorkDetailModel, apiService is replaced after super(application), so both requests
     * below use the ApiService created from RetrofitClients.
     */
    public WorkListModel(Application application) {
        super(application);
        // 项目Api
        apiService = RetrofitClients.getInstance().create(ApiService.class);
    }

    /**
     * 获取字典数据
     *
     * @return Observable
     */
    public Observable<BaseResponse<WorkDictList>> getDictList() {
        // Takes no parameters and builds no request body.
        return apiService.getDictList()
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * app查岗位列表
     *
     * @param params 参数
     * @return Observable
     */
    public Observable<BaseResponse<List<Position>>> workList(HashMap<String, Object> params) {
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        return apiService.getWorkList(body)
                .compose(RxAdapter.schedulersTransformer());
    }

}

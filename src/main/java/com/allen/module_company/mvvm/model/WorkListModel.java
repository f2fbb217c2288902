/*
 * Loads the dictionary data and the position list through webApiService. Both results only get the
 * scheduler transformer. getDictList sends no body, while workList builds a JSON body from the
 * caller's map.
 */
package com.allen.module_company.mvvm.model;

import android.app.Application;

import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.Position;
import com.allen.common.entity.WorkDictList;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class WorkListModel extends BaseModel {


    public WorkListModel(Application application) {
        super(application);
    }

    /**
     * 获取字典数据
     *
     * @return Observable
     */
    public Observable<BaseResponse<WorkDictList>> getDictList() {
        // No parameters are taken here, so no request body is built.
        return webApiService.getDictList()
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
        // This is the same request as workList in WorkDetailModel, so any change to one should be
        // checked against the other.
        return webApiService.getWorkList(body)
                .compose(RxAdapter.schedulersTransformer());
    }

}

/*
 * Submits a new AliPay account: the caller's map becomes a request body that is posted through the
 * inherited apiService, and the Observable comes back with both RxAdapter transformers composed,
 * schedulersTransformer first.
 */
package com.allen.module_me.mvvm.model;

import android.app.Application;

import com.allen.common.entity.Result;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class AddAliPayModel extends BaseModel {

    public AddAliPayModel(Application application) {
        super(application);
    }

    /**
     * 新增支付宝账号
     */
    public Observable<Result<String>> addAliAccount(HashMap<String, Object> map) {
        // The body is built from the map when addAliAccount is called, before anything subscribes
        // to the returned Observable.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        return apiService.addAliAccount(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}

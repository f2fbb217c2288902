/*
 * Sends a password update through apiService, building the body with
 * RetrofitUtil.createJsonEncryptRequest rather than the plain createJsonRequest that most models
 * here use.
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

public class ChangeModel extends BaseModel {

    public ChangeModel(Application application) {
        super(application);
    }

    /**
     * Only schedulersTransformer is composed here, unlike ForgotModel.forgot, which builds the
     * same kind of encrypted body and also applies exceptionTransformer.
     */
    public Observable<Result<String>> updatePwd(HashMap<String, Object> map) {
        RequestBody requestBody = RetrofitUtil.createJsonEncryptRequest(map);
        return apiService.updatePwd(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

}

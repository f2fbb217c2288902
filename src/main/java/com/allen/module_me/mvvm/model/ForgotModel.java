/*
 * Two apiService calls for a forgotten password: getSmsCode asks for a code and forgot submits the
 * reset. The reset body goes through createJsonEncryptRequest, while the SMS request uses plain
 * createJsonRequest. Both emit Result<String> with both RxAdapter transformers composed.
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

public class ForgotModel extends BaseModel {

    public ForgotModel(Application application) {
        super(application);
    }

    /**
     * 忘记密码
     *
     * @param map
     */
    public Observable<Result<String>> forgot(HashMap<String, Object> map) {
        RequestBody requestBody = RetrofitUtil.createJsonEncryptRequest(map);
        return apiService.forgot(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取短信验证码
     */
    public Observable<Result<String>> getSmsCode(HashMap<String, Object> map) {
        // This calls the same getSms endpoint with the same body builder and transformer chain as
        // LoginModel.getSmsCode.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        return apiService.getSms(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}

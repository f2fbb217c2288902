/*
 * Fetches one user's info by phone through apiService and emits Result<ContactEntity> with both
 * RxAdapter transformers composed.
 */
package com.allen.module_me.mvvm.model;

import android.app.Application;

import com.allen.common.entity.ContactEntity;
import com.allen.common.entity.Result;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class MyInfoModel extends BaseModel {

    /**
     * The Application is only passed on to BaseModel; this class keeps no state of its own.
     */
    public MyInfoModel(Application application) {
        super(application);
    }

    /**
     * 获取用户信息
     */
    public Observable<Result<ContactEntity>> getUserInfo(String phone) {
        // Same call as MeModel.getUserInfo.
        return apiService.getUserInfo(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}

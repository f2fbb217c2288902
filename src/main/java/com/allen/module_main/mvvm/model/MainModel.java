/*
 * Data source for the main module that requests the newest app version info through the apiService
 * inherited from BaseModel.
 */
package com.allen.module_main.mvvm.model;

import android.app.Application;

import com.allen.common.entity.AppVersionInfo;
import com.allen.common.entity.Result;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

/**
 * Model层，主要提供数据
 */
public class MainModel extends BaseModel{

    public MainModel(Application application) {
        super(application);
    }

    /**
     * 获取最新版本
     *
     * @return Observable<Result<AppVersionInfo>>
     */
    public Observable<Result<AppVersionInfo>> getNewVersion(){
        // RxAdapter.schedulersTransformer is applied to the request stream before callers receive
        // and subscribe to it.
        return apiService.getNewVersion().compose(RxAdapter.schedulersTransformer());
    }
}

/*
 * View model for the main module that passes the Application and its MainModel up to
 * BaseViewModel; its constructor is its only code, and MainViewModelFactory supplies the model.
 */
package com.allen.module_main.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.entity.AppVersionInfo;
import com.allen.common.entity.Result;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_main.mvvm.model.MainModel;

/**
 * 实现ViewModel
 * 继承架构的BaseViewModel,依赖MainModel
 */
public class MainViewModel extends BaseViewModel<MainModel> {

    private SingleLiveEvent<Result<AppVersionInfo>> versionEvent;
    public MainViewModel(@NonNull Application application, MainModel mainModel) {
        super(application, mainModel);
    }

}

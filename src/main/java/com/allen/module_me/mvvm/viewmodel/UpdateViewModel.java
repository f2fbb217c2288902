package com.allen.module_me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_me.mvvm.model.UpdateModel;

/**
 * Version upload view model; no screen in this part of the program calls it yet.
 */
public class UpdateViewModel extends BaseViewModel<UpdateModel> {

    public UpdateViewModel(@NonNull Application application, UpdateModel model) {
        super(application, model);
    }
}

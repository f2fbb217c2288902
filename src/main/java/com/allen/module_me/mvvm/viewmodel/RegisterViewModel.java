package com.allen.module_me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_me.mvvm.model.RegisterModel;

/**
 * Register screen's view model; no screen in this part of the program calls it yet.
 */
public class RegisterViewModel extends BaseViewModel<RegisterModel> {

    public RegisterViewModel(@NonNull Application application, RegisterModel model) {
        super(application, model);
    }
}

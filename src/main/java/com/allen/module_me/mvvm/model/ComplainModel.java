package com.allen.module_me.mvvm.model;

import android.app.Application;

import com.allen.common.mvvm.model.BaseModel;

/**
 * Declares no requests; it only passes the Application on to BaseModel.
 */
public class ComplainModel extends BaseModel {

    public ComplainModel(Application application) {
        super(application);
    }

}

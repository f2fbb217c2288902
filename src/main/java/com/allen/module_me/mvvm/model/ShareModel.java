/*
 * Declares no requests of its own; its constructor just hands the Application to BaseModel.
 */
package com.allen.module_me.mvvm.model;

import android.app.Application;

import com.allen.common.mvvm.model.BaseModel;

public class ShareModel extends BaseModel {

    public ShareModel(Application application) {
        super(application);
    }

}

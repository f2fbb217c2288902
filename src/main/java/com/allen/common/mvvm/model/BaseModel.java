package com.allen.common.mvvm.model;

import android.app.Application;

import com.allen.common.http.ApiService;
import com.allen.common.http.RetrofitClient;
import com.allen.common.http.RetrofitClients;

/**
 * Base of the models: a and apiService call the relative (Result) API through RetrofitClient,
 * b the rooted /webapi (BaseResponse) API through RetrofitClients.
 */
public class BaseModel {

    protected Application application;
    protected ApiService a;
    protected ApiService b;
    protected ApiService apiService;

    public BaseModel(Application application) {
        this.application = application;
        a = RetrofitClient.getInstance().create(ApiService.class);
        apiService = a;
        b = RetrofitClients.getInstance().create(ApiService.class);
    }
}

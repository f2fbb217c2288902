package com.allen.common.mvvm.model;

import android.app.Application;

import com.allen.common.http.ApiService;
import com.allen.common.http.RetrofitClient;
import com.allen.common.http.RetrofitClients;

/**
 * Base of the models: apiService calls the relative (Result) API through RetrofitClient,
 * webApiService the rooted /webapi (BaseResponse) API through RetrofitClients.
 */
public class BaseModel {

    protected Application application;
    protected ApiService webApiService;
    protected ApiService apiService;

    public BaseModel(Application application) {
        this.application = application;
        apiService = RetrofitClient.getInstance().create(ApiService.class);
        webApiService = RetrofitClients.getInstance().create(ApiService.class);
    }
}

/*
 * Application subclass that runs the app-wide setup once, in onCreate. It first publishes itself
 * through getInstance, then initialises the utility library, the router, the LoadSir status views,
 * the two Retrofit clients that BaseModel later reads, and DialogX.
 */
package com.allen.common;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.contast.AppConst;
import com.allen.common.http.RetrofitClient;
import com.allen.common.http.RetrofitClients;
import com.allen.common.widget.stateview.BlankStatus;
import com.allen.common.widget.stateview.EmptyStatus;
import com.allen.common.widget.stateview.ErrorStatus;
import com.allen.common.widget.stateview.LoadingStatus;
import com.blankj.utilcode.util.Utils;
import com.kingja.loadsir.core.LoadSir;
import com.kongzue.dialogx.DialogX;

/**
 * The Application: sets up routing, the global status views, both HTTP clients and dialogs
 * before any screen starts.
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any library setup, so code that runs during that setup already sees a
        // non-null instance.
        instance = this;
        Utils.init(this);
        // Debug mode is switched on before ARouter.init so that the init runs with it.
        ARouter.openDebug();
        ARouter.init(this);
        // Registers the four status callbacks globally; a status screen can only be shown for a
        // callback class registered here.
        LoadSir.beginBuilder()
                .addCallback(new BlankStatus())
                .addCallback(new EmptyStatus())
                .addCallback(new ErrorStatus())
                .addCallback(new LoadingStatus())
                .commit();
        // BaseModel builds its services from RetrofitClient.getInstance() and
        // RetrofitClients.getInstance(), so both clients are built here, before any screen or
        // model exists. Both use the same base URL.
        new RetrofitClient.Builder(this).initOkHttp().createRetrofit(AppConst.getBaseUrl()).build();
        new RetrofitClients.Builder(this).initOkHttp().createRetrofit(AppConst.getBaseUrl()).build();
        DialogX.init(this);
    }
}

/*
 * Base screen that wraps the content view in a LoadSir status layer with init, empty, error and
 * loading states, and shows the loading state only after a 300 ms delay. onCreate fixes portrait
 * orientation, sets the layout, binds views, registers the status layer, injects ARouter fields
 * and then calls initParam, initView, initListener and initData in that order. Disposables handed
 * to accept and posts on the two handlers are dropped in onDestroy. Each show method first calls
 * clearStatus, so a pending delayed loading post cannot overwrite the newer state.
 */
package com.allen.common.mvvm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.manager.ActivityManager;
import com.allen.common.mvvm.view.BaseView;
import com.allen.common.widget.stateview.LoadingStatus;
import com.allen.module_base.R;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 功能描述：基础Activity
 */
public abstract class BaseActivity extends RxAppCompatActivity implements BaseView, Consumer<Disposable> {
    protected static final String TAG = BaseActivity.class.getSimpleName();

    protected LoadService loadService;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Carries only the delayed loading post, so clearStatus can cancel it without touching work
     * that subclasses post on handler.
     */
    private Handler mLoadingHandler = new Handler();
    protected Handler handler = new Handler();

    private void initCommonView() {
        LoadSir.Builder builder = new LoadSir.Builder()
                .addCallback(getInitStatus())
                .addCallback(getEmptyStatus())
                .addCallback(getErrorStatus())
                .addCallback(getLoadingStatus())
                .setDefaultCallback(getInitStatus().getClass());

        if (!CollectionUtils.isEmpty(getExtraStatus())) {
            for (Callback callback : getExtraStatus()) {
                builder.addCallback(callback);
            }
        }

        // Registers on android.R.id.content, so setContentView must already have run; a retry
        // click on a status view goes to onReload.
        loadService = builder.build().register(findViewById(android.R.id.content), this::onReload);
        loadService.showSuccess();
    }

    public void clearStatus() {
        // Cancelling the pending post matters: without it a loading view scheduled up to 300 ms
        // earlier would replace whatever state is shown after this call.
        mLoadingHandler.removeCallbacksAndMessages(null);
        loadService.showSuccess();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Applies a fresh default Configuration on every call, so values such as font scale stay
        // at their defaults whatever the system settings are.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onBackPressed() {
        // While the loading view is up, back only dismisses it and the screen stays open; a second
        // press then finishes normally.
        if (loadService.getCurrentCallback() == LoadingStatus.class) {
            clearStatus();
            return;
        }
        super.onBackPressed();
    }

    @LayoutRes
    protected int getLayoutId() {
        // -1 means no layout, and onCreate then skips setContentView.
        return -1;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int layoutId = getLayoutId();
        if (layoutId != -1) {
            setContentView(layoutId);
        }
        ButterKnife.bind(this);
        initCommonView();

        // ARouter fields are injected first, so every init hook can read them.
        ARouter.getInstance().inject(this);
        initParam();
        initView();
        initListener();
        initData();

        // Registration here is paired with finishActivity in onDestroy.
        ActivityManager.getInstance().addActivity(this);
    }

    /**
     * 初始化参数
     */
    protected void initParam() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        handler.removeCallbacksAndMessages(null);
        mLoadingHandler.removeCallbacksAndMessages(null);
        KeyboardUtils.fixSoftInputLeaks(this);
        ActivityManager.getInstance().finishActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 打开链接
     *
     * @param url
     */
    public void openBrowser(String url) {
        try {
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            // 无法打开链接时忽略
        }
    }

    /**
     * 显示空页面
     */
    public void showEmptyView() {
        clearStatus();
        loadService.showCallback(getEmptyStatus().getClass());
    }

    /**
     * 加载失败
     */
    public void showErrorView() {
        clearStatus();
        loadService.showCallback(getErrorStatus().getClass());
    }

    /**
     * 初始化状态
     */
    public void showInitView() {
        clearStatus();
        loadService.showCallback(getInitStatus().getClass());
    }

    /**
     * 显示加载
     *
     * @param tip
     */
    public void showLoadingView(String tip) {
        // Cancels any loading post still pending from an earlier call, so two quick calls schedule
        // only one.
        mLoadingHandler.removeCallbacksAndMessages(null);
        loadService.showSuccess();
        // 先设置加载视图的提示文本，再延迟显示加载视图
        loadService.setCallBack(getLoadingStatus().getClass(), (context, view) -> {
            TextView textView = view.findViewById(R.id.tv_tip);
            if (textView == null) {
                throw new IllegalStateException(getLoadingStatus().getClass() + "必须带有显示提示文本的TextView,且id为R.id.tv_tip");
            }
            if (tip == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(tip);
            }
        });
        // Example: a request that calls clearStatus 200 ms after this never shows the loading
        // view, while one that takes 500 ms shows it from 300 ms on.
        mLoadingHandler.postDelayed(() -> {
            loadService.showCallback(getLoadingStatus().getClass());
        }, 300);
    }

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 初始化view监听
     */
    public void initListener() {
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        compositeDisposable.add(disposable);
    }

    protected void onReload(View view) {
        // Retry clears the status layer and reruns initData only; initView and initListener are
        // not repeated.
        clearStatus();
        initData();
    }
}

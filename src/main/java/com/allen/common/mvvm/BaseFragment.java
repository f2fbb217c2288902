/*
 * Base fragment with the same status layer and delayed loading view as the activity base, but
 * wrapped around the inflated root view through the global LoadSir default. onCreate injects
 * ARouter fields, and onCreateView inflates and binds the layout, runs initParam, initView and
 * initListener and returns the status wrapper. The first onResume runs initData and lazyLoad once.
 * Loading and clearing are forwarded to a parent fragment, so nested fragments show one loading
 * view on the outermost page.
 */
package com.allen.common.mvvm;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.BaseApp;
import com.allen.common.mvvm.view.BaseView;
import com.allen.module_base.R;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 基础Fragment
 */
public abstract class BaseFragment extends Fragment implements BaseView, Consumer<Disposable> {
    protected BaseApp baseApp;
    protected View rootView;
    protected LoadService loadService;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Handler mLoadingHandler = new Handler();
    protected Handler handler = new Handler();
    /**
     * Set to false after the first onResume, so returning to the fragment does not reload its
     * data.
     */
    private boolean isFirstLoad = true;

    private void onReload(View view) {
        showInitView();
        initData();
    }

    public void clearStatus() {
        // The parent, when present, must itself be a BaseFragment or the cast throws; clearing
        // walks up the whole parent chain, matching how showLoadingView hands loading to the
        // outermost fragment.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            ((BaseFragment) fragment).clearStatus();
        }
        mLoadingHandler.removeCallbacksAndMessages(null);
        loadService.showSuccess();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseApp = BaseApp.getInstance();
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the view handed back to the fragment manager is
        // the LoadSir wrapper, not this root.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, rootView);
        rootView.setBackgroundColor(Color.WHITE);

        initParam();
        initView();
        initListener();
        // Registered after the init hooks, so loadService is still null during initParam, initView
        // and initListener, and the show methods must not be called from them.
        loadService = LoadSir.getDefault().register(rootView, this::onReload);
        return loadService.getLoadLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        mLoadingHandler.removeCallbacksAndMessages(null);
        compositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same page name is reported for every subclass.
        MobclickAgent.onPageEnd("MainScreen");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainScreen");
        if (isFirstLoad) {
            // Runs after onCreateView, so views and loadService exist when the first data load
            // starts.
            initData();
            lazyLoad();
            isFirstLoad = false;
        }
    }

    /**
     * 打开链接
     *
     * @param url
     */
    public void openBrowser(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // getActivity is null once the fragment is detached; the resulting exception is
            // swallowed here like a failed parse or a missing browser.
            getActivity().startActivity(intent);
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
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            ((BaseFragment) fragment).showLoadingView(tip);
        } else {
            // clearStatus here also cancels any earlier pending loading post before a new one is
            // scheduled 300 ms out.
            clearStatus();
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
            mLoadingHandler.postDelayed(() -> {
                loadService.showCallback(getLoadingStatus().getClass());
            }, 300);
        }
    }

    /**
     * 初始化参数
     */
    protected void initParam() {
    }

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化view监听
     */
    public void initListener() {
    }

    /**
     * 首次onResume时调用此方法
     */
    protected void lazyLoad() {
    }

    /**
     * 刷新页面数据
     */
    public void refresh() {
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        // Subscriptions added here are cleared in onDestroy together with the handler posts.
        compositeDisposable.add(disposable);
    }

    @LayoutRes
    protected abstract int getLayoutResId();
}

/*
 * Activity base that builds its view model in initParam, which BaseActivity calls during onCreate
 * after ARouter injection. It maps the view model's status and finish events onto the inherited
 * show, clear and finish methods.
 */
package com.allen.common.mvvm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.allen.common.mvvm.viewmodel.BaseViewModel;

/**
 * 功能描述：MvvmActivity基类
 */
public abstract class MvvmActivity<VM extends BaseViewModel> extends BaseActivity {
    public VM viewModel;
    protected ViewModelProvider.Factory viewModelFactory;

    private void initViewModel() {
        viewModel = createViewModel();
        // As a lifecycle observer, the view model receives this activity's lifecycle events.
        getLifecycle().addObserver(viewModel);
    }

    protected void observeViewModelEvents() {
        // Bound to this activity, so events are delivered only while it is at least started.
        viewModel.getShowInitViewEvent().observe(this, o -> {
            showInitView();
        });
        viewModel.getShowLoadingViewEvent().observe(this, o -> {
            // The loading event value is the tip text; null hides the tip line.
            showLoadingView((String) o);
        });
        viewModel.getShowEmptyViewEvent().observe(this, o -> {
            showEmptyView();
        });
        viewModel.getShowErrorViewEvent().observe(this, o -> {
            showErrorView();
        });
        viewModel.getFinishSelfEvent().observe(this, o -> {
            finish();
        });
        viewModel.getClearStatusEvent().observe(this, o -> {
            clearStatus();
        });
    }

    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        // When viewModelFactory is null, ViewModelProviders falls back to its default factory.
        return ViewModelProviders.of(this, viewModelFactory).get(modelClass);
    }

    @Override
    public void initParam() {
        initViewModel();
        observeViewModelEvents();
        initViewObservable();
    }

    protected abstract VM createViewModel();

    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass, @Nullable ViewModelProvider.Factory factory) {
        return ViewModelProviders.of(this, factory).get(modelClass);
    }

    /**
     * 初始化ViewModel的数据观察
     */
    public abstract void initViewObservable();
}

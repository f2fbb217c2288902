/*
 * Fragment counterpart of the view model base. initParam, called from onCreateView before the
 * status layer is registered, creates the view model and subscribes its init, loading, empty,
 * error and clear events to the inherited status methods. It then calls initViewObservable.
 */
package com.allen.common.mvvm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.allen.common.mvvm.viewmodel.BaseViewModel;

/**
 * 功能描述：MvvmFragment基类
 */
public abstract class MvvmFragment<VM extends BaseViewModel> extends BaseFragment {
    protected VM viewModel;
    protected ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void initParam() {
        initViewModel();
        observeViewModelEvents();
        initViewObservable();
    }

    protected void observeViewModelEvents() {
        // Observers use the fragment's own lifecycle, not the view's, and deliver only while it is
        // started, which is after loadService exists.
        viewModel.getShowInitViewEvent().observe(this, v -> {
            showInitView();
        });
        viewModel.getShowLoadingViewEvent().observe(this, o -> showLoadingView((String) o));
        viewModel.getShowEmptyViewEvent().observe(this, v -> {
            showEmptyView();
        });
        viewModel.getShowErrorViewEvent().observe(this, v -> {
            showErrorView();
        });
        viewModel.getClearStatusEvent().observe(this, v -> {
            clearStatus();
        });
    }

    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        // With viewModelFactory null the default factory is used, and the instance is scoped to
        // this fragment, not its activity.
        return ViewModelProviders.of(this, viewModelFactory).get(modelClass);
    }

    protected void initViewModel() {
        viewModel = createViewModel();
        // The view model then receives this fragment's lifecycle events.
        getLifecycle().addObserver(viewModel);
    }

    protected abstract VM createViewModel();

    /**
     * 在这里初始化ViewModel的数据观察
     */
    protected abstract void initViewObservable();

    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass, @Nullable ViewModelProvider.Factory factory) {
        return ViewModelProviders.of(this, factory).get(modelClass);
    }
}

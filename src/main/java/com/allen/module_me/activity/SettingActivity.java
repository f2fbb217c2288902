/*
 * Settings screen backed by SettingViewModel. initData asks for the newest version info, which the
 * observer caches in versionInfo and the about row forwards. Logout goes through the view model,
 * and its event shows the message and restarts the main screen in a fresh task.
 */
package com.allen.module_me.activity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.entity.AppVersionInfo;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.ToastUtil;
import com.allen.common.widget.MoreItemView;
import com.allen.module_me.R;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.allen.module_me.mvvm.viewmodel.SettingViewModel;
import com.blankj.utilcode.util.AppUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 设置: change password, about, the installed version, and logout. After logout a new
 * MainActivity (task cleared) shows the home tab, as the login status is false.
 */
@Route(path = "/mine/Setting")
public class SettingActivity extends MvvmActivity<SettingViewModel> {
    private CommonTitleBar titleBar;
    private MoreItemView miVersion;

    /**
     * Newest version info from the server; until it arrives, the about screen receives null.
     */
    private AppVersionInfo versionInfo;

    @Override
    protected SettingViewModel createViewModel() {
        return getViewModel(SettingViewModel.class, MeViewModelFactory.getInstance(getApplication()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_setting;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.title_bar);
        miVersion = findViewById(R.id.mi_version);
        // The shown version is the installed one with a V prefix, e.g. V1.2.0.
        miVersion.setRightText("V" + AppUtils.getAppVersionName());
    }

    @Override
    public void initData() {
        viewModel.getNewVersion();
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        findViewById(R.id.mi_change).setOnClickListener(v -> ARouter.getInstance().build("/mine/Change").navigation());
        findViewById(R.id.mi_about).setOnClickListener(v -> ARouter.getInstance().build("/mine/About")
                .withSerializable("update", versionInfo).navigation());
        findViewById(R.id.btn_logout).setOnClickListener(v -> viewModel.logout());
    }

    @Override
    public void initViewObservable() {
        viewModel.getVersionEvent().observe(this, info -> versionInfo = info);
        // FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK drops every activity in the current
        // task, so Back from the new main screen cannot reach the logged-out user's pages.
        viewModel.getLogoutEvent().observe(this, msg -> {
            ToastUtil.showSuccess(msg);
            // a new main screen, whose tabs load the next user's data
            ARouter.getInstance().build("/main/Main")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            finish();
        });
    }
}

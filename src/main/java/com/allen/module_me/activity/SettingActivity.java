package com.allen.module_me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.entity.AppVersionInfo;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.ToastUtil;
import com.allen.common.widget.MoreItemView;
import com.allen.module_me.R;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.allen.module_me.mvvm.viewmodel.SettingViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 设置: change password, about, the current version, and logout. After logout the screen
 * closes; MainActivity then shows the home tab, as the login status is false.
 */
@Route(path = "/mine/Setting")
public class SettingActivity extends MvvmActivity<SettingViewModel> {
    private CommonTitleBar titleBar;
    private MoreItemView miVersion;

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
        viewModel.getVersionEvent().observe(this, info -> {
            versionInfo = info;
            miVersion.setRightText("V" + info.getVersion());
        });
        viewModel.getLogoutEvent().observe(this, msg -> {
            ToastUtil.showSuccess(msg);
            finish();
        });
    }
}

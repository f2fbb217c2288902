/*
 * Shows the company tab. On its first visible load it asks the view model for the video and exam
 * lists, and its three entry rows open other screens through ARouter. Pulling to refresh only
 * closes the header after a delay and reloads nothing.
 */
package com.allen.module_company.fragment;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.mvvm.MvvmFragment;
import com.allen.module_company.R;
import com.allen.module_company.R2;
import com.allen.module_company.mvvm.factory.CompanyViewModelFactory;
import com.allen.module_company.mvvm.viewmodel.CompanyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Registered under this path so ARouter can create the fragment from other modules without a
 * direct class reference.
 */
@Route(path = "/company/main")
public class CompanyFragment extends MvvmFragment<CompanyViewModel> {

    @BindView(R2.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.ll_video)
    LinearLayout llVideo;
    @BindView(R2.id.ll_exam)
    LinearLayout llExam;
    @BindView(R2.id.ll_sign)
    LinearLayout llSign;

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewObservable() {

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Both requests pass an empty string, and initViewObservable registers no observer for
        // their replies.
        viewModel.getVideoList("");
        viewModel.getExamList("");
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.company_fragment_company;
    }


    @Override
    public void initListener() {
        super.initListener();
        // Pulling down runs no request; the header just closes after 1500 ms.
        mRefresh.setOnRefreshListener(refreshLayout -> mRefresh.finishRefresh(1500));
        // The video and exam rows open the same route and differ only in the type extra, 1 or 2.
        llVideo.setOnClickListener(view -> ARouter.getInstance().build("/Work/videoExam").withInt("type", 1).navigation());
        llExam.setOnClickListener(view -> ARouter.getInstance().build("/Work/videoExam").withInt("type", 2).navigation());
        llSign.setOnClickListener(view -> ARouter.getInstance().build("/Work/sign").navigation());
    }


    @Override
    protected CompanyViewModel createViewModel() {
        return getViewModel(CompanyViewModel.class, CompanyViewModelFactory.getInstance(baseApp));
    }
}

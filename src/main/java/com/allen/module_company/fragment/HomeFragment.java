/*
 * Runs the home tab, which holds a banner carousel, a paged news list and a scan button in the
 * title bar. A pull-to-refresh asks the view model for banners, the join status and news page 1.
 * Each reply arrives through a LiveData observer that updates the shared lists and closes the
 * refresh header or load-more footer. The join reply decides whether the scan button shows, and a
 * scanned code or an OK return from the add-company screen feeds back into the same view model
 * calls.
 */
package com.allen.module_company.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.BannerInfo;
import com.allen.common.entity.Join;
import com.allen.common.entity.News;
import com.allen.common.mvvm.MvvmFragment;
import com.allen.common.util.CheckPermissionUtils;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ToastUtil;
import com.allen.module_company.R;
import com.allen.module_company.R2;
import com.allen.module_company.adapter.ImageTitleNumAdapter;
import com.allen.module_company.adapter.NewsAdapter;
import com.allen.module_company.mvvm.factory.CompanyViewModelFactory;
import com.allen.module_company.mvvm.viewmodel.CompanyViewModel;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/company/home")
public class HomeFragment extends MvvmFragment<CompanyViewModel> implements OnBannerListener {

    @BindView(R2.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.ad_banner)
    Banner adBanner;
    @BindView(R2.id.rv_news)
    RecyclerView rvNews;

    /**
     * Holds the last successful join reply; only the join observer sets it, and it is null until
     * then.
     */
    Join joinInfo;
    /**
     * pageNum is the last requested news page. The refresh and load-more listeners change it, and
     * the news observer reads it to tell a first page from a later one. pageSize stays 20.
     */
    int pageNum = 1, pageSize = 20;
    NewsAdapter adapter;
    /**
     * Backs the news adapter; item clicks index into it, so it must match what the adapter shows.
     */
    List<News> newsList = new ArrayList<>();
    List<BannerInfo> bannerList = new ArrayList<>();
    /**
     * Holds the activity taken in initData, used to start the fullscreen banner video.
     */
    private WeakReference<Context> contextWeakReference;

    @Override
    protected void initView() {
        initBanner();
        initAdapter();
    }

    /**
     * 初始化NewsAdapter
     */
    private void initAdapter() {
        adapter = new NewsAdapter(R.layout.news_item_list);
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNews.setHasFixedSize(true);
        rvNews.setAdapter(adapter);
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        adBanner.setAdapter(new ImageTitleNumAdapter(bannerList));
        adBanner.addBannerLifecycleObserver(this);
        adBanner.setIndicatorSpace(BannerUtils.dp2px(4));
        // Clicks go to OnBannerClick below, which branches on the banner type.
        adBanner.setOnBannerListener(this);
    }

    @Override
    protected void initViewObservable() {
        viewModel.getBannerEvent().observe(this, listResult -> {
            // The banner reply also closes the refresh header, whichever reply comes first.
            mRefresh.finishRefresh();
            // Banners count as loaded on code 0, unlike the other replies here, which check
            // retCode 1.
            if (listResult.getCode() == 0) {
                bannerList.clear();
                bannerList.addAll(listResult.getResult());
                adBanner.setDatas(bannerList);
            }
        });
        viewModel.getJoinEvent().observe(this, response -> {
            if (response.getRetCode() == 1) {
                joinInfo = response.getData();
                // A successful join reply asks for the news page at the current pageNum; this is
                // how the 1011 return below reloads the news.
                viewModel.selectCompanyNewsListPage(pageNum, pageSize);
                titleBar.getRightTextView().setText("企业认证");
                // The scan button shows only when the join code equals "1"; any other code hides
                // it.
                titleBar.getRightTextView().setVisibility("1".equals(joinInfo.getCode()) ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.getCompanyEvent().observe(this, response -> {
            if (response.getRetCode() == 1) {
                // Only the add_company action opens the add-company screen, passing the returned
                // value; it starts for result 1011, which onActivityResult handles.
                if ("add_company".equals(response.getData().getAction())) {
                    ARouter.getInstance().build("/Work/workAddCompany").withSerializable("mCompanyInfo", response.getData().getValue()).navigation(getActivity(), 1011);
                }
            } else {
                ToastUtil.showWarning(response.getRetMsg());
            }
        });
        viewModel.getNewsEvent().observe(this, newsListResponse -> {
            // pageNum at reply time picks the footer to close: 1 means a refresh, anything higher
            // means a load-more.
            if (pageNum == 1)
                mRefresh.finishRefresh();
            else
                mRefresh.finishLoadMore();
            if (newsListResponse.getRetCode() == 1) {
                if (pageNum == 1) newsList.clear();
                // Load-more stays on while pages remain: with 3 pages, pages 1 and 2 enable it and
                // page 3 turns it off.
                if (pageNum < newsListResponse.getPages())
                    mRefresh.setEnableLoadMore(true);
                else
                    mRefresh.setEnableLoadMore(false);
                newsList.addAll(newsListResponse.getData());
                adapter.setList(newsList);
            } else if (pageNum > 1) {
                // The page did not come, so the next load-more asks for it again.
                pageNum--;
            }
        });
    }

    @Override
    public void initData() {
        contextWeakReference = new WeakReference<>(getActivity());
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first visible load starts the refresh listener, which runs all three requests.
        mRefresh.autoRefresh();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.company_fragment_home;
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getRightTextView().setOnClickListener(view -> {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            // The scan screen opens only if both camera and storage permissions are granted;
            // otherwise a denial notice is shown.
            rxPermissions.request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE").subscribe(granted -> {
                if (granted) {
                    // 按照默认模式调用扫码接口
                    ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create());

                } else {
                    CheckPermissionUtils.showPermissionDenly(getActivity());
                }
            });
        });
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum rises before the request, and the news observer moves it back if the
                // page fails.
                pageNum++;
                viewModel.selectCompanyNewsListPage(pageNum, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the requests so the news observer treats the reply as page 1 and
                // clears the list.
                pageNum = 1;
                viewModel.getBanner();
                viewModel.verificationIsAddCompany();
                viewModel.selectCompanyNewsListPage(pageNum, pageSize);
            }
        });
        // Opens the news detail page in a web view, adding the clicked item's id to the address.
        adapter.setOnItemClickListener((adapter1, view, position) -> ARouter.getInstance().build("/main/WebView").withBoolean("isTitleFix", true).withString("mUrl", "https://web.company.example/web/exam/selectCompanyNew?newId=" + newsList.get(position).getId()).navigation());
    }

    @Override
    protected CompanyViewModel createViewModel() {
        return getViewModel(CompanyViewModel.class, CompanyViewModelFactory.getInstance(baseApp));
    }


    private static final int REQUEST_CODE_SCAN = 0X02;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than OK is dropped for every request code, including a cancelled scan.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 0X01: // the Me tab's scan, whose result MainActivity hands on to this tab too
            case REQUEST_CODE_SCAN: {
                if (data == null) {
                    break;
                }
                // The scan result is read from the SCAN_RESULT extra; anything that is not an
                // HmsScan is ignored without a message.
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    // A code that has text goes to toAddCompany, and the company observer handles
                    // its reply; an empty code shows an error toast.
                    if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                        viewModel.toAddCompany(((HmsScan) obj).getOriginalValue());
                    } else {
                        ToastUtil.showError("二维码扫描失败");
                    }
                }
                break;
            }
            case 1011: {
                // Returning OK from the add-company screen re-checks the join status, whose reply
                // reloads the news from page 1.
                pageNum = 1;
                viewModel.verificationIsAddCompany();
                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        adBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        adBanner.stop();
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        BannerInfo bannerInfo = (BannerInfo) data;
        // Types 0, 3 and 4 do nothing. Type 1 plays click_url fullscreen as a video, 2 opens it in
        // a web view, and 100 treats it as a route path. Any other type shows a dialog asking the
        // user to update the app.
        switch (bannerInfo.getType()) {
            case 0:
                break;
            case 1:
                // The video starts only while the activity exists and is not finishing; it uses
                // the context held since initData.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Jzvd.startFullscreenDirectly(contextWeakReference.get(), JzvdStd.class, bannerInfo.getClick_url(), bannerInfo.getTitle());
                }
                break;
            case 2:
                ARouter.getInstance().build("/main/WebView").withString("mUrl", bannerInfo.getClick_url()).navigation();
                break;
            case 3:
            case 4:
                break;
            case 100:
                // A type-100 route opens only for a logged-in user; otherwise the login route
                // opens instead.
                if (GlobalRepository.getInstance().getLoginStatus()) {
                    ARouter.getInstance().build(bannerInfo.getClick_url()).navigation();
                } else {
                    ARouter.getInstance().build("/mine/LoginSms").navigation();
                }
                break;
            default:
                DialogUtil.showTipSDialog("您的应用版本过低，请更新至最新版本", "确定", () -> {
                });
                break;
        }
    }
}

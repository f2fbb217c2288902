/*
 * Works like the sign list but fetches with mySignList(2, page). Its pull-to-refresh, load-more
 * and outside refresh share one pageNum cursor, which the observer reads to replace the list on
 * page 1 or append later pages. Items open a web screen for their signed PDF and no result is
 * awaited, so only the listeners and refresh reload the list.
 */
package com.allen.module_company.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.entity.Sign;
import com.allen.common.mvvm.MvvmFragment;
import com.allen.module_company.R;
import com.allen.module_company.R2;
import com.allen.module_company.adapter.SignAdapter;
import com.allen.module_company.mvvm.factory.CompanyViewModelFactory;
import com.allen.module_company.mvvm.viewmodel.SignViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SignedFragment extends MvvmFragment<SignViewModel> {

    @BindView(R2.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R2.id.rv_mine)
    RecyclerView rvMine;

    /**
     * Holds the last requested page, which the observer reads at reply time.
     */
    int pageNum = 1;
    SignAdapter signedAdapter;

    /**
     * Holds the loaded items that item clicks index into.
     */
    List<Sign> signedList = new ArrayList<>();

    @Override
    protected void initView() {

        signedAdapter = new SignAdapter(R.layout.sign_item);
        rvMine.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMine.setHasFixedSize(true);
        rvMine.setAdapter(signedAdapter);
    }

    @Override
    protected void initViewObservable() {
        viewModel.getSignListEvent().observe(this, response -> {
            // A reply for page 1 closes the refresh header; a reply for a later page closes the
            // load-more footer.
            if (pageNum == 1)
                mRefresh.finishRefresh();
            else
                mRefresh.finishLoadMore();
            if (response.getRetCode() == 1) {
                // Page 1 replaces the list and later pages append.
                if (pageNum == 1) signedList.clear();
                signedList.addAll(response.getData());
                signedAdapter.setList(signedList);
                // With a total of 2, page 1 enables load-more and page 2 disables it.
                mRefresh.setEnableLoadMore(pageNum < response.getTotal());
            } else if (pageNum > 1) {
                // The page did not come, so the next load-more asks for it again.
                pageNum--;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (viewModel != null) {
            // Skipped while no view model exists; otherwise loads the current pageNum.
            viewModel.mySignList(2, pageNum);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sign;
    }

    @Override
    public void initListener() {
        super.initListener();
        mRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            viewModel.mySignList(2, pageNum);
        });
        mRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Moved up before the request; if the page fails, the observer moves it back.
            pageNum++;
            viewModel.mySignList(2, pageNum);
        });
        // Passes the sign flag and the signed PDF URL and starts without a request code, so
        // returning does not reload the list.
        signedAdapter.setOnItemClickListener((adapter1, view, position) -> ARouter.getInstance().build("/Work/web").withInt("sign", signedList.get(position).getIsSign()).withString("mUrl", signedList.get(position).getSignPdfUrl()).navigation());

    }

    @Override
    public void refresh() {
        super.refresh();
        if (viewModel != null) {
            // An external refresh reloads from page 1.
            pageNum = 1;
            viewModel.mySignList(2, pageNum);
        }
    }

    @Override
    protected SignViewModel createViewModel() {
        return getViewModel(SignViewModel.class, CompanyViewModelFactory.getInstance(baseApp));
    }

}

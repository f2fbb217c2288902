/*
 * Shows a paged list fetched with mySignList(1, page). It reloads from page 1 on pull-to-refresh,
 * on an outside refresh call, or on an OK return from the detail screen. pageNum is the shared
 * cursor: the listeners change it before each request, and the list observer reads it to choose
 * between replacing and appending. Tapping an item opens a web screen for its PDF and waits for
 * result 1011.
 */
package com.allen.module_company.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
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

public class SignFragment extends MvvmFragment<SignViewModel> {

    @BindView(R2.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R2.id.rv_mine)
    RecyclerView rvMine;

    /**
     * Holds the last requested page; it starts at 1, and the observer decrements it only when a
     * later page fails.
     */
    int pageNum = 1;
    SignAdapter signAdapter;

    /**
     * Holds the loaded items; item clicks index into it, so it must stay the list the adapter
     * shows.
     */
    List<Sign> signList = new ArrayList<>();

    @Override
    protected void initView() {
        signAdapter = new SignAdapter(R.layout.sign_item);
        rvMine.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMine.setHasFixedSize(true);
        rvMine.setAdapter(signAdapter);
    }

    @Override
    protected void initViewObservable() {
        viewModel.getSignListEvent().observe(this, response -> {
            // pageNum at reply time picks the footer to close: 1 closes the refresh header,
            // anything higher closes the load-more footer.
            if (pageNum == 1)
                mRefresh.finishRefresh();
            else
                mRefresh.finishLoadMore();
            if (response.getRetCode() == 1) {
                // Page 1 replaces the list and later pages append.
                if (pageNum == 1) signList.clear();
                signList.addAll(response.getData());
                signAdapter.setList(signList);
                // Load-more stays on while pageNum is below the reply's total: with a total of 3,
                // pages 1 and 2 enable it and page 3 disables it.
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
            // The first visible load uses the current pageNum, and the null check skips it while
            // no view model exists.
            viewModel.mySignList(1, pageNum);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sign;
    }

    @Override
    public void initListener() {
        super.initListener();
        mRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            viewModel.mySignList(1, pageNum);
        });
        mRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; the observer undoes it on failure.
            pageNum++;
            viewModel.mySignList(1, pageNum);
        });
        // Passes the item's sign flag, the whole item, its title and its PDF URL, and starts for
        // result 1011 so the return handler below can reload the list.
        signAdapter.setOnItemClickListener((adapter1, view, position) -> ARouter.getInstance().build("/Work/web").withInt("sign", signList.get(position).getIsSign()).withSerializable("mSign", signList.get(position)).withString("mTitle", signList.get(position).getTitle()).withString("mUrl", signList.get(position).getPdfUrl()).navigation(getActivity(), 1011));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for code 1011 with an OK result, from page 1.
        if (requestCode == 1011) {
            if (resultCode == Activity.RESULT_OK) {
                pageNum = 1;
                viewModel.mySignList(1, pageNum);
            }
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // An external refresh reloads from page 1.
        if (viewModel != null) {
            pageNum = 1;
            viewModel.mySignList(1, pageNum);
        }
    }

    @Override
    protected SignViewModel createViewModel() {
        return getViewModel(SignViewModel.class, CompanyViewModelFactory.getInstance(baseApp));
    }

}

/*
 * Lists job postings with paging, a keyword search and filters. searchPosition sends the page, the
 * five category id lists joined by CollectionUtil, the keyword and companyId to the view model.
 * The work observer replaces the rows on page 1 or appends them to mData, then hands the list to
 * the adapter. The dictionary observer stores mWorkDictList and rebuilds selectedFilters; the
 * filter route receives both, and its result, returned to onActivityResult under request code 1,
 * rewrites the category lists, updates the filter label and reloads from page 1. initListener uses
 * tvFilter and adapter, so initView must run first.
 */
package com.allen.module_company.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.entity.Position;
import com.allen.common.entity.WorkDictList;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.CollectionUtil;
import com.allen.common.util.ToastUtil;
import com.allen.common.widget.ClearEditText;
import com.allen.module_company.R;
import com.allen.module_company.R2;
import com.allen.module_company.adapter.WorkListAdapter;
import com.allen.module_company.mvvm.factory.CompanyViewModelFactory;
import com.allen.module_company.mvvm.viewmodel.WorkListViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 职位列表
 */
@Route(path = "/Work/workList")
public class WorkListActivity extends MvvmActivity<WorkListViewModel> {
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * Has no BindView annotation; initView looks it up inside the title bar's custom right view.
     */
    TextView tvFilter;
    @BindView(R2.id.rv_list)
    RecyclerView rvWork;
    @BindView(R2.id.mRefresh)
    SmartRefreshLayout mRefresh;
    WorkListAdapter adapter;
    /**
     * One-based page: refresh, search and a filter result reset it to 1, and load-more increments
     * it.
     */
    int page = 1;
    /**
     * Also the full-page size: a reply shorter than this turns load-more off.
     */
    int pageSize = 10;
    /**
     * Backs the adapter; item clicks index into it by adapter position.
     */
    private List<Position> mData = new ArrayList<>();
    @BindView(R2.id.et_search)
    ClearEditText etSearch;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    /**
     * Null until the dictionary response succeeds; the filter button does nothing until then.
     */
    private WorkDictList mWorkDictList;
    /**
     * Ids chosen per category; an empty list means nothing is chosen in that category.
     */
    private List<String> education = new ArrayList<>();
    private List<String> workExperience = new ArrayList<>();
    private List<String> workPrice = new ArrayList<>();
    private List<String> industryCategory = new ArrayList<>();
    private List<String> companyNum = new ArrayList<>();

    private String postName = "";
    /**
     * Stays empty in this class and is sent as is with every search.
     */
    private String companyId = "";

    /**
     * Preselection handed to the filter screen, with entries ordered education, workPrice,
     * companyNum, workExperience, industryCategory.
     */
    ArrayList<String> selectedFilters = new ArrayList<>();

    /**
     * An empty category adds the first dictionary entry's id for that category instead. For
     * example, with no education chosen and workPrice holding "3", the list begins with the first
     * education entry's id and then "3". Each dictionary category must be non-empty, or get(0)
     * throws.
     */
    private void refreshSelectFilterData() {
        if (mWorkDictList == null) {
            return;
        }
        selectedFilters.clear();
        if (education.size() == 0) {
            selectedFilters.add(mWorkDictList.getEducation().get(0).getId());
        } else {
            selectedFilters.addAll(education);
        }
        if (workPrice.size() == 0) {
            selectedFilters.add(mWorkDictList.getWorkPrice().get(0).getId());
        } else {
            selectedFilters.addAll(workPrice);
        }
        if (companyNum.size() == 0) {
            selectedFilters.add(mWorkDictList.getCompanyNum().get(0).getId());
        } else {
            selectedFilters.addAll(companyNum);
        }
        if (workExperience.size() == 0) {
            selectedFilters.add(mWorkDictList.getWorkExperience().get(0).getId());
        } else {
            selectedFilters.addAll(workExperience);
        }
        if (industryCategory.size() == 0) {
            selectedFilters.add(mWorkDictList.getIndustryCategory().get(0).getId());
        } else {
            selectedFilters.addAll(industryCategory);
        }

    }

    private void searchPosition() {
        // Each category list is flattened to one string by CollectionUtil, so an empty list still
        // sends a value.
        viewModel.getWorkList(page, pageSize,
                CollectionUtil.listToString(education),
                CollectionUtil.listToString(workExperience),
                CollectionUtil.listToString(workPrice),
                CollectionUtil.listToString(industryCategory),
                CollectionUtil.listToString(companyNum), postName, companyId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_list;
    }

    @Override
    public void initView() {
        tvFilter = titleBar.getRightCustomView().findViewById(R.id.tv_filter);
        adapter = new WorkListAdapter(R.layout.work_item_list);
        rvWork.setLayoutManager(new LinearLayoutManager(this));
        rvWork.setHasFixedSize(true);
        rvWork.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The list and the dictionary are requested together; their responses arrive through
        // separate observers.
        searchPosition();
        viewModel.getDictList();
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        mRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            searchPosition();
        });

        mRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            searchPosition();
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The clicked row's id is passed as the workId extra that the detail screen reads.
            ARouter.getInstance().build("/Work/workDetail")
                    .withSerializable("workId", mData.get(position).getId())
                    .navigation();
        });

        tvFilter.setOnClickListener(v -> {
            if (mWorkDictList != null) {
                ARouter.getInstance().build("/Work/workFilter")
                        .withSerializable("mWorkDictList", mWorkDictList)
                        .withStringArrayList("selected", selectedFilters)
                        .navigation(WorkListActivity.this, 1);
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search key; any other action falls through to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                // Typing alone doesn't change postName; it is read only when a search is
                // triggered.
                postName = etSearch.getText().toString();
                KeyboardUtils.hideSoftInput(WorkListActivity.this);
                searchPosition();
                return true;
            }
            return false;
        });

        // Same steps as the keyboard search action, for taps on the search text.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                postName = etSearch.getText().toString();
                KeyboardUtils.hideSoftInput(WorkListActivity.this);
                searchPosition();
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.getWorkSearchEvent().observe(this, response -> {
            if (response.getRetCode() == 1) {
                mWorkDictList = response.getData();
                refreshSelectFilterData();
            } else {

            }
        });
        viewModel.getWorkEvent().observe(this, positionBaseResponse -> {
            // The spinner for the current mode is stopped, and page 1 clears the old rows, before
            // success is checked, so a failed first page leaves the list empty.
            if (page == 1) {
                mData.clear();
                mRefresh.finishRefresh();
            } else {
                mRefresh.finishLoadMore();
            }
            if (positionBaseResponse.getRetCode() == 1) {
                // With pageSize 10, a reply of 7 rows turns load-more off, and a reply of 10 turns
                // it back on.
                if (positionBaseResponse.getData().size() < pageSize) {
                    mRefresh.setEnableLoadMore(false);
                } else {
                    mRefresh.setEnableLoadMore(true);
                }
                mData.addAll(positionBaseResponse.getData());
                if (adapter != null) {
                    adapter.setList(mData);
                }
            } else {
                // A failed response shows the server message. Page 1 was cleared above; a later
                // page keeps the rows shown and is asked for again by the next load-more.
                if (page > 1) page--;
                if (adapter != null) {
                    adapter.setList(mData);
                }
                ToastUtil.showWarning(positionBaseResponse.getRetMsg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs only for request code 1 with RESULT_OK and a filterResult extra; the category lists
        // are cleared and rebuilt from the result.
        if (requestCode == 1 && resultCode == RESULT_OK && data.hasExtra("filterResult")) {
            WorkDictList result = (WorkDictList) data.getSerializableExtra("filterResult");
            education.clear();
            workPrice.clear();
            companyNum.clear();
            workExperience.clear();
            industryCategory.clear();
            // Each entry in the result's education list goes to the category list whose name its
            // type ends with, so an entry typed for workPrice lands in workPrice.
            for (WorkDictList.DictListDetail detail : result.getEducation()) {
                if (detail.getType().endsWith("education")) {
                    education.add(detail.getId());
                }
                if (detail.getType().endsWith("workExperience")) {
                    workExperience.add(detail.getId());
                }
                if (detail.getType().endsWith("workPrice")) {
                    workPrice.add(detail.getId());
                }
                if (detail.getType().endsWith("industryCategory")) {
                    industryCategory.add(detail.getId());
                }
                if (detail.getType().endsWith("companyNum")) {
                    companyNum.add(detail.getId());
                }
            }

            // Counts the result entries that carry a non-empty id; three such entries turn the
            // label into the filter text followed by "·3".
            int cnt = 0;
            for (WorkDictList.DictListDetail detail : result.getEducation()) {
                if (!TextUtils.isEmpty(detail.getId())) {
                    cnt++;
                }
            }

            if (result == null || cnt <= 0) {
                tvFilter.setText("筛选");
                tvFilter.setTextColor(getResources().getColor(R.color.textColor));
                tvFilter.setBackgroundResource(R.drawable.search_label_bg_nor);
            } else {
                tvFilter.setText("筛选·" + cnt);
                tvFilter.setTextColor(getResources().getColor(R.color.colorTheme));
                tvFilter.setBackgroundResource(R.drawable.search_label_bg_sel02);
            }
            // The search restarts from page 1, so the page observer clears the old rows before
            // adding new ones.
            page = 1;
            searchPosition();

            // The preselection is rebuilt from the new category lists, so the next filter screen
            // opens with these choices.
            refreshSelectFilterData();
        }
    }

    @Override
    protected WorkListViewModel createViewModel() {
        // The view model comes from the shared company factory bound to the application.
        return getViewModel(WorkListViewModel.class, CompanyViewModelFactory.getInstance(getApplication()));
    }
}

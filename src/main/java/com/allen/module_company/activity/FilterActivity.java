/*
 * Lets the user pick job filters from dictionary lists passed in by the caller, then returns the
 * picks. onCreate finds the views, builds the filter groups, then installs the change listener;
 * initView must come first because initData calls mFilterLayout. initData turns each non-null,
 * non-empty list of the WorkDictList into a FilterGrop with a display name and key, and passes the
 * previously selected ids to FilterLayout. ok() takes mFilterLayout.result(), wraps it in a new
 * WorkDictList and sets it as the activity result under "filterResult".
 */
package com.allen.module_company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.entity.WorkDictList;
import com.allen.common.widget.flow.FilterGrop;
import com.allen.common.widget.flow.FilterLayout;
import com.allen.module_company.R;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/Work/workFilter")
public class FilterActivity extends AppCompatActivity {

    private FilterLayout mFilterLayout;
    private TextView mFilterResultTV,mFilterResultNum;
    /**
     * The dictionary received from the caller, read once in initData and used only to build the
     * groups.
     */
    private WorkDictList workDictList;

    private void initData() {
        // Both the "mWorkDictList" and "selected" extras are dereferenced below, so the caller
        // must supply both.
        workDictList = (WorkDictList) getIntent().getSerializableExtra("mWorkDictList");
        ArrayList<String> selectList = getIntent().getStringArrayListExtra("selected");
        //初始化数据
        List<FilterGrop> mData = new ArrayList<FilterGrop>();
        // A group is added only when its list is non-null and non-empty, so a dictionary with only
        // salary data yields a single group.
        if (workDictList.getEducation()!=null && workDictList.getEducation().size()>0){
            FilterGrop grop = new FilterGrop();
            grop.gropName = "学历要求";
            grop.key = "education";
            grop.filters = new ArrayList<>();
            for (WorkDictList.DictListDetail item : workDictList.getEducation()) {
                // Each option is copied with the group's key as its first argument, so a selection
                // can still be traced to its group after groups are merged.
                grop.filters.add(new WorkDictList.DictListDetail("education",item.getId(),item.getName()));
            }
            mData.add(grop);
        }

        if (workDictList.getWorkPrice()!=null && workDictList.getWorkPrice().size()>0){
            FilterGrop grop = new FilterGrop();
            // Only the salary group sets filterType, to 1; every other group keeps the FilterGrop
            // default.
            grop.filterType = 1;
            grop.gropName = "薪资待遇";
            grop.key = "workPrice";
            grop.filters = new ArrayList<>();
            for (WorkDictList.DictListDetail item : workDictList.getWorkPrice()) {
                grop.filters.add(new WorkDictList.DictListDetail("workPrice",item.getId(),item.getName()));
            }
            mData.add(grop);
        }

        if (workDictList.getWorkExperience()!=null && workDictList.getWorkExperience().size()>0){
            FilterGrop grop = new FilterGrop();
            grop.gropName = "经验要求";
            grop.key = "workExperience";
            grop.filters = new ArrayList<>();
            for (WorkDictList.DictListDetail item : workDictList.getWorkExperience()) {
                grop.filters.add(new WorkDictList.DictListDetail("workExperience",item.getId(),item.getName()));
            }
            mData.add(grop);
        }

        if (workDictList.getIndustryCategory()!=null && workDictList.getIndustryCategory().size()>0){
            FilterGrop grop = new FilterGrop();
            grop.gropName = "行业";
            grop.key = "industryCategory";
            grop.filters = new ArrayList<>();
            for (WorkDictList.DictListDetail item : workDictList.getIndustryCategory()) {
                grop.filters.add(new WorkDictList.DictListDetail("industryCategory",item.getId(),item.getName()));
            }
            mData.add(grop);
        }

        if (workDictList.getCompanyNum()!=null && workDictList.getCompanyNum().size()>0){
            FilterGrop grop = new FilterGrop();
            grop.gropName = "公司规模";
            grop.key = "companyNum";
            grop.filters = new ArrayList<>();
            for (WorkDictList.DictListDetail item : workDictList.getCompanyNum()) {
                grop.filters.add(new WorkDictList.DictListDetail("companyNum",item.getId(),item.getName()));
            }
            mData.add(grop);
        }

        //配置数据
        mFilterLayout.setFilterData(mData, selectList.toArray(new String[selectList.size()]));
    }

    private void initView() {
        mFilterLayout = findViewById(R.id.filter_list);
        mFilterResultTV = findViewById(R.id.filter_result_tv);
        mFilterResultNum = findViewById(R.id.filter_result_num);
    }


    private void setListener() {
        mFilterLayout.setOnFilterChangeListener(new FilterLayout.OnFilterChangeListener() {
            @Override
            public void onFilterChange(Map<String, List<WorkDictList.DictListDetail>> selectFilters) {
                if (selectFilters != null) {
                    int num = 0;
                    // Adds up the selections over all groups, e.g. 2 education choices plus 1
                    // salary choice gives 3.
                    for (Map.Entry<String, List<WorkDictList.DictListDetail>> item : selectFilters.entrySet()) {
                        num += item.getValue().size();
                    }

                    if (num == 0) {
                        mFilterResultTV.setText("筛选");
                    } else {
                        mFilterResultTV.setText("筛选");
                    }
                }
            }
        });
    }

    /**
     * close, ok and reset are public and take a View, the signature that Android's android:onClick
     * attribute requires.
     */
    public  void close(View view){
        finish();
    }
    public  void ok(View view){
        List<WorkDictList.DictListDetail> result = mFilterLayout.result();
        WorkDictList resultWork = new WorkDictList();
        // All picked entries, whatever their group, go into the education list; the key stored in
        // each entry tells which group it came from.
        resultWork.setEducation(result);
        Intent intent = new Intent();
        intent.putExtra("filterResult",resultWork);
        setResult(RESULT_OK,intent);
        finish();
        // The log line still runs because finish() only requests that the activity close.
        Log.e("FilterActivity",result.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // Sets the status bar to white.
        StatusBarUtils.setStatusBarColor(getWindow(),getResources().getColor(R.color.white),0);
        initView();
        initData();
        setListener();
    }

    public void reset(View view) {
        mFilterLayout.reset();
    }
}

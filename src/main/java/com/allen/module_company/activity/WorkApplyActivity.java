/*
 * Collects a job application form and submits it for one job at one company, identified by the ids
 * in the intent extras. The list of education levels is requested at start. When it arrives, the
 * list fills both the full records and the names shown in a bottom menu. The menu stores the
 * chosen position, and `submit` uses that position to look up the education id. `submit` checks
 * the fields in a fixed order and stops at the first missing one. The server reply is shown in a
 * dialog, and on success closing the dialog closes the screen.
 */
package com.allen.module_company.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.entity.Education;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ToastUtil;
import com.allen.module_company.R;
import com.allen.module_company.R2;
import com.allen.module_company.mvvm.factory.CompanyViewModelFactory;
import com.allen.module_company.mvvm.viewmodel.CompanyViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Work/workApply")
public class WorkApplyActivity extends MvvmActivity<CompanyViewModel> {
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_age)
    EditText etAge;
    @BindView(R2.id.rb_men)
    RadioButton rbMen;
    @BindView(R2.id.rb_women)
    RadioButton rbWomen;
    @BindView(R2.id.rb_now)
    RadioButton rbNow;
    @BindView(R2.id.rb_week)
    RadioButton rbWeek;
    @BindView(R2.id.rb_month)
    RadioButton rbMonth;
    @BindView(R2.id.tv_education)
    TextView tvEducation;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;

    /**
     * Index into `educations`, set by the menu. It lines up because `educationNames` is built from
     * `educations` in the same order.
     */
    int selectedEducationIndex = 0;
    List<String> educationNames = new ArrayList<>();
    List<Education> educations = new ArrayList<>();
    /**
     * Both default to 0 when the launching intent does not carry them.
     */
    int workId;
    int companyId;

    private void submit() {
        // Checks run in order: name, phone, age, education, gender, arrival time, self-evaluation.
        // The first one that fails shows a message and returns.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.showError("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtil.showError("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(etAge.getText().toString().trim())) {
            ToastUtil.showError("请输入年龄");
            return;
        }


        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String age = etAge.getText().toString().trim();
        String education = tvEducation.getText().toString().trim();
        String evaluate = etContent.getText().toString().trim();


        // The education text is only filled by the menu, so an empty value means nothing has been
        // picked yet.
        if (TextUtils.isEmpty(education)) {
            ToastUtil.showError("请选择最高学历");
            return;
        }
        if (!rbMen.isChecked() && !rbWomen.isChecked()) {
            ToastUtil.showWarning("请选择性别");
            return;
        }

        // Arrival time is sent as a code: now is 1, within a week is 2, within a month is 3.
        int workTime;
        if (rbNow.isChecked()) {
            workTime = 1;
        } else if (rbWeek.isChecked()) {
            workTime = 2;
        } else if (rbMonth.isChecked()) {
            workTime = 3;
        } else {
            ToastUtil.showWarning("请选择到岗时间");
            return;
        }

        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtil.showError("请输入自我评价");
            return;
        }


        // Gender is sent as 1 for men and 2 for women. Education is sent as the id of the chosen
        // entry, not its name.
        viewModel.applyCompany(workId, companyId, rbMen.isChecked() ? 1 : 2, workTime, age, phone, name, educations.get(selectedEducationIndex).getId(), evaluate);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_apply;
    }

    @Override
    public void initData() {
        // Requests the education list; the reply arrives through `getEducationEvent` in
        // `initViewObservable`.
        viewModel.getEduction();

        workId = getIntent().getIntExtra("workId", 0);
        companyId = getIntent().getIntExtra("companyId", 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        btnSubmit.setOnClickListener(v -> {
            submit();
        });

        tvEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first so it does not cover the bottom menu.
                KeyboardUtils.hideSoftInput(v);
                BottomMenu.showStringList(educationNames, new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        // Stores the position and shows the chosen name; `submit` reads both
                        // later.
                        selectedEducationIndex = index;
                        tvEducation.setText(text);
                        return false;
                    }
                });
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewObservable() {
        viewModel.getEducationEvent().observe(this, listBaseResponse -> {
            if (listBaseResponse.getRetCode() == 1) {
                // The names are rebuilt from `educations`, so a menu position maps to the same
                // record.
                educationNames.clear();
                educations.addAll(listBaseResponse.getData());
                for (Education education : educations) {
                    educationNames.add(education.getName());
                }
            }
        });

        viewModel.getApplyEvent().observe(this, response -> {
            if (response.getRetCode() == 1){
                // On success the screen closes only after the dialog is confirmed. On failure the
                // dialog just shows the server message and the form stays open.
                DialogUtil.showTipSDialog(response.getRetMsg(), "确定", ()->{
                    finish();
                });
            }else {
                DialogUtil.showTipSDialog(response.getRetMsg(), "确定", ()->{
                });
            }
        });
    }

    @Override
    protected CompanyViewModel createViewModel() {
        return getViewModel(CompanyViewModel.class,CompanyViewModelFactory.getInstance(getApplication()));
    }
}

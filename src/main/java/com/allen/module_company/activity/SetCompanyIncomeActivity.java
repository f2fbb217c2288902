/*
 * A form that binds a company income account using a company name, an authorisation code and a
 * phone number. submit checks the trimmed fields in the order name, code, phone, shows a toast for
 * the first empty one and stops there. When all three are filled it calls
 * changeCompanyPriceAccount. The reply arrives on getBindEvent: retCode 1 shows a success dialog
 * whose button closes the screen; any other code shows the server's retMsg and keeps the form open
 * for another try.
 */
package com.allen.module_company.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ToastUtil;
import com.allen.module_company.R;
import com.allen.module_company.R2;
import com.allen.module_company.mvvm.factory.CompanyViewModelFactory;
import com.allen.module_company.mvvm.viewmodel.CompanyViewModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/Work/companyIncome")
public class SetCompanyIncomeActivity extends MvvmActivity<CompanyViewModel> {
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.et_phone)
    EditText etPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_income;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> {
            finish();
        });
        btnSubmit.setOnClickListener(v -> {
            submit();
            // The keyboard is hidden after every tap, whether or not validation passed.
            KeyboardUtils.hideSoftInput(v);
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewObservable() {
        viewModel.getBindEvent().observe(this, baseResponse -> {
            if (baseResponse.getRetCode() == 1){
                // finish runs only from the dialog's button, so the success message is seen before
                // the screen closes.
                DialogUtil.showTipSDialog("绑定成功","确定",()->{
                    finish();
                });
            }else {
                DialogUtil.showTipSDialog(baseResponse.getRetMsg(),"确定",()->{

                });
            }
        });
    }

    private void submit(){
        // Trimming means input made only of spaces counts as empty.
        if (TextUtils.isEmpty(etName.getText().toString().trim())){
            ToastUtil.showError("请输入需要绑定的企业名称");
        }else if (TextUtils.isEmpty(etCode.getText().toString().trim())){
            ToastUtil.showError("请输入需要绑定的企业授权码");
        }else if (TextUtils.isEmpty(etPhone.getText().toString().trim())){
            ToastUtil.showError("请输入需要绑定的企业收益手机号");
        }else{
            // The arguments are passed as code, name, phone, which differs from the order in which
            // the fields are checked.
            viewModel.changeCompanyPriceAccount(etCode.getText().toString().trim(),etName.getText().toString().trim(),etPhone.getText().toString().trim());
        }
    }

    @Override
    protected CompanyViewModel createViewModel() {
        return getViewModel(CompanyViewModel.class, CompanyViewModelFactory.getInstance(this.getApplication()));
    }
}

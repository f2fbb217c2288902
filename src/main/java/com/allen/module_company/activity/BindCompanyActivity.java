/*
 * Lets the user bind to a company by entering its name and an administrator phone number, and copy
 * the administrator text shown on screen. ButterKnife fills the view fields from R2 ids before
 * initListener attaches the click handlers. submit checks the two trimmed inputs and passes them
 * to CompanyViewModel.bindCompany, whose result arrives through getBindEvent, which
 * initViewObservable observes. A return code of 1 shows a tip dialog whose confirm button closes
 * the screen; any other code shows the server message and leaves the screen open.
 */
package com.allen.module_company.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

@Route(path = "/Work/companyBind")
public class BindCompanyActivity extends MvvmActivity<CompanyViewModel> {


    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.iv_copy)
    ImageView ivCopy;
    @BindView(R2.id.tv_admin)
    TextView tvAdmin;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_bind;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();

        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        // The keyboard is hidden after submit whether or not the checks pass, so it also closes
        // when an error toast appears.
        btnSubmit.setOnClickListener(v -> {
            submit();
            KeyboardUtils.hideSoftInput(v);
        });

        ivCopy.setOnClickListener(v -> {
            // Puts tvAdmin's current text into the system clipboard as plain text; the clip label
            // only describes the clip and is not what gets pasted.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Simple text", tvAdmin.getText());
            cmb.setPrimaryClip(mClipData);

            ToastUtil.showSuccess("复制成功");
        });
    }

    private void submit() {
        // The checks run in order and stop at the first empty field, so with both fields blank
        // only the name error shows; input that is only spaces counts as empty because of trim.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.showError("请输入需要绑定的企业名称");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtil.showError("请输入需要绑定的管理员手机");
            return;
        }

        viewModel.bindCompany(etName.getText().toString().trim(), etPhone.getText().toString().trim());
    }

    @Override
    public void initViewObservable() {
        // The observer is tied to this activity's lifecycle, so results that arrive after it is
        // destroyed are not delivered.
        viewModel.getBindEvent().observe(this, response -> {
            if (response.getRetCode() == 1) {
                DialogUtil.showTipSDialog("绑定成功", "确定", () -> finish());
            } else {
                DialogUtil.showTipSDialog(response.getRetMsg(), "确定", ()->{});
            }
        });
    }

    @Override
    protected CompanyViewModel createViewModel() {
        // The view model comes from the shared factory built on the application, not from the
        // activity context.
        return getViewModel(CompanyViewModel.class, CompanyViewModelFactory.getInstance(getApplication()));
    }
}

/*
 * Form screen for adding an AliPay account. The add button trims the account, its confirmation and
 * the real name, and checks them in order. A failed check shows an error toast and moves focus to
 * the field at fault. Valid input goes to AddAliPayViewModel.addAliAccount, and initViewObservable
 * listens on the view model's add event to show a success toast and close the screen.
 */
package com.allen.module_me.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.ToastUtil;
import com.allen.module_me.R;
import com.allen.module_me.R2;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.allen.module_me.mvvm.viewmodel.AddAliPayViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Opened through ARouter by the path "/mine/AddAliPay".
 */
@Route(path = "/mine/AddAliPay")
public class AddAliPayActivity extends MvvmActivity<AddAliPayViewModel> {

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R2.id.btn_add)
    Button btnAdd;

    @BindView(R2.id.et_account)
    EditText etAccount;

    @BindView(R2.id.et_account_confirm)
    EditText etAccountConfirm;

    @BindView(R2.id.et_name)
    EditText etName;

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_alipay_add;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        btnAdd.setOnClickListener(v -> {
            String account = etAccount.getText().toString().trim();
            String accountConfirm = etAccountConfirm.getText().toString().trim();
            String name = etName.getText().toString().trim();
            // Values are trimmed first, so spaces at either end never cause a mismatch. An empty
            // account is refused, then the match is checked before the name.
            if (TextUtils.isEmpty(account)) {
                ToastUtil.showError("请输入支付宝账号");
                etAccount.requestFocus();
                return;
            }
            // Matching is exact and case-sensitive after trimming: "abc123" against " abc123 "
            // passes, while "abc123" against "ABC123" is refused.
            if (!account.equals(accountConfirm)) {
                ToastUtil.showError("两次输入的支付宝账号不一致");
                etAccountConfirm.requestFocus();
                return;
            }
            // The name is only checked for being empty; its content is not validated.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showError("请输入真实姓名");
                etName.requestFocus();
                return;
            }
            // Only the account and the name are sent, since the confirmation has already served
            // its purpose.
            viewModel.addAliAccount(account, name);
        });
    }

    @Override
    public void initViewObservable() {
        // The emitted value is not read, so any emission counts as success and closes the screen;
        // the observer is tied to this activity's lifecycle.
        viewModel.getAddEvent().observe(this, aliPayResponse -> {
            ToastUtil.showSuccess("添加成功");
            finish();
        });
    }

    @Override
    protected AddAliPayViewModel createViewModel() {
        // The factory is built from the Application, so the view model does not hold this
        // activity.
        return getViewModel(AddAliPayViewModel.class, MeViewModelFactory.getInstance(getApplication()));
    }
}

/*
 * Password-change screen that checks the old password, new password and confirmation on the device
 * and then asks ChangeViewModel to update the password. Three text watchers keep the eye
 * checkboxes and the submit button in step with the fields. Each checkbox toggles masking on its
 * own field through ViewUtil. A click on btn_next runs the full validation again and sends the
 * phone from GlobalRepository with both passwords. The result comes back through getChangeEvent as
 * a dialog, and only a zero result code closes the screen.
 */
package com.allen.module_me.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.contast.GlobalRepository;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ViewUtil;
import com.allen.common.widget.ClearEditText;
import com.allen.module_me.R;
import com.allen.module_me.R2;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.allen.module_me.mvvm.viewmodel.ChangeViewModel;
import com.blankj.utilcode.util.ToastUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 修改密码界面
 */
@Route(path = "/mine/Change")
public class ChangeActivity extends MvvmActivity<ChangeViewModel> {
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.et_old)
    ClearEditText etOld;
    @BindView(R2.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R2.id.et_con_pwd)
    ClearEditText etConPwd;
    @BindView(R2.id.btn_next)
    Button btnNext;
    /**
     * Each eye checkbox is visible only while its field holds text. Clearing the field hides it
     * again.
     */
    @BindView(R2.id.cb_old)
    CheckBox cbOld;
    @BindView(R2.id.cb_pwd)
    CheckBox cbPwd;
    @BindView(R2.id.cb_con_pwd)
    CheckBox cbConPwd;

    @Override
    protected ChangeViewModel createViewModel() {
        // The ViewModel comes from the shared MeViewModelFactory instance built on the
        // application, so this screen is served by the same factory as the rest of the module.
        return getViewModel(ChangeViewModel.class, MeViewModelFactory.getInstance(getApplication()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_change;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        etOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The old-password and new-password watchers each set btnNext on their own, so the
                // field edited last decides the button state. onClick validates everything again,
                // so the button state is only a first hint.
                if (s.length() > 0) {
                    btnNext.setEnabled(true);
                    cbOld.setVisibility(View.VISIBLE);
                } else {
                    btnNext.setEnabled(false);
                    cbOld.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    btnNext.setEnabled(true);
                    cbPwd.setVisibility(View.VISIBLE);
                } else {
                    btnNext.setEnabled(false);
                    cbPwd.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etConPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The confirmation enables the button only when it equals the new password
                // exactly, untrimmed, and the old password is non-empty. For example, with a new
                // password of "abc12345", the confirmation "abc1234" leaves the button disabled,
                // and typing the final "5" enables it.
                if (s.length() > 0) {
                    cbConPwd.setVisibility(View.VISIBLE);
                    if (etPwd.getText().toString().equals(etConPwd.getText().toString()) && !TextUtils.isEmpty(etOld.getText().toString())) {
                        btnNext.setEnabled(true);
                    } else {
                        btnNext.setEnabled(false);
                    }
                } else {
                    btnNext.setEnabled(false);
                    cbConPwd.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The lambdas ignore isChecked and hand the checkbox and field to ViewUtil, which reads
        // the checkbox state itself.
        cbOld.setOnCheckedChangeListener((buttonView, isChecked) ->
                ViewUtil.setPasswordVisibility(cbOld, etOld));
        cbPwd.setOnCheckedChangeListener((buttonView, isChecked) ->
                ViewUtil.setPasswordVisibility(cbPwd, etPwd));
        cbConPwd.setOnCheckedChangeListener((buttonView, isChecked) ->
                ViewUtil.setPasswordVisibility(cbConPwd, etConPwd));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewObservable() {
        // The dialog always shows the server message. Only code 0 finishes after OK, so any other
        // code leaves the fields in place for another try.
        viewModel.getChangeEvent().observe(this, result ->
                DialogUtil.showTipSDialog(result.getMsg(), "确定", () -> {
                    if (result.getCode() == 0){
                        finish();
                    }
                }));
    }

    @OnClick(R2.id.btn_next)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_next) {
            // Values are trimmed here, so leading or trailing spaces never reach the ViewModel,
            // unlike the untrimmed comparison in the confirmation watcher.
            String oldPwd = etOld.getText().toString().trim();
            String pwd = etPwd.getText().toString().trim();
            String conPwd = etConPwd.getText().toString().trim();

            // The checks run in order: old password, new password, length, then match. The first
            // failure shows a toast, shakes the offending field and returns before any request is
            // made.
            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtils.showShort("旧密码不能为空");
                etOld.setShakeAnimation();
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("新密码不能为空");
                etPwd.setShakeAnimation();
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("密码不能为空");
                etPwd.setShakeAnimation();
                return;
            }
            // Length is counted after trimming. For example, "  1234567 " becomes "1234567", which
            // has 7 characters and is rejected.
            if (pwd.length() < 8) {
                ToastUtils.showShort("密码长度至少为8位");
                etPwd.setShakeAnimation();
                return;
            }
            if (!pwd.equals(conPwd)) {
                ToastUtils.showShort("两次输入的密码不一致");
                etConPwd.setShakeAnimation();
                return;
            }
            // The account is identified by the phone held in the GlobalRepository singleton, not
            // by anything typed on this screen.
            viewModel.updatePwd(GlobalRepository.getInstance().getPhone(), oldPwd, pwd);
        }
    }
}

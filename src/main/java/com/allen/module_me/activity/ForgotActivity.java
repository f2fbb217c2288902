/*
 * Forgot-password screen that resets the password using an SMS code. Typing an 11-character phone
 * number enables the send-code button. The button asks the ViewModel for a code, and a success
 * event starts a 60-second countdown on that button. The next button validates the phone, the code
 * and a password of at least 8 characters, then calls forgot. Its result is shown in a dialog that
 * closes the screen. The right title text switches to the SMS login route.
 */
package com.allen.module_me.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ToastUtil;
import com.allen.common.util.ViewUtil;
import com.allen.common.widget.ClearEditText;
import com.allen.module_me.R;
import com.allen.module_me.R2;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.allen.module_me.mvvm.viewmodel.ForgotViewModel;
import com.blankj.utilcode.util.ToastUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 忘记密码界面
 */
@Route(path = "/mine/Forgot")
public class ForgotActivity extends MvvmActivity<ForgotViewModel> {
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.et_phone)
    ClearEditText etPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.btn_code)
    TextView btnCode;
    @BindView(R2.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R2.id.btn_next)
    Button btnNext;
    @BindView(R2.id.cb_pwd)
    CheckBox cbPwd;

    /**
     * Holds the running countdown so that onDestroy can stop it.
     */
    private Disposable countdown;

    @Override
    protected ForgotViewModel createViewModel() {
        return getViewModel(ForgotViewModel.class, MeViewModelFactory.getInstance(getApplication()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_forgot;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        // Opens the SMS login screen and finishes this one, so back does not return here.
        titleBar.getRightTextView().setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/mine/LoginSms").navigation();
            finish();
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 11 characters enable sending. For example, 10 digits keep it disabled,
                // and reaching 11 also clears focus from the phone field.
                if (s.length() == 11) {
                    etPhone.clearFocus();
                    btnCode.setEnabled(true);
                    btnCode.setTextColor(getResources().getColor(R.color.colorTheme));
                } else {
                    btnCode.setEnabled(false);
                    btnCode.setTextColor(getResources().getColor(R.color.colorHint));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any code text enables next. Phone and password are checked only on click.
                if (s.length() > 0) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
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
                // The eye checkbox appears only while the password field holds text.
                if (s.length() > 0) {
                    cbPwd.setVisibility(View.VISIBLE);
                } else {
                    cbPwd.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        cbPwd.setOnCheckedChangeListener((buttonView, isChecked) ->
                ViewUtil.setPasswordVisibility(cbPwd, etPwd));
    }

    @Override
    public void initView() {
        titleBar.getLeftImageButton().setImageResource(R.drawable.ic_back_white);
    }

    @Override
    public void initViewObservable() {
        // The countdown starts only when the ViewModel reports a code was sent, so a failed
        // request leaves the button usable.
        viewModel.getCodeEvent().observe(this, msg -> {
            changeSendCodeBtn();
            ToastUtil.showSuccess(msg);
        });
        // OK in the dialog always finishes the screen, whatever the message says.
        viewModel.getForgotEvent().observe(this, msg ->
                DialogUtil.showTipSDialog(msg, "确定", ForgotActivity.this::finish));
    }

    private void changeSendCodeBtn() {
        // intervalRange emits ticks 0 through 59, the first immediately and then one per second,
        // so the label reads "60s" down to "1s". Completion comes with the last tick and restores
        // the button. observeOn moves the ticks to the main thread, because the interval runs on
        // RxJava's computation scheduler.
        countdown = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> {
                    btnCode.setEnabled(false);
                    btnCode.setText(60L - tick + "s后重新发送");
                    btnCode.setTextColor(getResources().getColor(R.color.colorHint));
                })
                .doOnComplete(() -> {
                    btnCode.setEnabled(true);
                    btnCode.setText("发送验证码");
                    btnCode.setTextColor(getResources().getColor(R.color.colorTheme));
                }).subscribe();
    }

    @OnClick({R2.id.btn_code, R2.id.btn_next})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_code) {
            // requireNonNull turns a null Editable into an immediate NullPointerException.
            String phone = Objects.requireNonNull(etPhone.getText()).toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空");
                etPhone.setShakeAnimation();
                return;
            }
            viewModel.getSmsCode(etPhone.getText().toString().trim());
        } else if (id == R.id.btn_next) {
            String phone = Objects.requireNonNull(etPhone.getText()).toString().trim();
            String code = Objects.requireNonNull(etCode.getText().toString().trim());
            String pwd = Objects.requireNonNull(etPwd.getText()).toString().trim();
            // The checks run in order: phone, code, password presence, then length. A missing code
            // only moves focus to the code field, because that field is a plain EditText without
            // the shake animation.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空");
                etPhone.setShakeAnimation();
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("验证码不能为空");
                etCode.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("密码不能为空");
                etPwd.setShakeAnimation();
                return;
            }
            // Length is counted after trimming, so "  1234567" has 7 characters and is rejected.
            if (pwd.length() < 8) {
                ToastUtils.showShort("密码长度最少8位");
                etPwd.setShakeAnimation();
                return;
            }
            // The arguments go in the order phone, password, code, which differs from the order of
            // the fields on screen.
            viewModel.forgot(phone, pwd, code);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdown stays null until a code has been sent. Disposing stops pending ticks from
        // touching btnCode after the activity is gone.
        if (countdown != null) {
            countdown.dispose();
        }
    }
}

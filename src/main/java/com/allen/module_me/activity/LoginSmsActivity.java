/*
 * SMS code login screen backed by LoginViewModel. The two buttons check the input and then call
 * getSmsCode or smsLogin on the view model. Results come back as events observed in
 * initViewObservable: a code event starts the resend countdown and shows its message, and a login
 * event closes the screen. The countdown subscription is kept in a field so onDestroy can stop it.
 */
package com.allen.module_me.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.ToastUtil;
import com.allen.module_me.R;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.allen.module_me.mvvm.viewmodel.LoginViewModel;
import com.blankj.utilcode.util.ToastUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 验证码登录: phone and SMS code; the view model stores the login, and the screen closes so the
 * caller carries on logged in.
 */
@Route(path = "/mine/LoginSms")
public class LoginSmsActivity extends MvvmActivity<LoginViewModel> {
    private CommonTitleBar titleBar;
    private EditText etPhone;
    private EditText etCode;
    private TextView btnCode;
    private Button btnLogin;

    /**
     * Running countdown subscription; null until the first code event arrives.
     */
    private Disposable countdown;

    @Override
    protected LoginViewModel createViewModel() {
        return getViewModel(LoginViewModel.class, MeViewModelFactory.getInstance(getApplication()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_login_sms;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.title_bar);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        btnCode = findViewById(R.id.btn_code);
        btnLogin = findViewById(R.id.btn_login);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        // The right title text opens the forgot-password screen through the router.
        titleBar.getRightTextView().setOnClickListener(v -> ARouter.getInstance().build("/mine/Forgot").navigation());

        btnCode.setOnClickListener(v -> {
            // Input is trimmed, so a phone field holding only spaces counts as empty and no
            // request is sent.
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            viewModel.getSmsCode(phone);
        });

        btnLogin.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("验证码不能为空");
                // Focus moves to the code field so the user can type the missing code right away.
                etCode.requestFocus();
                return;
            }
            viewModel.smsLogin(phone, code);
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.getCodeEvent().observe(this, msg -> {
            changeSendCodeBtn();
            ToastUtil.showSuccess(msg);
        });
        // A login event only finishes this screen; what follows depends on the screen that opened
        // it.
        viewModel.getLoginEvent().observe(this, user -> finish());
    }

    /**
     * The same 60 s resend countdown as ForgotActivity.
     */
    private void changeSendCodeBtn() {
        // intervalRange emits 0 to 59 one second apart, starting at once, so the label counts 60s,
        // 59s … 1s. doOnComplete re-enables the button after the last tick at about 59 s. The
        // ticks arrive on a background scheduler, so observeOn moves them to the main thread
        // before the button is touched.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdown is null if no code was ever sent; disposing it stops ticks from reaching the
        // views of a destroyed activity.
        if (countdown != null) {
            countdown.dispose();
        }
    }
}

/*
 * Second step of opening the wallet: it requests an SMS code, verifies the entered code, then
 * queries the account-opening status. Clicking btnCode calls sendScode, and a successful send
 * event shows a toast and starts a 180-second countdown that disables the button. Submitting a
 * non-empty code calls scodeVerify. A successful verify triggers openQuery, and the query result,
 * success or not, is shown in a dialog whose confirm closes the screen. The countdown subscription
 * is held in disposed and released in onDestroy.
 */
package com.allen.module_wallet.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.entity.OpenWalletInfo;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ToastUtil;
import com.allen.module_wallet.R;
import com.allen.module_wallet.R2;
import com.allen.module_wallet.mvvm.factory.WalletViewModelFactory;
import com.allen.module_wallet.mvvm.viewmodel.WalletViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/wallet/eSendSms")
public class SmsSendActivity extends MvvmActivity<WalletViewModel> {
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.btn_code)
    TextView btnCode;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;
    /**
     * Countdown subscription from changeSendCodeBtn; it stays null until the first successful
     * send.
     */
    private Disposable disposed;

    @Override
    protected WalletViewModel createViewModel() {
        return getViewModel(WalletViewModel.class, WalletViewModelFactory.getInstance(getApplication()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_activity_sms;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        String corpSerno = getIntent().getStringExtra("corpSerno");
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        btnCode.setOnClickListener(v -> {
            viewModel.sendScode();
        });
        btnSubmit.setOnClickListener(v -> submit());

    }

    @Override
    public void initViewObservable() {

        //发送短信
        viewModel.getSendEvent().observe(this, result -> {
            if (result.getRetCode() == 1) {
                OpenWalletInfo info = result.getData();
                ToastUtil.showSuccess(result.getRetMsg());
                changeSendCodeBtn();
            }
        });

        //校验短信
        viewModel.getVerifyEvent().observe(this, result -> {
            if (result.getRetCode() == 1) {
                // The status is queried only after a verify with retCode 1; a failed verify keeps
                // the user on this screen to retry.
                viewModel.openQuery();
            } else {
                DialogUtil.showTipSDialog(result.getRetMsg(), "确定", () -> {
                });
            }
        });

        //查询状态
        viewModel.getQueryEvent().observe(this, result -> {
            if (result.getRetCode() == 1) {
                DialogUtil.showTipSDialog(result.getData().getAppStatusMsg(), "确定", () -> {
                    finish();
                });
            } else {
                DialogUtil.showTipSDialog(result.getRetMsg(), "确定", () -> {
                    finish();
                });
            }
        });


    }

    private void changeSendCodeBtn() {
        // intervalRange emits 0 through 179, the first value at once and then one per second, and
        // completes after the last, about 179 seconds after starting.
        disposed = Flowable.intervalRange(0, 180, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    btnCode.setEnabled(false);
                    // 180 - l is evaluated before the string concatenation, so the label counts
                    // from 180s at l = 0 down to 1s at l = 179.
                    btnCode.setText(180 - l + "s后获取");
                    btnCode.setTextColor(getResources().getColor(R.color.colorHint));
                }).doOnComplete(
                        () -> {
                            // On completion the button is enabled again and given its theme color
                            // back, so another code can be requested.
                            btnCode.setEnabled(true);
                            btnCode.setText("获取");
                            btnCode.setTextColor(getResources().getColor(R.color.colorTheme));
                        }
                ).subscribe();
    }

    private void submit() {
        if (TextUtils.isEmpty(etCode.getText().toString().trim())){
            ToastUtil.showWarning("请输入短信验证码");
            return;
        }
        viewModel.scodeVerify(etCode.getText().toString().trim());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the ticks, so the callbacks no longer touch views of a destroyed
        // activity.
        if (disposed != null) {
            disposed.dispose();
        }
    }
}

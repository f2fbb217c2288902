/*
 * Lets the user top up a wallet from its bound card. The wallet arrives as the serializable extra
 * "mWalletInfo", its card number is shown masked, and submitting sends a recharge request through
 * the shared WalletViewModel. An accepted recharge is followed 3.5 seconds later by a status query
 * on the returned serial number. Only that query's answer closes the wait dialog and, after the
 * user confirms, the screen. The dialog field is opened in submit and dismissed by whichever
 * observer ends the flow.
 */
package com.allen.module_wallet.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.entity.WalletInfo;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ToastUtil;
import com.allen.common.widget.BankCardNumEditText;
import com.allen.module_wallet.R;
import com.allen.module_wallet.R2;
import com.allen.module_wallet.mvvm.factory.WalletViewModelFactory;
import com.allen.module_wallet.mvvm.viewmodel.WalletViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/wallet/eWalletCharge")
public class WalletChargeActivity extends MvvmActivity<WalletViewModel> {
    //************************view****************************//
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.et_bank)
    BankCardNumEditText etBank;
    @BindView(R2.id.bt_submit)
    Button btSubmit;
    @BindView(R2.id.et_money)
    EditText etMoney;
    //************************params***************************//
    WaitDialog dialog;//充值等待框
    WalletInfo walletInfo;//钱包信息
    //************************private**************************//

    private void submit() {
        // An empty amount stops here with a warning and moves focus to the field; no other format
        // check is made before the request.
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            ToastUtil.showWarning("请输入充值金额");
            etMoney.requestFocus();
            return;
        }
        dialog = WaitDialog.show("充值中...");
        // The last argument is a fixed label for the transaction, and the two card values come
        // from the wallet info in the intent.
        viewModel.recharge(etMoney.getText().toString(), walletInfo.getMediumId(), walletInfo.getBindMedium(), "充值");
    }

    //************************public**************************//
    @Override
    protected int getLayoutId() {
        return R.layout.wallet_activity_charge;
    }

    @Override
    public void initData() {
        walletInfo = (WalletInfo) getIntent().getSerializableExtra("mWalletInfo");
        // Keeps the first and last four characters of the bound card, so 6222021234567890 becomes
        // 6222**** ****7890; the value must be at least four characters long.
        etBank.setText(walletInfo.getBindMedium().substring(0, 4) + "**** ****" + walletInfo.getBindMedium().substring(walletInfo.getBindMedium().length() - 4));
    }


    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        btSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewObservable() {
        viewModel.getRechargeEvent().observe(this, res -> {
            if (res.getRetCode() == 1) {
                // Return code 1 means the recharge was accepted. Its result is then queried once
                // by the corporate serial number after 3500 ms, while the wait dialog is still
                // showing.
                handler.postDelayed(() -> {
                    viewModel.accountApplyQuery(res.getData().getCorpSerno());
                }, 3500);
            } else {
                dialog.doDismiss();
                DialogUtil.showTipSDialog(res.getRetMsg(), "确定", () -> {

                });
            }
        });
        viewModel.getApplyQueryEvent().observe(this, res -> {
            // Either outcome ends the flow, so the dialog is closed first and confirming the tip
            // closes the screen.
            dialog.doDismiss();
            if (res.getRetCode() == 1) {
                DialogUtil.showTipSDialog("充值成功", "确定", () -> {
                    finish();

                });
            } else {
                DialogUtil.showTipSDialog(res.getRetMsg(), "确定", () -> {
                    finish();

                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected WalletViewModel createViewModel() {
        return getViewModel(WalletViewModel.class, WalletViewModelFactory.getInstance(getApplication()));
    }
}

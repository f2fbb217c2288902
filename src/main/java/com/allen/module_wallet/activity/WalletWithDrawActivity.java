/*
 * Withdraws money from the e-wallet to its bound card. Opening the screen masks the card number
 * and starts a balance query. Submitting shows a wait dialog and sends the trimmed amount with the
 * wallet's mediumId. The withdraw observer closes that dialog on every reply, including the
 * retCode 0 reply that WalletViewModel posts on a transport failure.
 */
package com.allen.module_wallet.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.entity.BalanceBean;
import com.allen.common.entity.WalletInfo;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ToastUtil;
import com.allen.module_wallet.R;
import com.allen.module_wallet.R2;
import com.allen.module_wallet.mvvm.factory.WalletViewModelFactory;
import com.allen.module_wallet.mvvm.viewmodel.WalletViewModel;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Withdraw screen. It expects the serializable "mWalletInfo" extra and shows the "mBalance" extra
 * until its own balance query answers (the wallet info screen may send a null balance). The amount
 * goes to the bound bank card through WalletModel.withdraw.
 */
@Route(path = "/wallet/eWalletWithDraw")
public class WalletWithDrawActivity extends MvvmActivity<WalletViewModel> {
    //************************view****************************//
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.tv_bank)
    TextView tvBank;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.et_money)
    EditText etMoney;
    @BindView(R2.id.bt_submit)
    Button btSubmit;
    //************************params***************************//
    WaitDialog dialog;
    WalletInfo walletInfo;

    //************************private**************************//

    private void submit() {
        // Only an empty or blank amount is stopped here; any other text, such as "0" or a
        // non-number, goes to the server, which decides.
        if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            ToastUtil.showWarning("请输入提现金额");
            return;
        }
        // The dialog is kept in a field because the withdraw observer dismisses it when the reply
        // arrives.
        dialog = WaitDialog.show("提现中...");
        viewModel.withdraw(etMoney.getText().toString().trim(), walletInfo.getMediumId());
    }

    //************************public**************************//
    @Override
    protected int getLayoutId() {
        return R.layout.wallet_activity_withdraw;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // walletInfo must be read first: the card mask and the balance query below both use it,
        // and submit later needs its mediumId.
        walletInfo = (WalletInfo) getIntent().getSerializableExtra("mWalletInfo");
        BalanceBean balance = (BalanceBean) getIntent().getSerializableExtra("mBalance");
        String card = walletInfo.getBindMedium();
        // Keeps the first four and last four characters, e.g. "6222020000000001" shows as
        // "6222**** ****0001"; a card number shorter than four characters would throw here.
        tvBank.setText(card.substring(0, 4) + "**** ****" + card.substring(card.length() - 4));
        if (balance != null) {
            tvBalance.setText(balance.getAccountBalance());
        }
        viewModel.balanceQuery(walletInfo.getMediumId());
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        btSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void initViewObservable() {
        viewModel.getBalanceEvent().observe(this, res -> {
            // Any other retCode leaves the text from the extra, or the layout's own text, in
            // place.
            if (res.getRetCode() == 1) {
                tvBalance.setText(res.getData().getAccountBalance());
            }
        });
        // Success closes the screen once the tip is acknowledged; a refusal keeps the amount.
        viewModel.getWithdrawEvent().observe(this, res -> {
            // Dismissed before either tip dialog, so the wait dialog never stays behind the
            // result.
            dialog.doDismiss();
            if (res.getRetCode() == 1) {
                DialogUtil.showTipSDialog("提现成功", "确定", this::finish);
            } else {
                DialogUtil.showTipSDialog(res.getRetMsg(), "确定", () -> {
                });
            }
        });
    }

    @Override
    protected WalletViewModel createViewModel() {
        return getViewModel(WalletViewModel.class, WalletViewModelFactory.getInstance(getApplication()));
    }
}

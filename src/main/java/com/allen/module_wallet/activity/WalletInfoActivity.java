/*
 * Shows a wallet's card id and current balance, and links to the charge, withdraw and detail
 * screens. The wallet comes from the "mWalletInfo" extra. Each resume and each pull-to-refresh
 * asks the shared WalletViewModel for the balance, and the balance observer stores the result in
 * balanceBean and updates the text. The charge, withdraw and detail routes all receive the same
 * wallet object, and withdraw also receives the last balance.
 */
package com.allen.module_wallet.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.entity.BalanceBean;
import com.allen.common.entity.WalletInfo;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.module_wallet.R;
import com.allen.module_wallet.R2;
import com.allen.module_wallet.mvvm.factory.WalletViewModelFactory;
import com.allen.module_wallet.mvvm.viewmodel.WalletViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/wallet/eWalletInfo")
public class WalletInfoActivity extends MvvmActivity<WalletViewModel> {
    //************************view****************************//
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.bt_withdraw)
    Button btWithdraw;
    @BindView(R2.id.bt_charge)
    Button btCharge;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R2.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R2.id.tv_bank)
    TextView tvBank;
    //************************params***************************//
    BalanceBean balanceBean;
    WalletInfo walletInfo;

    //************************public**************************//
    @Override
    protected int getLayoutId() {
        return R.layout.wallet_activity_wallet_info;
    }

    @Override
    public void initData() {
        walletInfo = (WalletInfo) getIntent().getSerializableExtra("mWalletInfo");
        tvBank.setText(walletInfo.getMediumId());

    }


    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        mRefresh.setOnRefreshListener(refreshLayout -> {
            // The query runs only when wallet info is present; finishRefresh is called from the
            // balance observer, not here.
            if (walletInfo != null) {
                viewModel.balanceQuery(walletInfo.getMediumId());
            }
        });
        btCharge.setOnClickListener(v -> {
            ARouter.getInstance().build("/wallet/eWalletCharge").withSerializable("mWalletInfo", walletInfo).navigation();
        });
        btWithdraw.setOnClickListener(v -> {
            // balanceBean may still be null here if no balance query has succeeded yet.
            ARouter.getInstance().build("/wallet/eWalletWithDraw").withSerializable("mWalletInfo", walletInfo).withSerializable("mBalance", balanceBean).navigation();

        });
        rlMore.setOnClickListener(v -> {
            ARouter.getInstance().build("/wallet/eWalletMore").withSerializable("mWalletInfo", walletInfo).navigation();
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewObservable() {
        viewModel.getBalanceEvent().observe(this, res -> {
            // The refresh indicator stops for every answer, but the stored balance and its text
            // change only on return code 1, so a failed query leaves the previous value shown.
            mRefresh.finishRefresh();
            if (res.getRetCode() == 1) {
                balanceBean = res.getData();
                tvBalance.setText(balanceBean.getAccountBalance() + "");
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
        // Querying on every resume refreshes the balance after the user returns from the charge or
        // withdraw screen.
        if (walletInfo != null) {
            viewModel.balanceQuery(walletInfo.getMediumId());
        }
    }

    @Override
    protected WalletViewModel createViewModel() {
        return getViewModel(WalletViewModel.class, WalletViewModelFactory.getInstance(getApplication()));
    }
}

/*
 * Runs the wallet tab by fetching the account-opening status and then opening a setup screen,
 * asking for the status again, or showing the balance card. The status arrives through
 * getWalletEvent and the balance through getBalanceEvent, and both observers end the
 * pull-to-refresh. The walletInfo field holds the shared state: the status observer writes it,
 * while queryBalance, the card click and later status responses read it. lazyLoad fetches the
 * status, and onResume and pull-to-refresh go through queryBalance.
 */
package com.allen.module_wallet.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.entity.BalanceBean;
import com.allen.common.entity.WalletInfo;
import com.allen.common.mvvm.MvvmFragment;
import com.allen.common.util.DialogUtil;
import com.allen.module_wallet.R;
import com.allen.module_wallet.R2;
import com.allen.module_wallet.mvvm.factory.WalletViewModelFactory;
import com.allen.module_wallet.mvvm.viewmodel.WalletViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/wallet/home")
public class WalletFragment extends MvvmFragment<WalletViewModel> {

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R2.id.tv_info)
    TextView tvInfo;
    @BindView(R2.id.ll_open)
    CardView llOpen;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.tv_balance1)
    TextView tvBalance1;
    @BindView(R2.id.ll_card)
    LinearLayout llCard;
    @BindView(R2.id.card)
    CardView mCard;
    /**
     * Last balance from a successful balance response; it stays null until one arrives, so an
     * earlier card tap passes null to the detail screen.
     */
    BalanceBean balance;
    /**
     * Last status from a successful status response; it is null before the first one, so
     * queryBalance asks for the status first.
     */
    WalletInfo walletInfo;

    private void queryBalance(){
        if (walletInfo != null && walletInfo.getIsBind() == 4){//已绑定电子户
            // Queries the balance directly only when the status is already known to be 4, using
            // the account's mediumId.
            viewModel.balanceQuery(walletInfo.getMediumId());
        }else {
            viewModel.getOpenAccountInfo();
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        viewModel.getOpenAccountInfo();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.wallet_fragment_wallet;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewObservable() {
        // Only retCode 1 updates walletInfo; -1 and -2 show the open prompt, and any other code
        // shows the server message.
        viewModel.getWalletEvent().observe(this, response -> {
            mRefresh.finishRefresh();
            if (response.getRetCode() == 1) {
                // A step screen opens only for a status new to this tab, so coming back to the tab
                // with the same status stays here.
                boolean same = walletInfo != null && response.getData() != null
                        && walletInfo.getIsBind() == response.getData().getIsBind();
                walletInfo = response.getData();
                if (walletInfo != null) {
                    if (walletInfo.getIsBind() == 1 && !same) {
                        ARouter.getInstance().build("/wallet/eOpenWallet")
                                .withSerializable("mWalletInfo", walletInfo)
                                .navigation();
                    } else if (walletInfo.getIsBind() == 2 && !same) {
                        ARouter.getInstance().build("/wallet/eSendSms")
                                .withSerializable("corpSerno", response.getData().getCorpSerno())
                                .navigation();
                    } else if(walletInfo.getIsBind() == 3) {
                        // Status 3 requests the status again at once, so while the server keeps
                        // answering 3 each response comes back into this observer and sends
                        // another request.
                        viewModel.getOpenAccountInfo();
                    }else if (walletInfo.getIsBind() == 4){
                        // Status 4 replaces the open prompt with the balance card and then loads
                        // the balance.
                        mCard.setVisibility(View.VISIBLE);
                        tvInfo.setVisibility(View.GONE);
                        llOpen.setVisibility(View.GONE);
                        viewModel.balanceQuery(walletInfo.getMediumId());
                    }else if (walletInfo.getIsBind() == 5 && !same){
                        ARouter.getInstance().build("/wallet/eOpenWallet")
                                .withSerializable("mWalletInfo", walletInfo)
                                .navigation();
                    }

                }
            }else if (response.getRetCode() == -1){
                // The prompt's open card leads to the image-upload screen through the listener set
                // in initListener.
                tvInfo.setVisibility(View.VISIBLE);
                llOpen.setVisibility(View.VISIBLE);
            }else if (response.getRetCode() == -2){
                tvInfo.setVisibility(View.VISIBLE);
                llOpen.setVisibility(View.VISIBLE);
            }else {
                // The dialog's confirm callback does nothing, so the screen stays as it was.
                DialogUtil.showTipSDialog(response.getRetMsg(), "确定", ()->{});
            }
        });
        viewModel.getBalanceEvent().observe(this, response -> {
            mRefresh.finishRefresh();
            // Other return codes leave the previously shown amount untouched.
            if (response.getRetCode() == 1){
                balance = response.getData();
                // String concatenation turns the amount into text, and both balance views show the
                // same value.
                tvBalance.setText(""+balance.getAccountBalance());
                tvBalance1.setText(""+balance.getAccountBalance());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh goes through queryBalance, so an unbound account gets a status check instead
            // of a balance query.
            queryBalance();
        });
        llCard.setOnClickListener(view -> {
            // Both extras may be null if no successful response has arrived yet.
            ARouter.getInstance().build("/wallet/eWalletInfo")
                    .withSerializable("mBalance", balance)
                    .withSerializable("mWalletInfo", walletInfo)
                    .navigation();
        });
        llOpen.setOnClickListener(view -> ARouter.getInstance().build("/wallet/eUploadImage").navigation());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the tab repeats the balance or status query.
        queryBalance();
    }

    @Override
    protected WalletViewModel createViewModel() {
        // The factory is a process-wide singleton, so every fragment shares the same instance.
        return getViewModel(WalletViewModel.class, WalletViewModelFactory.getInstance(baseApp));
    }
}

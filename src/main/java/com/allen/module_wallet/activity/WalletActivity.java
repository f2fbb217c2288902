/*
 * Shows the wallet's account state and balance, or a prompt to open an account. Account info is
 * requested on load, and again from onResume and from pull-to-refresh through queryBalance. The
 * wallet event observer routes on the isBind status: 1 and 5 open the open-wallet screen, 2 opens
 * the SMS screen, 3 asks again, and 4 reveals the card and queries the balance. The balance event
 * fills both balance texts and keeps the value for the detail screen.
 */
package com.allen.module_wallet.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.entity.BalanceBean;
import com.allen.common.entity.WalletInfo;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.module_wallet.R;
import com.allen.module_wallet.R2;
import com.allen.module_wallet.mvvm.factory.WalletViewModelFactory;
import com.allen.module_wallet.mvvm.viewmodel.WalletViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/wallet/eWallet")
public class WalletActivity extends MvvmActivity<WalletViewModel> {

    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.tv_balance1)
    TextView tvBalance1;
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.ll_card)
    LinearLayout llCard;
    @BindView(R2.id.ll_open)
    CardView llOpen;
    @BindView(R2.id.card)
    CardView mCard;
    @BindView(R2.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R2.id.tv_info)
    TextView tvInfo;


    /**
     * The account info from the last successful reply. queryBalance and the card click read it,
     * and it is compared with the next reply to detect a change in status.
     */
    WalletInfo walletInfo;
    /**
     * The last balance reply, null until one succeeds; it is passed as it stands to the detail
     * screen.
     */
    BalanceBean balance;

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_activity_wallet;
    }

    @Override
    public void initView() {

    }

    @Override
    protected WalletViewModel createViewModel() {
        return getViewModel(WalletViewModel.class, WalletViewModelFactory.getInstance(getApplication()));
    }

    @Override
    public void initData() {
        viewModel.getOpenAccountInfo();
    }

    @Override
    public void initListener() {
        super.initListener();

        titleBar.getLeftImageButton().setOnClickListener(v -> {
            finish();
        });
        // Pull-to-refresh goes through queryBalance. Both observers call finishRefresh, so the
        // spinner stops whichever reply arrives.
        mRefresh.setOnRefreshListener(refreshLayout -> {
            queryBalance();
        });

        llCard.setOnClickListener(v -> {
            // balance and walletInfo are passed as they stand, so tapping before the replies
            // arrive sends null extras.
            ARouter.getInstance().build("/wallet/eWalletInfo").withSerializable("mBalance",balance)
                    .withSerializable("mWalletInfo",walletInfo).navigation();
        });
        llOpen.setOnClickListener(v -> {
            // Opens the upload screen, which is registered under this path.
            ARouter.getInstance().build("/wallet/eUploadImage").navigation();
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.getWalletEvent().observe(this, response -> {
            mRefresh.finishRefresh();
            if (response.getRetCode() == 1) {
                // initData and onResume both ask at first, so a step screen opens only for a
                // status new to this screen.
                boolean same = walletInfo != null && response.getData() != null
                        && walletInfo.getIsBind() == response.getData().getIsBind();
                // For example, if the stored status is 2 and the reply says 2 again, same is true
                // and no SMS screen opens. On the first reply walletInfo is still null, so same is
                // false and status 2 navigates.
                walletInfo = response.getData();
                if (walletInfo != null) {
                    if (walletInfo.getIsBind() == 1 && !same) {
                        ARouter.getInstance().build("/wallet/eOpenWallet").withSerializable("mWalletInfo",
                                walletInfo).navigation();
                        // Finishing right after navigating means that going back from the next
                        // screen does not return here.
                        finish();
                    } else if (walletInfo.getIsBind() == 2 && !same) {//开户短信发送
                        ARouter.getInstance().build("/wallet/eSendSms").withSerializable("corpSerno",
                                response.getData().getCorpSerno()).navigation();
                        finish();
                    } else if (walletInfo.getIsBind() == 3) {
                        // Status 3 asks for account info again straight away, so every status 3
                        // reply sends another request until the status changes.
                        viewModel.getOpenAccountInfo();
                    } else if (walletInfo.getIsBind() == 4) {//开户成功查询余额
                        // Status 4 acts whether or not it matches the stored status: the card
                        // replaces the info text and the open prompt, and the balance is requested
                        // with the account's medium id.
                        mCard.setVisibility(View.VISIBLE);
                        tvInfo.setVisibility(View.GONE);
                        llOpen.setVisibility(View.GONE);
                        viewModel.balanceQuery(walletInfo.getMediumId());
                    }else if (walletInfo.getIsBind() == 5 && !same){
                        ARouter.getInstance().build("/wallet/eOpenWallet").withSerializable("mWalletInfo",
                                walletInfo).navigation();
                        finish();
                    }

                }
            } else if (response.getRetCode() == -1) {
                // Codes -1 and -2 both show the info text and the open-account card, so the user
                // can start opening an account.
                tvInfo.setVisibility(View.VISIBLE);
                llOpen.setVisibility(View.VISIBLE);
            } else if (response.getRetCode() == -2) {
                tvInfo.setVisibility(View.VISIBLE);
                llOpen.setVisibility(View.VISIBLE);
            }else {
                // Any other code shows the server message, with an empty confirm action.
                DialogUtil.showTipSDialog(response.getRetMsg(),
                        "确定", () -> {
                        });
            }
        });
        viewModel.getBalanceEvent().observe(this, response -> {
            mRefresh.finishRefresh();
            if (response.getRetCode() == 1) {
               // Only a successful reply replaces balance; after a failed one, the previous value
               // stays on screen.
               balance = response.getData();

               // String concatenation turns the balance into text whatever its numeric type, and
               // the same value fills both views.
               tvBalance.setText(""+balance.getAccountBalance());
               tvBalance1.setText(""+balance.getAccountBalance());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the foreground, so the balance or the status is
        // requested again.
        queryBalance();
    }

    /**
     * With a known status of 4, the balance is queried directly. Otherwise account info is fetched
     * and the wallet observer decides what comes next.
     */
    private void queryBalance(){
        if (walletInfo != null && walletInfo.getIsBind() == 4){
            viewModel.balanceQuery(walletInfo.getMediumId());
        }else {
            viewModel.getOpenAccountInfo();
        }
    }
}

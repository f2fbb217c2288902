/*
 * Displays holder details of a wallet passed as the "mWalletInfo" extra: a masked name, a masked
 * certificate number and the medium id in a card-number field. The card field is made
 * non-focusable so it serves for display, and a long press on it copies the number without spaces
 * to the clipboard. On each resume a balance query is sent through the shared WalletViewModel.
 */
package com.allen.module_wallet.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.entity.WalletInfo;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.ToastUtil;
import com.allen.common.widget.BankCardNumEditText;
import com.allen.module_wallet.R;
import com.allen.module_wallet.R2;
import com.allen.module_wallet.mvvm.factory.WalletViewModelFactory;
import com.allen.module_wallet.mvvm.viewmodel.WalletViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/wallet/eWalletMore")
public class WalletMoreInfoActivity extends MvvmActivity<WalletViewModel> {
    //************************view****************************//
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.tv_card)
    BankCardNumEditText tvCard;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_day)
    TextView tvDay;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    //************************params***************************//
    WalletInfo walletInfo;

    //************************public**************************//
    @Override
    protected int getLayoutId() {
        return R.layout.wallet_activity_more;
    }

    @Override
    public void initData() {
        walletInfo = (WalletInfo) getIntent().getSerializableExtra("mWalletInfo");
        tvName.setText(walletInfo.getCustName());
        // Replaces the first character of the name with an asterisk, so a three-character name
        // shows as '*' plus its last two characters; an empty name would throw.
        tvName.setText("*" + walletInfo.getCustName().substring(1, walletInfo.getCustName().length()));
        // Keeps the first six and last four characters with eight asterisks between, so
        // 123456789012345678 shows as 123456********5678; the certificate number needs at least
        // six characters.
        tvId.setText(walletInfo.getCertNo().substring(0, 6) + "********" + walletInfo.getCertNo().substring(walletInfo.getCertNo().length() - 4));
        tvCard.setText(walletInfo.getMediumId());
    }


    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        tvCard.setOnLongClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Simple text", tvCard.getTextWithoutSpace());
            clipboard.setPrimaryClip(clip);
            ToastUtil.showSuccess("复制成功");
            // Returning false leaves the long click unconsumed, so the view's own long-click
            // handling can still run after the copy.
            return false;
        });
    }

    @Override
    public void initView() {
        // Without focus the field takes no keyboard input, so it only shows the number.
        tvCard.setFocusable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.balanceQuery(walletInfo.getMediumId());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected WalletViewModel createViewModel() {
        return getViewModel(WalletViewModel.class, WalletViewModelFactory.getInstance(getApplication()));
    }
}

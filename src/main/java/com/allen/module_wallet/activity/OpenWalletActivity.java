/*
 * Screen for opening an electronic wallet account. The user picks a bank label from a bottom menu,
 * enters a bank card number and a reserved phone number, and submits the phone and card to
 * WalletViewModel.openWalletAccount. initView styles the agreement text with two clickable spans,
 * initData fills the bank list, and initListener wires the back, bank-picker and submit clicks.
 * initViewObservable watches the view model's open event. A result with retCode 1 routes to the
 * SMS screen with the returned corpSerno and closes this one; any other code shows retMsg in a tip
 * dialog.
 */
package com.allen.module_wallet.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ToastUtil;
import com.allen.common.widget.BankCardNumEditText;
import com.allen.module_wallet.R;
import com.allen.module_wallet.R2;
import com.allen.module_wallet.mvvm.factory.WalletViewModelFactory;
import com.allen.module_wallet.mvvm.viewmodel.WalletViewModel;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/wallet/eOpenWallet")
public class OpenWalletActivity extends MvvmActivity<WalletViewModel> {
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.tv_bank)
    TextView tvBank;
    @BindView(R2.id.et_bank)
    BankCardNumEditText etBank;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.tv_private)
    TextView tvPrivate;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;

    /**
     * Labels for the bank picker, filled in initData and passed to BottomMenu as the menu items,
     * so their order is the menu order.
     */
    List<String> bankNames = new ArrayList<>();

    @Override
    protected WalletViewModel createViewModel() {
        return getViewModel(WalletViewModel.class, WalletViewModelFactory.getInstance(getApplication()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_activity_open;
    }

    @Override
    public void initView() {
        initSpan();
    }

    @Override
    public void initData() {
        bankNames.add("中国银行");
        bankNames.add("交通银行");
        bankNames.add("中国农业银行");
        bankNames.add("中国工商银行");
        bankNames.add("中国建设银行");
        bankNames.add("中国邮政储蓄银行");
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        tvBank.setOnClickListener(v -> BottomMenu.showStringList(bankNames, new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu menu, CharSequence text, int index) {
                // Only the chosen text is shown in tvBank; the index is not kept, and submit does
                // not read this view.
                tvBank.setText(text);
                return false;
            }
        }));

        btnSubmit.setOnClickListener(v -> {
            submit();
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.getOpenEvent().observe(this, result -> {
            // retCode 1 is the only success code checked, and result.getData() is dereferenced
            // only on that branch.
            if (result.getRetCode() == 1) {
                ARouter.getInstance().build("/wallet/eSendSms").withSerializable("corpSerno", result.getData().getCorpSerno()).navigation();
                // Finishing after navigating removes this form from the back stack, so going back
                // from the SMS screen does not return here.
                finish();
            } else {
                DialogUtil.showTipSDialog(result.getRetMsg(), "确定", () -> {
                });
            }
        });
    }

    private void initSpan() {
        String private_str = "查看《个人银行电子账户服务协议》《中国工商银行电子银行个人客户服务协议》";
        SpannableString mySpannable = new SpannableString(private_str);
        // The indices cover each bracketed title exactly. "查看" takes 0–1, the first title spans 2
        // to 16 (14 characters), and the second spans 16 to 36 (20 characters), which is the full
        // string length; changing the text means recounting them. The listener fields are set by
        // their initializers before any method runs, so they are non-null here.
        mySpannable.setSpan(new Clickable(personalServiceListener), 2, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mySpannable.setSpan(new Clickable(serviceListener), 16, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivate.setText(mySpannable);
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so the
        // titles would not respond to clicks.
        tvPrivate.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void submit() {

        // The phone is checked before the card, so when both are empty only the phone warning
        // shows; input of only spaces counts as empty.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtil.showWarning("请输入银行预留手机号");
            return;
        }
        if (TextUtils.isEmpty(etBank.getText().toString().trim())) {
            ToastUtil.showWarning("请输入您本人名下的银行卡号");
            return;
        }
        // The card number goes through getTextWithoutSpace before trimming, while the phone is
        // only trimmed.
        viewModel.openWalletAccount(etPhone.getText().toString().trim(),etBank.getTextWithoutSpace().trim());
    }

    /**
     * Opens the first agreement in the shared WebView route, passing the page address as mUrl;
     * serviceListener below does the same for the second title.
     */
    View.OnClickListener personalServiceListener = v -> ARouter.getInstance()
            .build("/main/WebView")
            .withString("mUrl", "https://web.app.example/web/exam/icbc_person_service")
            .navigation();

    View.OnClickListener serviceListener = v -> ARouter.getInstance()
            .build("/main/WebView")
            .withString("mUrl", "https://web.app.example/web/exam/icbc_service")
            .navigation();

    /**
     * Span that forwards its click to the given listener and draws the link in the theme color
     * without an underline.
     */
    class Clickable extends ClickableSpan {

        private final View.OnClickListener mListener;

        Clickable(View.OnClickListener l) {
            mListener = l;
        }

        /**
         * 重写父类点击事件
         */
        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        /**
         * 重写父类updateDrawState方法  我们可以给TextView设置字体颜色,背景颜色等等...
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            // super sets the link color and underline first, and the two calls after it override
            // both, so they must stay after super.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.colorTheme));
        }
    }
}

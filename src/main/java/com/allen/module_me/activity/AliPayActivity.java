/*
 * Withdrawal screen that initData sets up in one of three modes chosen by intent extras. In
 * e-wallet mode it shows a bank card number from a CardInfo, in AliPay mode it shows a stored
 * account from an AliPayResponse, and in add mode it lets the user type a new AliPay account. The
 * next button validates the amount, the account and, outside e-wallet mode, the name. It then
 * calls getBankCash or getCash on AliPayViewModel. The result arrives on the crash event, and
 * initViewObservable turns its code into a dialog. isEWallet is set in initData and steers both
 * the validation and which call is made.
 */
package com.allen.module_me.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.entity.AliPayResponse;
import com.allen.common.entity.CardInfo;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ToastUtil;
import com.allen.module_me.R;
import com.allen.module_me.R2;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.allen.module_me.mvvm.viewmodel.AliPayViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Opened through ARouter by the path "/mine/AliPay".
 */
@Route(path = "/mine/AliPay")
public class AliPayActivity extends MvvmActivity<AliPayViewModel> {
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R2.id.iv_logo)
    ImageView ivLogo;

    @BindView(R2.id.et_crash)
    EditText etCrash;

    @BindView(R2.id.ll_card)
    LinearLayout llCard;

    @BindView(R2.id.tv_card)
    TextView tvCard;

    @BindView(R2.id.et_card)
    TextView etCard;

    @BindView(R2.id.tv_info)
    TextView tvInfo;

    @BindView(R2.id.et_name)
    EditText etName;

    @BindView(R2.id.ll_name)
    LinearLayout llName;

    @BindView(R2.id.btn_next)
    Button btnNext;

    /**
     * True only when the intent carries an "eWallet" extra; it decides whether the name is
     * required and whether the bank or the AliPay call is made.
     */
    boolean isEWallet;
    CardInfo cardInfo;
    AliPayResponse aliPayResponse;

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_alipay;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Only the key's presence is checked, so "eWallet" wins over "addAliPay". If its value is
        // null, e-wallet mode is still chosen, but the views keep their layout text.
        if (intent.hasExtra("eWallet")) {
            isEWallet = true;
            cardInfo = (CardInfo) intent.getSerializableExtra("eWallet");
            if (cardInfo != null) {
                initEWallet();
            }
        } else if (intent.hasExtra("addAliPay")){
            isEWallet = false;
            initAddAli();
        } else {
            isEWallet = false;
            // With no mode extra this branch also runs; a missing or null "aliPay" value leaves
            // the views unfilled.
            aliPayResponse = (AliPayResponse) intent.getSerializableExtra("aliPay");
            if (aliPayResponse != null) {
                initAli();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        btnNext.setOnClickListener(v -> {
            // Checks run in this order: the amount is empty, the account is empty, the amount is
            // the text "0", and, outside e-wallet mode, the name is empty. The first check that
            // fails shows its toast and stops.
            if (TextUtils.isEmpty(etCrash.getText().toString())) {
                ToastUtil.showError("请输入提现金额");
                return;
            }
            if (TextUtils.isEmpty(etCard.getText().toString())) {
                ToastUtil.showError("请输入提现账号");
                return;
            }
            if ("0".equals(etCrash.getText().toString())) {
                ToastUtil.showError("提现金额须大于0");
                return;
            }
            if (!isEWallet && TextUtils.isEmpty(etName.getText().toString())) {
                ToastUtil.showError("请输入支付宝账户真实姓名");
                etName.requestFocus();
                return;
            }
            if (isEWallet) {
                // E-wallet mode sends only the amount and the name, an empty string if blank; the
                // card number is shown but not passed here.
                viewModel.getBankCash(etCrash.getText().toString(), TextUtils.isEmpty(etName.getText().toString())? "" : etName.getText().toString());
            } else {
                // AliPay modes also pass the account text, which is read-only when it came from a
                // stored AliPayResponse and typed by the user in add mode.
                viewModel.getCash(etCrash.getText().toString(), TextUtils.isEmpty(etName.getText().toString()) ? "" : etName.getText().toString(), etCard.getText().toString());
            }
        });

        etCrash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only while the amount has at least one character; the
                // checks in its click handler still run on each tap.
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
    }

    @Override
    public void initViewObservable() {
        // Code 0 shows the message and closes the screen on confirm. 7003 appends the result in
        // parentheses. 7013's button reveals the name row so a name can be entered. Any other code
        // shows the message and only dismisses.
        viewModel.getCrashEvent().observe(this, result -> {
            if (result.getCode() == 0) {
                DialogUtil.showTipSDialog(result.getMsg(), "确定", () -> finish());
            } else if (result.getCode() == 7003) {
                DialogUtil.showTipSDialog(result.getMsg() +"(" + result.getResult()+")", "确定", () -> {});
            } else if (result.getCode() == 7013) {
                DialogUtil.showTipSDialog(result.getMsg(), "我知道了", () -> llName.setVisibility(View.VISIBLE));
            } else {
                DialogUtil.showTipSDialog(result.getMsg(), "确定", () -> {});
            }
        });
    }

    @Override
    protected AliPayViewModel createViewModel() {
        return getViewModel(AliPayViewModel.class, MeViewModelFactory.getInstance(getApplication()));
    }

    /**
     * E-wallet setup fills the card number and hints, and leaves the name row's visibility and the
     * fields' enabled state as the layout has them.
     */
    private void initEWallet() {
        tvCard.setText("卡号");
        etCard.setText(cardInfo.getBankid());
        etName.setHint("请输入银行账户真实姓名");
        tvInfo.setText("注意：提现金额至少为1元");
        ivLogo.setImageResource(R.drawable.icon_e_wallet);
        titleBar.getCenterTextView().setText("E钱包提现");
    }

    /**
     * The stored account is shown read-only and the name row is forced visible. The name is locked
     * when a real name is stored, and editable otherwise.
     */
    private void initAli() {
        tvCard.setText("账号");
        etCard.setText(aliPayResponse.getAccount());
        //没有真实姓名
        if (TextUtils.isEmpty(aliPayResponse.getRealname())) {
            etName.setEnabled(true);
            etName.setHint("请输入支付宝账户真实姓名");
        } else {
            etName.setEnabled(false);
            etName.setText(aliPayResponse.getRealname());
        }
        etCard.setEnabled(false);
        llName.setVisibility(View.VISIBLE);
        ivLogo.setImageResource(R.drawable.ic_alipay);
        tvInfo.setText("注意：提现金额至少为1元");
        titleBar.getCenterTextView().setText("支付宝提现");
    }

    /**
     * Add mode enables both the account and name fields with hints, and warns that the account
     * cannot be changed once entered.
     */
    private void initAddAli() {
        tvCard.setText("账号");
        etCard.setHint("请输入支付宝账号");
        etName.setHint("请输入支付宝账户真实姓名");
        etCard.setEnabled(true);
        etName.setEnabled(true);
        ivLogo.setImageResource(R.drawable.ic_alipay);
        llName.setVisibility(View.VISIBLE);
        titleBar.getCenterTextView().setText("支付宝提现");
        tvInfo.setText("注意：支付宝账号一经填写不可修改，如需更改请联系客服");
    }
}

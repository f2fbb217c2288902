/*
 * Shows two fragments in one container, the contracts to sign and the signed ones, switched by two
 * tab labels. Both fragments are added once in initView and afterwards only shown or hidden, so
 * each keeps its state and views while hidden. Activity results go to the to-sign fragment.
 * Request code 1011 with RESULT_OK also makes the signed fragment refresh.
 */
package com.allen.module_company.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.mvvm.BaseActivity;
import com.allen.module_company.R;
import com.allen.module_company.fragment.SignFragment;
import com.allen.module_company.fragment.SignedFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * My contracts: the ones to sign and the signed ones, one tab each. Results of the screens the
 * lists open are passed on to both lists; a signing reloads the signed list too.
 */
@Route(path = "/Work/sign")
public class SignActivity extends BaseActivity {
    SignFragment signFragment = new SignFragment();
    SignedFragment signedFragment = new SignedFragment();
    TextView tvSign, tvSigned;

    @Override
    protected int getLayoutId() {
        return R.layout.company_activity_sign;
    }

    @Override
    public void initView() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).getLeftImageButton().setOnClickListener(v -> finish());
        tvSign = findViewById(R.id.tv_sign);
        tvSigned = findViewById(R.id.tv_signed);
        // commitNow attaches both fragments synchronously, so the show/hide transaction in show()
        // finds them added.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, signFragment)
                .add(R.id.fl_content, signedFragment).commitNow();
        show(signFragment);
    }

    @Override
    public void initListener() {
        super.initListener();
        tvSign.setOnClickListener(v -> show(signFragment));
        tvSigned.setOnClickListener(v -> show(signedFragment));
    }

    @Override
    public void initData() {
    }

    /**
     * Shows the given fragment, hides the other one and marks the matching tab label selected, so
     * exactly one tab reads as active.
     */
    private void show(Fragment fragment) {
        Fragment other = fragment == signFragment ? signedFragment : signFragment;
        getSupportFragmentManager().beginTransaction().show(fragment).hide(other).commitNow();
        tvSign.setSelected(fragment == signFragment);
        tvSigned.setSelected(fragment == signedFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded whatever the request or result code is, so the fragment must check its own
        // codes.
        signFragment.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            signedFragment.refresh();
        }
    }
}

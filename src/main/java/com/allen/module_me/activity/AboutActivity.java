/*
 * Builds the About screen. initData fills the version text from the package manager and the
 * customer phone number from GlobalRepository, and initListener wires the taps. The customer row
 * opens the dialer with that same number, and the two policy rows route to "/main/WebView" with a
 * fixed page address in "mUrl". Tapping the logo flips the version text between a long and a short
 * form, and the toggle's starting state assumes initData has already shown the long form.
 */
package com.allen.module_me.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.AppVersionInfo;
import com.allen.common.mvvm.BaseActivity;
import com.allen.module_me.R;
import com.allen.module_me.R2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;

/**
 * Registered with ARouter under "/mine/About", so other modules open this screen by path string
 * rather than by class.
 */
@Route(path = "/mine/About")
public class AboutActivity extends BaseActivity {

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R2.id.tv_version)
    TextView tvVersion;

    @BindView(R2.id.tv_tel)
    TextView tvTel;

    @BindView(R2.id.ll_customer)
    RelativeLayout llCustomer;

    @BindView(R2.id.ll_private)
    RelativeLayout llPrivate;

    @BindView(R2.id.ll_agreement)
    RelativeLayout llAgreement;

    @BindView(R2.id.iv_logo)
    ImageView ivLogo;

    @Override
    protected void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // The extra is cast to AppVersionInfo, so a different Serializable stored under "update"
        // would throw ClassCastException here.
        AppVersionInfo update = (AppVersionInfo) intent.getSerializableExtra("update");
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        // The views that the @BindView fields refer to live in this layout.
        return R.layout.me_activity_about;
    }

    @Override
    public void initData() {
        PackageManager packageManager = this.getPackageManager();
        try {
            // Flag 0 asks for no extra package details, since only versionName and versionCode are
            // read; the lookup is for this app's own package.
            PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            tvVersion.setText("V" + packageInfo.versionName + "." + packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvTel.setText(GlobalRepository.getInstance().getCustomerTel());
    }

    @Override
    public void initListener() {
        super.initListener();
        // The title bar's back arrow closes the screen.
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        llCustomer.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + GlobalRepository.getInstance().getCustomerTel()));
            startActivity(intent);
        });

        // Tapping the logo toggles between the full and the short version text
        int[] versionTextMode = {1};
        // A one-element array lets the lambda change state. 0 means the next tap sets the full
        // text, and 1 means it sets the short "V" + versionName; the full text shows first.
        ivLogo.setOnClickListener(v -> {
            // Package info is read again on each tap rather than cached from initData.
            PackageManager packageManager = this.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
                new SimpleDateFormat("yyyyMMdd");
                if (versionTextMode[0] == 0) {
                    versionTextMode[0] = 1;
                    tvVersion.setText("V" + packageInfo.versionName + "." + packageInfo.versionCode);
                } else if (versionTextMode[0] == 1) {
                    versionTextMode[0] = 0;
                    tvVersion.setText("V" + packageInfo.versionName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        });

        // Both policy rows open the same routed web page and differ only in the address passed as
        // "mUrl".
        llPrivate.setOnClickListener(v -> ARouter.getInstance().build("/main/WebView")
                .withString("mUrl", "https://web.company.example/web/company/privacy/index").navigation());

        llAgreement.setOnClickListener(v -> ARouter.getInstance().build("/main/WebView")
                .withString("mUrl", "https://web.company.example/web/company/agreement/index").navigation());
    }


}

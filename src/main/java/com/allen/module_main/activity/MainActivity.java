/*
 * Hosts the app's main screen: four tab fragments, fetched by route through ARouter, sit in a
 * ViewPager2 with swiping disabled, and radio-button taps select them. Tab taps go through onClick
 * to doLogin, which opens the home tab freely but sends a logged-out user to the SMS login route
 * for any other tab. It remembers the requested tab so onResume can show it once logged in, or
 * fall back to home otherwise. initData shows AgreementDialog until the user has agreed, and the
 * back key sends the user to the launcher instead of closing the activity.
 */
package com.allen.module_main.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.contast.AppConst;
import com.allen.common.contast.GlobalRepository;
import com.allen.common.mvvm.BaseFragment;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.module_main.R;
import com.allen.module_main.R2;
import com.allen.module_main.mvvm.factory.MainViewModelFactory;
import com.allen.module_main.mvvm.viewmodel.MainViewModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * <p>文件描述：MainActivity<p>
 */
@Route(path = "/main/Main")
public class MainActivity extends MvvmActivity<MainViewModel> {
    @BindView(R2.id.rb_company)
    RadioButton rbCompany;
    @BindView(R2.id.rb_home)
    RadioButton rbHome;
    @BindView(R2.id.rb_me)
    RadioButton rbMe;
    @BindView(R2.id.rb_wallet)
    RadioButton rbWallet;
    @BindView(R2.id.vp_main)
    ViewPager2 vpContent;

    /**
     * Last tab the user asked for, kept even when login was required, so resume can move to it
     * after a successful login.
     */
    int selectedTab;
    /**
     * Page shown when the adapter is first set.
     */
    int initialTab = 0;
    final List<Fragment> fragments = new ArrayList<>();
    private IWXAPI api;

    private void doLogin(int tab) {
        selectedTab = tab;
        // Tab 0 needs no login. Example: a logged-out tap on the wallet button sets selectedTab to
        // 2 and opens login; if the user comes back logged in, resume shows page 2, otherwise home
        // is checked and page 0 shown.
        if (GlobalRepository.getInstance().getLoginStatus() || tab == 0) {
            vpContent.setCurrentItem(tab, false);
            ((BaseFragment) fragments.get(tab)).refresh();
        } else {
            ARouter.getInstance().build("/mine/LoginSms").navigation();
        }
    }

    private void initFragment() {
        // The order added below defines the page indexes onClick and doLogin use: home 0, company
        // 1, wallet 2, me 3.
        BaseFragment fragmentHome = (BaseFragment) ARouter.getInstance().build("/company/home").navigation();
        BaseFragment fragmentCompany = (BaseFragment) ARouter.getInstance().build("/company/main").navigation();
        BaseFragment fragmentWallet = (BaseFragment) ARouter.getInstance().build("/wallet/home").navigation();
        BaseFragment fragmentMe = (BaseFragment) ARouter.getInstance().build("/me/me").navigation();
        fragments.add(fragmentHome);
        fragments.add(fragmentCompany);
        fragments.add(fragmentWallet);
        fragments.add(fragmentMe);
        // The adapter hands back the instances from the list, so the refresh call in doLogin
        // reaches the same fragment objects.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        selectedTab = 0;
        vpContent.setAdapter(adapter);
        vpContent.setCurrentItem(initialTab);
        // An offscreen limit equal to the page count keeps all four pages around instead of
        // recreating them when switching tabs.
        vpContent.setOffscreenPageLimit(fragments.size());
        // Swiping is off, so pages change only through the tab buttons and resume.
        vpContent.setUserInputEnabled(false);
    }

    private void resume() {
        if (GlobalRepository.getInstance().getLoginStatus()) {
            vpContent.setCurrentItem(selectedTab, false);
        } else {
            // When logged out, the home button is also checked so the selection matches page 0.
            rbHome.setChecked(true);
            vpContent.setCurrentItem(0, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initView() {
        initFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to each fragment the support manager holds.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment item : getSupportFragmentManager().getFragments()) {
                item.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onClick(View v) {
        if (R.id.rb_home == v.getId()) {
            doLogin(0);
        } else if (R.id.rb_company == v.getId()) {
            doLogin(1);
        } else if (R.id.rb_wallet == v.getId()) {
            doLogin(2);
        } else if (R.id.rb_me == v.getId()) {
            doLogin(3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Resolves the default home activity on every key event; on back it is started as a new
        // task and true is returned, so this activity is not finished and the user lands on the
        // home screen.
        ResolveInfo resolveInfo = this.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            Intent startIntent = new Intent(Intent.ACTION_MAIN);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            startIntent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
            startActivity(startIntent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initData() {
        // The stored flag is set only in agree below, so the dialog appears whenever initData runs
        // until the user agrees.
        if (!GlobalRepository.getInstance().getHasAgreemnet()) {
            showAgreement();
        }
    }

    /**
     * First-run consent: agreeing is stored, the two links open their pages.
     */
    private void showAgreement() {
        AgreementDialog dialog = AgreementDialog.newInstance(false);
        dialog.setAgreementClick(new AgreementDialog.AgreementClick() {
            @Override
            public void protocolClick() {
                ARouter.getInstance().build("/main/WebView").withString("mUrl", AppConst.AGREEMENT_URL).navigation();
            }

            @Override
            public void policyClick() {
                ARouter.getInstance().build("/main/WebView").withString("mUrl", AppConst.PRIVACY_URL).navigation();
            }

            @Override
            public void agree(DialogFragment dialog) {
                // The flag is saved before dismissing, so later initData calls skip the dialog.
                GlobalRepository.getInstance().setHasAgreemnet(true);
                dialog.dismiss();
            }

            // Nothing is done here; the dialog itself dismisses and exits the app after calling
            // refuse.
            @Override
            public void refuse() {
            }
        });
        dialog.show(getSupportFragmentManager(), "agreement");
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    @Override
    protected MainViewModel createViewModel() {
        return getViewModel(MainViewModel.class, MainViewModelFactory.getInstance(getApplication()));
    }
}

/*
 * Shows the signed-in user's profile and invite code on a pull-to-refresh screen backed by
 * MeViewModel. On the first lazy load, and only when the global login status is true, it asks the
 * view model for user info and account info. The two LiveData observers registered in
 * initViewObservable then fill in the name and avatar, write the nickname, user type and invite
 * code into GlobalRepository, and switch the invite-code views on or off. Listeners connect the
 * title bar's right button to a permission-gated HMS code scan, copy the code to the clipboard,
 * and route to the profile-edit and settings screens.
 */
package com.allen.module_me.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.AccountResponse;
import com.allen.common.mvvm.MvvmFragment;
import com.allen.common.util.CheckPermissionUtils;
import com.allen.common.util.ImageLoadUtil;
import com.allen.common.util.ToastUtil;
import com.allen.module_me.R;
import com.allen.module_me.R2;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.allen.module_me.mvvm.viewmodel.MeViewModel;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 *
 * desc   :个人信息
 */
@Route(path = "/me/me")
public class MeFragment extends MvvmFragment<MeViewModel> {
    /**
     * Request code passed to ScanUtil.startScan along with the activity, so that the scan result
     * can be recognised when it is delivered back.
     */
    private static final int REQUEST_CODE_SCAN = 0X01;

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_vip)
    TextView tvVip;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_copy)
    TextView tvCopy;
    @BindView(R2.id.iv_qr)
    TextView ivQr;
    @BindView(R2.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefresh;


    /**
     * Holds the last account response received. It is null until the account observer fires, which
     * is why updatePersonalInfo checks it before reading.
     */
    AccountResponse accountInfo;

    /**
     * Shows the invite code and ivQr only when the account has a non-empty code, and stores that
     * code in GlobalRepository. Without a code, tvCode becomes INVISIBLE, so it keeps its space,
     * while ivQr is GONE.
     */
    private void updatePersonalInfo(){
        if(accountInfo == null){
            return;
        }
        String inviteCode = accountInfo.getInvit_code();
        accountInfo.getVip_status();
        accountInfo.getProbation();

        // TextUtils.isEmpty treats null and "" alike, so both go to the else branch.
        if (!TextUtils.isEmpty(inviteCode)) {
            GlobalRepository.getInstance().setInviteCode(inviteCode);
            tvCode.setText(inviteCode);
            ivQr.setVisibility(View.VISIBLE);
            tvCopy.setVisibility(View.GONE);
            tvCode.setVisibility(View.VISIBLE);
        } else {
            ivQr.setVisibility(View.GONE);
            tvCopy.setVisibility(View.GONE);
            tvCode.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // When the user is not logged in, nothing is requested, no observer fires, and the views
        // keep their layout defaults.
        if (GlobalRepository.getInstance().getLoginStatus()) {
            viewModel.getUserInfo();
            viewModel.getAccountInfo();
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.me_fragment_me;
    }

    @Override
    protected void initViewObservable() {
        // Observers are tied to the fragment's lifecycle, so values posted while it is stopped are
        // delivered when it starts again. Null entities are ignored.
        viewModel.getUserInfoEvent().observe(this, entity -> {
            if (entity != null) {
                tvName.setText(entity.getNickname());
                GlobalRepository.getInstance().setNickName(entity.getNickname());
                GlobalRepository.getInstance().setUserType(entity.getUsertype());
                ImageLoadUtil.loadAvatarImage(getActivity(), entity.getHeadiconl(), ivAvatar);
            }
        });
        viewModel.getAccountInfoEvent().observe(this, entity -> {
            if (entity != null) {
                // The entity is cached in the field first because updatePersonalInfo reads it from
                // there rather than taking a parameter.
                accountInfo = entity;
                updatePersonalInfo();
            }
        });
    }



    @Override
    public void initListener() {
        super.initListener();
        //扫码
        titleBar.getRightImageButton().setOnClickListener(v -> {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            // RxPermissions emits one combined boolean for both permissions, so the scan starts
            // only if camera and storage are both granted.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create());
                } else {
                    // Denying either permission shows the denial prompt instead of the scanner.
                    CheckPermissionUtils.showPermissionDenly(getActivity());
                }
            });
        });

        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(refreshLayout -> {
            // Refreshing reloads no data; it only ends the refresh animation after 500 ms.
            mRefresh.finishRefresh(500);

        });
        //复制邀请码
        tvCopy.setOnClickListener(v -> {
            ClipboardManager myClipboard;
            // Copies whatever tvCode currently shows, which is the invite code most recently set
            // by updatePersonalInfo.
            myClipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
            ClipData myClip;
            myClip = ClipData.newPlainText("Simple text", tvCode.getText());
            myClipboard.setPrimaryClip(myClip);
            ToastUtil.showSuccess("复制成功，赶紧发给好友吧");
        });
        //跳转编辑个人信息
        ivAvatar.setOnClickListener(v -> ARouter.getInstance().build("/mine/MyInfo").navigation(getActivity(), 2));

        //跳转 设置
        rlSetting.setOnClickListener(v -> ARouter.getInstance().build("/mine/Setting").navigation());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected MeViewModel createViewModel() {
        // The view model comes from the shared MeViewModelFactory singleton, which builds
        // MeViewModel with a new MeModel.
        return getViewModel(MeViewModel.class, MeViewModelFactory.getInstance(baseApp));
    }

}

/*
 * Shows the logged-in user's profile from MyInfoViewModel. Each onResume requests the profile by
 * the stored phone number. The observer fills the rows and caches the result in contact. The edit
 * rows and the QR row pass that cached entity on, so they do nothing until the first answer has
 * arrived.
 */
package com.allen.module_me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.ContactEntity;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.ImageLoadUtil;
import com.allen.common.widget.MoreItemView;
import com.allen.module_me.R;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.allen.module_me.mvvm.viewmodel.MyInfoViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 个人信息: avatar, nickname, phone, signature and email of the logged-in user, reloaded on each
 * resume; opens the editor and the QR code. Answers RESULT_OK to its caller.
 */
@Route(path = "/mine/MyInfo")
public class MyInfoActivity extends MvvmActivity<MyInfoViewModel> {
    private CommonTitleBar titleBar;
    private ImageView ivAvatar;
    private MoreItemView miNick;
    private MoreItemView miPhone;
    private MoreItemView miSignature;
    private MoreItemView miEmail;

    /**
     * Last profile received; null until the first answer, and kept unchanged when a later answer
     * is null.
     */
    private ContactEntity contact;

    @Override
    protected MyInfoViewModel createViewModel() {
        return getViewModel(MyInfoViewModel.class, MeViewModelFactory.getInstance(getApplication()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_my_info;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.title_bar);
        ivAvatar = findViewById(R.id.iv_avatar);
        miNick = findViewById(R.id.mi_nick);
        miPhone = findViewById(R.id.mi_phone);
        miSignature = findViewById(R.id.mi_signature);
        miEmail = findViewById(R.id.mi_email);
    }

    @Override
    public void initData() {
        // The result is set up front, so the caller gets RESULT_OK however the screen is left.
        setResult(RESULT_OK);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        // One listener serves the avatar, nickname, signature and email rows, and all of them open
        // the same editor with the cached contact; the phone row gets no listener here.
        View.OnClickListener edit = v -> {
            if (contact != null) {
                ARouter.getInstance().build("/mine/MyEdit").withSerializable("userInfo", contact).navigation();
            }
        };
        findViewById(R.id.rl_avatar).setOnClickListener(edit);
        miNick.setOnClickListener(edit);
        miSignature.setOnClickListener(edit);
        miEmail.setOnClickListener(edit);
        findViewById(R.id.mi_qr).setOnClickListener(v -> {
            if (contact == null) {
                return;
            }
            // The inviteCode extra is added only when the stored code is non-empty; otherwise the
            // QR screen gets the profile alone.
            String inviteCode = GlobalRepository.getInstance().getInviteCode();
            if (TextUtils.isEmpty(inviteCode)) {
                ARouter.getInstance().build("/mine/QrCode").withSerializable("userInfo", contact).navigation();
            } else {
                ARouter.getInstance().build("/mine/QrCode").withSerializable("userInfo", contact)
                        .withString("inviteCode", inviteCode).navigation();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first show and again on every return, e.g. from the editor, so edited
        // values appear without a manual refresh.
        viewModel.getUserInfo(GlobalRepository.getInstance().getPhone());
    }

    @Override
    public void initViewObservable() {
        viewModel.getUserInfoEvent().observe(this, entity -> {
            if (entity == null) {
                return;
            }
            contact = entity;
            miNick.setRightText(entity.getNickname());
            miPhone.setRightText(entity.getPhonenumber());
            // A null or empty signature or email shows "未设置" instead of a blank.
            miSignature.setRightText(TextUtils.isEmpty(entity.getSignature()) ? "未设置" : entity.getSignature());
            miEmail.setRightText(TextUtils.isEmpty(entity.getEmail()) ? "未设置" : entity.getEmail());
            // Without an avatar URL the bundled default image is set explicitly, which replaces
            // whatever image the view showed before.
            if (TextUtils.isEmpty(entity.getHeadiconl())) {
                ivAvatar.setImageResource(R.drawable.default_avatar);
            } else {
                ImageLoadUtil.loadAvatarImage(this, entity.getHeadiconl(), ivAvatar);
            }
        });
    }
}

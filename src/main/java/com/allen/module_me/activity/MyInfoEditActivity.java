/*
 * Lets the user edit their nickname, signature, email and avatar. The profile passed in the
 * "userInfo" extra fills in the fields. The update button checks the text and hands a map to
 * MineEditViewModel; its update event shows a success toast and closes the screen. Changing the
 * avatar takes several steps: the picker result stores avatarFile and asks the view model for a
 * token, the token event uploads the file through UploadManager, and the returned URL goes back to
 * the view model, whose avatar event also closes the screen.
 */
package com.allen.module_me.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.GlideEngine;
import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.ContactEntity;
import com.allen.common.manager.UploadManager;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.ImageLoadUtil;
import com.allen.common.util.ToastUtil;
import com.allen.module_me.R;
import com.allen.module_me.R2;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.allen.module_me.mvvm.viewmodel.MineEditViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

@Route(path = "/mine/MyEdit")
public class MyInfoEditActivity extends MvvmActivity<MineEditViewModel> {

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_nick)
    EditText tvNick;
    @BindView(R2.id.tv_signature)
    EditText tvSignature;
    @BindView(R2.id.tv_email)
    EditText tvEmail;
    @BindView(R2.id.btn_update)
    Button btnUpdate;

    /**
     * Set in onActivityResult before the token is requested, and read by uploadAvatar once the
     * token arrives, so it must hold the picked image by the time the token event fires.
     */
    File avatarFile;
    /**
     * Profile read from the intent; it may be null, and then the fields are left empty.
     */
    ContactEntity contact;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_mime_edit;
    }

    @Override
    public void initParam() {
        super.initParam();
        contact = (ContactEntity) getIntent().getSerializableExtra("userInfo");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleBar.getLeftImageButton().setOnClickListener(view -> finish());
        ivAvatar.setOnClickListener(v -> updateAvatar());
        btnUpdate.setOnClickListener(v -> updateInfo());
    }

    @Override
    public void initView() {
        if (contact != null) {
            // Fills the fields only when initParam found a profile, so it relies on initParam
            // having run first.
            updateInfo(contact);
        }
    }

    @Override
    public void initViewObservable() {
        // Second step of the avatar flow: each token that arrives starts an upload of the current
        // avatarFile.
        viewModel.getTokenEvent().observe(this, token -> uploadAvatar(token));
        viewModel.getUpdateEvent().observe(this, o -> {
            ToastUtil.showSuccess("更新成功");
            finish();
        });
        // A text update and an avatar update end the same way, with a toast and finish. An avatar
        // change therefore closes the screen without sending any text edits still pending.
        viewModel.getAvatarEvent().observe(this, o -> {
            ToastUtil.showSuccess("更新成功");
            finish();
        });
    }

    @Override
    protected MineEditViewModel createViewModel() {
        return getViewModel(MineEditViewModel.class, MeViewModelFactory.getInstance(getApplication()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //选取头像
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty selection leaves avatarFile unchanged and requests no token.
                if (selectList == null || selectList.size() == 0) {
                    return;
                }

                // Only the first item is used; maxSelectNum(1) in updateAvatar already limits the
                // picker to one image.
                avatarFile = new File(selectList.get(0).getRealPath());
                viewModel.getQiNiuToken();
            }
        }
    }

    /**
     * On success the new image is shown at once if the URL is non-empty, and the URL is passed to
     * the view model even when it is empty. On failure only an error toast appears and the screen
     * stays open.
     */
    public void uploadAvatar(String token) {
        UploadManager.getInstance().uploadFile(avatarFile, token, new UploadManager.Callback() {
            @Override
            public void onSuccess(String url) {
                if (!TextUtils.isEmpty(url)) {
                    ImageLoadUtil.loadAvatarImage(MyInfoEditActivity.this, url, ivAvatar);
                }
                viewModel.uploadAvatar(url);
            }

            @Override
            public void onFailure() {
                ToastUtil.showError("头像上传失败");
            }
        });
    }

    private void updateAvatar() {
        // Opens the gallery for images only, with camera capture and compression, allowing at most
        // one pick; the result returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .maxSelectNum(1)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Always sends the user id under innerid, plus only the fields that are non-empty. The checks
     * run in the order nickname, signature, email, and the first failure stops the method before
     * anything is sent.
     */
    private void updateInfo() {
        String nickName = tvNick.getText().toString();
        String signature = tvSignature.getText().toString();
        String mail = tvEmail.getText().toString();
        // Rejected only when all three are blank; any one filled field is enough to go on.
        if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(signature) && TextUtils.isEmpty(mail)) {
            ToastUtil.showError("请至少保证一项不为空");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("innerid", GlobalRepository.getInstance().getUserId());
        if (!TextUtils.isEmpty(nickName)) {
            // The brackets form a single character class wrapped in .*, so any name containing one
            // of / \ : * ? " < > or ( ) | is rejected; for example "a/b" fails and "ab" passes.
            // The signature uses the same rule.
            String regEx = "^.*[(/)|(\\\\)|(:)|(\\*)|(\\?)|(\")|(<)|(>)].*$";
            boolean hasSpecialChar = Pattern.matches(regEx, nickName);
            if (hasSpecialChar) {
                ToastUtil.showError("昵称不能有特殊符号");
                return;
            }
            map.put("nickname", nickName);
        }
        if (!TextUtils.isEmpty(signature)) {
            String regEx = "^.*[(/)|(\\\\)|(:)|(\\*)|(\\?)|(\")|(<)|(>)].*$";
            boolean hasSpecialChar = Pattern.matches(regEx, signature);
            if (hasSpecialChar) {
                ToastUtil.showError("签名不能有特殊符号");
                return;
            }
            map.put("signature", signature);
        }
        if (!TextUtils.isEmpty(mail)) {
            Pattern emailP = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
            boolean isEmail = emailP.matcher(mail).matches();
            if (!TextUtils.isEmpty(mail) && !isEmail) {
                ToastUtil.showError("请输入正确格式的邮箱");
                return;
            }
            map.put("email", mail);
        }
        viewModel.updateInfo(map);
    }

    private void updateInfo(ContactEntity contact) {
        if (TextUtils.isEmpty(contact.getEmail())) {
            tvEmail.setHint("请设置邮箱");
        } else {
            tvEmail.setText(contact.getEmail());
        }
        if (TextUtils.isEmpty(contact.getSignature())) {
            tvSignature.setHint("请设置个性签名");
        } else {
            tvSignature.setText(contact.getSignature());
        }
        // Falls back to the phone number when no nickname is set, so saving without editing sends
        // the phone number as the nickname.
        tvNick.setText(TextUtils.isEmpty(contact.getNickname()) ? contact.getPhonenumber() : contact.getNickname());

        if (TextUtils.isEmpty(contact.getHeadiconl())) {
            ivAvatar.setImageResource(R.drawable.default_avatar);
        } else {
            ImageLoadUtil.loadAvatarImage(this, contact.getHeadiconl(), ivAvatar);
        }
    }
}

/*
 * Shows one QR code with text, in one of three modes chosen by the intent extras: an invite code,
 * a company join code, or a personal add-friend code. Each mode builds a map of action, value and
 * the current time in seconds, turns it into JSON with Gson, encrypts it with AES256 and draws the
 * result as a QR bitmap. Everything is filled in from initParam, so the bound views must already
 * exist when it runs.
 */
package com.allen.module_me.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.entity.ContactEntity;
import com.allen.common.entity.QrData;
import com.allen.common.http.encrypt.AES256;
import com.allen.common.mvvm.BaseActivity;
import com.allen.common.util.DisplayUtil;
import com.allen.common.util.ImageLoadUtil;
import com.allen.common.util.QRCodeUtil;
import com.allen.module_me.R;
import com.allen.module_me.R2;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

@Route(path = "/mine/QrCode")
public class QrCodeActivity extends BaseActivity {

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_signature)
    TextView tvSignature;
    @BindView(R2.id.iv_qr)
    ImageView ivQr;
    @BindView(R2.id.tv_info)
    TextView tvInfo;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_qr_code;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initParam() {
        super.initParam();
        // Invite mode needs both extras. If they are present but the profile is null or the code
        // is empty, nothing is shown and the other modes are not tried.
        if (getIntent().hasExtra("inviteCode") && getIntent().hasExtra("userInfo")) {
            String code = getIntent().getStringExtra("inviteCode");
            ContactEntity contact = (ContactEntity) getIntent().getSerializableExtra("userInfo");
            if (contact != null && !TextUtils.isEmpty(code)) {
                inviteCode(contact, code);
            }
        } else if (getIntent().hasExtra("qrInfo")) {
            QrData qrInfo = (QrData) getIntent().getSerializableExtra("qrInfo");
            companyCode(qrInfo);
        } else {
            // Fallback mode: a personal code from userInfo, which personCode accepts even when
            // null.
            ContactEntity contact = (ContactEntity) getIntent().getSerializableExtra("userInfo");
            personCode(contact);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(view -> finish());
    }

    private void inviteCode(ContactEntity contact, String code) {
        // Shows the phone number when there is no nickname.
        tvName.setText(TextUtils.isEmpty(contact.getNickname()) ? contact.getPhonenumber() : contact.getNickname());
        tvSignature.setText(TextUtils.isEmpty(contact.getSignature()) ? "" : contact.getSignature());
        if (TextUtils.isEmpty(contact.getHeadiconl())) {
            ivAvatar.setImageResource(R.drawable.default_avatar);
        } else {
            ImageLoadUtil.loadAvatarImage(this, contact.getHeadiconl(), ivAvatar);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "invitcode");
        map.put("value", code);
        // Whole seconds as a decimal string; for example 5000 ms becomes "5".
        map.put("time", (System.currentTimeMillis() / 1000) + "");
        String data = AES256.encrypt(new Gson().toJson(map));
        Bitmap bitmap = null;
        try {
            // The side is four fifths of the screen width in pixels, so 1080 gives 864. If
            // creation throws, bitmap stays null and the image view is cleared.
            bitmap = QRCodeUtil.createQRCodeBitmap(data, DisplayUtil.getScreenWidth(this) * 4 / 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ivQr.setImageBitmap(bitmap);
        tvInfo.setText("扫一扫上面的二维码，输入我的小丫授权码");
    }

    private void personCode(ContactEntity contact) {
        if (contact == null) {
            return;
        }
        // Unlike inviteCode, there is no phone-number fallback here, so an empty nickname shows as
        // empty.
        tvName.setText(contact.getNickname());
        tvSignature.setText(TextUtils.isEmpty(contact.getSignature()) ? "" : contact.getSignature());
        // The username is the value carried by the add-friend code.
        String value = contact.getUsername();
        if (TextUtils.isEmpty(contact.getHeadiconl())) {
            ivAvatar.setImageResource(R.drawable.default_avatar);
        } else {
            ImageLoadUtil.loadAvatarImage(this, contact.getHeadiconl(), ivAvatar);
        }
        //个人二维码
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "add_friend");
        map.put("value", value);
        map.put("time", (System.currentTimeMillis() / 1000) + "");
        String data = AES256.encrypt(new Gson().toJson(map));
        Bitmap bitmap = null;
        try {
            bitmap = QRCodeUtil.createQRCodeBitmap(data, DisplayUtil.getScreenWidth(this) * 4 / 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ivQr.setImageBitmap(bitmap);
        tvInfo.setText("扫一扫上面的二维码，加我好友");
    }

    /**
     * Sets no name, signature or avatar; only the QR image and the join hint are filled in.
     */
    private void companyCode(QrData qrInfo) {
        // Action and value are copied unchanged from the passed QrData.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", qrInfo.getAction());
        map.put("value", qrInfo.getValue());
        map.put("time", (System.currentTimeMillis() / 1000) + "");
        String data = AES256.encrypt(new Gson().toJson(map));
        Bitmap bitmap = null;
        try {
            bitmap = QRCodeUtil.createQRCodeBitmap(data, DisplayUtil.getScreenWidth(this) * 4 / 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ivQr.setImageBitmap(bitmap);
        tvInfo.setText("扫一扫上面的二维码，加入公司");
    }
}

/*
 * Collects a user's real-name details and two photos of an identity document, then sends them
 * through the wallet view model to open an account. Each photo comes from the camera or gallery
 * through a bottom list and is shown in its image view. loadImgBase64 then turns it into Base64
 * PNG text off the main thread and fills frontImg or backImg. One shared date picker fills either
 * the start or the end date text, chosen by isStartDate, which is set just before the picker is
 * shown. submit checks the fields in turn and stops at the first gap; the real-image event
 * observer then handles the reply and on success moves on to the open-wallet screen.
 */
package com.allen.module_wallet.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.GlideEngine;
import com.allen.common.entity.WalletInfo;
import com.allen.common.http.encrypt.Base64Helper;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.RegularUtils;
import com.allen.common.util.ToastUtil;
import com.allen.module_wallet.R;
import com.allen.module_wallet.R2;
import com.allen.module_wallet.mvvm.factory.WalletViewModelFactory;
import com.allen.module_wallet.mvvm.viewmodel.WalletViewModel;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registered under this route path; the wallet screen opens it with the same string when its
 * open-account card is tapped.
 */
@Route(path = "/wallet/eUploadImage")
public class UploadImageActivity extends MvvmActivity<WalletViewModel> {

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.et_address)
    EditText etAddress;
    @BindView(R2.id.rb_long)
    RadioButton rbLong;
    @BindView(R2.id.rb_short)
    RadioButton rbShort;
    @BindView(R2.id.ll_date_start)
    LinearLayout llDateStart;
    @BindView(R2.id.ll_date_end)
    LinearLayout llDateEnd;
    @BindView(R2.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R2.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R2.id.iv_country)
    RoundedImageView ivCountry;
    @BindView(R2.id.iv_personal)
    RoundedImageView ivPersonal;
    @BindView(R2.id.iv_take_country)
    ImageView ivTakeCountry;
    @BindView(R2.id.iv_take_person)
    ImageView ivTakePerson;
    @BindView(R2.id.tv_person)
    TextView tvPerson;
    @BindView(R2.id.tv_country)
    TextView tvCountry;
    @BindView(R2.id.rl_person)
    RelativeLayout rLPerson;
    @BindView(R2.id.rl_country)
    RelativeLayout rLCountry;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;
    /**
     * Set by loadImgBase64 to the dialog it shows, and dismissed by that call's subscriber once
     * encoding has finished.
     */
    WaitDialog waitDialog;

    /**
     * Tells the shared picker's callback which text view to fill: true for the start date, false
     * for the end date. Each date click handler sets it right before calling show(), so the field
     * tapped last is the one that receives the pick.
     */
    boolean isStartDate = true;
    /**
     * Base64 PNG text of the emblem page photo. It stays null until loadImgBase64 finishes with
     * isFront false, and submit refuses to send while it is empty.
     */
    private String backImg;
    /**
     * Base64 PNG text of the portrait page photo. It stays null until loadImgBase64 finishes with
     * isFront true, and submit refuses to send while it is empty.
     */
    private String frontImg;

    /**
     * Writes the bitmap as PNG bytes into an in-memory stream and returns those bytes as Base64
     * text, which submit later sends as frontImg or backImg. loadImgBase64 runs it on an io
     * thread, so it must not touch any views.
     */
    private String getImageBase64(Bitmap bitmap)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();//实例化字节数组输出流
        bitmap.compress(Bitmap.CompressFormat.PNG, 75, baos);//压缩位图
        byte[] bytes = baos.toByteArray(); //创建分配字节数组
        return Base64Helper.encode(bytes);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.wallet_activity_upload;
    }

    @Override
    public void initView() {

    }

    TimePickerView timePicker;

    /**
     * Builds the single date picker that the start and end fields share, but does not show it. It
     * opens on today, only scrolls between the years 2000 and 2050, and shows only the year, month
     * and day wheels.
     */
    private void initTimePicker() {
        Calendar todayDay = Calendar.getInstance();
        Calendar startDay = Calendar.getInstance();
        Calendar endDay = Calendar.getInstance();
        // Calendar months count from 0, so month 0 is January and 11 is December. Only year, month
        // and day are set, so the hour and minute keep the current time.
        startDay.set(2000, 0, 1);
        endDay.set(2050, 11, 31);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picker hands back a Date, formatted as a four-digit year, two-digit month
                // and two-digit day joined by dashes. submit later sends that text as it stands.
                if (isStartDate) {
                    tvDateStart.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                } else {
                    tvDateEnd.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isCyclic(true)//是否循环滚动
                .setDate(todayDay)
                .setRangDate(startDay, endDay)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }

    @Override
    protected WalletViewModel createViewModel() {
        return getViewModel(WalletViewModel.class, WalletViewModelFactory.getInstance(getApplication()));
    }

    @Override
    public void initData() {
        // The picker must exist before either date field is tapped, because both click handlers
        // call timePicker.show() without a null check.
        initTimePicker();
        viewModel.getOpenAccountInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The title bar's back button closes this screen without sending anything.
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        // Checking long-term validity hides the end date row, and unchecking it shows the row
        // again. This matches submit, which only asks for an end date while rbShort is checked and
        // sends an empty end date when rbLong is checked.
        rbLong.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                llDateEnd.setVisibility(View.GONE);
            }else {
                llDateEnd.setVisibility(View.VISIBLE);
            }
        });

        tvDateStart.setOnClickListener(v -> {
            // The soft keyboard is hidden first so that it does not cover the picker that opens
            // next.
            KeyboardUtils.hideSoftInput(this);
            isStartDate = true;
            timePicker.show();
        });
        tvDateEnd.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            isStartDate = false;
            timePicker.show();
        });

        // The portrait page photo goes to ivPersonal and frontImg (isFront = true). Camera and
        // gallery handle the result the same way.
        rLPerson.setOnClickListener(v -> {
            //选照片
            new XPopup.Builder(UploadImageActivity.this)
                    .asBottomList("", new String[]{"拍摄", "从相册选择"},
                            (position, text) -> {
                                // Position 0 is the first list entry, the camera; position 1 is
                                // the gallery.
                                if (position == 0) {//拍照
                                    // Opens the camera for one image, compressed at quality 80.
                                    // The callback reads getCompressPath, the path of the
                                    // compressed copy that compress(true) asks for.
                                    PictureSelector.create(UploadImageActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .compressQuality(80)
                                            .isWeChatStyle(true)
                                            .rotateEnabled(true)
                                            .compress(true)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    // A null or empty result leaves the photo, the label
                                                    // and frontImg as they were. Otherwise only the
                                                    // first item is used: the label switches to the
                                                    // retake text and the placeholder icon is hidden
                                                    // before encoding starts.
                                                    if (result != null && result.size()!=0){
                                                        tvPerson.setText("重新拍摄");
                                                        ivTakePerson.setVisibility(View.GONE);
                                                        loadImgBase64(result.get(0).getCompressPath(),ivPersonal ,true);
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                } else if (position == 1) {
                                    // The gallery runs in single-selection mode, so the result
                                    // list holds at most one picked image, and the callback
                                    // handles it exactly as the camera branch does.
                                    PictureSelector.create(UploadImageActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .selectionMode(PictureConfig.SINGLE)
                                            .isWeChatStyle(true)    //      自定义相册是否使用微信风格样式[美化UI]  boolean
                                            .rotateEnabled(true)
                                            .compressQuality(80)
                                            .compress(true)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    if (result != null && result.size()!=0){
                                                        tvPerson.setText("重新拍摄");
                                                        ivTakePerson.setVisibility(View.GONE);
                                                        loadImgBase64(result.get(0).getCompressPath(),ivPersonal,true);
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }).show();
        });
        // The emblem page photo goes to ivCountry and backImg (isFront = false). It mirrors the
        // portrait handler above.
        rLCountry.setOnClickListener(v -> {
            //选照片
            new XPopup.Builder(UploadImageActivity.this)
                    .asBottomList("", new String[]{"拍摄", "从相册选择"},
                            (position, text) -> {
                                // Uses the same camera settings as the portrait handler; only the
                                // target views and isFront false differ.
                                if (position == 0) {//拍照
                                    PictureSelector.create(UploadImageActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .compressQuality(80)
                                            .rotateEnabled(true)
                                            .compress(true)
                                            .isWeChatStyle(true)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    if (result != null && result.size()!=0){
                                                        tvCountry.setText("重新拍摄");
                                                        ivTakeCountry.setVisibility(View.GONE);
                                                        // isFront false routes the encoded text into backImg
                                                        // rather than frontImg.
                                                        loadImgBase64(result.get(0).getCompressPath(),ivCountry,false);
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });

                                } else if (position == 1) {
                                    // Unlike the portrait gallery picker, this one also sets
                                    // isCamera(false).
                                    PictureSelector.create(UploadImageActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .isWeChatStyle(true)    //      自定义相册是否使用微信风格样式[美化UI]  boolean
                                            .isCamera(false)
                                            .compressQuality(80)
                                            .selectionMode(PictureConfig.SINGLE)
                                            .compress(true)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(List<LocalMedia> result) {
                                                    if (result != null && result.size()!=0){
                                                        tvCountry.setText("重新拍摄");
                                                        ivTakeCountry.setVisibility(View.GONE);
                                                        loadImgBase64(result.get(0).getCompressPath(),ivCountry,false);
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }).show();
        });

        // Sending happens only through submit, which validates every field before calling the view
        // model.
        btnSubmit.setOnClickListener(v -> {
            submit();
        });
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its warning toast and
     * returns, so the user sees one message at a time. For example, a filled name with a blank ID
     * number stops at the second check, even when both photos are still missing.
     */
    private void submit() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.showWarning("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            ToastUtil.showWarning("请输入身份证号");
            return;
        }
        // The trimmed ID number must also pass RegularUtils.isIDNumber. An empty number never
        // reaches this check, because the one above returns first.
        if(!RegularUtils.isIDNumber(etCode.getText().toString().trim())){
            ToastUtil.showWarning("请输入正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(tvDateStart.getText().toString().trim())) {
            ToastUtil.showWarning("请输入身份证开始日期");
            return;
        }
        // The end date is required only when rbShort is checked; with rbLong checked, an empty end
        // date passes.
        if (TextUtils.isEmpty(tvDateEnd.getText().toString().trim())&&rbShort.isChecked()) {
            ToastUtil.showWarning("请输入身份证到期日期");
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            ToastUtil.showWarning("请输入身份证地址");
            return;
        }
        // Both photos are required. Each field stays empty until its Base64 encoding has finished,
        // so a photo that is still being encoded counts as missing here.
        if(TextUtils.isEmpty(frontImg)){
            ToastUtil.showWarning("请上传身份证人像页");
            return;
        }
        if(TextUtils.isEmpty(backImg)){
            ToastUtil.showWarning("请上传身份证国徽页");
            return;
        }
        // The term type is 1 for long-term validity and 0 otherwise, and for long-term the end
        // date is sent as an empty string. The name, ID number and address are trimmed, while the
        // date texts are sent as shown.
        viewModel.openAccountRealImg(etCode.getText().toString().trim(),
                etName.getText().toString().trim(),
                rbLong.isChecked()? 1:0,
                tvDateStart.getText().toString(),
                rbLong.isChecked()? "":tvDateEnd.getText().toString(),frontImg,backImg,etAddress.getText().toString().trim());

    }

    @Override
    public void initViewObservable() {
        // Handles the real-image result event. Success shows the server message, and confirming it
        // opens the open-wallet screen with the returned WalletInfo and closes this one; a null
        // payload leaves the user here. Any other code just shows the message, so the user can
        // correct the input and submit again.
        viewModel.getRealImageEvent().observe(this, response -> {
            if (response.getRetCode() == 1) {
                WalletInfo walletInfo = response.getData();
                DialogUtil.showTipSDialog(response.getRetMsg(),
                        "确定", () -> {
                            if (walletInfo != null) {
                                ARouter.getInstance().build("/wallet/eOpenWallet").withSerializable("mWalletInfo",
                                        walletInfo).navigation();
                                finish();
                            }
                        });
            } else {
                DialogUtil.showTipSDialog(response.getRetMsg(),
                        "确定", () -> {

                        });
            }
        });
    }

    /**
     * Shows the picked file in imageView, then stores its Base64 text in frontImg when isFront is
     * true, or in backImg when it is false. The wait dialog stays up until the subscriber runs.
     */
    public void loadImgBase64(String path, ImageView imageView, boolean isFront) {
        // The wait dialog is shown before decoding, so it covers the whole read-and-encode step.
        waitDialog = WaitDialog.show("识别中...");
        //创建图片的Bitmap对象
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        //将Bitmap对象设置到传入的ImageView
        imageView.setImageBitmap(bitmap);
        // Encoding runs on an io thread and the result is delivered on the main thread, which is
        // where the subscriber below writes the field.
        Observable<String> observable = Observable.fromCallable(() -> getImageBase64(bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Dismisses the dialog first and then stores the text in the field picked by isFront. A
        // null string leaves the earlier value in place.
        observable.subscribe(imgStr -> {
            waitDialog.doDismiss();
            if (imgStr != null) {
                if (isFront)
                    frontImg = imgStr;
                else
                    backImg = imgStr;
            }

        });
    }

}

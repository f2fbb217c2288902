/*
 * Shows one company passed in through the launching intent. It lets the user open that company's
 * location in an external map app, switch a banner between video thumbnails and photos, and send a
 * join request. initData reads the CompanyInfo extra and updateUI fills the views. updateUI also
 * stores the destination fields and picks the banner mode. The click handlers wired in
 * initListener read companyInfo and those fields, so they rely on initData having run first.
 * initViewObservable handles the join result, closing the screen on success.
 */
package com.allen.module_company.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.entity.CompanyInfo;
import com.allen.common.mvvm.BaseActivity;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.AppUtil;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ImageLoadUtil;
import com.allen.common.util.ToastUtil;
import com.allen.common.widget.NumIndicator;
import com.allen.module_company.R;
import com.allen.module_company.R2;
import com.allen.module_company.mvvm.factory.CompanyViewModelFactory;
import com.allen.module_company.mvvm.viewmodel.CompanyViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kongzue.stacklabelview.StackLabel;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules open the screen by route string rather
 * than by class.
 */
@Route(path = "/Work/workAddCompany")
public class AddCompanyActivity extends MvvmActivity<CompanyViewModel> {

    /**
     * These fields are assigned by id in AddCompanyActivity_ViewBinding, which can only write them
     * because they are not private. They are null after unbind.
     */
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.tv_company)
    TextView tvCompany;
    @BindView(R2.id.tv_listed)
    TextView tvListed;
    @BindView(R2.id.tv_companyNum)
    TextView tvCompanyNum;
    @BindView(R2.id.iv_company)
    RoundedImageView ivCompany;
    @BindView(R2.id.iv_time)
    ImageView ivTime;
    @BindView(R2.id.tv_workTime)
    TextView tvWorkTime;
    @BindView(R2.id.iv_week)
    ImageView ivWeek;
    @BindView(R2.id.tv_week)
    TextView tvWeek;
    @BindView(R2.id.tags)
    StackLabel tags;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.bt_navi)
    TextView btNavi;
    @BindView(R2.id.tv_intro)
    TextView tvIntro;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R2.id.tv_legalPerson)
    TextView tvLegalPerson;
    @BindView(R2.id.tv_regisyteredCapital)
    TextView tvRegisyteredCapital;
    @BindView(R2.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R2.id.rb_video)
    RadioButton rbVideo;
    @BindView(R2.id.rb_gallery)
    RadioButton rbGallery;
    @BindView(R2.id.rg_gallery)
    RadioGroup rgGallery;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    @BindView(R2.id.bt_join)
    Button btJoin;

    /**
     * Set from the "mCompanyInfo" intent extra in initData. The methods below read it without a
     * null check, so a caller starting this screen must supply that extra.
     */
    CompanyInfo companyInfo;
    /**
     * Both coordinates stay 0.0 until updateUI copies them from companyInfo. The two map launchers
     * read them.
     */
    double destLat;
    double destLng;
    String destAddress;

    /**
     * Asks the package manager whether the app is installed (the manifest's queries list it).
     */
    private boolean isInstallByread(String packageName) {
        return AppUtil.checkHasInstalledApp(this, packageName);
    }

    /**
     * 跳转百度地图
     */
    private void setUpBaiduAPPByName() {
        Intent intent = new Intent();
        // No origin is given, so the route starts at the user's location. The destination comes
        // from updateUI. For example, destLat 31.2 and destLng 121.5 give "destination=31.2,121.5".
        intent.setData(Uri.parse("baidumap://map/direction?destination=" + destLat + "," + destLng + "&mode=driving"));
        // The intent is built first but only started when the app is found. Otherwise a tip dialog
        // appears whose confirm action does nothing beyond closing it.
        if (isInstallByread("com.baidu.BaiduMap")) {
            startActivity(intent);
            Log.e(BaseActivity.TAG, "百度地图客户端已经安装");
        } else {
            DialogUtil.showTipSDialog("您还没有安装百度地图客户端", "确定", () -> {

            });
        }
    }

    /**
     * 跳转高德地图
     */
    private void setUpGaodeAppByName() {
        try {
            // destAddress is encoded as a query value, and a null address becomes the text "null".
            // A URI that fails to parse ends in the catch below with nothing shown to the user.
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname&sname=我的位置&dlat="
                    + destLat + "&dlon=" + destLng + "&dname=" + Uri.encode(destAddress) + "&dev=0&m=0&t=1");
            // Same install check as the Baidu path, using the Gaode package name.
            if (isInstallByread("com.autonavi.minimap")) {
                startActivity(intent);
                Log.e(BaseActivity.TAG, "高德地图客户端已经安装");
            } else {
                DialogUtil.showTipSDialog("您还没有安装高德地图客户端", "确定", () -> {

                });
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    /**
     * 切换视频/图片
     */
    private void switchVideoImage(boolean isVideoModel) {
        // Both modes rebuild the banner adapter from scratch. Video mode loads each entry of the
        // video list through Glide as an image with a 16-pixel corner radius. The gray color
        // resource serves as a thumbnail while the real image loads.
        if (isVideoModel) {
            ivPlay.setVisibility(View.VISIBLE);
            banner.isAutoLoop(true)
                    .setBannerGalleryEffect(10, 5)
                    .setIndicator(new NumIndicator(this))
                    .setAdapter(new BannerImageAdapter<String>(companyInfo.getCompnyvideoList()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(holder.itemView)
                                    .load(data)
                                    .thumbnail(Glide.with(holder.itemView)
                                            .load(R.color.gray2))
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(holder.imageView);
                        }
                    });
            // position indexes the same video list the adapter was built from, so a tap plays the
            // tapped entry full screen with an empty title.
            banner.setOnBannerListener((data, position) ->
                    Jzvd.startFullscreenDirectly(this, JzvdStd.class,
                            companyInfo.getCompnyvideoList().get(position), ""));
        } else {
            ivPlay.setVisibility(View.GONE);
            // Clears the video tap handler, so tapping a photo starts no playback.
            banner.setOnBannerListener(null);
            banner.isAutoLoop(true)
                    .setBannerGalleryEffect(10, 5)
                    .setIndicator(new NumIndicator(this))
                    .setAdapter(new BannerImageAdapter<String>(companyInfo.getCompanyImgs()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(holder.itemView)
                                    .load(data)
                                    .thumbnail(Glide.with(holder.itemView)
                                            .load(R.color.gray2))
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(holder.imageView);
                        }
                    });
        }
    }

    /**
     * Each text view is set only when its value is non-empty; otherwise the layout's own text
     * stays. Run again with a different companyInfo, a field that is now empty keeps the previous
     * value.
     */
    private void updateUI() {
        if (!TextUtils.isEmpty(companyInfo.getCompanyName())) {
            tvCompany.setText(companyInfo.getCompanyName());
            tvCompanyName.setText(companyInfo.getCompanyName());
        }

        if (!TextUtils.isEmpty(companyInfo.getIsList())) {
            tvListed.setText(companyInfo.getIsList());
        }

        if (!TextUtils.isEmpty(companyInfo.getCompanyNum())) {
            // A company number of "50" is shown as "·50".
            tvCompanyNum.setText("·" + companyInfo.getCompanyNum());
        }

        if (!TextUtils.isEmpty(companyInfo.getWorkDate())) {
            tvWorkTime.setText(companyInfo.getWorkDate());
        }

        if (!TextUtils.isEmpty(companyInfo.getWeekdaysStatusName())) {
            tvWeek.setText(companyInfo.getWeekdaysStatusName());
        }

        if (!TextUtils.isEmpty(companyInfo.getAddress())) {
            tvAddress.setText(companyInfo.getAddress());
        }

        if (!TextUtils.isEmpty(companyInfo.getDetail())) {
            // The eight leading spaces indent the first line of the introduction.
            tvIntro.setText("        " + companyInfo.getDetail());
        }

        if (!TextUtils.isEmpty(companyInfo.getLegalPerson())) {
            tvLegalPerson.setText(companyInfo.getLegalPerson());
        }
        if (!TextUtils.isEmpty(companyInfo.getRegisyteredCapital())) {
            tvRegisyteredCapital.setText(companyInfo.getRegisyteredCapital());
        }
        if (!TextUtils.isEmpty(companyInfo.getStartDate())) {
            tvStartDate.setText(companyInfo.getStartDate());
        }

        ImageLoadUtil.loadCommonAvatarImage(AddCompanyActivity.this, companyInfo.getLogoImg(), ivCompany);


        // Each flag equal to 1 adds one label in this fixed order. For example, IsFullWork 1 and
        // IsStock 1 with the rest 0 give [全勤奖, 股票期权].
        List<String> listWelfare = new ArrayList<>();

        if (companyInfo.getIsFullWork() == 1) {
            listWelfare.add("全勤奖");
        }
        if (companyInfo.getIsInsurances() == 1) {
            listWelfare.add("五险一金");
        }
        if (companyInfo.getIsStock() == 1) {
            listWelfare.add("股票期权");
        }
        if (companyInfo.getIsYearLeave() == 1) {
            listWelfare.add("带薪年假");
        }
        if (companyInfo.getIsHeathy() == 1) {
            listWelfare.add("定期体检");
        }
        tags.setLabels(listWelfare);


        // Stored here because the navigation handlers run later and read these fields, not
        // companyInfo.
        destLat = companyInfo.getDesLatResult();
        destLng = companyInfo.getDesLngResult();


        destAddress = companyInfo.getAddress();

        // The banner starts on videos when at least one exists, and on photos when the list is
        // null or empty.
        if (companyInfo.getCompnyvideoList() == null || companyInfo.getCompnyvideoList().size() == 0) {
            switchVideoImage(false);
        } else {
            switchVideoImage(true);
        }

        // Three videos label the button "视频·3". A null list leaves the label as the layout set it.
        if (companyInfo.getCompnyvideoList() != null) {
            rbVideo.setText("视频·" + companyInfo.getCompnyvideoList().size());
        }

        if (companyInfo.getCompanyImgs() != null) {
            rbGallery.setText("照片·" + companyInfo.getCompanyImgs().size());
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.work_company_add;
    }

    @Override
    protected CompanyViewModel createViewModel() {
        return getViewModel(CompanyViewModel.class, CompanyViewModelFactory.getInstance(getApplication()));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        companyInfo = (CompanyInfo) getIntent().getSerializableExtra("mCompanyInfo");
        updateUI();
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> {
            finish();
        });

        // The option order in the array decides the dispatch: index 0 opens Baidu and index 1
        // opens Gaode.
        btNavi.setOnClickListener(v -> new XPopup.Builder(this)
                .asBottomList("", new String[]{"百度地图", "高德地图"}, (position, text) -> {
                    if (position == 0) {
                        setUpBaiduAPPByName();
                    } else if (position == 1) {
                        setUpGaodeAppByName();
                    }
                })
                .show());

        // Each switch rebuilds the banner adapter for the chosen list.
        rgGallery.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_gallery) {
                switchVideoImage(false);
            } else if (checkedId == R.id.rb_video) {
                switchVideoImage(true);
            }
        });

        btJoin.setOnClickListener(v -> {
            // Appending an empty string turns the id into the string the view model takes.
            viewModel.addCompany(companyInfo.getId() + "");
        });
    }

    @Override
    public void initViewObservable() {
        // A retCode of 1 counts as success: it reports RESULT_OK so the caller can react, then
        // closes. Any other code keeps the screen open with the server's message as a warning.
        viewModel.getAddEvent().observe(this, response -> {
            if (response.getRetCode() == 1) {
                ToastUtil.showSuccess(response.getRetMsg());
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                ToastUtil.showWarning(response.getRetMsg());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when it consumed the press, for example by leaving
        // full-screen playback, so the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing video whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}

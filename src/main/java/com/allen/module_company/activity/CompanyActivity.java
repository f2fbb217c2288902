/*
 * Shows a company's detail page: header text, benefit tags, an address with navigation through an
 * external map app, the introduction, registration facts, a banner that switches between videos
 * and photos, and a position count that opens a bottom list. initData reads companyId from the
 * intent and asks WorkDetailViewModel for the detail and the position list. initViewObservable
 * stores the responses in companyInfo and positions. updateUI copies the detail into the views and
 * sets destLat, destLng and destAddress, which the navigation handlers read later. The video
 * player is released on pause and gets the first chance to handle back presses.
 */
package com.allen.module_company.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.entity.CompanyInfo;
import com.allen.common.entity.Position;
import com.allen.common.mvvm.BaseActivity;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.AppUtil;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ImageLoadUtil;
import com.allen.common.util.ToastUtil;
import com.allen.common.widget.NumIndicator;
import com.allen.module_company.R;
import com.allen.module_company.R2;
import com.allen.module_company.adapter.WorkListAdapter;
import com.allen.module_company.mvvm.factory.CompanyViewModelFactory;
import com.allen.module_company.mvvm.viewmodel.WorkDetailViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kongzue.stacklabelview.StackLabel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/Work/workCompany")
public class CompanyActivity extends MvvmActivity<WorkDetailViewModel> {


    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.iv_company)
    RoundedImageView ivCompany;
    @BindView(R2.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R2.id.tv_company)
    TextView tvCompany;
    @BindView(R2.id.tv_listed)
    TextView tvListed;
    @BindView(R2.id.tv_companyNum)
    TextView tvCompanyNum;
    @BindView(R2.id.tv_workTime)
    TextView tvWorkTime;
    @BindView(R2.id.tv_week)
    TextView tvWeek;
    @BindView(R2.id.iv_time)
    ImageView ivTime;
    @BindView(R2.id.iv_week)
    ImageView ivWeek;
    @BindView(R2.id.tags)
    StackLabel tags;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.bt_navi)
    TextView btNavi;
    @BindView(R2.id.tv_intro)
    TextView tvIntro;
    @BindView(R2.id.tv_legalPerson)
    TextView tvLegalPerson;
    @BindView(R2.id.tv_regisyteredCapital)
    TextView tvRegisyteredCapital;
    /**
     * Bound by a literal id rather than an R2 constant, so ButterKnife looks up whichever view in
     * the layout has that id; updateUI writes the start date into it.
     */
    @BindView(4715)
    TextView tvStartDate;
    @BindView(R2.id.rl_other)
    RelativeLayout rlOther;
    @BindView(R2.id.tv_positionNum)
    TextView tvPositionNum;
    @BindView(R2.id.rb_gallery)
    RadioButton rbGallery;
    @BindView(R2.id.rb_video)
    RadioButton rbVideo;
    @BindView(R2.id.rg_gallery)
    RadioGroup rgGallery;
    @BindView(R2.id.banner)
    Banner banner;

    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    /**
     * Null until the first successful detail response; the gallery listener and switchVideoImage
     * read it.
     */
    CompanyInfo companyInfo;
    /**
     * Set only by a successful position-list response and stays null if that request fails; the
     * popup and its item click handler read it.
     */
    List<Position> positions;

    /**
     * The navigation target, copied from companyInfo in updateUI; before that the coordinates are
     * 0.0 and the address is null.
     */
    double destLat;
    double destLng;
    String destAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.work_company_detail;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {

        // A missing extra falls back to 0, which is still sent to both requests; the two responses
        // can arrive in either order because each observer handles only its own.
        int companyId = getIntent().getIntExtra("companyId", 0);

        viewModel.getCompanyDetail(companyId);

        viewModel.getWorkList(companyId);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        btNavi.setOnClickListener(v -> {
            // The list index picks the app: 0 starts the first map app and 1 the second. The list
            // title is an empty string.
            new XPopup.Builder(this).asBottomList("", new String[]{"百度地图", "高德地图"}, (position, text) -> {
                if (position == 0) {
                    setUpBaiduAPPByName();
                } else if (position == 1) {
                    setUpGaodeAppByName();
                }
            }).show();
        });

        rlOther.setOnClickListener(v -> {
            // isDestroyOnDismiss makes each tap build a new CommentPopup from the value positions
            // holds at that moment.
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .enableDrag(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new CommentPopup(this, positions))
                    .show();
        });

        rgGallery.setOnCheckedChangeListener((group, checkedId) -> {
            // Before the detail arrives there is nothing to show; updateUI fills the banner then.
            if (companyInfo == null) return;
            if (checkedId == R.id.rb_gallery) {
                switchVideoImage(false);
            } else if (checkedId == R.id.rb_video) {
                switchVideoImage(true);
            }
        });
    }


    private void setUpBaiduAPPByName() {
        Intent intent = new Intent();
        // Builds a driving-direction URI from the stored coordinates, for example destLat 31.2 and
        // destLng 121.5 give destination=31.2,121.5. The intent names no component, so whatever
        // app handles that scheme receives it.
        intent.setData(Uri.parse("baidumap://map/direction?destination=" + destLat + "," + destLng + "&mode=driving"));

        // The install check guards startActivity, so a missing app shows a tip dialog instead of
        // an intent that nothing can resolve.
        if (isInstallByread("com.baidu.BaiduMap")) {
            startActivity(intent);
            Log.e(BaseActivity.TAG, "百度地图客户端已经安装");
        } else {
            DialogUtil.showTipSDialog("您还没有安装百度地图客户端", "确定", () -> {
            });
        }
    }

    /**
     * 唤醒高德地图APP
     */
    private void setUpGaodeAppByName() {
        try {
            // Intent.getIntent parses the URI string, which is why URISyntaxException is caught.
            // Only the address is URI-encoded; the coordinates are inserted as plain double text.
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=" + "softname" + "&sname=我的位置&dlat=" + destLat + "&dlon=" + destLng + "&dname=" + Uri.encode(destAddress) + "&dev=0&m=0&t=1");
            if (isInstallByread("com.autonavi.minimap")) {
                startActivity(intent);
                Log.e(BaseActivity.TAG, "高德地图客户端已经安装");
            } else {
                DialogUtil.showTipSDialog("您还没有安装高德地图客户端", "确定", () -> {
                });
            }
        } catch (URISyntaxException e) {
            // A malformed URI only prints the stack trace and the user sees nothing.
            e.printStackTrace();
        }
    }

    /**
     * Asks the package manager whether the app is installed (the manifest's queries list it).
     */
    private boolean isInstallByread(String packageName) {
        return AppUtil.checkHasInstalledApp(this, packageName);
    }

    @Override
    public void initViewObservable() {
        viewModel.getCompanyEvent().observe(this, response -> {
            // Only a return code of 1 replaces companyInfo and redraws the page; otherwise the
            // earlier data stays and a warning toast shows the server message.
            if (response.getRetCode() == 1) {
                companyInfo = response.getData();
                updateUI();
            } else {
                ToastUtil.showWarning(response.getRetMsg());
            }
        });

        viewModel.getWorkEvent().observe(this, response -> {
            if (response.getRetCode() == 1) {
                positions = response.getData();
                // The count comes from the list size, so a successful but empty list shows 0 and
                // still makes the row visible.
                tvPositionNum.setText(response.getData().size() + "");
                rlOther.setVisibility(View.VISIBLE);
            } else {
                // A failed request hides the row, so the popup cannot be opened from it.
                rlOther.setVisibility(View.GONE);
            }

        });
    }

    private void updateUI() {

        // Each text view is set only for a non-empty value, so a blank field leaves whatever the
        // layout already shows.
        if (!TextUtils.isEmpty(companyInfo.getCompanyName())) {
            tvCompany.setText(companyInfo.getCompanyName());
            tvCompanyName.setText(companyInfo.getCompanyName());
        }
        if (!TextUtils.isEmpty(companyInfo.getIsList())) {
            tvListed.setText(companyInfo.getIsList());
        }
        if (!TextUtils.isEmpty(companyInfo.getCompanyNum())) {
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
            // Eight leading spaces indent the first line of the introduction.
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

        ImageLoadUtil.loadCommonAvatarImage(this, companyInfo.getLogoImg(), ivCompany);

        // Each benefit flag equal to 1 adds one label in a fixed order; for example flags
        // 1,0,1,0,0 give the first and third labels. An empty list is still passed to setLabels.
        List<String> list = new ArrayList<>();
        if (companyInfo.getIsFullWork() == 1) {
            list.add("全勤奖");
        }
        if (companyInfo.getIsInsurances() == 1) {
            list.add("五险一金");
        }
        if (companyInfo.getIsStock() == 1) {
            list.add("股票期权");
        }
        if (companyInfo.getIsYearLeave() == 1) {
            list.add("带薪年假");
        }
        if (companyInfo.getIsHeathy() == 1) {
            list.add("定期体检");
        }
        tags.setLabels(list);

        destLat = companyInfo.getDesLatResult();
        destLng = companyInfo.getDesLngResult();
        destAddress = companyInfo.getAddress();

        // The banner opens on videos when there is at least one and on photos otherwise; the radio
        // group's checked button is not changed here.
        if (companyInfo.getCompnyvideoList() != null && companyInfo.getCompnyvideoList().size() != 0) {
            switchVideoImage(true);
        } else {
            switchVideoImage(false);
        }

        // Counts are written only for non-null lists; for example three videos give the video
        // label with the suffix ·3.
        if (companyInfo.getCompnyvideoList() != null) {
            rbVideo.setText("视频·" + companyInfo.getCompnyvideoList().size());
        }

        if (companyInfo.getCompanyImgs() != null) {
            rbGallery.setText("照片·" + companyInfo.getCompanyImgs().size());
        }

    }

    /**
     * Rebuilds the banner on each call with a new indicator and a new adapter over the chosen
     * list. Both branches use the same auto-loop and gallery spacing, and both read companyInfo,
     * so it must be non-null.
     */
    private void switchVideoImage(boolean isVideo) {
        if (isVideo) {

            ivPlay.setVisibility(View.VISIBLE);
            banner
                    .isAutoLoop(true)
                    .setBannerGalleryEffect(10, 5)
                    .setIndicator(new NumIndicator(this))
                    .setAdapter(new BannerImageAdapter<String>(companyInfo.getCompnyvideoList()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            // The gray color resource loads as a thumbnail placeholder until the
                            // real image arrives, and corners are rounded by 16 pixels.
                            Glide.with(holder.itemView)
                                    .load(data)
                                    .thumbnail(Glide.with(holder.itemView).load(R.color.gray2))
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(holder.imageView);

                        }
                    });
            // A tap plays the entry at that banner index in full screen, using the same string
            // from the video list that the banner loaded as an image.
            banner.setOnBannerListener((data, position) -> {
                Jzvd.startFullscreenDirectly(this, JzvdStd.class, companyInfo.getCompnyvideoList().get(position), "");
            });
        } else {
            ivPlay.setVisibility(View.GONE);
            // Clearing the listener keeps taps on photos from starting the player that the video
            // branch attached.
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
                                    .thumbnail(Glide.with(holder.itemView).load(R.color.gray2))
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                                    .into(holder.imageView);

                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handles the press, for example by leaving
        // full screen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video when the screen pauses, so playback does not continue behind other
        // screens.
        Jzvd.releaseAllVideos();
    }


    @Override
    protected WorkDetailViewModel createViewModel() {
        return getViewModel(WorkDetailViewModel.class, CompanyViewModelFactory.getInstance(getApplication()));
    }

    /**
     * Bottom sheet that lists the company's positions; it takes the list when it is built and
     * reads it once in onCreate.
     */
    public class CommentPopup extends BottomPopupView {
        private WorkListAdapter mAdapter;
        private List<Position> data;
        private Context mContext;

        VerticalRecyclerView recyclerView;
        TextView titleView;


        public CommentPopup(Context context, List<Position> data) {
            super(context);
            this.data = data;
            this.mContext = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.custom_bottom_popup;
        }

        // 最大高度为屏幕高度的0.7
        @Override
        protected int getMaxHeight() {
            // For example, a screen 2000 pixels tall caps the sheet at 1400 pixels.
            return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);

        }

        @Override
        protected void k() {

        }

        @Override
        protected void l() {
            super.l();

        }

        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerView = findViewById(R.id.recyclerView);
            titleView = findViewById(R.id.tv_title);
            // Needs a non-null list: the title shows its size, and the same list fills the adapter
            // below.
            titleView.setText("职位  " + data.size());


            mAdapter = new WorkListAdapter(R.layout.work_item_list);

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(mAdapter);

            mAdapter.setList(data);

            // The click looks up the id by adapter index in the outer positions field, not in
            // data, and opens the position detail route with that id as workId.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                ARouter.getInstance().build("/Work/workDetail")
                        .withSerializable("workId", positions.get(position).getId())
                        .navigation();
            });


        }

    }
}

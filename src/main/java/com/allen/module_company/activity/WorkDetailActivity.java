/*
 * Shows one job posting. initData reads the workId extra and asks the view model for its detail,
 * and the observer in initViewObservable stores a successful result in positionDetail and fills
 * the views through updateUI. updateUI also copies the destination coordinates and name into
 * fields that the two navigation helpers read when the user picks a map app from the bottom list
 * opened by tapping the map image. The apply button and the company row open other routes with ids
 * taken from positionDetail, and do nothing until it has loaded.
 */
package com.allen.module_company.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.entity.PositionDetail;
import com.allen.common.mvvm.BaseActivity;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.AppUtil;
import com.allen.common.util.DialogUtil;
import com.allen.common.util.ImageLoadUtil;
import com.allen.common.widget.ExpandTextView;
import com.allen.module_company.R;
import com.allen.module_company.R2;
import com.allen.module_company.mvvm.factory.CompanyViewModelFactory;
import com.allen.module_company.mvvm.viewmodel.WorkDetailViewModel;
import com.kongzue.stacklabelview.StackLabel;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.net.URISyntaxException;

/**
 * @Description 职位详情页面
 */
@Route(path = "/Work/workDetail")
public class WorkDetailActivity extends MvvmActivity<WorkDetailViewModel> {
    /**
     * View fields are assigned by WorkDetailActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_salary)
    TextView tvSalary;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tags)
    StackLabel tags;
    @BindView(R2.id.tv_experience)
    TextView tvExperience;
    @BindView(R2.id.tv_education)
    TextView tvEducation;
    @BindView(R2.id.tv_duty)
    ExpandTextView tvDuty;
    @BindView(R2.id.tv_requirement)
    ExpandTextView tvRequirement;
    @BindView(R2.id.tv_company)
    TextView tvCompany;
    @BindView(R2.id.tv_listed)
    TextView tvListed;
    @BindView(R2.id.tv_companyNum)
    TextView tvCompanyNum;
    @BindView(R2.id.iv_company)
    RoundedImageView ivCompany;
    @BindView(R2.id.iv_locations)
    RoundedImageView ivLocation;
    @BindView(R2.id.bt_apply)
    Button btApply;
    @BindView(R2.id.rl_company)
    RelativeLayout rlCompany;
    /**
     * Comes from the intent extra and falls back to 0 when the extra is absent.
     */
    int workId;

    /**
     * 获取地图路径
     */
    private String getMapUrl(double lat, double lng) {
        // The static map query takes longitude before latitude, and so does the marker: for lat
        // 30.5 and lng 114.3 both read 114.3,30.5. The image is a 750 by 300 picture at zoom 16.
        return "https://restapi.amap.com/v3/staticmap?location=" + lng + "," + lat + "&"
                + "zoom=16&size=750*300&" + "markers=mid,,A:" + lng + "," + lat + "&" +
                "key=YOUR_AMAP_KEY";
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packagename 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private boolean isInstallByread(String packagename) {
        // Asks the package manager; the manifest's queries list the map apps.
        return AppUtil.checkHasInstalledApp(this, packagename);
    }

    /**
     * 打开百度地图进行导航
     */
    private void setUpBaiduAPPByName() {
        // Unlike the static map, this scheme takes latitude first in its destination, followed by
        // the driving mode.
        Intent intent = new Intent();
        // latitude:纬度,longitude:经度
        String url = "baidumap://map/direction?destination=" + desLatResult + "," + desLngResult + "&mode=driving";
        intent.setData(Uri.parse(url));
        // 判断百度地图客户端是否安装
        if (isInstallByread("com.baidu.BaiduMap")) {
            startActivity(intent); // 启动内置地图导航
            Log.e(BaseActivity.TAG, "百度地图客户端已经安装");
        } else {
            DialogUtil.showTipSDialog("您还没有安装百度地图客户端", "确定", () -> {

            });

        }
    }

    /**
     * Destination shared by both navigation helpers: the doubles stay 0.0 and the name stays null
     * until updateUI has run, so a tap before the detail loads navigates to 0,0.
     */
    private double desLatResult;
    private double desLngResult;
    private String desPoiResult;

    /**
     * 打开高德地图进行导航
     */
    private void setUpGaodeAppByName() {
        Intent intent;
        try {
            // latitude:纬度,longitude:经度
            String url = "androidamap://route?sourceApplication=softname&sname=我的位置&dlat=" + desLatResult + "&dlon=" + desLngResult + "&dname=" + Uri.encode(desPoiResult) + "&dev=0&m=0&t=1";
            // Intent.getIntent parses the URI string and can throw URISyntaxException, which the
            // catch below only prints, so nothing is launched. The destination name is passed
            // through Uri.encode so that spaces or non-ASCII text don't break the query.
            intent = Intent.getIntent(url);
            // 判断高德地图客户端是否安装
            if (isInstallByread("com.autonavi.minimap")) {
                startActivity(intent); // 启动内置地图导航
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
     * Set only by the detail observer on a successful response; it is null before that.
     */
    PositionDetail positionDetail;

    /**
     * Needs positionDetail to be non-null. An empty text field leaves the view's current text
     * unchanged, except the requirement, which gets a placeholder, and tags, which are skipped
     * only when null.
     */
    private void updateUI() {
        if (TextUtils.isEmpty(positionDetail.getPostName())) {

        } else {
            tvTitle.setText(positionDetail.getPostName());
        }
        if (TextUtils.isEmpty(positionDetail.getWorkPrice())) {

        } else {
            tvSalary.setText(positionDetail.getWorkPrice());
        }
        if (TextUtils.isEmpty(positionDetail.getAddress())) {

        } else {
            tvAddress.setText(positionDetail.getAddress());
        }
        if (TextUtils.isEmpty(positionDetail.getWorkExperience())) {

        } else {
            tvExperience.setText(positionDetail.getWorkExperience());
        }
        if (positionDetail.getTags() == null) {

        } else {
            tags.setLabels(positionDetail.getTags());
        }
        if (TextUtils.isEmpty(positionDetail.getEducation())) {

        } else {
            tvEducation.setText(positionDetail.getEducation());
        }
        if (TextUtils.isEmpty(positionDetail.getPostDuty())) {

        } else {
            tvDuty.setText(positionDetail.getPostDuty());
        }
        if (TextUtils.isEmpty(positionDetail.getPostRequirement())) {
            tvRequirement.setText("暂无");
        } else {
            tvRequirement.setText(positionDetail.getPostRequirement());
        }
        if (TextUtils.isEmpty(positionDetail.getLogoImg())) {

        } else {
            ImageLoadUtil.loadCommonImage(this, positionDetail.getLogoImg(), ivCompany);
        }
        if (TextUtils.isEmpty(positionDetail.getCompanyName())) {

        } else {
            tvCompany.setText(positionDetail.getCompanyName());
        }
        // Navigation needs a name even without a company, so a fixed destination label is used
        // then.
        if (TextUtils.isEmpty(positionDetail.getCompanyName())) {
            desPoiResult = "目的地";
        } else {
            desPoiResult = positionDetail.getCompanyName();
        }
        if (TextUtils.isEmpty(positionDetail.getListed())) {

        } else {
            tvListed.setText(positionDetail.getListed());
        }
        if (TextUtils.isEmpty(positionDetail.getCompanyNum())) {

        } else {
            // The count is shown after a dot separator, so "50-99" appears as "·50-99".
            tvCompanyNum.setText("·" + positionDetail.getCompanyNum());
        }

        // Coordinates are stored for the navigation helpers and also drive the map image, which is
        // reloaded on each update.
        desLatResult = positionDetail.getDesLatResult();
        desLngResult = positionDetail.getDesLngResult();
        ImageLoadUtil.loadCommonImage(this, getMapUrl(desLatResult, desLngResult), ivLocation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        workId = getIntent().getIntExtra("workId", 0);
        // The detail arrives later through getDetailEvent, observed in initViewObservable.
        viewModel.getWorkDetail(workId);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        btApply.setOnClickListener(v -> {
            // Guarded because the button can be tapped before the detail response has arrived.
            if (positionDetail != null) {
                ARouter.getInstance().build("/Work/workApply")
                        .withInt("workId", positionDetail.getId())
                        .withInt("companyId", positionDetail.getCompanyId())
                        .navigation();
            }
        });

        ivLocation.setOnClickListener(v -> {
            new XPopup.Builder(WorkDetailActivity.this)
                    .asBottomList("", new String[]{"百度地图", "高德地图"},
                            (position, text) -> {
                                // Positions follow the label array: 0 opens Baidu, 1 opens Gaode.
                                if (position == 0) {
                                    setUpBaiduAPPByName();
                                } else if (position == 1) {
                                    setUpGaodeAppByName();
                                }
                            })
                    .show();
        });

        rlCompany.setOnClickListener(v -> {
            if (positionDetail != null) {
                ARouter.getInstance().build("/Work/workCompany")
                        .withInt("companyId", positionDetail.getCompanyId())
                        .navigation();
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.getDetailEvent().observe(this, response -> {
            // A retCode of 1 counts as success; any other response leaves the screen as it is.
            if (response.getRetCode() == 1) {
                positionDetail = response.getData();
                updateUI();
            } else {

            }
        });
    }

    @Override
    protected WorkDetailViewModel createViewModel() {
        // The view model comes from the shared company factory bound to the application.
        return getViewModel(WorkDetailViewModel.class, CompanyViewModelFactory.getInstance(getApplication()));
    }
}

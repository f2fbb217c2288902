/*
 * Shows a page in a WebView and, when allowed, lets the user draw a signature that is sent off to
 * sign a PDF. Views are looked up and the WebView is set up first, then the intent extras are
 * read, and the bundled asset page is loaded with the given URL as its query. The sign button asks
 * for storage permission and opens the drawing screen with request code 100. The drawn image comes
 * back as a file path and is encoded as Base64 PNG for `pdfSign`. A successful `pdfSign` triggers
 * `addSign` with the contract id, and a successful `addSign` ends the screen with `RESULT_OK`.
 */
package com.allen.module_company.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.king.signature.GridPaintActivity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.entity.Sign;
import com.allen.common.http.encrypt.Base64Helper;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.CheckPermissionUtils;
import com.allen.common.util.NetworkUtils;
import com.allen.common.util.ToastUtil;
import com.allen.module_company.R;
import com.allen.module_company.mvvm.factory.CompanyViewModelFactory;
import com.allen.module_company.mvvm.viewmodel.SignViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.ByteArrayOutputStream;

@Route(path = "/Work/web")
public class WebViewActivity extends MvvmActivity<SignViewModel> {
    private String mTitle;
    /**
     * Used twice: as the query of the bundled page in `initData`, and as the document passed to
     * `pdfSign` with the signature.
     */
    private String mUrl;
    private Button btSign;
    private CommonTitleBar mTitleToolBar;
    private FrameLayout videoFullView;
    private WebView webView;
    /**
     * A value of 2 hides the sign button; any other value shows it, including the default of 1
     * when the extra is missing.
     */
    private int sign;
    /**
     * Read from a serializable extra; only its id is used, in the `addSign` call made after PDF
     * signing succeeds.
     */
    private Sign mSign;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public Resources getResources() {

        Resources res = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//设置默认
        // Changes the shared `Resources` object in place, so the reset applies to everything that
        // later reads from it.
        res.updateConfiguration(newConfig, res.getDisplayMetrics());
        return res;

    }

    public FrameLayout getVideoFullView() {
        return videoFullView;
    }

    public void handleFinish() {
        supportFinishAfterTransition();
    }

    @Override
    public void initData() {
        getIntentData();
        webView.loadUrl("file:///android_asset/index.html?" + mUrl);
        // Runs after the asset page is loaded, so an http or https link in the launching intent
        // replaces that page.
        getDataFromBrowser(getIntent());
    }

    @Override
    public void initListener() {
        super.initListener();
        // The drawing screen is only opened once permission is granted; if it is refused, the
        // denial notice is shown instead.
        btSign.setOnClickListener(v -> new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(this, GridPaintActivity.class);
                        // Options for the signature pad: white background, cropped, PNG output.
                        // The result comes back in `onActivityResult` under request code 100.
                        intent.putExtra("background", Color.WHITE);
                        intent.putExtra("crop", true);
                        intent.putExtra("fontSize", 40);
                        intent.putExtra("format", "PNG");
                        intent.putExtra("lineLength", 10);
                        startActivityForResult(intent, 100);
                    } else {
                        CheckPermissionUtils.showPermissionDenly(this);
                    }
                }));
    }

    @Override
    public void initView() {
        initTitle();
        initWebView();
    }

    @Override
    public void initViewObservable() {
        // Last step of signing: a return code of 1 reports success to the caller through
        // `RESULT_OK`, then closes the screen and shows the server message.
        viewModel.getAddSignEvent().observe(this, baseResponse -> {
            if (baseResponse.getRetCode() == 1) {
                setResult(RESULT_OK);
                finish();
                ToastUtil.showSuccess(baseResponse.getRetMsg());
            }
        });

        // Second step: the data returned from signing the PDF is recorded against the contract id
        // from `mSign`. Other return codes are ignored.
        viewModel.getPdfSignEvent().observe(this, baseResponse -> {
            if (baseResponse.getRetCode() == 1) {
                viewModel.addSign(mSign.getId(), baseResponse.getData());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles a finished signature from the pad; a cancelled pad or any other request is
        // ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //签名结果
            Bitmap signImg = BitmapFactory.decodeFile(data.getStringExtra("path"));
            // If the file at the returned path cannot be decoded, nothing is sent.
            if (signImg != null) {
                viewModel.pdfSign(getImageBase64(signImg), mUrl);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A font scale other than 1 is reset again through `getResources`.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
    }

    @Override
    protected void onDestroy() {
        if (videoFullView != null) {
            videoFullView.clearAnimation();
            videoFullView.removeAllViews();
        }
        if (webView != null) {
            // Blanking the page and clearing history before detaching and destroying stops the old
            // content from running while teardown goes on.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                // The WebView is removed from its parent before `destroy`, so the view tree no
                // longer holds it.
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            // Cleared so later code can see the WebView is gone; the null check above depends on
            // this.
            webView = null;
            mTitleToolBar.getCenterTextView().clearAnimation();
            mTitleToolBar.getCenterTextView().clearFocus();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A link sent to an already open instance is loaded in the same WebView.
        getDataFromBrowser(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the WebView's back and forward history saved in `onSaveInstanceState`.
        webView.restoreState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        // WebView timers are shared by all WebViews in the process, so this resumes JavaScript
        // timers everywhere, not only here.
        webView.resumeTimers();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    private void getDataFromBrowser(Intent intent) {
        Uri data = intent.getData();
        if (null != data) {
            try {
                String scheme = data.getScheme();
                // Only http and https links are loaded; other schemes return without changing the
                // page.
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return;
                }
                String url = data.toString();
                webView.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String getImageBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();//新建个字节流
        // PNG is lossless, so the quality argument of 50 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
        byte[] photoByte = baos.toByteArray();
        return Base64Helper.encode(photoByte);
    }

    private void getIntentData() {
        mTitle = getIntent().getStringExtra("mTitle");
        mUrl = getIntent().getStringExtra("mUrl");
        sign = getIntent().getIntExtra("sign", 1);
        mSign = (Sign) getIntent().getSerializableExtra("mSign");
        // Needs `btSign` and the title bar, so `initTitle` must have run before this.
        btSign.setVisibility(sign == 2 ? View.GONE : View.VISIBLE);
        mTitleToolBar.getCenterTextView().setText(mTitle);
    }

    private void initTitle() {
        // Finds the WebView too, which `initWebView` depends on.
        webView = findViewById(R.id.webview_detail);
        mTitleToolBar = findViewById(R.id.title_bar);
        btSign = findViewById(R.id.bt_sign);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings wb = webView.getSettings();

        wb.setLoadWithOverviewMode(false);
        wb.setSaveFormData(true);
        wb.setSupportZoom(true);
        wb.setBuiltInZoomControls(true);
        wb.setDisplayZoomControls(false);
        wb.setAppCacheEnabled(true);
        wb.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Wide viewport, initial scale 100 and text zoom 100 keep the page at its own width and
        // size. Pinch zoom still works without the on-screen buttons.
        wb.setUseWideViewPort(true);
        webView.setInitialScale(100);
        wb.setJavaScriptEnabled(true);
        wb.setBlockNetworkImage(false);
        wb.setDomStorageEnabled(true);
        wb.setJavaScriptEnabled(true);
        wb.setAllowFileAccess(true);
        wb.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wb.setTextZoom(100);
    }

    public static void loadUrl(Context activity, String url, String title) {
        loadUrl(activity, url, title, false);
    }

    public static void loadUrl(Context activity, String url, String title, boolean isTitleFix) {
        // Checks the network before starting the screen; when offline only an error toast is
        // shown.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("mUrl", url);
            // A plain page, not a contract: no sign button, as for a signed one.
            intent.putExtra("sign", 2);
            intent.putExtra("isTitleFix", isTitleFix);
            // A null title becomes an empty string, so the title bar shows nothing rather than
            // failing.
            intent.putExtra("mTitle", title == null ? "" : title);
            activity.startActivity(intent);
        } else {
            ToastUtil.showError("当前网络不可用，请检查你的网络设置");
        }
    }

    @Override
    protected SignViewModel createViewModel() {
        // The view model comes from the module's shared factory, tied to the application.
        return getViewModel(SignViewModel.class, CompanyViewModelFactory.getInstance(getApplication()));
    }
}

/*
 * Tests the home tab and company tab fragments against the in-process backend by hosting each
 * routed fragment in a bare FragmentActivity. host builds the activity, gets the fragment from
 * ARouter, adds it and waits out its first loads. until polls the main looper and, on timeout,
 * reports the messages of the running DialogX dialogs that dialogs collects. Activity results,
 * such as the scanner's or the join screen's, are handed to the fragment's onActivityResult by
 * hand, the way its activity would pass them on.
 */
package com.allen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.entity.BannerInfo;
import com.allen.common.entity.CompanyInfo;
import com.allen.common.http.ApiService;
import com.allen.common.http.RetrofitClients;
import com.allen.common.http.RetrofitUtil;
import com.allen.module_company.R;
import com.allen.module_company.activity.AddCompanyActivity;
import com.allen.module_company.activity.WorkListActivity;
import com.allen.module_company.fragment.HomeFragment;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.stacklabelview.StackLabel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.jzvd.Jzvd;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The home tab: banners, news paging, and joining a company by scanning its QR code. */
public class HomeTest extends BackendTest {

    /** Runs the main looper until the condition holds (at most 5 s). */
    static void until(BooleanSupplier condition) {
        // 250 rounds of idling plus a 20 ms sleep come to about 5 s. The condition is checked
        // before each round, so a condition that already holds returns without idling.
        for (int i = 0; i < 250; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("condition not reached; dialogs: " + dialogs());
    }

    /** Hosts the routed fragment in a plain activity and lets its first load finish. */
    static <T extends Fragment> T host(String route) {
        // commitNow adds the fragment synchronously, so its view exists by the time settle runs.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        @SuppressWarnings("unchecked")
        T fragment = (T) ARouter.getInstance().build(route).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        // Advancing the clock one second runs main-looper work posted with a delay, and the settle
        // after it lets any requests that work starts finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        return fragment;
    }

    /** The texts of the DialogX dialogs now showing (message dialogs and tips). */
    static String dialogs() {
        StringBuilder out = new StringBuilder();
        for (BaseDialog d : BaseDialog.getRunningDialogList()) {
            // A MessageDialog contributes its message and a WaitDialog its tip text; any other
            // dialog type is skipped.
            if (d instanceof MessageDialog) out.append(((MessageDialog) d).getMessage()).append('\n');
            if (d instanceof WaitDialog) out.append(((WaitDialog) d).getMessageContent()).append('\n');
        }
        return out.toString();
    }

    private static TextView rightText(HomeFragment home) {
        // The title bar's right text is the scan entry that these tests check and click.
        return ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) home.getView().findViewById(R.id.title_bar)).getRightTextView();
    }

    @Test
    public void showsBannersAndPagesNewsThenOpensOne() throws Exception {
        loginAs("13800000001");
        HomeFragment home = host("/company/home");
        View root = home.getView();

        Banner banner = root.findViewById(R.id.ad_banner);
        // Six banners come from the backend, and the first is read back as a BannerInfo to check
        // its title.
        assertEquals(6, banner.getAdapter().getRealCount());
        assertEquals("企业宣传片", ((BannerInfo) banner.getAdapter().getData(0)).getTitle());
        // a user in no company yet may join one: the scan entry shows
        assertEquals(View.VISIBLE, rightText(home).getVisibility());
        assertEquals("企业认证", rightText(home).getText().toString());

        RecyclerView news = root.findViewById(R.id.rv_news);
        // The first news page holds 20 items. Loading more fetches the rest to reach 22, after
        // which autoLoadMore returns false because no further page exists.
        assertEquals(20, news.getAdapter().getItemCount());
        SmartRefreshLayout refresh = root.findViewById(R.id.mRefresh);
        assertTrue(refresh.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        until(() -> news.getAdapter().getItemCount() == 22);
        assertFalse("no page after the last", refresh.autoLoadMore());
        home.onActivityResult(1011, Activity.RESULT_OK, null); // back from joining: news from page 1 again
        until(() -> news.getAdapter().getItemCount() == 20);

        // An unbounded height lets every news row be laid out, so the first row can be read and
        // clicked.
        news.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        news.layout(0, 0, 720, news.getMeasuredHeight());
        View first = news.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("星河精密新厂区正式投产", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.performClick();
        Intent web = nextStarted();
        // A news row opens a web page for its id, with the title fixed.
        assertTrue(web.getStringExtra("mUrl").endsWith("/web/exam/selectCompanyNew?newId=3001"));
        assertTrue(web.getBooleanExtra("isTitleFix", false));
    }

    @Test
    public void bannerClickFollowsItsType() throws Exception {
        HomeFragment home = host("/company/home");
        Banner banner = home.getView().findViewById(R.id.ad_banner);
        BannerInfo video = (BannerInfo) banner.getAdapter().getData(0);
        BannerInfo page = (BannerInfo) banner.getAdapter().getData(1);
        BannerInfo route = (BannerInfo) banner.getAdapter().getData(2);
        // logged out: the company check is refused, so the scan entry stays hidden
        assertTrue(rightText(home).getText().toString().isEmpty());

        // The banner's type picks the action. The first plays its click_url in the Jzvd player,
        // which is released afterward so later clicks start from no playing video.
        home.OnBannerClick(video, 0);
        assertEquals(video.getClick_url(), Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());
        Jzvd.releaseAllVideos();

        Class<?> webView = com.allen.module_main.activity.WebViewActivity.class;
        // The second opens the main module's web screen at the banner's URL.
        home.OnBannerClick(page, 1);
        Intent web = nextStarted();
        assertEquals(webView.getName(), web.getComponent().getClassName());
        assertEquals(page.getClick_url(), web.getStringExtra("mUrl"));

        Class<?> login = com.allen.module_me.activity.LoginSmsActivity.class;
        // The third is a route that needs a login: logged out, it opens the SMS login screen, and
        // after loginAs it opens the work list.
        home.OnBannerClick(route, 2);
        assertEquals(login.getName(), nextStarted().getComponent().getClassName());
        loginAs("13800000002");
        home.OnBannerClick(route, 2);
        assertEquals(WorkListActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Type 7, which the app doesn't handle, shows a tip asking for a newer app version and
        // starts nothing.
        home.OnBannerClick(new Gson().fromJson("{\"type\":7,\"title\":\"新功能\"}", BannerInfo.class), 3);
        until(() -> dialogs().contains("您的应用版本过低"));
        assertNull(nextStarted());
    }

    @Test
    public void scanOfACompanyKeyJoinsIt() throws Exception {
        String userId = loginAs("13800000003");
        HomeFragment home = host("/company/home");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");

        // The scan entry starts the scanner for a result with request code 2, and the same intent
        // also appears in the plain list of started activities.
        rightText(home).performClick();
        ShadowActivity host = shadowOf(home.requireActivity());
        ShadowActivity.IntentForResult scan = host.getNextStartedActivityForResult();
        assertEquals(2, scan.requestCode);
        assertEquals(scan.intent, host.getNextStartedActivity());
        // The scanner is built from that intent. Typing a code and pressing its button sets the
        // result that is then handed to the fragment.
        ScanUtil.ScanActivity scanner = Robolectric.buildActivity(ScanUtil.ScanActivity.class, scan.intent).setup().get();
        ((TextView) scanner.findViewById(android.R.id.input)).setText("company-1002-qr");
        scanner.findViewById(android.R.id.button1).performClick();
        // MainActivity hands every result on to its fragments
        home.onActivityResult(2, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The join screen is started after a background response, so the test polls until the
        // start is recorded, keeping the intent in a one-element array that the lambda writes.
        until(() -> (started[0] = host.getNextStartedActivityForResult()) != null);
        assertEquals(1011, started[0].requestCode);
        Intent add = started[0].intent;
        assertEquals(AddCompanyActivity.class.getName(), add.getComponent().getClassName());
        // The QR text for company 1002 resolves to that company's info, passed whole as a
        // Serializable extra.
        assertEquals(1002, ((CompanyInfo) add.getSerializableExtra("mCompanyInfo")).getId());
        AddCompanyActivity screen = Robolectric.buildActivity(AddCompanyActivity.class, add).setup().get();
        settle();
        assertEquals("顺达物流集团", ((TextView) screen.findViewById(R.id.tv_company)).getText().toString());
        // The join screen shows the company's name, its video count of 2 and its tags, and its
        // navigation button opens a dialog.
        assertEquals("视频·2", ((TextView) screen.findViewById(R.id.rb_video)).getText().toString());
        assertTrue(((StackLabel) screen.findViewById(R.id.tags)).getChildCount() > 0);
        screen.findViewById(R.id.bt_navi).performClick();
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());

        // Joining finishes the screen with RESULT_OK, after which the server's company check
        // answers 0 for this user.
        screen.findViewById(R.id.bt_join).performClick();
        until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("0", check(userId));

        // Handing the 1011 result back makes the fragment check again, and now that the user is in
        // a company, the scan entry hides.
        home.onActivityResult(1011, Activity.RESULT_OK, null);
        until(() -> rightText(home).getVisibility() == View.GONE);
    }

    @Test
    public void scanThatFailsOrNamesNoCompanyIsRefused() throws Exception {
        loginAs("13800000004");
        HomeFragment home = host("/company/home");
        ShadowActivity host = shadowOf(home.requireActivity());

        // A scan with empty text and a scan whose text names no company each produce their own
        // tip, and no screen is started for a result.
        home.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("")));
        until(() -> dialogs().contains("二维码扫描失败"));

        home.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("not-a-company")));
        until(() -> dialogs().contains("无效的企业二维码"));
        assertNull(host.getNextStartedActivityForResult());
    }

    @Test
    public void companyTabOpensItsEntries() throws Exception {
        loginAs("13800000005");
        Fragment company = host("/company/main");
        Class<?> videoExam = com.allen.module_company.activity.VideoExamActivity.class;
        // The company tab's exam entry opens the video-exam list with type 2, the same type the
        // exam list in the company tests uses.
        company.getView().findViewById(R.id.ll_exam).performClick();
        Intent exam = nextStarted();
        assertEquals(videoExam.getName(), exam.getComponent().getClassName());
        assertEquals(2, exam.getIntExtra("type", 0));
    }

    /** The company check as the server answers it for a user. */
    private static String check(String userId) {
        // The body is copied into a HashMap for createJsonRequest. The call blocks, then returns
        // the code inside the response's data.
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        return RetrofitClients.getInstance().create(ApiService.class)
                .verificationIsAddCompany(RetrofitUtil.createJsonRequest(new HashMap<>(body)))
                .blockingFirst().getData().getCode();
    }
}

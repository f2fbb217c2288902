/*
 * Checks module_me's screens end to end against the test backend: the Me tab inside MainActivity,
 * my-info, the profile editor with avatar upload, the QR code page, settings, about and the web
 * page screen. Most tests first log in through loginAs, then build an activity with Robolectric.
 * They press its views and call settle() so requests and posted work finish. Started activities
 * are read back from the shadows and, where the flow goes on, built from the captured intent. The
 * profile and right helpers read what the backend stored and what a settings row shows on screen.
 */
package com.allen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.ContactEntity;
import com.allen.common.entity.QrData;
import com.allen.common.http.ApiService;
import com.allen.common.http.RetrofitClient;
import com.allen.module_me.R;
import com.allen.module_me.activity.AboutActivity;
import com.allen.module_me.activity.ChangeActivity;
import com.allen.module_me.activity.MyInfoActivity;
import com.allen.module_me.activity.MyInfoEditActivity;
import com.allen.module_me.activity.PrivateActivity;
import com.allen.module_me.activity.QrCodeActivity;
import com.allen.module_me.activity.SettingActivity;
import com.allen.module_me.fragment.MeFragment;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.allen.module_company.activity.AddCompanyActivity;
import com.allen.module_main.activity.MainActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Me tab and the profile, QR code, settings and about screens behind it. */
public class MeTest extends BackendTest {

    /**
     * Resets the Me module's shared view-model factory after each test, so state held there does
     * not leak between tests.
     */
    @After
    public void dropFactory() {
        MeViewModelFactory.destroyInstance();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the profile straight from ApiService and blocks on its first emission. Assertions
     * therefore see what the backend stored, not what a screen shows.
     */
    private static ContactEntity profile(String phone) {
        return RetrofitClient.getInstance().create(ApiService.class).getUserInfo(phone).blockingFirst().getResult();
    }

    /**
     * Each row is a compound view; its right-hand text lives in the child with id tv_Right.
     */
    private static String right(Activity activity, int row) {
        return ((TextView) activity.findViewById(row).findViewById(R.id.tv_Right)).getText().toString();
    }

    /** MainActivity with the Me tab open (closed by the caller, which drops its image loads). */
    private static ActivityController<MainActivity> meTab() {
        // Marks the agreement as accepted before MainActivity starts.
        GlobalRepository.getInstance().setHasAgreemnet(true);
        // visible() attaches the window, so clicks and fragment views behave as on a device.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        main.get().findViewById(com.allen.module_main.R.id.rb_me).performClick();
        settle();
        return main;
    }

    /**
     * Looks through the fragments MainActivity has added for MeFragment. It fails the test if the
     * Me tab was never added.
     */
    private static View meView(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Me tab");
    }

    @Test
    public void meTabShowsTheProfileOpensItsScreensScansAndLogsOut() {
        loginAs("13900005001");
        ActivityController<MainActivity> first = meTab();
        MainActivity main = first.get();
        View root = meView(main);
        assertEquals(GlobalRepository.getInstance().getNickName(), ((TextView) root.findViewById(R.id.tv_name)).getText().toString());
        String code = ((TextView) root.findViewById(R.id.tv_code)).getText().toString();
        assertFalse(code.isEmpty());
        // The Me tab shows the same invite code that login put into GlobalRepository.
        assertEquals(code, GlobalRepository.getInstance().getInviteCode());
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_qr).getVisibility());
        // no avatar yet: the default one, the way to my info
        assertEquals(R.drawable.default_avatar, shadowOf(((ImageView) root.findViewById(R.id.iv_avatar)).getDrawable()).getCreatedFromResId());

        root.findViewById(R.id.iv_avatar).performClick();
        // The avatar opens my-info for a result, not as a plain start.
        Intent myInfo = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MyInfoActivity.class.getName(), myInfo.getComponent().getClassName());

        // a company scanned from the Me tab is offered to join, as from the home tab
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((CommonTitleBar) root.findViewById(R.id.title_bar)).getRightImageButton().performClick();
        settle();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ScanUtil.ScanActivity.class.getName(), scan.getComponent().getClassName());
        // Feeds a scan result back as if the scanner had returned it. The test expects the code to
        // lead to the add-company screen.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("company-1002-qr")));
        settle();
        assertEquals(AddCompanyActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // logout leaves a new main screen, whose Me tab shows the next user
        shadowOf(app()).clearNextStartedActivities();
        root.findViewById(R.id.rl_setting).performClick();
        Intent setting = nextStarted();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, setting).setup().get();
        activity.findViewById(R.id.btn_logout).performClick();
        settle();
        assertTrue(activity.isFinishing());
        assertFalse(GlobalRepository.getInstance().getLoginStatus());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Masks out the other flags, so the check passes as long as the clear-task bit is set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The first main screen is closed before the second login, so only the new screen's Me tab
        // is read.
        first.close();
        loginAs("13900005006");
        // try-with-resources closes the second controller even if the assertion fails.
        try (ActivityController<MainActivity> second = meTab()) {
            assertEquals(GlobalRepository.getInstance().getNickName(), ((TextView) meView(second.get()).findViewById(R.id.tv_name)).getText().toString());
        }
    }

    @Test
    public void myInfoShowsTheProfileAndOpensTheEditorAndTheQrCode() {
        loginAs("13900005002");
        MyInfoActivity activity = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        settle();
        // My-info sets RESULT_OK as soon as it opens, which the caller that started it for a
        // result receives.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("13900005002", right(activity, R.id.mi_phone));
        assertEquals(GlobalRepository.getInstance().getNickName(), right(activity, R.id.mi_nick));
        // An unset email shows placeholder text instead of an empty row.
        assertEquals("未设置", right(activity, R.id.mi_email));

        activity.findViewById(R.id.mi_nick).performClick();
        Intent edit = shadowOf(app()).getNextStartedActivity();
        assertEquals(MyInfoEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the whole profile as the serializable extra userInfo.
        assertEquals("13900005002", ((ContactEntity) edit.getSerializableExtra("userInfo")).getPhonenumber());

        // The invite code is set before the click, because the QR intent takes it from
        // GlobalRepository at that moment.
        GlobalRepository.getInstance().setInviteCode("INV001");
        activity.findViewById(R.id.mi_qr).performClick();
        Intent qr = shadowOf(app()).getNextStartedActivity();
        assertEquals(QrCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("INV001", qr.getStringExtra("inviteCode"));
        assertNotNull(qr.getSerializableExtra("userInfo"));
    }

    /**
     * Opens the QR page for the given intent and checks that an image was drawn. It returns the
     * caption shown under it.
     */
    private static String qrText(Intent intent) {
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class, intent).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_qr)).getDrawable());
        return ((TextView) activity.findViewById(R.id.tv_info)).getText().toString();
    }

    /**
     * The caption depends on which extras are present: userInfo with inviteCode, userInfo alone,
     * or qrInfo for a company. Each gives a different text.
     */
    @Test
    public void qrCodeShowsTheInviteThePersonalAndTheCompanyCode() {
        ContactEntity me = new ContactEntity();
        me.setNickname("小明");
        me.setUsername("u10001");
        Intent base = new Intent(app(), QrCodeActivity.class);
        assertEquals("扫一扫上面的二维码，输入我的小丫授权码",
                qrText(new Intent(base).putExtra("userInfo", me).putExtra("inviteCode", "INV001")));
        assertEquals("扫一扫上面的二维码，加我好友", qrText(new Intent(base).putExtra("userInfo", me)));
        QrData company = new QrData();
        company.setAction("add_company");
        company.setValue("KEY-1");
        assertEquals("扫一扫上面的二维码，加入公司", qrText(new Intent(base).putExtra("qrInfo", company)));
    }

    @Test
    public void editingTheProfileStoresItAndAnInvalidEmailIsRefused() {
        loginAs("13900005003");
        Intent intent = new Intent(app(), MyInfoEditActivity.class).putExtra("userInfo", profile("13900005003"));
        MyInfoEditActivity activity = Robolectric.buildActivity(MyInfoEditActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.tv_nick)).setText("新昵称");
        ((EditText) activity.findViewById(R.id.tv_signature)).setText("你好");
        ((EditText) activity.findViewById(R.id.tv_email)).setText("not-an-email");
        activity.findViewById(R.id.btn_update).performClick();
        settle();
        // A malformed email is refused with a tip before anything is sent, and the editor stays
        // open.
        assertEquals("请输入正确格式的邮箱", MeDialogs.tip());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.tv_email)).setText("me@example.com");
        activity.findViewById(R.id.btn_update).performClick();
        settle();
        // A valid email lets the update go through. The editor closes and the backend holds all
        // three changed fields.
        assertTrue(activity.isFinishing());
        ContactEntity stored = profile("13900005003");
        assertEquals("新昵称", stored.getNickname());
        assertEquals("你好", stored.getSignature());
        assertEquals("me@example.com", stored.getEmail());
    }

    @Test
    public void aPickedAvatarIsUploadedAndStored() throws Exception {
        loginAs("13900005004");
        // The editor is opened without a userInfo extra; only the picked image drives this test.
        MyInfoEditActivity activity = Robolectric.buildActivity(MyInfoEditActivity.class).setup().get();
        File picked = File.createTempFile("avatar", ".png");
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getPath());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(media);
        // Delivers the picked file straight to onActivityResult with request code 188, skipping
        // the picker screen.
        activity.onActivityResult(188, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, selection));
        // Settled twice, so work queued during the first pass also runs before the assertions.
        settle();
        settle();
        assertTrue(activity.isFinishing());
        String url = profile("13900005004").getHeadiconl();
        // The stored avatar URL must point into the backend's files path. The URL is the failure
        // message, so a mismatch shows what was stored.
        assertTrue(url, url.startsWith(backend.baseUrl() + "files/avatar_"));
    }

    @Test
    public void settingShowsTheInstalledVersionAndOpensItsRows() {
        loginAs("13900005005");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle();
        // The version row shows the installed app version.
        assertEquals("V1.0", right(activity, R.id.mi_version));
        activity.findViewById(R.id.mi_change).performClick();
        assertEquals(ChangeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.mi_about).performClick();
        Intent about = shadowOf(app()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

        // the customer phone comes with the version
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The about screen shows the customer phone and the version it gets alongside it.
        assertEquals("4008001234", ((TextView) aboutActivity.findViewById(R.id.tv_tel)).getText().toString());
        assertEquals("V1.0.1", ((TextView) aboutActivity.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void privatePageTakesItsTitleFromTheType() {
        // The type extra private selects the title, and the url extra is what the WebView loads.
        Intent intent = new Intent(app(), PrivateActivity.class)
                .putExtra("url", backend.baseUrl() + "web/page/recruit").putExtra("type", "private");
        PrivateActivity activity = Robolectric.buildActivity(PrivateActivity.class, intent).setup().get();
        assertEquals("隐私政策", ((CommonTitleBar) activity.findViewById(R.id.title_bar)).getCenterTextView().getText().toString());
        assertEquals(backend.baseUrl() + "web/page/recruit", shadowOf((android.webkit.WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}

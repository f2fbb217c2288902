/*
 * Checks WeChatUtil.openMiniApp under Robolectric. With no WeChat package, it must show a
 * WaitDialog warning. With a package signed as the SDK expects and a ContentProvider at the SDK's
 * authority, the launch must reach that provider with the mini program id and page.
 */
package com.allen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import com.allen.common.util.WeChatUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The WeChat mini program: a warning without WeChat, the request to WeChat with it. */
public class WeChatTest extends AppTest {

    /** Stands in for WeChat's provider on the test device and keeps what it was asked. */
    public static class WeChatProvider extends ContentProvider {
        /**
         * These are static so the test can read the last query without a handle on the provider
         * instance; each query overwrites them.
         */
        static Uri uri;
        static String[] args;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri u, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            uri = u;
            args = selectionArgs;
            return new MatrixCursor(new String[]{"_id"});
        }

        @Override
        public String getType(Uri u) {
            return null;
        }

        @Override
        public Uri insert(Uri u, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri u, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri u, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void warnsWhenWeChatIsMissing() {
        // Nothing is installed here, so the utility must warn instead of launching.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeChatUtil.openMiniApp(activity, "gh_mini");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请安装微信", String.valueOf(WaitDialog.getMessage()));
    }

    @Test
    public void sendsTheMiniProgramRequestToWeChat() throws Exception {
        // WeChat on the device: the package, signed with the certificate the SDK checks for
        String sdkClass;
        // Reads the SDK's class file bytes from the classpath.
        try (InputStream in = WeChatUtil.class.getClassLoader()
                .getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            // ISO-8859-1 maps each byte to exactly one char, so the regex can scan the raw bytes.
            sdkClass = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        // Takes the first hex run of at least 200 characters that starts with this prefix;
        // Signature accepts it as a hex string.
        Matcher cert = Pattern.compile("3082[0-9a-f]{200,}").matcher(sdkClass);
        cert.find();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(cert.group())};
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        // Registers the recording provider under the authority the SDK queries.
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");

        WeChatUtil.openMiniApp(activity, "gh_mini");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(WeChatProvider.uri);
        assertEquals("/launchWXMiniprogram", WeChatProvider.uri.getPath());
        // The mini program id is expected as the second selection argument, and the failure
        // message lists all of them.
        assertEquals(Arrays.toString(WeChatProvider.args), "gh_mini", WeChatProvider.args[1]);

        WeChatUtil.openMiniApp(activity, "gh_mini", "pages/job/index?id=2001");
        shadowOf(Looper.getMainLooper()).idle();
        // The overload with a page path must pass the path as the third argument.
        assertEquals("the page asked for", "pages/job/index?id=2001", WeChatProvider.args[2]);
    }
}

/*
 * Drives the password and complaint screens against the test backend. Each test logs a seeded
 * phone in, builds the activity with Robolectric, types into fields, clicks and settles, then
 * checks the toast or dialog text. The password tests end by logging in over the API with the new
 * password, which proves the server stored it.
 */
package com.allen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.common.entity.Result;
import com.allen.common.http.ApiService;
import com.allen.common.http.RetrofitClient;
import com.allen.common.http.RetrofitUtil;
import com.allen.module_me.R;
import com.allen.module_me.activity.ChangeActivity;
import com.allen.module_me.activity.ComplaintActivity;
import com.allen.module_me.activity.ForgotActivity;
import com.allen.module_me.activity.LoginSmsActivity;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Passwords (change, forgot) and complaints. */
public class AccountTest extends BackendTest {

    /**
     * Drops the me-module view-model factory after every test, so tests don't share the instance
     * one of them built.
     */
    @After
    public void dropFactory() {
        MeViewModelFactory.destroyInstance();
    }

    /**
     * Logs in directly through ApiService with an encrypted JSON request and blocks for the
     * answer; the returned code is 0 when the server accepts the password.
     */
    private static int passwordLogin(String phone, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phonenumber", phone);
        map.put("password", password);
        Result<?> result = RetrofitClient.getInstance().create(ApiService.class)
                .login(RetrofitUtil.createJsonEncryptRequest(map)).blockingFirst();
        return result.getCode();
    }

    /**
     * Fills the old, new and confirm fields, then submits and settles before the caller asserts.
     */
    private static void change(ChangeActivity activity, String old, String pwd, String confirm) {
        type(activity, R.id.et_old, old);
        type(activity, R.id.et_pwd, pwd);
        type(activity, R.id.et_con_pwd, confirm);
        activity.findViewById(R.id.btn_next).performClick();
        settle();
    }

    @Test
    public void changingThePasswordChecksItAndTheServerChecksTheOldOne() {
        loginAs("13800000000");  // seeded with password 12345678
        ChangeActivity activity = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        // The first two attempts are refused with toasts: first a new password under eight
        // characters, then a confirm that differs.
        change(activity, "12345678", "short", "short");
        assertEquals("密码长度至少为8位", MeDialogs.toast());
        change(activity, "12345678", "abcdefgh", "abcdefgx");
        assertEquals("两次输入的密码不一致", MeDialogs.toast());

        // A wrong old password brings the server's refusal in a dialog, and the screen stays open
        // so the user can retry.
        change(activity, "wrong-old", "abcdefgh", "abcdefgh");
        assertEquals("原密码错误", MeDialogs.pressOk());
        assertFalse(activity.isFinishing());

        change(activity, "12345678", "abcdefgh", "abcdefgh");
        assertEquals("密码修改成功", MeDialogs.pressOk());
        assertTrue(activity.isFinishing());
        assertEquals(0, passwordLogin("13800000000", "abcdefgh"));
    }

    @Test
    public void forgotPasswordFromTheLoginScreenResetsItBySmsCode() {
        loginAs("13900006001");
        LoginSmsActivity login = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        ((CommonTitleBar) login.findViewById(R.id.title_bar)).getRightTextView().performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForgotActivity.class.getName(), intent.getComponent().getClassName());

        ForgotActivity activity = Robolectric.buildActivity(ForgotActivity.class, intent).setup().get();
        type(activity, R.id.et_phone, "13900006001");
        assertTrue(activity.findViewById(R.id.btn_code).isEnabled());
        activity.findViewById(R.id.btn_code).performClick();
        settle();
        assertFalse(activity.findViewById(R.id.btn_code).isEnabled());

        // The code comes from the test backend's record of the last SMS sent to this phone.
        type(activity, R.id.et_code, backend.lastSmsCode("13900006001"));
        type(activity, R.id.et_pwd, "newpass99");
        activity.findViewById(R.id.btn_next).performClick();
        settle();
        assertEquals("密码已重置", MeDialogs.pressOk());
        assertTrue(activity.isFinishing());
        assertEquals(0, passwordLogin("13900006001", "newpass99"));
    }

    @Test
    public void aComplaintIsSentAfterConfirmingAndTheServersAnswerShown() {
        loginAs("13900006002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class)
                .putExtra("complaintUser", true).putExtra("complaintUserId", "10001");
        ComplaintActivity activity = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Five complaint reasons are listed; clicking the second one asks for confirmation first.
        assertEquals(5, list.getAdapter().getItemCount());

        list.getChildAt(1).performClick();
        settle();
        // Pressing OK sends the complaint, and the following settle lets its answer arrive before
        // the tip is read.
        assertEquals("您确定要提交投诉信息吗？", MeDialogs.pressOk());
        settle();
        assertEquals("投诉已提交", MeDialogs.tip());
    }
}

/*
 * Drives the SMS login screen against the test backend and checks what a login leaves in
 * GlobalRepository. The requestCode helper opens the screen, types a phone number and asks for a
 * code. Each test then types either the code the backend recorded for that number or a code that
 * differs from it in one digit, presses login and settles.
 */
package com.allen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.allen.common.contast.GlobalRepository;
import com.allen.module_me.R;
import com.allen.module_me.activity.LoginSmsActivity;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** SMS login at /mine/LoginSms against the backend stand-in. */
public class LoginTest extends BackendTest {

    /**
     * Resets the Me module's shared view-model factory after each test, so state held there does
     * not carry into the next test's activities.
     */
    @After
    public void dropFactory() {
        MeViewModelFactory.destroyInstance();
    }

    /**
     * Returns the screen still open, so the caller can type a code into it. settle() lets the code
     * request finish before the caller reads the code back from the backend.
     */
    private static LoginSmsActivity requestCode(String phone) {
        LoginSmsActivity activity = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.btn_code).performClick();
        settle();
        return activity;
    }

    @Test
    public void smsLoginWithThePrintedCodeStoresTheLogin() {
        LoginSmsActivity activity = requestCode("13900001111");
        TextView btnCode = activity.findViewById(R.id.btn_code);
        // A successful request turns the code button into a disabled countdown whose text ends
        // with this suffix.
        assertTrue(btnCode.getText().toString().endsWith("s后重新发送"));
        assertFalse(btnCode.isEnabled());

        ((EditText) activity.findViewById(R.id.et_code)).setText(backend.lastSmsCode("13900001111"));
        activity.findViewById(R.id.btn_login).performClick();
        settle();

        GlobalRepository repo = GlobalRepository.getInstance();
        assertTrue(activity.isFinishing());
        assertTrue(repo.getLoginStatus());
        assertEquals("13900001111", repo.getPhone());
        assertFalse(repo.getUserId().isEmpty());
        assertFalse(repo.getNickName().isEmpty());
        assertFalse(repo.getLoginToken().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        LoginSmsActivity activity = requestCode("13900002222");
        String code = backend.lastSmsCode("13900002222");
        // Changes only the first digit, so the code keeps its length but can never match. For
        // example, 123456 becomes 223456 and 482913 becomes 182913.
        String wrong = (code.charAt(0) == '1' ? "2" : "1") + code.substring(1);
        ((EditText) activity.findViewById(R.id.et_code)).setText(wrong);
        activity.findViewById(R.id.btn_login).performClick();
        settle();

        // A refused code leaves the screen open and the user logged out. The server's message
        // appears as the latest DialogX tip.
        assertFalse(activity.isFinishing());
        assertFalse(GlobalRepository.getInstance().getLoginStatus());
        assertEquals("验证码错误或已过期", MeDialogs.tip());
    }
}

/*
 * Walks the e-wallet through its screens under Robolectric: the wallet tab fragment, the real-name
 * upload, the bank card form and the SMS check, then the wallet info, charge and withdraw screens.
 * Each screen is built by start from the intent the previous one recorded, and confirm presses OK
 * on the tip dialog a screen shows. Some tests set up the account state directly through
 * ApiService calls, and body adds the logged-in userId to each of them.
 */
package com.allen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.WalletInfo;
import com.allen.common.http.ApiService;
import com.allen.common.http.RetrofitClients;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.util.RegularUtils;
import com.allen.module_wallet.R;
import com.allen.module_wallet.activity.OpenWalletActivity;
import com.allen.module_wallet.activity.SmsSendActivity;
import com.allen.module_wallet.activity.UploadImageActivity;
import com.allen.module_wallet.activity.WalletActivity;
import com.allen.module_wallet.activity.WalletChargeActivity;
import com.allen.module_wallet.activity.WalletInfoActivity;
import com.allen.module_wallet.activity.WalletMoreInfoActivity;
import com.allen.module_wallet.activity.WalletWithDrawActivity;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The e-wallet: opening it step by step from the wallet tab, then charge and withdraw. */
public class WalletTest extends BackendTest {

    /**
     * The ID number shared by the screen flow and submitRealName; the bad-number test uses one
     * that differs from it only in the last character.
     */
    static final String ID = "11010519491231002X";

    @Test
    public void newUserOpensTheWalletFromTheTabAndSeesTheCardAndBalance() throws Exception {
        loginAs("13900001111");
        // A bare AppCompatActivity hosts the wallet tab fragment that ARouter resolves from its
        // route.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Fragment tab = (Fragment) ARouter.getInstance().build("/wallet/home").navigation();
        // commitNow attaches the fragment synchronously, so its view exists for the checks below.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        View home = tab.getView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_info).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.card).getVisibility());
        assertFalse("the balance row is part of the card", home.findViewById(R.id.tv_balance1).isShown());

        // The open button must start the real-name upload screen, which start then checks and
        // builds.
        home.findViewById(R.id.ll_open).performClick();
        UploadImageActivity upload = start(UploadImageActivity.class);
        type(upload, R.id.et_name, "张三丰");
        type(upload, R.id.et_code, ID);
        type(upload, R.id.et_address, "北京市朝阳区建国路1号");
        upload.findViewById(R.id.tv_date_start).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 5 is June and the field reads 2015-06-09.
        picker.updateDate(2015, 5, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog button clicks are delivered through a handler message, so the looper is
        // idled before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2015-06-09", text(upload, R.id.tv_date_start));
        upload.findViewById(R.id.rb_long).performClick();
        assertEquals(View.GONE, upload.findViewById(R.id.ll_date_end).getVisibility());
        pickPhoto(upload, R.id.rl_person);
        pickPhoto(upload, R.id.rl_country);
        upload.findViewById(R.id.btn_submit).performClick();
        settle();
        // Submitting must end in a tip dialog, whose message confirm returns after pressing OK.
        assertEquals("实名信息已提交", confirm());

        OpenWalletActivity open = start(OpenWalletActivity.class);
        assertTrue(upload.isFinishing());
        type(open, R.id.et_phone, "13900002222");
        type(open, R.id.et_bank, "6222021234567890123");
        open.findViewById(R.id.btn_submit).performClick();
        settle();

        SmsSendActivity sms = start(SmsSendActivity.class);
        assertTrue(open.isFinishing());
        // Asking for a code starts the countdown, which disables the button.
        sms.findViewById(R.id.btn_code).performClick();
        settle();
        assertFalse("the countdown runs once a code is sent", sms.findViewById(R.id.btn_code).isEnabled());
        // The backend keeps the last code sent to each phone; the card's phone receives it, not
        // the login phone.
        String code = backend.lastSmsCode("13900002222");
        // This picks a code sure to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(sms, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        sms.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("验证码错误或已过期", confirm());
        // A wrong code shows a tip but keeps the SMS screen open for another try.
        assertFalse(sms.isFinishing());
        type(sms, R.id.et_code, code);
        sms.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("开户成功", confirm());
        assertTrue(sms.isFinishing());

        // back on the tab: the card and its balance
        host.pause().resume();
        // The host's pause and resume above make the tab load again; once settled, the card takes
        // the place of the info text and the open button.
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.card).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_info).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_open).getVisibility());
        assertEquals("0.00", ((TextView) home.findViewById(R.id.tv_balance)).getText().toString());
        home.findViewById(R.id.ll_card).performClick();
        WalletInfoActivity info = start(WalletInfoActivity.class);
        assertEquals("0.00", text(info, R.id.tv_balance));
        info.findViewById(R.id.rl_more).performClick();
        WalletMoreInfoActivity more = start(WalletMoreInfoActivity.class);
        // The more-info screen must show the holder's name and ID number masked in exactly these
        // forms.
        assertEquals("*三丰", text(more, R.id.tv_name));
        assertEquals("110105********002X", text(more, R.id.tv_id));
    }

    @Test
    public void chargeIsAnsweredUnpaidAndWithdrawalIsDeclined() {
        // The account is opened through the API; the second phone is the one bound to the card and
        // the one that receives the SMS code.
        WalletInfo wallet = openWalletThroughTheApi("13900003333", "13900004444");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletInfoActivity.class).putExtra("mWalletInfo", wallet);
        WalletInfoActivity info = Robolectric.buildActivity(WalletInfoActivity.class, intent).setup().get();
        settle();
        assertEquals(wallet.getMediumId(), text(info, R.id.tv_bank));

        info.findViewById(R.id.bt_charge).performClick();
        WalletChargeActivity charge = start(WalletChargeActivity.class);
        // The card number is shown with its middle digits starred and spaced; with the spaces
        // stripped, 6222021234567890123 must read 6222********0123.
        assertEquals("6222********0123", text(charge, R.id.et_bank).replace(" ", ""));
        type(charge, R.id.et_money, "100");
        charge.findViewById(R.id.bt_submit).performClick();
        settle();
        // Advances the main looper's clock by 3.5 s so that work the charge screen posted with a
        // delay runs, then settles again before the tip is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        settle();
        assertEquals("充值未到账：支付服务未收到付款（unpaid）", confirm());
        // An unpaid charge still closes the charge screen once its tip is confirmed, while the
        // declined withdrawal below keeps its screen open.
        assertTrue(charge.isFinishing());

        info.findViewById(R.id.bt_withdraw).performClick();
        WalletWithDrawActivity withdraw = start(WalletWithDrawActivity.class);
        assertEquals("0.00", text(withdraw, R.id.tv_balance));
        type(withdraw, R.id.et_money, "50");
        withdraw.findViewById(R.id.bt_submit).performClick();
        settle();
        assertEquals("提现服务暂不可用，未打款（payout service unavailable）", confirm());
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void aBadIdNumberIsRefusedBeforeAnythingIsSent() {
        loginAs("13900005555");
        UploadImageActivity upload = Robolectric.buildActivity(UploadImageActivity.class).setup().get();
        settle();
        type(upload, R.id.et_name, "李四");
        // This number differs from ID only in its last character, and the form itself must refuse
        // it.
        type(upload, R.id.et_code, "110105194912310021");
        upload.findViewById(R.id.btn_submit).performClick();
        settle();
        // The refusal is shown as a WaitDialog message, read back through its static getter.
        assertEquals("请输入正确的身份证号", WaitDialog.getMessage().toString());
        // The backend still answers -1 for this user's account info, so the refused form sent
        // nothing.
        assertEquals(-1, api().getOpenAccountInfo(body(new HashMap<>())).blockingFirst().getRetCode());

        // RegularUtils.isIDNumber is checked directly: a lowercase final x passes, while an
        // impossible month or a 17-character number fails.
        assertTrue(RegularUtils.isIDNumber("11010519491231002x"));
        assertFalse(RegularUtils.isIDNumber("110105194913310028")); // month 13
        assertFalse(RegularUtils.isIDNumber("11010519491231002"));
    }

    @Test
    public void thePendingApplicationLeadsFromTheWalletScreenToTheSmsStep() {
        String phone = "13900006666";
        loginAs(phone);
        // The real-name info and the card go in through the API, but no SMS code is checked, so
        // the application stays pending.
        submitRealName();
        HashMap<String, Object> card = new HashMap<>();
        card.put("mobileNo", phone);
        card.put("bindMedium", "6222021234567890123");
        api().openWalletAccount(body(card)).blockingFirst();

        ARouter.getInstance().build("/wallet/eWallet").navigation();
        // The wallet screen forwards to the SMS step and finishes itself; start has used up its
        // own intent, so the next one recorded is the forward.
        WalletActivity wallet = start(WalletActivity.class);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SmsSendActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(wallet.isFinishing());

        // the wallet tab leads there too, once: coming back to the tab stays on it
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Fragment tab = (Fragment) ARouter.getInstance().build("/wallet/home").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        assertEquals(SmsSendActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        host.pause().resume();
        settle();
        // Resuming the host afterwards starts nothing more, because the tab forwards only once.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    /** Starts the activity the app asked for last, checks its class, and lets its first load settle. */
    private static <T extends Activity> T start(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // start; when none is recorded, the intent is null and getComponent throws a
        // NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the recorded intent, so its extras reach the screen; setup
        // runs create, start and resume.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Chooses "from the album" in the photo popup; the gallery (a device) answers with a PNG file. */
    private static void pickPhoto(Activity a, int row) throws Exception {
        a.findViewById(row).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup's option is found by its label text anywhere in the dialog's view tree.
        clickText((ViewGroup) popup.getWindow().getDecorView(), "从相册选择");
        File png = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(png.getPath());
        // Calls the selector's static result listener directly with one medium whose compressed
        // path is the PNG.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        settle(); // the selector refuses a second call within 800 ms
    }

    /**
     * Searches depth-first for the first TextView whose text equals label and returns the result
     * of its performClick, or false when no view matches.
     */
    private static boolean clickText(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
                return v.performClick();
            }
            if (v instanceof ViewGroup && clickText((ViewGroup) v, label)) {
                return true;
            }
        }
        return false;
    }

    /** Presses OK on the tip dialog shown last and returns its message. */
    private static String confirm() {
        List<BaseDialog> running = BaseDialog.getRunningDialogList();
        MessageDialog tip = null;
        // The loop keeps the last MessageDialog in the running list and skips other dialog types
        // such as WaitDialog.
        for (BaseDialog d : running) {
            if (d instanceof MessageDialog) {
                tip = (MessageDialog) d;
            }
        }
        String message = tip.getMessage().toString();
        // The OK listener is called directly with a null view, then the dialog is dismissed and
        // pending work runs.
        tip.getOkButtonClickListener().onClick(tip, null);
        tip.dismiss();
        settle();
        return message;
    }

    private static ApiService api() {
        return RetrofitClients.getInstance().create(ApiService.class);
    }

    /**
     * Adds userId to the caller's map in place and turns the map into a JSON request body.
     */
    private static RequestBody body(HashMap<String, Object> map) {
        map.put("userId", GlobalRepository.getInstance().getUserId());
        return RetrofitUtil.createJsonRequest(map);
    }

    /**
     * Sends the real-name step with the shared ID and fixed values, and requires retCode 1.
     */
    private static void submitRealName() {
        HashMap<String, Object> id = new HashMap<>();
        id.put("certNo", ID);
        id.put("custName", "王五");
        id.put("isLongTerm", 1);
        id.put("startDate", "2015-06-09");
        id.put("endDate", "");
        id.put("frontImg", "aW1n");
        id.put("backImg", "aW1n");
        id.put("address", "北京");
        assertEquals(1, api().openAccountRealImg(body(id)).blockingFirst().getRetCode());
    }

    /** The opening steps through the API, as the screens send them; returns the opened wallet. */
    private static WalletInfo openWalletThroughTheApi(String user, String bankPhone) {
        loginAs(user);
        submitRealName();
        HashMap<String, Object> card = new HashMap<>();
        card.put("mobileNo", bankPhone);
        card.put("bindMedium", "6222021234567890123");
        api().openWalletAccount(body(card)).blockingFirst();
        api().sendScode(body(new HashMap<>())).blockingFirst();
        HashMap<String, Object> code = new HashMap<>();
        code.put("scode", backend.lastSmsCode(bankPhone));
        assertEquals(1, api().scodeVerify(body(code)).blockingFirst().getRetCode());
        BaseResponse<WalletInfo> opened = api().getOpenAccountInfo(body(new HashMap<>())).blockingFirst();
        // The opened account must report isBind 4 before it is returned.
        assertEquals(4, opened.getData().getIsBind());
        return opened.getData();
    }
}

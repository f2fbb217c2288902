/*
 * Covers adding an Alipay account, the three payout modes of the Alipay screen, and the payment
 * strategy's callback. The account and payout tests go through the screens against the test
 * backend and read back toasts, tips and confirm dialogs. The last test calls EasyPay directly
 * with a bare activity and records which callback fires.
 */
package com.allen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.allen.common.alipay.AliPay;
import com.allen.common.alipay.AlipayInfoImpli;
import com.allen.common.alipay.EasyPay;
import com.allen.common.alipay.callback.IPayCallback;
import com.allen.common.entity.AliPayResponse;
import com.allen.common.entity.CardInfo;
import com.allen.common.http.ApiService;
import com.allen.common.http.RetrofitClient;
import com.allen.module_me.R;
import com.allen.module_me.activity.AddAliPayActivity;
import com.allen.module_me.activity.AliPayActivity;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Alipay accounts and payouts (/mine/AddAliPay, /mine/AliPay) and the Alipay payment strategy. */
public class AliPayTest extends BackendTest {

    @After
    public void dropFactory() {
        MeViewModelFactory.destroyInstance();
    }

    @Test
    public void addingAnAccountNeedsTheSameAccountTwiceAndTheServersYes() {
        loginAs("13900004001");
        AddAliPayActivity activity = Robolectric.buildActivity(AddAliPayActivity.class).setup().get();
        type(activity, R.id.et_account, "pay@example.com");
        type(activity, R.id.et_account_confirm, "pay@example.org");
        type(activity, R.id.et_name, "张三");
        // Mismatched accounts are caught by the screen, which shows a tip and stays open.
        activity.findViewById(R.id.btn_add).performClick();
        settle();
        assertEquals("两次输入的支付宝账号不一致", MeDialogs.tip());
        assertFalse(activity.isFinishing());

        // two empty accounts pass the screen's check; the server refuses them and the screen stays
        type(activity, R.id.et_account, "");
        type(activity, R.id.et_account_confirm, "");
        activity.findViewById(R.id.btn_add).performClick();
        settle();
        assertEquals("请输入支付宝账号", MeDialogs.tip());
        assertFalse(activity.isFinishing());

        // The name typed earlier is still in its field, so only the two accounts are retyped here.
        type(activity, R.id.et_account, "pay@example.com");
        type(activity, R.id.et_account_confirm, "pay@example.com");
        activity.findViewById(R.id.btn_add).performClick();
        settle();
        assertTrue(activity.isFinishing());
        // Reads the saved account back through the API for the logged-in user's id, which proves
        // the server stored both the account and the real name.
        AliPayResponse stored = RetrofitClient.getInstance().create(ApiService.class)
                .getAliPay(com.allen.common.contast.GlobalRepository.getInstance().getUserId()).blockingFirst().getResult();
        assertEquals("pay@example.com", stored.getAccount());
        assertEquals("张三", stored.getRealname());
    }

    /**
     * Builds the payout screen from the intent, fills the name only when one is given, types the
     * amount and submits; the caller then checks whatever the screen showed.
     */
    private static AliPayActivity payout(Intent intent, String amount, String name) {
        AliPayActivity activity = Robolectric.buildActivity(AliPayActivity.class, intent).setup().get();
        if (name != null) {
            type(activity, R.id.et_name, name);
        }
        type(activity, R.id.et_crash, amount);
        activity.findViewById(R.id.btn_next).performClick();
        settle();
        return activity;
    }

    @Test
    public void aPayoutInEachModeIsDeclinedByThePaymentService() {
        loginAs("13900004002");
        // Every payout that reaches the backend in this test ends with this same refusal from its
        // payout service, shown in a dialog with an OK button.
        String declined = "提现服务暂不可用，未打款（payout service unavailable）";
        Intent base = new Intent(RuntimeEnvironment.getApplication(), AliPayActivity.class);

        CardInfo card = new CardInfo();
        card.setBankid("6222020000000001");
        // In e-wallet mode, the card number comes from the CardInfo extra and is shown in the
        // account field, and no name is typed.
        AliPayActivity eWallet = payout(new Intent(base).putExtra("eWallet", card), "10", null);
        assertEquals("6222020000000001", ((TextView) eWallet.findViewById(R.id.et_card)).getText().toString());
        assertEquals(declined, MeDialogs.pressOk());
        assertFalse(eWallet.isFinishing());

        // In add mode, the account field is editable and starts empty, so the first submit is
        // stopped by a tip before any request.
        AliPayActivity add = payout(new Intent(base).putExtra("addAliPay", true), "10", "张三");
        assertTrue(add.findViewById(R.id.et_card).isEnabled());
        // the account is required in this mode
        assertEquals("请输入提现账号", MeDialogs.tip());
        type(add, R.id.et_card, "pay@example.com");
        add.findViewById(R.id.btn_next).performClick();
        settle();
        assertEquals(declined, MeDialogs.pressOk());

        AliPayResponse saved = new AliPayResponse();
        saved.setAccount("pay@example.com");
        saved.setRealname("张三");
        // In saved-account mode, the name comes from the AliPayResponse extra; an amount of 0 is
        // rejected on the screen, and 5 then goes to the server.
        AliPayActivity ali = payout(new Intent(base).putExtra("aliPay", saved), "0", null);
        assertEquals("张三", ((TextView) ali.findViewById(R.id.et_name)).getText().toString());
        assertEquals("提现金额须大于0", MeDialogs.tip());
        type(ali, R.id.et_crash, "5");
        ali.findViewById(R.id.btn_next).performClick();
        settle();
        assertEquals(declined, MeDialogs.pressOk());
        assertFalse(ali.isFinishing());
    }

    @Test
    public void easyPayReachesTheCallbackWithTheUnpaidAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlipayInfoImpli info = new AlipayInfoImpli();
        // A minimal order string, since the test expects the failure path rather than a real
        // payment.
        info.setOrderInfo("app_id=1&biz_content={}&sign=x");
        // Collects every callback, so the assertions can check that exactly one fired.
        List<String> answers = new ArrayList<>();
        EasyPay.pay(new AliPay(), activity, info, new IPayCallback() {
            @Override
            public void success() {
                answers.add("success");
            }

            @Override
            public void failed(int errCode, String errMsg) {
                answers.add(errCode + " " + errMsg);
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        });
        settle();
        // There is only one answer, and it comes from the failed callback with its code and
        // message, not from success or cancel.
        assertEquals(1, answers.size());
        assertEquals("4000 支付服务不可用", answers.get(0));
    }
}

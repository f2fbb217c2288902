/*
 * Drives the company module's screens against the in-process backend. Each test logs in its own
 * phone number through loginAs, joins seeded companies through the API where it needs to, and
 * opens a screen by its ARouter route. It then clicks, types and feeds back activity results as
 * the user and the system would. Robolectric records a started activity instead of running it, so
 * open and start read the recorded Intent, build its activity class, run it through setup and
 * settle its background requests. row forces a fixed layout so that a RecyclerView creates view
 * holders that can be read or clicked.
 */
package com.allen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.http.ApiService;
import com.allen.common.http.RetrofitClient;
import com.allen.common.http.RetrofitUtil;
import com.allen.module_company.R;
import com.allen.module_company.activity.BindCompanyActivity;
import com.allen.module_company.activity.ExamActivity;
import com.allen.module_company.activity.SetCompanyIncomeActivity;
import com.allen.module_company.activity.SignActivity;
import com.allen.module_company.activity.VideoExamActivity;
import com.allen.module_company.activity.WebViewActivity;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The company tab's videos and exams, contracts and signing, and the two company screens. */
public class CompanyTabTest extends BackendTest {


    /** Starts the screen of a route (given its extras) as ARouter does, and returns it set up. */
    static <T extends Activity> T open(Postcard postcard) {
        // The route's navigation starts its activity from the application context, so its Intent
        // is read back from the application's shadow and then built by start.
        postcard.navigation();
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> Class<T> classOf(Intent intent) {
        // Resolves the activity class named in the intent's component. The cast is unchecked, so a
        // caller that expects the wrong type fails at its assignment.
        try {
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T extends Activity> T start(Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible.
        // settle then lets the screen's first requests complete and deliver what they post.
        T activity = Robolectric.buildActivity(CompanyTabTest.<T>classOf(intent), intent).setup().get();
        settle();
        return activity;
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        // Without a measure and layout pass, a RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null. The 1080x1920 size has to be large enough
        // for row i to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps row i of a list as the user would. */
    static void tapRow(RecyclerView list, int i) {
        row(list, i).performClick();
        // The click handler may post work to the main looper, and idling runs that work before the
        // caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String rowText(RecyclerView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    /** Joins the user to these companies through the API, as scanning their QR codes does. */
    static void join(String userId, int... companyIds) {
        // Each id is sent as its own addCompany request and waited on, so every company is joined
        // before the screen under test loads.
        for (int id : companyIds) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("companyId", id);
            map.put("userId", userId);
            RetrofitClient.getInstance().create(ApiService.class)
                    .addCompany(RetrofitUtil.createJsonRequest(map)).blockingFirst();
        }
    }

    /** Answers the current question by tapping the options at these positions. */
    static void answer(ExamActivity exam, int... options) {
        RecyclerView list = exam.findViewById(R.id.rv_answer);
        // Positions are tapped in the order given, so a repeated position taps the same option
        // again.
        for (int option : options) tapRow(list, option);
        View next = exam.findViewById(R.id.btn_next);
        // The next button must already be visible after the taps, which shows the question counts
        // as answered. Clicking it moves on or submits, and settle waits for any request that
        // follows.
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        settle();
    }

    @Test
    public void examsArePassedOrFailedAndTheListShowsTheStoredScores() {
        // Joins companies 1001 and 1003. Type 2 opens the exam list, which then has two rows,
        // neither one taken yet.
        join(loginAs("13900000001"), 1001, 1003);
        VideoExamActivity list = open(ARouter.getInstance().build("/Work/videoExam").withInt("type", 2));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("0分 未考试", rowText(rows, 0, R.id.tv_score));

        tapRow(rows, 0);
        // A tapped row starts the exam for a result, passing the exam id and the pass mark of 60
        // as extras.
        IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals("1", started.intent.getStringExtra("examId"));
        assertEquals(60, started.intent.getIntExtra("passPoint", 0));
        ExamActivity exam = start(started.intent);
        assertEquals("入职安全知识考试", ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) exam.findViewById(R.id.title_bar)).getCenterTextView().getText().toString());
        answer(exam, 0);            // single choice, right: 30
        exam.onBackPressed();       // past the first question leaving asks first
        assertEquals("确定要退出考试吗？", MeDialogs.message().getMessage().toString());
        assertFalse(exam.isFinishing());
        // Dismissing the confirm dialog keeps the exam open on the current question.
        MeDialogs.message().dismiss();
        answer(exam, 3, 3, 0, 1, 2); // multiple choice A, B, D in another order, a repeat and a late tap ignored, right: 40
        assertEquals("交卷", ((TextView) exam.findViewById(R.id.btn_next)).getText().toString());
        answer(exam, 0);            // single choice, wrong: submitted with 70
        assertEquals(View.VISIBLE, exam.findViewById(R.id.ll_score).getVisibility());
        TextView score = exam.findViewById(R.id.tv_score);
        assertEquals("70分", score.getText().toString());
        // The 70 meets the pass mark of 60, so it is drawn in the theme colour; the failing 50
        // further down gets color_ecarx instead.
        assertEquals(exam.getResources().getColor(R.color.colorTheme), score.getCurrentTextColor());
        assertEquals("答对2题，答错1题", ((TextView) exam.findViewById(R.id.tv_scoreInfo)).getText().toString());
        // Once the score is shown, back finishes the screen without asking first.
        exam.onBackPressed();
        assertTrue(exam.isFinishing());

        // Returning, even with RESULT_CANCELED, makes the list reload and show the stored 70 as
        // passed.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals("70分 已通过", rowText(rows, 0, R.id.tv_score));

        // In the second exam, 50 plus 0 stays below 60, so that row shows as not passed.
        tapRow(rows, 1);
        started = shadowOf(list).getNextStartedActivityForResult();
        exam = start(started.intent);
        answer(exam, 0);            // single choice, right: 50
        answer(exam, 0, 1, 2);      // multiple choice A, C, D: B is wrong, the question ends with 0
        score = exam.findViewById(R.id.tv_score);
        assertEquals("50分", score.getText().toString());
        assertEquals(exam.getResources().getColor(R.color.color_ecarx), score.getCurrentTextColor());
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals("50分 未通过", rowText(rows, 1, R.id.tv_score));
    }

    @Test
    public void aVideosWatchTimeIsStoredAndShown() {
        join(loginAs("13900000002"), 1001);
        // Type 1 lists videos. Only company 1001's video shows, at 0 of 240 seconds watched.
        VideoExamActivity list = open(ARouter.getInstance().build("/Work/videoExam").withInt("type", 1));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertEquals("only the videos of the user's company", 1, rows.getAdapter().getItemCount());
        assertEquals("已观看0秒 / 需观看240秒", rowText(rows, 0, R.id.tv_view));

        tapRow(rows, 0);
        IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // The player is handed the video file's URL on the backend.
        assertEquals(backend.baseUrl() + "files/video-1.mp4", started.intent.getStringExtra("videoPath"));
        // Moving the looper clock on 95 seconds before the result comes back shows up as 95
        // watched seconds in the refreshed row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95));
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals("已观看95秒 / 需观看240秒", rowText(rows, 0, R.id.tv_view));
    }

    @Test
    public void aContractIsSignedEndToEndAndShownAsSigned() throws Exception {
        loginAs("13900000003");
        SignActivity contracts = open(ARouter.getInstance().build("/Work/sign"));
        List<RecyclerView> lists = new java.util.ArrayList<>();
        // SignActivity holds two fragments, each with its own rv_mine list. By fragment order, the
        // first is read as the to-sign list and the second as the signed list.
        for (androidx.fragment.app.Fragment f : contracts.getSupportFragmentManager().getFragments()) {
            lists.add(f.getView().findViewById(R.id.rv_mine));
        }
        RecyclerView toSign = lists.get(0), signed = lists.get(1);
        // Three seeded contracts wait for this user, and none is signed yet.
        assertEquals(3, toSign.getAdapter().getItemCount());
        assertEquals(0, signed.getAdapter().getItemCount());
        assertEquals("待签署", rowText(toSign, 0, R.id.tv_status));

        tapRow(toSign, 0);
        IntentForResult page = shadowOf(contracts).getNextStartedActivityForResult();
        // The contract page is started with request code 1011, and the result it returns later
        // makes both lists reload.
        assertEquals(1011, page.requestCode);
        WebViewActivity web = start(page.intent);
        String pdf = backend.baseUrl() + "files/contract-labor.pdf";
        // The page loads a bundled asset with the PDF's backend URL as its query string.
        assertEquals("file:///android_asset/index.html?" + pdf,
                shadowOf((WebView) web.findViewById(R.id.webview_detail)).getLastLoadedUrl());
        assertTrue(((com.wuhenzhizao.titlebar.widget.CommonTitleBar) web.findViewById(R.id.title_bar))
                .getCenterTextView().getText().toString().contains("劳动合同"));

        // Granting storage permission beforehand lets the sign button's permission check pass, so
        // the click goes on to the signature pad.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        web.findViewById(R.id.bt_sign).performClick();
        IntentForResult pad = shadowOf(web).getNextStartedActivityForResult();
        assertEquals("android.king.signature.GridPaintActivity", pad.intent.getComponent().getClassName());
        assertEquals("PNG", pad.intent.getStringExtra("format"));
        // A real 60x30 PNG is written to a temp file, so the path the pad returns points to a
        // readable image.
        File png = File.createTempFile("sign", ".png");
        png.deleteOnExit();
        ImageIO.write(new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(web).receiveResult(pad.intent, Activity.RESULT_OK, new Intent().putExtra("path", png.getPath()));
        // Settled twice to give the requests that follow the signature enough time to finish,
        // after which the page finishes with RESULT_OK.
        settle();
        settle();
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());

        // Passing RESULT_OK back for request 1011 reloads both lists: the labour contract moves
        // from to-sign to signed, and the next contract becomes the first row.
        shadowOf(contracts).receiveResult(page.intent, Activity.RESULT_OK, null);
        settle();
        assertEquals(2, toSign.getAdapter().getItemCount());
        assertEquals(1, signed.getAdapter().getItemCount());
        assertEquals("保密协议", rowText(toSign, 0, R.id.tv_title));
        assertEquals("劳动合同", rowText(signed, 0, R.id.tv_title));
        assertEquals("已签署", rowText(signed, 0, R.id.tv_status));

        // Switches to the signed tab so its list is the one shown before its row is tapped.
        contracts.findViewById(R.id.tv_signed).performClick();
        tapRow(signed, 0);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A signed contract opens at a URL under files/signed/ on the backend, and its page hides
        // the sign button.
        assertTrue(view.getStringExtra("mUrl").startsWith(backend.baseUrl() + "files/signed/"));
        WebViewActivity signedPage = start(view);
        assertEquals(View.GONE, signedPage.findViewById(R.id.bt_sign).getVisibility());
    }

    @Test
    public void bindingACompanyChecksItsFieldsAndTheAdminPhone() {
        loginAs("13900000004");
        BindCompanyActivity bind = open(ARouter.getInstance().build("/Work/companyBind"));
        EditText name = bind.findViewById(R.id.et_name), phone = bind.findViewById(R.id.et_phone);
        View submit = bind.findViewById(R.id.btn_submit);
        name.setText("星河精密制造有限公司");
        // With only the name filled in, the missing admin phone is reported as a WaitDialog tip,
        // and no message dialog opens.
        submit.performClick();
        settle();
        assertEquals("请输入需要绑定的管理员手机", String.valueOf(WaitDialog.getMessage()));
        assertEquals(null, MeDialogs.message());

        phone.setText("13800000000");
        submit.performClick();
        settle();
        // A phone that doesn't match the company is refused in a message dialog. Confirming it
        // keeps the screen open for another try.
        assertEquals("企业名称与联系电话不匹配", MeDialogs.message().getMessage().toString());
        MeDialogs.message().getDialogImpl().btnSelectPositive.performClick();
        settle();
        assertFalse(bind.isFinishing());

        // The matching phone binds the company, and confirming the success dialog finishes the
        // screen.
        phone.setText("051266001001");
        submit.performClick();
        settle();
        assertEquals("绑定成功", MeDialogs.message().getMessage().toString());
        MeDialogs.message().getDialogImpl().btnSelectPositive.performClick();
        settle();
        assertTrue(bind.isFinishing());
    }

    @Test
    public void theIncomeAccountNeedsEveryFieldAndTheGrantCode() {
        loginAs("13900000005");
        SetCompanyIncomeActivity income = open(ARouter.getInstance().build("/Work/companyIncome"));
        EditText name = income.findViewById(R.id.et_name), code = income.findViewById(R.id.et_code),
                phone = income.findViewById(R.id.et_phone);
        View submit = income.findViewById(R.id.btn_submit);
        name.setText("星河精密制造有限公司");
        phone.setText("13800000005");
        // An empty grant code is reported as a tip, before any message dialog appears.
        submit.performClick();
        settle();
        assertEquals("请输入需要绑定的企业授权码", String.valueOf(WaitDialog.getMessage()));
        assertEquals(null, MeDialogs.message());

        // A wrong code is refused in a message dialog; later GRANT1001 is accepted, and confirming
        // that finishes the screen.
        code.setText("WRONG");
        submit.performClick();
        settle();
        assertEquals("企业名称或授权码错误", MeDialogs.message().getMessage().toString());
        MeDialogs.message().getDialogImpl().btnSelectPositive.performClick();
        settle();

        code.setText("GRANT1001");
        submit.performClick();
        settle();
        assertEquals("绑定成功", MeDialogs.message().getMessage().toString());
        MeDialogs.message().getDialogImpl().btnSelectPositive.performClick();
        settle();
        assertTrue(income.isFinishing());
    }
}

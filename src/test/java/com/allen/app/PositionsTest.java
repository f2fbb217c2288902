/*
 * Exercises module_company's position screens against the test backend: the paged list with search
 * and filters, a position's detail, the map chooser, the company page and its positions popup, and
 * the apply form. Shared helpers open an activity and settle it, lay out a RecyclerView so its
 * rows exist, and find a view by its exact text. They also read the backend's stored applications
 * by reflection. Results of screens started for a result are passed back by hand with
 * receiveResult, so the list sees the filter choices.
 */
package com.allen.app;

import static com.allen.app.HomeTest.dialogs;
import static com.allen.app.HomeTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.module_company.R;
import com.allen.module_company.activity.CompanyActivity;
import com.allen.module_company.activity.FilterActivity;
import com.allen.module_company.activity.WorkApplyActivity;
import com.allen.module_company.activity.WorkDetailActivity;
import com.allen.module_company.activity.WorkListActivity;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.stacklabelview.StackLabel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Positions: the list with search, filters and paging, details, the company page, applying. */
public class PositionsTest extends BackendTest {


    /**
     * Settles after setup, so the screen's first requests have answered before the caller asserts.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The rows a list shows, laid out at phone width. */
    static RecyclerView laidOut(RecyclerView list) {
        // The width is fixed at 720 and the height may grow to 20000. With that room every bound
        // row gets a view holder; findViewHolderForAdapterPosition returns null for rows that were
        // never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    static String rowTitle(RecyclerView list, int position) {
        return ((TextView) laidOut(list).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Searches depth first and returns the first TextView whose whole text equals the given
     * string. It returns null when none matches, so a missing label shows up as a
     * NullPointerException at the click.
     */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The applications the backend stand-in has stored. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> applications() throws Exception {
        // Reaches the backend's private field api, then that object's applications list. The
        // returned list is the live one, so sizes read later include new entries.
        Field api = backend.getClass().getDeclaredField("api");
        api.setAccessible(true);
        Object state = api.get(backend);
        Field list = state.getClass().getDeclaredField("applications");
        list.setAccessible(true);
        return (List<JsonObject>) list.get(state);
    }

    @Test
    public void searchAndFilterNarrowThePagedList() {
        WorkListActivity screen = open(WorkListActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // The first page holds 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());
        SmartRefreshLayout refresh = screen.findViewById(R.id.mRefresh);
        // autoLoadMore returns true while more can be loaded. After a second of looper time the
        // list holds 15 rows, 10 plus a page of 5. A page shorter than 10 marks the end, so the
        // next call returns false.
        assertTrue(refresh.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        until(() -> list.getAdapter().getItemCount() == 15);
        assertFalse("a short page ends the list", refresh.autoLoadMore());

        ((TextView) screen.findViewById(R.id.et_search)).setText("员");
        screen.findViewById(R.id.tv_search).performClick();
        until(() -> list.getAdapter().getItemCount() == 10 && rowTitle(list, 0).equals("质检员"));

        TextView filter = screen.findViewById(R.id.tv_filter);
        filter.performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The filter screen is started with request code 1. Its result is handed back by hand with
        // receiveResult.
        assertEquals(1, request.requestCode);
        FilterActivity filters = open(FilterActivity.class, request.intent);
        findText(filters.findViewById(R.id.filter_list), "物流运输").performClick();
        filters.findViewById(R.id.filter_ok).performClick();
        assertTrue(filters.isFinishing());
        shadowOf(screen).receiveResult(request.intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        until(() -> list.getAdapter().getItemCount() == 4);
        // Once filters apply, the filter label gains a prefix.
        assertTrue(filter.getText().toString().startsWith("筛选·"));
        for (int i = 0; i < 4; i++) {
            assertTrue(rowTitle(list, i).endsWith("员"));
        }

        filter.performClick();
        request = shadowOf(screen).getNextStartedActivityForResult();
        filters = open(FilterActivity.class, request.intent);
        // Reopening the filter screen shows the earlier choice. This checks that an option never
        // picked stays unselected.
        assertFalse("only 物流运输 comes back chosen", findText(filters.findViewById(R.id.filter_list), "高中/中专").isSelected());
        findText(filters.findViewById(R.id.filter_list), "无经验").performClick();
        filters.findViewById(R.id.filter_ok).performClick();
        shadowOf(screen).receiveResult(request.intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        // A second choice narrows the same list further, from 4 rows to 3.
        until(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void detailLeadsToItsCompanyAndItsPositions() {
        WorkListActivity listScreen = open(WorkListActivity.class, new Intent());
        RecyclerView list = listScreen.findViewById(R.id.rv_list);
        assertEquals("CNC操作工", rowTitle(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        WorkDetailActivity detail = open(WorkDetailActivity.class, nextStarted());
        assertEquals("CNC操作工", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The detail shows two tag labels for this position.
        assertEquals(2, ((StackLabel) detail.findViewById(R.id.tags)).getChildCount());
        assertEquals("18-45岁，身体健康，能适应两班倒。", ((TextView) detail.findViewById(R.id.tv_requirement)).getText().toString());
        assertEquals("星河精密制造有限公司", ((TextView) detail.findViewById(R.id.tv_company)).getText().toString());

        // an installed map app is found and routes from where the user is
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(detail.getPackageManager()).installPackage(baidu);
        detail.findViewById(R.id.iv_locations).performClick();
        settle();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图").performClick();
        settle();
        assertTrue(nextStarted().getDataString().startsWith("baidumap://map/direction?destination="));

        detail.findViewById(R.id.rl_company).performClick();
        Intent toCompany = nextStarted();
        // The company row passes the company's id, 1001, as companyId.
        assertEquals(1001, toCompany.getIntExtra("companyId", 0));
        CompanyActivity company = open(CompanyActivity.class, toCompany);
        assertEquals("星河精密制造有限公司", ((TextView) company.findViewById(R.id.tv_companyName)).getText().toString());
        assertEquals("2008-03-18", ((TextView) company.findViewById(R.id.tv_startDate)).getText().toString());
        assertEquals("6", ((TextView) company.findViewById(R.id.tv_positionNum)).getText().toString());
        // The other-positions row is visible here. Pressing it opens a popup that lists the
        // company's 6 positions.
        assertEquals(View.VISIBLE, company.findViewById(R.id.rl_other).getVisibility());

        company.findViewById(R.id.rl_other).performClick();
        settle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("职位  6", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView positions = popup.findViewById(R.id.recyclerView);
        assertEquals("质检员", rowTitle(positions, 1));
        positions.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toDetail = nextStarted();
        assertEquals(WorkDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // Row 1 of the popup opens that position's detail with workId 2002.
        assertEquals(2002, toDetail.getIntExtra("workId", 0));
    }

    @Test
    public void applicationIsCheckedThenStored() throws Exception {
        // loginAs returns the user id, which must appear in the stored application.
        String userId = loginAs("13900000001");
        WorkDetailActivity detail = open(WorkDetailActivity.class, new Intent().putExtra("workId", 2007));
        detail.findViewById(R.id.bt_apply).performClick();
        Intent toApply = nextStarted();
        // Applying for position 2007 carries its company's id, 1002.
        assertEquals(1002, toApply.getIntExtra("companyId", 0));
        WorkApplyActivity apply = open(WorkApplyActivity.class, toApply);
        ((TextView) apply.findViewById(R.id.et_name)).setText("王强");
        ((TextView) apply.findViewById(R.id.et_phone)).setText("13900000001");
        ((TextView) apply.findViewById(R.id.et_age)).setText("30");
        apply.findViewById(R.id.rb_women).performClick();
        apply.findViewById(R.id.rb_week).performClick();
        ((TextView) apply.findViewById(R.id.et_content)).setText("驾龄八年");
        // Counts stored applications before submitting, so a refused submit can be shown to store
        // nothing.
        int stored = applications().size();

        apply.findViewById(R.id.btn_submit).performClick();
        // Without an education level the submit is refused with a message, and nothing is stored.
        until(() -> dialogs().contains("请选择最高学历"));
        assertEquals(stored, applications().size());

        apply.findViewById(R.id.tv_education).performClick();
        // Keeps the last BottomMenu among the running dialogs. The loop leaves menu null if none
        // is showing.
        BottomMenu menu = null;
        for (BaseDialog d : BaseDialog.getRunningDialogList()) {
            if (d instanceof BottomMenu) menu = (BottomMenu) d;
        }
        // Calls the menu's item listener directly with the item at index 2.
        menu.getOnMenuItemClickListener().onClick(menu, "大专", 2);
        apply.findViewById(R.id.btn_submit).performClick();
        until(() -> dialogs().contains("报名成功"));

        // The newest entry is the one just submitted.
        JsonObject sent = applications().get(applications().size() - 1);
        assertEquals(userId, sent.get("userId").getAsString());
        assertEquals(2007, sent.get("postId").getAsInt());
        // Menu index 2 is sent as education 3. The women button is sent as sex 2 and the week
        // button as toWorkTime 2.
        assertEquals("3", sent.get("education").getAsString());
        assertEquals(2, sent.get("sex").getAsInt());
        assertEquals(2, sent.get("toWorkTime").getAsInt());
        assertEquals("驾龄八年", sent.get("remarker").getAsString());
    }
}

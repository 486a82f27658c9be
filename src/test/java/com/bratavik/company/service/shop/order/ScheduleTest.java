/*
 * Covers the service-progress screens: posting an update with its date, text and a place picked on
 * the map screen, then reading entries back in a list, a detail view and a progress page. ENTRY is
 * one progress record; the tests derive variants from it by text replacement, so shown fields and
 * map visibility change only through those edits. The update test sends through the same screen
 * twice, first against an error answer and then a success, checking that the button stays usable
 * in between.
 */
package com.bratavik.company.service.shop.order;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Service progress: submitting an update with its date, text and map-picked place, and listing
 * and showing the entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    /**
     * Shared progress record. replace() calls that build variants need each substring exactly as
     * written here, and replacing 已上门 changes both progressMark and uploadContent.
     */
    private static final String ENTRY = "{\"progressId\":7,\"uploadDate\":1767312000000,\"progressMark\":\"已上门\","
            + "\"uploadContent\":\"已上门\",\"praiseState\":1,\"uploadAddress\":\"南山区科技园\",\"clerkUserName\":\"李师傅\","
            + "\"clerkUserPhone\":\"13900000000\",\"addressLat\":22.54,\"addressLon\":113.95}";

    @Test
    public void submitUpdateWithPlace() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        Activity update = start(new Intent("com.bratavik.company.service.AtyOrderSchedule").putExtra("param", "S1"));
        // Today in the default time zone, in the format the date field shows by default.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) update.findViewById(R.id.tv_time)).getText().toString());
        update.findViewById(R.id.btn_update).performClick();
        // Empty content shows a toast before anything is posted.
        assertEquals("请输入服务进度", ShadowToast.getTextOfLatestToast());

        // The place comes back from the map screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        update.findViewById(R.id.tv_address).performClick();
        Intent map = shadowOf(update).peekNextStartedActivityForResult().intent;
        assertEquals("com.bratavik.company.service.shop.AtyMap", map.getAction());
        PoiItem poi = new PoiItem("p1", new LatLonPoint(22.54, 113.95), "科技园", "");
        poi.setCityName("深圳市");
        poi.setAdName("南山区");
        // The PoiItem returns as the param extra; the shown address joins city, district and
        // title.
        shadowOf(update).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("param", poi));
        assertEquals("深圳市南山区科技园", ((TextView) update.findViewById(R.id.tv_address)).getText().toString());
        // The delete control appears once a place is set.
        assertEquals(View.VISIBLE, update.findViewById(R.id.ll_del).getVisibility());

        ((EditText) update.findViewById(R.id.et_content)).setText("已完成第一阶段");
        stub.answerError(HttpUrlConfig.URL_UPDATE_SCHEDULE, 3, "系统繁忙");
        update.findViewById(R.id.btn_update).performClick();
        settle();
        assertEquals("上传进度失败", ShadowToast.getTextOfLatestToast());
        // After the failed post the button is enabled again, so the same tap can be retried.
        assertTrue(update.findViewById(R.id.btn_update).isEnabled());

        // A null data answer is enough for the success path.
        stub.answerData(HttpUrlConfig.URL_UPDATE_SCHEDULE, "null");
        update.findViewById(R.id.btn_update).performClick();
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_UPDATE_SCHEDULE);
        // serviceDate is the chosen day's midnight in milliseconds, parsed back from the same
        // formatted string, so the time of day is dropped.
        long midnight = new SimpleDateFormat("yyyy-MM-dd").parse(today).getTime();
        // Latitude and longitude go out as JSON numbers taken from the PoiItem's point.
        assertTrue(sent, sent.contains("\"orderCode\":\"S1\"") && sent.contains("\"progressMark\":\"已完成第一阶段\"")
                && sent.contains("\"uploadAddress\":\"深圳市南山区科技园\"") && sent.contains("\"addressLat\":22.54")
                && sent.contains("\"addressLon\":113.95") && sent.contains("\"serviceDate\":" + midnight));
        assertEquals("上传进度成功", ShadowToast.getTextOfLatestToast());
        assertTrue(update.isFinishing());

        // Removing the place sends none.
        Activity second = start(new Intent("com.bratavik.company.service.shop.AtyOrderSchedule").putExtra("param", "S2"));
        // Removing the place on a fresh screen means the body carries no uploadAddress key at all.
        second.findViewById(R.id.ll_del).performClick();
        ((EditText) second.findViewById(R.id.et_content)).setText("进行中");
        second.findViewById(R.id.btn_update).performClick();
        settle();
        assertTrue(!stub.lastPosted(HttpUrlConfig.URL_UPDATE_SCHEDULE).contains("uploadAddress"));
    }

    @Test
    public void listAndShowEntries() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // The second entry gets id 8, the other progress text in both fields, and praiseState 0.
        stub.answerData(HttpUrlConfig.URL_QUERY_SCHEDULE, "[" + ENTRY + "," + ENTRY.replace("\"progressId\":7", "\"progressId\":8")
                .replace("已上门", "已完工").replace("\"praiseState\":1", "\"praiseState\":0") + "]");
        Activity list = start(new Intent("com.bratavik.company.service.shop.AtyScheduleList").putExtra("param", "S1"));
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_QUERY_SCHEDULE).contains("\"orderCode\":\"S1\""));
        String shown = visibleText(list);
        assertTrue(shown, shown.contains("已上门\n") && shown.contains("已完工\n"));
        RecyclerView rv = list.findViewById(R.id.rv_data);
        // Tapping the first row opens the detail with the order code as param and progressId 7 as
        // param1.
        rv.getChildAt(0).findViewById(R.id.rl_progress).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("S1", open.getStringExtra("param"));
        assertEquals(7, open.getIntExtra("param1", 0));

        stub.answerData(HttpUrlConfig.URL_SCHEDULE_LIST, ENTRY);
        Activity detail = start(open);
        // The detail posts the progressId it received as param1.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_SCHEDULE_LIST).contains("\"progressId\":7"));
        shown = visibleText(detail);
        assertTrue(shown, shown.contains("南山区科技园\n") && shown.contains("李师傅\n") && shown.contains("13900000000\n"));
        // The map is shown because the entry has coordinates.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.amap_view).getVisibility());
        detail.findViewById(R.id.tv_number).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(detail).getNextStartedActivity().getAction());
        // The history link opens the list by its other action.
        detail.findViewById(R.id.tv_history).performClick();
        Intent history = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.AtyScheduleList", history.getAction());
        // An empty array shows the empty view instead of rows.
        stub.answerData(HttpUrlConfig.URL_QUERY_SCHEDULE, "[]");
        Activity empty = start(history);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_view).getVisibility());

        // An entry without a place hides the map.
        stub.answerData(HttpUrlConfig.URL_SCHEDULE_LIST, ENTRY.replace(",\"addressLat\":22.54,\"addressLon\":113.95", ""));
        detail = start(new Intent("com.bratavik.company.service.AtyScheduleDetail").putExtra("param", "S1"));
        assertEquals(View.GONE, detail.findViewById(R.id.amap_view).getVisibility());
        assertTrue(visibleText(detail).contains("暂无信息\n"));
    }

    @Test
    public void progressPageShowsEntriesOrTip() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_QUERY_SCHEDULE, "[" + ENTRY + "]");
        Activity page = start(new Intent("com.bratavik.company.service.shop.AtySchedule").putExtra("param", "S1"));
        // With at least one entry the progress block is visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_progress).getVisibility());
        assertTrue(visibleText(page).contains("已上门\n"));
        stub.answerData(HttpUrlConfig.URL_QUERY_SCHEDULE, "[]");
        page = start(new Intent("com.bratavik.company.service.shop.AtySchedule").putExtra("param", "S1"));
        // With no entries the tip is visible instead.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_tip).getVisibility());
    }
}

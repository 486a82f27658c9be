/*
 * Robolectric tests cover the client dashboard. open signs in and stores the source S1 and the
 * shop level in ShopApplication before it starts the screen. The high-level test checks the posted
 * source, the counters, a tag grid that folds at eight, and the intents opened by a group, a tag
 * and a visitor. The basic-shop test checks that a failed load leaves the counters at zero, that a
 * missing tag list shows the placeholder, and that a visitor click shows the tip dialog instead of
 * opening anything.
 */
package com.bratavik.company.service.shop.client;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.ShopApplication;
import com.bratavik.company.service.shop.dialog.DialogClientTip;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The client dashboard: visitor counters, the four customer groups, the tag grid and the recent
 * visitors, each leading to the client list or a client's details.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientHomeTest {

    /**
     * Dashboard answer: counters 3, 12 and 40, group counts 5 to 8, two recent visitors with
     * customerId 21 and 0, and ten tags built by tags(10); tipsNum is the last key, which the
     * regex in the second test relies on.
     */
    private static final String HOME = "{\"todayNumber\":3,\"weekNumber\":12,\"monthNumber\":40,"
            + "\"latentCustomer\":5,\"intentionCustomer\":6,\"newCustomer\":7,\"oldCustomer\":8,\"source\":\"S1\","
            + "\"dys\":[{\"customerId\":21,\"mobile\":\"138****0001\",\"timeDesc\":\"5分钟\",\"dyContent\":\"浏览了商品\","
            + "\"tipsList\":[\"回头客\"]},{\"customerId\":0,\"mobile\":\"游客\",\"timeDesc\":\"1小时\",\"dyContent\":\"进店\"}],"
            + "\"tipsNum\":[" + tags(10) + "]}";

    /**
     * Builds n comma-joined tag objects whose id and num equal their 1-based position and whose
     * name ends with it; for example, tags(2) gives ids 1 and 2 named 标签1 and 标签2.
     */
    private static String tags(int n) {
        StringBuilder out = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            out.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"tipCN\":\"标签").append(i)
                    .append("\",\"num\":").append(i).append('}');
        }
        return out.toString();
    }

    /** Opens the dashboard the way the home page does, after the home page stored the shop's source. */
    private static Activity open(BackendStub stub, boolean highLevel) throws Exception {
        signIn("token1", "1");
        // Source and level are set before start because the screen uses them when loading; the
        // posted source is later checked against S1.
        ShopApplication.getInstance().setSource("S1");
        ShopApplication.getInstance().setShopLimit(highLevel);
        return start(new Intent("com.bratavik.company.service.shop.AtyClientHome"));
    }

    /**
     * Asks the adapter for a new row view at the position and returns its child, so a click
     * reaches the row's own listener without any layout.
     */
    private static View row(Activity a, int listId, int position, int rowId) {
        AdapterView<?> list = (AdapterView<?>) a.findViewById(listId);
        return list.getAdapter().getView(position, null, list).findViewById(rowId);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsCountersGroupsTagsAndVisitors() throws Exception {
        BackendStub stub = backend();
        stub.answerData(HttpUrlConfig.URL_CLIENT_HOME, HOME);
        Activity home = open(stub, true);

        // The request body wraps its fields in a data object, and its source equals the stored S1.
        assertEquals("S1", JsonParser.parseString(stub.lastPosted(HttpUrlConfig.URL_CLIENT_HOME))
                .getAsJsonObject().getAsJsonObject("data").get("source").getAsString());
        assertEquals("3", text(home, R.id.tv_dayNumber));
        assertEquals("40", text(home, R.id.tv_monthNumber));
        // Group counts carry a suffix, so intentionCustomer 6 shows as "6人".
        assertEquals("6人", text(home, R.id.tv_clientYixiang));
        assertEquals(2, ((AdapterView<?>) home.findViewById(R.id.lv_visitor)).getAdapter().getCount());

        // Ten tags: eight shown, the arrow expands to all and folds back.
        AdapterView<?> grid = (AdapterView<?>) home.findViewById(R.id.gv_tag);
        // With ten tags the grid adapter holds 8 until the arrow is clicked, then 10, then 8 again
        // on the next click.
        assertEquals(8, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_arrow).getVisibility());
        home.findViewById(R.id.ll_arrow).performClick();
        assertEquals(10, grid.getAdapter().getCount());
        home.findViewById(R.id.ll_arrow).performClick();
        assertEquals(8, grid.getAdapter().getCount());

        // The third group opens the client list with source S1 as param and the group number 3 as
        // param1.
        home.findViewById(R.id.ll_type3).performClick();
        Intent group = shadowOf(home).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyClientList", group.getAction());
        assertEquals("S1", group.getStringExtra("param"));
        assertEquals(3, group.getIntExtra("param1", 0));

        // Position 1 is the second tag, so the tag extra is 标签2.
        row(home, R.id.gv_tag, 1, R.id.ll_tag).performClick();
        assertEquals("标签2", shadowOf(home).getNextStartedActivity().getStringExtra("tag"));

        // The first visitor's customerId 21 becomes the details screen's param.
        row(home, R.id.lv_visitor, 0, R.id.rl_client).performClick();
        Intent client = shadowOf(home).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyClientInfo", client.getAction());
        assertEquals(21, client.getIntExtra("param", 0));
        // A visitor not yet a client leads nowhere.
        row(home, R.id.lv_visitor, 1, R.id.rl_client).performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void basicShopGetsTheUpgradeTipAndEmptyTagsPlaceholder() throws Exception {
        BackendStub stub = backend();
        // A failed load with code 5 leaves the day counter showing 0.
        stub.answerError(HttpUrlConfig.URL_CLIENT_HOME, 5, "服务异常");
        Activity failed = open(stub, false);
        assertEquals("0", text(failed, R.id.tv_dayNumber));

        // The greedy pattern cuts from ,"tipsNum":[ to the last ], which closes tipsNum because it
        // is the final key, so the answer has no tags.
        stub.answerData(HttpUrlConfig.URL_CLIENT_HOME, HOME.replaceAll(",\"tipsNum\":\\[.*\\]", ""));
        Activity home = open(stub, false);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_noTag).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.gv_tag).getVisibility());
        home.findViewById(R.id.ll_addTag).performClick();
        assertEquals("com.bratavik.company.service.shop.AtyClientTag",
                shadowOf(home).getNextStartedActivity().getAction());

        // In a basic shop a visitor click shows the DialogClientTip and starts nothing; cancel
        // dismisses the dialog.
        row(home, R.id.lv_visitor, 0, R.id.rl_client).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof DialogClientTip && tip.isShowing());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        tip.findViewById(R.id.btn_cancel).performClick();
        assertTrue(!tip.isShowing());
    }
}

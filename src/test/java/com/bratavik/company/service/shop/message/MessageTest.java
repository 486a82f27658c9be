/*
 * Checks the message screens under Robolectric against a stubbed backend. The home screen's
 * message tab and the message centre both render per-type counts from the message-count answer.
 * Tapping one category marks that type read and opens its list, "all read" posts one set-read
 * request and refetches the counts, and the list screen requests one page of one type. Each test
 * creates its own stub and signs in before starting a screen, and lastData reads back the JSON a
 * screen posted.
 */
package com.bratavik.company.service.shop.message;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Messages: the categories with their unread counts (on the home screen's message tab and on the
 * message centre), one category's list, and marking read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * Type 1 has 4 unread, a title and createDate in epoch milliseconds. Type 2 has 0 unread and
     * an empty title, and the tab is expected to show that as a hidden count plus the 暂无消息
     * placeholder.
     */
    private static final String COUNTS = "[{\"messageType\":1,\"messageNumber\":4,\"messageTitle\":\"店铺审核通过\","
            + "\"createDate\":1578225600000},{\"messageType\":2,\"messageNumber\":0,\"messageTitle\":\"\"}]";

    /**
     * Parses the body last posted to url. Gson throws if that body is not a JSON object.
     */
    private static JsonObject lastData(BackendStub stub, String url) {
        return JsonParser.parseString(stub.lastPosted(url)).getAsJsonObject();
    }

    @Test
    public void messageTabShowsCountsAndMarksCategoryRead() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_MSG_COUNT, COUNTS);
        Activity home = start(new Intent("com.bratavik.company.service.shop.AtyHome"));
        home.findViewById(R.id.rb_message).performClick();
        // settle follows the tab click so the count answer has been applied before any view is
        // read.
        settle();

        TextView systemCount = (TextView) home.findViewById(R.id.count_msg_system);
        assertEquals("4", systemCount.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.count_msg_service).getVisibility());
        assertEquals("店铺审核通过", ((TextView) home.findViewById(R.id.title_msg_system)).getText().toString());
        assertTrue(visibleText(home).contains("暂无消息"));

        home.findViewById(R.id.msg_system).performClick();
        settle();
        // The read mark puts the tapped category's type, 1, under data.messageType, and the list
        // screen is opened with that same type as an int in param.
        assertEquals(1, lastData(stub, HttpUrlConfig.URL_SET_READ).getAsJsonObject("data").get("messageType").getAsInt());
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyMsgList", list.getAction());
        assertEquals(1, list.getIntExtra("param", 0));
    }

    @Test
    public void messageCentreMarksAllReadAndShowsEmptyOnError() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_MSG_COUNT, COUNTS);
        Activity centre = start(new Intent("com.bratavik.company.service.shop.AtyMessage"));
        // createDate 1578225600000 is expected as 2020年01月05日 on the centre.
        assertEquals("2020年01月05日", ((TextView) centre.findViewById(R.id.time_msg_system)).getText().toString());

        // "All read" marks every type and fetches the counts again.
        stub.answerData(HttpUrlConfig.URL_MSG_COUNT, "[{\"messageType\":1,\"messageNumber\":0,\"messageTitle\":\"店铺审核通过\","
                + "\"createDate\":1578225600000}]");
        centre.findViewById(R.id.tv_remark).performClick();
        settle();
        // A single set-read request covers every type. The refetched counts give type 1 zero
        // unread, so its badge must hide.
        assertEquals(1, stub.requestCount(HttpUrlConfig.URL_SET_READ));
        assertEquals(View.GONE, centre.findViewById(R.id.count_msg_system).getVisibility());

        stub.answerError(HttpUrlConfig.URL_MSG_COUNT, 3, "系统繁忙");
        // A new centre started after the error answer must show empty_view and hide ll_msg.
        Activity failed = start(new Intent("com.bratavik.company.service.shop.AtyMessage"));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.ll_msg).getVisibility());
    }

    @Test
    public void listShowsOnePageOfACategory() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_MSG_LIST, "[{\"messageType\":2,\"messageTitle\":\"您有一笔新订单\","
                + "\"createTime\":1578225600000},{\"messageType\":2,\"messageTitle\":\"订单已完成\",\"createTime\":1578225600000}]");
        Activity list = start(new Intent("com.bratavik.company.service.shop.AtyMsgList").putExtra("param", 2));

        // Type 2 is titled 服务通知 on the list screen.
        assertEquals("服务通知", ((TextView) list.findViewById(R.id.tv_type)).getText().toString());
        JsonObject sent = lastData(stub, HttpUrlConfig.URL_MSG_LIST);
        assertEquals(2, sent.getAsJsonObject("data").get("messageType").getAsInt());
        // The first page is offset 0 with pageSize 20. Paging fields sit at the top level of the
        // post, and the type sits under data.
        assertEquals(0, sent.get("offset").getAsInt());
        assertEquals(20, sent.get("pageSize").getAsInt());
        ListView lv = (ListView) list.findViewById(R.id.lv_msg);
        assertEquals(2, lv.getAdapter().getCount());
        // Row 0 is built straight from the adapter, so the check does not depend on the ListView
        // laying out children.
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("您有一笔新订单", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // List rows read createTime and are expected to end the date with 号, where the centre
        // shows 日 for the same instant.
        assertEquals("2020年01月05号", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

        // An empty first page shows the placeholder instead of the list.
        stub.answerData(HttpUrlConfig.URL_MSG_LIST, "[]");
        // Type 3 gets an empty array for its first page.
        Activity empty = start(new Intent("com.bratavik.company.service.shop.AtyMsgList").putExtra("param", 3));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.lv_msg).getVisibility());
    }
}

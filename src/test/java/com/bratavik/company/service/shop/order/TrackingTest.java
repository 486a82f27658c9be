/*
 * Opens the express-tracking screen twice against a stubbed backend. The first answer has an
 * address, one product and two track points; the test checks the order code posted, the lines
 * shown in order and that the empty note is hidden. The second has an empty track list and checks
 * that the note replaces the list.
 */
package com.bratavik.company.service.shop.order;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tracking a shipped order: the parcel's address, goods and route, or a note when there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /**
     * Intent action that opens the tracking screen.
     */
    private static final String EXPRESS = "com.bratavik.company.service.shop.AtyExpress";

    @Test
    public void showsRouteOrNote() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_ORDER_EXPRESS_INFO, "{\"address\":\"深圳市南山区科技园1号\","
                + "\"productInfo\":[{\"productName\":\"上门保洁\",\"qty\":2,\"price\":59.9}],"
                + "\"tracks\":[{\"context\":\"已签收\",\"time\":\"2026-01-03 10:00\"},{\"context\":\"运输中\",\"time\":\"2026-01-02 08:00\"}]}");
        Activity express = start(new Intent(EXPRESS).putExtra("param", "T1"));
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ORDER_EXPRESS_INFO).contains("\"T1\""));
        String shown = visibleText(express);
        // qty 2 is rendered as its own line prefixed with x.
        assertTrue(shown, shown.contains("深圳市南山区科技园1号\n") && shown.contains("上门保洁\nx2\n"));
        // Tracks appear in the order the answer gives them, each context line directly above its
        // time.
        assertTrue(shown, shown.contains("已签收\n2026-01-03 10:00\n运输中\n2026-01-02 08:00\n"));
        assertEquals(View.GONE, express.findViewById(R.id.tv_null).getVisibility());

        // No productInfo and an empty tracks array.
        stub.answerData(HttpUrlConfig.URL_ORDER_EXPRESS_INFO, "{\"address\":\"深圳市\",\"tracks\":[]}");
        express = start(new Intent(EXPRESS).putExtra("param", "T2"));
        assertTrue(visibleText(express).contains("暂无物流信息\n"));
        assertEquals(View.GONE, express.findViewById(R.id.lv_express).getVisibility());
    }
}

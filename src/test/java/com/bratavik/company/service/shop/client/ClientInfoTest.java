/*
 * Robolectric tests cover one client's details screen. open queues the details answer and starts
 * the screen with the client id and source. The first test checks the loaded form and the sex
 * toggles, then the round trip to the tag screen and back through receiveResult, then a failed
 * save and a successful save with the posted body. The second test shows that editing only the
 * remark still posts the sex loaded from the answer.
 */
package com.bratavik.company.service.shop.client;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One client's details: loaded into the form, edited (sex, tags chosen on the tag screen, texts)
 * and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientInfoTest {

    /**
     * The client is wrapped under customerInfo with id 21, sex 1, two tags and an empty mobile2;
     * these values are checked in the form and again in the save body.
     */
    static final String DETAIL = "{\"customerInfo\":{\"customerId\":21,\"name\":\"张三\",\"remark\":\"老主顾\","
            + "\"sex\":1,\"customerDesc\":\"喜欢茶叶\",\"tipsList\":[\"回头客\",\"大客户\"],\"mobile\":\"13800001111\","
            + "\"mobile2\":\"\",\"qqAccount\":\"10001\",\"weixinAccount\":\"zs_wx\",\"companyNameRemark\":\"三和商行\"}}";

    /** Opens the details as the dashboard and the client list do: the client id and the shop's source. */
    static Activity open(BackendStub stub) throws Exception {
        // The answer is queued before start because the screen requests the details while
        // starting; param carries the id 21 and param1 the source S1.
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_CLIENT_DETAIL_INFO, DETAIL);
        return start(new Intent("com.bratavik.company.service.shop.AtyClientInfo")
                .putExtra("param", 21).putExtra("param1", "S1"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void editsAndSavesTheClient() throws Exception {
        BackendStub stub = backend();
        Activity info = open(stub);
        // The detail request's data object holds the customerId 21 from param.
        assertEquals(21, JsonParser.parseString(stub.lastPosted(HttpUrlConfig.URL_CLIENT_DETAIL_INFO))
                .getAsJsonObject().getAsJsonObject("data").get("customerId").getAsInt());
        assertEquals("张三", text(info, R.id.et_name));
        assertEquals("zs_wx", text(info, R.id.et_vx));
        // The tags are joined with "、" in the tag text.
        assertEquals("回头客、大客户", text(info, R.id.tv_tag));
        // sex 1 in the answer checks the men toggle.
        assertTrue(((ToggleButton) info.findViewById(R.id.tb_men)).isChecked());

        // Checking one sex toggle unchecks the other.
        info.findViewById(R.id.tb_women).performClick();
        assertTrue(((ToggleButton) info.findViewById(R.id.tb_women)).isChecked());
        assertFalse(((ToggleButton) info.findViewById(R.id.tb_men)).isChecked());

        // The tag screen gets the current tags and hands back the chosen ones.
        info.findViewById(R.id.tv_tag).performClick();
        // The tag screen receives the source, the customerId and the current tags as a string
        // list.
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyClientSelect", pick.getAction());
        assertEquals("S1", pick.getStringExtra("source"));
        assertEquals(21, pick.getIntExtra("customerId", 0));
        assertEquals(Arrays.asList("回头客", "大客户"), pick.getStringArrayListExtra("tag"));
        // The returned param list replaces the tag text completely, so only "VIP" remains.
        shadowOf(info).receiveResult(pick, 1,
                new Intent().putExtra("param", new ArrayList<>(Arrays.asList("VIP"))));
        assertEquals("VIP", text(info, R.id.tv_tag));

        ((EditText) info.findViewById(R.id.et_name)).setText("张三丰");
        stub.answerError(HttpUrlConfig.URL_CLIENT_DETAIL_INFO_SAVE, 5, "保存异常");
        info.findViewById(R.id.btn_finish).performClick();
        // The save button is disabled as soon as it is clicked, before the answer is settled, and
        // a failure enables it again.
        assertFalse(info.findViewById(R.id.btn_finish).isEnabled());
        settle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertTrue(info.findViewById(R.id.btn_finish).isEnabled());
        assertFalse(info.isFinishing());

        // A data value of "null" still counts as a successful save.
        stub.answerData(HttpUrlConfig.URL_CLIENT_DETAIL_INFO_SAVE, "null");
        info.findViewById(R.id.btn_finish).performClick();
        settle();
        JsonObject saved = JsonParser.parseString(stub.lastPosted(HttpUrlConfig.URL_CLIENT_DETAIL_INFO_SAVE))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals(21, saved.get("customerId").getAsInt());
        assertEquals("张三丰", saved.get("name").getAsString());
        // sex 2 comes from the women toggle and tipsList from the chosen tag; companyNameRemark,
        // which was never edited, is still sent.
        assertEquals(2, saved.get("sex").getAsInt());
        assertEquals("[\"VIP\"]", saved.get("tipsList").toString());
        assertEquals("三和商行", saved.get("companyNameRemark").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
    }

    @Test
    public void keepsTheLoadedSexWhenOnlyTheRemarkChanges() throws Exception {
        BackendStub stub = backend();
        Activity info = open(stub);
        ((EditText) info.findViewById(R.id.et_mark)).setText("常客");
        // Saving after editing only the remark posts the new remark along with the loaded sex 1.
        info.findViewById(R.id.btn_finish).performClick();
        settle();
        JsonObject saved = JsonParser.parseString(stub.lastPosted(HttpUrlConfig.URL_CLIENT_DETAIL_INFO_SAVE))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals("常客", saved.get("remark").getAsString());
        assertEquals(1, saved.get("sex").getAsInt());
    }
}

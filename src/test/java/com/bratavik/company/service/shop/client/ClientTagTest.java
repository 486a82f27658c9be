/*
 * Exercises the client tag picker opened from the client detail and the shop tag management
 * screen, checking the bodies posted to the tag URLs, the toasts and the rows each layout holds.
 * sent unwraps the data object of the last body posted to a URL, and child and count read the tag
 * layouts by index. Each check therefore depends on the order in which the backend listed the
 * tags. The first test walks pick, add, delete and finish; the second walks a refused and an
 * accepted add, a recommended tag and a delete that fails first.
 */
package com.bratavik.company.service.shop.client;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.client.DialogAddClientTag;
import com.bratavik.company.service.shop.dialog.client.DialogAddRecommendTag;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Client tags: picking a client's tags (with adding and deleting shop tags on the way), and the
 * shop's tag management with its recommended tags.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientTagTest {

    /**
     * Returns only the data object of the newest body posted to url.
     */
    private static JsonObject sent(BackendStub stub, String url) {
        return JsonParser.parseString(stub.lastPosted(url)).getAsJsonObject().getAsJsonObject("data");
    }

    private static View child(Activity a, int layoutId, int index, int id) {
        // index counts the layout's children in order, so with tags 1, 2 and 3 listed, index 2 is
        // the tag with id 3 and index 3 is the add cell.
        return ((ViewGroup) a.findViewById(layoutId)).getChildAt(index).findViewById(id);
    }

    private static int count(Activity a, int layoutId) {
        return ((ViewGroup) a.findViewById(layoutId)).getChildCount();
    }

    @Test
    public void picksAddsAndDeletesAClientsTags() throws Exception {
        BackendStub stub = backend();
        // The picker request below carries source S1, customer 21 and the tag names as tipsList,
        // all taken from the detail screen opened here.
        Activity info = ClientInfoTest.open(stub);
        stub.answerData(HttpUrlConfig.URL_CLIENT_TAG_MANAGE, "{\"chooseTips\":[{\"id\":1,\"tipCN\":\"回头客\",\"choose\":true},"
                + "{\"id\":2,\"tipCN\":\"大客户\"},{\"id\":3,\"tipCN\":\"砍价\"}]}");
        info.findViewById(R.id.tv_tag).performClick();
        // The tag row click starts the picker; startNext builds that started activity so its first
        // request can be read.
        Activity select = startNext(info);
        JsonObject asked = sent(stub, HttpUrlConfig.URL_CLIENT_TAG_MANAGE);
        assertEquals("S1", asked.get("source").getAsString());
        assertEquals(21, asked.get("customerId").getAsInt());
        assertEquals("[\"回头客\",\"大客户\"]", asked.get("tipsList").toString());
        assertEquals(4, count(select, R.id.lineBreakLayout)); // three tags and the add cell

        // Ticking a second tag changes the selection, which shows the finish button.
        child(select, R.id.lineBreakLayout, 1, R.id.tb_tag).performClick();
        assertEquals(View.VISIBLE, select.findViewById(R.id.btn_finish).getVisibility());

        // The add cell opens the name dialog; an empty name is not sent.
        child(select, R.id.lineBreakLayout, 3, R.id.iv_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add instanceof DialogAddClientTag && add.isShowing());
        // With the name empty, confirm keeps the dialog open and posts nothing.
        add.findViewById(R.id.btn_confirm).performClick();
        assertTrue(add.isShowing());
        assertEquals(0, stub.requestCount(HttpUrlConfig.URL_CLIENT_TAG_ADD));
        ((EditText) add.findViewById(R.id.et_number)).setText("新客");
        add.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals("新客", sent(stub, HttpUrlConfig.URL_CLIENT_TAG_ADD).get("tipCN").getAsString());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // A successful add asks for the client's tags again, the second request to the manage URL.
        assertEquals(2, stub.requestCount(HttpUrlConfig.URL_CLIENT_TAG_MANAGE));

        // Manage mode deletes the marked tags.
        select.findViewById(R.id.tb_edit).performClick();
        assertEquals(View.VISIBLE, select.findViewById(R.id.tag_edit).getVisibility());
        // Deleting with nothing marked only shows a toast.
        select.findViewById(R.id.ll_delete).performClick();
        assertEquals("请选择要删除的标签", ShadowToast.getTextOfLatestToast());
        // Child 2 of tag_edit is the third tag, id 3, so the delete sends tipIds [3] and the
        // layout drops to two entries.
        child(select, R.id.tag_edit, 2, R.id.tb_tag).performClick();
        select.findViewById(R.id.ll_delete).performClick();
        settle();
        assertEquals("[3]", sent(stub, HttpUrlConfig.URL_CLIENT_TAG_DELETE).get("tipIds").toString());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, count(select, R.id.tag_edit));

        // Leaving edit mode returns to picking; finish sets result code 1 with the ticked names
        // under "param" and closes the picker.
        select.findViewById(R.id.tb_edit).performClick();
        child(select, R.id.lineBreakLayout, 1, R.id.tb_tag).performClick();
        select.findViewById(R.id.btn_finish).performClick();
        assertEquals(1, shadowOf(select).getResultCode());
        assertEquals(Arrays.asList("回头客", "大客户"),
                shadowOf(select).getResultIntent().getStringArrayListExtra("param"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void managesShopTagsAndAddsRecommendedOnes() throws Exception {
        BackendStub stub = backend();
        // The tag list reply splits into shop tags, shown in lvl_tag1, and recommended ones, shown
        // in lvl_tag2, as the counts 2 and 1 check.
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_CLIENT_TAG_LIST, "{\"tips\":[{\"id\":5,\"tipCN\":\"回头客\"},{\"id\":9,\"tipCN\":\"大客户\"}],"
                + "\"recommendTips\":[{\"tipCN\":\"老乡\"}]}");
        Activity tags = start(new Intent("com.bratavik.company.service.shop.AtyClientTag").putExtra("param", "S1"));
        assertEquals("S1", sent(stub, HttpUrlConfig.URL_CLIENT_TAG_LIST).get("source").getAsString());
        assertEquals(2, count(tags, R.id.lvl_tag1));
        assertEquals(1, count(tags, R.id.lvl_tag2));

        // A name the shop already has is refused with the backend's reason.
        stub.answerData(HttpUrlConfig.URL_CLIENT_TAG_ADD, "{\"existTip\":false,\"errorTip\":\"标签已存在\"}");
        // existTip false refuses the name, and the toast shows the reply's errorTip text.
        tags.findViewById(R.id.ll_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_number)).setText("回头客");
        add.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals("标签已存在", ShadowToast.getTextOfLatestToast());

        // With existTip true the add succeeds; tapping the recommended tag opens its own dialog,
        // which posts the tag's name.
        stub.answerData(HttpUrlConfig.URL_CLIENT_TAG_ADD, "{\"existTip\":true}");
        ((ViewGroup) tags.findViewById(R.id.lvl_tag2)).getChildAt(0).performClick();
        Dialog recommend = ShadowDialog.getLatestDialog();
        assertTrue(recommend instanceof DialogAddRecommendTag && recommend.isShowing());
        recommend.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals("老乡", sent(stub, HttpUrlConfig.URL_CLIENT_TAG_ADD).get("tipCN").getAsString());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The refused add did not reload, so the count is 2: the start and the reload after the
        // accepted add.
        assertEquals(2, stub.requestCount(HttpUrlConfig.URL_CLIENT_TAG_LIST));

        tags.findViewById(R.id.tb_edit).performClick();
        assertEquals(View.VISIBLE, tags.findViewById(R.id.ll_manage).getVisibility());
        tags.findViewById(R.id.ll_delete).performClick();
        assertEquals("请选择要删除的标签", ShadowToast.getTextOfLatestToast());

        ((ViewGroup) tags.findViewById(R.id.lvl_tag1)).getChildAt(1).performClick();
        // Child 1 of lvl_tag1 is the tag with id 9; the first delete gets error code 5.
        stub.answerError(HttpUrlConfig.URL_CLIENT_TAG_DELETE, 5, "删除异常");
        tags.findViewById(R.id.ll_delete).performClick();
        settle();
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        // After the failure the delete control stays enabled, so the same selection can be sent
        // again.
        assertTrue(tags.findViewById(R.id.ll_delete).isEnabled());

        // A data reply of null still counts as success: tipIds [9] is sent and the shop tags drop
        // from two to one.
        stub.answerData(HttpUrlConfig.URL_CLIENT_TAG_DELETE, "null");
        tags.findViewById(R.id.ll_delete).performClick();
        settle();
        assertEquals("[9]", sent(stub, HttpUrlConfig.URL_CLIENT_TAG_DELETE).get("tipIds").toString());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(tags, R.id.lvl_tag1));
    }
}

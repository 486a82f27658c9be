/*
 * Checks the review list and the review detail against the backend stub, including the reply
 * dialog both screens open. REVIEW is one review whose fields drive the shown text, the image
 * browser and detail intents, the reply body and the product link. reply runs the same three steps
 * from either screen: an empty reply, a failed one and a successful one. After the success each
 * screen fetches again, which the request counts check.
 */
package com.bratavik.company.service.shop.evaluate;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The reviews of an order: the list, a review's detail, and the shop's reply.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    /**
     * userId 5 becomes discussReplyUserId in the reply, commentCode C1 names the review in the
     * reply and detail requests, the two pictures feed the image browser and productId G1 goes to
     * product edit.
     */
    private static final String REVIEW = "{\"accountInfo\":{\"userId\":5,\"userAccount\":\"买家A\"},"
            + "\"commentMainInfo\":{\"commentCode\":\"C1\",\"commentContent\":\"师傅很专业\",\"createDate\":1767312000000,"
            + "\"productCommentLevel\":4,\"commentBrowseCount\":12,\"commentLikeCount\":3,"
            + "\"commentPics\":[\"http://127.0.0.1/a.jpg\",\"http://127.0.0.1/b.jpg\"]},"
            + "\"productInfo\":{\"productId\":\"G1\",\"source\":\"2\",\"productName\":\"上门保洁\",\"description\":\"2小时\","
            + "\"productDesc\":\"2小时\",\"price\":59.9},\"merchantReply\":true}";

    /** Writes a reply in the open reply dialog: refused empty, kept on an error, sent on success. */
    private void reply(BackendStub stub) throws Exception {
        // The caller must have just clicked a reply entry, since the newest dialog is taken as the
        // reply dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_publish).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_evaluate)).setText("感谢支持");
        // The error leaves the dialog open with its text, so the next click resends the same
        // content.
        stub.answerError(HttpUrlConfig.URL_EVALUATE_REPLY, 3, "系统繁忙");
        dialog.findViewById(R.id.btn_publish).performClick();
        settle();
        assertEquals("评论失败", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        stub.answerData(HttpUrlConfig.URL_EVALUATE_REPLY, "null");
        dialog.findViewById(R.id.btn_publish).performClick();
        settle();
        // The body is checked by substrings, so the key order of the JSON does not matter.
        String sent = stub.lastPosted(HttpUrlConfig.URL_EVALUATE_REPLY);
        assertTrue(sent, sent.contains("\"commentCode\":\"C1\"") && sent.contains("\"discussType\":3")
                && sent.contains("\"discussReplyUserId\":5") && sent.contains("\"discussContent\":\"感谢支持\""));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void listAndReply() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_EVALUATE_LIST_SHOP, "{\"commentList\":[" + REVIEW + "]}");
        Activity list = start(new Intent("com.bratavik.company.service.shop.AtyEvaluateList").putExtra("param", "O1"));
        // The list request carries the order id given as "param".
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_EVALUATE_LIST_SHOP).contains("\"O1\""));
        String shown = visibleText(list);
        assertTrue(shown, shown.contains("买家A\n") && shown.contains("师傅很专业\n") && shown.contains("上门保洁\n"));

        View row = ((RecyclerView) list.findViewById(R.id.rv_data)).getChildAt(0);
        GridView pics = row.findViewById(R.id.gv_pic);
        // Clicking picture 1 opens the image browser with both urls and starts it at index 1.
        pics.performItemClick(pics.getChildAt(1), 1, 1);
        Intent browse = shadowOf(list).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyImgBrowser", browse.getAction());
        assertEquals(2, browse.getStringArrayListExtra("param").size());
        assertEquals(1, browse.getIntExtra("param1", 0));
        // The review body opens the detail for commentCode C1.
        row.findViewById(R.id.ll_comment).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("C1", detail.getStringExtra("param"));

        row.findViewById(R.id.ll_evaluate).performClick();
        reply(stub);
        // After a successful reply the list is fetched again, the second list request.
        assertEquals(2, stub.requestCount(HttpUrlConfig.URL_EVALUATE_LIST_SHOP));

        stub.answerError(HttpUrlConfig.URL_EVALUATE_LIST_SHOP, 3, "系统繁忙");
        Activity failed = start(new Intent("com.bratavik.company.service.shop.AtyEvaluateList").putExtra("param", "O1"));
        // A failed load on a new start shows the empty view.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void detailAndReply() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_EVALUATE_DETAIL, REVIEW);
        Activity detail = start(new Intent("com.bratavik.company.service.shop.AtyEvaluateDetail").putExtra("param", "C1"));
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_EVALUATE_DETAIL).contains("\"C1\""));
        String shown = visibleText(detail);
        // The price 59.9 is expected as "59" and ".90", and the browse and like counts 12 and 3
        // with their labels.
        for (String text : new String[]{"买家A", "2026-01-02", "师傅很专业", "12人浏览", "3人觉得很棒", "上门保洁", "59", ".90"}) {
            assertTrue(text + " in\n" + shown, shown.contains(text + "\n"));
        }
        // With merchantReply true and no shopCommentReply, the shop reply panel stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_shopReply).getVisibility());

        // After a reply the detail reloads and shows it.
        stub.answerData(HttpUrlConfig.URL_EVALUATE_DETAIL, REVIEW.replace("\"merchantReply\":true",
                "\"merchantReply\":false,\"shopCommentReply\":{\"discussContent\":\"感谢支持\"}"));
        // The reload returns merchantReply false with a shopCommentReply, after which the panel
        // shows the reply text and the reply entry hides.
        detail.findViewById(R.id.ll_reply).performClick();
        reply(stub);
        assertEquals(2, stub.requestCount(HttpUrlConfig.URL_EVALUATE_DETAIL));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_shopReply).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_reply).getVisibility());
        assertTrue(visibleText(detail).contains("感谢支持\n"));

        // The product row opens product edit for productId G1 and closes the detail.
        detail.findViewById(R.id.rl_product).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyProductEdit", edit.getAction());
        assertEquals("G1", edit.getStringExtra("param"));
        assertTrue(detail.isFinishing());
    }
}

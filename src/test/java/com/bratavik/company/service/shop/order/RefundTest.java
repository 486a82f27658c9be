/*
 * Exercises the refund screens: the after-sale detail, agreeing, the refusal screen with its
 * required reason and uploaded proof picture, the success page, and the shop applying for a refund
 * from the order list. answerRefund queues the order detail and the refund state together before
 * the detail screen starts. Its refundState argument selects the handling or refusal layout, and
 * its buttons fill buttonList. Screens hand over through intents captured from Robolectric's
 * shadows and restarted with start or startNext, and results return through receiveResult, so
 * extras and result codes are checked where they cross.
 */
package com.bratavik.company.service.shop.order;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.settleUploads;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static com.bratavik.company.service.shop.TestSupport.waitUntil;
import static com.bratavik.company.service.shop.order.OrderData.click;
import static com.bratavik.company.service.shop.order.OrderData.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Refunds: the after-sale detail, agreeing, refusing with a reason and proof pictures, the
 * success page, and the shop's own refund application.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    /**
     * Intent action that opens the after-sale detail screen.
     */
    private static final String DETAIL = "com.bratavik.company.service.shop.AtyRefundDetail";

    /**
     * Builds buttonList from buttons, each entry a buttonValue with buttonType 1; with no buttons
     * it is an empty array.
     */
    private void answerRefund(BackendStub stub, int refundState, int... buttons) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < buttons.length; i++) {
            b.append(i > 0 ? "," : "").append("{\"buttonValue\":").append(buttons[i]).append(",\"buttonType\":1}");
        }
        // Audit time three days ahead in milliseconds: 3 * 24 * 3600 * 1000L is 259,200,000, added
        // to now; the L makes the multiplication long.
        long audit = System.currentTimeMillis() + 3 * 24 * 3600 * 1000L;
        // The replace relies on order(...) emitting the exact text "orderState":1; if that text
        // were absent, refundAuditTime would silently be left out.
        stub.answerData(HttpUrlConfig.URL_ORDER_DETAIL, "{\"shop\":{\"shopName\":\"小店\"},\"order\":"
                + order("F1", 1, "退款中").replace("\"orderState\":1", "\"orderState\":1,\"refundAuditTime\":" + audit) + "}");
        // refundRemark is empty here, which is why the detail shows its fallback text instead of a
        // remark.
        stub.answerData(HttpUrlConfig.URL_REFUND_STATE, "{\"refundState\":" + refundState + ",\"goodsState\":2,"
                + "\"refundReson\":\"不想要了\",\"refundCash\":\"59.90\",\"refundRemark\":\"\",\"stateDesc\":\"待商家处理\","
                + "\"refundVoucher\":[\"http://127.0.0.1/a.jpg\"],\"disagreeReson\":\"已上门服务\","
                + "\"buttonList\":" + b.append("]") + "}");
    }

    @Test
    public void detailAndAgree() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        answerRefund(stub, 1, 29, 28);
        // param carries the order code and id the refund id; both come back in the agree request.
        Activity detail = start(new Intent(DETAIL).putExtra("param", "F1").putExtra("id", "RF1"));
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_REFUND_STATE).contains("\"RF1\""));
        String shown = visibleText(detail);
        // The trailing newlines make each match cover a whole line of visibleText.
        assertTrue(shown, shown.contains("待商家处理\n") && shown.contains("不想要了\n") && shown.contains("暂无说明\n"));
        assertTrue(((ToggleButton) detail.findViewById(R.id.tb_receving)).isChecked());
        // The one voucher url in the answer gives exactly one proof cell.
        assertEquals(1, ((GridView) detail.findViewById(R.id.gv_prove)).getAdapter().getCount());
        // The countdown text is derived from the audit time set three days ahead.
        assertTrue(((TextView) detail.findViewById(R.id.tv_countTown)).getText().toString().startsWith("剩"));

        click(detail, "同意退款");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_AGREE);
        assertTrue(sent, sent.contains("\"F1\"") && sent.contains("\"RF1\""));
        // Agreeing finishes the detail; startNext then builds the success screen from the intent
        // it recorded.
        assertTrue(detail.isFinishing());
        Activity success = startNext(detail);
        assertTrue(visibleText(success).contains("退款成功\n"));
        success.findViewById(R.id.btn_confirm).performClick();
        assertTrue(success.isFinishing());

        // A refused request shows the refusal instead.
        answerRefund(stub, 2);
        detail = start(new Intent(DETAIL).putExtra("param", "F1").putExtra("id", "RF1"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_refuse).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_handling).getVisibility());
        assertTrue(visibleText(detail).contains("已上门服务\n"));
    }

    @Test
    public void refuseWithReasonAndProof() throws Exception {
        final BackendStub stub = backend();
        signIn("token1", "1");
        answerRefund(stub, 1, 28);
        Activity detail = start(new Intent(DETAIL).putExtra("param", "F1").putExtra("id", "RF1"));
        click(detail, "拒绝退款");
        // Started for a result, so the refusal screen's result code can close the detail later.
        Intent toRefuse = shadowOf(detail).peekNextStartedActivityForResult().intent;
        assertEquals("RF1", toRefuse.getStringExtra("id"));
        final Activity refuse = start(new Intent(toRefuse));
        assertTrue(((TextView) refuse.findViewById(R.id.tv_countTown)).getText().toString().endsWith("后自动退款"));

        // Submitting without a reason only shows a toast.
        refuse.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入拒绝退款原因", ShadowToast.getTextOfLatestToast());

        // A proof picture: picked, uploaded, then shown before the add slot.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        final GridView grid = refuse.findViewById(R.id.gv_prove);
        // At first the grid holds only the add slot.
        assertEquals(1, grid.getAdapter().getCount());
        grid.getChildAt(0).findViewById(R.id.iv_prove).performClick();
        Intent pick = shadowOf(refuse).peekNextStartedActivityForResult().intent;
        // A picture that can no longer be read fails to upload: the upload ends, nothing is added.
        ArrayList<String> gone = new ArrayList<>();
        // A path in the cache dir that was never written, so reading it fails.
        gone.add(new File(refuse.getCacheDir(), "gone.jpg").getPath());
        shadowOf(refuse).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", gone));
        // settleUploads waits for the upload to end before the toast is read.
        settleUploads();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid.getAdapter().getCount());
        // A real three-byte file, so this upload can succeed.
        File photo = File.createTempFile("proof", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(refuse).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // Polls until the grid count reaches 2: the uploaded picture plus the add slot.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getAdapter().getCount() == 2;
            }
        });

        ((EditText) refuse.findViewById(R.id.et_desc)).setText("服务已完成");
        refuse.findViewById(R.id.btn_submit).performClick();
        assertEquals("确认拒绝退款？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_DISAGREE);
        // The voucher is the stub's own upload url on its port, so the uploaded url is sent, not
        // the local file path.
        assertTrue(sent, sent.contains("\"disagreeReson\":\"服务已完成\"") && sent.contains("\"RF1\"")
                && sent.contains("\"disagreeVoucher\":[\"http://127.0.0.1:" + stub.getPort() + "/upload/"));
        // The refusal screen ends with result code 1, not RESULT_OK (-1).
        assertEquals(1, shadowOf(refuse).getResultCode());
        assertTrue(refuse.isFinishing());

        // The detail closes when the refusal comes back done.
        shadowOf(detail).receiveResult(toRefuse, 1, null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void refuseScreenShowsEmptyViewOnError() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // The refusal screen loads the order detail; an error answer there leaves it showing the
        // empty view.
        stub.answerError(HttpUrlConfig.URL_ORDER_DETAIL, 3, "订单不存在");
        Activity refuse = start(new Intent("com.bratavik.company.service.shop.AtyRefuseRefund").putExtra("param", "F1").putExtra("id", "RF1"));
        assertEquals(View.VISIBLE, refuse.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void applyForRefund() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // The refund form reads the order detail; the list answer holds the same order so its
        // apply button appears.
        stub.answerData(HttpUrlConfig.URL_ORDER_DETAIL, "{\"order\":" + order("F2", 1, "待发货", 11) + "}");
        stub.answerData(HttpUrlConfig.URL_ORDER_LIST, "[" + order("F2", 1, "待发货", 11) + "]");
        Activity list = start(new Intent("com.bratavik.company.service.shop.AtyOrderList"));
        click(list, "申请退款");
        Activity apply = startNext(list);
        assertTrue(visibleText(apply).contains("¥59.90\n"));
        apply.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        // An empty reason stops the request entirely.
        assertEquals(0, stub.requestCount(HttpUrlConfig.URL_APPLICATION_FOR_DRAWBACK));

        // A failed submit first, then a successful one on the same screen, shows the form stays
        // open after failure.
        stub.answerError(HttpUrlConfig.URL_APPLICATION_FOR_DRAWBACK, 3, "系统繁忙");
        ((EditText) apply.findViewById(R.id.et_reason)).setText("缺货");
        apply.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("申请失败", ShadowToast.getTextOfLatestToast());

        stub.answerData(HttpUrlConfig.URL_APPLICATION_FOR_DRAWBACK, "{\"orderReverseId\":\"RF2\"}");
        apply.findViewById(R.id.btn_submit).performClick();
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_APPLICATION_FOR_DRAWBACK);
        assertTrue(sent, sent.contains("\"orderCode\":\"F2\"") && sent.contains("\"refundReson\":\"缺货\""));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
    }
}

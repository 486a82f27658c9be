package com.bratavik.company.service.shop.balance;

import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.nextAction;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ToggleButton;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cash deposit with its records and a record's detail, the top-up order confirmation,
 * and relieving the deposit with its refund page.
 */
@RunWith(RobolectricTestRunner.class)
public class CashDespoitTest {
    /**
     * The action that starts the deposit screen, shared by all three tests.
     */
    private static final String DESPOIT = "com.bratavik.company.service.shop.AtyDespoit";

    @Test
    public void depositRecordsAndDetail() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // With depositStatus 1 both the relieve and the payment buttons show. The single record
        // deducts 20 with 280 left, so the list shows 20.00 and 剩余：280.00.
        stub.answerData(HttpUrlConfig.URL_DESPOIT_INFO, "{\"deposit\":280,\"depositStatus\":1,\"source\":\"S1\"}");
        stub.answerData(HttpUrlConfig.URL_DESPOIT_RECORD_LIST, "[{\"id\":5,\"createTime\":1700000000000,"
                + "\"deposit\":280,\"depositChange\":20,\"depositChangeType\":-1,\"depositDesc\":\"违规扣除\"}]");
        Activity despoit = start(new Intent(DESPOIT));
        layOut(despoit);
        String text = visibleText(despoit);
        assertTrue(text, text.contains("280.00") && text.contains("违规扣除") && text.contains("剩余：280.00")
                && text.contains("20.00"));
        assertEquals(View.VISIBLE, despoit.findViewById(R.id.btn_relieve).getVisibility());
        assertEquals(View.VISIBLE, despoit.findViewById(R.id.btn_payment).getVisibility());

        ((RecyclerView) despoit.findViewById(R.id.rv_record)).getChildAt(0).performClick();
        // The row click sends the record id 5 as the int extra param, which is read before the
        // detail starts.
        Intent next = shadowOf(despoit).getNextStartedActivity();
        assertEquals(5, next.getIntExtra("param", 0));
        // This answer is queued before start because start runs the detail's request to
        // completion. The record has no remark field, and the detail must still show 无备注.
        stub.answerData(HttpUrlConfig.URL_DESPOIT_RECORD_DETAIL, "{\"id\":5,\"createTime\":1700000000000,"
                + "\"deposit\":280,\"depositChange\":20,\"depositChangeType\":-1,\"depositDesc\":\"违规扣除\","
                + "\"orderId\":\"D001\"}");
        Activity detail = start(next);
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_DESPOIT_RECORD_DETAIL).contains("\"id\":5"));
        String detailText = visibleText(detail);
        assertTrue(detailText, detailText.contains("20.00") && detailText.contains("D001")
                && detailText.contains("违规扣除") && detailText.contains("无备注"));

        despoit.findViewById(R.id.tv_agreement).performClick();
        assertEquals("com.bratavik.company.service.shop.AtyCashDespoit", nextAction(despoit));
    }

    @Test
    public void topUpAsksToSignThenConfirmsOrder() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // With depositStatus -1 and a zero deposit, the relieve button is gone and the no-record
        // view shows, since no records are answered.
        stub.answerData(HttpUrlConfig.URL_DESPOIT_INFO, "{\"deposit\":0,\"depositStatus\":-1,\"source\":\"S1\"}");
        Activity despoit = start(new Intent(DESPOIT));
        assertEquals(View.GONE, despoit.findViewById(R.id.btn_relieve).getVisibility());
        assertEquals(View.VISIBLE, despoit.findViewById(R.id.ll_no_record).getVisibility());

        // With isSign true, the payment click opens a signing prompt instead of an order. The
        // prompt's confirm opens the level screen with the source S1 from the info answer, the
        // same source the check request posts.
        stub.answerData(HttpUrlConfig.URL_CHECK_ORDER, "{\"isSign\":true}");
        despoit.findViewById(R.id.btn_payment).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_CHECK_ORDER).contains("\"source\":\"S1\""));
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign.isShowing());
        sign.findViewById(R.id.btn_confirm).performClick();
        Intent level = shadowOf(despoit).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyShopLevel", level.getAction());
        assertEquals("S1", level.getStringExtra("param"));

        // An unsigned answer with a track code opens the order confirmation: sum 1000 shows as
        // ¥1000.00 and originalDiscount 1200 as ¥1200.00.
        stub.answerData(HttpUrlConfig.URL_CHECK_ORDER, "{\"isSign\":false,\"orderTrackCode\":\"T1\",\"sum\":1000,"
                + "\"originalDiscount\":1200,\"tradeSubInfo\":{\"shopName\":\"小店\",\"description\":\"保证金充值\"}}");
        despoit.findViewById(R.id.btn_payment).performClick();
        settle();
        Activity order = startNext(despoit);
        String text = visibleText(order);
        assertTrue(text, text.contains("小店") && text.contains("保证金充值") && text.contains("¥1000.00")
                && text.contains("¥1200.00") && text.contains(".00"));

        // Submitting posts the track code T1. The answer's orderCode O1 and the sum, as the string
        // 1000, go to the pay screen, and the confirmation finishes itself.
        stub.answerData(HttpUrlConfig.URL_SUBMIT_ORDER, "{\"orderCode\":\"O1\",\"shopName\":\"小店\"}");
        order.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_SUBMIT_ORDER).contains("\"T1\""));
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyPay", pay.getAction());
        assertEquals("O1", pay.getStringExtra("param"));
        assertEquals("1000", pay.getStringExtra("sum"));
        assertTrue(order.isFinishing());

        // A check without a sum still submits and opens the payment screen.
        stub.answerData(HttpUrlConfig.URL_CHECK_ORDER, "{\"isSign\":false,\"orderTrackCode\":\"T2\"}");
        despoit.findViewById(R.id.btn_payment).performClick();
        settle();
        Activity noSum = startNext(despoit);
        noSum.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("com.bratavik.company.service.shop.AtyPay", nextAction(noSum));
    }

    @Test
    public void relieveNeedsAgreementThenShowsRefund() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // depositStatus 2 hides the payment button and leaves the relieve button to click.
        stub.answerData(HttpUrlConfig.URL_DESPOIT_INFO, "{\"deposit\":300,\"depositStatus\":2}");
        Activity despoit = start(new Intent(DESPOIT));
        assertEquals(View.GONE, despoit.findViewById(R.id.btn_payment).getVisibility());
        despoit.findViewById(R.id.btn_relieve).performClick();
        Activity relieve = startNext(despoit);

        // With the agreement toggle unchecked, the click only toasts and sends no relieve request.
        relieve.findViewById(R.id.btn_logout).performClick();
        assertEquals("请阅读并同意星河注册协议", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stub.requestCount(HttpUrlConfig.URL_DESPOIT_RELIEVE));

        ((ToggleButton) relieve.findViewById(R.id.tb_agree)).setChecked(true);
        // A failed relieve with code 3 sends exactly one request and keeps the screen open for
        // another try.
        stub.answerError(HttpUrlConfig.URL_DESPOIT_RELIEVE, 3, "存在未完成订单");
        relieve.findViewById(R.id.btn_logout).performClick();
        settle();
        assertEquals(1, stub.requestCount(HttpUrlConfig.URL_DESPOIT_RELIEVE));
        assertFalse(relieve.isFinishing());

        // A null data answer counts as success: the screen toasts 解除成功, finishes and opens the
        // refund page, whose complete button finishes that page too.
        stub.answerData(HttpUrlConfig.URL_DESPOIT_RELIEVE, null);
        relieve.findViewById(R.id.btn_logout).performClick();
        settle();
        assertEquals("解除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(relieve.isFinishing());
        Activity refund = startNext(relieve);
        assertTrue(visibleText(refund).contains("保证金已解除"));
        refund.findViewById(R.id.btn_complete).performClick();
        assertTrue(refund.isFinishing());
    }
}

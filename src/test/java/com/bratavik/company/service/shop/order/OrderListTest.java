/*
 * Drives the shop's order list screen under Robolectric against a stubbed backend, checking the
 * JSON each step posts and what the screen shows back. Each test calls backend() and signIn(...),
 * queues answers on the stub, then starts the list by its intent action. After each tap, settle()
 * is called before the stub's lastPosted and requestCount are read. confirmAction wraps the
 * pattern the order buttons share: tap, confirm the dialog, check the request, then count exactly
 * one list reload.
 */
package com.bratavik.company.service.shop.order;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.nextAction;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static com.bratavik.company.service.shop.order.OrderData.click;
import static com.bratavik.company.service.shop.order.OrderData.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
 * The shop's order list: status tabs, paging, and the actions on an order reloading the list.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * Intent action that opens the list screen; these tests start activities by action string, not
     * by class.
     */
    private static final String LIST = "com.bratavik.company.service.shop.AtyOrderList";

    /**
     * Builds a JSON array of count orders coded O0, O1, and so on, all in the same state, so
     * orders(20) is exactly one full page of 20 and orders(7) a short one; the comma is skipped
     * for i == 0.
     */
    private static String orders(int count) {
        StringBuilder page = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            page.append(i > 0 ? "," : "").append(order("O" + i, 1, "待接单"));
        }
        return page.append("]").toString();
    }

    @Test
    public void tabsAndPaging() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // Queued before start so the first load, from offset 0 with page size 20, gets a full
        // page.
        stub.answerData(HttpUrlConfig.URL_ORDER_LIST, orders(20));
        Activity list = start(new Intent(LIST).putExtra("source", "s1"));
        // Matched as one substring, so the key order of the posted JSON matters here, not just the
        // values.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ORDER_LIST).contains("\"data\":{\"orderGroupType\":3,\"orderChannel\":2},\"offset\":0,\"pageSize\":20"));
        // The sample order's price of 59.9 is shown with two decimals as 59.90.
        assertTrue(visibleText(list).contains("共1件商品  总金额:¥59.90"));

        // A full page keeps paging on: binding the last row asks for offset 20.
        RecyclerView rv = list.findViewById(R.id.rv_order);
        // Queued before scrolling so the next page answer is the short page of 7.
        stub.answerData(HttpUrlConfig.URL_ORDER_LIST, orders(7));
        rv.scrollToPosition(19);
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ORDER_LIST).contains("\"offset\":20"));
        // 20 rows from the first page plus the 7 appended gives 27.
        assertEquals(27, rv.getAdapter().getItemCount());
        // A short page ends it.
        rv.scrollToPosition(26);
        settle();
        // Scrolling to the last of the 27 rows sends no third request, because the 7-row page was
        // shorter than the page size of 20.
        assertEquals(2, stub.requestCount(HttpUrlConfig.URL_ORDER_LIST));

        // A tab reloads from offset 0 with its status and moves the selection.
        list.findViewById(R.id.rl_waitPay).performClick();
        settle();
        // The stub keeps serving the 7-order answer, and the tab load replaces the list rather
        // than appending, so 7 rows remain.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ORDER_LIST).contains("\"orderGroupType\":0,\"orderChannel\":2},\"offset\":0"));
        assertEquals(7, rv.getAdapter().getItemCount());
        assertTrue(((ToggleButton) list.findViewById(R.id.tb_waitPay)).isChecked());
        assertFalse(((ToggleButton) list.findViewById(R.id.tb_all)).isChecked());

        // An error status empties the list and shows the empty view.
        stub.answerError(HttpUrlConfig.URL_ORDER_LIST, 3, "系统繁忙");
        // The error answer now stands for the list url, so this tab's load fails with status 3.
        list.findViewById(R.id.rl_complete).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ORDER_LIST).contains("\"orderGroupType\":2"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());

        // An amount with more than two decimals is shown rounded half up.
        stub.answerData(HttpUrlConfig.URL_ORDER_LIST, "[" + order("A1", 2, "待付款").replace("59.9,", "59.995,") + "]");
        list.findViewById(R.id.rl_all).performClick();
        settle();
        assertTrue(visibleText(list).contains("总金额:¥60.00"));
    }

    /** Taps the order's button, confirms the dialog and checks the request and the reload. */
    private void confirmAction(BackendStub stub, Activity list, String button, String url, String sent) throws Exception {
        // Counted before the tap so the reload check compares against this moment, not against
        // loads from earlier steps.
        int loads = stub.requestCount(HttpUrlConfig.URL_ORDER_LIST);
        click(list, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_confirm).performClick();
        settle();
        // The button text leads the message so a failure tells which action broke.
        assertTrue(button + ": " + stub.lastPosted(url), stub.lastPosted(url).contains(sent));
        // Exactly one new list request shows the list was reloaded once after the action
        // succeeded.
        assertEquals(button, loads + 1, stub.requestCount(HttpUrlConfig.URL_ORDER_LIST));
    }

    @Test
    public void orderActionsReloadTheList() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_ORDER_LIST, "[" + order("A1", 2, "待接单", 22, 21, 5) + "]");
        Activity list = start(new Intent(LIST));

        // Accepting and refusing post to the same handle url; only the receiverOrder flag differs.
        confirmAction(stub, list, "接单", HttpUrlConfig.URL_ORDER_HANDLE, "\"orderCode\":\"A1\",\"receiverOrder\":true");
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        confirmAction(stub, list, "拒绝接单", HttpUrlConfig.URL_ORDER_HANDLE, "\"orderCode\":\"A1\",\"receiverOrder\":false");
        confirmAction(stub, list, "取消订单", HttpUrlConfig.URL_CANCEL_ORDER, "\"orderCode\":\"A1\"");

        // A second order is queued and the complete tab clicked, so the following buttons act on
        // A2.
        stub.answerData(HttpUrlConfig.URL_ORDER_LIST, "[" + order("A2", 2, "已完成", 3, 35, 24) + "]");
        list.findViewById(R.id.rl_complete).performClick();
        settle();
        confirmAction(stub, list, "删除订单", HttpUrlConfig.URL_DELETE_ORDER, "\"orderCode\":\"A2\"");
        confirmAction(stub, list, "已面谈", HttpUrlConfig.URL_MEET_USER, "\"orderCode\":\"A2\"");
        // Delivering opens the delivery screen for the order.
        click(list, "确认发货");
        // Takes the intent Robolectric recorded for the tap; the order code travels in the param
        // extra.
        Intent deliver = shadowOf(list).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyExpressDeliver", deliver.getAction());
        assertEquals("A2", deliver.getStringExtra("param"));

        // A failed action leaves the list as it is.
        stub.answerError(HttpUrlConfig.URL_DELETE_ORDER, 3, "删除失败");
        int loads = stub.requestCount(HttpUrlConfig.URL_ORDER_LIST);
        click(list, "删除订单");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        // The count is unchanged: the error answer on the delete url means no reload follows.
        assertEquals(loads, stub.requestCount(HttpUrlConfig.URL_ORDER_LIST));
    }

    @Test
    public void modifyPriceAndAgreeRefund() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_ORDER_LIST, "[" + order("P1", 2, "待付款", 30, 29) + "]");
        Activity list = start(new Intent(LIST));

        click(list, "修改价格");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText price = dialog.findViewById(R.id.et_price);
        // First tap with the field empty gives the prompt toast and no request.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入修改之后的价格", ShadowToast.getTextOfLatestToast());
        // A lone decimal point is still treated as no price.
        price.setText(".");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入修改之后的价格", ShadowToast.getTextOfLatestToast());
        // 0.5 is accepted as a number but is below the minimum of 1, so a different toast appears.
        price.setText("0.5");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("价格不能小于1元", ShadowToast.getTextOfLatestToast());
        // None of the three rejected inputs reached the backend.
        assertEquals(0, stub.requestCount(HttpUrlConfig.URL_MODIFY_PRICE));
        price.setText("88");
        dialog.findViewById(R.id.btn_confirm).performClick();
        settle();
        // The price is sent as the typed string "88", quoted, not as a JSON number.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_MODIFY_PRICE).contains("\"orderCode\":\"P1\",\"scheduledPayment\":\"88\""));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The first load plus one reload after the change gives 2.
        assertEquals(2, stub.requestCount(HttpUrlConfig.URL_ORDER_LIST));

        confirmActionOpens(stub, list);
    }

    /**
     * Agrees to the refund of the still-shown order P1 and checks that success opens the
     * refund-success screen, read through nextAction.
     */
    private void confirmActionOpens(BackendStub stub, Activity list) throws Exception {
        click(list, "同意退款");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_AGREE).contains("\"P1\""));
        assertEquals("com.bratavik.company.service.shop.AtyRefundSuccess", nextAction(list));
    }
}

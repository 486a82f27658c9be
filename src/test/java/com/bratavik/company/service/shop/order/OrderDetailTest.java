/*
 * Checks the order detail screens under Robolectric against a stubbed backend. Orders built with
 * OrderData.order are either opened from the order list or started directly. Their text,
 * visibility, dialogs and posted requests are then checked. From the list, orderType 1, 3 and 4
 * lead to the normal, sign and deposit screens. Buttons are found by their visible label through
 * OrderData.click, so each order lists the button values it needs. Actions either reload the
 * detail, which the tests count, or close the screen. Accepting leads on to the receiving
 * settings, whose submit checks time, then content, before posting.
 */
package com.bratavik.company.service.shop.order;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.nextAction;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static com.bratavik.company.service.shop.order.OrderData.click;
import static com.bratavik.company.service.shop.order.OrderData.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An order's detail screens (normal, sign and deposit orders) with their buttons and countdowns,
 * opened from the order list, and the receiving settings an accepted order leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * Receiver fields shared by the detail answers. The screen is expected to join the address
     * parts with no separator, as 广东省深圳市南山区科技园1号.
     */
    private static final String RECEIVER = "\"receiver\":{\"receiverName\":\"张三\",\"mobile\":\"13800000000\","
            + "\"province\":\"广东省\",\"city\":\"深圳市\",\"county\":\"南山区\",\"address\":\"科技园1号\"}";

    /** Opens the first order of the list, started as the home screen does, and returns the intent it sent. */
    private Intent openFromList(BackendStub stub, String orderJson) throws Exception {
        // The list gets an order without buttons; the buttons come only from the detail answer,
        // which callers register beforehand.
        stub.answerData(HttpUrlConfig.URL_ORDER_LIST, "[" + orderJson + "]");
        // The source extra SRC is expected to travel on as param1 of the sign screen's intent and
        // as param of its contract intent.
        Activity list = start(new Intent("com.bratavik.company.service.shop.AtyOrderList").putExtra("source", "SRC"));
        RecyclerView rv = list.findViewById(R.id.rv_order);
        // Taps the first laid-out row. The intent it sent is returned unstarted so callers can
        // check its action first.
        rv.getChildAt(0).findViewById(R.id.ll_order).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void detailShowsOrderAndRunsItsButtons() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // Two days and one hour ahead in epoch milliseconds, so the countdown text is expected to
        // start with 剩.
        long deadline = System.currentTimeMillis() + 2 * 24 * 3600 * 1000L + 3600 * 1000L;
        // invoiceInfo is spliced in by replacing the orderState field, since order() takes no such
        // argument. Button values 5 and 22 back the 取消订单 and 接单 taps below.
        stub.answerData(HttpUrlConfig.URL_ORDER_DETAIL, "{\"stateDesc\":\"待接单\",\"stateDetailDesc\":\"买家已付款\","
                + "\"deadLine\":{\"deadLineDesc\":\"接单期限\",\"deadLineTime\":" + deadline + "},"
                + "\"shop\":{\"shopName\":\"小店\"},\"invoice\":{\"invoiceType\":1,\"invoiceRaiseType\":2,"
                + "\"invoiceName\":\"某某公司\",\"invoiceTaxNumber\":\"91440300\"}," + RECEIVER + ","
                + "\"order\":" + order("D1", 1, "待接单", 5, 22).replace("\"orderState\":1", "\"orderState\":1,\"invoiceInfo\":\"单位发票\"") + "}");
        Intent open = openFromList(stub, order("D1", 1, "待接单"));
        assertEquals("com.bratavik.company.service.shop.AtyOrderDetail", open.getAction());
        Activity detail = start(open);
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ORDER_DETAIL).contains("\"D1\""));
        String shown = visibleText(detail);
        // Each text must be a whole line of visibleText, because a newline is appended to it. The
        // paid 59.9 is expected split into 59 and .90, and the discount shown as - ¥10.00.
        for (String text : new String[]{"待接单", "(买家已付款)", "张三", "广东省深圳市南山区科技园1号", "¥69.90", "- ¥10.00", "59", ".90", "D1", "单位发票"}) {
            assertTrue(text + " in\n" + shown, shown.contains(text + "\n"));
        }
        assertTrue(((TextView) detail.findViewById(R.id.tv_countTown)).getText().toString().startsWith("剩"));
        // Order type 1 keeps the appointment block hidden; the type 2 order below shows it.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_appointment).getVisibility());

        // The invoice row opens the invoice the order carries.
        detail.findViewById(R.id.tv_invoice).performClick();
        Activity invoice = startNext(detail);
        String invoiceText = visibleText(invoice);
        // invoiceRaiseType 2 is expected as 单位, with the company name and tax number shown and the
        // bank row hidden.
        assertTrue(invoiceText, invoiceText.contains("单位\n") && invoiceText.contains("某某公司\n") && invoiceText.contains("91440300\n"));
        assertEquals(View.GONE, invoice.findViewById(R.id.rl_bank).getVisibility());

        // Cancelling asks first, then reloads the detail.
        click(detail, "取消订单");
        // Only the confirm button of the dialog posts the cancel. The detail is then requested a
        // second time, hence the count of 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_CANCEL_ORDER).contains("\"orderCode\":\"D1\""));
        assertEquals(2, stub.requestCount(HttpUrlConfig.URL_ORDER_DETAIL));

        // Accepting a delivery order goes on to the receiving settings.
        click(detail, "接单");
        settle();
        // Accepting posts receiverOrder true and opens the receiving settings for order D1.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ORDER_HANDLE).contains("\"receiverOrder\":true"));
        Activity setting = startNext(detail);
        setting.findViewById(R.id.btn_submit).performClick();
        // Submit checks the completion time first and the content second, each with its own toast,
        // before anything is posted.
        assertEquals("请选择完成时间", ShadowToast.getTextOfLatestToast());
        setting.findViewById(R.id.rl_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Confirming the date picker unchanged fills tv_completeTime in yyyy-MM-dd form.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(((TextView) setting.findViewById(R.id.tv_completeTime)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        setting.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入完成内容", ShadowToast.getTextOfLatestToast());
        ((EditText) setting.findViewById(R.id.et_content)).setText("三天内上门");
        setting.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_SETTING_DELIVER_TIME).contains("\"orderCode\":\"D1\""));
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_SETTING_DELIVER_TIME).contains("\"scheduledDeliverContent\":\"三天内上门\""));
        // The settings screen closes once the time is posted with the order code and the typed
        // content.
        assertTrue(setting.isFinishing());
    }

    @Test
    public void appointmentOrderShowsBookingAndDeleteCloses() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // Type 2 with orderState replaced by 20 and a bookingTime added. Its single button, value
        // 3, is tapped below as 删除订单.
        stub.answerData(HttpUrlConfig.URL_ORDER_DETAIL, "{\"stateDesc\":\"已完成\"," + RECEIVER + ",\"order\":"
                + order("D2", 2, "已完成", 3).replace("\"orderState\":1", "\"orderState\":20,\"bookingTime\":\"2026-01-02 10:00\"") + "}");
        Activity detail = start(new Intent("com.bratavik.company.service.shop.AtyOrderDetail").putExtra("param", "D2"));
        // Type 2 shows the booking block in place of rl_normal.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_appointment).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rl_normal).getVisibility());
        String shown = visibleText(detail);
        assertTrue(shown, shown.contains("2026-01-02 10:00\n") && shown.contains("张三\n"));
        // With no deadLine in this answer, the countdown view stays empty.
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_countTown)).getText().toString());

        click(detail, "删除订单");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_DELETE_ORDER).contains("\"D2\""));
        // Deleting closes the detail instead of reloading it.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void signAndDepositOrders() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // The sign deadline arrives as a preformatted deadLineTimeStr, and the empty businessCode
        // is expected to show as 无.
        String signDetail = "{\"stateDesc\":\"待签约\",\"shop\":{\"shopName\":\"小店\"},"
                + "\"deadLine\":{\"deadLineDesc\":\"签约截止\",\"deadLineTimeStr\":\"2026-02-01\"},"
                + "\"signDepositInfo\":{\"signType\":\"年度签约\",\"signAmount\":1200,\"deposit\":200,"
                + "\"signStartDate\":1767225600000,\"signEndDate\":1798761600000,\"businessCode\":\"\"},"
                + "\"order\":" + order("S1", 3, "待签约", 101, 5) + "}";
        stub.answerData(HttpUrlConfig.URL_ORDER_DETAIL, signDetail);
        Intent open = openFromList(stub, order("S1", 3, "待签约"));
        assertEquals("com.bratavik.company.service.shop.AtyOrderSign", open.getAction());
        // The list's source value is handed to the sign screen in param1.
        assertEquals("SRC", open.getStringExtra("param1"));
        Activity sign = start(open);
        String shown = visibleText(sign);
        for (String text : new String[]{"待签约", "年度签约", "¥1200.00", "¥200.00", "无", "2026-02-01"}) {
            assertTrue(text + " in\n" + shown, shown.contains(text + "\n"));
        }
        assertEquals(View.GONE, sign.findViewById(R.id.rl_surplus).getVisibility());
        click(sign, "查看合同");
        Intent contract = shadowOf(sign).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyContractInfo", contract.getAction());
        assertEquals("SRC", contract.getStringExtra("param"));
        click(sign, "取消订单");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_CANCEL_ORDER).contains("\"S1\""));
        // Cancelling reloads the sign detail, making two detail requests in all.
        assertEquals(2, stub.requestCount(HttpUrlConfig.URL_ORDER_DETAIL));
        // An order without a discount amount still fills the screen.
        stub.answerData(HttpUrlConfig.URL_ORDER_DETAIL, signDetail.replace("\"discountAmount\":10,", ""));
        // Reuses the sign intent for a new screen instance; only the registered answer differs.
        assertTrue(visibleText(start(open)).contains("年度签约\n"));

        // Deposit order, type 4: depositInfo.paymentDeposit 500 is expected as 500.00.
        stub.answerData(HttpUrlConfig.URL_ORDER_DETAIL, "{\"stateDesc\":\"待付款\",\"shop\":{\"shopName\":\"小店\"},"
                + "\"depositInfo\":{\"paymentDeposit\":500},\"order\":" + order("P1", 4, "待付款", 5) + "}");
        open = openFromList(stub, order("P1", 4, "待付款"));
        assertEquals("com.bratavik.company.service.shop.AtyOrderDeposit", open.getAction());
        Activity deposit = start(open);
        assertTrue(visibleText(deposit).contains("500.00\n"));
        deposit.findViewById(R.id.tv_protocol).performClick();
        assertEquals("com.bratavik.company.service.shop.AtyCashDespoit", nextAction(deposit));
        click(deposit, "取消订单");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        // Only the cancel post is checked here, not a reload count.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_CANCEL_ORDER).contains("\"P1\""));
    }
}

/*
 * Exercises the delivery and courier-change screens under Robolectric against a stubbed backend.
 * Taps are checked against the validation toasts, the courier dialogs, the JSON posted to the
 * deliver or modify URL, and whether the screen finishes. The scan helper sits in the middle of
 * both tests. It opens the scanner the screen started for a result, enters a number, and feeds
 * result code 1 back to that screen. The screen then posts the number to the by-number lookup and
 * takes the courier from the answer. Each test therefore registers the lookup answer before
 * calling scan.
 */
package com.bratavik.company.service.shop.order;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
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
 * Delivering an order with or without logistics, and changing its courier and tracking number,
 * with the number handed back by the scanner screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    /** Opens the scanner from the screen, enters the number there and hands the result back. */
    private void scan(Activity screen, String number) throws Exception {
        screen.findViewById(R.id.iv_scan).performClick();
        // peek leaves the for-result request queued. The same intent is later given to
        // receiveResult so the screen can match the reply to its request.
        Intent open = shadowOf(screen).peekNextStartedActivityForResult().intent;
        Activity scanner = start(new Intent(open));
        scanner.findViewById(R.id.btn_confirm).performClick();
        // Confirming with an empty field must toast 请输入快递单号 and keep the scanner open.
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        ((EditText) scanner.findViewById(R.id.et_code)).setText(number);
        scanner.findViewById(R.id.btn_confirm).performClick();
        assertTrue(scanner.isFinishing());
        assertEquals(1, shadowOf(scanner).getResultCode());
        // The scanner's result code (checked as 1) and its result intent are passed back to the
        // calling screen unchanged.
        shadowOf(screen).receiveResult(open, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Lets the lookup the screen starts on receiving the number complete before scan returns.
        settle();
    }

    @Test
    public void deliverWithAndWithoutLogistics() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // The order code E1 arrives in param and must reappear as orderCode in the delivery post.
        Activity deliver = start(new Intent("com.bratavik.company.service.shop.AtyExpressDeliver").putExtra("param", "E1"));

        // Refused until a courier and a number are given.
        deliver.findViewById(R.id.btn_logistics).performClick();
        // With no courier chosen, the logistics button only toasts 请选择物流公司.
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        // The courier list is fetched when the company row is tapped. Confirming the picker
        // without changes selects the first entry, 顺丰速运.
        stub.answerData(HttpUrlConfig.URL_EXPRESS_LIST, "[{\"companyName\":\"顺丰速运\",\"code\":\"SF\"},{\"companyName\":\"中通快递\",\"code\":\"ZTO\"}]");
        deliver.findViewById(R.id.rl_expressCompany).performClick();
        settle();
        Dialog companies = ShadowDialog.getLatestDialog();
        assertTrue(companies.isShowing());
        companies.findViewById(R.id.tv_confirm).performClick();
        assertEquals("顺丰速运", ((TextView) deliver.findViewById(R.id.tv_express)).getText().toString());
        deliver.findViewById(R.id.btn_logistics).performClick();
        assertEquals("请填写快递单号", ShadowToast.getTextOfLatestToast());
        // Neither refused tap posted a delivery.
        assertEquals(0, stub.requestCount(HttpUrlConfig.URL_DELIVER_MODEL));

        // A scanned number names its courier when the lookup finds just one.
        stub.answerData(HttpUrlConfig.URL_EXPRESS_BY_EXPRESSNUMBER, "{\"kds\":[{\"companyName\":\"中通快递\",\"kdnCode\":\"ZTO\"}]}");
        // The lookup returns a single courier, keyed by kdnCode. It replaces the SF picked
        // earlier, so the delivery post must carry ZTO as kdCompany with the scanned number as
        // kdCode.
        scan(deliver, "ZT123456");
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_EXPRESS_BY_EXPRESSNUMBER).contains("ZT123456"));
        assertEquals("中通快递", ((TextView) deliver.findViewById(R.id.tv_express)).getText().toString());
        deliver.findViewById(R.id.btn_logistics).performClick();
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_DELIVER_MODEL);
        assertTrue(sent, sent.contains("\"orderCode\":\"E1\"") && sent.contains("\"kdCode\":\"ZT123456\"") && sent.contains("\"kdCompany\":\"ZTO\""));
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        // A successful delivery toasts 发货成功 and closes the screen.
        assertTrue(deliver.isFinishing());

        // Without logistics only the order goes; leaving asks first.
        Activity plain = start(new Intent("com.bratavik.company.service.shop.AtyExpressDeliver").putExtra("param", "E2"));
        // Back on a fresh screen for order E2 must ask 取消发货？ first, and cancelling that dialog
        // keeps the screen open.
        plain.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals("取消发货？", ((TextView) leave.findViewById(R.id.tv_desc)).getText().toString());
        leave.findViewById(R.id.btn_cancel).performClick();
        assertFalse(plain.isFinishing());
        plain.findViewById(R.id.btn_noLogistics).performClick();
        settle();
        // A delivery without logistics posts a data object holding only orderCode.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_DELIVER_MODEL).contains("\"data\":{\"orderCode\":\"E2\"}"));
        assertTrue(plain.isFinishing());
    }

    @Test
    public void modifyCourierAndNumber() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        Activity modify = start(new Intent("com.bratavik.company.service.shop.AtyExpressModify").putExtra("param", "M1"));
        // Modify is refused with the same toast until a courier is set.
        modify.findViewById(R.id.btn_modify).performClick();
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());

        // Two couriers for one number: the user picks in a dialog.
        stub.answerData(HttpUrlConfig.URL_EXPRESS_BY_EXPRESSNUMBER,
                "{\"kds\":[{\"companyName\":\"韵达快递\",\"code\":\"YD\"},{\"companyName\":\"申通快递\",\"code\":\"STO\"}]}");
        // Two lookup entries, here keyed by code, make the screen offer a choice dialog.
        // Confirming it unchanged takes the first, 韵达快递, whose code is YD.
        scan(modify, "88001");
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        choice.findViewById(R.id.tv_confirm).performClick();
        assertEquals("韵达快递", ((TextView) modify.findViewById(R.id.tv_express)).getText().toString());

        // A failed modify must show the server's message as a toast and leave the screen open for
        // another try.
        stub.answerError(HttpUrlConfig.URL_EXPRESS_MODIFY, 3, "修改失败");
        modify.findViewById(R.id.btn_modify).performClick();
        settle();
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());

        // A data body of null is treated as success. The number typed into tv_code replaces the
        // scanned 88001, while the chosen courier YD stays.
        stub.answerData(HttpUrlConfig.URL_EXPRESS_MODIFY, "null");
        ((EditText) modify.findViewById(R.id.tv_code)).setText("88002");
        modify.findViewById(R.id.btn_modify).performClick();
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_EXPRESS_MODIFY);
        assertTrue(sent, sent.contains("\"orderCode\":\"M1\"") && sent.contains("\"kdCode\":\"88002\"") && sent.contains("\"kdCompany\":\"YD\""));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
    }
}

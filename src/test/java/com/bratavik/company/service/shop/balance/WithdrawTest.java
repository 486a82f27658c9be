/*
 * Robolectric tests cover the withdrawal form, the result screen it opens, and the withdrawal
 * records list, all fed by a BackendStub. With no linked account, the form hides the account row,
 * refuses to submit and sends nothing. With an account, the amount is checked on the client first
 * (empty, above the withdrawable amount, below 1); it then takes an error answer followed by a
 * success answer, and the success leads to the result screen. The records test checks formatting,
 * the first-page offset, the empty view after an error, and reloading.
 */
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

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdraw the balance to a linked account and see the result; the withdrawal
 * records.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Intent action shared by the first two tests to open the form.
     */
    private static final String WITHDRAW = "com.bratavik.company.service.shop.AtyWithdraw";
    /**
     * Amount fragment spliced into both check answers: 100 remaining, 80 withdrawable, 20 frozen
     * and a service fee of 2.
     */
    private static final String AMOUNTS = "\"amountInfo\":{\"remanentPoints\":100,\"canExtractPoints\":80,"
            + "\"frozenPoints\":20},\"serviceFee\":2";

    @Test
    public void refusedWithoutAccount() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // Wrapping only AMOUNTS in braces gives a body with no accountInfo, which is what shows
        // the add row and hides the account row.
        stub.answerData(HttpUrlConfig.URL_CHECK_DESPOIT, "{" + AMOUNTS + "}");
        Activity withdraw = start(new Intent(WITHDRAW));
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_add).getVisibility());
        assertEquals(View.GONE, withdraw.findViewById(R.id.rl_account).getVisibility());

        ((EditText) withdraw.findViewById(R.id.et_money)).setText("10");
        withdraw.findViewById(R.id.btn_despoit).performClick();
        assertEquals("请添加提现账户", ShadowToast.getTextOfLatestToast());
        // No submit request is made, so the account check runs before any network call.
        assertEquals(0, stub.requestCount(HttpUrlConfig.URL_SUBMIT_DESPOIT));

        withdraw.findViewById(R.id.ll_add).performClick();
        assertEquals("com.bratavik.company.service.shop.AtyAuth", nextAction(withdraw));
    }

    @Test
    public void withdrawToLinkedAccount() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_CHECK_DESPOIT, "{\"accountInfo\":{\"account\":\"a@example.com\","
                + "\"accountName\":\"张三\",\"accountType\":1,\"bindId\":7}," + AMOUNTS + "}");
        Activity withdraw = start(new Intent(WITHDRAW));
        String text = visibleText(withdraw);
        // Amounts render with a currency sign and two decimals, so remanentPoints 100 shows as
        // ¥100.00.
        assertTrue(text, text.contains("支付宝") && text.contains("张三") && text.contains("¥100.00")
                && text.contains("¥80.00") && text.contains("¥20.00"));

        EditText money = withdraw.findViewById(R.id.et_money);
        Button button = withdraw.findViewById(R.id.btn_despoit);
        // The button starts disabled while the amount is empty, but performClick still calls the
        // listener, so the empty-amount toast shows that the click handler checks too.
        assertFalse(button.isEnabled());
        button.performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        // Typing enables the button and shows the service-charge line; 90 is above the 80
        // withdrawable, so the toast names 80.
        money.setText("90");
        assertTrue(button.isEnabled());
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.tv_serviceCharge).getVisibility());
        button.performClick();
        assertEquals("提现金额不能大于80", ShadowToast.getTextOfLatestToast());
        // 0.5 is below the minimum of 1; neither rejected amount posts anything, as the zero count
        // shows.
        money.setText("0.5");
        button.performClick();
        assertEquals("提现金额不能小于1元", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stub.requestCount(HttpUrlConfig.URL_SUBMIT_DESPOIT));

        // An error status keeps the form and gives the button back.
        stub.answerError(HttpUrlConfig.URL_SUBMIT_DESPOIT, 3, "系统繁忙");
        // 50 lies between 1 and 80, so this click posts and gets the queued error answer back.
        money.setText("50");
        button.performClick();
        settle();
        assertTrue(button.isEnabled());
        assertFalse(withdraw.isFinishing());

        // The same 50 is posted again and this time gets a success answer with null data.
        stub.answerData(HttpUrlConfig.URL_SUBMIT_DESPOIT, null);
        button.performClick();
        settle();
        String posted = stub.lastPosted(HttpUrlConfig.URL_SUBMIT_DESPOIT);
        // The body carries the amount as extractPoints, the linked account's bindId 7 and the
        // serviceFee 2 from the check answer.
        assertTrue(posted, posted.contains("\"extractPoints\":50") && posted.contains("\"bindId\":7")
                && posted.contains("\"serviceFee\":2"));
        assertTrue(withdraw.isFinishing());
        // startNext picks up the screen that the finishing form launched; its record link leads on
        // to the records screen.
        Activity result = startNext(withdraw);
        assertTrue(visibleText(result).contains("提现申请已提交"));
        result.findViewById(R.id.tv_record).performClick();
        assertEquals("com.bratavik.company.service.shop.AtyDespoitRecord", nextAction(result));
    }

    @Test
    public void withdrawalRecords() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // Two records, 50 with state 2 and 12.5 with state -1, which the list shows as "申请中" and
        // "提现失败" with amounts formatted to two decimals.
        stub.answerData(HttpUrlConfig.URL_DESPOIT_RECORD, "[{\"extractAmount\":50,\"auditTime\":1700000000000,"
                + "\"extractState\":2},{\"extractAmount\":12.5,\"auditTime\":1700000000000,\"extractState\":-1}]");
        Activity records = start(new Intent("com.bratavik.company.service.shop.AtyDespoitRecord"));
        layOut(records);
        String text = visibleText(records);
        assertTrue(text, text.contains("¥50.00") && text.contains("申请中") && text.contains("¥12.50")
                && text.contains("提现失败"));
        // The first page is requested with offset 0.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_DESPOIT_RECORD).contains("\"offset\":0"));

        stub.answerError(HttpUrlConfig.URL_DESPOIT_RECORD, 3, "系统繁忙");
        Activity failed = start(new Intent("com.bratavik.company.service.shop.AtyDespoitRecord"));
        // After an error answer the list has no rows, so the empty view is visible.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.empty_view).getVisibility());
        // A reload that brings rows takes the empty view away.
        stub.answerData(HttpUrlConfig.URL_DESPOIT_RECORD, "[{\"extractAmount\":50,\"auditTime\":1700000000000}]");
        // The reload button asks again, and one returned row hides the empty view.
        failed.findViewById(R.id.btn_load).performClick();
        settle();
        assertEquals(View.GONE, failed.findViewById(R.id.empty_view).getVisibility());
    }
}

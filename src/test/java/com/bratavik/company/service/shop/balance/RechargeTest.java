package com.bratavik.company.service.shop.balance;

import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Recharge with an amount and a pay method (the Alipay stand-in answers unpaid), and
 * recharge by card code.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void rechargeByAlipayStaysUnpaid() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // A balance of 20 shows as 当前余额：20.00. The four levels fill the four amount toggles in
        // order, so the fourth reads 500元.
        stub.answerData(HttpUrlConfig.URL_RECHARGE_HOME, "{\"remanentPoints\":20,\"pointsLevelList\":[50,100,200,500]}");
        // Pay type 1 is marked default, so its row, the first, starts checked; reading that row
        // needs the layOut above.
        stub.answerData(HttpUrlConfig.URL_GET_PAYWAY, "[{\"payType\":1,\"isDefault\":true},{\"payType\":2}]");
        final Activity recharge = start(new Intent("com.bratavik.company.service.shop.AtyRecharge"));
        layOut(recharge);

        assertEquals("当前余额：20.00", ((TextView) recharge.findViewById(R.id.tv_banlance)).getText().toString());
        assertEquals("500元", ((ToggleButton) recharge.findViewById(R.id.tb_money4)).getText().toString());
        ListView pays = recharge.findViewById(R.id.lv_pay);
        assertEquals(2, pays.getAdapter().getCount());
        assertTrue(((ToggleButton) pays.getChildAt(0).findViewById(R.id.tb_select)).isChecked());

        // Choosing the second level, 100, unchecks the first toggle and puts the amount on the
        // submit button.
        recharge.findViewById(R.id.tb_money2).performClick();
        final Button submit = recharge.findViewById(R.id.btn_submit);
        assertEquals("立即充值 100 元", submit.getText().toString());
        assertFalse(((ToggleButton) recharge.findViewById(R.id.tb_money1)).isChecked());

        stub.answerData(HttpUrlConfig.URL_RECHARGE_PRE_PAY, "{\"nonceStr\":\""
                + Base64.encodeToString("app_id=1&biz_content=x".getBytes(), Base64.NO_WRAP) + "\"}");
        // Submit is already disabled right after the click, before settle lets the pre-pay answer
        // arrive.
        submit.performClick();
        assertFalse(submit.isEnabled());
        settle();
        String posted = stub.lastPosted(HttpUrlConfig.URL_RECHARGE_PRE_PAY);
        assertTrue(posted, posted.contains("\"payType\":1") && posted.contains("\"paymentAmount\":100")
                && posted.contains("\"payDestination\":1"));
        // The Alipay stand-in answers cancelled: the screen stays, submit comes back.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // settle waits only for okhttp calls and the main looper, not for the pay reply.
                // The test therefore polls the button itself and fails after 10 s if it never
                // comes back.
                return submit.isEnabled();
            }
        });
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void rechargeByCardCode() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // No answers are queued here: the test only needs the card entry, which opens the code
        // screen with the int extra 1.
        Activity recharge = start(new Intent("com.bratavik.company.service.shop.AtyRecharge"));
        recharge.findViewById(R.id.ll_rechrageCard).performClick();
        Intent next = shadowOf(recharge).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyRechargeCode", next.getAction());
        assertEquals(1, next.getIntExtra("param", 0));
        Activity code = start(next);

        EditText et = code.findViewById(R.id.et_code);
        Button submit = code.findViewById(R.id.btn_submit);
        // The screen groups digits by five with dashes. Ten digits, shown as 12345-67890, are not
        // yet enough to enable submit.
        et.setText("1234567890");
        assertEquals("12345-67890", et.getText().toString());
        assertFalse(submit.isEnabled());

        // Of sixteen digits only fifteen are kept, shown as 12345-67890-12345. That enables
        // submit, and the code is posted as the serial without dashes.
        et.setText("1234567890123456");
        assertEquals("12345-67890-12345", et.getText().toString());
        assertTrue(submit.isEnabled());

        // resultState -1 shows resultDesc as a toast and leaves the screen open with submit
        // enabled again. The later resultState 1 sets result code 1 and finishes the screen.
        stub.answerData(HttpUrlConfig.URL_CARD_RECHARGE, "{\"resultState\":-1,\"resultDesc\":\"卡密无效\"}");
        submit.performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_CARD_RECHARGE).contains("\"serial\":\"123456789012345\""));
        assertEquals("卡密无效", ShadowToast.getTextOfLatestToast());
        assertTrue(submit.isEnabled());
        assertFalse(code.isFinishing());

        stub.answerData(HttpUrlConfig.URL_CARD_RECHARGE, "{\"resultState\":1}");
        submit.performClick();
        settle();
        assertEquals(1, shadowOf(code).getResultCode());
        assertTrue(code.isFinishing());
    }
}

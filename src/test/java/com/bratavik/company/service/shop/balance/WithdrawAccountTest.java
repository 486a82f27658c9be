/*
 * Robolectric tests drive the withdrawal-account screens against a BackendStub. Each test signs
 * in, queues canned answers for backend URLs, starts a screen by its intent action, and then
 * checks what the screen shows, what it posts and which screen it opens next. The first test
 * covers the account list and choosing a default. The second covers the screen that opens a
 * withdrawal channel. The third covers the card list with and without rows. An answer has to be
 * queued before the screen start or the click that sends its request.
 */
package com.bratavik.company.service.shop.balance;

import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.nextAction;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawal accounts and cards: list, link through Alipay (the stand-in answers not
 * authorised), set the default.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawAccountTest {
    /**
     * Two linked accounts with types 1 and 2 and bindIds 7 and 8, in that order, so the row at
     * position 1 is bindId 8.
     */
    private static final String ACCOUNTS = "[{\"account\":\"a@example.com\",\"accountName\":\"张三\","
            + "\"accountType\":1,\"bindId\":7},{\"account\":\"wx1\",\"accountName\":\"李四\",\"accountType\":2,"
            + "\"bindId\":8}]";

    @Test
    public void pickDefaultAccount() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_DESPOIT_ACCOUNT_LIST, ACCOUNTS);
        Activity accounts = start(new Intent("com.bratavik.company.service.shop.AtyDespoitAccount"));
        // The list has to be laid out before visibleText or getChildAt can see its row views.
        layOut(accounts);
        String text = visibleText(accounts);
        assertTrue(text, text.contains("支付宝") && text.contains("张三") && text.contains("微信")
                && text.contains("李四"));

        // An error answer with code 3 must toast the failure and leave the screen open, so the
        // same row can then be tried on the success path.
        stub.answerError(HttpUrlConfig.URL_DEFAULT_DESPOIT_ACCOUNT, 3, "系统繁忙");
        ListView list = accounts.findViewById(R.id.lv_account);
        list.getChildAt(1).performClick();
        settle();
        assertEquals("设置提现账户失败", ShadowToast.getTextOfLatestToast());
        assertFalse(accounts.isFinishing());

        // A success answer with null data still counts as success: the screen posts the clicked
        // row's bindId 8 and finishes.
        stub.answerData(HttpUrlConfig.URL_DEFAULT_DESPOIT_ACCOUNT, null);
        list.getChildAt(1).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_DEFAULT_DESPOIT_ACCOUNT).contains("\"bindId\":8"));
        assertTrue(accounts.isFinishing());

        // A new instance is started because the first one is finishing; its add row leads to the
        // channel screen.
        Activity again = start(new Intent("com.bratavik.company.service.shop.AtyDespoitAccount"));
        again.findViewById(R.id.ll_add).performClick();
        assertEquals("com.bratavik.company.service.shop.AtyAuth", nextAction(again));
    }

    @Test
    public void linkThroughAlipayNotAuthorised() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // No channels: both are refused.
        Activity none = start(new Intent("com.bratavik.company.service.shop.AtyAuth"));
        // No URL_DESPOIT_WAY answer is queued yet, so neither channel is open and each click only
        // toasts without starting a screen.
        none.findViewById(R.id.rl_alipay).performClick();
        assertEquals("支付宝提现方式暂未开通", ShadowToast.getTextOfLatestToast());
        none.findViewById(R.id.rl_wechatPay).performClick();
        assertEquals("微信提现方式暂未开通", ShadowToast.getTextOfLatestToast());

        // Channel 1 with state 1 and channel 2 with state 2; the checks below show that state 1
        // hides the first channel's unopened marker and state 2 keeps the second's.
        stub.answerData(HttpUrlConfig.URL_DESPOIT_WAY, "[{\"channelType\":1,\"state\":1},{\"channelType\":2,\"state\":2}]");
        // The sign answer carries authInfo as Base64 text encoded without line wraps.
        stub.answerData(HttpUrlConfig.URL_AUTH_SIGN, "{\"authInfo\":\""
                + Base64.encodeToString("apiname=com.alipay.account.auth".getBytes(), Base64.NO_WRAP) + "\"}");
        Activity auth = start(new Intent("com.bratavik.company.service.shop.AtyAuth"));
        assertEquals(View.GONE, auth.findViewById(R.id.iv_aliPay_unopen).getVisibility());
        assertEquals(View.VISIBLE, auth.findViewById(R.id.iv_wechatPay_unopen).getVisibility());

        auth.findViewById(R.id.rl_alipay).performClick();
        settle();
        // authType 1 in the posted body ties the sign request to the first channel.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_AUTH_SIGN).contains("\"authType\":1"));
        // The stand-in's answer comes back from its worker thread; not authorised binds nothing.
        Thread.sleep(500);
        settle();
        // Zero bind requests show that the flow stops before binding.
        assertEquals(0, stub.requestCount(HttpUrlConfig.URL_BIND_DESPOIT_ACCOUNT));
        assertFalse(auth.isFinishing());
    }

    @Test
    public void cardsListTheLinkedAccounts() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_DESPOIT_ACCOUNT_LIST, ACCOUNTS);
        Activity cards = start(new Intent("com.bratavik.company.service.shop.AtyCard"));
        // The same two-account answer gives two card rows and hides the empty view.
        assertEquals(2, ((ListView) cards.findViewById(R.id.lv_card)).getAdapter().getCount());
        assertEquals(View.GONE, cards.findViewById(R.id.empty_view).getVisibility());

        // An empty JSON array makes a fresh card screen show its empty view.
        stub.answerData(HttpUrlConfig.URL_DESPOIT_ACCOUNT_LIST, "[]");
        Activity empty = start(new Intent("com.bratavik.company.service.shop.AtyCard"));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_view).getVisibility());
    }
}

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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The balance with its records and a record's detail; the money center's balance and
 * coupon tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    @Test
    public void balanceRecordsAndDetail() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // The answer 12.5 must show in the balance field with two decimals, as 12.50.
        stub.answerData(HttpUrlConfig.URL_POINT_AMOUNT, "{\"remanentPoints\":12.5}");
        // Two records: the first adds 8.5 and carries the order, pay type, product and remark for
        // the detail page; the second subtracts 3 and has only a project name, so the list must
        // show + 8.50 and - 3.00.
        stub.answerData(HttpUrlConfig.URL_BALANCE_RECORDE, "[{\"addOrReduce\":1,\"changeMoney\":8.5,"
                + "\"changeTime\":1700000000000,\"orderId\":\"R001\",\"payType\":1,\"productName\":\"余额充值\","
                + "\"projectName\":\"充值\",\"remarkStr\":\"充值到账\"},{\"addOrReduce\":-1,\"changeMoney\":3,"
                + "\"changeTime\":1700000000000,\"projectName\":\"提现\"}]");
        Activity balance = start(new Intent("com.bratavik.company.service.shop.AtyBalance"));
        layOut(balance);

        assertEquals("12.50", ((TextView) balance.findViewById(R.id.tv_banlance)).getText().toString());
        ListView list = balance.findViewById(R.id.lv_record);
        assertEquals(2, list.getAdapter().getCount());
        String text = visibleText(balance);
        assertTrue(text, text.contains("+ 8.50") && text.contains("- 3.00") && text.contains("提现"));
        // The records request must ask for pages of 20.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_BALANCE_RECORDE).contains("\"pageSize\":20"));

        // Clicking the first row works only because layOut created the rows. Its detail must show
        // the amount as ¥8.50 and 支付宝 for pay type 1, along with the order, product and remark.
        list.getChildAt(0).performClick();
        Activity detail = startNext(balance);
        String detailText = visibleText(detail);
        assertTrue(detailText, detailText.contains("¥8.50") && detailText.contains("支付宝")
                && detailText.contains("R001") && detailText.contains("余额充值") && detailText.contains("充值到账"));

        balance.findViewById(R.id.tv_recharge).performClick();
        assertEquals("com.bratavik.company.service.shop.AtyRecharge", nextAction(balance));
    }

    @Test
    public void balanceErrorShowsEmptyView() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // Both requests fail with code 3, so the screen must fall back to its empty view and show
        // a zero balance as 0.00.
        stub.answerError(HttpUrlConfig.URL_POINT_AMOUNT, 3, "系统繁忙");
        stub.answerError(HttpUrlConfig.URL_BALANCE_RECORDE, 3, "系统繁忙");
        Activity balance = start(new Intent("com.bratavik.company.service.shop.AtyBalance"));
        assertEquals(View.VISIBLE, balance.findViewById(R.id.empty_view).getVisibility());
        assertEquals("0.00", ((TextView) balance.findViewById(R.id.tv_banlance)).getText().toString());
    }

    @Test
    public void moneyCenterBalanceAndCouponTabs() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // The whole number 30 must still show with two decimals, as 30.00.
        stub.answerData(HttpUrlConfig.URL_POINT_AMOUNT, "{\"remanentPoints\":30}");
        // One unused coupon with buttonType 2 and price 10: the tabs read 未使用(1) and 已使用(4), the
        // row shows 10.00 with a 去使用 button, and this first request posts validType 1.
        stub.answerData(HttpUrlConfig.URL_ACOOUNT_COUPON_LIST, "{\"noUseNum\":1,\"useNum\":4,\"timeoutNum\":0,"
                + "\"couponInfo\":[{\"buttonType\":2,\"couponDesc\":\"满100减10\",\"couponPrice\":10,"
                + "\"validTimeDesc\":\"2026.12.31前有效\"}]}");
        // The param extra S1 must be passed on to the level screen that the coupon row's button
        // opens.
        Activity center = start(new Intent("com.bratavik.company.service.shop.AtyMoneyCenter")
                .putExtra("param", "S1"));
        layOut(center);

        assertEquals("30.00", ((TextView) center.findViewById(R.id.tv_balance)).getText().toString());
        String text = visibleText(center);
        assertTrue(text, text.contains("未使用(1)") && text.contains("已使用(4)") && text.contains("10.00")
                && text.contains("去使用"));
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ACOOUNT_COUPON_LIST).contains("\"validType\":1"));

        RecyclerView rv = center.findViewById(R.id.rv_data);
        rv.getChildAt(0).findViewById(R.id.btn_state).performClick();
        Intent level = org.robolectric.Shadows.shadowOf(center).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyShopLevel", level.getAction());
        assertEquals("S1", level.getStringExtra("param"));

        // The used tab asks for type 2; no coupons there shows the no-record view.
        stub.answerData(HttpUrlConfig.URL_ACOOUNT_COUPON_LIST, "{\"couponInfo\":[]}");
        center.findViewById(R.id.rl_used).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ACOOUNT_COUPON_LIST).contains("\"validType\":2"));
        assertEquals(View.VISIBLE, center.findViewById(R.id.ll_no_record).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
    }
}

/*
 * Robolectric tests that drive three paths: a shop-level purchase through the order check, order
 * submission and cashier; the early-bird level, which enters without paying; and a WeChat pay
 * result coming back as cancelled. Each test takes a BackendStub from backend() and signs in.
 * Before each tap that calls a URL, the test sets that URL's answer, and afterwards it reads the
 * posted body back with lastPosted. Each new screen comes from startNext on the activity that
 * opened it, so every step works on the screen the previous tap launched. settle() is called after
 * taps that post a request and before their outcome is asserted.
 */
package com.bratavik.company.service.shop.shopset;

import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.clickToast;
import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.nextForResult;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Picking a shop level (AtyShopLevel), confirming its order (AtyOrderComfirm) and paying
 * (AtyPay). The payment stand-ins answer unpaid, so the purchase ends on the pay-fail screen; the
 * WeChat pay result screen (WXPayEntryActivity) handles a cancelled payment.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopLevelPayTest {
    /**
     * Two levels. The first (comboId 2, selling price 699, comboChooseStatus 1) is expected to
     * show as selected and priced "¥699.00/年". The second has comboChooseStatus 2, and tapping it
     * is expected to be refused with a toast.
     */
    private static final String LEVELS = "[{\"comboId\":2,\"comboName\":\"金牌商户\",\"comboTheme\":\"商品数量不限\","
            + "\"comboOriginalPrice\":999,\"comboSellingPrice\":699,\"comboUnit\":\"年\",\"comboDiscountText\":\"7折\","
            + "\"comboChooseStatus\":1},{\"comboId\":3,\"comboName\":\"钻石商户\",\"comboTheme\":\"专属客服\","
            + "\"comboOriginalPrice\":1999,\"comboSellingPrice\":1599,\"comboUnit\":\"年\",\"comboDiscountText\":\"8折\","
            + "\"comboChooseStatus\":2}]";

    @Test
    public void levelOrderAndUnpaidPurchase() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_LEVEL_LIST, LEVELS);
        // The "param" extra is the source S1, which must later appear as "source":"S1" in the
        // check-order request.
        Activity level = start(new Intent("com.bratavik.company.service.shop.AtyShopLevel").putExtra("param", "S1"));
        // A ListView makes no child rows until it is measured and laid out, so getChildAt would
        // return null without this.
        layOut(level);
        ListView list = level.findViewById(R.id.lv_level);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(visibleText(level).contains("¥699.00/年"));
        assertTrue(((ToggleButton) list.getChildAt(0).findViewById(R.id.tb_select)).isChecked());
        // Resetting the toast record means the next assertion sees only the toast raised by this
        // tap.
        ShadowToast.reset();
        list.getChildAt(1).findViewById(R.id.ll_select).performClick();
        assertEquals("不可选择当前套餐", ShadowToast.getTextOfLatestToast());

        // The order is checked with the chosen level as its one item.
        stub.answerData(HttpUrlConfig.URL_CHECK_ORDER, "{\"orderTrackCode\":\"T1\",\"tradeSubInfo\":{\"shopName\":\"星河小店\","
                + "\"tradeItemList\":[{\"originalPrice\":999,\"price\":699,\"productId\":\"2\",\"qty\":1}]},"
                + "\"originalDiscount\":699,\"sum\":699,\"deposit\":500}");
        // Pay finishes the level screen and opens the confirm screen. The check-order request
        // carries the selected comboId 2 as productId, orderType 3 and the intent's source.
        level.findViewById(R.id.btn_pay).performClick();
        assertTrue(level.isFinishing());
        Activity confirm = startNext(level);
        String check = stub.lastPosted(HttpUrlConfig.URL_CHECK_ORDER);
        assertTrue(check, check.contains("\"productId\":\"2\"") && check.contains("\"orderType\":3") && check.contains("\"source\":\"S1\""));
        assertEquals("金牌商户", text(confirm, R.id.tv_levelName));
        // The sum is split over two views: 699 shows as "699" in tv_sum and ".00" in tv_decimals,
        // while the deposit of 500 shows whole as "¥500.00".
        assertEquals("699", text(confirm, R.id.tv_sum));
        assertEquals(".00", text(confirm, R.id.tv_decimals));
        assertEquals("无可用", text(confirm, R.id.tv_coupon));
        assertEquals("¥500.00", text(confirm, R.id.tv_deposit));

        // payOverdueTime is now plus 15 × 60 × 1000 = 900000 ms, so the order's payment deadline
        // is still in the future when the cashier opens.
        stub.answerData(HttpUrlConfig.URL_SUBMIT_ORDER, "{\"orderCode\":\"O100\",\"shopName\":\"星河小店\",\"payOverdueTime\":"
                + (System.currentTimeMillis() + 15 * 60 * 1000) + "}");
        confirm.findViewById(R.id.btn_submit).performClick();
        settle();
        // The submit request carries the orderTrackCode T1 from the check answer, which ties the
        // two requests together.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_SUBMIT_ORDER).contains("\"orderTrackCode\":\"T1\""));
        Activity pay = startNext(confirm);
        assertEquals("星河小店", text(pay, R.id.tv_shopName));
        assertEquals("¥699.00", text(pay, R.id.tv_sum));

        // Alipay (the default) answers unpaid: nothing opens.
        stub.answerData(HttpUrlConfig.URL_PRE_PAY, "{\"nonceStr\":\""
                + Base64.encodeToString("order=O100".getBytes("UTF-8"), Base64.NO_WRAP) + "\"}");
        // The pre-pay answer holds only a nonceStr, Base64 of "order=O100" with NO_WRAP. The
        // request sends order O100 with payType 1 for the default method.
        pay.findViewById(R.id.btn_submit).performClick();
        settle();
        String prePay = stub.lastPosted(HttpUrlConfig.URL_PRE_PAY);
        assertTrue(prePay, prePay.contains("\"orderCode\":\"O100\"") && prePay.contains("\"payType\":1"));
        // The pause and second settle give any delayed work time to run, so the null check below
        // means nothing opened rather than nothing had run yet.
        Thread.sleep(300);
        settle();
        assertNull(shadowOf(pay).getNextStartedActivity());

        // Leaving the cashier keeps the order unpaid.
        pay.findViewById(R.id.ll_back).performClick();
        // Back opens a confirm dialog; confirming finishes the cashier and opens the fail screen,
        // which must show the order number O100.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(pay.isFinishing());
        Activity fail = startNext(pay);
        String failText = visibleText(fail);
        assertTrue(failText, failText.contains("支付未完成") && failText.contains("订单号：O100"));
        fail.findViewById(R.id.btn_complete).performClick();
        assertTrue(fail.isFinishing());
    }

    /**
     * A failed level-list load (error code 3) shows the empty view, and pay does nothing. After a
     * reload with one free level, pay posts to URL_EARLYBIRD_ENTER instead of checking an order.
     * The success screen's result code 1 then flows back so that the level screen finishes with
     * result 1 as well.
     */
    @Test
    public void earlyBirdLevelOpensWithoutPaying() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerError(HttpUrlConfig.URL_LEVEL_LIST, 3, "系统繁忙");
        Activity level = start(new Intent("com.bratavik.company.service.shop.AtyShopLevel").putExtra("param", "S1"));
        assertEquals(View.VISIBLE, level.findViewById(R.id.empty_view).getVisibility());
        // Nothing to pay for yet.
        assertNull(clickToast(level, R.id.btn_pay));
        assertNull(shadowOf(level).getNextStartedActivity());

        stub.answerData(HttpUrlConfig.URL_LEVEL_LIST, "[{\"comboId\":1,\"comboName\":\"早鸟商户\",\"comboTheme\":\"限时免费入驻\","
                + "\"comboOriginalPrice\":0,\"comboSellingPrice\":0,\"comboUnit\":\"年\",\"comboChooseStatus\":1}]");
        // The reload button's id comes from the libraries module's R class, not the shop module's.
        level.findViewById(com.bratavik.company.service.libraries.R.id.btn_load).performClick();
        settle();
        assertEquals(View.GONE, level.findViewById(R.id.empty_view).getVisibility());
        level.findViewById(R.id.btn_pay).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_EARLYBIRD_ENTER).contains("\"source\":\"S1\""));
        // The success screen is started for a result, so nextForResult reads it. A copy of the
        // intent is launched, and the original is what receiveResult gets back, matching the
        // request the level screen made.
        Intent successIntent = nextForResult(level);
        Activity success = start(new Intent(successIntent));
        success.findViewById(R.id.btn_complete).performClick();
        assertEquals(1, shadowOf(success).getResultCode());
        // This delivers result code 1 and the success screen's result data to the level screen, as
        // if the success screen had returned.
        shadowOf(level).receiveResult(successIntent, 1, shadowOf(success).getResultIntent());
        assertTrue(level.isFinishing());
        assertEquals(1, shadowOf(level).getResultCode());
    }

    /**
     * Choosing rl_wx makes pre-pay post payType 2. A PayResp with ERR_USER_CANCEL is then sent
     * through MMessageActV2, and that yields the intent that opens WXPayEntryActivity.
     */
    @Test
    public void weChatPayCancelled() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        Activity pay = start(new Intent("com.bratavik.company.service.shop.AtyPay").putExtra("param", "O100")
                .putExtra("shopName", "星河小店").putExtra("sum", "¥699.00"));
        stub.answerData(HttpUrlConfig.URL_PRE_PAY, "{\"appId\":\"wx1\",\"partnerId\":\"p1\",\"prepayId\":\"pp1\","
                + "\"packageValue\":\"Sign=WXPay\",\"nonceStr\":\"n1\",\"timeStamp\":\"1700000000\",\"sign\":\"s1\"}");
        pay.findViewById(R.id.rl_wx).performClick();
        pay.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_PRE_PAY).contains("\"payType\":2"));

        // The WeChat app answers the payment as cancelled, the way it hands results to the app.
        final Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "pp1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The target is the app's .wxapi.WXPayEntryActivity, the class that receives pay results.
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=wx1";
        args.bundle = bundle;
        // This context reports WeChat's package name as the sender. MMessageActV2.send starts the
        // activity through it, and the start is recorded on the application's shadow.
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(weChat, args);
        Intent fromWeChat = shadowOf(app).getNextStartedActivity();
        ShadowToast.reset();
        Activity entry = start(fromWeChat);
        // On a cancel the entry screen toasts, finishes and broadcasts the wx.pay action with
        // param -2, the value of BaseResp.ErrCode.ERR_USER_CANCEL.
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The last broadcast is taken, since the entry screen's broadcast comes after any sent
        // earlier in the test.
        Intent result = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.bratavik.company.service.action.wx.pay", result.getAction());
        assertEquals(-2, result.getIntExtra("param", 0));
        // The cashier stays: a cancelled payment opens no success screen.
        settle();
        // settle lets the cashier handle the broadcast; it must then start nothing and stay open.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertTrue(!pay.isFinishing());
    }
}

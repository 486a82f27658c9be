/*
 * Runs the task-centre screens under Robolectric against a stubbed backend. Each test starts the
 * centre for shop "shop7" and taps its views, then checks the screens and intents that follow, the
 * requests posted, and the dialogs and toasts shown. setUp signs in and answers the coin-info URL
 * with 120 coins before any screen starts, so every test begins from that balance. Tests add their
 * own answers to the same stub before starting the screen that requests them. In the exchange
 * test, answers re-registered midway are what later requests to those URLs receive.
 */
package com.bratavik.company.service.shop.marketing;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.nextAction;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.dialog.DialogShare;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.task.DialogExchangeFail;
import com.bratavik.company.service.shop.dialog.task.DialogExchangeSuccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Task centre, my coins and their history, coin ranking, exchanging coins and its history. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {

    /**
     * Made fresh in setUp for each test; the screens a test starts get the answers registered on
     * it.
     */
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = backend();
        signIn("tok15", "u15");
        // Registered before any screen starts, so both the centre and the coins screen show 120;
        // the exchange test later replaces it with 20.
        stub.answerData(HttpUrlConfig.URL_TASK_COIN_INFO, "{\"integral\":120}");
    }

    /**
     * Reads the row's do-task button from lv_task's current children, so the rows must already be
     * laid out. An index at or past the child count makes getChildAt return null, and the
     * findViewById call then throws.
     */
    private static View task(Activity screen, int index) {
        return ((ViewGroup) screen.findViewById(R.id.lv_task)).getChildAt(index).findViewById(R.id.tv_doTask);
    }

    @Test
    public void tasksLeadToTheirScreens() throws Exception {
        // Three tasks with button levels 3, 1 and 2. Row 0 starts its skipRule directly, row 1 is
        // already done, and row 2 names the decoration screen, which the checks below expect to be
        // reached through the shop settings screen.
        stub.answerData(HttpUrlConfig.URL_TASK_LIST, "["
                + "{\"taskName\":\"完成一笔订单\",\"integral\":10,\"taskDesc\":\"顾客下单即得\",\"buttonDesc\":\"去完成\",\"buttonLevel\":3,"
                + "\"skipRule\":\"com.bratavik.company.service.shop.AtyOrderList\"},"
                + "{\"taskName\":\"上传商品\",\"integral\":5,\"buttonDesc\":\"已完成\",\"buttonLevel\":1,\"skipRule\":\"com.bratavik.company.service.shop.AtyNormProduct\"},"
                + "{\"taskName\":\"装修店铺\",\"integral\":20,\"buttonDesc\":\"去装修\",\"buttonLevel\":2,"
                + "\"skipRule\":\"com.bratavik.company.service.shop.AtyShopDecoration\"}]");
        Activity center = start(new Intent("com.bratavik.company.service.shop.AtyTaskCenter").putExtra("param", "shop7"));
        String shown = visibleText(center);
        // 120 comes from the coin-info answer in setUp; the other texts come from rows 0 and 2 of
        // the task list.
        assertTrue(shown, shown.contains("120") && shown.contains("完成一笔订单") && shown.contains("顾客下单即得") && shown.contains("去装修"));

        task(center, 0).performClick();
        assertEquals("com.bratavik.company.service.shop.AtyOrderList", nextAction(center));
        task(center, 1).performClick();
        // The finished task, button level 1, starts nothing, so nextAction is null.
        assertNull(nextAction(center));
        task(center, 2).performClick();
        // The decoration task opens AtyShopSetting with the skipRule's simple class name in
        // param1, and passes the centre's own param, shop7, on unchanged.
        Intent decorate = shadowOf(center).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyShopSetting", decorate.getAction());
        assertEquals("AtyShopDecoration", decorate.getStringExtra("param1"));
        assertEquals("shop7", decorate.getStringExtra("param"));

        center.findViewById(R.id.iv_rank).performClick();
        Activity rank = startNext(center);
        WebView web = rank.findViewById(R.id.web_view);
        // The rank screen is a web view whose loaded URL must carry userIntegralRank.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("userIntegralRank"));
        rank.findViewById(R.id.ll_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof DialogShare);
        share.findViewById(R.id.ll_qq).performClick();
        // Tapping QQ in the share dialog is expected to end with the 取消分享 toast under Robolectric.
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void taskListErrorShowsEmpty() throws Exception {
        // Error code 3 on the task list should swap lv_task for empty_view.
        stub.answerError(HttpUrlConfig.URL_TASK_LIST, 3, "bad");
        Activity center = start(new Intent("com.bratavik.company.service.shop.AtyTaskCenter").putExtra("param", "shop7"));
        assertEquals(View.VISIBLE, center.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.lv_task).getVisibility());
    }

    @Test
    public void coinsHistoryAndExchange() throws Exception {
        // All three lists are answered up front, because the coins, exchange and exchange-history
        // screens are each started from the previous one. createDate is epoch milliseconds sent as
        // a string, and the coins screen is expected to show its year, 2023.
        stub.answerData(HttpUrlConfig.URL_COIN_HISTOEY_LIST, "[{\"taskName\":\"每日签到\",\"integral\":5,\"createDate\":\"1700000000000\"}]");
        stub.answerData(HttpUrlConfig.URL_COIN_PRODUCT, "[{\"id\":21,\"taskName\":\"首页置顶卡\",\"integral\":100}]");
        stub.answerData(HttpUrlConfig.URL_COIN_EXCHANGE_HISTORY, "[{\"taskName\":\"首页置顶卡\",\"integral\":100,\"createDate\":\"1700000000000\"}]");
        Activity center = start(new Intent("com.bratavik.company.service.shop.AtyTaskCenter").putExtra("param", "shop7"));
        center.findViewById(R.id.rl_coin).performClick();
        Activity coins = startNext(center);
        String shown = visibleText(coins);
        // The sign-in entry's income is expected with a plus sign, 5 shown as +5.
        assertTrue(shown, shown.contains("120") && shown.contains("每日签到") && shown.contains("+5") && shown.contains("2023"));

        coins.findViewById(R.id.rl_exchange).performClick();
        Activity exchange = startNext(coins);
        assertTrue(visibleText(exchange).contains("首页置顶卡"));
        // The first product card (id 21, cost 100). The same view is tapped twice below, once for
        // each exchange answer.
        View product = ((RecyclerView) exchange.findViewById(R.id.rv_data)).getChildAt(0);

        // A refused exchange: convertResult false must put convertResultDesc into
        // DialogExchangeFail's tv_result.
        stub.answerData(HttpUrlConfig.URL_EXCHANGE_COIN, "{\"convertResult\":false,\"convertResultDesc\":\"金币不足\"}");
        product.performClick();
        settle();
        // The exchange post must carry the product's id, 21, taken from the product-list answer.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_EXCHANGE_COIN).contains("\"id\":21"));
        Dialog fail = ShadowDialog.getLatestDialog();
        assertTrue(fail instanceof DialogExchangeFail && fail.isShowing());
        assertEquals("金币不足", ((TextView) fail.findViewById(R.id.tv_result)).getText().toString());
        // Closes the fail dialog so that the latest dialog after the second tap is the one that
        // tap opened.
        fail.findViewById(R.id.tv_ok).performClick();

        stub.answerData(HttpUrlConfig.URL_EXCHANGE_COIN, "{\"convertResult\":true}");
        // The balance is re-answered as 20, which is 120 minus the 100 cost. tv_coin can only show
        // 20 if the screen fetches the balance again after a successful exchange.
        stub.answerData(HttpUrlConfig.URL_TASK_COIN_INFO, "{\"integral\":20}");
        product.performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogExchangeSuccess);
        assertEquals("20", ((TextView) exchange.findViewById(R.id.tv_coin)).getText().toString());

        exchange.findViewById(R.id.tv_history).performClick();
        Activity history = startNext(exchange);
        shown = visibleText(history);
        // Spending is expected with a minus sign: the 100-coin card shows as -100.
        assertTrue(shown, shown.contains("首页置顶卡") && shown.contains("-100"));
    }
}

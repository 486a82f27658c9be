/*
 * Starts the home screen with the shop, message and count URLs answered and checks the summary,
 * message strip, badge, area entries and new-shop dialogs. start returns the activity itself, so
 * getSource and the fragment manager can be read directly. The shop reply outlives a start: a
 * second start whose shop request fails still shows the earlier name. One test holds the stub's
 * lock across the whole screen life, so replies arrive after destroy and must not fail.
 */
package com.bratavik.company.service.shop.home;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.activity.home.AtyHomeNew;
import com.bratavik.company.service.shop.dialog.DialogAddProduct;
import com.bratavik.company.service.shop.dialog.task.DialogExperienceTip;
import com.bratavik.company.service.shop.fragment.FragmentMessage;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The main screen: the shop summary, the message strip and unread badge, the cached shop on the
 * next start, and the entries to each area.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String HOME = "com.bratavik.company.service.shop.AtyHome";
    /**
     * Money values show with two decimals, shopOrderNotice true shows the order tip,
     * haveExperience false hides the countdown, and source S100 is passed to each area.
     */
    private static final String SHOP = "{\"shopName\":\"星河便利店\",\"source\":\"S100\",\"certificationStatus\":1,"
            + "\"signStatus\":1,\"level\":0,\"todayBrowse\":12,\"todayOrder\":3,\"todayOrderTotalMoney\":12.5,"
            + "\"shopAccountPoints\":100,\"shopOrderNotice\":true,\"haveExperience\":false,\"popupState\":0}";

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsShopSummaryAndMessagesAndOpensAreas() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_SHOP_INFO, SHOP);
        stub.answerData(HttpUrlConfig.URL_DISPLAY_MSG, "[{\"messageTitle\":\"新订单提醒\",\"messageType\":1},"
                + "{\"messageTitle\":\"活动上线\",\"messageType\":3}]");
        stub.answerData(HttpUrlConfig.URL_MSG_COUNT, "[{\"messageType\":1,\"messageNumber\":2},"
                + "{\"messageType\":2,\"messageNumber\":3}]");
        AtyHomeNew home = start(new Intent(HOME));

        assertEquals("星河便利店", text(home, R.id.tv_shopName));
        assertEquals("12", text(home, R.id.tv_visitorCount));
        assertEquals("3", text(home, R.id.tv_orderCount));
        // 12.5 becomes 12.50 and, below, 100 becomes 100.00.
        assertEquals("12.50", text(home, R.id.tv_orderSum));
        assertEquals("100.00", text(home, R.id.tv_accountSum));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_orderTip).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_countdown).getVisibility());
        // Each of the two display messages becomes one child of the flipper.
        assertEquals(2, ((ViewFlipper) home.findViewById(R.id.view_flipper)).getChildCount());
        assertTrue(visibleText(home).contains("新订单提醒"));
        // The badge sums messageNumber across types: 2 + 3 = 5.
        assertEquals("5", text(home, R.id.tv_msgCount));
        assertEquals("S100", home.getSource());

        // Each entry opens its area with the shop source; the order list takes it as "source".
        home.findViewById(R.id.ll_product).performClick();
        Intent product = shadowOf(home).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyProduct", product.getAction());
        assertEquals("S100", product.getStringExtra("param"));
        // The order list takes the source under "source", the product screen under "param".
        home.findViewById(R.id.ll_order).performClick();
        Intent order = shadowOf(home).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyOrderList", order.getAction());
        assertEquals("S100", order.getStringExtra("source"));
        home.findViewById(R.id.ll_wallet).performClick();
        assertEquals("com.bratavik.company.service.shop.AtyBalance", shadowOf(home).getNextStartedActivity().getAction());

        // The message strip switches to the message tab.
        home.findViewById(R.id.ll_msg).performClick();
        // The tab switch needs settle before the fragment is found in fl_content.
        settle();
        assertTrue(home.getFragmentManager().findFragmentById(R.id.fl_content) instanceof FragmentMessage);
    }

    @Test
    public void showsCachedShopWhenBackendFailsOnNextStart() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_SHOP_INFO, SHOP);
        start(new Intent(HOME));

        // reset drops the first start's answers, so only the errors below apply.
        stub.reset();
        stub.answerError(HttpUrlConfig.URL_SHOP_INFO, 3, "系统繁忙");
        stub.answerError(HttpUrlConfig.URL_DISPLAY_MSG, 3, "系统繁忙");
        // The shop name still shows from the earlier start although this shop request fails.
        AtyHomeNew again = start(new Intent(HOME));
        assertEquals("星河便利店", text(again, R.id.tv_shopName));
        // A failed message request hides the strip.
        assertEquals(View.GONE, again.findViewById(R.id.ll_msg).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tv_msgCount).getVisibility());
    }

    @Test
    public void leavingBeforeTheRepliesArriveIsQuiet() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_SHOP_INFO, "{\"shopName\":\"星河便利店\",\"source\":\"S100\",\"popupState\":1}");
        stub.answerData(HttpUrlConfig.URL_DISPLAY_MSG, "[]");
        // The stand-in answers no request while its counts are held, so the replies come after the
        // screen is gone.
        Field counts = BackendStub.class.getDeclaredField("counts");
        counts.setAccessible(true);
        synchronized (counts.get(stub)) {
            // setup, pause, stop and destroy all run while the lock is held, so each reply can
            // arrive only after destroy.
            Robolectric.buildActivity(AtyHomeNew.class, new Intent(HOME).putExtra("param", true)).setup().pause().stop().destroy();
        }
        // Releasing the lock and settling lets the held replies through; the test passes if
        // handling them on the destroyed screen throws nothing.
        settle();
    }

    @Test
    public void newShopIsOfferedProductsAndPrivilegeTip() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // end lies 2 days, 3 hours and 30 minutes ahead, 185400000 ms, so the countdown shows 02
        // days and 03 hours; the extra half hour keeps the hour at 03 while time passes before the
        // countdown is drawn.
        long end = System.currentTimeMillis() + 2L * 24 * 3600 * 1000 + 3L * 3600 * 1000 + 30L * 60 * 1000;
        stub.answerData(HttpUrlConfig.URL_SHOP_INFO, "{\"shopName\":\"星河便利店\",\"source\":\"S100\","
                + "\"haveExperience\":true,\"experienceLevel\":1,\"experienceTime\":" + end + ",\"popupState\":1}");
        // The shop-opening screen passes "param" true so the home screen offers to add a product.
        AtyHomeNew home = start(new Intent(HOME).putExtra("param", true));

        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_countdown).getVisibility());
        assertEquals("02", text(home, R.id.tv_day));
        assertEquals("03", text(home, R.id.tv_hour));

        // The add-product offer is shown before the experience tip, so they are the last two
        // dialogs in that order.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Dialog addProduct = shown.get(shown.size() - 2);
        Dialog tip = shown.get(shown.size() - 1);
        assertTrue(addProduct instanceof DialogAddProduct);
        assertTrue(tip instanceof DialogExperienceTip);

        // "Don't remind again" tells the backend the popup was closed.
        tip.findViewById(R.id.btn_cancel).performClick();
        settle();
        // The close request carries the shop's source, S100.
        assertEquals("S100", JsonParser.parseString(stub.lastPosted(HttpUrlConfig.URL_POPUP_CLOSE))
                .getAsJsonObject().getAsJsonObject("data").get("source").getAsString());

        // Confirming the offer opens add product with the shop source and param1 1.
        addProduct.findViewById(R.id.btn_confirm).performClick();
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyAddProduct", add.getAction());
        assertEquals("S100", add.getStringExtra("param"));
        assertEquals(1, add.getIntExtra("param1", 0));
    }
}

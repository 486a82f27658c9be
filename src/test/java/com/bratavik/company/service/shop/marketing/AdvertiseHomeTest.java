/*
 * Checks the advertising home screen against canned backend answers. The home figures, the plan
 * result and the ranking list are queued before the activity starts; each test then taps through
 * dialogs and popups while the stub records what the screen posted. The HOME template fills in the
 * state and the daily budget, so one JSON body serves a switched-on screen with a budget of 20 and
 * switched-off screens with 0 or 20. Every test signs in first, and whether the guide shows
 * depends on the isGuideShow preference written before start. settle() follows each tap that sends
 * a request, before its result is checked.
 */
package com.bratavik.company.service.shop.marketing;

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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.DialogAdGuide;
import com.bratavik.company.service.shop.dialog.DialogBalanceBack;
import com.bratavik.company.service.shop.dialog.DialogCreatAdvertise;
import com.bratavik.company.service.shop.dialog.DialogDayBudget;
import com.bratavik.company.service.shop.dialog.DialogGuide;
import com.bratavik.company.service.shop.dialog.task.DialogBalanceNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The advertising home — today's figures, daily budget, balance, creating a plan, ranking. */
@RunWith(RobolectricTestRunner.class)
public class AdvertiseHomeTest {

    /**
     * Format template: %d is the state and %s the raw dayBudgetAmount number. Popular balance 30,
     * spend 5.5, exposure 100 and clicks 7 are fixed, and they appear as 30.00, 5.50, 100 and 7 in
     * the first test.
     */
    private static final String HOME = "{\"state\":%d,\"dayBudgetAmount\":%s,\"popularAmount\":30,\"consumeAmount\":5.5,"
            + "\"todayExposure\":100,\"todayClick\":7,\"lunMessageList\":[{\"mainMsg\":\"鲜果店\",\"behindMsg\":\"开通了推广\"}]}";

    /**
     * A fresh stub is made for each test in setUp; answers are queued on it before the start or
     * tap that requests them.
     */
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = backend();
        signIn("tok15", "u15");
    }

    /**
     * With guideSeen true, isGuideShow is stored before launch so the guide does not open over the
     * dialogs a test wants; the shop id shop7 goes in the param extra.
     */
    private Activity startHome(boolean guideSeen) throws Exception {
        if (guideSeen) {
            SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).put("isGuideShow", true);
        }
        return start(new Intent("com.bratavik.company.service.shop.AtyAdvertiseHome").putExtra("param", "shop7"));
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void showsTodaysFiguresGuideAndRanking() throws Exception {
        // State 1 with a budget of 20 gives a switched-on screen, which the checked tb_state
        // toggle confirms further down.
        stub.answerData(HttpUrlConfig.URL_ADVERTISE_HOME, String.format(HOME, 1, "20"));
        stub.answerData(HttpUrlConfig.URL_AD_PLAN_RESULT, "{\"havePlan\":1,\"clickAmount\":0.5,\"popularProductCount\":3}");
        // Four ranking rows are answered, from 苹果 at 90 down to 桃 at 60.
        stub.answerData(HttpUrlConfig.URL_AD_RANK, "[{\"productName\":\"苹果\",\"productCount\":90},{\"productName\":\"香蕉\",\"productCount\":80},"
                + "{\"productName\":\"梨\",\"productCount\":70},{\"productName\":\"桃\",\"productCount\":60}]");
        Activity home = startHome(false);

        // Without isGuideShow the ad guide dialog opens on start. Tapping its image opens the step
        // guide; two next taps reach the last step, where ll_again shows, and iv_know closes it
        // and stores isGuideShow as true.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof DialogAdGuide && guide.isShowing());
        click(guide, R.id.iv_guide);
        Dialog steps = ShadowDialog.getLatestDialog();
        assertTrue(steps instanceof DialogGuide);
        click(steps, R.id.iv_next);
        click(steps, R.id.iv_next);
        assertEquals(View.VISIBLE, steps.findViewById(R.id.ll_again).getVisibility());
        click(steps, R.id.iv_know);
        assertTrue(!steps.isShowing() && (Boolean) SharedPreferenceUtil.getInstance(home).get("isGuideShow", false));

        // Each figure is checked as a substring of all visible text. Money shows with two decimals
        // (5.5 as 5.50, 20 as 20.00), exposure and clicks stay plain, and ranking counts gain a
        // suffix (90 as 90次).
        String shown = visibleText(home);
        for (String text : new String[]{"5.50", "20.00", "30.00", "退回钱包", "100", "7", "0.50", "3", "鲜果店", "开通了推广",
                "苹果", "90次", "桃", "4"}) {
            assertTrue(text + " in\n" + shown, shown.contains(text));
        }
        assertTrue(((ToggleButton) home.findViewById(R.id.tb_state)).isChecked());
        // With havePlan 1 a plan exists, so the create entry is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.ll_creat).getVisibility());
        // The first ranking request posts topChange 1 and topDayChange 1.
        String rank = stub.lastPosted(HttpUrlConfig.URL_AD_RANK);
        assertTrue(rank, rank.contains("\"topChange\":1") && rank.contains("\"topDayChange\":1"));

        home.findViewById(R.id.ll_rank).performClick();
        // The ranking popup is read through reflection on the private field named popupWindow.
        Field field = home.getClass().getDeclaredField("popupWindow");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(home);
        assertTrue(popup.isShowing());
        // Choosing the second ranking and then the yesterday tab each post again; the last post
        // carries topChange 2 and topDayChange 2, and the title switches to 点击量Top榜.
        popup.getContentView().findViewById(R.id.tv_rank2).performClick();
        settle();
        home.findViewById(R.id.rl_yest).performClick();
        settle();
        assertEquals("点击量Top榜", ((TextView) home.findViewById(R.id.tv_rank)).getText().toString());
        rank = stub.lastPosted(HttpUrlConfig.URL_AD_RANK);
        assertTrue(rank, rank.contains("\"topChange\":2") && rank.contains("\"topDayChange\":2"));
    }

    @Test
    public void setsDailyBudgetAndCreatesPlan() throws Exception {
        // State 2 with budget 0 gives a switched-off screen that prompts for a daily budget, and
        // havePlan 2 shows the create entry.
        stub.answerData(HttpUrlConfig.URL_ADVERTISE_HOME, String.format(HOME, 2, "0"));
        stub.answerData(HttpUrlConfig.URL_AD_PLAN_RESULT, "{\"havePlan\":2}");
        Activity home = startHome(true);
        assertTrue(visibleText(home).contains("请设置日预算"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_creat).getVisibility());

        home.findViewById(R.id.ll_dayBudget).performClick();
        Dialog budget = ShadowDialog.getLatestDialog();
        assertTrue(budget instanceof DialogDayBudget);
        EditText money = budget.findViewById(R.id.et_money);
        // 9.9 is refused by the dialog with a toast saying the daily budget cannot be under 10.
        money.setText("9.9");
        click(budget, R.id.btn_confirm);
        assertEquals("账户日预算不能小于10元", ShadowToast.getTextOfLatestToast());

        // An error answer on the budget request leads to the generic failure toast.
        stub.answerError(HttpUrlConfig.URL_DAY_BUDGET, 3, "bad");
        money.setText("50");
        click(budget, R.id.btn_confirm);
        settle();
        assertEquals("设置失败，请稍后再试", ShadowToast.getTextOfLatestToast());

        stub.answerData(HttpUrlConfig.URL_DAY_BUDGET, "\"ok\"");
        // The dialog is reopened, but the test keeps using the same budget and money references,
        // so the screen is expected to reuse one dialog instance.
        home.findViewById(R.id.ll_dayBudget).performClick();
        money.setText("50");
        click(budget, R.id.btn_confirm);
        settle();
        // The amount is posted as the number 50, not as a string.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_DAY_BUDGET).contains("\"dayBudgetAmount\":50"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.ll_creat).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        assertTrue(create instanceof DialogCreatAdvertise);
        // The plan result is queued again before the recommended option is chosen, so the screen
        // after creation shows the data panel and a product count of 12.
        stub.answerData(HttpUrlConfig.URL_AD_PLAN_RESULT, "{\"havePlan\":1,\"clickAmount\":0.3,\"popularProductCount\":12}");
        click(create, R.id.ll_recommend);
        settle();
        assertEquals(1, stub.requestCount(HttpUrlConfig.URL_AD_CREATE));
        assertEquals("推广计划创建成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_adData).getVisibility());
        assertTrue(visibleText(home).contains("12"));

        home.findViewById(R.id.iv_editPrice).performClick();
        // The edit-price icon opens the advertising plan screen, matched by action.
        assertEquals("com.bratavik.company.service.shop.AtyAdvertisePlan", shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void refusedSwitchAsksForRechargeAndBalanceGoesBack() throws Exception {
        stub.answerData(HttpUrlConfig.URL_ADVERTISE_HOME, String.format(HOME, 2, "20"));
        stub.answerData(HttpUrlConfig.URL_AD_PLAN_RESULT, "{\"havePlan\":2}");
        // The state-set answer refuses with openState 2 and a message about a zero promotion
        // balance.
        stub.answerData(HttpUrlConfig.URL_AD_STATE_SET, "{\"openState\":2,\"openMsg\":\"推广余额不能等于0\"}");
        Activity home = startHome(true);
        // Tapping the switch on a state 2 screen posts state 1.
        home.findViewById(R.id.ll_adState).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_AD_STATE_SET).contains("\"state\":1"));
        Dialog empty = ShadowDialog.getLatestDialog();
        assertTrue(empty instanceof DialogBalanceNull && empty.isShowing());
        click(empty, R.id.btn_confirm);
        // The recharge start is read from the application's started activities rather than the
        // home activity's, and it carries param 2.
        Intent recharge = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyRecharge", recharge.getAction());
        assertEquals(2, recharge.getIntExtra("param", 0));

        home.findViewById(R.id.tv_backWallet).performClick();
        Dialog back = ShadowDialog.getLatestDialog();
        assertTrue(back instanceof DialogBalanceBack);
        // Both answers are queued before confirming, and each carries a zero popular balance, so
        // afterwards the balance reads 0.00 and the back-to-wallet link is hidden.
        stub.answerData(HttpUrlConfig.URL_POPU_BALANCE_BACK, "{\"state\":1,\"popularAmount\":0}");
        stub.answerData(HttpUrlConfig.URL_ADVERTISE_HOME, "{\"state\":2,\"dayBudgetAmount\":20,\"popularAmount\":0,\"consumeAmount\":0}");
        click(back, R.id.btn_confirm);
        settle();
        assertEquals("退回余额成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", ((TextView) home.findViewById(R.id.tv_adBalance)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.tv_backWallet).getVisibility());
    }
}

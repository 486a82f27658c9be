/*
 * Walks the advertising plan screen from load to save. It loads the plan and its products from the
 * stub and shows the price and product count, then edits the click price in a dialog. Product
 * choice goes to a picker activity started from the intent the plan screen emitted, and the
 * picker's result is fed back, so the selection made there is the one posted on save. A failed
 * save keeps the screen open with a toast; only the later successful save finishes it.
 */
package com.bratavik.company.service.shop.marketing;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.DialogPriceRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The advertising plan — click price and promoted products edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisePlanTest {

    @Test
    public void editsPriceAndProductsThenSaves() throws Exception {
        BackendStub stub = backend();
        signIn("tok15", "u15");
        // The plan starts at 0.5 per click with one of three products promoted (productIds holds
        // 1), shown as 0.50元 and 1个.
        stub.answerData(HttpUrlConfig.URL_AD_PLAN, "{\"clickAmount\":0.5,\"allProduct\":2,\"productCount\":1,\"allProductCount\":3,\"productIds\":[\"1\"]}");
        // The three products cover a priced promoted row, an unpriced unpromoted row shown with
        // the no-price text, and a priced row with no popular field.
        stub.answerData(HttpUrlConfig.URL_AD_PLAN_PRODUCT, "[{\"productId\":1,\"productName\":\"苹果\",\"price\":12.5,\"popular\":1,\"sales\":4},"
                + "{\"productId\":2,\"productName\":\"梨\",\"popular\":0},{\"productId\":3,\"productName\":\"香蕉\",\"price\":6}]");
        Activity plan = start(new Intent("com.bratavik.company.service.shop.AtyAdvertisePlan"));
        String shown = visibleText(plan);
        assertTrue(shown, shown.contains("0.50元") && shown.contains("1个"));

        plan.findViewById(R.id.tv_rule).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogPriceRule);

        plan.findViewById(R.id.iv_editPrice).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        // Confirming with no price entered is refused with a toast; 0.8 is then accepted and shown
        // with two decimals as 0.80元.
        price.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入默认点击单价", ShadowToast.getTextOfLatestToast());
        ((EditText) price.findViewById(R.id.et_price)).setText("0.8");
        price.findViewById(R.id.btn_confirm).performClick();
        assertEquals("0.80元", ((TextView) plan.findViewById(R.id.tv_price)).getText().toString());

        plan.findViewById(R.id.iv_adProduct).performClick();
        Intent pick = shadowOf(plan).getNextStartedActivity();
        // The picker gets a copy of the plan screen's intent and so receives its extras; it opens
        // with one product already chosen.
        Activity picker = start(new Intent(pick));
        shown = visibleText(picker);
        assertTrue(shown, shown.contains("推广中") && shown.contains("未推广") && shown.contains("暂无价格") && shown.contains("已选择1件商品，完成"));
        // The rows hold toggles under the same id: the select-all one sits beside tv_finish.
        ((View) picker.findViewById(R.id.tv_finish).getParent()).findViewById(R.id.tb_select).performClick();
        // Finishing returns result code 1 with all three ids as strings and param1 set to 1. The
        // plan screen turns that into a checked all-products toggle and allProduct 1 in the save.
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals(1, shadowOf(picker).getResultCode());
        Intent chosen = shadowOf(picker).getResultIntent();
        assertEquals(Arrays.asList("1", "2", "3"), chosen.getStringArrayListExtra("param"));
        assertEquals(1, chosen.getIntExtra("param1", 0));

        // Delivering the picker's result to the plan screen updates the count to 3个.
        shadowOf(plan).receiveResult(pick, 1, chosen);
        assertEquals("3个", ((TextView) plan.findViewById(R.id.tv_pCount)).getText().toString());
        assertTrue(((ToggleButton) plan.findViewById(R.id.tb_allProduct)).isChecked());

        // Error status 3 on save shows a failure toast and leaves the screen open for a retry.
        stub.answerError(HttpUrlConfig.URL_AD_PLAN_SET, 3, "bad");
        plan.findViewById(R.id.tv_complete).performClick();
        settle();
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
        assertFalse(plan.isFinishing());

        stub.answerData(HttpUrlConfig.URL_AD_PLAN_SET, "\"ok\"");
        plan.findViewById(R.id.tv_complete).performClick();
        settle();
        // The successful save posts the edited price 0.8, all three ids as strings and allProduct
        // 1, then finishes the screen.
        String posted = stub.lastPosted(HttpUrlConfig.URL_AD_PLAN_SET);
        assertTrue(posted, posted.contains("\"clickAmount\":0.8") && posted.contains("\"productIds\":[\"1\",\"2\",\"3\"]")
                && posted.contains("\"allProduct\":1"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(plan.isFinishing());
    }
}

/*
 * Drives the shop's discount screens under Robolectric against a stubbed backend. Each test signs
 * in, sets a canned answer or error on BackendStub for a URL, starts a screen by its intent
 * action, taps views, and then checks toasts, grid contents, result codes and extras, and the JSON
 * the stub last received. A stub answer must be set before the start or click that sends its
 * request, and settle() runs after such clicks before anything is asserted. One test follows the
 * list, pick and add flow across three screens, handing each started intent's result back by hand
 * with receiveResult.
 */
package com.bratavik.company.service.shop.product;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyDiscountInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProductInfo;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * The shop's discounts: listed, a price adjustment set with its live preview, one shown,
 * deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountTest {

    /**
     * Reads the text of the view with this id on the given screen; the cast fails if the id
     * belongs to something other than a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsAndDeletesSelectedDiscounts() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // Two discounts, a2 being the second, which the delete steps below select by grid
        // position.
        stub.answerData(HttpUrlConfig.URL_MY_SHOP_DISCOUNT, "[{\"activityId\":\"a1\",\"activityName\":\"满100减20\","
                + "\"activityType\":\"减\",\"discount\":20},{\"activityId\":\"a2\",\"activityName\":\"八折\",\"activityType\":\"折\",\"discount\":8}]");
        // The extra "param" carries the shop source that the list posts with its request, as the
        // next line checks.
        Activity list = start(new Intent("com.bratavik.company.service.shop.AtyDiscount").putExtra("param", "s1"));
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_MY_SHOP_DISCOUNT).contains("\"source\":\"s1\""));
        layOut(list);
        GridView grid = list.findViewById(R.id.gv_discount);
        // The grid holds one cell more than the two discounts. With one discount in the next test,
        // that extra cell sits at index 1 and holds the add button, so it follows the discounts.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("满100减20", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        // The first tap on the bottom bar switches the list into delete mode, shown by tv_delete.
        // The second tap, with nothing selected, only toasts and sends nothing.
        list.findViewById(R.id.rl_bottom).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_delete).getVisibility());
        list.findViewById(R.id.rl_bottom).performClick();
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        // The grid is laid out again so that its children are current before child 1 (discount a2)
        // is tapped to select it.
        layOut(list);
        grid.getChildAt(1).findViewById(R.id.rl_content).performClick();
        // The error answer must be in place before the tap, so that the delete request fails and
        // its message comes back as the toast.
        stub.answerError(HttpUrlConfig.URL_DELETE_DISOCUNT, 3, "删除失败");
        list.findViewById(R.id.rl_bottom).performClick();
        settle();
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());

        // Replacing the answer with a success carrying null data makes the same tap succeed. Only
        // a2 is posted, and the grid shrinks from 3 to 2 cells.
        stub.answerData(HttpUrlConfig.URL_DELETE_DISOCUNT, "null");
        list.findViewById(R.id.rl_bottom).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_DELETE_DISOCUNT).contains("\"activityIdList\":[\"a2\"]"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, grid.getAdapter().getCount());
        // After a successful delete, the edit control is visible again, which the test takes as
        // the list having left delete mode.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_edit).getVisibility());
    }

    @Test
    public void addsADiscountForAPickedProduct() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_MY_SHOP_DISCOUNT, "[{\"activityId\":\"a1\",\"activityName\":\"八折\","
                + "\"activityType\":\"折\",\"discount\":8}]");
        Activity list = start(new Intent("com.bratavik.company.service.shop.AtyDiscount").putExtra("param", "s1"));
        layOut(list);
        ((GridView) list.findViewById(R.id.gv_discount)).getChildAt(1).findViewById(R.id.ll_add).performClick();
        // Reads the request the list started for a result; the product picker must receive the
        // shop source in "param".
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("com.bratavik.company.service.shop.AtyProductSelect", pick.getAction());
        assertEquals("s1", pick.getStringExtra("param"));
        MyProductInfo product = new Gson().fromJson("{\"productId\":\"p1\",\"productName\":\"保洁\",\"price\":50}", MyProductInfo.class);
        // Result code 2 with a serialized MyProductInfo stands in for the picker's reply, and the
        // list then opens the add screen for that product.
        shadowOf(list).receiveResult(pick, 2, new Intent().putExtra("param", product));

        // The add screen gets the picked product and hands back 减 10.
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        // The add screen is started from a copy, which leaves addIntent itself to be paired with
        // the result delivered further down.
        Activity add = start(new Intent(addIntent));
        assertEquals("保洁", text(add, R.id.tv_product));
        add.findViewById(R.id.ll_reduce).performClick();
        ((EditText) add.findViewById(R.id.et_money)).setText("10");
        // Reduce mode with 10 off a price of 50 previews 50 - 10 = 40.0.
        assertEquals("40.0", text(add, R.id.tv_price));
        add.findViewById(R.id.btn_confirm).performClick();
        // The list load count is taken before the add result is delivered, so the final assertion
        // proves exactly one reload followed the add.
        int loads = stub.requestCount(HttpUrlConfig.URL_MY_SHOP_DISCOUNT);
        // The add screen's own result intent is handed back to the list with code 6, which makes
        // the list post the new discount.
        shadowOf(list).receiveResult(addIntent, 6, new Intent(shadowOf(add).getResultIntent()));
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_ADD_DISCOUNT);
        assertTrue(sent, sent.contains("\"productId\":\"p1\"") && sent.contains("\"productName\":\"保洁\"")
                && sent.contains("\"activityType\":\"减\"") && sent.contains("\"discount\":10")
                && sent.contains("\"source\":\"s1\""));
        assertEquals(loads + 1, stub.requestCount(HttpUrlConfig.URL_MY_SHOP_DISCOUNT));
    }

    @Test
    public void previewsAndReturnsThePriceAdjustment() throws Exception {
        backend();
        Activity add = start(new Intent("com.bratavik.company.service.shop.AtyAddDiscount").putExtra("param", "s1")
                .putExtra("id", "p1").putExtra("name", "保洁").putExtra("price", "50"));
        // Before any mode or amount is chosen, the preview shows 0.
        assertEquals("0", text(add, R.id.tv_price));
        EditText money = add.findViewById(R.id.et_money);

        // Choosing reduce mode shows the amount field. An amount of 12.5 then previews 50 - 12.5 =
        // 37.5.
        add.findViewById(R.id.ll_reduce).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_discountMoney).getVisibility());
        money.setText("12.5");
        assertEquals("37.5", text(add, R.id.tv_price));
        // An amount of 60 is not below the price of 50, so a toast appears and the preview falls
        // back to the full price.
        money.setText("60");
        assertEquals("减免金额必须小于商品原价", ShadowToast.getTextOfLatestToast());
        assertEquals("50", text(add, R.id.tv_price));

        // In discount mode, confirming with no value toasts. A value of 12 is refused because it
        // is not below 10, and confirming then leaves the screen open.
        add.findViewById(R.id.ll_discount).performClick();
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入折扣力度", ShadowToast.getTextOfLatestToast());
        money.setText("12");
        assertEquals("折扣力度必须小于10", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.btn_confirm).performClick();
        assertTrue(!add.isFinishing());
        // A discount value of 8 previews 50 × 8 / 10 = 40.0. Confirming returns code 6 with the
        // mode in "param" and the value as text in "discount".
        money.setText("8");
        assertEquals("40.0", text(add, R.id.tv_price));
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals(6, shadowOf(add).getResultCode());
        assertEquals("折", shadowOf(add).getResultIntent().getStringExtra("param"));
        assertEquals("8", shadowOf(add).getResultIntent().getStringExtra("discount"));
    }

    @Test
    public void showsOneDiscountAndDeletesIt() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        MyDiscountInfo info = new Gson().fromJson("{\"activityId\":\"a1\",\"activityName\":\"立减20元\","
                + "\"activityType\":\"减\",\"discount\":20}", MyDiscountInfo.class);
        Activity detail = start(new Intent("com.bratavik.company.service.shop.AtyDiscountDetail")
                .putExtra("param", info).putExtra("name", "保洁").putExtra("price", "100"));
        // The detail screen shows the discount's name, the product name, the original price "100"
        // plus a unit suffix, and 100 - 20 = 80.0 for the reduced price.
        assertEquals("立减20元", text(detail, R.id.tv_title));
        assertEquals("保洁", text(detail, R.id.tv_product));
        assertEquals("100元", text(detail, R.id.tv_originalPrice));
        assertEquals("80.0元", text(detail, R.id.tv_price));

        // A failed delete toasts the stub's message and keeps the screen open.
        stub.answerError(HttpUrlConfig.URL_DELETE_DISOCUNT, 3, "删除失败");
        detail.findViewById(R.id.btn_delete).performClick();
        settle();
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!detail.isFinishing());

        // A successful delete posts only this discount's id, sets result code 7, and finishes the
        // screen.
        stub.answerData(HttpUrlConfig.URL_DELETE_DISOCUNT, "null");
        detail.findViewById(R.id.btn_delete).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_DELETE_DISOCUNT).contains("\"activityIdList\":[\"a1\"]"));
        assertEquals(7, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }
}

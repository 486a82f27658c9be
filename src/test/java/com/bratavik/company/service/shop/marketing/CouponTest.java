/*
 * Exercises four merchant-coupon screens against the stub. They are the list with its tabs, edit
 * mode and multi-delete; the add form with its local checks, date pickers and hand-off to the
 * product picker; the detail view; and the product picker itself. Each test signs in through setUp
 * and queues answers before the launch or tap that requests them, then reads the posted JSON back
 * from the stub to check field names and values. Screens are started by intent action, with the
 * shop id shop7 or a coupon id in the param extra.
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
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/** The merchant's coupons — list by tab, add one, show one, pick its products, delete several. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = backend();
        signIn("tok15", "u15");
    }

    /**
     * Finds a row by position among the list's attached child views, so the index counts only rows
     * that are laid out.
     */
    private static View row(Activity activity, int index) {
        RecyclerView list = activity.findViewById(R.id.rv_data);
        return list.getChildAt(index);
    }

    @Test
    public void listsByTabAndDeletesSeveral() throws Exception {
        // Three coupons: the two of type 1 apply to the whole shop and render as a single amount,
        // while the type 2 one has a minimum of 100, is limited to chosen products and renders as
        // threshold plus amount.
        stub.answerData(HttpUrlConfig.URL_MERCHANT_COUPON_LIST, "["
                + "{\"couponId\":1,\"couponPrice\":5,\"couponType\":1,\"couponUseRange\":1,\"remainNum\":8,\"validTimeDesc\":\"2026.12.01-2026.12.31\"},"
                + "{\"couponId\":2,\"couponPrice\":10,\"couponType\":2,\"limitAmount\":100,\"couponUseRange\":2,\"remainNum\":3,\"validTimeDesc\":\"d2\"},"
                + "{\"couponId\":3,\"couponPrice\":2,\"couponType\":1,\"couponUseRange\":1,\"remainNum\":1,\"validTimeDesc\":\"d3\"}]");
        Activity coupons = start(new Intent("com.bratavik.company.service.shop.AtyCoupon").putExtra("param", "shop7"));
        String shown = visibleText(coupons);
        assertTrue(shown, shown.contains("立减5.00") && shown.contains("满100.00减10.00") && shown.contains("限定商品|"));
        String posted = stub.lastPosted(HttpUrlConfig.URL_MERCHANT_COUPON_LIST);
        // The first load asks for getType 1 with the shop as source; the past-due tab below asks
        // for getType 4.
        assertTrue(posted, posted.contains("\"getType\":1") && posted.contains("\"source\":\"shop7\""));

        // Tapping row 1 opens that coupon with its id 2 in param.
        row(coupons, 1).performClick();
        assertEquals(2, shadowOf(coupons).getNextStartedActivity().getIntExtra("param", 0));

        coupons.findViewById(R.id.rl_pastDue).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_MERCHANT_COUPON_LIST).contains("\"getType\":4"));

        // Nothing ticked: the delete is refused.
        coupons.findViewById(R.id.tb_edit).performClick();
        settle();
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.ll_edit).getVisibility());
        coupons.findViewById(R.id.ll_delete).performClick();
        assertEquals("请选择要删除的优惠券", ShadowToast.getTextOfLatestToast());

        // Ticking rows 0 and 2 sends their ids 1 and 3 as numbers in one delete request, and the
        // list drops to one row.
        row(coupons, 0).findViewById(R.id.tb_select).performClick();
        row(coupons, 2).findViewById(R.id.tb_select).performClick();
        coupons.findViewById(R.id.ll_delete).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_MERCHANT_COUPON_DELETE).contains("\"couponIds\":[1,3]"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) coupons.findViewById(R.id.rv_data)).getAdapter().getItemCount());
    }

    /**
     * Opens the date dialog behind a view, sets the day through updateDate (its month is
     * zero-based like Calendar.MONTH) and confirms with the positive button.
     */
    private static void pickDate(Activity activity, int viewId, Calendar day) throws Exception {
        activity.findViewById(viewId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void addRefusesBadFormThenSendsCoupon() throws Exception {
        Activity add = start(new Intent("com.bratavik.company.service.shop.AtyAddCoupon").putExtra("param", "shop7"));
        View finish = add.findViewById(R.id.btn_finish);
        // The toasts show the checks running in form order and stopping at the first failure: the
        // name, then a minimum below the amount (5 under 10), then the start time.
        finish.performClick();
        assertEquals("请输入优惠券名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("新客券");
        ((EditText) add.findViewById(R.id.et_money)).setText("10");
        ((EditText) add.findViewById(R.id.et_limitMoney)).setText("5");
        finish.performClick();
        assertEquals("可使用最低金额不能小于优惠券金额", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_limitMoney)).setText("100");
        ((EditText) add.findViewById(R.id.et_sum)).setText("50");
        finish.performClick();
        assertEquals("请选择优惠券开始时间", ShadowToast.getTextOfLatestToast());

        // Dates are relative to today: the start is tomorrow and the end seven days from today, so
        // the range lies in the future whenever the test runs.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(add, R.id.tv_startTime, day);
        day.add(Calendar.DAY_OF_MONTH, 6);
        pickDate(add, R.id.tv_endTime, day);

        // Limiting the coupon to chosen products reveals the product row and makes choosing
        // products required.
        add.findViewById(R.id.ll_product).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.rl_productValue).getVisibility());
        finish.performClick();
        assertEquals("请选择适用商品", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.rl_productValue).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyCouponProduct", pick.getAction());
        // The picker receives the chosen start and end as long extras, with the end after the
        // start.
        assertTrue(pick.getLongExtra("endTime", 0) > pick.getLongExtra("startTime", 0));
        // Returning ids 7 and 8 as strings shows 2件; they are later posted as numbers with
        // couponUseRange 2.
        shadowOf(add).receiveResult(pick, 1, new Intent().putStringArrayListExtra("param", new ArrayList<>(Arrays.asList("7", "8"))));
        assertEquals("2件", ((TextView) add.findViewById(R.id.tv_productValue)).getText().toString());

        stub.answerError(HttpUrlConfig.URL_MERCHANT_COUPON_ADD, 3, "bad");
        finish.performClick();
        settle();
        assertEquals("添加失败", ShadowToast.getTextOfLatestToast());
        // A failed add keeps the finish button enabled and the form open, so it can be sent again.
        assertTrue(finish.isEnabled() && !add.isFinishing());

        stub.answerData(HttpUrlConfig.URL_MERCHANT_COUPON_ADD, "\"ok\"");
        finish.performClick();
        settle();
        String posted = stub.lastPosted(HttpUrlConfig.URL_MERCHANT_COUPON_ADD);
        assertTrue(posted, posted.contains("\"couponName\":\"新客券\"") && posted.contains("\"limitAmount\":100")
                && posted.contains("\"productIds\":[7,8]") && posted.contains("\"couponUseRange\":2")
                && posted.contains("\"generateAmount\":50") && posted.contains("\"source\":\"shop7\""));
        assertTrue(add.isFinishing());
    }

    @Test
    public void detailShowsCouponWithItsProducts() throws Exception {
        // Detail for coupon 5: the amount shows as 10.00, but the rule line reads 满100减10 without
        // decimals, and the product price keeps its own form, ¥3.5.
        stub.answerData(HttpUrlConfig.URL_COUPON_DETAIL, "{\"couponId\":5,\"couponPrice\":10,\"couponType\":2,\"limitAmount\":100,"
                + "\"couponUseRange\":2,\"remainNum\":4,\"batchCode\":\"B001\",\"receiveLimit\":1,\"validTimeDesc\":\"v\","
                + "\"productList\":[{\"productId\":\"9\",\"productName\":\"青菜\",\"price\":3.5,\"sales\":12}]}");
        Activity detail = start(new Intent("com.bratavik.company.service.shop.AtyCouponDetail").putExtra("param", 5));
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_COUPON_DETAIL).contains("\"couponId\":5"));
        String shown = visibleText(detail);
        assertTrue(shown, shown.contains("10.00") && shown.contains("限定商品|满100减10") && shown.contains("B001")
                && shown.contains("每人1张") && shown.contains("青菜") && shown.contains("¥3.5") && shown.contains("12人购买"));
    }

    @Test
    public void productPickerReturnsChosenProducts() throws Exception {
        // Two products; id 3 is preselected through param1, so the finish label starts at one
        // chosen.
        stub.answerData(HttpUrlConfig.URL_COUPON_PRODUCT, "["
                + "{\"productId\":3,\"productName\":\"苹果\",\"price\":12.5,\"bindType\":-1,\"saleQuantity\":2},"
                + "{\"productId\":4,\"productName\":\"香蕉\",\"price\":6,\"bindType\":-1,\"saleQuantity\":1}]");
        Intent intent = new Intent("com.bratavik.company.service.shop.AtyCouponProduct").putExtra("param", "shop7")
                .putStringArrayListExtra("param1", new ArrayList<>(Arrays.asList("3")))
                .putExtra("startTime", 1000L).putExtra("endTime", 2000L);
        Activity picker = start(intent);
        // The endTime extra is forwarded in the product request as a number.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_COUPON_PRODUCT).contains("\"endTime\":2000"));
        String shown = visibleText(picker);
        // Only .50 is matched for the 12.5 price, leaving the prefix and integer part unchecked.
        assertTrue(shown, shown.contains("苹果") && shown.contains(".50") && shown.contains("已选择1件商品，完成"));

        // Ticking row 1 adds product 4 and the label counts two; finishing returns code 1 with the
        // ids in list order, 3 then 4.
        row(picker, 1).findViewById(R.id.tb_select).performClick();
        assertEquals("已选择2件商品，完成", ((TextView) picker.findViewById(R.id.tv_finish)).getText().toString());
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals(1, shadowOf(picker).getResultCode());
        assertEquals(Arrays.asList("3", "4"), shadowOf(picker).getResultIntent().getStringArrayListExtra("param"));
    }
}

/*
 * Tests the order-coupon chooser, started with a RequestOrderCoupon for shop shop7 and order type
 * 3, whose fields it posts to the order-coupon URL. One list serves two tabs, usable and unusable,
 * switched by tapping rl_canUse and rl_noUse. A tap on a usable coupon returns it with result code
 * 3. When the backend fails, the empty view replaces the list, and the no-coupon button still
 * finishes with code 3 but without a coupon extra.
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
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderCoupon;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderCouponInfo;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coupons that apply to an order, in a usable and an unusable tab. */
@RunWith(RobolectricTestRunner.class)
public class CouponSelectTest {

    /**
     * Builds the launch intent; the request travels as the param extra, and its shopSource is what
     * the screen posts.
     */
    private static Intent select() {
        RequestOrderCoupon request = new RequestOrderCoupon();
        request.setShopSource("shop7");
        request.setOrderType(3);
        return new Intent("com.bratavik.company.service.shop.AtyCouponSelect").putExtra("param", request);
    }

    @Test
    public void showsUsableAndUnusableAndReturnsTheChosenOne() throws Exception {
        BackendStub stub = backend();
        signIn("tok15", "u15");
        // One coupon on each side: coupon 11 needs 50 and is usable, coupon 12 needs 300 and is
        // not; both run from 0 to 86400000 ms.
        stub.answerData(HttpUrlConfig.URL_ORDER_COUPON, "{\"canUseNum\":1,\"canNotUseNum\":1,"
                + "\"canUseCouponInfos\":[{\"couponId\":11,\"couponName\":\"满减券\",\"couponPrice\":5,\"couponType\":2,\"limitAmount\":50,"
                + "\"isChoose\":1,\"startTime\":0,\"endTime\":86400000,\"useReason\":\"全店通用\"}],"
                + "\"cannotUseCouponInfos\":[{\"couponId\":12,\"couponName\":\"大额券\",\"couponPrice\":30,\"couponType\":2,\"limitAmount\":300,"
                + "\"isChoose\":0,\"startTime\":0,\"endTime\":86400000,\"useReason\":\"未满300元\"}]}");
        Activity screen = start(select());
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ORDER_COUPON).contains("\"shopSource\":\"shop7\""));
        String shown = visibleText(screen);
        // The usable tab is shown first, with counts in brackets and the minimum written to two
        // decimals and followed by a bar; the unusable coupon is not shown yet.
        assertTrue(shown, shown.contains("可用优惠券(1)") && shown.contains("不可用优惠券(1)") && shown.contains("满减券")
                && shown.contains("满50.00可用|") && !shown.contains("大额券"));

        screen.findViewById(R.id.rl_noUse).performClick();
        settle();
        shown = visibleText(screen);
        // On the unusable tab the reason is shown and the no-coupon option is absent.
        assertTrue(shown, shown.contains("大额券") && shown.contains("未满300元") && !shown.contains("不使用优惠券"));

        screen.findViewById(R.id.rl_canUse).performClick();
        settle();
        RecyclerView list = screen.findViewById(R.id.rv_data);
        // After switching back, the first row is coupon 11; tapping its rl_coupon returns that
        // OrderCouponInfo under param.
        list.getChildAt(0).findViewById(R.id.rl_coupon).performClick();
        assertEquals(3, shadowOf(screen).getResultCode());
        OrderCouponInfo chosen = (OrderCouponInfo) shadowOf(screen).getResultIntent().getSerializableExtra("param");
        assertEquals(11, chosen.getCouponId().intValue());
    }

    @Test
    public void backendErrorShowsEmptyAndNoCouponCanBeChosen() throws Exception {
        BackendStub stub = backend();
        signIn("tok15", "u15");
        stub.answerError(HttpUrlConfig.URL_ORDER_COUPON, 3, "bad");
        Activity screen = start(select());
        // An error answer leaves nothing to list, so only the empty view is visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_data).getVisibility());
        screen.findViewById(R.id.tv_noUse).performClick();
        assertEquals(3, shadowOf(screen).getResultCode());
        // The result intent may be null or lack param, and either case counts as no coupon chosen.
        assertFalse(shadowOf(screen).getResultIntent() != null && shadowOf(screen).getResultIntent().hasExtra("param"));
        assertTrue(screen.isFinishing());
    }
}

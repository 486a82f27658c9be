package com.bratavik.company.service.shop.order;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Order JSON as the backend sends it, and tapping a visible text, for the order and review tests.
 */
public final class OrderData {

    private OrderData() {
    }

    /** An order of the given type and state text with one product and the given button values. */
    public static String order(String code, int orderType, String stateDesc, int... buttons) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < buttons.length; i++) {
            b.append(i > 0 ? "," : "").append("{\"buttonValue\":").append(buttons[i]).append(",\"buttonType\":1}");
        }
        return "{\"orderCode\":\"" + code + "\",\"orderType\":" + orderType + ",\"orderState\":1,\"shopName\":\"小店\","
                + "\"stateDesc\":\"" + stateDesc + "\",\"paymentAmount\":59.9,\"productAmount\":69.9,\"discountAmount\":10,"
                + "\"orderReverseId\":\"R" + code + "\",\"createTime\":1600000000000,"
                + "\"productList\":[{\"productName\":\"上门保洁\",\"qty\":1,\"price\":59.9,\"productDesc\":\"2小时\"}],"
                + "\"buttonList\":" + b.append("]") + "}";
    }

    /** Taps the visible view showing exactly this text on the screen. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the visible view under root showing exactly this text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no visible \"" + text + "\"", view != null);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

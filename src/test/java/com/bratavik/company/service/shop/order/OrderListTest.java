package com.bratavik.company.service.shop.order;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop's order list: status tabs, paging, and the actions on an order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private static final String LIST = "com.bratavik.company.service.shop.AtyOrderList";

    @Test
    public void tabsAndPaging() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        StringBuilder page = new StringBuilder("[");
        for (int i = 0; i < 20; i++) {
            page.append(i > 0 ? "," : "").append(OrderJson.order("O" + i, 1, "待接单"));
        }
        stub.answerData(HttpUrlConfig.URL_ORDER_LIST, page.append("]").toString());
        Activity list = start(new Intent(LIST).putExtra("source", "s1"));
        System.out.println(stub.posted(HttpUrlConfig.URL_ORDER_LIST));
        RecyclerView rv = list.findViewById(R.id.rv_order);
        System.out.println("children " + rv.getChildCount() + " count " + rv.getAdapter().getItemCount());
        System.out.println(visibleText(list));
    }
}

/*
 * Tests the two product pickers under Robolectric with a stubbed backend. Each screen requests the
 * shop's product list with the source from its "param" extra and shows it in a RecyclerView. The
 * recommend picker starts from the products whose recState is 1, allows at most five selections,
 * and returns their ids. The single picker returns the chosen product as a serialized object. Rows
 * are tapped by adapter position after layout.
 */
package com.bratavik.company.service.shop.product;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProductInfo;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Picking up to five products to recommend, or one product, and handing them back.
 */
@RunWith(RobolectricTestRunner.class)
public class PickProductTest {

    /** Products p0..p(n-1); p0 is already recommended. */
    static String products(int n) {
        // Builds products p0 to p(n-1) in a JSON object under myShopProductList, each with price
        // 10 and the same create date. Only p0 has recState 1, the rest 0.
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < n; i++) {
            list.append(i > 0 ? "," : "").append("{\"productId\":\"p").append(i).append("\",\"productName\":\"商品").append(i)
                    .append("\",\"price\":10,\"createdate\":\"1700000000000\",\"recState\":").append(i == 0 ? 1 : 0).append("}");
        }
        return "{\"myShopProductList\":[" + list + "]}";
    }

    /**
     * Taps the rl_product view of the row at this adapter position. The row must already be laid
     * out, or no view holder is found.
     */
    static void tap(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_product).performClick();
    }

    @Test
    public void recommendsAtMostFive() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_SHOP_PRODUCT, products(6));
        Activity recommend = start(new Intent("com.bratavik.company.service.shop.AtyProductRecommend").putExtra("param", "s1"));
        String sent = stub.lastPosted(HttpUrlConfig.URL_SHOP_PRODUCT);
        // The recommend screen asks for the list with state 1 and the given source.
        assertTrue(sent, sent.contains("\"state\":1") && sent.contains("\"source\":\"s1\""));
        layOut(recommend);
        RecyclerView rv = recommend.findViewById(R.id.rv_data);
        // p0 starts selected, so taps on p1 to p4 bring the count to five. The tap on p5 would
        // make six, so it is refused with a toast.
        for (int i = 1; i <= 5; i++) {
            tap(rv, i);
        }
        assertEquals("最多只能选择5个商品", ShadowToast.getTextOfLatestToast());
        // Tapping p0 clears it, which leaves room for p5. The confirmed result, code 6, lists p1
        // to p5 in that order.
        tap(rv, 0);
        tap(rv, 5);
        recommend.findViewById(R.id.btn_confirm).performClick();
        assertEquals(6, shadowOf(recommend).getResultCode());
        assertEquals(Arrays.asList("p1", "p2", "p3", "p4", "p5"),
                shadowOf(recommend).getResultIntent().getStringArrayListExtra("param"));
    }

    @Test
    public void picksOneProductOrShowsEmpty() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // With no answer set for the product list yet, the select screen shows its empty view.
        Activity none = start(new Intent("com.bratavik.company.service.shop.AtyProductSelect").putExtra("param", "s1"));
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_view).getVisibility());

        stub.answerData(HttpUrlConfig.URL_SHOP_PRODUCT, products(3));
        Activity select = start(new Intent("com.bratavik.company.service.shop.AtyProductSelect").putExtra("param", "s1"));
        layOut(select);
        RecyclerView rv = select.findViewById(R.id.rv_product);
        // Tapping the third row and confirming returns code 2 with product p2 in "param".
        tap(rv, 2);
        select.findViewById(R.id.btn_confirm).performClick();
        assertEquals(2, shadowOf(select).getResultCode());
        MyProductInfo picked = (MyProductInfo) shadowOf(select).getResultIntent().getSerializableExtra("param");
        assertEquals("p2", picked.getProductId());
    }
}

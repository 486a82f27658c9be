/*
 * Drives the product list screen under Robolectric against a stubbed backend and checks both what
 * it posts and what it shows for each shelf tab. Each test signs in and sets the stub's answer for
 * a URL before the click or start that requests it. It then reads the last body posted to that URL
 * back from the stub. The page helper builds the JSON the list endpoint answers with. The first
 * test walks paging, manage mode, moving one row off the shelf and opening the edit screen; the
 * second covers the sold-out tab, select-all and a batch call that fails.
 */
package com.bratavik.company.service.shop.product;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.nextAction;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static com.bratavik.company.service.shop.TestSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The product list by shelf state, paging, and moving a selection to the other shelf.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

    /** A page of n products with ids p&lt;from&gt;.. */
    static String page(int from, int n, int cantPut) {
        // Builds n product objects with consecutive ids, so page(20, 3, 0) lists p20, p21 and p22.
        StringBuilder list = new StringBuilder();
        for (int i = from; i < from + n; i++) {
            // A comma goes only before items after the first, so with n of 0 the product array
            // comes out as [].
            list.append(i > from ? "," : "").append("{\"productId\":\"p").append(i).append("\",\"productName\":\"商品")
                    .append(i).append("\",\"price\":12.5,\"sales\":3,\"putState\":2,\"qualityPercent\":80}");
        }
        // cantPut becomes cantPutProductCount; the first test reads it back as the shelf-limit tip
        // that names one product.
        return "{\"cantPutProductCount\":" + cantPut + ",\"recommendMax\":2,\"myShopProductList\":[" + list + "]}";
    }

    @Test
    public void listsPagesAndMovesSelectionOffShelf() throws Exception {
        // The stub is taken before signing in so that every request the screen makes goes to it.
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_SHOP_PRODUCT, page(0, 20, 1));
        // The "param" extra "s1" is what the list posts as its "source" field.
        Activity list = start(new Intent("com.bratavik.company.service.shop.AtyProduct").putExtra("param", "s1"));
        // Laying out makes the RecyclerView create and bind its rows, so their text can be read.
        layOut(list);

        String text = visibleText(list);
        // Every product in page carries qualityPercent 80 and putState 2, which the row shows as
        // the score text and the normal-placement label.
        assertTrue(text, text.contains("商品0") && text.contains("80分") && text.contains("正常投放") && text.contains("¥"));
        assertTrue(text, text.contains("您有1件商品，系统上架限制"));
        String sent = stub.lastPosted(HttpUrlConfig.URL_SHOP_PRODUCT);
        // The screen opens on the on-shelf tab, which posts state 1 from offset 0; the sold-out
        // tab posts state -1.
        assertTrue(sent, sent.contains("\"state\":1") && sent.contains("\"source\":\"s1\"") && sent.contains("\"offset\":0"));

        // Binding the last row asks for the next page from offset 20; a short page ends paging.
        stub.answerData(HttpUrlConfig.URL_SHOP_PRODUCT, page(20, 3, 0));
        RecyclerView rv = list.findViewById(R.id.rv_product);
        // Scrolling to position 19 binds the last of the 20 rows, which asks for the page at
        // offset 20. That page has 3 items, fewer than 20, so paging ends at 20 + 3 = 23 rows.
        rv.scrollToPosition(19);
        layOut(list);
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_SHOP_PRODUCT).contains("\"offset\":20"));
        assertEquals(23, rv.getAdapter().getItemCount());
        // The second page reports cantPutProductCount 0, and the tip is then hidden.
        assertEquals(View.GONE, list.findViewById(R.id.tv_tip).getVisibility());

        // Manage mode: nothing selected is refused, then one row goes off the shelf.
        list.findViewById(R.id.ll_manager).performClick();
        // In manage mode the state button reads as the off-shelf action, because this tab holds
        // products that are on the shelf.
        assertEquals("下架选中的服务", ((TextView) list.findViewById(R.id.tv_state)).getText().toString());
        list.findViewById(R.id.ll_state).performClick();
        assertEquals("请选择要下架的商品", ShadowToast.getTextOfLatestToast());
        rv.scrollToPosition(0);
        layOut(list);
        // In manage mode a row tap selects the row instead of opening it; row 0 is p0.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewById(R.id.ll_state).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The reload answer is set before confirming: page(1, 2, 0) gives p1 and p2, which the
        // count check expects.
        stub.answerData(HttpUrlConfig.URL_SHOP_PRODUCT, page(1, 2, 0));
        confirm.findViewById(R.id.btn_confirm).performClick();
        settle();
        String batch = stub.lastPosted(HttpUrlConfig.URL_BATCH_PRODUCT);
        // The batch call carries only the selected id and state -1 for taking products off the
        // shelf.
        assertTrue(batch, batch.contains("\"productIdList\":[\"p0\"]") && batch.contains("\"state\":-1"));
        // After the batch, the tab bar is shown again.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_tab).getVisibility());
        assertEquals(2, rv.getAdapter().getItemCount());

        // A tapped row opens the edit screen with its id.
        layOut(list);
        // Outside manage mode a row tap starts the edit screen.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("com.bratavik.company.service.shop.AtyProductEdit", nextAction(list));
    }

    @Test
    public void soldOutTabPutsBackAndReportsFailure() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // No list answer is set here, so the first load brings no rows and the empty view stays
        // up.
        Activity list = start(new Intent("com.bratavik.company.service.shop.AtyProduct").putExtra("param", "s1"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());

        stub.answerData(HttpUrlConfig.URL_SHOP_PRODUCT, page(5, 2, 0));
        // Switching to the sold-out tab posts state -1 and loads page(5, 2, 0), that is p5 and p6.
        list.findViewById(R.id.rl_soldOut).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_SHOP_PRODUCT).contains("\"state\":-1"));
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());

        list.findViewById(R.id.ll_manager).performClick();
        assertEquals("上架选中的服务", ((TextView) list.findViewById(R.id.tv_state)).getText().toString());
        // Select-all ticks every row and switches its own label to the deselect-all text.
        list.findViewById(R.id.ll_all).performClick();
        assertEquals("全不选", ((TextView) list.findViewById(R.id.tv_selectAll)).getText().toString());
        // The batch endpoint answers with error code 3, so the put-back call fails after it has
        // been sent.
        stub.answerError(HttpUrlConfig.URL_BATCH_PRODUCT, 3, "系统繁忙");
        list.findViewById(R.id.ll_state).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        String batch = stub.lastPosted(HttpUrlConfig.URL_BATCH_PRODUCT);
        // Putting back sends both selected ids with state 1.
        assertTrue(batch, batch.contains("[\"p5\",\"p6\"]") && batch.contains("\"state\":1"));
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
    }
}

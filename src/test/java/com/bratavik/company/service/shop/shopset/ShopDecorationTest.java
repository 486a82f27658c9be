/*
 * Builds a shop home decoration one entry at a time. Each entry starts from a picked picture whose
 * upload reveals the settings panel. There the width toggles and an optional jump product are
 * chosen. The product comes back as a MyProductInfo result from the product picker. Adding an
 * entry resets the panel to its defaults. Preview posts every entry, and its answer opens the
 * preview screen with the page id. Saving there returns result 3, which makes the home screen
 * finish with result 4 and hand back page and thumbnail. The second test opens the decoration
 * screen, whose preview is view-only and whose redecorate result is passed straight back.
 */
package com.bratavik.company.service.shop.shopset;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.settleUploads;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static com.bratavik.company.service.shop.TestSupport.waitUntil;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.clickToast;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.nextForResult;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickFile;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickPhoto;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ToggleButton;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProductInfo;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The shop home decoration (AtyShopHome) built from entries with uploaded pictures and
 * widths, previewed (AtyPreview) and handed back; the decoration entry screen (AtyShopDecoration).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDecorationTest {

    @Test
    public void buildsEntriesPreviewsAndPublishes() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        Activity home = start(new Intent("com.bratavik.company.service.shop.AtyShopHome").putExtra("param", "S1"));
        // The settings panel stays hidden until a picture has uploaded.
        assertEquals(View.GONE, home.findViewById(R.id.ll_set).getVisibility());
        home.findViewById(R.id.tv_help).performClick();
        Activity guide = startNext(home);
        assertTrue(visibleText(guide).contains("装扮指南"));

        // First entry: a picture at half width that jumps to a product.
        pickPhoto(home, home.findViewById(R.id.ll_add));
        // The upload is asynchronous, so the test polls until the panel appears.
        waitUntil(() -> home.findViewById(R.id.ll_set).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.ll_fittyPercent).performClick();
        // Tapping the row flips its toggle. This is the entry's 50% width in the posted body.
        assertTrue(((ToggleButton) home.findViewById(R.id.tb_fittyPercent)).isChecked());
        home.findViewById(R.id.ll_y).performClick();
        Intent select = nextForResult(home);
        assertEquals("com.bratavik.company.service.shop.AtyProductSelect", select.getAction());
        // Opening the product picker is not enough: adding still refuses until a product comes
        // back.
        assertEquals("请选择跳转商品", clickToast(home, R.id.btn_add));
        // The product is parsed with Gson from JSON, the same shape a backend response would have.
        MyProductInfo product = new Gson().fromJson("{\"productId\":\"P9\",\"productName\":\"招牌奶茶\"}", MyProductInfo.class);
        shadowOf(home).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("param", product));
        assertEquals("招牌奶茶", text(home, R.id.tv_productName));

        // Second entry: back to the add state with the defaults, then a full-width picture.
        home.findViewById(R.id.btn_add).performClick();
        // Adding commits the entry and returns to the add state, with full width selected again.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_add).getVisibility());
        assertTrue(((ToggleButton) home.findViewById(R.id.tb_hundredPercent)).isChecked());
        // A picture that fails to upload (a file gone meanwhile) ends with a toast.
        pickFile(home, home.findViewById(R.id.ll_add), new File(home.getCacheDir(), "gone.jpg").getPath());
        settleUploads();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        pickPhoto(home, home.findViewById(R.id.ll_add));
        waitUntil(() -> home.findViewById(R.id.ll_set).getVisibility() == View.VISIBLE);
        // A jump product chosen and then switched off is not sent.
        home.findViewById(R.id.ll_y).performClick();
        shadowOf(home).receiveResult(nextForResult(home), Activity.RESULT_OK, new Intent().putExtra("param",
                new Gson().fromJson("{\"productId\":\"P7\",\"productName\":\"柠檬茶\"}", MyProductInfo.class)));
        home.findViewById(R.id.ll_n).performClick();

        // A failed preview changes nothing.
        stub.answerError(HttpUrlConfig.URL_HOME_DECORATION, 3, "系统繁忙");
        home.findViewById(R.id.btn_preview).performClick();
        settle();
        assertNull(shadowOf(home).getNextStartedActivity());

        stub.answerData(HttpUrlConfig.URL_HOME_DECORATION, "{\"previewResult\":\"page-1\",\"thumbnails\":\"http://img.example/t.png\"}");
        home.findViewById(R.id.btn_preview).performClick();
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_HOME_DECORATION);
        // Both entries are sent: half width with product P9, and full width with a background URL
        // served by the local stub.
        assertTrue(sent, sent.contains("\"width\":\"50%\"") && sent.contains("\"jumpId\":\"P9\"")
                && sent.contains("\"width\":\"100%\"") && sent.contains("\"backgroundUrl\":\"http://127.0.0.1:")
                && sent.contains("\"source\":\"S1\""));
        assertFalse(sent, sent.contains("P7"));
        assertFalse(sent, sent.contains("gone"));
        Intent previewIntent = nextForResult(home);
        // The preview result id travels to the preview screen under "param".
        assertEquals("page-1", previewIntent.getStringExtra("param"));

        // The preview offers to go on or to finish; finishing hands the page back.
        Activity preview = start(new Intent(previewIntent));
        // Started from the home screen, the preview shows its add and finish buttons.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ll_button).getVisibility());
        preview.findViewById(R.id.btn_save).performClick();
        assertEquals(3, shadowOf(preview).getResultCode());
        // Result 3 from the preview makes home finish with result 4. It returns the preview result
        // as "param" and the thumbnails as "param1".
        shadowOf(home).receiveResult(previewIntent, 3, null);
        assertTrue(home.isFinishing());
        assertEquals(4, shadowOf(home).getResultCode());
        assertEquals("page-1", shadowOf(home).getResultIntent().getStringExtra("param"));
        assertEquals("http://img.example/t.png", shadowOf(home).getResultIntent().getStringExtra("param1"));
    }

    @Test
    public void decorationScreenPreviewsAndRedecorates() throws Exception {
        // No answers are scripted, since this flow only starts screens and passes results.
        backend();
        signIn("token1", "1");
        Activity decoration = start(new Intent("com.bratavik.company.service.shop.AtyShopDecoration")
                .putExtra("param", "S1").putExtra("thumbnails", "http://img.example/t.png").putExtra("renovation", "page-0"));
        decoration.findViewById(R.id.btn_preview).performClick();
        Activity preview = startNext(decoration);
        // Only looking: no buttons to add or finish.
        assertEquals(View.GONE, preview.findViewById(R.id.ll_button).getVisibility());

        decoration.findViewById(R.id.btn_add).performClick();
        // Redecorating opens the home decoration screen for result, carrying the shop id.
        Intent home = nextForResult(decoration);
        assertEquals("com.bratavik.company.service.shop.AtyShopHome", home.getAction());
        assertEquals("S1", home.getStringExtra("param"));
        // Result 4 makes the decoration screen finish and pass the new page id on under "param".
        shadowOf(decoration).receiveResult(home, 4, new Intent().putExtra("param", "page-2"));
        assertTrue(decoration.isFinishing());
        assertEquals("page-2", shadowOf(decoration).getResultIntent().getStringExtra("param"));
    }
}

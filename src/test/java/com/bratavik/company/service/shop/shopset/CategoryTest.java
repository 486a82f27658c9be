/*
 * Exercises the first-level and sub category screens against the stubbed backend: loading, adding
 * through a dialog, renaming and deleting in edit mode, and opening a row's sub categories.
 * confirm types into a dialog field, clears recorded toasts, presses the dialog's confirm button
 * and returns the latest toast, so a refusal the dialog shows at once is caught. For backend calls
 * the tests settle first and then read the toast again. The second test checks the failed list
 * load and the add dialog's duplicate and error answers.
 */
package com.bratavik.company.service.shop.shopset;

import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.clickToast;
import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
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
 * Product categories (AtyCategory, AtyCategorySub): list, add, rename and delete first-level
 * and sub categories, with the dialogs' checks and the backend's refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * Two first-level categories, ids 1 and 2; the rename and delete steps use these ids.
     */
    private static final String LIST = "[{\"catalogId\":1,\"catalogName\":\"饮品\"},{\"catalogId\":2,\"catalogName\":\"小吃\"}]";

    /** Types into the dialog's field and confirms; returns the toast it shows. */
    private static String confirm(Dialog dialog, int fieldId, String text) {
        ((TextView) dialog.findViewById(fieldId)).setText(text);
        // Toasts are reset so that a toast from an earlier step is not taken as this confirm's.
        ShadowToast.reset();
        dialog.findViewById(R.id.btn_confirm).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void listsAddsRenamesAndDeletes() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_SHOP_CLASSIFY_PARENT, LIST);
        Activity category = start(new Intent("com.bratavik.company.service.shop.AtyCategory").putExtra("param", "S1"));
        layOut(category);
        ListView list = category.findViewById(R.id.lv_category);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(visibleText(category).contains("饮品"));

        // Add: an empty name is refused by the dialog, a new one is sent and the list reloads.
        category.findViewById(R.id.ll_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        assertEquals("请输入分类名称", confirm(add, R.id.et_classify, ""));
        // catalogNameRepeat false lets the add go through as a success.
        stub.answerData(HttpUrlConfig.URL_ADD_CLASSIFY, "{\"catalogId\":3,\"catalogName\":\"甜品\",\"catalogNameRepeat\":false}");
        confirm(add, R.id.et_classify, "甜品");
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ADD_CLASSIFY).contains("\"catalogName\":\"甜品\""));
        // Two list requests: one when the screen started and the reload after the add.
        assertEquals(2, stub.requestCount(HttpUrlConfig.URL_SHOP_CLASSIFY_PARENT));

        // Edit mode: rename the first, then delete the ticked second one.
        category.findViewById(R.id.tb_edit).performClick();
        // (the rows reuse the bar's ids, so the bar is read through its own views)
        assertTrue(category.findViewById(R.id.btn_delete).isShown());
        layOut(category);
        // Row 0 is category 1; its rename dialog shows the old name in tv_price and takes the new
        // one in et_price.
        list.getChildAt(0).findViewById(R.id.ll_modify).performClick();
        Dialog modify = ShadowDialog.getLatestDialog();
        assertEquals("饮品", ((TextView) modify.findViewById(R.id.tv_price)).getText().toString());
        confirm(modify, R.id.et_price, "茶饮");
        settle();
        String renamed = stub.lastPosted(HttpUrlConfig.URL_MODIFY_CLASSIFY);
        assertTrue(renamed, renamed.contains("\"catalogId\":1") && renamed.contains("\"catalogName\":\"茶饮\""));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Deleting with no row ticked is refused with a toast before any dialog opens.
        assertEquals("请选择要删除的分类", clickToast(category, R.id.btn_delete));
        layOut(category);
        // Ticks the second row, category 2.
        list.getChildAt(1).findViewById(R.id.ll_select).performClick();
        category.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        // Only the ticked id is sent.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_DELETE_CLASSIFY).contains("\"catalogIdList\":[2]"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // Leaving edit mode, a row opens its sub categories.
        category.findViewById(R.id.tb_edit).performClick();
        // The sub list answer is set before the row tap that loads it.
        stub.answerData(HttpUrlConfig.URL_SHOP_CLASSIFY_SUB, "[{\"catalogId\":11,\"catalogName\":\"奶茶\"}]");
        layOut(category);
        // With edit mode off, a row tap starts the sub category screen for that row's id, 1.
        list.getChildAt(0).performClick();
        Activity sub = startNext(category);
        assertEquals("二级分类", text(sub, R.id.tv_type));
        // The sub screen loads with the parent's id as catalogId.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_SHOP_CLASSIFY_SUB).contains("\"catalogId\":1"));
        assertTrue(visibleText(sub).contains("奶茶"));
        sub.findViewById(R.id.ll_add).performClick();
        stub.answerData(HttpUrlConfig.URL_ADD_CLASSIFY, "{\"catalogId\":12,\"catalogName\":\"果茶\"}");
        confirm(ShadowDialog.getLatestDialog(), R.id.et_classify, "果茶");
        settle();
        // An add from the sub screen carries the parent's id as parentCatalogId.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ADD_CLASSIFY).contains("\"parentCatalogId\":1"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backendRefusals() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // The list load fails with error code 3, so the empty view shows.
        stub.answerError(HttpUrlConfig.URL_SHOP_CLASSIFY_PARENT, 3, "系统繁忙");
        Activity category = start(new Intent("com.bratavik.company.service.shop.AtyCategory").putExtra("param", "S1"));
        assertEquals(View.VISIBLE, category.findViewById(R.id.empty_view).getVisibility());

        category.findViewById(R.id.ll_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // catalogNameRepeat true makes the add show the already-added toast instead of success.
        stub.answerData(HttpUrlConfig.URL_ADD_CLASSIFY, "{\"catalogNameRepeat\":true}");
        confirm(add, R.id.et_classify, "饮品");
        settle();
        assertEquals("已添加该分类", ShadowToast.getTextOfLatestToast());
        // An error answer on add shows the add-failed toast.
        stub.answerError(HttpUrlConfig.URL_ADD_CLASSIFY, 3, "系统繁忙");
        category.findViewById(R.id.ll_add).performClick();
        confirm(add, R.id.et_classify, "小吃");
        settle();
        assertEquals("添加失败", ShadowToast.getTextOfLatestToast());
    }
}

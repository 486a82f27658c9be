/*
 * Tests the product edit screen under Robolectric with a stubbed backend. The screen loads a
 * product by id, fills its fields from the detail JSON, takes edits and sub-screen results, and
 * posts the whole product on save. Results from sub-screens are fed in through ProductUi.answer
 * with a result code and intent, in the order the screen started them. Save failures, local
 * validation and failed uploads must leave the save button enabled and the screen open. Delete is
 * confirmed in a dialog and finishes the screen on success.
 */
package com.bratavik.company.service.shop.product;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.settleUploads;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.product.ProductUi.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Editing one product on AtyProductEditNew (the AtyProductEdit action): loaded, changed,
 * saved; or deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProductTest {

    /**
     * The product detail the stub returns: one service, one material, one recommended product,
     * recommend set to 1, one picture and a video, both already given as remote URLs.
     */
    static final String DETAIL = "{\"catalogId\":31,\"catalogName\":\"保洁\",\"parentCatalogId\":3,"
            + "\"parentCatalogName\":\"家政\",\"productName\":\"保洁服务\",\"description\":\"上门\",\"slogan\":\"干净\","
            + "\"price\":12.5,\"radomSale\":8,\"cotServices\":[\"带工具\"],\"needMaterials\":[\"身份证\"],"
            + "\"recProducts\":[\"p2\"],\"recommend\":1,\"state\":1,\"introduction\":\"<p>i</p>\","
            + "\"videoUrl\":\"http://files.example/v.mp4\",\"productPicList\":[{\"picUrl\":\"http://files.example/a.jpg\"}]}";

    /**
     * Opens the edit screen for product p1 in source s1. The extra "param1" is set to 2.
     */
    static Intent editIntent() {
        return new Intent("com.bratavik.company.service.shop.AtyProductEdit")
                .putExtra("param", "p1").putExtra("source", "s1").putExtra("param1", 2);
    }

    /**
     * Reads the text of the view with this id on the given screen; the cast fails if the id
     * belongs to something other than a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsChangesAndSaves() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_PRODUCT_DETAIL_INFO, DETAIL);
        Activity edit = start(editIntent());

        // The screen requests the detail with the id from "param". It then shows the parent
        // catalog name, the price 12.5 as "12.50", and a count for each list, such as one service.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_PRODUCT_DETAIL_INFO).contains("\"productId\":\"p1\""));
        assertEquals("家政", text(edit, R.id.tv_classify));
        assertEquals("保洁服务", text(edit, R.id.et_title));
        assertEquals("12.50", text(edit, R.id.et_price));
        assertEquals("8", text(edit, R.id.et_count));
        assertEquals("已添加1项服务", text(edit, R.id.tv_service));
        assertEquals("已添加1项材料", text(edit, R.id.tv_info));
        assertEquals("已选择1件商品", text(edit, R.id.tv_recProduct));
        // With recommend set to 1 the switch starts checked. The test expects two children in
        // rg_button.
        assertTrue(((ToggleButton) edit.findViewById(R.id.tb_switch)).isChecked());
        assertEquals(2, ((ViewGroup) edit.findViewById(R.id.rg_button)).getChildCount());

        ((EditText) edit.findViewById(R.id.et_title)).setText("深度保洁");
        ((EditText) edit.findViewById(R.id.et_price)).setText("15");
        // Tapping the service row starts the service screen with the current list. Code 7 with two
        // services is then fed back, and the count label updates to 2.
        edit.findViewById(R.id.rl_service).performClick();
        Intent service = shadowOf(edit).peekNextStartedActivity();
        assertEquals(Arrays.asList("带工具"), service.getStringArrayListExtra("param"));
        answer(edit, 7, new Intent().putStringArrayListExtra("param", new ArrayList<>(Arrays.asList("带工具", "消毒"))));
        assertEquals("已添加2项服务", text(edit, R.id.tv_service));

        // The media are already uploaded, so the save goes out at once.
        edit.findViewById(R.id.btn_save).performClick();
        // The save payload carries the edited name and price, the state, the catalog id and the
        // two services. The picture appears as its URL under "productInfo", and the video URL is
        // sent unchanged.
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_SAVE_PRODUCT_INFO);
        assertTrue(sent, sent.contains("\"productId\":\"p1\"") && sent.contains("\"productName\":\"深度保洁\"")
                && sent.contains("\"price\":15") && sent.contains("\"state\":1") && sent.contains("\"catalogId\":31")
                && sent.contains("\"cotServices\":[\"带工具\",\"消毒\"]") && sent.contains("\"recommend\":1")
                && sent.contains("\"productInfo\":[\"http://files.example/a.jpg\"]")
                && sent.contains("\"videoUrl\":\"http://files.example/v.mp4\""));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save toasts and finishes the screen.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void savesAfterCancelledLogoPick() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // Adds one specification to the detail by splicing productNorms into the JSON just after
        // the state field.
        stub.answerData(HttpUrlConfig.URL_PRODUCT_DETAIL_INFO,
                DETAIL.replace("\"state\":1,", "\"state\":1,\"productNorms\":[{\"groupName\":\"颜色-红\",\"price\":12}],"));
        Activity edit = start(editIntent());
        // A logo pick for a specification that is cancelled does not stop the save going out.
        layOut(edit);
        ((ListView) edit.findViewById(R.id.lv_specification)).getChildAt(0).findViewById(R.id.tv_select).performClick();
        // The logo pick started from the first specification row comes back cancelled with no
        // data, yet the save still posts once, carrying that specification.
        answer(edit, Activity.RESULT_CANCELED, null);
        edit.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals(1, stub.requestCount(HttpUrlConfig.URL_SAVE_PRODUCT_INFO));
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_SAVE_PRODUCT_INFO).contains("\"groupName\":\"颜色-红\""));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void failedLoadAndSaveThenDelete() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // When the detail load fails, the screen shows its empty view. A fresh screen started
        // after a success answer hides it.
        stub.answerError(HttpUrlConfig.URL_PRODUCT_DETAIL_INFO, 3, "商品不存在");
        Activity missing = start(editIntent());
        assertEquals(View.VISIBLE, missing.findViewById(R.id.empty_view).getVisibility());

        stub.answerData(HttpUrlConfig.URL_PRODUCT_DETAIL_INFO, DETAIL);
        Activity edit = start(editIntent());
        assertEquals(View.GONE, edit.findViewById(R.id.empty_view).getVisibility());
        ((EditText) edit.findViewById(R.id.et_price)).setText("0.5");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("商品价格不能低于1元", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_price)).setText("12");
        // A failed save shows the stub's message, re-enables the save button, and leaves the
        // screen open for another try.
        stub.answerError(HttpUrlConfig.URL_SAVE_PRODUCT_INFO, 3, "保存失败");
        edit.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.findViewById(R.id.btn_save).isEnabled());
        assertTrue(!edit.isFinishing());

        // A picked photo that can no longer be read fails to upload; save can be tapped again.
        edit.findViewById(R.id.iv_add_video).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_img).performClick();
        answer(edit, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Arrays.asList(new File(edit.getCacheDir(), "gone.jpg").getPath()))));
        edit.findViewById(R.id.btn_save).performClick();
        settleUploads();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.findViewById(R.id.btn_save).isEnabled());

        // Delete is confirmed through the dialog. It posts p1 in a list with the state value -4 to
        // the batch endpoint, then toasts and finishes.
        edit.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_BATCH_PRODUCT);
        assertTrue(sent, sent.contains("\"productIdList\":[\"p1\"]") && sent.contains("\"state\":-4"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }
}

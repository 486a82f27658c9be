/*
 * Walks the add-product screen through classification, media, rich-text detail, attributes and
 * generated specifications, then checks the single add request and the error paths. Dialogs are
 * found with ShadowDialog, and activity results are fed back with ProductUi.answer. layOut is
 * called after each change that adds rows, so the ListView children read next exist. On completion
 * the picked files are uploaded before the product is posted, so the test waits for the add
 * request count before reading the body.
 */
package com.bratavik.company.service.shop.product;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.settleUploads;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.waitUntil;
import static com.bratavik.company.service.shop.product.ProductUi.answer;
import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.product.ProductUi.localFile;
import static com.bratavik.company.service.shop.product.ProductUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeInfo;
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
 * Adding a product on AtyNormProduct (the AtyAddProduct action).
 */
@RunWith(RobolectricTestRunner.class)
public class AddProductTest {

    /**
     * Package-visible builder for the add action, with source s1 and param1 0.
     */
    static Intent addIntent() {
        return new Intent("com.bratavik.company.service.shop.AtyAddProduct").putExtra("param", "s1").putExtra("param1", 0);
    }

    @Test
    public void addsClassifiedProductWithMediaAndSpecifications() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // One first-level and one second-level class, so the dialog preselects 3 and the
        // second-level request carries it.
        stub.answerData(HttpUrlConfig.URL_SHOP_FIRST_CLASSIFY, "[{\"catalogId\":3,\"catalogName\":\"家政\"}]");
        stub.answerData(HttpUrlConfig.URL_SHOP_SECOND_CLASSIFY, "[{\"catalogId\":31,\"catalogName\":\"保洁\"}]");
        Activity add = start(addIntent());

        // Classification: the first level is preselected and its second level picked.
        add.findViewById(R.id.rl_classify).performClick();
        settle();
        Dialog classify = ShadowDialog.getLatestDialog();
        ListView subs = classify.findViewById(R.id.lv_classifySub);
        layOut(subs);
        // Picking the sub-class also fills the title with its name.
        subs.getChildAt(0).findViewById(R.id.tv_subClassify).performClick();
        assertEquals("家政", ((TextView) add.findViewById(R.id.tv_classify)).getText().toString());
        assertEquals("保洁", ((EditText) add.findViewById(R.id.et_title)).getText().toString());
        // A loose check: the second-level request body only has to contain the digit 3.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_SHOP_SECOND_CLASSIFY).contains("3"));

        // A photo, then a video (which goes first).
        add.findViewById(R.id.iv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_img).performClick();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(localFile("photo.jpg"));
        answer(add, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));
        add.findViewById(R.id.iv_add_video).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_video).performClick();
        // Choosing video starts the video picker by its action.
        assertEquals("com.bratavik.company.service.shop.VideoSelectActivity",
                shadowOf(add).peekNextStartedActivity().getAction());
        answer(add, Activity.RESULT_OK, new Intent().putExtra("param", localFile("clip.mp4")));
        // One photo and one video give two media children.
        assertEquals(2, ((ViewGroup) add.findViewById(R.id.rg_button)).getChildCount());

        // Rich-text detail handed back by AtyProductDetail.
        add.findViewById(R.id.rl_productDetail).performClick();
        // Result code 4 carries the HTML detail back in the param extra.
        answer(add, 4, new Intent().putExtra("param", "<p>详情</p>"));

        // Two attributes: the first named from the attribute list, values 红/蓝; the second 尺寸/S.
        add.findViewById(R.id.rl_addSpecification).performClick();
        layOut(add);
        ListView attrs = add.findViewById(R.id.lv_attribute);
        View colour = attrs.getChildAt(0);
        colour.findViewById(R.id.tv_select).performClick();
        Intent attrList = shadowOf(add).peekNextStartedActivity();
        // param1 carries the picked sub-class 31, so the attribute list is scoped to it.
        assertEquals(31, attrList.getIntExtra("param1", 0));
        AttributeInfo picked = new AttributeInfo();
        picked.setAttrName("颜色");
        // Result code 9 returns the chosen AttributeInfo, which names the first attribute.
        answer(add, 9, new Intent().putExtra("param", picked));
        layOut(add);
        // Read again after layOut because the rows are rebuilt.
        ListView values = attrs.getChildAt(0).findViewById(R.id.lv_attribute);
        type(values.getChildAt(0), R.id.et_attributeVlaue, "红");
        // tv_add appends a second value row for the same attribute.
        values.getChildAt(0).findViewById(R.id.tv_add).performClick();
        layOut(add);
        values = attrs.getChildAt(0).findViewById(R.id.lv_attribute);
        type(values.getChildAt(1), R.id.et_attributeVlaue, "蓝");
        add.findViewById(R.id.ll_addSpecification2).performClick();
        layOut(add);
        // The second attribute is named by typing, not chosen from the list.
        type(attrs.getChildAt(1), R.id.tv_name, "尺寸");
        type(((ListView) attrs.getChildAt(1).findViewById(R.id.lv_attribute)).getChildAt(0), R.id.et_attributeVlaue, "S");
        // Generating crosses the values: 2 colours times 1 size gives 2 rows, named in attribute
        // order, first red then blue.
        add.findViewById(R.id.tv_create).performClick();
        layOut(add);
        ListView norms = add.findViewById(R.id.lv_specification);
        assertEquals(2, norms.getAdapter().getCount());
        assertEquals("颜色-红 尺寸-S", ((TextView) norms.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        type(norms.getChildAt(0), R.id.et_price, "20");
        type(norms.getChildAt(1), R.id.et_price, "22.5");
        type(add.getWindow().getDecorView(), R.id.et_desc, "上门保洁");

        // A logo pick for a specification that is cancelled does not stop the product going out.
        norms.getChildAt(0).findViewById(R.id.tv_select).performClick();
        // The cancelled logo pick leaves that specification without a logo.
        answer(add, Activity.RESULT_CANCELED, null);

        // Complete: both files are uploaded, then the product goes out in one request.
        add.findViewById(R.id.btn_complete).performClick();
        // Uploads run before the add request, so the test polls until it has been posted.
        waitUntil(() -> stub.requestCount(HttpUrlConfig.URL_ADD_PRODUCT) > 0);
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_ADD_PRODUCT);
        assertTrue(sent, sent.contains("\"productName\":\"保洁\"") && sent.contains("\"catalogId\":31")
                && sent.contains("\"parentCatalogId\":3") && sent.contains("\"description\":\"上门保洁\"")
                && sent.contains("\"introduction\":\"\\u003cp\\u003e详情") && sent.contains("\"source\":\"s1\""));
        // Uploaded urls sit on the stub's port with a numeric prefix before the file name; the
        // video goes in videoUrl and the photo alone in productInfo.
        assertTrue(sent, sent.matches("(?s).*\"videoUrl\":\"http://127\\.0\\.0\\.1:\\d+/upload/\\d+_clip\\.mp4\".*")
                && sent.matches("(?s).*\"productInfo\":\\[\"http://127\\.0\\.0\\.1:\\d+/upload/\\d+_photo\\.jpg\"].*"));
        // The second specification carries the blue value and its price 22.5; both attribute
        // values are listed in the order they were typed.
        assertTrue(sent, sent.contains("\"groupName\":\"颜色-蓝 尺寸-S\"") && sent.contains("22.5")
                && sent.contains("\"attrName\":\"颜色\"") && sent.contains("\"attrValueList\":[\"红\",\"蓝\"]"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void refusesBadValuesAndReportsFailure() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        Activity add = start(addIntent());
        EditText price = add.findViewById(R.id.et_price);
        // 0.5 is below the 1 minimum.
        price.setText("0.5");
        add.findViewById(R.id.btn_complete).performClick();
        assertEquals("商品价格不能低于1元", ShadowToast.getTextOfLatestToast());
        price.setText("30");
        ((EditText) add.findViewById(R.id.et_count)).setText("501");
        add.findViewById(R.id.btn_complete).performClick();
        assertEquals("线下已售数量不能大于500", ShadowToast.getTextOfLatestToast());
        // Neither rejected value reached the backend.
        assertEquals(0, stub.requestCount(HttpUrlConfig.URL_ADD_PRODUCT));

        // An attribute needs a name, a classification to pick one from, and rules out recommending.
        add.findViewById(R.id.rl_addSpecification).performClick();
        // Creating with an unnamed attribute shows a toast.
        add.findViewById(R.id.tv_create).performClick();
        assertEquals("商品属性不能为空", ShadowToast.getTextOfLatestToast());
        layOut(add);
        ((ListView) add.findViewById(R.id.lv_attribute)).getChildAt(0).findViewById(R.id.tv_select).performClick();
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        // Once an attribute row exists, turning on recommending is refused.
        add.findViewById(R.id.tb_switch).performClick();
        assertEquals("多型号商品不支持推荐", ShadowToast.getTextOfLatestToast());

        // Without generated specifications the attributes are dropped and the single price is sent.
        ((EditText) add.findViewById(R.id.et_count)).setText("12");
        stub.answerError(HttpUrlConfig.URL_ADD_PRODUCT, 3, "商品名称不能为空");
        add.findViewById(R.id.btn_complete).performClick();
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_ADD_PRODUCT);
        // With no specifications generated, the single price 30 and count 12 go out and no
        // attribute at all.
        assertTrue(sent, sent.contains("\"price\":30") && sent.contains("\"radomSale\":12") && !sent.contains("attrName"));
        assertEquals("添加失败", ShadowToast.getTextOfLatestToast());
        // The complete button is enabled again after the failed request.
        assertTrue(add.findViewById(R.id.btn_complete).isEnabled());

        // A picked photo that can no longer be read fails to upload; complete can be tapped again.
        add.findViewById(R.id.iv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_img).performClick();
        // A never-written file in the cache dir, so its upload fails.
        answer(add, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Arrays.asList(new File(add.getCacheDir(), "gone.jpg").getPath()))));
        add.findViewById(R.id.btn_complete).performClick();
        settleUploads();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        // After the failed upload, complete can be tapped again.
        assertTrue(add.findViewById(R.id.btn_complete).isEnabled());
    }
}

/*
 * Starts each product part editor by its intent action, puts the current value in the "param"
 * extra, edits it, saves, and checks the result code and the "param" extra handed back. The detail
 * editor returns code 4, the media screen 10, the picture grid 2, the services screen 7, the
 * materials screen 12, and the attribute list 9 for a picked attribute. Picker results are fed
 * back with receiveResult on the intent the screen started for a result. Uploads of picked files
 * are then run to their end with settleUploads.
 */
package com.bratavik.company.service.shop.product;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.settleUploads;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.product.ProductUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.bean.ProductImageInfo;
import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeInfo;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.richeditor.RichEditor;

/**
 * The product's detail text, pictures, services, materials and attributes, each edited in
 * its own screen and handed back to the product screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPartsTest {

    /**
     * Builds one media entry from a path and a type; these tests pair type 0 with a .mp4 path and
     * type 1 with pictures.
     */
    static ProductImageInfo media(String path, int type) {
        ProductImageInfo info = new ProductImageInfo();
        info.setFilePath(path);
        info.setType(type);
        return info;
    }

    @Test
    public void detailTextAndMediaAreHandedBack() throws Exception {
        backend();
        signIn("token1", "1");
        Activity detail = start(new Intent("com.bratavik.company.service.shop.AtyProductDetail").putExtra("param", "<p>旧</p>"));
        // Saving without edits returns the HTML the screen was started with.
        detail.findViewById(R.id.btn_save).performClick();
        ShadowActivity result = shadowOf(detail);
        assertEquals(4, result.getResultCode());
        assertEquals("<p>旧</p>", result.getResultIntent().getStringExtra("param"));

        ArrayList<ProductImageInfo> list = new ArrayList<>(Arrays.asList(media("http://files.example/v.mp4", 0),
                media("http://files.example/a.jpg", 1), media("http://files.example/b.jpg", 1)));
        Activity pictures = start(new Intent("com.bratavik.company.service.shop.AtyProductPicture").putExtra("param", list));
        // The button group holds one button per media entry: one video and two pictures make 3.
        assertEquals(3, ((ViewGroup) pictures.findViewById(R.id.rg_button)).getChildCount());
        // Delete acts on the entry on show, which is the first one, the video; its dialog
        // therefore asks about a video.
        pictures.findViewById(R.id.iv_delete).performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        assertEquals("删除该视频?", ((TextView) delete.findViewById(R.id.tv_tip)).getText().toString());
        delete.findViewById(R.id.btn_confirm).performClick();
        assertEquals(2, ((ViewGroup) pictures.findViewById(R.id.rg_button)).getChildCount());
        pictures.findViewById(R.id.tv_save).performClick();
        // Only the two pictures come back, in their original order, so a.jpg is first.
        assertEquals(10, shadowOf(pictures).getResultCode());
        @SuppressWarnings("unchecked")
        List<ProductImageInfo> back = (List<ProductImageInfo>) shadowOf(pictures).getResultIntent().getSerializableExtra("param");
        assertEquals(2, back.size());
        assertEquals("http://files.example/a.jpg", back.get(0).getFilePath());

        Activity pic = start(new Intent("com.bratavik.company.service.shop.AtyProductPic")
                .putStringArrayListExtra("param", new ArrayList<>(Arrays.asList("http://files.example/a.jpg", "http://files.example/b.jpg"))));
        // The grid needs a layout pass before its cells exist to be clicked.
        layOut(pic);
        ((ViewGroup) pic.findViewById(R.id.gv_pic)).getChildAt(0).findViewById(R.id.ll_delete).performClick();
        // Confirming the sheet removes the first picture, a.jpg, and leaves b.jpg.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // A picked picture that can no longer be read fails to upload: the upload ends, nothing is added.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With read permission granted, tapping the cell after the remaining picture starts the
        // picker for a result instead of asking for permission.
        layOut(pic);
        ((ViewGroup) pic.findViewById(R.id.gv_pic)).getChildAt(1).findViewById(R.id.iv_product).performClick();
        // The picker answers with a cache-dir path that is never written, so the upload has no
        // file to read.
        shadowOf(pic).receiveResult(shadowOf(pic).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(new File(pic.getCacheDir(), "gone.jpg").getPath()))));
        // Runs the pending upload to its end so that its failure toast is shown.
        settleUploads();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        pic.findViewById(R.id.btn_save).performClick();
        assertEquals(2, shadowOf(pic).getResultCode());
        // The failed upload added nothing, so the grid still holds only b.jpg.
        assertEquals(Arrays.asList("http://files.example/b.jpg"), shadowOf(pic).getResultIntent().getStringArrayListExtra("param"));
    }

    @Test
    public void detailPictureFailureAndTypingLeaveTheEditorAlone() throws Exception {
        backend();
        signIn("token1", "1");
        // Starts the detail editor with a short HTML body that the later steps change.
        Activity detail = start(new Intent("com.bratavik.company.service.shop.AtyProductDetail").putExtra("param", "<p>旧</p>"));
        // A picked picture that can no longer be read fails to upload: the upload ends and its dialog closes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The update row opens the picker, because the permission was granted on the line before.
        detail.findViewById(R.id.ll_update).performClick();
        // The result path names a file that does not exist, so the upload cannot read it.
        shadowOf(detail).receiveResult(shadowOf(detail).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(new File(detail.getCacheDir(), "gone.jpg").getPath()))));
        settleUploads();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        // The latest dialog is the upload's, and it is closed once the upload ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Typing after Bold (reported by the page as a re-callback URL) writes nothing back into the editor.
        RichEditor editor = detail.findViewById(R.id.richEditor);
        // Finishing the page load on the editor's asset URL readies the editor; idling the main
        // looper lets the work it posts run.
        shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        editor.setBold();
        // The page reports its new HTML as a re-callback URL, with the content URI-encoded after
        // the scheme.
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode("<p>旧<b>新</b></p>"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The last script run is still the Bold call, so handling the callback did not push the
        // HTML back into the page.
        assertEquals("javascript:RE.setBold();", shadowOf(editor).getLastEvaluatedJavascript());
        detail.findViewById(R.id.btn_save).performClick();
        // Saving hands back the HTML that the callback reported, bold part included.
        assertEquals("<p>旧<b>新</b></p>", shadowOf(detail).getResultIntent().getStringExtra("param"));
    }

    @Test
    public void servicesAndMaterialsAreHandedBackWithoutBlanks() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // One service is given, and the screen lays it out among its slots.
        Activity service = start(new Intent("com.bratavik.company.service.shop.AtyProductService")
                .putStringArrayListExtra("param", new ArrayList<>(Arrays.asList("带工具"))));
        layOut(service);
        RecyclerView slots = service.findViewById(R.id.rv_data);
        // Four slots show: the given service in the first and three blanks.
        assertEquals(4, slots.getAdapter().getItemCount());
        // Focus goes to the second slot's field before typing, as a user tap would give it.
        slots.getChildAt(1).findViewById(R.id.et_info).requestFocus();
        type(slots.getChildAt(1), R.id.et_info, "消毒");
        service.findViewById(R.id.tv_save).performClick();
        assertEquals(7, shadowOf(service).getResultCode());
        // Blank slots are dropped, so only the two filled ones come back, in slot order.
        assertEquals(Arrays.asList("带工具", "消毒"), shadowOf(service).getResultIntent().getStringArrayListExtra("param"));

        // The materials list answers with two names, and the picker dialog shows them.
        stub.answerData(HttpUrlConfig.URL_MATERIAL_LIST, "[\"身份证\",\"户口本\"]");
        Activity info = start(new Intent("com.bratavik.company.service.shop.AtyInformation"));
        layOut(info);
        slots = info.findViewById(R.id.rv_data);
        assertEquals(4, slots.getAdapter().getItemCount());
        // Tapping a slot's selector loads the material list and shows it in a dialog once settled.
        slots.getChildAt(0).findViewById(R.id.tv_select).performClick();
        settle();
        ListView materials = ShadowDialog.getLatestDialog().findViewById(R.id.lv_data);
        layOut(materials);
        // Picks the second material into the first slot.
        materials.getChildAt(1).findViewById(R.id.tv_info).performClick();
        info.findViewById(R.id.tv_save).performClick();
        assertEquals(12, shadowOf(info).getResultCode());
        // The three empty slots are dropped, leaving only the picked material.
        assertEquals(Arrays.asList("户口本"), shadowOf(info).getResultIntent().getStringArrayListExtra("param"));
    }

    @Test
    public void attributeListPicksAddsAndDeletes() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // One x attribute (id 1) and two z attributes (ids 7 and 8); the z list fills the shop's
        // own list and the x list the system list.
        stub.answerData(HttpUrlConfig.URL_ATTRIBUTE_LIST, "{\"xAttrList\":[{\"attrId\":1,\"attrName\":\"颜色\"}],"
                + "\"zAttrList\":[{\"attrId\":7,\"attrName\":\"口味\"},{\"attrId\":8,\"attrName\":\"包装\"}]}");
        // "param" carries the shop id and "param1" the catalog id 31, which the list request posts
        // as catalogId.
        Intent intent = new Intent("com.bratavik.company.service.shop.AtyAttributeList").putExtra("param", "s1").putExtra("param1", 31);
        Activity attrs = start(intent);
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ATTRIBUTE_LIST).contains("\"catalogId\":31"));
        layOut(attrs);
        RecyclerView mine = attrs.findViewById(R.id.rv_attMy);
        // The own list shows the two z attributes.
        assertEquals(2, mine.getAdapter().getItemCount());

        // Adding: an empty name is refused, a typed one is sent and the lists reload.
        attrs.findViewById(R.id.tv_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Confirming with the field still empty shows the enter-attribute toast and sends nothing.
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入属性", ShadowToast.getTextOfLatestToast());
        // The dialog's field is found through its window's decor view.
        type(add.getWindow().getDecorView(), R.id.et_classify, "规格");
        add.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ATTRIBUTE_UPDATE).contains("\"attrValueList\":[\"规格\"]"));
        // Two list requests: one when the screen started and the reload after the update.
        assertEquals(2, stub.requestCount(HttpUrlConfig.URL_ATTRIBUTE_LIST));

        // Deleting: nothing chosen is refused; the chosen ids are sent.
        attrs.findViewById(R.id.tv_delete).performClick();
        attrs.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择要删除的属性", ShadowToast.getTextOfLatestToast());
        layOut(attrs);
        // The second row of the own list is attribute 8.
        mine.getChildAt(1).findViewById(R.id.ll_delete).performClick();
        attrs.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_ATTRIBUTE_UPDATE).contains("\"attrIdDelList\":[8]"));
        // A delete-only update carries no attrValueList field.
        assertFalse(stub.lastPosted(HttpUrlConfig.URL_ATTRIBUTE_UPDATE).contains("attrValueList"));

        // Picking hands the attribute back under request 9's result code.
        layOut(attrs);
        ((RecyclerView) attrs.findViewById(R.id.rv_attSystem)).getChildAt(0).performClick();
        assertEquals(9, shadowOf(attrs).getResultCode());
        AttributeInfo picked = (AttributeInfo) shadowOf(attrs).getResultIntent().getSerializableExtra("param");
        assertEquals("颜色", picked.getAttrName());
    }
}

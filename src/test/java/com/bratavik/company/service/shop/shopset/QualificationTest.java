/*
 * Drives the qualification screen through three certification states. Status 1 means approved, 2 a
 * first submission and 3 under review. Each answer to the license lookup sets which labels show,
 * whether the number row is visible and whether the photos can be tapped. Resubmitting posts the
 * photo URLs and the shop source, after which the screen reads the license state again. A first
 * submission needs four uploaded photos plus a number and a code before submit is enabled.
 */
package com.bratavik.company.service.shop.shopset;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.settleUploads;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickFile;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickPhoto;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.text;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.type;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The qualification screen (AtyQualificationInfo) shows the review state and resubmits the
 * four photos.
 */
@RunWith(RobolectricTestRunner.class)
public class QualificationTest {
    private static final String QUALIFICATION = "com.bratavik.company.service.shop.AtyQualificationInfo";
    /**
     * The same four photo URLs are spliced into the status 1 and status 3 answers. The reload
     * after resubmitting therefore shows the same photos.
     */
    private static final String PHOTOS = "\"facadeOfIdCard\":\"http://img.example/f.png\",\"identityOfIdCard\":\"http://img.example/b.png\","
            + "\"handOfIdCard\":\"http://img.example/h.png\",\"businessLicense\":\"http://img.example/z.png\"";

    @Test
    public void approvedShopResubmitsItsPhotos() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_FIND_LICENSE, "{\"certificationStatus\":1," + PHOTOS + "}");
        Activity q = start(new Intent(QUALIFICATION).putExtra("param", "S1"));
        assertEquals("(已审核通过)", text(q, R.id.tv_state));
        assertEquals("重新认证", text(q, R.id.tv_submit));
        // Approved shows its state and the resubmit label, and hides the number and code row.
        assertEquals(View.GONE, q.findViewById(R.id.ll_number).getVisibility());

        // Approved photos go back for review after a confirmation; the reload shows the review.
        q.findViewById(R.id.tv_submit).performClick();
        // The reload answer is switched before confirming, because the license post and the reload
        // both run in the settle that follows.
        stub.answerData(HttpUrlConfig.URL_FIND_LICENSE, "{\"certificationStatus\":3," + PHOTOS + "}");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_SHOP_LICENSE);
        // Resubmitting re-sends the stored URLs unchanged, with the shop id from "param" as the
        // source.
        assertTrue(sent, sent.contains("\"facadeOfIdCard\":\"http://img.example/f.png\"")
                && sent.contains("\"businessLicense\":\"http://img.example/z.png\"") && sent.contains("\"source\":\"S1\""));
        assertEquals("审核中", text(q, R.id.tv_submit));
        assertFalse(q.findViewById(R.id.tv_submit).isEnabled());
        assertEquals("预计2-5个工作日内审核完毕", text(q, R.id.tv_tip));
        // While under review, submit is disabled and the photos can no longer be tapped to pick
        // again.
        assertFalse(q.findViewById(R.id.iv_card_f).isClickable());
    }

    @Test
    public void firstSubmissionNeedsFourPhotosAndACode() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // Status 2 with no photos shows the number row for a first submission.
        stub.answerData(HttpUrlConfig.URL_FIND_LICENSE, "{\"certificationStatus\":2}");
        Activity q = start(new Intent(QUALIFICATION).putExtra("param", "S1"));
        assertEquals(View.VISIBLE, q.findViewById(R.id.ll_number).getVisibility());
        // Submit must stay disabled until all four photos are in. Resetting the toasts makes each
        // wait match this upload's success toast and not an earlier one.
        for (int id : new int[]{R.id.iv_card_f, R.id.iv_card_b, R.id.iv_card, R.id.iv_zz}) {
            assertFalse(q.findViewById(R.id.tv_submit).isEnabled());
            ShadowToast.reset();
            pickPhoto(q, q.findViewById(id));
            waitToast("上传成功");
        }
        // A picked photo that can no longer be read fails to upload: the upload ends with a toast.
        pickFile(q, q.findViewById(R.id.iv_card_f), new File(q.getCacheDir(), "gone.jpg").getPath());
        settleUploads();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        // Four photos still need a valid number and a code.
        assertFalse(q.findViewById(R.id.tv_submit).isEnabled());
        type(q, R.id.et_number, "13812345678");
        assertFalse(q.findViewById(R.id.tv_submit).isEnabled());
        type(q, R.id.et_vercode, "6666");
        assertTrue(q.findViewById(R.id.tv_submit).isEnabled());

        stub.answerError(HttpUrlConfig.URL_SHOP_LICENSE, 3, "验证码错误");
        q.findViewById(R.id.tv_submit).performClick();
        settle();
        // The screen shows its own fixed failure text instead of the backend's message, and leaves
        // submit enabled for another try.
        assertEquals("提交审核失败", ShadowToast.getTextOfLatestToast());
        assertTrue(q.findViewById(R.id.tv_submit).isEnabled());
        String sent = stub.lastPosted(HttpUrlConfig.URL_SHOP_LICENSE);
        // The posted hand-held photo URL comes from the local stub server's upload answer.
        assertTrue(sent, sent.contains("\"userAccount\":\"13812345678\"") && sent.contains("\"securityCode\":\"6666\"")
                && sent.contains("\"handOfIdCard\":\"http://127.0.0.1:"));
    }
}

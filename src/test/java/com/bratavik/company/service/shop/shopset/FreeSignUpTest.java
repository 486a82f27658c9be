/*
 * Walks the free sign-up through its three screens, each started for result by the one before. The
 * captured intent is started as a new activity, and its result is handed back with receiveResult.
 * Each step refuses to go on until its fields are filled, checked in a fixed order through the
 * toast the click raises. The final save posts every collected field at once and stores the
 * returned access token. The contact step finishes with result 3, the base step turns that into
 * result 2, and result 2 closes the first screen. The second test drives the code countdown on the
 * main looper clock and the early-bird states other than 1.
 */
package com.bratavik.company.service.shop.shopset;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.waitUntil;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.clickToast;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.nextForResult;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickCameraPhoto;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickPlace;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.place;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.text;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.bean.request.earlybird.EarlyBirdShopInfo;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The free sign-up in three steps (AtyOpenShopFree, started from the free home, then
 * AtyShopBaseInfo and AtyShopContactInfo), each step's checks, and the early-bird states.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeSignUpTest {
    /**
     * Action of the first step; the later steps are reached through the intents it starts.
     */
    private static final String SIGN_UP = "com.bratavik.company.service.shop.AtyOpenShopFree";

    @Test
    public void signsUpInThreeSteps() throws Exception {
        BackendStub stub = backend();
        // Enter state 1 is the answer that lets the first step go on to the base-info step.
        stub.answerData(HttpUrlConfig.URL_VERIFY_NUMBER, "{\"enterState\":1}");
        stub.answerData(HttpUrlConfig.URL_EARLYBIRD_ENTER, "{\"accessToken\":\"tk3\",\"userAccount\":\"13812345678\",\"userId\":31}");

        // Step 1: open waits for a valid number and a code.
        Activity free = start(new Intent(SIGN_UP));
        type(free, R.id.et_number, "13812345678");
        assertTrue(free.findViewById(R.id.btn_get_vercode).isEnabled());
        assertFalse(free.findViewById(R.id.btn_open).isEnabled());
        type(free, R.id.et_code, "6666");
        assertTrue(free.findViewById(R.id.btn_open).isEnabled());
        free.findViewById(R.id.btn_open).performClick();
        // Settling runs the posted verify request and its answer before the body and the started
        // intent are checked.
        settle();
        String verify = stub.lastPosted(HttpUrlConfig.URL_VERIFY_NUMBER);
        // The posted body is the assertion message, so a failure prints what was actually sent.
        assertTrue(verify, verify.contains("13812345678") && verify.contains("6666"));
        Intent baseIntent = nextForResult(free);
        assertEquals("com.bratavik.company.service.shop.AtyShopBaseInfo", baseIntent.getAction());

        // Step 2: name, an uploaded logo and a map place, in that order.
        Activity base = start(new Intent(baseIntent));
        // The checks run in order: name, then logo, then address. Each toast appears only once the
        // fields before it are filled.
        assertEquals("请输入店铺名称", clickToast(base, R.id.btn_next));
        type(base, R.id.et_name, "星河小店");
        assertEquals("请上传店铺logo", clickToast(base, R.id.btn_next));
        // A camera photo is shown at the preview's size, not decoded whole.
        ImageView logo = base.findViewById(R.id.iv_logo);
        assertTrue(pickCameraPhoto(base, logo) <= logo.getWidth());
        // The logo uploads in the background, so the address toast shows up only after the upload
        // ends. This line polls until it does.
        waitUntil(() -> "请选择店铺地址".equals(clickToast(base, R.id.btn_next)));
        pickPlace(base, R.id.tv_address, place());
        // The address text joins city, district and place name, leaving out the province.
        assertEquals("深圳市南山区科技园", text(base, R.id.tv_address));
        base.findViewById(R.id.btn_next).performClick();
        Intent contactIntent = nextForResult(base);
        // The step-2 data travels to step 3 as a serializable EarlyBirdShopInfo under the "param"
        // extra.
        assertTrue(contactIntent.getSerializableExtra("param") instanceof EarlyBirdShopInfo);

        // Step 3: the contact fields and the agreement, then one save.
        Activity contact = start(new Intent(contactIntent));
        assertFalse(contact.findViewById(R.id.btn_confirm).isEnabled());
        contact.findViewById(R.id.tb_select).performClick();
        // Only the agreement toggle enables confirm. The missing fields are reported one at a time
        // on click.
        assertTrue(contact.findViewById(R.id.btn_confirm).isEnabled());
        assertEquals("请输入店长名称", clickToast(contact, R.id.btn_confirm));
        type(contact, R.id.et_name, "张三");
        assertEquals("请输入店长联系电话", clickToast(contact, R.id.btn_confirm));
        type(contact, R.id.et_number, "13900001111");
        assertEquals("请输入店长qq", clickToast(contact, R.id.btn_confirm));
        type(contact, R.id.et_qq, "123456");
        contact.findViewById(R.id.btn_confirm).performClick();
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_EARLYBIRD_ENTER);
        // Data from all three steps must reach one request. The contact phone is sent as a JSON
        // array, the account is the number typed in step 1, and the logo URL points at the local
        // stub server.
        assertTrue(sent, sent.contains("\"shopName\":\"星河小店\"") && sent.contains("\"contactPerson\":\"张三\"")
                && sent.contains("\"contactPhone\":[\"13900001111\"]") && sent.contains("\"countyName\":\"南山区\"")
                && sent.contains("\"userAccount\":\"13812345678\"") && sent.contains("\"logoPic\":\"http://127.0.0.1:"));
        assertEquals("tk3", SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getAccessToken());
        assertTrue(contact.isFinishing());
        // The contact step finishes itself with result 3 after the save answer.
        assertEquals(3, shadowOf(contact).getResultCode());

        // The saved result closes the earlier steps in turn.
        shadowOf(base).receiveResult(contactIntent, 3, shadowOf(contact).getResultIntent());
        assertTrue(base.isFinishing());
        assertEquals(2, shadowOf(base).getResultCode());
        shadowOf(free).receiveResult(baseIntent, 2, null);
        assertTrue(free.isFinishing());
    }

    @Test
    public void earlyBirdStates() throws Exception {
        BackendStub stub = backend();
        Activity free = start(new Intent(SIGN_UP));
        type(free, R.id.et_number, "13812345678");
        type(free, R.id.et_code, "6666");

        // Retyping the number keeps open on during the code's countdown; after it, the code button is back.
        free.findViewById(R.id.btn_get_vercode).performClick();
        settle();
        // Typing refreshes the button states. During the countdown, open stays enabled for a
        // complete number and code.
        type(free, R.id.et_number, "13812345678");
        assertTrue(free.findViewById(R.id.btn_open).isEnabled());
        // Advancing the main looper by 61 seconds runs the countdown to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The number is typed again so the button states are refreshed after the countdown.
        type(free, R.id.et_number, "13812345678");
        assertTrue(free.findViewById(R.id.btn_get_vercode).isEnabled());

        // Any state but 1 and 3 shows the backend's reason and stays.
        stub.answerData(HttpUrlConfig.URL_VERIFY_NUMBER, "{\"enterState\":0,\"errorDesc\":\"该手机号未获得邀请\"}");
        free.findViewById(R.id.btn_open).performClick();
        settle();
        assertEquals("该手机号未获得邀请", ShadowToast.getTextOfLatestToast());
        assertFalse(free.isFinishing());

        // State 3 asks first; confirming closes the sign-up with result 3.
        stub.answerData(HttpUrlConfig.URL_VERIFY_NUMBER, "{\"enterState\":3}");
        free.findViewById(R.id.btn_open).performClick();
        settle();
        // State 3 raises a confirmation dialog instead of going on, and its confirm button closes
        // the screen.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.btn_confirm).performClick();
        assertTrue(free.isFinishing());
        assertEquals(3, shadowOf(free).getResultCode());
    }
}

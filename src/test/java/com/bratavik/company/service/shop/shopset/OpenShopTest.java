/*
 * Covers the open-shop form end to end against a stubbed backend. In the first test the account
 * comes in as an extra, so the code row is hidden. The address comes from the map picker, which
 * runs a search and returns a PoiItem as its result. Saving uploads the logo first, and only the
 * upload's answer sends the shop request. The returned token and user id are then stored, and the
 * home screen opens with "param" true. The second test walks the refusals in their fixed order,
 * the code request and countdown, an error answer, and an account that already has a shop.
 */
package com.bratavik.company.service.shop.shopset;

import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.settleUploads;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.waitUntil;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.clickToast;
import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.nextForResult;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickCameraPhoto;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickFile;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickPhoto;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickPlace;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.place;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.text;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.amap.api.services.core.PoiItem;
import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Opening a shop (AtyOpenShopNew, the AtyOpenShop action) with a logo upload and an address
 * picked on the map screen, its refusals, and the answers of the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenShopTest {
    /**
     * Intent action that starts the open-shop screen.
     */
    private static final String OPEN_SHOP = "com.bratavik.company.service.shop.AtyOpenShop";

    @Test
    public void opensShopWithLogoAndMapPlace() throws Exception {
        BackendStub stub = backend();
        stub.answerData(HttpUrlConfig.URL_SHOP_BASE_INFO, "{\"accessToken\":\"tk9\",\"haveShop\":false,\"userId\":77}");
        // As the login screen starts it: the account is known, so no code is asked for.
        Activity open = start(new Intent(OPEN_SHOP).putExtra("param", "13812345678").putExtra("isRegster", true));
        assertEquals(View.GONE, open.findViewById(R.id.rl_vercode).getVisibility());
        assertEquals("13812345678", text(open, R.id.et_number));
        type(open, R.id.et_name, "星河小店");
        type(open, R.id.et_contactName, "张三");
        type(open, R.id.et_qq, "123456");
        // A camera photo is shown at the preview's size, not decoded whole.
        ImageView logo = open.findViewById(R.id.iv_logo);
        assertTrue(pickCameraPhoto(open, logo) <= logo.getWidth());

        // The address comes from the map picker: search a place and tap it.
        open.findViewById(R.id.rl_area).performClick();
        // Tapping the area row starts the map picker for result. A copy of that intent starts the
        // picker so it can be driven directly.
        Intent mapIntent = nextForResult(open);
        Activity map = start(new Intent(mapIntent));
        // An empty search is refused before any request is made.
        assertEquals("请输入地点名称", clickToast(map, R.id.btn_search));
        type(map, R.id.et_search, "科技园");
        map.findViewById(R.id.btn_search).performClick();
        settle();
        // The search results are laid out so the list has child views. Without this, getChildAt(0)
        // would have nothing to click.
        layOut(map);
        RecyclerView rv = map.findViewById(R.id.rv_poi);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, map.findViewById(R.id.tv_empty).getVisibility());
        rv.getChildAt(0).performClick();
        ShadowActivity shadowMap = shadowOf(map);
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowMap.getResultCode());
        // The picker finishes with RESULT_OK and the tapped PoiItem under "param", and the form
        // copies its title into the address.
        assertEquals("科技园", ((PoiItem) shadowMap.getResultIntent().getParcelableExtra("param")).getTitle());
        shadowOf(open).receiveResult(mapIntent, shadowMap.getResultCode(), shadowMap.getResultIntent());
        assertEquals("科技园", text(open, R.id.tv_address));

        ((ToggleButton) open.findViewById(R.id.tb_private)).setChecked(true);
        // A logo that can no longer be read fails to upload: save says so and can be tapped again.
        pickFile(open, open.findViewById(R.id.iv_logo), new File(open.getCacheDir(), "gone.jpg").getPath());
        open.findViewById(R.id.btn_save).performClick();
        // Uploads run off the main thread, so they are settled before the failure toast is read.
        settleUploads();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertTrue(open.findViewById(R.id.btn_save).isEnabled());
        pickPhoto(open, open.findViewById(R.id.iv_logo));
        open.findViewById(R.id.btn_save).performClick();
        // The logo is uploaded first; its answer sends the shop.
        waitUntil(() -> stub.requestCount(HttpUrlConfig.URL_SHOP_BASE_INFO) == 1);
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_SHOP_BASE_INFO);
        // No contact phone was typed, so the account number from the extra is sent as the only
        // contact phone. The latitude and the address are those of the picked place.
        assertTrue(sent, sent.contains("\"shopName\":\"星河小店\"") && sent.contains("\"contactPerson\":\"张三\"")
                && sent.contains("\"contactPhone\":[\"13812345678\"]") && sent.contains("\"contactQQ\":\"123456\"")
                && sent.contains("\"userAccount\":\"13812345678\"") && sent.contains("\"regster\":true")
                && sent.contains("\"lat\":39.908692") && sent.contains("\"address\":\"科技园\"")
                && sent.contains("\"logoPic\":\"http://127.0.0.1:"));

        SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("tk9", prefs.getAccessToken());
        assertEquals("77", prefs.getUserId());
        Intent home = shadowOf(open).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyHome", home.getAction());
        // The default false makes this check fail unless "param" is actually present and true.
        assertTrue(home.getBooleanExtra("param", false));
        assertTrue(open.isFinishing());
    }

    @Test
    public void refusesIncompleteFormAndHandlesBackendAnswers() throws Exception {
        BackendStub stub = backend();
        // Without an account the code row shows and a code is required.
        Activity open = start(new Intent(OPEN_SHOP));
        assertEquals(View.VISIBLE, open.findViewById(R.id.rl_vercode).getVisibility());
        assertEquals("请输入店铺名称", clickToast(open, R.id.btn_save));
        type(open, R.id.et_name, "星河小店");
        assertEquals("请选择店铺地址", clickToast(open, R.id.btn_save));
        pickPlace(open, R.id.rl_area, place());
        assertEquals("深圳市南山区科技园", text(open, R.id.tv_address));
        assertEquals("请输入联系人名称", clickToast(open, R.id.btn_save));
        type(open, R.id.et_contactName, "张三");
        assertEquals("请输入联系QQ", clickToast(open, R.id.btn_save));
        type(open, R.id.et_qq, "123456");
        assertEquals("请输入手机号", clickToast(open, R.id.btn_save));
        type(open, R.id.et_number, "1381234");
        assertFalse(open.findViewById(R.id.btn_get_vercode).isEnabled());
        assertEquals("请输入正确的手机号", clickToast(open, R.id.btn_save));
        type(open, R.id.et_number, "13812345678");
        assertEquals("请输入验证码", clickToast(open, R.id.btn_save));

        // The code is sent to the typed number and the button waits out its countdown.
        assertTrue(open.findViewById(R.id.btn_get_vercode).isEnabled());
        open.findViewById(R.id.btn_get_vercode).performClick();
        settle();
        // The code request carries the typed number. Afterwards the button stays disabled for the
        // countdown.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_GET_VERCODE).contains("13812345678"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(open.findViewById(R.id.btn_get_vercode).isEnabled());
        type(open, R.id.et_vercode, "6666");
        // The agreement is the last check, so every other field has passed by this point.
        assertEquals("请先阅读并同意《云店0元商户入驻协议》", clickToast(open, R.id.btn_save));
        ((ToggleButton) open.findViewById(R.id.tb_private)).setChecked(true);

        // An error status shows the backend's message and lets the merchant try again.
        stub.answerError(HttpUrlConfig.URL_SHOP_BASE_INFO, 3, "店铺名称已被使用");
        open.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("店铺名称已被使用", ShadowToast.getTextOfLatestToast());
        assertTrue(open.findViewById(R.id.btn_save).isEnabled());
        assertNull(shadowOf(open).getNextStartedActivity());
        // The refused request was still posted in full. Its body shows the code and the province,
        // district and longitude of the picked place.
        String sent = stub.lastPosted(HttpUrlConfig.URL_SHOP_BASE_INFO);
        assertTrue(sent, sent.contains("\"securityCode\":\"6666\"") && sent.contains("\"provinceName\":\"广东省\"")
                && sent.contains("\"countyName\":\"南山区\"") && sent.contains("\"lng\":113.95"));

        // An account that already has a shop is asked first, then goes home without opening one.
        stub.answerData(HttpUrlConfig.URL_SHOP_BASE_INFO, "{\"accessToken\":\"tk2\",\"haveShop\":true,\"userId\":5}");
        open.findViewById(R.id.btn_save).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_confirm).performClick();
        Intent home = shadowOf(open).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyHome", home.getAction());
        // The default true makes this check fail unless "param" is present and false.
        assertFalse(home.getBooleanExtra("param", true));
    }
}

/*
 * Robolectric tests for the shop settings screen. The first test loads a full record, edits phone
 * numbers, pictures and the open state, and checks the single save request. The second starts from
 * a failed load and fills in the decoration and QQ that saving refuses to go without. It also
 * picks a place and a time, and checks that a failed save leaves the screen open and usable.
 * Answers are set on the BackendStub before the step that needs them, and posted bodies are read
 * back with lastPosted. The screen is laid out again whenever a list or grid changes size, before
 * its rows are read by position.
 */
package com.bratavik.company.service.shop.shopset;

import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.settleUploads;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.waitUntil;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.clickToast;
import static com.bratavik.company.service.shop.TestSupport.layOut;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.nextForResult;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickFile;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickPhoto;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.pickPlace;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.place;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.text;
import static com.bratavik.company.service.shop.shopset.ShopSetUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Shop settings (AtyShopSetting) load the shop record, edit pictures, phone numbers and the
 * open state, and save everything in one request; its checks and a failed save.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSettingTest {
    private static final String SHOP_SETTING = "com.bratavik.company.service.shop.AtyShopSetting";
    /**
     * The record is left without its closing brace so each test can finish it. The first test
     * appends contactQQ, renovationHtml and thumbnails; the second closes it bare, leaving out the
     * QQ and decoration that saving requires. The address is split at "~" into the area and the
     * house number.
     */
    private static final String RECORD = "{\"shopName\":\"星河小店\",\"description\":\"欢迎光临\","
            + "\"address\":\"深圳市南山区科技园~A栋101\",\"provinceName\":\"广东省\",\"cityName\":\"深圳市\","
            + "\"countyName\":\"南山区\",\"lat\":22.5,\"lng\":113.9,\"bussinessStartTime\":\"9:00\","
            + "\"bussinessEndTime\":\"21:00\",\"saleType\":1,\"state\":1,\"contactPerson\":\"张三\","
            + "\"contactPhone\":[\"13812345678\"],\"viewDiagram\":[\"http://img.example/1.png\"]";

    @Test
    public void loadsEditsAndSavesShop() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_SHOP_DETAIN_INFO, RECORD
                + ",\"contactQQ\":\"123456\",\"renovationHtml\":\"home-v1\",\"thumbnails\":\"http://img.example/t.png\"}");
        Activity set = start(new Intent(SHOP_SETTING).putExtra("param", "S1"));
        layOut(set);
        // The detail request carries the shop id S1 from the intent's "param" extra.
        assertTrue(stub.lastPosted(HttpUrlConfig.URL_SHOP_DETAIN_INFO).contains("S1"));
        assertEquals("星河小店", text(set, R.id.et_shopName));
        // The text before "~" fills tv_area and the text after it fills et_address; the save later
        // sends that second part as houseNumber.
        assertEquals("深圳市南山区科技园", text(set, R.id.tv_area));
        assertEquals("A栋101", text(set, R.id.et_address));
        assertEquals("9:00", text(set, R.id.tv_time));
        // State 1 shows tb_open as checked; closing the shop later makes the save send state 2,
        // while saleType 1 is sent unchanged.
        assertTrue(((ToggleButton) set.findViewById(R.id.tb_auto)).isChecked());
        assertTrue(((ToggleButton) set.findViewById(R.id.tb_open)).isChecked());

        // Phone numbers: a wrong number is refused, then one is added and the first one edited.
        ListView numbers = set.findViewById(R.id.lv_number);
        // The add dialog refuses "123" with a toast and stays open, so the second confirm uses the
        // same dialog.
        numbers.getChildAt(0).findViewById(R.id.iv_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.et_number)).setText("123");
        ShadowToast.reset();
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_number)).setText("13912345678");
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals(2, numbers.getAdapter().getCount());
        // Laying out again makes the list build a row for the added number.
        layOut(set);
        // Tapping a number opens a menu, and its edit button opens a dialog filled with that
        // number.
        numbers.getChildAt(0).findViewById(R.id.tv_number).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("13812345678", ((TextView) edit.findViewById(R.id.et_number)).getText().toString());
        ((TextView) edit.findViewById(R.id.et_number)).setText("13700001111");
        edit.findViewById(R.id.btn_confirm).performClick();

        // Pictures: one is uploaded into the add cell, the loaded one is deleted.
        GridView grid = set.findViewById(R.id.gv_shop);
        // The grid starts with the loaded picture at 0 and the add cell at 1. Picking a photo in
        // the add cell uploads it, and the count rises from 2 to 3 only when the upload answers on
        // its own thread, hence the wait.
        pickPhoto(set, grid.getChildAt(1).findViewById(R.id.iv_shop));
        waitUntil(() -> grid.getAdapter().getCount() == 3);
        layOut(set);
        // A picture that fails to upload (a file gone meanwhile) ends with a toast.
        pickFile(set, grid.getChildAt(2).findViewById(R.id.iv_shop), new File(set.getCacheDir(), "gone.jpg").getPath());
        settleUploads();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals(3, grid.getAdapter().getCount());
        grid.getChildAt(0).findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertEquals(2, grid.getAdapter().getCount());

        // Close the shop and save.
        set.findViewById(R.id.ll_close).performClick();
        assertFalse(((ToggleButton) set.findViewById(R.id.tb_open)).isChecked());
        // One request carries everything. The phones go in the order shown below, renovationHtml
        // keeps the loaded value, and the start time 9:00 gains seconds as "9:00:00". On success
        // the screen toasts and finishes.
        set.findViewById(R.id.btn_save).performClick();
        settle();
        String sent = stub.lastPosted(HttpUrlConfig.URL_SHOP_SET);
        assertTrue(sent, sent.contains("\"state\":2") && sent.contains("\"saleType\":1")
                && sent.contains("\"contactPhone\":[\"13912345678\",\"13700001111\"]")
                && sent.contains("\"viewDiagram\":[\"http://127.0.0.1:") && !sent.contains("img.example/1.png")
                && sent.contains("\"renovationHtml\":\"home-v1\"") && sent.contains("\"houseNumber\":\"A栋101\"")
                && sent.contains("\"bussinessStartTime\":\"9:00:00\"") && sent.contains("\"source\":\"S1\""));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
    }

    @Test
    public void checksDecorationAndContactsAndHandlesErrors() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        // A failed load shows the empty view; its reload asks again.
        stub.answerError(HttpUrlConfig.URL_SHOP_DETAIN_INFO, 3, "系统繁忙");
        Activity set = start(new Intent(SHOP_SETTING).putExtra("param", "S1"));
        View empty = set.findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        stub.answerData(HttpUrlConfig.URL_SHOP_DETAIN_INFO, RECORD + "}");
        // The reload asks for the record again, and the empty view hides once the answer arrives.
        empty.findViewById(com.bratavik.company.service.libraries.R.id.btn_load).performClick();
        settle();
        assertEquals(View.GONE, empty.getVisibility());

        // No home decoration yet: saving is refused until the home screen returns one.
        assertEquals("请上传店铺首页装扮图", clickToast(set, R.id.btn_save));
        set.findViewById(R.id.rl_shopPic).performClick();
        Intent home = nextForResult(set);
        assertEquals("com.bratavik.company.service.shop.AtyShopHome", home.getAction());
        shadowOf(set).receiveResult(home, 4, new Intent().putExtra("param", "home-v2").putExtra("param1", "http://img.example/t2.png"));
        assertEquals("请输入联系QQ", clickToast(set, R.id.btn_save));
        type(set, R.id.et_qq, "123456");
        // The location permission is granted first because pickPlace expects the map picker to
        // open straight from the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        pickPlace(set, R.id.rl_area, place());
        assertEquals("深圳市南山区科技园", text(set, R.id.tv_area));
        // An opening time picked as 9:05 keeps the minute's zero.
        set.findViewById(R.id.tv_time).performClick();
        // The time is set to 9:05 through the dialog's positive button. It shows as "9:05", with
        // the minute's leading zero kept, and is sent as "9:05:00".
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("9:05", text(set, R.id.tv_time));

        // A failed save toasts, re-enables the button and keeps the screen open. The posted body
        // still carries the new decoration and the picked place's latitude of 22.54.
        stub.answerError(HttpUrlConfig.URL_SHOP_SET, 3, "系统繁忙");
        set.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertTrue(set.findViewById(R.id.btn_save).isEnabled());
        assertFalse(set.isFinishing());
        String sent = stub.lastPosted(HttpUrlConfig.URL_SHOP_SET);
        assertTrue(sent, sent.contains("\"renovationHtml\":\"home-v2\"") && sent.contains("\"lat\":22.54"));
        assertTrue(sent, sent.contains("\"bussinessStartTime\":\"9:05:00\""));

        // Leaving asks first.
        set.findViewById(R.id.ll_back).performClick();
        // Back asks first; the screen finishes only after the dialog's confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(set.isFinishing());
    }
}

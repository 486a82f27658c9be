/*
 * Robolectric tests for changing the bound phone number. The screen is reached from the account
 * page, whose user-info answer supplies the old number 13812345678. The same confirm button first
 * verifies the code for the old number; once that passes, the number field unlocks and the button
 * binds the new number with its code. The appeal link instead sends the new number to a result
 * screen that shows the old one. Requests are read back through sent, which returns the "data"
 * object of the last body posted to a URL.
 */
package com.bratavik.company.service.shop.user;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing the bound phone number from the account page: the old number's code first, then the
 * new number with its code; or an appeal when the old number is lost.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeNumberTest {

    /**
     * Signs in, answers user info with the old number, opens the account page, taps the phone row
     * and returns the screen it started.
     */
    private static Activity openFromAccount(BackendStub stub) throws Exception {
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_GET_USERINFO, "{\"userAccount\":\"shop001\",\"cellphone\":\"13812345678\",\"pwdSetting\":1}");
        Activity account = start(new Intent("com.bratavik.company.service.shop.AtyAccountInfo"));
        account.findViewById(R.id.rl_phone).performClick();
        return startNext(account);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static JsonObject sent(BackendStub stub, String url) {
        // Parses the last body posted to the URL and returns its "data" member as a JSON object.
        return JsonParser.parseString(stub.lastPosted(url)).getAsJsonObject().getAsJsonObject("data");
    }

    @Test
    public void verifiesOldNumberThenBindsNewOne() throws Exception {
        BackendStub stub = backend();
        Activity change = openFromAccount(stub);
        EditText number = (EditText) change.findViewById(R.id.et_number);
        assertEquals("13812345678", number.getText().toString());
        assertFalse(number.isEnabled());

        // Asking for a code sends the old number, taken from the locked number field.
        change.findViewById(R.id.btn_regain).performClick();
        settle();
        assertEquals("13812345678", sent(stub, HttpUrlConfig.URL_GET_VERCODE).get("cellphone").getAsString());

        // A wrong code keeps the old number and asks again.
        stub.answerError(HttpUrlConfig.URL_VERIFY_CODE, 3, "验证码错误");
        // An error answer from the code check toasts a failure and keeps the field locked, so the
        // flow stays on the old number.
        type(change, R.id.et_vercode, "111111");
        change.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals("验证码验证失败", ShadowToast.getTextOfLatestToast());
        assertFalse(number.isEnabled());

        // A "null" data answer counts as success. The same code 111111 is posted, and the field
        // unlocks, emptied, for the new number.
        stub.answerData(HttpUrlConfig.URL_VERIFY_CODE, "null");
        change.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals("111111", sent(stub, HttpUrlConfig.URL_VERIFY_CODE).get("securityCode").getAsString());
        assertTrue(number.isEnabled());
        assertEquals("", number.getText().toString());

        type(change, R.id.et_number, "13987654321");
        type(change, R.id.et_vercode, "222222");
        // With the field unlocked, confirm posts to the bind URL with the new number and its code,
        // toasts success and finishes.
        change.findViewById(R.id.btn_confirm).performClick();
        settle();
        JsonObject bind = sent(stub, HttpUrlConfig.URL_BIND_PHONENUMBER);
        assertEquals("13987654321", bind.get("cellphone").getAsString());
        assertEquals("222222", bind.get("securityCode").getAsString());
        assertEquals("绑定新手机成功", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
    }

    @Test
    public void appealWhenOldNumberIsLost() throws Exception {
        BackendStub stub = backend();
        Activity change = openFromAccount(stub);
        // After the appeal link, confirm opens the result screen directly with no request, and the
        // old number is shown there.
        change.findViewById(R.id.tv_appeal).performClick();
        type(change, R.id.et_number, "13987654321");
        type(change, R.id.et_vercode, "222222");
        change.findViewById(R.id.btn_confirm).performClick();

        Activity result = startNext(change);
        assertTrue(change.isFinishing());
        assertTrue(visibleText(result).contains("13812345678"));
        result.findViewById(R.id.btn_confirm).performClick();
        assertTrue(result.isFinishing());
    }
}

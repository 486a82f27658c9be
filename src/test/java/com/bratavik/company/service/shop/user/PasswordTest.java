/*
 * Opens the password screen after signing in, choosing its mode through the "modifytype" extra
 * ("password", "vercode" or "set") and passing the phone number as "param". type() always fills
 * et_number and et_newpassword, whose meaning depends on the mode: old and new password, code and
 * new password, or the same password twice. sent() reads the "data" object of the last
 * change-password request, so it is only valid after one was posted.
 */
package com.bratavik.company.service.shop.user;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing the login password by the old one or by a code, and setting a first one, with the
 * refusals of empty and mismatched fields.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private static final String MODIFY = "com.bratavik.company.service.shop.AtyModifyPassword";

    /**
     * Signs in before starting, so the screen finds a stored token when it opens.
     */
    private static Activity open(String mode) throws Exception {
        signIn("token1", "1");
        return start(new Intent(MODIFY).putExtra("modifytype", mode).putExtra("param", "13812345678"));
    }

    /**
     * In "password" mode the first field is the old password. In "vercode" mode it is the code,
     * and in "set" mode it is the first copy of the new password.
     */
    private static void type(Activity a, String first, String second) {
        ((EditText) a.findViewById(R.id.et_number)).setText(first);
        ((EditText) a.findViewById(R.id.et_newpassword)).setText(second);
    }

    private static JsonObject sent(BackendStub stub) {
        return JsonParser.parseString(stub.lastPosted(HttpUrlConfig.URL_CHANGE_PASSWORD))
                .getAsJsonObject().getAsJsonObject("data");
    }

    /**
     * Confirm stays disabled until both fields have text. Success posts the old value as
     * "password" and the new as "newpassword", sets result code 6, finishes, and clears the stored
     * token.
     */
    @Test
    public void changeByOldPasswordEndsTheLogin() throws Exception {
        BackendStub stub = backend();
        Activity modify = open("password");
        View confirm = modify.findViewById(R.id.btn_confirm);
        type(modify, "old123", "");
        assertFalse(confirm.isEnabled());
        type(modify, "old123", "new456");
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        settle();
        assertEquals("old123", sent(stub).get("password").getAsString());
        assertEquals("new456", sent(stub).get("newpassword").getAsString());
        assertEquals(6, shadowOf(modify).getResultCode());
        assertTrue(modify.isFinishing());
        assertEquals("", SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getAccessToken());
    }

    /**
     * The refusal is registered before open(). In "vercode" mode the screen requests a code as
     * soon as it starts, for the number given in "param". Right after start the resend button is
     * disabled and the sent notice is visible.
     */
    @Test
    public void changeByCodeAsksForCodeAtOnce() throws Exception {
        BackendStub stub = backend();
        stub.answerError(HttpUrlConfig.URL_CHANGE_PASSWORD, 3, "验证码错误");
        Activity modify = open("vercode");
        assertEquals("13812345678", JsonParser.parseString(stub.lastPosted(HttpUrlConfig.URL_GET_VERCODE))
                .getAsJsonObject().getAsJsonObject("data").get("cellphone").getAsString());
        assertFalse(modify.findViewById(R.id.btn_regain).isEnabled());
        assertEquals(View.VISIBLE, modify.findViewById(R.id.tv_ver_send).getVisibility());

        type(modify, "123456", "new456");
        modify.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals("123456", sent(stub).get("securityCode").getAsString());
        // A refused code leaves the screen open.
        assertFalse(modify.isFinishing());
    }

    /**
     * A mismatched pair only toasts and posts nothing, so lastPosted is still null. A matching
     * pair posts the value as "password" and sets result code 6, as a password change does.
     */
    @Test
    public void setPasswordRefusesMismatch() throws Exception {
        BackendStub stub = backend();
        Activity modify = open("set");
        type(modify, "abc123", "abc124");
        modify.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(stub.lastPosted(HttpUrlConfig.URL_CHANGE_PASSWORD));

        type(modify, "abc123", "abc123");
        modify.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals("abc123", sent(stub).get("password").getAsString());
        assertEquals(6, shadowOf(modify).getResultCode());
    }
}

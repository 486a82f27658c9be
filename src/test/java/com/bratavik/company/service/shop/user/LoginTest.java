/*
 * Drives the login screen under Robolectric against a fresh BackendStub from backend(). Each test
 * starts the screen by its intent action, fills fields through type(), clicks, then calls settle()
 * before asserting. Requests are checked through sent(), which reads the "data" object of the body
 * the stub last received for a URL. Stored session values are read back through pref() and
 * pushAlias(). Answers are registered with answerData or answerError before the click that posts
 * to that URL. ThirdPartyLoginTest reuses the four helpers, so they are package-visible and
 * static.
 */
package com.bratavik.company.service.shop.user;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.nextAction;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen: SMS code and password logins, third-party sign-in without the apps, the
 * agreement links and the forgotten-password screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Intent action of the login activity; start() resolves the screen from this action rather
     * than from a class.
     */
    private static final String LOGIN = "com.bratavik.company.service.shop.AtyLoginVercode";
    /**
     * Login answer for an account that already has a shop. The userId 42 and token tk42 are
     * expected back as the stored "42" and "tk42" and in the alias "merchant_42".
     */
    private static final String OWNER = "{\"userId\":42,\"userAccount\":\"13812345678\",\"accessToken\":\"tk42\",\"haveShopAlready\":true}";

    /**
     * Parses the last body posted to url as JSON and returns its "data" object. Every request
     * assertion in these tests reads its fields from there.
     */
    static JsonObject sent(BackendStub stub, String url) {
        return JsonParser.parseString(stub.lastPosted(url)).getAsJsonObject().getAsJsonObject("data");
    }

    /**
     * setText fires the field's text watchers just as typing does, so buttons that enable on input
     * react to it.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Reads a preference through the app's own SharedPreferenceUtil with "" as the default, so an
     * absent key compares equal to "" in the assertions.
     */
    static String pref(String key) {
        return (String) SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).get(key, "");
    }

    /**
     * Returns null when no alias has been written, so a login that never reaches the alias step
     * shows up as null.
     */
    static String pushAlias() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE)
                .getString("alias", null);
    }

    /**
     * Seven digits leave the code button disabled and eleven enable it; after the code request it
     * disables again. The login posts account, code and the registration id held in preferences,
     * then stores token and user id, sets the alias "merchant_" plus userId, opens home and sets
     * result code 1.
     */
    @Test
    public void smsCodeLoginStoresSessionAndOpensHome() throws Exception {
        BackendStub stub = backend();
        Activity login = start(new Intent(LOGIN));
        View getCode = login.findViewById(R.id.btn_get_vercode);
        type(login, R.id.et_phonenumber, "1381234");
        assertFalse(getCode.isEnabled());
        type(login, R.id.et_phonenumber, "13812345678");
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        // Lets the code request run to the stub before its body is read.
        settle();
        assertEquals("13812345678", sent(stub, HttpUrlConfig.URL_GET_VERCODE).get("cellphone").getAsString());
        assertFalse(getCode.isEnabled());

        View loginButton = login.findViewById(R.id.btn_login);
        assertFalse(loginButton.isEnabled());
        type(login, R.id.et_vercode, "123456");
        // The answer is in place before the click, so the login request gets this owner record.
        stub.answerData(HttpUrlConfig.URL_LOGIN_CHECK, OWNER);
        loginButton.performClick();
        settle();
        JsonObject data = sent(stub, HttpUrlConfig.URL_LOGIN_CHECK);
        assertEquals("13812345678", data.get("userAccount").getAsString());
        assertEquals("123456", data.get("securityCode").getAsString());
        // Compared with whatever id the preference util holds, so the test does not depend on its
        // value.
        assertEquals(SharedPreferenceUtil.getInstance(login).getJpushRegisterId(), data.get("jPushRegistrationId").getAsString());
        assertEquals("tk42", pref("accesstoken"));
        assertEquals("42", pref("userid"));
        assertEquals("merchant_42", pushAlias());
        assertEquals("com.bratavik.company.service.shop.AtyHome", nextAction(login));
        assertEquals(1, shadowOf(login).getResultCode());
    }

    /**
     * With haveShopAlready false no token is stored. Instead a dialog offers to open a shop, and
     * its confirm passes the phone number as "param" and copies isRegster from the answer.
     */
    @Test
    public void accountWithoutShopIsOfferedOpenShop() throws Exception {
        BackendStub stub = backend();
        Activity login = start(new Intent(LOGIN));
        type(login, R.id.et_phonenumber, "13812345678");
        type(login, R.id.et_vercode, "123456");
        stub.answerData(HttpUrlConfig.URL_LOGIN_CHECK,
                "{\"userId\":7,\"userAccount\":\"13812345678\",\"accessToken\":\"tk7\",\"haveShopAlready\":false,\"isRegster\":true}");
        login.findViewById(R.id.btn_login).performClick();
        settle();
        assertEquals("", pref("accesstoken"));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.btn_confirm).performClick();
        Intent openShop = shadowOf(login).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyOpenShop", openShop.getAction());
        assertEquals("13812345678", openShop.getStringExtra("param"));
        assertTrue(openShop.getBooleanExtra("isRegster", false));
    }

    /**
     * An error answer (status 3 here) shows the backend's message verbatim as a toast. The login
     * button stays clickable for another try, and no screen is started.
     */
    @Test
    public void refusedLoginShowsBackendMessage() throws Exception {
        BackendStub stub = backend();
        Activity login = start(new Intent(LOGIN));
        type(login, R.id.et_phonenumber, "13812345678");
        type(login, R.id.et_vercode, "000000");
        stub.answerError(HttpUrlConfig.URL_LOGIN_CHECK, 3, "验证码错误");
        View loginButton = login.findViewById(R.id.btn_login);
        loginButton.performClick();
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(loginButton.isClickable());
        assertNull(nextAction(login));
    }

    /**
     * Switching to password mode shows the password block and hides the SMS block. The request
     * then carries "password" and no "securityCode".
     */
    @Test
    public void passwordLogin() throws Exception {
        BackendStub stub = backend();
        Activity login = start(new Intent(LOGIN));
        login.findViewById(R.id.password_login).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_password).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_msg).getVisibility());
        type(login, R.id.et_number, "13812345678");
        // A number without a password keeps login disabled.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_password, "secret1");
        stub.answerData(HttpUrlConfig.URL_LOGIN_CHECK, OWNER);
        login.findViewById(R.id.btn_login).performClick();
        settle();
        JsonObject data = sent(stub, HttpUrlConfig.URL_LOGIN_CHECK);
        assertEquals("secret1", data.get("password").getAsString());
        assertFalse(data.has("securityCode"));
        assertEquals("tk42", pref("accesstoken"));
        assertEquals("com.bratavik.company.service.shop.AtyHome", nextAction(login));
    }

    /**
     * Neither third-party app is installed in the test environment. The QQ click leaves no
     * observable effect, while the WeChat click shows a toast. The screen stays open and no login
     * request is made.
     */
    @Test
    public void thirdPartySignInWithoutTheAppsStays() throws Exception {
        BackendStub stub = backend();
        Activity login = start(new Intent(LOGIN));
        login.findViewById(R.id.iv_qq).performClick();
        settle();
        login.findViewById(R.id.iv_weixin).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(nextAction(login));
        assertEquals(0, stub.requestCount(HttpUrlConfig.URL_LOGIN_CHECK));
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        backend();
        Activity login = start(new Intent(LOGIN));
        TextView tip = login.findViewById(R.id.tv_tip);
        Spanned text = (Spanned) tip.getText();
        // Offsets 33–34 and 42–43 fall inside the two link spans of the tip text. Rewording the
        // tip moves them, and the [0] index then throws if no span covers the range.
        text.getSpans(33, 34, ClickableSpan.class)[0].onClick(tip);
        // Starts the activity the login screen just launched, so its title and WebView can be
        // inspected.
        Activity protocol = startNext(login);
        assertEquals("用户注册协议", ((TextView) protocol.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://www.company.example/web/html/agreement/mservice.html",
                shadowOf((WebView) protocol.findViewById(R.id.web_view)).getLastLoadedUrl());

        text.getSpans(42, 43, ClickableSpan.class)[0].onClick(tip);
        Activity privacy = startNext(login);
        assertEquals("隐私协议", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        privacy.findViewById(R.id.ll_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    /**
     * Confirm without a code only toasts. With code and new password, the reset posts to the
     * change-password endpoint and finishes. It does not log in: the login answer is registered,
     * yet the token stays empty.
     */
    @Test
    public void forgottenPasswordIsResetWithSmsCode() throws Exception {
        BackendStub stub = backend();
        Activity login = start(new Intent(LOGIN));
        login.findViewById(R.id.password_login).performClick();
        login.findViewById(R.id.tv_forgetPass).performClick();
        Activity forget = startNext(login);
        type(forget, R.id.et_number, "13812345678");
        forget.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.et_vercode, "123456");
        type(forget, R.id.et_password, "newpass1");
        stub.answerData(HttpUrlConfig.URL_LOGIN_CHECK, OWNER);
        forget.findViewById(R.id.btn_confirm).performClick();
        settle();
        JsonObject data = sent(stub, HttpUrlConfig.URL_CHANGE_PASSWORD);
        assertEquals("123456", data.get("securityCode").getAsString());
        assertEquals("newpass1", data.get("newpassword").getAsString());
        assertTrue(forget.isFinishing());
        assertEquals("", pref("accesstoken"));
    }
}

/*
 * Feeds WeChat auth responses straight into WXEntryActivity.onResp. On ERR_OK the entry makes one
 * request to the token path and takes the unionid from the answer. Depending on the "isBind"
 * preference, that id goes to the login screen as "param" or is posted to the bind endpoint for
 * the signed-in account. A cancelled auth returns to login. The last test follows a login refused
 * with status 6 through phone binding to the login-success screen, using the helpers shared from
 * LoginTest.
 */
package com.bratavik.company.service.shop.user;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.nextAction;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static com.bratavik.company.service.shop.user.LoginTest.pref;
import static com.bratavik.company.service.shop.user.LoginTest.pushAlias;
import static com.bratavik.company.service.shop.user.LoginTest.sent;
import static com.bratavik.company.service.shop.user.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat sign-in results (WXEntryActivity) and binding a phone number to a third-party login.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    /**
     * Path the stub answers for the code exchange. It is answered with answer() and a body without
     * a "data" wrapper, unlike the backend endpoints.
     */
    private static final String WX_TOKEN_PATH = "/sns/oauth2/access_token";

    /**
     * Only errCode varies between tests; the code is always "wxcode1".
     */
    private static SendAuth.Resp authResp(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "wxcode1";
        return resp;
    }

    /**
     * After a successful auth the entry finishes and starts the login screen with the unionid as
     * "param". That screen posts it as wxOpenId, stores the token and opens home.
     */
    @Test
    public void weChatAuthLogsInWithUnionId() throws Exception {
        BackendStub stub = backend();
        stub.answer(WX_TOKEN_PATH, "{\"access_token\":\"at\",\"openid\":\"o1\",\"unionid\":\"wxu1\"}");
        WXEntryActivity entry = start(new Intent("com.bratavik.company.service.shop.WXEntryActivity"));
        entry.onResp(authResp(BaseResp.ErrCode.ERR_OK));
        settle();
        assertEquals(1, stub.requestCount(WX_TOKEN_PATH));
        assertTrue(entry.isFinishing());
        Intent next = shadowOf(entry).peekNextStartedActivity();
        assertEquals("wxu1", next.getStringExtra("param"));

        // Registered before startNext, since the login screen posts the id as soon as it starts.
        stub.answerData(HttpUrlConfig.URL_LOGIN_CHECK,
                "{\"userId\":9,\"userAccount\":\"13812345678\",\"accessToken\":\"tk9\",\"haveShopAlready\":true}");
        Activity login = startNext(entry);
        assertEquals("wxu1", sent(stub, HttpUrlConfig.URL_LOGIN_CHECK).get("wxOpenId").getAsString());
        assertEquals("tk9", pref("accesstoken"));
        assertEquals("com.bratavik.company.service.shop.AtyHome", nextAction(login));
    }

    @Test
    public void cancelledWeChatAuthReturnsToLogin() throws Exception {
        backend();
        WXEntryActivity entry = start(new Intent("com.bratavik.company.service.shop.WXEntryActivity"));
        entry.onResp(authResp(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("登录取消", ShadowToast.getTextOfLatestToast());
        assertEquals("com.bratavik.company.service.shop.AtyLoginVercode", nextAction(entry));
        assertTrue(entry.isFinishing());
    }

    /**
     * With "isBind" set and a session stored, the unionid is posted to the bind endpoint instead
     * of starting a login, and the entry finishes after the success toast.
     */
    @Test
    public void weChatAuthWhileBindingBindsSignedInAccount() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).put("isBind", true);
        stub.answer(WX_TOKEN_PATH, "{\"unionid\":\"wxu2\"}");
        WXEntryActivity entry = start(new Intent("com.bratavik.company.service.shop.WXEntryActivity"));
        entry.onResp(authResp(BaseResp.ErrCode.ERR_OK));
        settle();
        assertEquals("wxu2", sent(stub, HttpUrlConfig.URL_BIND_NUMBER).get("wxOpenId").getAsString());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void bindNumberToWeChatLogin() throws Exception {
        BackendStub stub = backend();
        // A WeChat account with no phone number bound (status 6) is sent on to bind one.
        stub.answerError(HttpUrlConfig.URL_LOGIN_CHECK, 6, "该微信未绑定手机号");
        // Passing "param" makes the login screen post it at once; the status 6 answer then starts
        // the bind screen.
        Activity login = start(new Intent("com.bratavik.company.service.shop.AtyLoginVercode").putExtra("param", "wxu3"));
        Activity bind = startNext(login);
        // The bind screen receives "wx" as its own "param".
        assertEquals("wx", bind.getIntent().getStringExtra("param"));
        // An empty number only toasts, and no code request is made.
        bind.findViewById(R.id.btn_regain).performClick();
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stub.requestCount(HttpUrlConfig.URL_GET_VERCODE));

        type(bind, R.id.et_number, "13812345678");
        bind.findViewById(R.id.btn_regain).performClick();
        settle();
        assertEquals("13812345678", sent(stub, HttpUrlConfig.URL_GET_VERCODE).get("cellphone").getAsString());
        View confirm = bind.findViewById(R.id.btn_confirm);
        assertFalse(confirm.isEnabled());
        type(bind, R.id.et_vercode, "654321");
        assertTrue(confirm.isEnabled());

        // Status 5 shows a fixed toast instead of the backend message and keeps the screen open.
        stub.answerError(HttpUrlConfig.URL_BIND_NUMBER, 5, "已绑定");
        confirm.performClick();
        settle();
        assertEquals("绑定失败，该手机号已绑定同类第三方账号", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());

        // On success the token and the alias "merchant_11" are stored and the bind screen
        // finishes. Since haveShopAlready is false, the login-success screen follows.
        stub.answerData(HttpUrlConfig.URL_BIND_NUMBER,
                "{\"userId\":11,\"userAccount\":\"13812345678\",\"accessToken\":\"tk11\",\"haveShopAlready\":false}");
        confirm.performClick();
        settle();
        JsonObject data = sent(stub, HttpUrlConfig.URL_BIND_NUMBER);
        assertEquals("13812345678", data.get("userAccount").getAsString());
        assertEquals("654321", data.get("securityCode").getAsString());
        assertEquals("wxu3", data.get("wxOpenId").getAsString());
        assertEquals("tk11", pref("accesstoken"));
        assertEquals("merchant_11", pushAlias());
        assertTrue(bind.isFinishing());

        // No shop yet: the login-success screen offers to open one for the stored account.
        Activity success = startNext(bind);
        success.findViewById(R.id.btn_open).performClick();
        Intent openShop = shadowOf(success).getNextStartedActivity();
        assertEquals("com.bratavik.company.service.shop.AtyOpenShop", openShop.getAction());
        assertEquals("13812345678", openShop.getStringExtra("param"));
    }
}

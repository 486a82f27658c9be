/*
 * Reaches the personal page by signing in, starting home and clicking its personal tab, then
 * drives the account-info, about, update-check and logout rows. Backend answers are registered
 * before the page or row that requests them is opened or clicked. The about and update tests
 * expect the installed version to read "2.03.021". The update check treats the answer "203021" as
 * the same version and "203022" as newer.
 */
package com.bratavik.company.service.shop.user;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.nextAction;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.dialog.DialogUpdateInfo;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The personal page: account info, about, checking for an update, logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    /**
     * Returns the home activity itself, since the personal page is a tab of home. settle() lets
     * the tab finish its loading before rows are clicked.
     */
    private Activity personalPage() throws Exception {
        signIn("token1", "1");
        Activity home = start(new Intent("com.bratavik.company.service.shop.AtyHome"));
        home.findViewById(R.id.rb_personal).performClick();
        settle();
        return home;
    }

    /**
     * The user-info answer marks QQ bound (qqBind 1) and WeChat unbound. Confirming the QQ row's
     * dialog posts thridType 1 to the unbind endpoint.
     */
    @Test
    public void accountInfoShowsAccountAndUnbindsQq() throws Exception {
        BackendStub stub = backend();
        stub.answerData(HttpUrlConfig.URL_GET_USERINFO, "{\"userAccount\":\"shop001\",\"cellphone\":\"13812345678\","
                + "\"pwdSetting\":1,\"qqBind\":1,\"weixinBind\":0}");
        Activity home = personalPage();
        home.findViewById(R.id.rl_account).performClick();
        Activity account = startNext(home);
        String shown = visibleText(account);
        assertTrue(shown.contains("shop001"));
        assertTrue(shown.contains("13812345678"));
        assertEquals("已绑定", ((TextView) account.findViewById(R.id.tv_qq)).getText().toString());

        account.findViewById(R.id.rl_qq).performClick();
        Dialog unbind = ShadowDialog.getLatestDialog();
        unbind.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals(1, JsonParser.parseString(stub.lastPosted(HttpUrlConfig.URL_UNBIND_ACCOUNT))
                .getAsJsonObject().getAsJsonObject("data").get("thridType").getAsInt());
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());

        // The password row opens the change in "password" mode for the bound number; a changed
        // password sends the user back through the personal page to the login screen.
        account.findViewById(R.id.rl_password).performClick();
        Intent modify = shadowOf(account).getNextStartedActivity();
        assertEquals("password", modify.getStringExtra("modifytype"));
        assertEquals("13812345678", modify.getStringExtra("param"));
        // Hands back result code 6, which PasswordTest shows the password screen setting after a
        // change. The account screen then finishes with result code 2 so the flow returns toward
        // login.
        shadowOf(account).receiveResult(modify, 6, new Intent());
        assertTrue(account.isFinishing());
        assertEquals(2, shadowOf(account).getResultCode());
    }

    @Test
    public void aboutShowsVersion() throws Exception {
        backend();
        Activity home = personalPage();
        home.findViewById(R.id.rl_app).performClick();
        Activity about = startNext(home);
        assertTrue(visibleText(about).contains("版本 2.03.021"));
    }

    /**
     * Each answerData call replaces the previous answer for the update URL. The same version only
     * toasts, a newer one shows a DialogUpdateInfo with the answer's description, and an error
     * answer shows a failure toast.
     */
    @Test
    public void checkForUpdateShowsDialogOnlyForNewerVersion() throws Exception {
        BackendStub stub = backend();
        stub.answerData(HttpUrlConfig.URL_APP_UPDATE_CHECK, "{\"version\":\"203021\",\"upgradeType\":1}");
        Activity home = personalPage();
        home.findViewById(R.id.rl_update).performClick();
        settle();
        assertEquals("当前版本已是最新版本", ShadowToast.getTextOfLatestToast());

        stub.answerData(HttpUrlConfig.URL_APP_UPDATE_CHECK, "{\"version\":\"203022\",\"upgradeType\":1,"
                + "\"description\":\"修复了已知问题\",\"downloadURL\":\"http://127.0.0.1/new.apk\"}");
        home.findViewById(R.id.rl_update).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogUpdateInfo);
        assertTrue(dialog.isShowing());
        assertEquals("修复了已知问题", ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString());

        stub.answerError(HttpUrlConfig.URL_APP_UPDATE_CHECK, 3, "系统繁忙");
        home.findViewById(R.id.rl_update).performClick();
        settle();
        assertEquals("检查更新失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A failed logout request toasts and keeps the user on home. After stub.reset() drops the
     * error answer, logout succeeds: the token is cleared, login opens and home finishes.
     */
    @Test
    public void logOutClearsTokenAndGoesToLogin() throws Exception {
        BackendStub stub = backend();
        stub.answerError(HttpUrlConfig.URL_EXIT_LOGIN, 3, "系统繁忙");
        Activity home = personalPage();
        home.findViewById(R.id.ll_exit).performClick();
        settle();
        assertEquals("退出登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        stub.reset();
        home.findViewById(R.id.ll_exit).performClick();
        settle();
        assertEquals("", SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getAccessToken());
        assertEquals("com.bratavik.company.service.shop.AtyLoginVercode", nextAction(home));
        assertTrue(home.isFinishing());
    }
}

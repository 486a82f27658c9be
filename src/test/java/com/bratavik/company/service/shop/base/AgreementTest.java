/*
 * Robolectric tests cover the agreement screens. assertOpens clicks a row, picks up the screen
 * that the click launched, checks its title and the URL its WebView loaded, and then uses the back
 * row to finish it. The first test reaches the rules screen through the home screen's personal
 * tab, then checks the settings screen's agreement row. The second test calls the privacy screen's
 * WebViewClient directly: a page under the agreement base loads in place, while a page on another
 * host or a newtab: link is handed out as an ACTION_VIEW intent.
 */
package com.bratavik.company.service.shop.base;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules and agreements: each row opens the one agreement screen with its title and page.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    /**
     * The calling screen stays open across calls, so one screen's rows can be checked one after
     * another.
     */
    private static void assertOpens(Activity from, int row, String title, String url) throws Exception {
        from.findViewById(row).performClick();
        Activity agreement = startNext(from);
        assertEquals(title, ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
        agreement.findViewById(R.id.ll_back).performClick();
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void ruleRowsOpenTheirAgreements() throws Exception {
        backend();
        signIn("token1", "1");
        Activity home = start(new Intent("com.bratavik.company.service.shop.AtyHome"));
        // The tab is selected and settled first so that its content, including the rule row,
        // exists before it is clicked.
        home.findViewById(R.id.rb_personal).performClick();
        settle();
        home.findViewById(R.id.rl_rule).performClick();
        Activity rule = startNext(home);
        // The four rule rows share this base and differ only in the page name.
        String base = "http://www.agreements.example/web/html/agreement/";
        assertOpens(rule, R.id.rl_user_agreement, "示例网商户协议", base + "merchant.html");
        assertOpens(rule, R.id.rl_privacy_agreement, "隐私协议", base + "ws.html");
        assertOpens(rule, R.id.rl_despoit_agreement, "保证金协议", base + "deposite.html");
        assertOpens(rule, R.id.rl_logout_agreement, "账号注销协议", base + "cancellation.html");

        // The settings screen asks for user settings when it starts, so that answer is queued
        // first; its protocol row loads a page on a different host from the four above.
        backend().answerData(HttpUrlConfig.URL_USER_SETTING_INFO, "{\"messageNotice\":1}");
        Activity setting = start(new Intent("com.bratavik.company.service.shop.AtyUserSetting"));
        assertOpens(setting, R.id.rl_protocol, "用户协议", "http://www.company.example/web/html/agreement/mservice.html");
    }

    @Test
    public void linksToOtherSitesOpenInTheBrowser() throws Exception {
        backend();
        Activity privacy = start(new Intent("com.bratavik.company.service.shop.AtyPrivacy"));
        WebView web = privacy.findViewById(R.id.web_view);
        // Calling the client directly lets each URL's handling be checked at once, without a real
        // page load.
        WebViewClient client = shadowOf(web).getWebViewClient();
        String base = "http://www.agreements.example/web/html/agreement/";
        // A page under the agreement base stays in the WebView and becomes its last loaded URL.
        client.shouldOverrideUrlLoading(web, base + "merchant.html");
        assertEquals(base + "merchant.html", shadowOf(web).getLastLoadedUrl());
        // Another site's page, whose scripts would reach the page bridge, goes to the browser.
        client.shouldOverrideUrlLoading(web, "http://other.example/page.html");
        // A page on another host starts an ACTION_VIEW intent with that URL, while the WebView
        // keeps the agreement page as its last URL.
        Intent browser = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://other.example/page.html", browser.getDataString());
        assertEquals(base + "merchant.html", shadowOf(web).getLastLoadedUrl());
        // So does a link marked for a new tab.
        client.shouldOverrideUrlLoading(web, "newtab:" + base + "ws.html");
        // The newtab: prefix is stripped from the URL handed to the browser intent.
        browser = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(base + "ws.html", browser.getDataString());
    }
}

/*
 * Walks from the account-info screen to account cancellation with a fresh stub and a signed-in
 * session. The cancellation page loads its agreement into a WebView. Confirming before ticking the
 * agreement toggle only shows a toast and opens nothing. After ticking, the result page opens, and
 * its confirm closes it.
 */
package com.bratavik.company.service.shop.user;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.nextAction;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Cancelling the account from the account page: the agreement must be accepted first, then the
 * result page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void cancellationNeedsAgreementThenShowsResult() throws Exception {
        backend();
        // Stores a token and user id so the account screen opens as a signed-in user.
        signIn("token1", "1");
        Activity account = start(new Intent("com.bratavik.company.service.shop.AtyAccountInfo"));
        account.findViewById(R.id.rl_logout).performClick();
        Activity logout = startNext(account);
        assertEquals("https://www.example-shop.example/web/html/agreement/cancellation.html",
                shadowOf((WebView) logout.findViewById(R.id.web_view)).getLastLoadedUrl());

        logout.findViewById(R.id.btn_logout).performClick();
        assertEquals("请阅读并同意云帆注册协议", ShadowToast.getTextOfLatestToast());
        // Null means the refused confirm started no activity.
        assertNull(nextAction(logout));

        // The toggle must be ticked before the second confirm; clicked in the other order, confirm
        // stays on the toast path.
        logout.findViewById(R.id.tb_agree).performClick();
        logout.findViewById(R.id.btn_logout).performClick();
        Activity result = startNext(logout);
        assertTrue(visibleText(result).contains("注销申请已提交"));
        result.findViewById(R.id.btn_confirm).performClick();
        assertTrue(result.isFinishing());
    }
}

/*
 * Drives the welcome activity through Robolectric against a stubbed backend and checks where it
 * routes. On a first launch a consent dialog appears: cancel closes the screen with nothing
 * started and leaves isFirstOpen true, while confirm opens the navigation guide and sets the flag
 * to false. On later launches the route depends on whether a token is stored and on the status the
 * token check returns. Preferences and stub answers are set before each start so the launch sees
 * them.
 */
package com.bratavik.company.service.shop.home;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.nextAction;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.activity.home.AtyFreeHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The welcome screen's routing (AtySelect's rule) and the first-launch guide.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The screens are started and recognised by intent action, and the nextAction results are
     * compared against these strings.
     */
    private static final String WELCOME = "com.bratavik.company.service.shop.AtyWelcome";
    private static final String FREE_HOME = "com.bratavik.company.service.shop.AtyFreeHome";
    private static final String HOME = "com.bratavik.company.service.shop.AtyHome";

    /**
     * Shared-preference store of the test application, used both to seed and to check the
     * isFirstOpen and tokencanuse flags.
     */
    private SharedPreferenceUtil prefs() {
        return SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstLaunchAsksConsentThenOpensGuide() throws Exception {
        backend();
        Activity declined = start(new Intent(WELCOME));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Declining consent must finish the activity without starting anything and leave
        // isFirstOpen at its default true, so the next launch asks again.
        consent.findViewById(R.id.tv_cancel).performClick();
        assertTrue(declined.isFinishing());
        assertNull(nextAction(declined));
        assertEquals(true, prefs().get("isFirstOpen", true));

        // The consent dialog shows again because the flag was not cleared; confirming it both
        // routes to the guide and records the first open.
        Activity welcome = start(new Intent(WELCOME));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("com.bratavik.company.service.shop.AtyNavigation", nextAction(welcome));
        assertEquals(false, prefs().get("isFirstOpen", true));
    }

    @Test
    public void laterLaunchesRouteByToken() throws Exception {
        BackendStub stub = backend();
        // With the first open marked done no consent dialog appears, and without a stored token
        // the welcome screen routes straight to the free home.
        prefs().put("isFirstOpen", false);
        assertEquals(FREE_HOME, nextAction(start(new Intent(WELCOME))));

        signIn("token1", "1");
        Activity welcome = start(new Intent(WELCOME));
        // Exactly one verify-token request is counted after the signed-in launch, which also shows
        // the earlier launch without a token sent none.
        assertEquals(1, stub.requestCount(HttpUrlConfig.URL_VERIFY_TOKEN));
        assertEquals(HOME, nextAction(welcome));
        assertTrue(welcome.isFinishing());
        // The default false passed to get makes this fail if the successful check did not store
        // tokencanuse at all.
        assertEquals(true, prefs().get("tokencanuse", false));

        // Error status 8 routes back to the free home and stores tokencanuse as false, unlike
        // status 3 below; the default true again catches a missing write.
        stub.answerError(HttpUrlConfig.URL_VERIFY_TOKEN, 8, "token失效");
        assertEquals(FREE_HOME, nextAction(start(new Intent(WELCOME))));
        assertEquals(false, prefs().get("tokencanuse", true));

        // Any other error status still goes home.
        stub.answerError(HttpUrlConfig.URL_VERIFY_TOKEN, 3, "系统繁忙");
        assertEquals(HOME, nextAction(start(new Intent(WELCOME))));
    }

    @Test
    public void freeHomeSignsUpOrSignsIn() throws Exception {
        backend();
        prefs().put("isFirstOpen", false);
        // The free home is reached by following the welcome launch with startNext rather than
        // being started directly.
        Activity free = startNext(start(new Intent(WELCOME)));
        assertTrue(free instanceof AtyFreeHome);
        // Sign-in is started for a result, so it is read from the next activity started for result
        // rather than from the plain next activity.
        free.findViewById(R.id.btn_login).performClick();
        assertEquals("com.bratavik.company.service.shop.AtyLoginVercode",
                shadowOf(free).getNextStartedActivityForResult().intent.getAction());

        // A completed free sign-up (result 2) opens home and closes the free home.
        free.findViewById(R.id.btn_open).performClick();
        Intent signUp = shadowOf(free).getNextStartedActivityForResult().intent;
        assertEquals("com.bratavik.company.service.shop.AtyOpenShopFree", signUp.getAction());
        // receiveResult delivers result code 2 for the sign-up intent, as if that screen had
        // finished with it.
        shadowOf(free).receiveResult(signUp, 2, null);
        assertEquals(HOME, nextAction(free));
        assertTrue(free.isFinishing());
    }

    @Test
    public void tappingGuidePageOpensLogin() throws Exception {
        // The guide is started directly by its action, with no backend queued.
        Activity guide = start(new Intent("com.bratavik.company.service.shop.AtyNavigation"));
        ViewPager pager = guide.findViewById(R.id.vp_navigation);
        // Five guide pages are expected, and the guide must stay open until a page is tapped.
        assertEquals(5, pager.getAdapter().getCount());
        assertFalse(guide.isFinishing());
        // Tapping the first page, child 0 of the pager, opens the code-login screen and finishes
        // the guide.
        pager.getChildAt(0).performClick();
        assertEquals("com.bratavik.company.service.shop.AtyLoginVercode", nextAction(guide));
        assertTrue(guide.isFinishing());
    }
}

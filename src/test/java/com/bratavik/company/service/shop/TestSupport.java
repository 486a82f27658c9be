package com.bratavik.company.service.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.util.OkHttpManager;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.util.CosXmlUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * What the Robolectric tests share: the backend stand-in, waiting for okhttp answers on the main
 * looper, starting screens by the intents the app sends, and reading what a screen shows.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** The backend stand-in every test of this JVM talks to, emptied of earlier tests' answers. */
    public static BackendStub backend() throws Exception {
        BackendStub stub = BackendStub.shared();
        stub.reset();
        return stub;
    }

    /** Stores a signed-in shop account, as the login screens do. */
    public static void signIn(String token, String userId) {
        SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
        prefs.put("accesstoken", token);
        prefs.put("userid", userId);
    }

    /** Runs the main looper until no request is in flight and nothing is left to run (10 s at most). */
    public static void settle() throws Exception {
        final Dispatcher dispatcher = dispatcher();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0
                        && shadowOf(Looper.getMainLooper()).isIdle();
            }
        });
    }

    /**
     * Runs the main looper until no upload is in flight (10 s at most), so an upload whose
     * callback never returns fails the test.
     */
    public static void settleUploads() throws Exception {
        Field field = CosXmlUtil.class.getDeclaredField("client");
        field.setAccessible(true);
        final Dispatcher dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            }
        });
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10_000;
        main.idle();
        while (!condition.call()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            main.poll(20);
            main.idle();
        }
    }

    /** Starts the screen the manifest resolves this intent to, then lets its requests finish. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        BackendStub.shared(); // the host is set before a screen can load HttpUrlConfig
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertTrue("no screen for " + intent, info != null);
        Class<T> cls = (Class<T>) Class.forName(info.activityInfo.name);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the screen that the given one started last, by the intent it sent. */
    public static <T extends Activity> T startNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started by " + from.getClass().getSimpleName(), next != null);
        return start(next);
    }

    /** The action of the intent the screen started last (null when none). */
    public static String nextAction(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getAction();
    }

    /** Lays the view out on a 1080 x 1920 screen, so that its lists create their rows. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Lays the screen out, so that its lists create their rows. */
    public static void layOut(Activity activity) {
        layOut(activity.getWindow().getDecorView());
    }

    /** Every visible text of the screen, one per line. */
    public static String visibleText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append(text.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static Dispatcher dispatcher() throws Exception {
        Field field = OkHttpManager.class.getDeclaredField("mClient");
        field.setAccessible(true);
        return ((OkHttpClient) field.get(OkHttpManager.getInstance())).dispatcher();
    }
}

package com.bratavik.company.service.shop;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.bratavik.company.service.backend.BackendStub;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's start in its host: launches the launcher screen against the backend stand-in with the
 * sample data of stubs/, follows each screen the app starts, and prints the screens it reached
 * with their visible text (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherHandsOnToWelcome() throws Exception {
        BackendStub stub = backend();
        try (Reader sample = new FileReader("stubs/backend-sample.json")) {
            for (Map.Entry<String, JsonElement> path : JsonParser.parseReader(sample).getAsJsonObject().entrySet()) {
                if (path.getKey().startsWith("/")) {
                    stub.answer(path.getKey(), path.getValue().toString());
                }
            }
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> reached = new ArrayList<>();
        Activity screen = start(launch);
        while (screen != null && reached.size() < 8) {
            reached.add(screen.getClass().getSimpleName());
            System.out.println("== " + screen.getClass().getName() + "\n" + visibleText(screen));
            Dialog prompt = ShadowDialog.getLatestDialog();
            if (prompt != null && prompt.isShowing() && prompt.findViewById(R.id.tv_confirm) != null) {
                // the first launch asks to accept the agreements: accept, as a new user does
                prompt.findViewById(R.id.tv_confirm).performClick();
                settle();
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : start(next);
        }
        assertEquals("AtySelect", reached.get(0));
        assertEquals("AtyWelcome", reached.get(1));
        assertEquals("AtyNavigation", reached.get(2));
    }
}

/*
 * Tests the settings screen. It loads three notification flags from the backend on start and shows
 * them on three toggles. Going by the assertions, 1 means on and 2 means off. Each toggle change
 * posts all three flags to the update endpoint. The screen also shows the cache size and version
 * and clears the cache when the size is clicked.
 */
package com.bratavik.company.service.shop.user;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.settle;
import static com.bratavik.company.service.shop.TestSupport.signIn;
import static com.bratavik.company.service.shop.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.backend.BackendStub;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.shop.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Settings: the notification switches loaded from and saved to the backend, the cache size shown
 * and cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Intent action of the settings activity.
     */
    private static final String SETTING = "com.bratavik.company.service.shop.AtyUserSetting";

    /**
     * Flags 1, 1, 2 show as on, on, off. Toggling sound posts voiceNotice 2 while the other two
     * keep their loaded values.
     */
    @Test
    public void notificationSwitchesAreSavedToBackend() throws Exception {
        BackendStub stub = backend();
        signIn("token1", "1");
        stub.answerData(HttpUrlConfig.URL_USER_SETTING_INFO, "{\"messageNotice\":1,\"voiceNotice\":1,\"shakeNotice\":2}");
        Activity setting = start(new Intent(SETTING));
        ToggleButton sound = (ToggleButton) setting.findViewById(R.id.tb_sy);
        assertTrue(((ToggleButton) setting.findViewById(R.id.tb_jsxx)).isChecked());
        assertTrue(sound.isChecked());
        assertFalse(((ToggleButton) setting.findViewById(R.id.tb_zd)).isChecked());

        sound.performClick();
        settle();
        JsonObject sent = JsonParser.parseString(stub.lastPosted(HttpUrlConfig.URL_UPDATE_USER_SETTING))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals(1, sent.get("messageNotice").getAsInt());
        assertEquals(2, sent.get("voiceNotice").getAsInt());
        assertEquals(2, sent.get("shakeNotice").getAsInt());

        // Turning messages off hides the sound and vibration rows and saves all three flags.
        setting.findViewById(R.id.tb_jsxx).performClick();
        settle();
        assertEquals(View.GONE, setting.findViewById(R.id.rl_sy).getVisibility());
        assertEquals(2, JsonParser.parseString(stub.lastPosted(HttpUrlConfig.URL_UPDATE_USER_SETTING))
                .getAsJsonObject().getAsJsonObject("data").get("messageNotice").getAsInt());
        // Two saves in all, one for each toggle clicked.
        assertEquals(2, stub.requestCount(HttpUrlConfig.URL_UPDATE_USER_SETTING));
    }

    @Test
    public void cacheSizeShownAndCleared() throws Exception {
        // Only messageNotice is given, which is enough for the screen to load.
        backend().answerData(HttpUrlConfig.URL_USER_SETTING_INFO, "{\"messageNotice\":1}");
        signIn("token1", "1");
        Activity firstOpen = start(new Intent(SETTING));
        // Writes 2048 zero bytes into the cache directory of the first open, so the cache is no
        // longer empty.
        try (FileOutputStream out = new FileOutputStream(new File(firstOpen.getCacheDir(), "pic.tmp"))) {
            out.write(new byte[2048]);
        }
        // A second start is needed because the first open measured the cache before the file
        // existed.
        Activity setting = start(new Intent(SETTING));
        TextView cache = (TextView) setting.findViewById(R.id.tv_cache);
        assertTrue(cache.getText().toString().endsWith("KB"));
        assertEquals("2.03.021", ((TextView) setting.findViewById(R.id.tv_verCode)).getText().toString());

        // Clearing resets the shown size to "0K" and confirms with a toast.
        cache.performClick();
        assertEquals("0K", cache.getText().toString());
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
    }
}

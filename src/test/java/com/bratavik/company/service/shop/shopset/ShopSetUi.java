package com.bratavik.company.service.shop.shopset;

import static com.bratavik.company.service.shop.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/**
 * What the shop set-up tests share: picking a photo the way the picker answers, handing back a
 * map place, laying a screen out so its lists make rows, and reading its views.
 */
final class ShopSetUi {

    private ShopSetUi() {
    }


    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the view and returns the toast it shows. */
    static String clickToast(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The intent the screen last started for a result; it is dropped from the plain started list
     * too, which Robolectric keeps apart.
     */
    static Intent nextForResult(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        return intent;
    }

    /**
     * Taps the picture view with the storage permission granted and answers the photo picker with
     * one new picture file, as the picker does.
     */
    static void pickPhoto(Activity activity, View pictureView) throws Exception {
        File file = File.createTempFile("pick", ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3, 4});
        out.close();
        pickFile(activity, pictureView, file.getAbsolutePath());
    }

    /**
     * Picks a camera-sized photo (4000 × 3000) for the picture view and returns the width of the
     * preview it shows.
     */
    static int pickCameraPhoto(Activity activity, final ImageView pictureView) throws Exception {
        File file = File.createTempFile("camera", ".jpg");
        ImageIO.write(new BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "jpg", file);
        pickFile(activity, pictureView, file.getAbsolutePath());
        waitUntil(() -> pictureView.getDrawable() instanceof BitmapDrawable);
        return pictureView.getDrawable().getIntrinsicWidth();
    }

    /** Taps the picture view with the storage permission granted and answers the photo picker with the path. */
    static void pickFile(Activity activity, View pictureView, String path) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        pictureView.performClick();
        Intent picker = nextForResult(activity);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** A place in Shenzhen as the map picker hands it back. */
    static PoiItem place() {
        PoiItem item = new PoiItem("B0001", new LatLonPoint(22.54, 113.95), "科技园", "科苑路8号");
        item.setProvinceName("广东省");
        item.setCityName("深圳市");
        item.setAdName("南山区");
        return item;
    }

    /** Taps the address row, checks it opens the map picker and answers it with the place. */
    static void pickPlace(Activity activity, int rowId, PoiItem place) {
        activity.findViewById(rowId).performClick();
        Intent map = nextForResult(activity);
        assertEquals("com.bratavik.company.service.shop.AtyMap", map.getAction());
        shadowOf(activity).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("param", place));
    }

    /** Waits until the latest toast reads text (uploads answer on their own thread). */
    static void waitToast(final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}

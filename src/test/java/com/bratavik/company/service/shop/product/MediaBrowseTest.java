/*
 * Tests two media screens under Robolectric. The picture browser pages through a list of URLs
 * starting at a given index, labels the page as position/total, and closes when a page is tapped;
 * it is reached under two intent actions. The video picker reads the device's videos through a
 * content provider registered under the MediaStore authority, fills a grid once loading finishes,
 * and returns the tapped video's path.
 */
package com.bratavik.company.service.shop.product;

import static com.bratavik.company.service.shop.TestSupport.backend;
import static com.bratavik.company.service.shop.TestSupport.start;
import static com.bratavik.company.service.shop.TestSupport.waitUntil;
import static com.bratavik.company.service.shop.TestSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.bratavik.company.service.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Browsing pictures full screen, by either action the callers use; and picking a video for
 * the product media.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowseTest {

    /** The device's media store as the test gives it: two videos. */
    public static class Videos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // MatrixCursor requires each row to have as many values as the projection has columns,
            // so the picker's query must ask for exactly two: the path, then the duration in
            // milliseconds. The uri, selection and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/DCIM/new.mp4", 75000L});
            cursor.addRow(new Object[]{"/sdcard/DCIM/old.mp4", 5000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pagesPicturesFromTheGivenIndex() throws Exception {
        backend();
        ArrayList<String> pics = new ArrayList<>(Arrays.asList("http://files.example/1.jpg",
                "http://files.example/2.jpg", "http://files.example/3.jpg"));
        // Starting index 1 of three pictures opens on page 1, labelled "2/3" (index + 1 over
        // size). Moving to page 2 updates the label to "3/3".
        Activity browser = start(new Intent("com.bratavik.company.service.AtyImgBrowser")
                .putExtra("param", pics).putExtra("param1", 1));
        ViewPager pager = browser.findViewById(R.id.vp_img);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) browser.findViewById(R.id.tv_index)).getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", ((TextView) browser.findViewById(R.id.tv_index)).getText().toString());
        // Laying out first gives the pager its child views, so that tapping a page can be checked
        // to close the browser.
        layOut(browser);
        pager.getChildAt(0).performClick();
        assertTrue(browser.isFinishing());

        // The same browser under the shop package action shows "1/1" for a single picture at index
        // 0.
        Activity single = start(new Intent("com.bratavik.company.service.shop.AtyImgBrowser")
                .putExtra("param", new ArrayList<>(Arrays.asList("http://files.example/logo.jpg"))).putExtra("param1", 0));
        assertEquals("1/1", ((TextView) single.findViewById(R.id.tv_index)).getText().toString());
    }

    @Test
    public void picksALocalVideo() throws Exception {
        backend();
        // Registers the two-video provider under MediaStore's authority and grants storage read
        // permission before the picker starts, so that its query can run.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity videos = start(new Intent("com.bratavik.company.service.shop.VideoSelectActivity"));
        GridView grid = videos.findViewById(R.id.gv_video);
        // The grid fills asynchronously, so the test waits for both videos before laying out.
        waitUntil(() -> grid.getAdapter().getCount() == 2);
        layOut(videos);
        // The first cell's duration of 75000 ms is shown as minutes and seconds: 75 s gives
        // "01:15".
        assertEquals("01:15", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_duration)).getText().toString());
        // Tapping that cell returns RESULT_OK with its file path in "param".
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(videos).getResultCode());
        assertEquals("/sdcard/DCIM/new.mp4", shadowOf(videos).getResultIntent().getStringExtra("param"));
    }
}

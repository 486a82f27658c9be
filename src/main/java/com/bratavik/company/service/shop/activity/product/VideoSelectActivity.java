/*
 * Picks one local video for the product media screens (AtyNormProduct, AtyProductEditNew,
 * AtyProductPicture start it for request 8). The videos on the device are listed through
 * VideoLoadManager with a loader that reads the media store off the main thread, newest first,
 * each with its first frame and its length. Tapping one returns its file path under "param" with
 * RESULT_OK; the caller uploads it. Reading the videos needs the storage permission, asked for
 * under request 4 when missing.
 */
package com.bratavik.company.service.shop.activity.product;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.util.video.features.select.ILoader;
import com.bratavik.company.service.libraries.http.util.video.features.select.VideoLoadManager;
import com.bratavik.company.service.shop.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import iknow.android.utils.callback.SimpleCallback;

/**
 * 选择视频
 */
public class VideoSelectActivity extends SLBaseActivity {

    private GridView gv_video;
    private TextView tv_empty;
    /**
     * Backs both the grid adapter and the tap handler, so a grid position indexes it directly;
     * loadVideo replaces its whole content.
     */
    private List<VideoInfo> videoList;
    private VideoAdapter videoAdapter;
    /**
     * Given its loader in onCreate, before any loadVideo call can reach it.
     */
    private VideoLoadManager videoLoadManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_video_select);
        gv_video = findViewById(R.id.gv_video);
        tv_empty = findViewById(R.id.tv_empty);
        // The list and adapter exist before any loading starts because the load callback writes
        // into both.
        videoList = new ArrayList<>();
        videoAdapter = new VideoAdapter();
        gv_video.setAdapter(videoAdapter);
        videoLoadManager = new VideoLoadManager();
        // Must be set before loadVideo, which runs either just below or later from the permission
        // result.
        videoLoadManager.setLoader(new LocalVideoLoader());

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gv_video.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The path comes from the loader, which skips rows with a null path.
                intent.putExtra("param", videoList.get(position).path);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Only read access to external storage is checked; when it is granted later,
        // onRequestPermissionsResult starts the load.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
        } else {
            loadVideo();
        }
    }

    /**
     * Lists the device's videos; the empty hint shows when there are none.
     */
    @SuppressWarnings("unchecked")
    public void loadVideo() {
        videoLoadManager.load(this, new SimpleCallback() {
            @Override
            public void success(Object obj) {
                // The callback arrives after a worker thread finishes, so the screen may already
                // be closing; the list is then left alone.
                if (isFinishing()) {
                    return;
                }
                videoList.clear();
                // The unchecked cast relies on LocalVideoLoader delivering a List of VideoInfo.
                videoList.addAll((List<VideoInfo>) obj);
                videoAdapter.notifyDataSetChanged();
                // With no videos the grid is empty and the hint is shown instead.
                tv_empty.setVisibility(videoList.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 4 matches the request code used in onCreate.
        if (requestCode == 4) {
            // An empty result array, as from an interrupted request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadVideo();
            } else {
                Toast.makeText(this, "请打开获取视频的权限", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * One local video: its file path and its length in milliseconds.
     */
    private static class VideoInfo {
        private String path;
        /**
         * Milliseconds, as read from the media store's duration column.
         */
        private long duration;
    }

    /**
     * Reads the media store's videos, newest first, on a worker thread and hands the list of
     * VideoInfo to the callback on the main thread.
     */
    private static class LocalVideoLoader implements ILoader {

        @Override
        public void load(final Context context, final SimpleCallback listener) {
            // Only the application context is captured by the worker thread, not the activity
            // passed in.
            final Context appContext = context.getApplicationContext();
            // Bound to the main looper so the callback runs on the UI thread, where the adapter
            // and views are touched.
            final Handler handler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<VideoInfo> list = new ArrayList<>();
                    Cursor cursor = null;
                    try {
                        // Two columns are asked for, path then duration; getString(0) and
                        // getLong(1) below depend on that order. Rows are sorted by date added,
                        // newest first.
                        cursor = appContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
                        // A null cursor skips the loop, and an empty list is delivered.
                        while (cursor != null && cursor.moveToNext()) {
                            VideoInfo info = new VideoInfo();
                            info.path = cursor.getString(0);
                            info.duration = cursor.getLong(1);
                            if (info.path != null) {
                                list.add(info);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closed in finally, so the cursor is released whether or not the read
                        // failed.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Posted on every path, success or failure, so the callback fires exactly once
                    // per load.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.success(list);
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Reads videoList directly, so call notifyDataSetChanged after changing that list.
     */
    private class VideoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return videoList.size();
        }

        @Override
        public Object getItem(int position) {
            return videoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Reuses a recycled row when one is given and inflates one only otherwise.
            if (view == null) {
                view = LayoutInflater.from(VideoSelectActivity.this).inflate(R.layout.item_video_select, parent, false);
            }
            VideoInfo info = videoList.get(position);
            ImageView iv_thumb = view.findViewById(R.id.iv_thumb);
            TextView tv_duration = view.findViewById(R.id.tv_duration);
            // Glide is given the video's file path.
            Glide.with(VideoSelectActivity.this).load(info.path).into(iv_thumb);
            // Whole seconds, truncated: 125400 ms gives 125 s and shows "02:05". Minutes are not
            // capped, so 3725 s shows "62:05".
            long seconds = info.duration / 1000;
            // A fixed locale keeps the digits the same whatever the device language.
            tv_duration.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            return view;
        }
    }
}

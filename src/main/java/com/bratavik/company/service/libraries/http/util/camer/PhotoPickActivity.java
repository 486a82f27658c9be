package com.bratavik.company.service.libraries.http.util.camer;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker PhotoUtil.choosePhoto opens: a screen without a view that hands over to the system
 * gallery and answers its caller with the chosen pictures as file paths in "select_result" (the
 * paths already chosen first, then the new ones, at most "max_select_count" in all). Picking
 * nothing answers RESULT_CANCELED.
 */
public class PhotoPickActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    private ArrayList<String> selected;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selected = getIntent().getStringArrayListExtra(PhotoUtil.EXTRA_DEFAULT_LIST);
        if (selected == null) {
            selected = new ArrayList<>();
        }
        maxCount = getIntent().getIntExtra(PhotoUtil.EXTRA_MAX_COUNT, 1);
        if (savedInstanceState != null) {
            // The gallery is already open; its answer comes to onActivityResult.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount - selected.size() > 1);
        if (intent.resolveActivity(getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相册", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Copying the pictures out of their providers can take a while, so it runs off the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> result = new ArrayList<>(selected);
                for (Uri uri : uris) {
                    if (result.size() >= maxCount) {
                        break;
                    }
                    String path = PhotoUtil.getInstance().getPath(getApplicationContext(), uri);
                    if (path != null) {
                        result.add(path);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.size() > selected.size()) {
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra(PhotoUtil.EXTRA_RESULT, result);
                            setResult(RESULT_OK, intent);
                        } else {
                            setResult(RESULT_CANCELED);
                        }
                        finish();
                    }
                });
            }
        }).start();
    }
}

package com.bratavik.company.service.libraries.http.util.camer;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picking, taking and cropping photos. Screens start the intents it builds for a result: the
 * picker answers with the chosen files' paths in the "select_result" string list, the camera
 * writes into the file given to takePhoto. Files are shared with other apps through the app's
 * FileProvider ("<package>.fileprovider") from Android 7 on.
 */
public class PhotoUtil {

    /**
     * The picker's result extra: an ArrayList of file paths.
     */
    public static final String EXTRA_RESULT = "select_result";
    /**
     * How many pictures the picker may return in all.
     */
    public static final String EXTRA_MAX_COUNT = "max_select_count";
    /**
     * Paths already chosen; they come back first in the result.
     */
    public static final String EXTRA_DEFAULT_LIST = "default_list";
    /**
     * Request code of the crop screen; its result is not read, the crop is written to the out
     * file.
     */
    public static final int REQUEST_CROP = 3087;

    private static PhotoUtil instance;

    public static synchronized PhotoUtil getInstance() {
        if (instance == null) {
            instance = new PhotoUtil();
        }
        return instance;
    }

    /**
     * An intent for the gallery picker that lets the user choose up to maxCount pictures in all,
     * counting those in selected.
     */
    public Intent choosePhoto(Activity activity, ArrayList<String> selected, int maxCount) {
        Intent intent = new Intent(activity, PhotoPickActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        if (selected != null) {
            intent.putStringArrayListExtra(EXTRA_DEFAULT_LIST, selected);
        }
        return intent;
    }

    /**
     * The file fileName in dirName (e.g. "picture/crop") under the app's own external files
     * directory, or its internal files directory when there is no external storage. The directory
     * is created; the file is not.
     */
    public File getDirectory(Context context, String dirName, String fileName) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /**
     * An intent for the camera app that saves the photo into file.
     */
    public Intent takePhoto(Context context, File file) {
        Uri uri = getUri(context, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The ClipData carries the write grant for the output Uri on older systems too.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setClipData(ClipData.newRawUri("", uri));
        return intent;
    }

    /**
     * Opens the system crop screen on the picture in file and has it write the crop into outFile,
     * under REQUEST_CROP. Where no app crops, outFile gets the whole picture.
     */
    public void cropPicture(Activity activity, File file, File outFile) {
        Uri inUri = getUri(activity, file);
        Uri outUri = getUri(activity, outFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ClipData clipData = ClipData.newRawUri("", inUri);
        clipData.addItem(new ClipData.Item(outUri));
        intent.setClipData(clipData);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } else {
            try {
                copy(new FileInputStream(file), outFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A file path for a picked picture: the path itself for a file Uri; for a content Uri the
     * picture is copied into "picture/select" and that copy's path returned. Null when it cannot
     * be read.
     */
    public String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        if (TextUtils.isEmpty(extension)) {
            extension = "jpg";
        }
        File file = getDirectory(context, "picture/select", System.currentTimeMillis() + "_"
                + Math.abs(uri.hashCode()) + "." + extension);
        try {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            copy(in, file);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }

    /**
     * A Uri other apps can open: a FileProvider Uri from Android 7 on, a file Uri before.
     */
    private Uri getUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    private void copy(InputStream in, File outFile) throws Exception {
        OutputStream out = new FileOutputStream(outFile);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            in.close();
            out.close();
        }
    }
}

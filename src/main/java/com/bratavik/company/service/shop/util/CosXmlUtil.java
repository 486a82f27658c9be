/*
 * Uploads a picture or video for the screens that attach media (shop logo, product pictures and
 * video, refund proofs, qualification photos). It stands where the Tencent COS upload was: the
 * file's bytes are posted to <host>/upload/<name> on the backend host set by the system property
 * shop.backend.host (the backend stand-in), whose answer wrapper carries the URL the file is
 * served under. Like a COS object address, the URL is handed back without "http://" (callers add
 * it), and, as with the COS SDK, the listener is called on the upload's worker thread: callers
 * post to their handlers or run on the UI thread.
 */
package com.bratavik.company.service.shop.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bratavik.company.service.libraries.http.bean.ProductImageInfo;
import com.bratavik.company.service.libraries.http.listener.OnUploadPicListener;
import com.bratavik.company.service.libraries.http.util.OkHttpManager;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片、视频上传
 */
public class CosXmlUtil {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static OkHttpClient client;

    public CosXmlUtil(Context context) {
    }

    /**
     * 上传图片
     * @param path 本地文件路径
     * @param listener 上传结果，在上传线程回调
     */
    public void uploadPic(String path, final OnUploadPicListener listener) {
        final String host = System.getProperty(OkHttpManager.HOST_PROPERTY);
        if (TextUtils.isEmpty(host)) {
            fail(listener, "未设置上传地址");
            return;
        }
        File file = new File(path == null ? "" : path);
        String name;
        try {
            name = URLEncoder.encode(System.currentTimeMillis() + "_" + file.getName(), "UTF-8");
        } catch (IOException e) {
            name = String.valueOf(System.currentTimeMillis());
        }
        Request request;
        try {
            request = new Request.Builder()
                    .url(host + "/upload/" + name)
                    .post(RequestBody.create(OCTET_STREAM, file))
                    .build();
        } catch (RuntimeException e) {
            fail(listener, "上传失败");
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onFail("上传失败");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                response.close();
                String url = null;
                String message = "上传失败";
                try {
                    JsonObject wrapper = new Gson().fromJson(body, JsonObject.class);
                    if (response.isSuccessful() && wrapper != null) {
                        int status = wrapper.has("status") ? wrapper.get("status").getAsInt() : OkHttpManager.STATUS_SUCCESS;
                        if (status == OkHttpManager.STATUS_SUCCESS && wrapper.has("data") && !wrapper.get("data").isJsonNull()) {
                            url = wrapper.get("data").getAsString();
                        } else if (wrapper.has("message") && !wrapper.get("message").isJsonNull()) {
                            message = wrapper.get("message").getAsString();
                        }
                    }
                } catch (RuntimeException e) {
                    url = null;
                }
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(url)) {
                    listener.onFail(message);
                } else {
                    listener.onSuccess(url.replaceFirst("^https?://", ""));
                }
            }
        });
    }

    /**
     * 上传商品图片或视频
     */
    public void uploadFile(ProductImageInfo productImageInfo, OnUploadPicListener listener) {
        uploadPic(productImageInfo.getFilePath(), listener);
    }

    /**
     * Reports a failure found before the upload starts on a worker thread, like the upload's own
     * results.
     */
    private void fail(final OnUploadPicListener listener, final String message) {
        if (listener == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onFail(message);
            }
        }, "CosXmlUtil").start();
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            // No idle connection is kept: one whose file could not be read still holds the answer
            // to that half-sent upload, which the next upload would read as its own.
            client = new OkHttpClient.Builder().connectionPool(new ConnectionPool(0, 1, TimeUnit.SECONDS)).build();
        }
        return client;
    }
}

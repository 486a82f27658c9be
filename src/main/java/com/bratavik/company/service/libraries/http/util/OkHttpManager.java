package com.bratavik.company.service.libraries.http.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求管理。Every callback is delivered on the main thread; a null callback is allowed (the
 * request is still sent). Each HTTP response is first handed to onResponse(Response), then the
 * result to onSuccess / onError. Each request is tagged with its URL for {@link #cancelTag(Object)}.
 * <p>
 * postRequest reads the backend's response wrapper:
 * <pre>{"status":0,"message":"","data":...}</pre>
 * status 0 is success: data is parsed by Gson to the callback's type argument (a bean, a
 * List&lt;bean&gt;, ...); a String callback gets the value of a JSON string, or the raw JSON text
 * of any other data; absent or null data gives null. Any other status (e.g. 8 token no longer
 * valid, 6 WeChat account not bound) calls onError(call, status, exception with the message),
 * then onError(status, message). An HTTP status other than 2xx calls both onError with that code,
 * an unreadable answer both onError with {@link #PARSE_ERROR}, a transport failure onFailure.
 * <p>
 * getRequest and requestWXAccessToken read a plain JSON answer (WeChat's API): the whole body is
 * parsed to the callback's type, and a non-zero "errcode" calls onError with it and "errmsg".
 * <p>
 * When the host setting {@link #HOST_PROPERTY} (the system property HttpUrlConfig takes its host
 * from) is set, requests to WeChat's API host go to that host instead, with the same path and
 * query, so the backend stand-in answers the WeChat sign-in too.
 */
public class OkHttpManager {

    /**
     * System property naming the backend host, e.g. http://127.0.0.1:8080
     */
    public static final String HOST_PROPERTY = "shop.backend.host";
    /**
     * Status of a successful answer in the response wrapper
     */
    public static final int STATUS_SUCCESS = 0;
    /**
     * Error code passed to onError for an answer that can't be read
     */
    public static final int PARSE_ERROR = -1;

    private static final String WX_API_HOST = "https://api.weixin.qq.com";

    private static OkHttpManager instance;

    private final OkHttpClient mClient;
    private final Gson mGson;

    private OkHttpManager() {
        mClient = new OkHttpClient();
        mGson = new Gson();
    }

    public static synchronized OkHttpManager getInstance() {
        if (instance == null) {
            instance = new OkHttpManager();
        }
        return instance;
    }

    /**
     * 表单 POST（字段如 requestData），按响应包装解析
     */
    public <T> void postRequest(String url, final BaseCallBack<T> callBack, Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = buildRequest(url, builder.build(), callBack);
        if (request == null) {
            return;
        }
        mClient.newCall(request).enqueue(new JsonCallback<T>(callBack) {
            @Override
            void onJson(Call call, Response response, JsonElement element) {
                if (element == null) {
                    deliverError(call, PARSE_ERROR, "空响应", callBack);
                    return;
                }
                if (!element.isJsonObject()) {
                    deliverError(call, PARSE_ERROR, "无法解析的响应", callBack);
                    return;
                }
                JsonObject wrapper = element.getAsJsonObject();
                int status = STATUS_SUCCESS;
                String message = "";
                try {
                    if (wrapper.has("status") && !wrapper.get("status").isJsonNull()) {
                        status = wrapper.get("status").getAsInt();
                    }
                    if (wrapper.has("message") && !wrapper.get("message").isJsonNull()) {
                        message = wrapper.get("message").getAsString();
                    }
                } catch (RuntimeException e) {
                    deliverError(call, PARSE_ERROR, "无法解析的响应", callBack);
                    return;
                }
                if (status != STATUS_SUCCESS) {
                    deliverError(call, status, message, callBack);
                    return;
                }
                deliverData(call, response, wrapper.get("data"), callBack);
            }
        });
    }

    /**
     * GET，整个响应体按回调类型解析
     */
    public <T> void getRequest(String url, BaseCallBack<T> callBack) {
        plainGet(url, callBack);
    }

    /**
     * 用微信授权 code 换取 access_token，整个响应体按回调类型解析
     */
    public <T> void requestWXAccessToken(String url, BaseCallBack<T> callBack) {
        plainGet(url, callBack);
    }

    /**
     * 下载文件到 filePath（父目录不存在时创建），进度以百分比回调 inProgress，完成后 onSuccess 给出该路径
     */
    public void asynDownloadFile(String url, final String filePath, final BaseCallBack<String> callBack) {
        Request request = buildRequest(url, null, callBack);
        if (request == null) {
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(call, e, callBack);
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                deliverResponse(call, response, callBack);
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(call, response.code(), "HTTP " + response.code(), callBack);
                    return;
                }
                ResponseBody body = response.body();
                final long total = body == null ? -1 : body.contentLength();
                File file = new File(filePath);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                InputStream in = null;
                OutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    if (body != null) {
                        in = body.byteStream();
                        byte[] buffer = new byte[8192];
                        long sum = 0;
                        int lastProgress = -1;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            sum += len;
                            if (total > 0) {
                                int progress = (int) (sum * 100 / total);
                                if (progress != lastProgress && progress < 100) {
                                    lastProgress = progress;
                                    deliverProgress(progress, total, callBack);
                                }
                            }
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    deliverFailure(call, e, callBack);
                    return;
                } finally {
                    close(in);
                    close(out);
                    response.close();
                }
                deliverProgress(100, total, callBack);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onSuccess(call, response, filePath);
                        }
                    }
                });
            }
        });
    }

    /**
     * 取消带该 tag（请求的 url）的请求；已取消的请求不再回调
     */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private <T> void plainGet(String url, final BaseCallBack<T> callBack) {
        Request request = buildRequest(url, null, callBack);
        if (request == null) {
            return;
        }
        mClient.newCall(request).enqueue(new JsonCallback<T>(callBack) {
            @Override
            void onJson(Call call, Response response, JsonElement element) {
                if (element != null && element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    try {
                        if (object.has("errcode") && object.get("errcode").getAsInt() != 0) {
                            String message = object.has("errmsg") ? object.get("errmsg").getAsString() : "";
                            deliverError(call, object.get("errcode").getAsInt(), message, callBack);
                            return;
                        }
                    } catch (RuntimeException e) {
                        deliverError(call, PARSE_ERROR, "无法解析的响应", callBack);
                        return;
                    }
                }
                deliverData(call, response, element, callBack);
            }
        });
    }

    /**
     * The steps postRequest and plainGet share: a transport failure goes to onFailure; an answer is
     * read, handed to onResponse, an HTTP status other than 2xx goes to onError with that code, and
     * a body that is not JSON to onError with {@link #PARSE_ERROR}; the rest reaches onJson with the
     * parsed body (null for an empty one).
     */
    private abstract class JsonCallback<T> implements Callback {

        final BaseCallBack<T> callBack;

        JsonCallback(BaseCallBack<T> callBack) {
            this.callBack = callBack;
        }

        abstract void onJson(Call call, Response response, JsonElement element);

        @Override
        public void onFailure(Call call, IOException e) {
            deliverFailure(call, e, callBack);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String body;
            try {
                body = readBody(response);
            } catch (IOException e) {
                deliverFailure(call, e, callBack);
                return;
            }
            deliverResponse(call, response, callBack);
            if (!response.isSuccessful()) {
                deliverError(call, response.code(), "HTTP " + response.code(), callBack);
                return;
            }
            JsonElement element;
            try {
                element = mGson.fromJson(body, JsonElement.class);
            } catch (RuntimeException e) {
                deliverError(call, PARSE_ERROR, "无法解析的响应", callBack);
                return;
            }
            onJson(call, response, element);
        }
    }

    /**
     * The request for url (a POST of body, a GET without; WeChat's API host redirected when the host setting is set), tagged
     * with url and handed to OnRequestBefore; null after reporting onFailure when url can't be
     * used.
     */
    private Request buildRequest(String url, RequestBody body, BaseCallBack<?> callBack) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(redirect(url)).tag(url);
            if (body != null) {
                builder.post(body);
            }
            request = builder.build();
        } catch (RuntimeException e) {
            deliverFailure(null, new IOException("bad url: " + url, e), callBack);
            return null;
        }
        if (callBack != null) {
            callBack.OnRequestBefore(request);
        }
        return request;
    }

    private static String redirect(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        if (url != null && !TextUtils.isEmpty(host) && url.startsWith(WX_API_HOST)) {
            return host + url.substring(WX_API_HOST.length());
        }
        return url;
    }

    private static String readBody(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return "";
        }
        try {
            return body.string();
        } finally {
            body.close();
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void deliverData(final Call call, final Response response, JsonElement data, final BaseCallBack<T> callBack) {
        if (callBack == null) {
            return;
        }
        final T result;
        try {
            result = (T) parse(data, callBack.getType());
        } catch (RuntimeException e) {
            deliverError(call, PARSE_ERROR, "无法解析的数据", callBack);
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(call, response, result);
            }
        });
    }

    private Object parse(JsonElement data, Type type) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (type == String.class) {
            if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
                return data.getAsString();
            }
            return data.toString();
        }
        return mGson.fromJson(data, type);
    }

    private void deliverResponse(final Call call, final Response response, final BaseCallBack<?> callBack) {
        if (callBack == null || call.isCanceled()) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onResponse(response);
            }
        });
    }

    private void deliverError(final Call call, final int code, final String message, final BaseCallBack<?> callBack) {
        if (callBack == null || (call != null && call.isCanceled())) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(call, code, new Exception(message));
                callBack.onError(code, message);
            }
        });
    }

    private void deliverFailure(final Call call, final IOException e, final BaseCallBack<?> callBack) {
        if (callBack == null || (call != null && call.isCanceled())) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(call, e);
            }
        });
    }

    private void deliverProgress(final int progress, final long total, final BaseCallBack<?> callBack) {
        if (callBack == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.inProgress(progress, total, 0);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}

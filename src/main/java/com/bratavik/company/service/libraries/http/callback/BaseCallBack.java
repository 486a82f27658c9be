package com.bratavik.company.service.libraries.http.callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求回调，由 OkHttpManager 在主线程调用（OnRequestBefore 除外：在发起请求的线程）。
 * The type argument of the (anonymous) subclass, e.g. {@code new BaseCallBack<List<MessageInfo>>() {}},
 * is captured at construction and is the type the response data is parsed to; a raw
 * {@code new BaseCallBack() {}} gets plain Object data.
 */
public abstract class BaseCallBack<T> {

    private final Type mType;

    public BaseCallBack() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        } else {
            mType = Object.class;
        }
    }

    /**
     * The type the response data is parsed to.
     */
    public Type getType() {
        return mType;
    }

    /**
     * 请求成功，result 为解析后的数据（无数据时为 null）
     */
    public abstract void onSuccess(Call call, Response response, T result);

    /**
     * 服务端返回非成功状态，code 为该状态（或 HTTP 状态码）
     */
    public abstract void onError(Call call, int code, Exception e);

    /**
     * 网络连接失败
     */
    public abstract void onFailure(Call call, IOException e);

    /**
     * 服务端返回非成功状态时的提示信息，紧随 onError(Call, int, Exception) 之后调用
     */
    public void onError(int code, String msg) {
    }

    /**
     * 请求发出之前调用（在发起请求的线程）
     */
    public void OnRequestBefore(Request request) {
    }

    /**
     * 收到 HTTP 响应，在结果（onSuccess / onError）之前调用
     */
    public void onResponse(Response response) {
    }

    /**
     * 下载进度
     * @param progress 百分比 0-100
     * @param total 总字节数（未知时为 -1）
     * @param id 请求 id
     */
    public void inProgress(int progress, long total, int id) {
    }
}

/*
 * Base for the HTTP models. Subclasses supply the body type T and the URL; this class wraps the
 * body in a RequestParam envelope with a header, a computed sign and paging values. The envelope
 * is serialized with Gson under the single form key requestData and posted through the
 * OkHttpManager singleton. A call flows fetch, then setUrl, then transRequestData, then request.
 * mUrl and mCallBack are instance fields read at send time, so setCallBack must run before fetch.
 */
package com.bratavik.company.service.libraries.http.model;

import com.google.gson.Gson;
import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.base.RequestHeader;
import com.bratavik.company.service.libraries.http.bean.base.RequestParam;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.util.OkHttpManager;

import java.util.HashMap;
import java.util.Map;

public abstract class SLBaseModel <T extends RequestData, I> {
    /**
     * Rewritten by the subclass's setUrl on every fetch and read back through getUrl. It is
     * public, so other code can change it too.
     */
    public String mUrl;
    /**
     * Stays null until setCallBack is called; request passes whatever is stored at that moment.
     */
    private BaseCallBack<I> mCallBack;
    /**
     * 获取请求对象
     * @return
     */
    public abstract T getRequestData();

    /**
     * 设置请求 url
     * @param token
     */
    public abstract void setUrl(String token);

    /**
     * 拼装数据并发送请求
     * @param data 请求数据体
     */
    public void fetch(T data) {
        setUrl("");
        // Requests without paging send offset 0 and page size 0.
        transRequestData(data, 0, 0);
    }

    /**
     * 拼装数据并发送请求
     * @param data 请求数据
     * @param token 需要的token
     */
    public void fetch(T data, String token) {
        setUrl(token);
        transRequestData(data, 0, 0);
    }

    /**
     * 拼装数据并发送请求
     * @param data 请求数据
     * @param token 需要的 token
     * @param offset 请求页码
     * @param pageSize 单页的数目
     */
    public void fetch(T data, String token, int offset, int pageSize) {
        setUrl(token);
        // offset and pageSize are copied into the envelope unchanged, with no range check.
        transRequestData(data, offset, pageSize);
    }

    /**
     * 设置回调
     * @param callBack 回调
     */
    public void setCallBack(BaseCallBack<I> callBack) {
        mCallBack = callBack;
    }

    /**
     * 拼装请求数据
     * @param data 数据体
     * @param offset 页数
     * @param pageSize 每页条数
     */
    public void transRequestData(T data, int offset, int pageSize) {
        // A null body still produces a full envelope with a header and sign; only the data field
        // differs, holding a string instead of T.
        if (data == null) {
            RequestParam<String> requestParam = new RequestParam<>();
            RequestHeader requestHeader = new RequestHeader();

            requestParam.setHeader(requestHeader);
            // calcSign runs before data, offset and page size are set, so reordering these lines
            // changes what is present when the sign is computed.
            requestParam.calcSign();//计算sign并设置
            requestParam.setData("");
            requestParam.setOffset(offset);
            requestParam.setPageSize(pageSize);
            Map<String, String> params = new HashMap<>();
            // The whole envelope becomes one JSON string under the key requestData, and a new Gson
            // is created for each request.
            params.put("requestData", new Gson().toJson(requestParam));

            request(params);
        } else {
            RequestParam<T> requestParam = new RequestParam<>();
            RequestHeader requestHeader = new RequestHeader();

            requestParam.setHeader(requestHeader);
            requestParam.calcSign();//计算sign并设置
            requestParam.setData(data);
            requestParam.setOffset(offset);
            requestParam.setPageSize(pageSize);
            Map<String, String> params = new HashMap<>();
            params.put("requestData", new Gson().toJson(requestParam));

            request(params);
        }
    }

    /**
     * 请求
     * @param params 参数
     */
    public void request(Map<String, String> params) {
        // The URL comes from getUrl, which subclasses can override, rather than from mUrl
        // directly.
        OkHttpManager.getInstance().postRequest(getUrl(),mCallBack, params);
    }

    /**
     * 取消请求
     */
    public void cancelRequest()  {
        OkHttpManager.getInstance().cancelTag("");
    }

    protected String getUrl() {
        return mUrl;
    }
}

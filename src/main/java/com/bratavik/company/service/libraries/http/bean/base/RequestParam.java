/*
 * Wraps any request body in one envelope: a header that carries the signature, the typed data, and
 * the paging fields offset and pageSize. Set the header first, then call calcSign once its
 * timestamp and version are final, because a later change to either leaves a stale sign.
 */
package com.bratavik.company.service.libraries.http.bean.base;

import com.bratavik.company.service.libraries.http.util.MD5Util;

import java.io.Serializable;

/**
 * 请求包装：请求头、数据体和分页。Posted as JSON in the form field requestData, e.g.
 * {"header":{"timestamp":"1700000000000","ver":"1.0","sign":"..."},"data":{...},"offset":1,"pageSize":10}.
 */
public class RequestParam<T> implements Serializable {

    private RequestHeader header;
    private T data;
    private int offset;
    private int pageSize;

    /**
     * 计算签名并写入请求头：MD5("timestamp:&lt;timestamp&gt;,ver:&lt;ver&gt;,YOUR_SIGN_SALT") 小写，
     * the same the share code check in ClipboardUtil verifies. Does nothing without a header.
     */
    public void calcSign() {
        // With no header, no sign is written and no error is raised.
        if (header == null) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // For timestamp 1700000000000 and ver 1.0 this builds
        // timestamp:1700000000000,ver:1.0,YOUR_SIGN_SALT, and the MD5 of that string is
        // lower-cased before it is stored.
        stringBuffer.append("timestamp").append(":").append(header.getTimestamp()).append(",")
                .append("ver").append(":").append(header.getVer()).append(",")
                .append("YOUR_SIGN_SALT");
        header.setSign(MD5Util.MD5(stringBuffer.toString()).toLowerCase());
    }

    public RequestHeader getHeader() {
        return header;
    }

    public void setHeader(RequestHeader header) {
        this.header = header;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

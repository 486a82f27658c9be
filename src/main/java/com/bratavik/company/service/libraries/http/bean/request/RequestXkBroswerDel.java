/*
 * Browse record delete body whose single field, content, is a string set only through its setter.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 星空浏览记录删除请求
 */
public class RequestXkBroswerDel extends RequestData {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}

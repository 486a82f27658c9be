/*
 * Sends attribute changes in one request: integer ids in the delete list, attribute values as
 * strings, and a source string.
 */
package com.bratavik.company.service.libraries.http.bean.request.specification;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 规格属性更新请求
 */
public class RequestAttributeUpdate extends RequestData {
    /**
     * Both list setters store the caller's list reference rather than a copy.
     */
    private List<Integer> attrIdDelList;
    private List<String> attrValueList;
    private String source;

    public void setAttrIdDelList(List<Integer> attrIdDelList) {
        this.attrIdDelList = attrIdDelList;
    }

    public void setAttrValueList(List<String> attrValueList) {
        this.attrValueList = attrValueList;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

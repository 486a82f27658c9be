/*
 * Groups two lists of AttributeInfo, one for each attribute kind, in a mutable bean that extends
 * ResponseData.
 */
package com.bratavik.company.service.libraries.http.bean.response.attribute;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class AttributeListInfo extends ResponseData {
    /**
     * 属性：分类
     */
    private List<AttributeInfo> xAttrList;

    /**
     * 属性：规格
     */
    private List<AttributeInfo> zAttrList;


    /**
     * The accessor names keep the lower-case letter after get and set, so they match the field
     * names xAttrList and zAttrList.
     */
    public List<AttributeInfo> getxAttrList() {
        return xAttrList;
    }

    public void setxAttrList(List<AttributeInfo> xAttrList) {
        this.xAttrList = xAttrList;
    }

    public List<AttributeInfo> getzAttrList() {
        return zAttrList;
    }

    public void setzAttrList(List<AttributeInfo> zAttrList) {
        this.zAttrList = zAttrList;
    }
}

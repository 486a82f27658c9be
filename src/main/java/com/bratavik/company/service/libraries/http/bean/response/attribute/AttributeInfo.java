/*
 * A product attribute with an id and a name, plus its values in two forms: plain strings in
 * attrValueList and AttributeValueInfo objects in attributeValue.
 */
package com.bratavik.company.service.libraries.http.bean.response.attribute;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * 商品属性
 */
public class AttributeInfo extends ResponseData {
    /**
     * attrId has no setter, while the name and both value lists can be replaced after the object
     * is built.
     */
    private int attrId;
    private String attrName;
    private List<String> attrValueList;
    private List<AttributeValueInfo> attributeValue;

    public int getAttrId() {
        return attrId;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    /**
     * The getters return the stored lists themselves, so editing a returned list changes this
     * attribute.
     */
    public List<String> getAttrValueList() {
        return attrValueList;
    }

    public void setAttrValueList(List<String> attrValueList) {
        this.attrValueList = attrValueList;
    }

    public List<AttributeValueInfo> getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(List<AttributeValueInfo> attributeValue) {
        this.attributeValue = attributeValue;
    }
}

/*
 * One value of a product attribute, holding only its name, which can be read and replaced;
 * AttributeInfo keeps lists of these.
 */
package com.bratavik.company.service.libraries.http.bean.response.attribute;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 商品属性值
 */
public class AttributeValueInfo extends ResponseData {
    private String valueName;

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }
}

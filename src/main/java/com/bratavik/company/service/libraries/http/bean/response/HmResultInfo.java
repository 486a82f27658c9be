/*
 * Holds one name query result item: the name, a sameRates String, a descBean of type HmDescInfo
 * and a list of HmNameInfo fragments that carry their own highlight flags. Every accessor stores
 * or returns its value directly.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * 名称查询结果项
 */
public class HmResultInfo extends ResponseData {
    private String name;
    private String sameRates;
    private HmDescInfo descBean;
    /**
     * Returned by reference and not copied. Nothing here checks that the fragments join up to
     * equal name.
     */
    private List<HmNameInfo> nameList;

    public String getSameRates() {
        return sameRates;
    }

    public void setSameRates(String sameRates) {
        this.sameRates = sameRates;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HmDescInfo getDescBean() {
        return descBean;
    }

    public void setDescBean(HmDescInfo descBean) {
        this.descBean = descBean;
    }

    public List<HmNameInfo> getNameList() {
        return nameList;
    }

    public void setNameList(List<HmNameInfo> nameList) {
        this.nameList = nameList;
    }
}

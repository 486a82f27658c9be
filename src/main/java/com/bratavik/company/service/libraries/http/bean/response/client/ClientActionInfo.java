/*
 * Holds one record made of an int customer id, four strings and a list of strings, kept in plain
 * fields behind getter and setter pairs with no checks or logic. ClientHomeInfo keeps a list of
 * these in dys, and ClientListInfo keeps one in customerInfos.
 */
package com.bratavik.company.service.libraries.http.bean.response.client;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class ClientActionInfo extends ResponseData {
    /**
     * A primitive int, so an instance whose setter was never called reads 0 rather than null.
     */
    private int customerId;
    private String dyContent;
    private String timeDesc;
    private String mobile;
    private String headPic;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * a change made through either side shows in both; it is null until set.
     */
    private List<String> tipsList;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getDyContent() {
        return dyContent;
    }

    public void setDyContent(String dyContent) {
        this.dyContent = dyContent;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public List<String> getTipsList() {
        return tipsList;
    }

    public void setTipsList(List<String> tipsList) {
        this.tipsList = tipsList;
    }
}

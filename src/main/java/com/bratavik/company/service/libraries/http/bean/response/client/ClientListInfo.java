/*
 * Carries a list of ClientActionInfo records next to a platform id and three lists: strings in
 * tipCNs and Integer values in dyTypes and customerTypes. All are held in plain fields with
 * getters and setters and no logic.
 */
package com.bratavik.company.service.libraries.http.bean.response.client;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class ClientListInfo extends ResponseData {
    private String platformId;
    private List<String> tipCNs;
    /**
     * The elements are boxed Integer, so a list may contain null entries, and unboxing such an
     * entry to int throws NullPointerException.
     */
    private List<Integer> dyTypes;
    private List<Integer> customerTypes;
    private List<ClientActionInfo> customerInfos;

    public String getPlatformId() {
        return platformId;
    }
    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public List<ClientActionInfo> getCustomerInfos() {
        return customerInfos;
    }

    public void setCustomerInfos(List<ClientActionInfo> customerInfos) {
        this.customerInfos = customerInfos;
    }

    public List<String> getTipCNs() {
        return tipCNs;
    }

    public void setTipCNs(List<String> tipCNs) {
        this.tipCNs = tipCNs;
    }

    public List<Integer> getCustomerTypes() {
        return customerTypes;
    }

    public void setCustomerTypes(List<Integer> customerTypes) {
        this.customerTypes = customerTypes;
    }

    public List<Integer> getDyTypes() {
        return dyTypes;
    }

    public void setDyTypes(List<Integer> dyTypes) {
        this.dyTypes = dyTypes;
    }
}

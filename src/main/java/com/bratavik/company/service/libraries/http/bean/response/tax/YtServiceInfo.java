/*
 * Holds a company's tax service state: its company code, a global button switch and a list of
 * service items.
 */
package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * [ 财税服务信息 ]
 */
public class YtServiceInfo extends ResponseData {

    /**
     * 企业编码
     */
    private String companyId;

    /**
     * 0-全局按钮所有分类均不展示 1-全局按钮所有分类均展示
     */
    private int totalBtnState;

    /**
     * 0123-->代账未激活，代账已激活，未开票，代账已激活，已开票，证照已激活
     */
    private List<YtServiceItemInfo> items;


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * 0 hides the global button for every category and 1 shows it for all; an unset field reads 0
     * and so hides it.
     */
    public int getTotalBtnState() {
        return totalBtnState;
    }

    public void setTotalBtnState(int totalBtnState) {
        this.totalBtnState = totalBtnState;
    }

    /**
     * Per the field comment, item states 0 to 3 mean bookkeeping not activated, activated without
     * invoice, activated with invoice, and licences activated.
     */
    public List<YtServiceItemInfo> getItems() {
        return items;
    }

    public void setItems(List<YtServiceItemInfo> items) {
        this.items = items;
    }
}

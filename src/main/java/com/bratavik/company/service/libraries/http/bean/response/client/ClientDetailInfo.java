/*
 * Read-only customer detail. It holds an id, a name, two mobile numbers, QQ and WeChat accounts,
 * and a sex code. It also has a company name remark, a description, a remark and a list of tag
 * strings.
 */
package com.bratavik.company.service.libraries.http.bean.response.client;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * 客户详情
 */
public class ClientDetailInfo extends ResponseData {
    private String companyNameRemark;
    private String customerDesc;
    private int customerId;
    private String mobile;
    private String mobile2;
    private String name;
    private String qqAccount;
    private String remark;
    private int sex; // 0 未知 1 男 2 女
    /**
     * getTipsList returns the stored list itself, not a copy, and gives null if no list was filled
     * in, so callers should check before iterating.
     */
    private List<String> tipsList;
    private String weixinAccount;

    public String getCompanyNameRemark() {
        return companyNameRemark;
    }

    public String getCustomerDesc() {
        return customerDesc;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile2() {
        return mobile2;
    }

    public String getName() {
        return name;
    }

    public String getQqAccount() {
        return qqAccount;
    }

    public String getRemark() {
        return remark;
    }

    public int getSex() {
        return sex;
    }

    public List<String> getTipsList() {
        return tipsList;
    }

    public String getWeixinAccount() {
        return weixinAccount;
    }
}

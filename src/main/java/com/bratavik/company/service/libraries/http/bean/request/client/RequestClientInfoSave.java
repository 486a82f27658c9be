/*
 * Save body for one member's record: customerId picks the member, and the rest carry the name, two
 * phone numbers, QQ and WeChat accounts, remarks, a description, sex and a tipsList of strings.
 * Every field is write-only here.
 */
package com.bratavik.company.service.libraries.http.bean.request.client;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 保存会员信息请求
 */
public class RequestClientInfoSave extends RequestData {
    private String companyNameRemark;
    private String customerDesc;
    /**
     * A primitive int, so a missing id is 0 rather than null, unlike the Integer customerId of
     * RequestClientDetailInfo and RequestClientTagManage.
     */
    private int customerId;
    private String mobile;
    private String mobile2;
    private String name;
    private String qqAccount;
    private String remark;
    /**
     * Also a primitive int, so an unset sex is 0.
     */
    private int sex;
    private List<String> tipsList;
    private String weixinAccount;

    public void setCompanyNameRemark(String companyNameRemark) {
        this.companyNameRemark = companyNameRemark;
    }

    public void setCustomerDesc(String customerDesc) {
        this.customerDesc = customerDesc;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQqAccount(String qqAccount) {
        this.qqAccount = qqAccount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTipsList(List<String> tipsList) {
        this.tipsList = tipsList;
    }

    public void setWeixinAccount(String weixinAccount) {
        this.weixinAccount = weixinAccount;
    }
}

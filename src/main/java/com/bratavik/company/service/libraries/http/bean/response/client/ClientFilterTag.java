/*
 * Groups three condition lists, typed ClientTagType, ClientTagAction and ClientTagInfo, with a
 * platform id string, through plain accessors and no logic. Each ClientTagAction element pairs a
 * numeric dyType and a name with an Integer count and a chosen flag, so this object carries those
 * flags for the whole list.
 */
package com.bratavik.company.service.libraries.http.bean.response.client;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class ClientFilterTag extends ResponseData {
    private List<ClientTagType> customerTypeCondition;// 用户类型
    /**
     * The accessors reuse the field's spelling, Conditon, which gives the bean property name
     * customerDynamicConditon; renaming the field or either accessor alone breaks that name-based
     * pairing.
     */
    private List<ClientTagAction> customerDynamicConditon;//  对应的动作
    private List<ClientTagInfo> customerTipCondition;// 对应的标签
    private String platformId;

    public String getPlatformId() {
        return platformId;
    }
    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public List<ClientTagType> getCustomerTypeCondition() {
        return customerTypeCondition;
    }

    public void setCustomerTypeCondition(List<ClientTagType> customerTypeCondition) {
        this.customerTypeCondition = customerTypeCondition;
    }

    public List<ClientTagAction> getCustomerDynamicConditon() {
        return customerDynamicConditon;
    }

    public void setCustomerDynamicConditon(List<ClientTagAction> customerDynamicConditon) {
        this.customerDynamicConditon = customerDynamicConditon;
    }

    public List<ClientTagInfo> getCustomerTipCondition() {
        return customerTipCondition;
    }

    public void setCustomerTipCondition(List<ClientTagInfo> customerTipCondition) {
        this.customerTipCondition = customerTipCondition;
    }
}

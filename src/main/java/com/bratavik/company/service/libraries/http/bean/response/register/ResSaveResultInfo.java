/*
 * Carries seven independent boolean flags, all read and written through plain getter/setter pairs
 * with no validation or links between them. Four cover business items (registered capital, company
 * name, business scope, business address) and three cover personnel (legal representative,
 * supervisor, shareholders).
 */
package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * Every flag is a primitive boolean, so any flag that is never set reads false, and a reader
 * cannot tell an unset flag from one explicitly set to false.
 */
public class ResSaveResultInfo extends ResponseData {

    /**
     * 业务--注册资本
     */
    private boolean saveZhuceRegcapitalBoolean;
    /**
     * 业务--公司名称
     */
    private boolean saveCompanyNameBoolean;
    /**
     * 业务--经营范围
     */
    private boolean saveBusinessScopeBoolean;
    /**
     * 业务--经营地址
     */
    private boolean saveBusinessAddressBoolean;
    /**
     * 人员--法人
     */
    private boolean saveLegalBoolean;
    /**
     * 人员--监事
     */
    private boolean saveJianshiBoolean;
    /**
     * 人员--股东
     */
    private boolean saveGudongBoolean;

    /**
     * Boolean getters use the is- prefix and return the stored field directly, with no side
     * effects; the other six pairs follow the same pattern.
     */
    public boolean isSaveZhuceRegcapitalBoolean() {
        return saveZhuceRegcapitalBoolean;
    }

    public void setSaveZhuceRegcapitalBoolean(boolean saveZhuceRegcapitalBoolean) {
        this.saveZhuceRegcapitalBoolean = saveZhuceRegcapitalBoolean;
    }

    public boolean isSaveCompanyNameBoolean() {
        return saveCompanyNameBoolean;
    }

    public void setSaveCompanyNameBoolean(boolean saveCompanyNameBoolean) {
        this.saveCompanyNameBoolean = saveCompanyNameBoolean;
    }

    public boolean isSaveBusinessScopeBoolean() {
        return saveBusinessScopeBoolean;
    }

    public void setSaveBusinessScopeBoolean(boolean saveBusinessScopeBoolean) {
        this.saveBusinessScopeBoolean = saveBusinessScopeBoolean;
    }

    public boolean isSaveBusinessAddressBoolean() {
        return saveBusinessAddressBoolean;
    }

    public void setSaveBusinessAddressBoolean(boolean saveBusinessAddressBoolean) {
        this.saveBusinessAddressBoolean = saveBusinessAddressBoolean;
    }

    /**
     * The three personnel flags start here; setting one leaves every other flag unchanged.
     */
    public boolean isSaveLegalBoolean() {
        return saveLegalBoolean;
    }

    public void setSaveLegalBoolean(boolean saveLegalBoolean) {
        this.saveLegalBoolean = saveLegalBoolean;
    }

    public boolean isSaveJianshiBoolean() {
        return saveJianshiBoolean;
    }

    public void setSaveJianshiBoolean(boolean saveJianshiBoolean) {
        this.saveJianshiBoolean = saveJianshiBoolean;
    }

    public boolean isSaveGudongBoolean() {
        return saveGudongBoolean;
    }

    public void setSaveGudongBoolean(boolean saveGudongBoolean) {
        this.saveGudongBoolean = saveGudongBoolean;
    }
}

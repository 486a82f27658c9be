/*
 * Holds contact details: an int showPhone setting plus lists of phone and mail Strings, each
 * stored and returned as given.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * 许可号码信息
 */
public class XkNumberInfo extends ResponseData {
    /**
     * An int rather than a boolean. It reads 0 until set, and this class does not define which
     * values allow the phones to be shown.
     */
    private int showPhone;
    /**
     * This list and contactMailList are separate, so their lengths need not match linkNumber or
     * the other counts in XkCompanyDetailInfo.
     */
    private List<String> contactPhoneList;
    private List<String> contactMailList;

    public List<String> getContactPhoneList() {
        return contactPhoneList;
    }

    public void setContactPhoneList(List<String> contactPhoneList) {
        this.contactPhoneList = contactPhoneList;
    }

    public int getShowPhone() {
        return showPhone;
    }

    public void setShowPhone(int showPhone) {
        this.showPhone = showPhone;
    }

    public List<String> getContactMailList() {
        return contactMailList;
    }

    public void setContactMailList(List<String> contactMailList) {
        this.contactMailList = contactMailList;
    }
}

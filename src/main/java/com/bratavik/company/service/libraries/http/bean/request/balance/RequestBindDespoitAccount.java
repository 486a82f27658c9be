/*
 * Holds an int accountType and a String aliLoginStr alongside what RequestData provides, each read
 * and written through plain accessors with no checks.
 */
package com.bratavik.company.service.libraries.http.bean.request.balance;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestBindDespoitAccount extends RequestData {
    /**
     * Defaults to 0 until set, while aliLoginStr stays null.
     */
    private int accountType;
    private String aliLoginStr;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getAliLoginStr() {
        return aliLoginStr;
    }

    public void setAliLoginStr(String aliLoginStr) {
        this.aliLoginStr = aliLoginStr;
    }
}

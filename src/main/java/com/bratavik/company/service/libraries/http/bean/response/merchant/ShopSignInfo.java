/*
 * Carries a shop's signing details as a plain bean: a status code, a level, a start and end value
 * held as longs, a package name and an upgrade code, each read and written through a matching
 * getter and setter pair.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class ShopSignInfo extends ResponseData {
    // 是否签约状态 1 可签约  2 不可签约
    private int signStatus;
    // 签约等级
    private int level;
    // 签约开始日期
    private long signStartDate;
    // 签约结束日期
    private long signEndDate;
    // 签约套餐名称
    private String comboName;
    // 升级状态 = 1 升级签约   2 正常
    private int signUpgradeStatus;

    /**
     * Returns the raw status code with no mapping; since the field is a primitive int, an unset
     * value reads as 0, which is neither of the two codes listed on the field.
     */
    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Start and end are stored as bare longs with no unit or ordering check, so an end earlier
     * than the start is kept as given.
     */
    public long getSignStartDate() {
        return signStartDate;
    }

    public void setSignStartDate(long signStartDate) {
        this.signStartDate = signStartDate;
    }

    public long getSignEndDate() {
        return signEndDate;
    }

    public void setSignEndDate(long signEndDate) {
        this.signEndDate = signEndDate;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public int getSignUpgradeStatus() {
        return signUpgradeStatus;
    }

    public void setSignUpgradeStatus(int signUpgradeStatus) {
        this.signUpgradeStatus = signUpgradeStatus;
    }
}

/*
 * Reports an enrollment state code together with an error description, through plain accessors.
 */
package com.bratavik.company.service.libraries.http.bean.response.earlybird;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 查询入团状态
 */
public class EarlyBirdStateInfo extends ResponseData {

    //-1入学考试 0未入学 1试用期 2已转正 3已离职
    private int enterState;
    //错误提示
    private String errorDesc;

    /**
     * An unset state reads 0, which the codes map to not enrolled, not to -1.
     */
    public int getEnterState() {
        return enterState;
    }

    public void setEnterState(int enterState) {
        this.enterState = enterState;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }
}

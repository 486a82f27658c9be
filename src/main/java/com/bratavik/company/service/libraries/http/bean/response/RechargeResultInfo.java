/*
 * Carries a recharge outcome as an int state and a text description, each read and written
 * directly.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 充值结果
 */
public class RechargeResultInfo extends ResponseData {
    /**
     * Reads 0 when unset. This class defines no named values for the state.
     */
    private int resultState;
    private String resultDesc;

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public int getResultState() {
        return resultState;
    }

    public void setResultState(int resultState) {
        this.resultState = resultState;
    }
}

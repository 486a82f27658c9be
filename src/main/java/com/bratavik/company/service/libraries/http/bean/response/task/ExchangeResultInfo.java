/*
 * Holds the outcome of a conversion as a boolean flag plus a text description, each stored and
 * returned unchanged.
 */
package com.bratavik.company.service.libraries.http.bean.response.task;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class ExchangeResultInfo extends ResponseData {

    /**
     * 转换结果
     */
    private boolean convertResult;

    /**
     * 转换结果描述
     */
    private String convertResultDesc;

    public String getConvertResultDesc() {
        return convertResultDesc;
    }

    public void setConvertResultDesc(String convertResultDesc) {
        this.convertResultDesc = convertResultDesc;
    }

    /**
     * The flag is a primitive boolean, so an instance whose flag was never set reports false.
     */
    public boolean isConvertResult() {
        return convertResult;
    }

    public void setConvertResult(boolean convertResult) {
        this.convertResult = convertResult;
    }
}

/*
 * Change application body carrying cBiangeng and cName, set only through setters; either one stays
 * null if its setter is never called.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 变更申请请求
 */
public class RequestChange extends RequestData {
    private String cBiangeng;
    private String cName;

    public void setcBiangeng(String cBiangeng) {
        this.cBiangeng = cBiangeng;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }
}

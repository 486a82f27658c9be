/*
 * Holds the courier companies matched to a tracking number as a list of ExpressInfo, which is null
 * when unset.
 */
package com.bratavik.company.service.libraries.http.bean.response.express;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * 按单号识别的快递公司
 */
public class ExpressByCode extends ResponseData {
    private List<ExpressInfo> kds;

    public List<ExpressInfo> getKds() {
        return kds;
    }
}

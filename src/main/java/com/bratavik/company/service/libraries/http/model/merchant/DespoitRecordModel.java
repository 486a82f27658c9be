/*
 * Loads the merchant's list of records and delivers them as a List of CashDespoitRecordInfo to the
 * callback. getDespoitRecordList registers the callback, then passes an empty RequestData and the
 * token to fetch.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.merchant.CashDespoitRecordInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * desc   : 商家端 - 账户管理 - 提现记录
 */
public class DespoitRecordModel extends SLBaseModel<RequestData, List<CashDespoitRecordInfo>> {

    @Override
    public RequestData getRequestData() {
        // Returns null; getDespoitRecordList builds its own RequestData instead of calling this.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DESPOIT_RECORD_LIST + accessToken;
    }

    public void getDespoitRecordList(String token, BaseCallBack<List<CashDespoitRecordInfo>> callBack) {
        setCallBack(callBack);
        // The request has no filter or paging fields, so the token passed to fetch is the only
        // input.
        fetch(new RequestData(), token);
    }
}

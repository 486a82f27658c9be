/*
 * Loads the details of a single record, selected by numeric id, and delivers a
 * CashDespoitRecordInfo to the callback. getDespoitDetail takes a fresh request from
 * getRequestData, sets the id, registers the callback and then calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestDespoitDetail;
import com.bratavik.company.service.libraries.http.bean.response.merchant.CashDespoitRecordInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * desc   : 商家端 - 账户管理 - 提现记录详情
 */
public class DespoitRecordDetailModel extends SLBaseModel<RequestDespoitDetail, CashDespoitRecordInfo> {

    @Override
    public RequestDespoitDetail getRequestData() {
        return new RequestDespoitDetail();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DESPOIT_RECORD_DETAIL + accessToken;
    }

    /**
     * id is sent unchecked, so zero or a negative id reaches the server as is.
     */
    public void getDespoitDetail(String token, int id, BaseCallBack<CashDespoitRecordInfo> callBack) {
        RequestDespoitDetail request = getRequestData();
        request.setId(id);
        setCallBack(callBack);
        fetch(request, token);
    }
}

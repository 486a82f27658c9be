/*
 * Fetches one page of the user's records and delivers them as a List of DespoitRecordInfo through
 * the callback. getDespoitRecord sends an empty body and passes the offset and page size to the
 * four-argument form of fetch. setUrl appends the user token to a fixed URL.
 */
package com.bratavik.company.service.libraries.http.model.balance;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitRecordInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class DespoitRecordModel extends SLBaseModel<RequestData, List<DespoitRecordInfo>> {
    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    /**
     * 提现记录
     *
     * @param userToken token
     */
    @Override
    public void setUrl(String userToken) {
        mUrl = HttpUrlConfig.URL_DESPOIT_RECORD + userToken;
    }

    public void getDespoitRecord(String userToken, int offset, int pageSize,
                                 BaseCallBack<List<DespoitRecordInfo>> callBack) {
        setCallBack(callBack);
        // Offset and page size go to the base unchanged; no bounds check happens here, so zero or
        // negative values pass through as given.
        fetch(getRequestData(), userToken, offset, pageSize);
    }
}

/*
 * Fetches a List of AqOrderDetailInfo. getAqOrderList writes companyId and orderGroupType onto a
 * RequestAqOrderList that is built once and reused. It then sets the callback and calls the
 * four-argument fetch, which also takes pageIndex and pageSize. setUrl appends a token to
 * URL_AQ_ORDER_LIST.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqOrderList;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqOrderDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class AqOrderListModel extends SLBaseModel<RequestAqOrderList, List<AqOrderDetailInfo>> {


    private RequestAqOrderList requestAqOrderList;

    @Override
    public RequestAqOrderList getRequestData() {
        if (requestAqOrderList == null) {
            requestAqOrderList = new RequestAqOrderList();
        }
        return requestAqOrderList;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_AQ_ORDER_LIST + token;
    }

    /**
     * 爱企查订单列表数据
     *
     * @param token
     * @param orderType
     * @param companyId
     * @param pageIndex
     * @param pageSize
     * @param callBack
     */
    public void getAqOrderList(String token,int orderType,String companyId, int pageIndex, int pageSize, BaseCallBack<List<AqOrderDetailInfo>> callBack) {
        getRequestData().setCompanyId(companyId);
        // The int orderType argument is stored as orderGroupType. Both fields are rewritten on
        // each call, so a new filter fully replaces the previous one.
        getRequestData().setOrderGroupType(orderType);
        setCallBack(callBack);
        // pageIndex and pageSize go to fetch as separate arguments rather than onto the request
        // object.
        fetch(getRequestData(), token, pageIndex, pageSize);
    }

}

/*
 * Loads the detail of one park by id, together with a position. The token is appended to the URL,
 * and one request object is reused across calls.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestParkDetail;
import com.bratavik.company.service.libraries.http.bean.response.ParkDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class ParkDetailModel extends SLBaseModel<RequestParkDetail,ParkDetailInfo> {
    private RequestParkDetail requestParkDetail;

    @Override
    public RequestParkDetail getRequestData() {
        if(requestParkDetail == null) {
            requestParkDetail = new RequestParkDetail();
        }
        return requestParkDetail;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is concatenated directly onto the base URL.
        mUrl = HttpUrlConfig.URL_PARK_DETAIL + accessToken;
    }

    /**
     * lng and lat are boxed Doubles, so null can be passed and is stored as is, while parkId is a
     * primitive int. All three are rewritten each call.
     */
    public void getParkDetail(String accessToken,int parkId,Double lng,Double lat,BaseCallBack<ParkDetailInfo> baseCallBack){
        getRequestData().setParkId(parkId);
        getRequestData().setLng(lng);
        getRequestData().setLat(lat);
        setCallBack(baseCallBack);
        fetch(getRequestData(),accessToken);
    }

}

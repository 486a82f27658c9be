/*
 * Uploads a progress update for one order: the service date, a progress note, and the address and
 * coordinates tied to it. updateSchedule copies its arguments into a new RequestUpdateSchedule,
 * sets the callback and calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestUpdateSchedule;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 更新进度
 */

public class OrderUpdateSchedule extends SLBaseModel<RequestUpdateSchedule,String> {
    @Override
    public RequestUpdateSchedule getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_UPDATE_SCHEDULE+url;
    }

    public void updateSchedule(String token, String orderCode, long serviceDate, String progressMark, String address, Double addressLat, Double addressLon,BaseCallBack<String>callBack){
        RequestUpdateSchedule request=new RequestUpdateSchedule();
        request.setOrderCode(orderCode);
        request.setServiceDate(serviceDate);
        request.setProgressMark(progressMark);
        // The upload date is filled from the same serviceDate argument, so both dates in the body
        // hold the same value.
        request.setUploadDate(serviceDate);
        request.setUploadAddress(address);
        // Latitude and longitude are boxed Double, so null can be passed in and is stored as
        // given.
        request.setAddressLat(addressLat);
        request.setAddressLon(addressLon);
        setCallBack(callBack);
        this.fetch(request,token);
    }
}

/*
 * Fetches AqBgInfo report details from one endpoint, choosing the kind of detail through the ywId
 * field of a RequestBgInfo. Each public method writes ywId, registers its callback and calls fetch
 * with the token. All methods share one lazily created request object, so between calls only ywId
 * changes, and any other field a caller set through getRequestData is sent again.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestBgInfo;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqBgInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqBgInfoModel extends SLBaseModel<RequestBgInfo, AqBgInfo> {

    /**
     * Created on first use by getRequestData and reused for every later request from this
     * instance.
     */
    private RequestBgInfo requestBgInfo;

    @Override
    public RequestBgInfo getRequestData() {
        if (requestBgInfo == null)
            requestBgInfo = new RequestBgInfo();
        return requestBgInfo;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_BG_INFO_URL + token;
    }

    /**
     * 爱企报告-报告详情
     *
     * @param token
     * @param orderCode
     * @param callBack
     */
    public void getBgInfo(String token, String orderCode, BaseCallBack<AqBgInfo> callBack) {
        // Unlike the other methods, this one writes the caller's orderCode into ywId rather than a
        // fixed value.
        getRequestData().setYwId(orderCode);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }

    /**
     * 爱企报告-股东信息详情
     *
     * @param token
     * @param callBack
     */
    public void getBgFrInfo(String token, BaseCallBack<AqBgInfo> callBack) {
        // Each fixed-id method differs from the others only in the ywId string it writes, and the
        // last value written is what the next fetch sends.
        getRequestData().setYwId("4");
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }
    /**
     * 爱企报告-风险详情
     *
     * @param token
     * @param callBack
     */
    public void getBgFwInfo(String token, BaseCallBack<AqBgInfo> callBack) {
        getRequestData().setYwId("7");
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }

    /**
     * 爱企报告-智能调查 天图风险详情
     *
     * @param token
     * @param callBack
     */
    public void getBgTtInfo(String token, BaseCallBack<AqBgInfo> callBack) {
        getRequestData().setYwId("9");
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }

    /**
     * 爱企报告-智能调查 知鉴风险详情
     *
     * @param token
     * @param callBack
     */
    public void getBgZjInfo(String token, BaseCallBack<AqBgInfo> callBack) {
        // Writes ywId "10" over whatever is held. For example, calling getBgFwInfo and then this
        // method sends "7" on the first request and "10" on the second.
        getRequestData().setYwId("10");
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }
    /**
     * 爱企报告-智能调查 掉期风险详情
     *
     * @param token
     * @param callBack
     */
    public void getBgDzInfo(String token, BaseCallBack<AqBgInfo> callBack) {
        getRequestData().setYwId("8");
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }

    /**
     * 爱企报告-智能调查 执行风险详情
     *
     * @param token
     * @param callBack
     */
    public void getBgZxInfo(String token, BaseCallBack<AqBgInfo> callBack) {
        getRequestData().setYwId("11");
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }

    /**
     * 爱企报告-行政处罚风险
     * @param token
     * @param callBack
     */
    public void getZjBbInfo(String token, BaseCallBack<AqBgInfo> callBack) {
        getRequestData().setYwId("12");
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }


}

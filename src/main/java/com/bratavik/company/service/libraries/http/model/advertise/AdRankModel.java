/*
 * Requests top ranking data as a List of RankInfo: getRank writes two change values into a lazily
 * created RequestAdRank, sets the callback, and sends the object with the URL suffix through the
 * inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.advertise;

import com.bratavik.company.service.libraries.http.bean.request.advertise.RequestAdRank;
import com.bratavik.company.service.libraries.http.bean.response.advertise.RankInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 获取Top排名
 */
public class AdRankModel extends SLBaseModel<RequestAdRank, List<RankInfo>> {

    private RequestAdRank requestAdRank;

    @Override
    public RequestAdRank getRequestData() {
        if(requestAdRank == null){
            requestAdRank = new RequestAdRank();
        }
        return requestAdRank;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_AD_RANK + url;
    }

    /**
     * Both topChange and topDayChange are overwritten on each call, so the reused request object
     * always carries this call's pair.
     */
    public void getRank(String url , int topChange , int topDayChange , BaseCallBack<List<RankInfo>> callBack){
        getRequestData().setTopChange(topChange);
        getRequestData().setTopDayChange(topDayChange);
        setCallBack(callBack);
        fetch(getRequestData(),url);
    }
}

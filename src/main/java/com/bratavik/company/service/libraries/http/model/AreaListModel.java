/*
 * Fetches area names under a given province and city from a fixed URL, returning them as a list of
 * strings and reusing one lazily created RequestAreaList.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestAreaList;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

import java.util.List;

public class AreaListModel extends SLBaseModel<RequestAreaList,List<String>> {
    private RequestAreaList requestAreaList;

    @Override
    public RequestAreaList getRequestData() {
        if(requestAreaList == null) {
            requestAreaList = new RequestAreaList();
        }
        return requestAreaList;
    }

    @Override
    public void setUrl(String url) {
        // The argument is unused, and the URL carries no token.
        mUrl = HttpUrlConfig.URL_AREA_LIST;
    }

    public void getAreaList(String province,String city,BaseCallBack<List<String>> baseCallBack){
        // Both fields are written on every call, so the reused request never keeps a province or
        // city from an earlier lookup.
        getRequestData().setProvince(province);
        getRequestData().setCity(city);
        setCallBack(baseCallBack);
        fetch(getRequestData());
    }
}

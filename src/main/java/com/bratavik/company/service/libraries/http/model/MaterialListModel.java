/*
 * Fetches a list of material strings from a fixed URL, sending a new empty RequestData on each
 * call.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

import java.util.List;

public class MaterialListModel extends SLBaseModel<RequestData,List<String>> {

    @Override
    public RequestData getRequestData() {
        // Returns null because getMaterialList builds its own request instead.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token argument is unused.
        mUrl = HttpUrlConfig.URL_MATERIAL_LIST;
    }

    public void getMaterialList(BaseCallBack<List<String>> baseCallBack){
        setCallBack(baseCallBack);
        fetch(new RequestData());
    }
}

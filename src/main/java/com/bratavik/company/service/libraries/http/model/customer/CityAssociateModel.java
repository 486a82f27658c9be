/*
 * Requests city suggestions for a piece of city text and returns them as a list of
 * CityAssociateInfo. One request object is kept in a field and reused across calls. No access
 * token is used: setUrl ignores its argument, and getCity passes an empty token to fetch.
 */
package com.bratavik.company.service.libraries.http.model.customer;

import com.bratavik.company.service.libraries.http.bean.request.RequestCityAssociate;
import com.bratavik.company.service.libraries.http.bean.response.customer.CityAssociateInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 搜索联想
 */

public class CityAssociateModel extends SLBaseModel<RequestCityAssociate, List<CityAssociateInfo>> {

    /**
     * Created lazily on the first getCity call and reused after that, so each call overwrites the
     * city parameter on the same instance.
     */
    private RequestCityAssociate requestCityAssociate;

    @Override
    public RequestCityAssociate getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_CITY_ASSOSIATE;
    }

    public void getCity(String city,BaseCallBack<List<CityAssociateInfo>> couponsCallBack){
        // This is null only before the first call; after that the existing object is kept.
        if(requestCityAssociate==null)
            requestCityAssociate = new RequestCityAssociate();
        requestCityAssociate.setCityParam(city);
        setCallBack(couponsCallBack);
        fetch(requestCityAssociate,"");
    }
}

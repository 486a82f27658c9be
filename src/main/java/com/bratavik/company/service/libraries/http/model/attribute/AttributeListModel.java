/*
 * Asks the server for the attributes of one catalog for a given source and delivers an
 * AttributeListInfo through the callback. A single request object is created on first use and then
 * refilled on every later call. The URL is fixed and carries no token, and fetch is given an empty
 * string in the token's place.
 */
package com.bratavik.company.service.libraries.http.model.attribute;

import com.bratavik.company.service.libraries.http.bean.request.specification.RequestAttributeList;
import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeListInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AttributeListModel extends SLBaseModel<RequestAttributeList, AttributeListInfo> {
    /**
     * Created lazily by getAttributeList and kept for the life of this model, so every call on the
     * same instance sends this same object.
     */
    private RequestAttributeList requestAttributeList;

    @Override
    public RequestAttributeList getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String userToken) {
        // Unlike most models here, the user token is ignored and the URL is the constant alone.
        mUrl = HttpUrlConfig.URL_ATTRIBUTE_LIST;
    }

    public void getAttributeList(
            String source,
            int catalogId,
            BaseCallBack<AttributeListInfo> callBack) {
        // On the first call the field is null and the object is created; later calls refill the
        // existing one.
        if (requestAttributeList == null) {
            requestAttributeList = new RequestAttributeList();
        }
        requestAttributeList.setSource(source);
        // Both fields are overwritten on every call, so nothing from an earlier call carries over.
        requestAttributeList.setCatalogId(catalogId);
        setCallBack(callBack);
        // The token argument is an empty string, in line with the token-free URL set in setUrl.
        fetch(requestAttributeList, "");
    }

}

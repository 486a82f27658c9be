/*
 * Adds attribute values or deletes attributes by id against one fixed URL, with the server's reply
 * returned as a String. attributeAdd and attributeDelete fill one shared request object that is
 * created on first use, set the source and one list, then register the callback and call fetch
 * with an empty token. Each method also clears the list owned by the other, so a request never
 * carries both.
 */
package com.bratavik.company.service.libraries.http.model.attribute;

import com.bratavik.company.service.libraries.http.bean.request.specification.RequestAttributeUpdate;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class AttributeUpdateModel extends SLBaseModel<RequestAttributeUpdate, String> {
    /**
     * Both add and delete fill this same object. Each call clears the list the other method sets.
     */
    private RequestAttributeUpdate requestAttributeUpdate;

    @Override
    public RequestAttributeUpdate getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String userToken) {
        // The URL carries no token; both methods pass an empty string as the token to fetch.
        mUrl = HttpUrlConfig.URL_ATTRIBUTE_UPDATE;
    }

    public void attributeAdd(
            String source,
            List<String> value,
            BaseCallBack<String> callBack) {
        // Lazy creation is repeated in both methods because either one may be called first.
        if (requestAttributeUpdate == null) {
            requestAttributeUpdate = new RequestAttributeUpdate();
        }
        // Source is overwritten on every call, so the value from the previous add or delete is
        // replaced.
        requestAttributeUpdate.setSource(source);
        requestAttributeUpdate.setAttrValueList(value);
        // Without this null, the ids from an earlier attributeDelete on this instance would go out
        // with the new values.
        requestAttributeUpdate.setAttrIdDelList(null);
        setCallBack(callBack);
        // An empty string stands where other models pass the user token, in line with the
        // token-free URL above.
        fetch(requestAttributeUpdate, "");
    }

    public void attributeDelete(
            String source,
            List<Integer> idList,
            BaseCallBack<String> callBack) {
        // Same lazy creation as in attributeAdd, so delete can be the first call on a new
        // instance.
        if (requestAttributeUpdate == null) {
            requestAttributeUpdate = new RequestAttributeUpdate();
        }
        requestAttributeUpdate.setSource(source);
        // Only the delete-id list is set here. The value list from an earlier
        // attributeAdd is cleared.
        requestAttributeUpdate.setAttrIdDelList(idList);
        requestAttributeUpdate.setAttrValueList(null);
        setCallBack(callBack);
        // As in attributeAdd, fetch gets an empty token to match the fixed URL.
        fetch(requestAttributeUpdate, "");
    }
}

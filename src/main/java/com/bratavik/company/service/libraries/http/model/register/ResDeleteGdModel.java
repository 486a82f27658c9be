/*
 * Deletes the record identified by a company staff code: deleteGd writes the code into a cached
 * RequestResGdDelete, stores the callback and calls fetch with that request and the token. The
 * response body is typed as a plain String.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResGdDelete;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResDeleteGdModel extends SLBaseModel<RequestResGdDelete, String> {

    private RequestResGdDelete requestResGdDelete;

    @Override
    public RequestResGdDelete getRequestData() {
        // Lazily created once; later deleteGd calls reuse it and replace the staff code each time.
        if (requestResGdDelete == null) {
            requestResGdDelete = new RequestResGdDelete();
        }
        return requestResGdDelete;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_GD_DELETE + token;
    }

    /**
     * 删除股东
     *
     * @param token
     * @param code
     * @param callBack
     */
    public void deleteGd(String token, String code, BaseCallBack<String> callBack) {
        getRequestData().setCompanyStaffCode(code);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }
}

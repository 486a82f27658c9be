/*
 * Changes the user's name. setName places the given name in a fresh RequestModifyName, registers
 * the callback and calls fetch with the caller's string.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestModifyName;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * description：编辑名字
 */
public class NameModifyModel extends SLBaseModel<RequestModifyName, String> {
    @Override
    public RequestModifyName getRequestData() {
        return new RequestModifyName();
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_RESET_NAME + url;
    }
    public void setName(String name, String url, BaseCallBack<String> callBack){
        RequestModifyName requestModifyName = getRequestData();
        // The name is written through setUserAccount, the only field this method fills.
        requestModifyName.setUserAccount(name);
        setCallBack(callBack);
        fetch(requestModifyName, url);
    }
}

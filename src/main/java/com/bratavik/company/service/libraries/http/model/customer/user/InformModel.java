/*
 * Reports a merchant. informShop fills a RequestInform with the merchant id, report type, phone,
 * text and picture list, registers the callback and calls fetch with the token as second argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestInform;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 举报商家api
 */
public class InformModel extends SLBaseModel<RequestInform, String> {
    @Override
    public RequestInform getRequestData() {
        return new RequestInform();
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_INFORM_SHOP + url;
    }

    public void informShop(String token, String merchantId, String type, String phone, String content, List<String> pictures,
                           BaseCallBack<String> callBack) {
        RequestInform inform = getRequestData();
        // merchantId is stored as the request's source. The token is not put into the body but
        // handed to fetch.
        inform.setSource(merchantId);
        inform.setProsecuteType(type);
        inform.setProsecutePhoneNumber(phone);
        inform.setProsecuteContent(content);
        // The picture list is passed as given; null or empty lists are not filtered here.
        inform.setProsecutePicture(pictures);
        setCallBack(callBack);
        fetch(inform, token);
    }
}

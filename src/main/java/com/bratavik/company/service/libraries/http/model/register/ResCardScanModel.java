/*
 * Asks the server to recognise a document from an image: cardScan writes the OCR type and image
 * URL into one lazily created request object, sets the callback and calls fetch with no token
 * argument.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestCardScan;
import com.bratavik.company.service.libraries.http.bean.response.register.ResCardScanInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResCardScanModel extends SLBaseModel<RequestCardScan, ResCardScanInfo> {

    private RequestCardScan requestCardDiscern;

    @Override
    public RequestCardScan getRequestData() {
        // The request object is created on first use and then reused, so each cardScan call
        // overwrites both fields on the same instance.
        if (requestCardDiscern == null) {
            requestCardDiscern = new RequestCardScan();
        }
        return requestCardDiscern;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_CARD_SCAN + token;
    }

    /**
     * 识别证件图片
     *
     * @param ocrType
     * @param imgUrl
     * @param callBack
     */
    public void cardScan(int ocrType, String imgUrl, BaseCallBack<ResCardScanInfo> callBack) {
        getRequestData().setOcrType(ocrType);
        getRequestData().setImgURL(imgUrl);
        setCallBack(callBack);
        fetch(getRequestData());
    }
}

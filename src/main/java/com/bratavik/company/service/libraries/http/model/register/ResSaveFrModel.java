/*
 * Saves a company's Legal* fields: saveFr copies nine strings, the company code, card front and
 * reverse, name, card number, validity start and end, phone and mail, into a cached RequestResFr.
 * It then registers the callback and sends the request with the token through fetch, with the
 * response typed String.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResFr;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResSaveFrModel extends SLBaseModel<RequestResFr, String> {

    private RequestResFr requestResFr;

    @Override
    public RequestResFr getRequestData() {
        // Built once per model and reused; each saveFr call sets all nine fields it uses, so none
        // of those values carries over from a previous save.
        if (requestResFr == null) {
            requestResFr = new RequestResFr();
        }
        return requestResFr;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_FR+token;
    }

    /**
     * 保存法人信息
     *
     * @param token
     * @param companyCode
     * @param frFront
     * @param frReverse
     * @param frName
     * @param frCardNum
     * @param frStartTime
     * @param frEndTime
     * @param frPhone
     * @param frEmail
     * @param callBack
     */
    public void saveFr(String token, String companyCode, String frFront, String frReverse, String frName, String frCardNum, String frStartTime,
                       String frEndTime, String frPhone, String frEmail, BaseCallBack<String> callBack) {
        // Parameters map in order: frFront and frReverse to the card images, frCardNum to the card
        // number, and frStartTime and frEndTime to the validity start and end.
        getRequestData().setCompanyCode(companyCode);
        getRequestData().setLegalCardFront(frFront);
        getRequestData().setLegalCardReverse(frReverse);
        getRequestData().setLegalName(frName);
        getRequestData().setLegalCard(frCardNum);
        getRequestData().setLegalCardValidStart(frStartTime);
        getRequestData().setLegalCardValidEnd(frEndTime);
        getRequestData().setLegalPhone(frPhone);
        getRequestData().setLegalMail(frEmail);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }
}

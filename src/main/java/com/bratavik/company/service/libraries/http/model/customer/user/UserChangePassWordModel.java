/*
 * Sends password-change requests in three forms. Each form builds a fresh RequestChangePassword,
 * sets the callback and passes the request with the token to the inherited fetch, while setUrl
 * appends the token to the change-password constant. The forms differ only in the fields they
 * fill: old plus new password, security code plus new password, or a single password.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestChangePassword;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class UserChangePassWordModel extends SLBaseModel<RequestChangePassword, String> {
    @Override
    public RequestChangePassword getRequestData() {
        // Returns null here, so each public method below builds its own request with new instead
        // of calling this.
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_CHANGE_PASSWORD + token;
    }

    public void modifyByPassword(String oldPsw, String newPsw, String token, BaseCallBack<String> callBack) {
        RequestChangePassword data = new RequestChangePassword();
        data.setPassword(oldPsw);
        data.setNewpassword(newPsw);

        setCallBack(callBack);
        fetch(data,token);
    }

    public void modifyByVercode(String code, String newPsw, String token, BaseCallBack<String> callBack) {
        RequestChangePassword data = new RequestChangePassword();
        data.setSecurityCode(code);
        data.setNewpassword(newPsw);

        setCallBack(callBack);
        fetch(data,token);
    }

    public void setPassword(String psw, String token, BaseCallBack<String> callBack) {
        RequestChangePassword data = new RequestChangePassword();
        data.setPassword(psw);

        setCallBack(callBack);
        fetch(data,token);
    }


}

/*
 * Bundles a ShopQualificationInfo object, reused from the response beans, with the source, user
 * account and security code strings. Every field is set through a setter and none can be read
 * back.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopQualificationInfo;

/**
 * 店铺资质查询、设置请求
 */
public class RequestShopQualification extends RequestData {
    /**
     * The same ShopQualificationInfo instance passed to the setter is stored, not a copy.
     */
    private ShopQualificationInfo qualification;
    private String securityCode;
    private String source;
    private String userAccount;

    public void setQualification(ShopQualificationInfo qualification) {
        this.qualification = qualification;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}

/*
 * Submits a shop's qualification application to URL_SHOP_LICENSE and reports a String result. Each
 * overload builds a new ShopQualificationInfo and nests it in a fresh RequestShopQualification
 * with source. It then hands the callback to the model and fetches with the token. The long
 * overload fills company, legal person, business licence and licence details plus the ID card and
 * licence images; the short one sends only the four image fields and adds account and verification
 * code at the request level.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestShopQualification;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopQualificationInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * Purpose : 商家提交证照认证申请
 */

public class ShopLicenseSetModel extends SLBaseModel<RequestShopQualification, String> {

    @Override
    public RequestShopQualification getRequestData() {
        return new RequestShopQualification();
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is appended straight onto the constant; a null token becomes the text "null".
        mUrl = HttpUrlConfig.URL_SHOP_LICENSE + accessToken;
    }

    /**
     * All start and end dates arrive as Strings and are copied unchanged, with no parsing or range
     * check in this method.
     */
    public void setShopQualification(String token, String source, String companyName, String leagalPerson,
                                     String personNumber, String address, String operatingRange,
                                     String businessLicenseNumber, String businessLicenseStartDate, String businessLicenseEndDate,
                                     String licence, String licenceNumber, String licenceStartDate, String licenceEndDate,
                                     String licenceRange, String facadeOfIdCard, String identityOfIdCard, String handOfIdCard,
                                     String businessLicense, List<String> licences, BaseCallBack<String> callBack) {

        RequestShopQualification requestShopQualification = getRequestData();
        // The qualification details travel as a nested object inside the request rather than as
        // fields of the request itself.
        ShopQualificationInfo shopQualification = new ShopQualificationInfo();
        shopQualification.setCompanyName(companyName);
        shopQualification.setLegalPerson(leagalPerson);
        // personNumber is stored as legalPersionNumber and address as operatingAddress. licences
        // is a list kept alongside the single licence string.
        shopQualification.setLegalPersionNumber(personNumber);
        shopQualification.setOperatingAddress(address);
        shopQualification.setOperatingRange(operatingRange);
        shopQualification.setBusinessLicenseNumber(businessLicenseNumber);
        shopQualification.setBusinessLicenseStartDate(businessLicenseStartDate);
        shopQualification.setBusinessLicenseEndDate(businessLicenseEndDate);
        shopQualification.setLicence(licence);
        shopQualification.setLicenceNumber(licenceNumber);
        shopQualification.setLicenceStartDate(licenceStartDate);
        shopQualification.setLicenceEndDate(licenceEndDate);
        shopQualification.setLicenceRange(licenceRange);
        shopQualification.setFacadeOfIdCard(facadeOfIdCard);
        shopQualification.setIdentityOfIdCard(identityOfIdCard);
        shopQualification.setHandOfIdCard(handOfIdCard);
        shopQualification.setBusinessLicense(businessLicense);
        shopQualification.setLicences(licences);
        requestShopQualification.setQualification(shopQualification);
        requestShopQualification.setSource(source);
        setCallBack(callBack);
        fetch(requestShopQualification, token);
    }

    /**
     * userAccount and vercode go on the request itself, not on the nested qualification, and
     * vercode is stored as securityCode. None of the company or licence detail fields are set by
     * this overload.
     */
    public void setShopQualification(String token, String source, String userAccount, String vercode, String facadeOfIdCard,
                               String identityOfIdCard, String handOfIdCard, String businessLicense, BaseCallBack<String> callBack) {

        RequestShopQualification requestShopQualification = getRequestData();
        ShopQualificationInfo shopQualification = new ShopQualificationInfo();
        shopQualification.setFacadeOfIdCard(facadeOfIdCard);
        shopQualification.setIdentityOfIdCard(identityOfIdCard);
        shopQualification.setHandOfIdCard(handOfIdCard);
        shopQualification.setBusinessLicense(businessLicense);
        requestShopQualification.setQualification(shopQualification);
        requestShopQualification.setSource(source);
        requestShopQualification.setUserAccount(userAccount);
        requestShopQualification.setSecurityCode(vercode);

        setCallBack(callBack);
        fetch(requestShopQualification, token);
    }
}

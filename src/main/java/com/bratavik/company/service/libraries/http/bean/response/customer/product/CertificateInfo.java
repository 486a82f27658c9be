/*
 * Carries a shop's identity-verification data: four photo URLs and a numeric certification status,
 * each with a plain getter and setter that store and return the value unchanged.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class CertificateInfo extends ResponseData {
    //身份证正面(照片URL)
    private String facadeOfIdCard;
    //身份证反面(照片URL)
    private String identityOfIdCard;
    //手持身份证(照片URL)
    private String handOfIdCard;
    //营业执照(照片URL)
    private String businessLicense;
    //店铺认证状态
    private int certificationStatus;

    /**
     * The four URL getters return null until their setters run, because String fields start out
     * null.
     */
    public String getFacadeOfIdCard() {
        return facadeOfIdCard;
    }

    public void setFacadeOfIdCard(String facadeOfIdCard) {
        this.facadeOfIdCard = facadeOfIdCard;
    }

    public String getIdentityOfIdCard() {
        return identityOfIdCard;
    }

    public void setIdentityOfIdCard(String identityOfIdCard) {
        this.identityOfIdCard = identityOfIdCard;
    }

    public String getHandOfIdCard() {
        return handOfIdCard;
    }

    public void setHandOfIdCard(String handOfIdCard) {
        this.handOfIdCard = handOfIdCard;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    /**
     * certificationStatus is a primitive int, so an instance whose status was never set reports 0
     * rather than null, and callers cannot tell an unset status from a real 0.
     */
    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }
}

/*
 * Holds a shop's certification record: company and legal-person details, business licence and
 * licence numbers with start and end dates, operating address and range, three ID card fields, a
 * licence list, an audit remark and a numeric status. Every method is a getter or setter over one
 * field and stores or returns the value unchanged. ShopQualificationInfo declares the same twenty
 * fields with the same names and types, but the two classes share no code beyond ResponseData, so
 * a field added to one does not appear in the other.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class ShopCertificationInfo extends ResponseData {
    /**
     * Free text with no length or content check; null until set.
     */
    private String auditRemarks;
    private String businessLicense;
    /**
     * All start and end dates are Strings, so no format is checked, no ordering is enforced, and
     * an end date earlier than its start date is accepted as is.
     */
    private String businessLicenseEndDate;
    private String businessLicenseNumber;
    private String businessLicenseStartDate;
    /**
     * Defaults to 0 when never set, so an absent status cannot be told apart from a real status of
     * 0.
     */
    private int certificationStatus;
    private String companyName;
    private String facadeOfIdCard;
    private String handOfIdCard;
    private String identityOfIdCard;
    private String legalPersionNumber;
    private String legalPerson;
    /**
     * licence is a single String while licences below is a List; each setter updates only its own
     * field, so setting one leaves the other unchanged.
     */
    private String licence;
    private String licenceEndDate;
    private String licenceNumber;
    private String licenceRange;
    private String licenceStartDate;
    private String operatingAddress;
    private String operatingRange;
    /**
     * Null, not empty, until setLicences is called, so iterating it needs a null check.
     */
    private List<String> licences;

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPersionNumber() {
        return legalPersionNumber;
    }

    public void setLegalPersionNumber(String legalPersionNumber) {
        this.legalPersionNumber = legalPersionNumber;
    }

    public String getOperatingAddress() {
        return operatingAddress;
    }

    public void setOperatingAddress(String operatingAddress) {
        this.operatingAddress = operatingAddress;
    }

    public String getOperatingRange() {
        return operatingRange;
    }

    public void setOperatingRange(String operatingRange) {
        this.operatingRange = operatingRange;
    }

    public String getBusinessLicenseNumber() {
        return businessLicenseNumber;
    }

    public void setBusinessLicenseNumber(String businessLicenseNumber) {
        this.businessLicenseNumber = businessLicenseNumber;
    }

    public String getBusinessLicenseStartDate() {
        return businessLicenseStartDate;
    }

    public void setBusinessLicenseStartDate(String businessLicenseStartDate) {
        this.businessLicenseStartDate = businessLicenseStartDate;
    }

    public String getBusinessLicenseEndDate() {
        return businessLicenseEndDate;
    }

    public void setBusinessLicenseEndDate(String businessLicenseEndDate) {
        this.businessLicenseEndDate = businessLicenseEndDate;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public String getLicenceStartDate() {
        return licenceStartDate;
    }

    public void setLicenceStartDate(String licenceStartDate) {
        this.licenceStartDate = licenceStartDate;
    }

    public String getLicenceEndDate() {
        return licenceEndDate;
    }

    public void setLicenceEndDate(String licenceEndDate) {
        this.licenceEndDate = licenceEndDate;
    }

    public String getLicenceRange() {
        return licenceRange;
    }

    public void setLicenceRange(String licenceRange) {
        this.licenceRange = licenceRange;
    }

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

    public List<String> getLicences() {
        return licences;
    }

    /**
     * Stores the given list itself; if the caller later clears it or adds to it, this object's
     * licences change as well.
     */
    public void setLicences(List<String> licences) {
        this.licences = licences;
    }

    public String getAuditRemarks() {
        return auditRemarks;
    }

    public void setAuditRemarks(String auditRemarks) {
        this.auditRemarks = auditRemarks;
    }
}

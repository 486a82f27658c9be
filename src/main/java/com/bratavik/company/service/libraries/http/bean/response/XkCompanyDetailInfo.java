/*
 * Holds a registered company's record as a ResponseData bean. It covers identifiers, name and
 * legal representative, capital, dates, status, nature, type, term, authority, address, scope,
 * website, contact counts, and lists of SharePeopleInfo and MainPeopleInfo. Every value is kept as
 * received: dates and capital are Strings, counts are ints, and no accessor parses, converts or
 * checks anything. List getters return the stored references, and each field starts as null or 0
 * until its setter runs.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.response.business.MainPeopleInfo;
import com.bratavik.company.service.libraries.http.bean.response.business.SharePeopleInfo;

import java.util.List;

/**
 * 许可账户信息
 */
public class XkCompanyDetailInfo extends ResponseData {
    private String businessNo;//工商注册号
    private String businessName;//工商名字：机构名称
    private String legalName;//法定代表人的名字
    /**
     * Kept as a String, such as the example 100, so callers must parse it before any arithmetic.
     * No unit is stored with it.
     */
    private String registeredCapital;//注册资本 100
    /**
     * Held as text, so the example value must be parsed to a number before any date arithmetic.
     * Nothing in this class converts it.
     */
    private String registeredDate;//注册日期 1492099200000
    /**
     * A free-form String. The listed states are not enforced, so any text can be stored.
     */
    private String businessStatus;//经营状态 正常经营//歇业//清算//开业//吊销//注销//停业
    private String businessNature;//企业性质//内资//私营//有限责任公司(自然人独资)
    private String registeredAddress;//注册地址
    /**
     * This count and the three that follow are stored independently of each other. linkNumber is
     * not computed from landphoneNumber and mobilephoneNumber, and none of them is derived from
     * the lists in XkNumberInfo.
     */
    private int linkNumber;//联系电话数目
    private int landphoneNumber;//固话数目
    private int mobilephoneNumber;//电话数目
    private int mailNumber;//邮件数目
    /**
     * Stored as given, with no format or length check.
     */
    private String unifiedSocialCode;// 统一社会信用代码
    private String businessType;// 营业类型
    private String businessTimeLimit;// 营业期限
    private String registeredAuthority;// 登记机关
    /**
     * Held as text like registeredDate. Nothing here compares or orders the two dates.
     */
    private String approvalDate;// 核准日期，1556812800000
    /**
     * One String. No link to BusinessScopeInfo entries is kept here.
     */
    private String operationScope;// 经营范围
    private String websiteUrl;
    /**
     * This list and mainInfos are returned by reference, not copied, and each is null until set.
     */
    private List<SharePeopleInfo> shareInfos;
    private List<MainPeopleInfo> mainInfos;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public int getLinkNumber() {
        return linkNumber;
    }

    public void setLinkNumber(int linkNumber) {
        this.linkNumber = linkNumber;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getBusinessNature() {
        return businessNature;
    }

    public void setBusinessNature(String businessNature) {
        this.businessNature = businessNature;
    }

    public int getMobilephoneNumber() {
        return mobilephoneNumber;
    }

    public void setMobilephoneNumber(int mobilephoneNumber) {
        this.mobilephoneNumber = mobilephoneNumber;
    }

    public int getLandphoneNumber() {
        return landphoneNumber;
    }

    public void setLandphoneNumber(int landphoneNumber) {
        this.landphoneNumber = landphoneNumber;
    }

    public int getMailNumber() {
        return mailNumber;
    }

    public void setMailNumber(int mailNumber) {
        this.mailNumber = mailNumber;
    }

    public List<SharePeopleInfo> getShareInfos() {
        return shareInfos;
    }

    public void setShareInfos(List<SharePeopleInfo> shareInfos) {
        this.shareInfos = shareInfos;
    }

    public List<MainPeopleInfo> getMainInfos() {
        return mainInfos;
    }

    public void setMainInfos(List<MainPeopleInfo> mainInfos) {
        this.mainInfos = mainInfos;
    }

    public String getUnifiedSocialCode() {
        return unifiedSocialCode;
    }

    public void setUnifiedSocialCode(String unifiedSocialCode) {
        this.unifiedSocialCode = unifiedSocialCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessTimeLimit() {
        return businessTimeLimit;
    }

    public void setBusinessTimeLimit(String businessTimeLimit) {
        this.businessTimeLimit = businessTimeLimit;
    }

    public String getRegisteredAuthority() {
        return registeredAuthority;
    }

    public void setRegisteredAuthority(String registeredAuthority) {
        this.registeredAuthority = registeredAuthority;
    }

    public String getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(String approvalDate) {
        this.approvalDate = approvalDate;
    }

    public String getOperationScope() {
        return operationScope;
    }

    public void setOperationScope(String operationScope) {
        this.operationScope = operationScope;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }
}

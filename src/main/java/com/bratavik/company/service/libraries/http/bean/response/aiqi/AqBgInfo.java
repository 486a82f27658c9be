/*
 * Mutable holder that extends ResponseData for one company change request: company and yw ids, an
 * ownership flag, an int order state, scope additions and deletions, new name, capital and address
 * text, a reapply content list, paired before and after legal-person details, and a list of
 * RequestBgGd entries. Getters and setters move single fields with no cross-checks, so nothing
 * here keeps the before and after groups consistent or compares them. All values are plain strings
 * except the flag, the order state and the two lists.
 */
package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestBgGd;

import java.util.List;

/**
 * 变更信息
 */
public class AqBgInfo extends ResponseData {

    private String companyId;

    /**
     * The accessors follow the JavaBeans boolean pattern (isOwn and setOwn), so the property name
     * taken from them is own while the field itself is named isOwn; code that maps by field name
     * and code that maps by accessor name see different keys.
     */
    private boolean isOwn;
    /**
     * An int that defaults to 0, so an unset order state reads as 0.
     */
    private int orderState;
    private String ywId;

    /* 经营范围相关 */
    private String addScope;
    /**
     * addScope and deleteScope are separate strings; nothing here stops the same text from
     * appearing in both.
     */
    private String deleteScope;

    /* 以下公司相关 */
    private String changeName;
    /**
     * changeName and changeNameBak are stored separately; neither setter copies into or reads from
     * the other.
     */
    private String changeNameBak;
    /**
     * Registered capital is held as text rather than a number, so any arithmetic or comparison
     * needs parsing first and must handle null or non-numeric values.
     */
    private String zhuceMoney;
    private String zhuceAddress;

    /**
     * Null until set and stored by reference; the getter returns the caller's own list object, not
     * a copy.
     */
    private List<String> reapplyContentList;

    /* 法人发生变更之前 */
    private String legalNameBefore;
    private String legalPhoneBefore;
    /**
     * The share ratio is kept as a string in both the before and after groups, so its format is
     * whatever the setter received.
     */
    private String legalChuzibiliBefore;
    private String idNumberBefore;
    private String idFrontPicBefore;
    /**
     * The id picture fields hold strings only; nothing here loads or checks the images they name.
     */
    private String idReversePicBefore;

    /* 法人发生变更之后 */
    private String legalNameAfter;
    private String legalPhoneAfter;
    private String legalChuzibiliAfter;
    private String idNumberAfter;
    private String idFrontPicAfter;
    private String idReversePicAfter;

    /**
     * The elements are RequestBgGd objects from the request package, so this response reuses a
     * request type; the list is kept by reference and is null until set.
     */
    private List<RequestBgGd> gudongList;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getLegalNameBefore() {
        return legalNameBefore;
    }

    public void setLegalNameBefore(String legalNameBefore) {
        this.legalNameBefore = legalNameBefore;
    }

    public String getLegalPhoneBefore() {
        return legalPhoneBefore;
    }

    public void setLegalPhoneBefore(String legalPhoneBefore) {
        this.legalPhoneBefore = legalPhoneBefore;
    }

    public String getLegalChuzibiliBefore() {
        return legalChuzibiliBefore;
    }

    public void setLegalChuzibiliBefore(String legalChuzibiliBefore) {
        this.legalChuzibiliBefore = legalChuzibiliBefore;
    }

    public String getIdNumberBefore() {
        return idNumberBefore;
    }

    public void setIdNumberBefore(String idNumberBefore) {
        this.idNumberBefore = idNumberBefore;
    }

    public String getIdFrontPicBefore() {
        return idFrontPicBefore;
    }

    public void setIdFrontPicBefore(String idFrontPicBefore) {
        this.idFrontPicBefore = idFrontPicBefore;
    }

    public String getIdReversePicBefore() {
        return idReversePicBefore;
    }

    public void setIdReversePicBefore(String idReversePicBefore) {
        this.idReversePicBefore = idReversePicBefore;
    }

    public String getLegalNameAfter() {
        return legalNameAfter;
    }

    public void setLegalNameAfter(String legalNameAfter) {
        this.legalNameAfter = legalNameAfter;
    }

    public String getLegalPhoneAfter() {
        return legalPhoneAfter;
    }

    public void setLegalPhoneAfter(String legalPhoneAfter) {
        this.legalPhoneAfter = legalPhoneAfter;
    }

    public String getLegalChuzibiliAfter() {
        return legalChuzibiliAfter;
    }

    public void setLegalChuzibiliAfter(String legalChuzibiliAfter) {
        this.legalChuzibiliAfter = legalChuzibiliAfter;
    }

    public String getIdNumberAfter() {
        return idNumberAfter;
    }

    public void setIdNumberAfter(String idNumberAfter) {
        this.idNumberAfter = idNumberAfter;
    }

    public String getIdFrontPicAfter() {
        return idFrontPicAfter;
    }

    public void setIdFrontPicAfter(String idFrontPicAfter) {
        this.idFrontPicAfter = idFrontPicAfter;
    }

    public String getIdReversePicAfter() {
        return idReversePicAfter;
    }

    public void setIdReversePicAfter(String idReversePicAfter) {
        this.idReversePicAfter = idReversePicAfter;
    }

    public List<RequestBgGd> getGudongList() {
        return gudongList;
    }

    public void setGudongList(List<RequestBgGd> gudongList) {
        this.gudongList = gudongList;
    }

    public String getYwId() {
        return ywId;
    }

    public void setYwId(String ywId) {
        this.ywId = ywId;
    }

    public boolean isOwn() {
        return isOwn;
    }

    public void setOwn(boolean own) {
        isOwn = own;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getAddScope() {
        return addScope;
    }

    public void setAddScope(String addScope) {
        this.addScope = addScope;
    }

    public String getDeleteScope() {
        return deleteScope;
    }

    public void setDeleteScope(String deleteScope) {
        this.deleteScope = deleteScope;
    }

    public String getChangeName() {
        return changeName;
    }

    public void setChangeName(String changeName) {
        this.changeName = changeName;
    }

    public String getChangeNameBak() {
        return changeNameBak;
    }

    public void setChangeNameBak(String changeNameBak) {
        this.changeNameBak = changeNameBak;
    }

    public String getZhuceMoney() {
        return zhuceMoney;
    }

    public void setZhuceMoney(String zhuceMoney) {
        this.zhuceMoney = zhuceMoney;
    }

    public String getZhuceAddress() {
        return zhuceAddress;
    }

    public void setZhuceAddress(String zhuceAddress) {
        this.zhuceAddress = zhuceAddress;
    }

    public List<String> getReapplyContentList() {
        return reapplyContentList;
    }

    public void setReapplyContentList(List<String> reapplyContentList) {
        this.reapplyContentList = reapplyContentList;
    }
}

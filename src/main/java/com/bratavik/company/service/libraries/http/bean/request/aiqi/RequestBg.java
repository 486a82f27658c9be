package com.bratavik.company.service.libraries.http.bean.request.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * @apiParam {String{1-50}} legalNameBefore 必选 法人姓名Before
 * @apiParam {String{1-50}} legalPhoneBefore 必选 法人手机号Before
 * @apiParam {String{1-50}} legalChuzibiliBefore 必选 出资比例Before
 * @apiParam {String{1-110}} idNumberBefore 必选 法人身份证号Before
 * @apiParam {String{1-10000}} idFrontPicBefore 必选 法人身份证正面照Before
 * @apiParam {String{1-10000}} idReversePicBefore 必选 法人身份证反面照Before
 * @apiParam {String{-50}} legalNameAfter 必选 法人姓名After
 * @apiParam {String{1-50}} legalPhoneAfter 必选 法人手机号After
 * @apiParam {String{1-50}} legalChuzibiliAfter 必选 出资比例After
 * @apiParam {String{1-110}} idNumberAfter 必选 法人身份证号After
 * @apiParam {String{1-10000}} idFrontPicAfter 必选 法人身份证正面照After
 * @apiParam {String{1-10000}} idReversePicAfter 必选 法人身份证反面照After
 * @apiParam {RequestBGGD
 * {1-50}} gudongList 选填 股东名单 如果修改股权，只需要传送修改的股东进来即可
 * @apiParam {String{1-5000000}} addScope 选填 新增经营范围
 * @apiParam {String{1-5000000}} deleteScope 选填 取消经营范围
 * @apiParam {String{1-100}} changeName 选填 拟变更为的新名称
 * @apiParam {String{1-100}} changeNameBak 选填 拟变更为的新名称备选
 * @apiParam {String{1-100}} zhuceMoney 选填 注册资本
 * @apiParam {String{1-500}} zhuceAddress 选填 拟迁往的新地址
 * @apiParam {List{1-50}} reapplyContentList 选填 变更列表变更之前
 */
public class RequestBg extends RequestData{
    //公司ID
    private String companyId;
    //订单号
    private String ywId;
    //账单号
    private String orderCode;
    /**
     * 变更之前
     */
    /* 法人姓名 */
    private String legalNameBefore;
    /* 法人手机号 */
    private String legalPhoneBefore;
    /* 出资比例 */
    private String legalChuzibiliBefore;
    /* 法人身份证号 */
    private String idNumberBefore;
    /* 法人身份证正面照 */
    private String idFrontPicBefore;
    /* 法人身份证反面照 */
    private String idReversePicBefore;
    /**
     * 变更之后
     */
    /* 法人姓名 */
    private String legalNameAfter;
    /* 法人手机号 */
    private String legalPhoneAfter;
    /* 法人出资比例 */
    private String legalChuzibiliAfter;
    /* 法人身份证号 */
    private String idNumberAfter;
    /* 法人身份证正面照 */
    private String idFrontPicAfter;
    /* 法人身份证反面照 */
    private String idReversePicAfter;
    /* 股东名单 */
    private List<RequestBgGd> gudongList;
    /* 新增业务范围 */
    private String addScope;
    /* 取消业务范围 */
    private String deleteScope;
    /* 拟变更为的新名称 */
    private String changeName;
    /* 拟变更为的新名称备选 */
    private String changeNameBak;
    /* 注册资本 */
    private String zhuceMoney;
    /* 地址 */
    private String zhuceAddress;
    /* 发起变更内容 */
    private List<String> reapplyContentList;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getYwId() {
        return ywId;
    }

    public void setYwId(String ywId) {
        this.ywId = ywId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Setters do no validation; a missing required Before value only shows up once the request is
     * sent.
     */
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

    /**
     * The After values are kept apart from the Before values; swapping a pair would reverse the
     * requested change.
     */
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

    /**
     * May be null or empty when no shareholder changes; each entry is a RequestBgGd.
     */
    public List<RequestBgGd> getGudongList() {
        return gudongList;
    }

    public void setGudongList(List<RequestBgGd> gudongList) {
        this.gudongList = gudongList;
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

    /**
     * The registered capital is text, so no unit or number format is enforced here.
     */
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

/*
 * Mutable holder that extends ResponseData for a home view: company name and id, service provider
 * details, the current yw name, id, step and step time, tax due type, date, money and description,
 * several fee dates, invoice remainder, a use-apply status and time, plus ytSign, an audit status
 * and a failure message. Each getter returns its field unchanged, and no field is derived from
 * another. Times come in two forms: ywProcessDate and useApplyDate are longs that start at 0,
 * while the fee and tax dates are strings that start as null, so code reading them must handle
 * each form apart.
 */
package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 爱企首页
 */
public class AqHomeInfo extends ResponseData {

    private String companyName;
    private String companyId;
    /**
     * The service provider fields are independent strings; setting one does not fill or clear the
     * others.
     */
    private String serviceShopName; // 服务方名称
    private String serviceSource; // 服务来源
    private String serviceKuaiji; // 服务会计名称
    private String servicePhone; // 服务电话

    private String ywName;
    private String ywId;
    private String ywProcess;
    /**
     * A long that defaults to 0, so a step time that was never set reads as 0 rather than null.
     */
    private long ywProcessDate;

    /**
     * The tax fields are all strings, including the money amount, so any sum or comparison needs
     * parsing and a check for null.
     */
    private String yingjiaoshuifeiType; // 应交税费类型
    private String yingjiaoshuifeiDate;
    private String yingjiaoshuifeiMoney;
    private String yingjiaoshuifeiDesc;
    /**
     * The fee dates are held as text and are never compared with the long time fields in this
     * class.
     */
    private String nianbaofeiDate; // 年报费日期


    private String caiwufeiDate; // 财务费日期
    private String kaipiaofeiDate; // 开票费日期

    /**
     * The invoice remainder is a string, not a count, so it must be parsed before any numeric use.
     */
    private String fapiaoyuliangNumber; // 发票余量
    /**
     * An int status that defaults to 0, set apart from useApplyDate; nothing here requires the two
     * to be set together.
     */
    private int useApplyStatus; // 领用申请状态
    private long useApplyDate; // 领用申请日期

    /**
     * ytSign and auditStatus are ints that default to 0, so an unset value and a stored 0 read the
     * same.
     */
    private int ytSign;
    private int auditStatus;

    /**
     * Null until set; its setter does not depend on auditStatus holding any particular value.
     */
    private String failMsg;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getServiceShopName() {
        return serviceShopName;
    }

    public void setServiceShopName(String serviceShopName) {
        this.serviceShopName = serviceShopName;
    }

    public String getServiceSource() {
        return serviceSource;
    }

    public void setServiceSource(String serviceSource) {
        this.serviceSource = serviceSource;
    }

    public String getServiceKuaiji() {
        return serviceKuaiji;
    }

    public void setServiceKuaiji(String serviceKuaiji) {
        this.serviceKuaiji = serviceKuaiji;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getYwName() {
        return ywName;
    }

    public void setYwName(String ywName) {
        this.ywName = ywName;
    }

    public String getYwProcess() {
        return ywProcess;
    }

    public void setYwProcess(String ywProcess) {
        this.ywProcess = ywProcess;
    }

    public String getYwId() {
        return ywId;
    }

    public void setYwId(String ywId) {
        this.ywId = ywId;
    }

    public long getYwProcessDate() {
        return ywProcessDate;
    }

    public void setYwProcessDate(long ywProcessDate) {
        this.ywProcessDate = ywProcessDate;
    }

    public String getYingjiaoshuifeiType() {
        return yingjiaoshuifeiType;
    }

    public void setYingjiaoshuifeiType(String yingjiaoshuifeiType) {
        this.yingjiaoshuifeiType = yingjiaoshuifeiType;
    }

    public String getYingjiaoshuifeiDate() {
        return yingjiaoshuifeiDate;
    }

    public void setYingjiaoshuifeiDate(String yingjiaoshuifeiDate) {
        this.yingjiaoshuifeiDate = yingjiaoshuifeiDate;
    }

    public String getYingjiaoshuifeiMoney() {
        return yingjiaoshuifeiMoney;
    }

    public void setYingjiaoshuifeiMoney(String yingjiaoshuifeiMoney) {
        this.yingjiaoshuifeiMoney = yingjiaoshuifeiMoney;
    }

    public String getYingjiaoshuifeiDesc() {
        return yingjiaoshuifeiDesc;
    }

    public void setYingjiaoshuifeiDesc(String yingjiaoshuifeiDesc) {
        this.yingjiaoshuifeiDesc = yingjiaoshuifeiDesc;
    }

    public String getCaiwufeiDate() {
        return caiwufeiDate;
    }

    public void setCaiwufeiDate(String caiwufeiDate) {
        this.caiwufeiDate = caiwufeiDate;
    }

    public String getKaipiaofeiDate() {
        return kaipiaofeiDate;
    }

    public void setKaipiaofeiDate(String kaipiaofeiDate) {
        this.kaipiaofeiDate = kaipiaofeiDate;
    }

    public String getFapiaoyuliangNumber() {
        return fapiaoyuliangNumber;
    }

    public void setFapiaoyuliangNumber(String fapiaoyuliangNumber) {
        this.fapiaoyuliangNumber = fapiaoyuliangNumber;
    }

    public int getUseApplyStatus() {
        return useApplyStatus;
    }

    public void setUseApplyStatus(int useApplyStatus) {
        this.useApplyStatus = useApplyStatus;
    }

    public long getUseApplyDate() {
        return useApplyDate;
    }

    public void setUseApplyDate(long useApplyDate) {
        this.useApplyDate = useApplyDate;
    }

    public int getYtSign() {
        return ytSign;
    }

    public void setYtSign(int ytSign) {
        this.ytSign = ytSign;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public String getNianbaofeiDate() {
        return nianbaofeiDate;
    }

    public void setNianbaofeiDate(String nianbaofeiDate) {
        this.nianbaofeiDate = nianbaofeiDate;
    }
}

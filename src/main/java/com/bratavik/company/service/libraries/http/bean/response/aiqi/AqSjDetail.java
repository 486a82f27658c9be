/*
 * Holds the detail of one record as a mutable bean that extends ResponseData: an identifier, a
 * company type and name, a date, an amount, a person, a shop name, a payment label and a list of
 * AqSjItem lines. Every member is a plain getter or setter with no validation or derived value.
 * Callers fill it through the setters and read it back through the getters in any order.
 */
package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class AqSjDetail extends ResponseData {

    /**
     * 收据id
     */
    private String shoujuId;
    /**
     * 商家类型
     */
    private int companyType;
    /**
     * 商家名称
     */
    private String companyName;
    /**
     * 日期
     */
    private long comfirmDate;
    /**
     * 金额
     */
    private String totalMoney;
    /**
     * 代理人
     */
    private String comfirmBy;
    /**
     * 云台店
     */
    private String yuntaiShopName;

    /**
     * The line entries of this record stay null until setItems is called, so a reader must handle
     * null as well as an empty list.
     */
    private List<AqSjItem> items;

    private String payTypeCn; //支付方式

    public String getShoujuId() {
        return shoujuId;
    }

    public void setShoujuId(String shoujuId) {
        this.shoujuId = shoujuId;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns 0 when the date was never set, because comfirmDate is a primitive long.
     */
    public long getComfirmDate() {
        return comfirmDate;
    }

    public void setComfirmDate(long comfirmDate) {
        this.comfirmDate = comfirmDate;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getComfirmBy() {
        return comfirmBy;
    }

    public void setComfirmBy(String comfirmBy) {
        this.comfirmBy = comfirmBy;
    }

    public String getYuntaiShopName() {
        return yuntaiShopName;
    }

    public void setYuntaiShopName(String yuntaiShopName) {
        this.yuntaiShopName = yuntaiShopName;
    }

    public List<AqSjItem> getItems() {
        return items;
    }

    /**
     * Stores the caller's own list reference, so later changes to that list are seen through
     * getItems.
     */
    public void setItems(List<AqSjItem> items) {
        this.items = items;
    }

    public String getPayTypeCn() {
        return payTypeCn;
    }

    public void setPayTypeCn(String payTypeCn) {
        this.payTypeCn = payTypeCn;
    }
}

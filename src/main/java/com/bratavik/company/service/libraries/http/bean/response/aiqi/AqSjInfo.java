/*
 * Holds a short summary of one record as a mutable bean that extends ResponseData: an id, a
 * company id and name, a date, an amount and a payment label. Each accessor only reads or writes
 * its own field.
 */
package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class AqSjInfo extends ResponseData {

    /**
     * This id is an int here, while AqSjDetail keeps shoujuId as a String, so moving a value
     * between the two classes needs a conversion.
     */
    private int shoujuId;

    private String companyId;

    private String companyName;

    private long comfirmDate;

    private String totalMoney;

    /**
     * 收款方式
     */
    private String payTypeCn;


    public int getShoujuId() {
        return shoujuId;
    }

    public void setShoujuId(int shoujuId) {
        this.shoujuId = shoujuId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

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

    public String getPayTypeCn() {
        return payTypeCn;
    }

    public void setPayTypeCn(String payTypeCn) {
        this.payTypeCn = payTypeCn;
    }
}

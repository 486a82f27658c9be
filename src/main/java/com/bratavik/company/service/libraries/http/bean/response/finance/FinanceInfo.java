/*
 * Holds one finance response: three amounts and a fourth value, all kept as text, plus a picture
 * address and one FinanceTimeInfo, each read and written through its own getter and setter with no
 * conversion.
 */
package com.bratavik.company.service.libraries.http.bean.response.finance;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class FinanceInfo extends ResponseData {
    // 主营成本
    private String zhuyingchengben;
    // 主营收入
    private String zhuyingshouru;

    // 利润总额
    private String lirunzonge;

    /**
     * Kept as a String like the amounts above, so no numeric format is enforced here and any
     * arithmetic on it needs parsing first.
     */
    private String liudijine;

    private String pieURL;

    /**
     * A single FinanceTimeInfo, unlike FinanceTimeList which carries a list of them; it stays null
     * until setYm is called.
     */
    private FinanceTimeInfo ym;

    public String getZhuyingchengben() {
        return zhuyingchengben;
    }

    public void setZhuyingchengben(String zhuyingchengben) {
        this.zhuyingchengben = zhuyingchengben;
    }

    public String getZhuyingshouru() {
        return zhuyingshouru;
    }

    public void setZhuyingshouru(String zhuyingshouru) {
        this.zhuyingshouru = zhuyingshouru;
    }

    public String getLirunzonge() {
        return lirunzonge;
    }

    public void setLirunzonge(String lirunzonge) {
        this.lirunzonge = lirunzonge;
    }

    public String getLiudijine() {
        return liudijine;
    }

    public void setLiudijine(String liudijine) {
        this.liudijine = liudijine;
    }

    public String getPieURL() {
        return pieURL;
    }

    public void setPieURL(String pieURL) {
        this.pieURL = pieURL;
    }

    public FinanceTimeInfo getYm() {
        return ym;
    }

    public void setYm(FinanceTimeInfo ym) {
        this.ym = ym;
    }
}

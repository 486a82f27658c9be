/*
 * Mutable holder that extends ResponseData with three strings (a logo picture value and two
 * message texts), each returned as the setter left it, null until assigned; AdHomeInfo keeps a
 * list of these objects.
 */
package com.bratavik.company.service.libraries.http.bean.response.advertise;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 广告店铺信息
 */
public class AdShopInfo extends ResponseData {

    private String shopLogoPic;
    private String mainMsg;
    private String behindMsg;

    public String getShopLogoPic() {
        return shopLogoPic;
    }

    public void setShopLogoPic(String shopLogoPic) {
        this.shopLogoPic = shopLogoPic;
    }

    public String getMainMsg() {
        return mainMsg;
    }

    public void setMainMsg(String mainMsg) {
        this.mainMsg = mainMsg;
    }

    public String getBehindMsg() {
        return behindMsg;
    }

    public void setBehindMsg(String behindMsg) {
        this.behindMsg = behindMsg;
    }
}

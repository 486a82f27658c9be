/*
 * Holds one int browse-type code beyond RequestData; being primitive, it reads 0, outside the
 * listed codes, until set.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestClearHistory extends RequestData {
    /**
     * 浏览记录类型 (1.浏览过，2.收藏过，3.分享过)
     */
    private int browseType;

    public int getBrowseType() {
        return browseType;
    }

    public void setBrowseType(int browseType) {
        this.browseType = browseType;
    }
}

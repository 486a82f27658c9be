/*
 * Serializable ad ranking request with two int values, topChange and topDayChange. Each reads 0
 * until its setter is called, because primitives cannot be null.
 */
package com.bratavik.company.service.libraries.http.bean.request.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 广告排名
 */
public class RequestAdRank extends RequestData {
    private int topChange;
    private int topDayChange;

    public int getTopChange() {
        return topChange;
    }

    public void setTopChange(int topChange) {
        this.topChange = topChange;
    }

    public int getTopDayChange() {
        return topDayChange;
    }

    public void setTopDayChange(int topDayChange) {
        this.topDayChange = topDayChange;
    }
}

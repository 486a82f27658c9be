/*
 * Describes an item that can be exchanged for coins by picture, id, coin cost in integral and a
 * taskName, all read-only.
 */
package com.bratavik.company.service.libraries.http.bean.response.taskcenter;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 金币兑换商品
 */
public class CoinProductInfo extends ResponseData {
    private String actPic;
    /**
     * The int fields id and integral read 0 when unset.
     */
    private int id;
    private int integral;
    private String taskName;

    public String getActPic() {
        return actPic;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getTaskName() {
        return taskName;
    }
}

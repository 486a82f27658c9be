/*
 * One row of a product promotion ranking, giving the product name, main picture and an int count;
 * all three are only read through getters.
 */
package com.bratavik.company.service.libraries.http.bean.response.advertise;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 商品推广排行
 */
public class RankInfo extends ResponseData {
    private int productCount;
    private String productMainPic;
    private String productName;

    public int getProductCount() {
        return productCount;
    }

    public String getProductMainPic() {
        return productMainPic;
    }

    public String getProductName() {
        return productName;
    }
}

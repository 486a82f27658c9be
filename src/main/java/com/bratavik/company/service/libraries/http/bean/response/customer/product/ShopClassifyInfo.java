/*
 * Groups a shop catalog's numeric id and name with the list of ShopProductInfo entries that belong
 * to it.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class ShopClassifyInfo extends ResponseData {

    //对应的id
    private int shopCatalogId;
    //分类名称
    private String shopCatalogName;
    //商品列表
    private List<ShopProductInfo> productList;

    public int getShopCatalogId() {
        return shopCatalogId;
    }

    public void setShopCatalogId(int shopCatalogId) {
        this.shopCatalogId = shopCatalogId;
    }

    public String getShopCatalogName() {
        return shopCatalogName;
    }

    public void setShopCatalogName(String shopCatalogName) {
        this.shopCatalogName = shopCatalogName;
    }

    /**
     * Returns the list by reference, or null if it was never set; setProductList stores the
     * caller's own list, so later changes to that list show through here.
     */
    public List<ShopProductInfo> getProductList() {
        return productList;
    }

    public void setProductList(List<ShopProductInfo> productList) {
        this.productList = productList;
    }
}

/*
 * Carries a block of recommended products: a title, an int content type, a list of catalog ids, a
 * search-word string and a list of ProductDetailInfo entries. Fields are set and read directly,
 * and nothing here ties the catalog or search filters to the product list.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.advertise;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class RecommendProductList extends ResponseData {
    private int contentResourceType;
    private String recTitle;
    /**
     * The field is declared as ArrayList rather than List, so setCatalogList accepts only an
     * ArrayList; a List of another kind must be copied into one first. Its elements are boxed
     * Integers and can be null.
     */
    private ArrayList<Integer> catalogList;
    private String searchWords;
    private List<ProductDetailInfo> productInfos;

    public int getContentResourceType() {
        return contentResourceType;
    }

    public void setContentResourceType(int contentResourceType) {
        this.contentResourceType = contentResourceType;
    }

    public ArrayList<Integer> getCatalogList() {
        return catalogList;
    }

    public void setCatalogList(ArrayList<Integer> catalogList) {
        this.catalogList = catalogList;
    }

    public String getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }

    public List<ProductDetailInfo> getProductInfos() {
        return productInfos;
    }

    public void setProductInfos(List<ProductDetailInfo> productInfos) {
        this.productInfos = productInfos;
    }

    public String getRecTitle() {
        return recTitle;
    }

    public void setRecTitle(String recTitle) {
        this.recTitle = recTitle;
    }
}

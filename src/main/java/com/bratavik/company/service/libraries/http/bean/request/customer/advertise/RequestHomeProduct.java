/*
 * Holds product recommendation fields over RequestData: a String source, an int recommendType, and
 * current and previous product identifiers, each pair made of a String id and an Integer catalog
 * id.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestHomeProduct extends RequestData {
    private String source;
    /**
     * The only primitive field here, so it reads 0 when unset while the Integer and String fields
     * read null.
     */
    private int recommendType;

    /**产品类别的id*/
    private Integer catalogId;
    /**产品id*/
    private String productId;

    /**上一个产品*/
    private String preProductId;
    /**上一个产品的目录id*/
    private Integer preProductCatalogId;

    /**
     * Accessors for recommendType come before those for source, in a different order from the
     * fields; order has no effect on behavior.
     */
    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPreProductId() {
        return preProductId;
    }

    public void setPreProductId(String preProductId) {
        this.preProductId = preProductId;
    }

    public Integer getPreProductCatalogId() {
        return preProductCatalogId;
    }

    public void setPreProductCatalogId(Integer preProductCatalogId) {
        this.preProductCatalogId = preProductCatalogId;
    }
}

/*
 * Carries a product's full edit form for a merchant: category and parent category, texts, price,
 * attributes, norms, pictures, related lists, video and state. It shares its simple name with the
 * customer-side ProductDetailInfo, so a class that uses both must qualify one of them. Every
 * getter returns its field as stored, lists included.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeInfo;
import com.bratavik.company.service.libraries.http.bean.response.attribute.NormInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductPicInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品编辑详情
 */
public class ProductDetailInfo extends ResponseData {
    /**
     * Most numbers here are boxed Integers, so an absent value is null, and assigning getState()
     * to an int throws NullPointerException in that case.
     */
    private Integer catalogId;
    private String catalogName;
    /**
     * Lists such as cotServices are returned by reference and are null when unset, so check them
     * before iterating.
     */
    private List<String> cotServices;
    private String description;
    private String introduction;
    private List<String> needMaterials;
    private Integer parentCatalogId;
    private String parentCatalogName;
    private BigDecimal price;
    private List<AttributeInfo> productAttrs;
    private String productName;
    private List<NormInfo> productNorms;
    /**
     * Picture entries reuse the customer-side ProductPicInfo type, so each one carries only a
     * picUrl.
     */
    private List<ProductPicInfo> productPicList;
    private Integer radomSale;
    private List<String> recProducts;
    private Integer recommend;
    private String slogan;
    private Integer state;
    private String videoUrl;

    public Integer getCatalogId() {
        return catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public List<String> getCotServices() {
        return cotServices;
    }

    public String getDescription() {
        return description;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getNeedMaterials() {
        return needMaterials;
    }

    public Integer getParentCatalogId() {
        return parentCatalogId;
    }

    public String getParentCatalogName() {
        return parentCatalogName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<AttributeInfo> getProductAttrs() {
        return productAttrs;
    }

    public String getProductName() {
        return productName;
    }

    public List<NormInfo> getProductNorms() {
        return productNorms;
    }

    public List<ProductPicInfo> getProductPicList() {
        return productPicList;
    }

    public Integer getRadomSale() {
        return radomSale;
    }

    public List<String> getRecProducts() {
        return recProducts;
    }

    public Integer getRecommend() {
        return recommend;
    }

    public String getSlogan() {
        return slogan;
    }

    public Integer getState() {
        return state;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}

/*
 * Describes a product to add or save: catalog placement, descriptive text, media, price,
 * attributes, norms, recommendations, state and unit. Attributes and norms reuse the AttributeInfo
 * and NormInfo types from the response attribute package. Every field is a reference type, so
 * anything not set stays null; numeric fields use Integer and Double boxes.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeInfo;
import com.bratavik.company.service.libraries.http.bean.response.attribute.NormInfo;

import java.util.List;

/**
 * 添加、保存商品请求
 */
public class RequestAddProduct extends RequestData {
    /**
     * Both catalog ids are Integer, so an unset catalog is null rather than 0; the catalog names
     * are held alongside the ids.
     */
    private Integer catalogId;
    private String catalogName;
    private List<String> cotServices;
    private String description;
    private String introduction;
    private String logoPic;
    private Integer parentCatalogId;
    private String parentCatalogName;
    /**
     * Double here, unlike the BigDecimal prices in the coupon and order requests, so this amount
     * is stored in binary floating point and a value such as 0.1 is not exact.
     */
    private Double price;
    private List<AttributeInfo> productAttrs;
    private String productId;
    /**
     * A list of strings, not one block of text; held by reference like the other lists.
     */
    private List<String> productInfo;
    private String productName;
    private List<NormInfo> productNorms;
    private Integer radomSale;
    private List<String> recProducts;
    private Integer recommend;
    private String slogan;
    private String source;
    /**
     * An Integer state; its values are not defined in this class.
     */
    private Integer state;
    private String unit;
    private String videoUrl;
    private List<String> needMaterials;

    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setCotServices(List<String> cotServices) {
        this.cotServices = cotServices;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public void setParentCatalogId(Integer parentCatalogId) {
        this.parentCatalogId = parentCatalogId;
    }

    public void setParentCatalogName(String parentCatalogName) {
        this.parentCatalogName = parentCatalogName;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductAttrs(List<AttributeInfo> productAttrs) {
        this.productAttrs = productAttrs;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductInfo(List<String> productInfo) {
        this.productInfo = productInfo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNorms(List<NormInfo> productNorms) {
        this.productNorms = productNorms;
    }

    public void setRadomSale(Integer radomSale) {
        this.radomSale = radomSale;
    }

    public void setRecProducts(List<String> recProducts) {
        this.recProducts = recProducts;
    }

    public void setRecommend(Integer recommend) {
        this.recommend = recommend;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setneedMaterials(List<String> needMaterials) {
        this.needMaterials = needMaterials;
    }
}

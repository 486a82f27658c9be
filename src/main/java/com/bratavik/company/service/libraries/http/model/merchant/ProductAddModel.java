/*
 * Submits a new product, including its texts, service and material lists, catalog placement,
 * price, norms and attributes, and reports the server's String reply to the callback. Both
 * addProduct overloads take a fresh RequestAddProduct from getRequestData, copy every argument
 * into it, register the callback and then call the inherited fetch with the token. They differ in
 * how catalog fields are filled: the first sends a parent catalog and a child catalog, the second
 * sends only one catalog name and id.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestAddProduct;
import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeInfo;
import com.bratavik.company.service.libraries.http.bean.response.attribute.NormInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * desc   : 商家端 - 新增产品
 */
public class ProductAddModel extends SLBaseModel<RequestAddProduct, String> {

    @Override
    public RequestAddProduct getRequestData() {
        return new RequestAddProduct();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_ADD_PRODUCT + accessToken;
    }

    /**
     * Every argument is copied straight into the request with no null or range checks. The boxed
     * Integer and Double parameters may be null and are passed on unchanged. For example, passing
     * price as null leaves the request's price null.
     */
    public void addProduct(String token, String source, String desc, String slogan, List<String> service,
                           List<String> needMaterials, List<String> recProducts, String parentCatalogName,
                           Integer parentCatalogId, String catalogName, Integer catalogId, String productName,
                           Double price, List<String> productInfo, String intuduce, Integer reconmend,
                           String videoUrl, List<NormInfo> norms, List<AttributeInfo> attrs, Integer radomSale,
                           BaseCallBack<String> callBack) {
        // Each call starts from a new request object, so values from an earlier submission never
        // carry over.
        RequestAddProduct request = getRequestData();
        request.setSource(source);
        request.setDescription(desc);
        request.setSlogan(slogan);
        request.setCotServices(service);
        request.setneedMaterials(needMaterials);
        request.setRecProducts(recProducts);
        request.setParentCatalogName(parentCatalogName);
        request.setParentCatalogId(parentCatalogId);
        request.setCatalogName(catalogName);
        request.setCatalogId(catalogId);
        request.setProductName(productName);
        request.setPrice(price);
        request.setProductInfo(productInfo);
        request.setIntroduction(intuduce);
        request.setRecommend(reconmend);
        request.setVideoUrl(videoUrl);
        request.setProductNorms(norms);
        request.setProductAttrs(attrs);
        request.setRadomSale(radomSale);
        setCallBack(callBack);
        fetch(request, token);
    }

    /**
     * This overload has no separate parent catalog arguments and takes the same other fields as
     * the overload above.
     */
    public void addProduct(String token, String source, String desc, String slogan, List<String> service,
                           List<String> needMaterials, List<String> recProducts, String catalogName,
                           Integer catalogId, String productName, Double price, List<String> productInfo,
                           String intuduce, Integer recommend, String videoUrl, List<NormInfo> norms,
                           List<AttributeInfo> attrs, Integer radomSale, BaseCallBack<String> callBack) {
        RequestAddProduct request = getRequestData();
        request.setSource(source);
        request.setDescription(desc);
        request.setSlogan(slogan);
        request.setCotServices(service);
        request.setneedMaterials(needMaterials);
        request.setRecProducts(recProducts);
        // catalogName and catalogId are written into the parent-catalog fields, and setCatalogName
        // and setCatalogId are never called, so the request carries no child catalog.
        request.setParentCatalogName(catalogName);
        request.setParentCatalogId(catalogId);
        request.setProductName(productName);
        request.setPrice(price);
        request.setProductInfo(productInfo);
        request.setIntroduction(intuduce);
        request.setRecommend(recommend);
        request.setVideoUrl(videoUrl);
        request.setProductNorms(norms);
        request.setProductAttrs(attrs);
        request.setRadomSale(radomSale);
        setCallBack(callBack);
        fetch(request, token);
    }

}

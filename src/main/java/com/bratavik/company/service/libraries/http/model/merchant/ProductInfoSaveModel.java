/*
 * Builds a product save request and sends it to the URL_SAVE_PRODUCT_INFO endpoint, expecting a
 * String result. Each save call takes a fresh RequestAddProduct from getRequestData and copies its
 * arguments onto it. It then hands the callback to the model and calls fetch with the request and
 * token. The two overloads fill different field sets: the first uses primitive numbers and sets
 * logo and unit, while the second takes boxed numbers and adds materials, video, norms, attributes
 * and sale.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestAddProduct;
import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeInfo;
import com.bratavik.company.service.libraries.http.bean.response.attribute.NormInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class ProductInfoSaveModel extends SLBaseModel<RequestAddProduct, String> {

    @Override
    public RequestAddProduct getRequestData() {
        return new RequestAddProduct();
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is appended directly to the URL constant with no separator; Java string
        // concatenation turns a null token into the text "null".
        mUrl = HttpUrlConfig.URL_SAVE_PRODUCT_INFO + accessToken;
    }

    /**
     * pCatalogId, catalogId, price, state and recommend are primitives here, so each is always
     * written, as zero when a caller means none. Several argument names differ from their fields:
     * service goes to cotServices, picList to productInfo and intuduce to introduction.
     */
    public void saveProductInfo(String token, String source, String productId, String productName, String desc, String slogan, List<String> service,
                                List<String> recProducts, String logo, int pCatalogId, String pCatalogName, int catalogId, String catalogName, double price,
                                String unit, int state, List<String> picList, String intuduce, int recommend, BaseCallBack<String> callBack){
        RequestAddProduct requestAddProduct = getRequestData();
        requestAddProduct.setProductId(productId);
        requestAddProduct.setProductName(productName);
        requestAddProduct.setDescription(desc);
        requestAddProduct.setSlogan(slogan);
        requestAddProduct.setCotServices(service);
        requestAddProduct.setRecProducts(recProducts);
        requestAddProduct.setLogoPic(logo);
        requestAddProduct.setParentCatalogId(pCatalogId);
        requestAddProduct.setParentCatalogName(pCatalogName);
        requestAddProduct.setCatalogId(catalogId);
        requestAddProduct.setCatalogName(catalogName);
        requestAddProduct.setPrice(price);
        requestAddProduct.setUnit(unit);
        requestAddProduct.setState(state);
        requestAddProduct.setProductInfo(picList);
        requestAddProduct.setSource(source);
        requestAddProduct.setIntroduction(intuduce);
        requestAddProduct.setRecommend(recommend);

        // The callback is passed to the model before fetch is called with the request and token.
        setCallBack(callBack);
        fetch(requestAddProduct, token);
    }

    public void saveProductInfo(String token, String source, String productId, String productName, String desc, String slogan, List<String> service,
                                List<String> info, List<String> recProducts, Integer pCatalogId, String pCatalogName, Integer catalogId, String catalogName, Double price,
                                Integer state, List<String> picList, String intuduce, Integer recommend, String videoUrl, List<NormInfo> norms,
                                List<AttributeInfo> attrs, Integer sale, BaseCallBack<String> callBack){
        // This overload never sets logoPic or unit. info goes to needMaterials and sale to
        // radomSale, and the numeric arguments are boxed, so they may be null when passed on to
        // the setters.
        RequestAddProduct requestAddProduct = getRequestData();
        requestAddProduct.setProductId(productId);
        requestAddProduct.setProductName(productName);
        requestAddProduct.setDescription(desc);
        requestAddProduct.setSlogan(slogan);
        requestAddProduct.setCotServices(service);
        requestAddProduct.setneedMaterials(info);
        requestAddProduct.setRecProducts(recProducts);
        requestAddProduct.setParentCatalogId(pCatalogId);
        requestAddProduct.setParentCatalogName(pCatalogName);
        requestAddProduct.setCatalogId(catalogId);
        requestAddProduct.setCatalogName(catalogName);
        requestAddProduct.setPrice(price);
        requestAddProduct.setState(state);
        requestAddProduct.setProductInfo(picList);
        requestAddProduct.setSource(source);
        requestAddProduct.setIntroduction(intuduce);
        requestAddProduct.setRecommend(recommend);
        // videoUrl, norms and attrs are set only by this overload.
        requestAddProduct.setVideoUrl(videoUrl);
        requestAddProduct.setProductNorms(norms);
        requestAddProduct.setProductAttrs(attrs);
        requestAddProduct.setRadomSale(sale);

        setCallBack(callBack);
        fetch(requestAddProduct, token);
    }
}

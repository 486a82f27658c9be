/*
 * Callbacks for a WebView host: a failed load with its status code, description and URL, a URL to
 * download, and ids, lists, titles or an action string for opening other screens.
 */
package com.bratavik.company.service.libraries.http.listener;

import android.webkit.WebView;

import java.util.List;

public interface IWebViewLoadListener {
    void onLoadError(WebView view, int statusCode, String des, String url);

    void downLoad(String url);

    void openAtyShop(String id);

    void openAtyProductList(List tagList, String title);

    void openAtyProductDetail(String id);

    void openAtyShopList(List shopList, String title);

    void openAtyConfirmOrder(String productId, String priceTag, String size, String amount);

    void openIntentByAction(String action);
}

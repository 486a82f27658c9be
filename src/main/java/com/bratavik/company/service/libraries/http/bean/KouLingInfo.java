package com.bratavik.company.service.libraries.http.bean;

import com.bratavik.company.service.libraries.http.bean.base.RequestHeader;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductDetailInfo;

import java.io.Serializable;

/**
 * A product share code as read from the clipboard (Base64 of this JSON): the header whose
 * timestamp, version and sign prove the code, and the shared product.
 */
public class KouLingInfo implements Serializable {

    private RequestHeader header;
    private ProductDetailInfo data;

    public RequestHeader getHeader() {
        return header;
    }

    public ProductDetailInfo getData() {
        return data;
    }
}

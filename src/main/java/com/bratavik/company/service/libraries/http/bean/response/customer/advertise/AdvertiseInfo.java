/*
 * Holds one advertisement from a response as three strings with getters only, so callers can read
 * them but not change them; any unset field returns null.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.advertise;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 广告
 */
public class AdvertiseInfo extends ResponseData {
    private String url;
    private String linkUrl;
    private String title;

    public String getUrl() {
        return url;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }
}

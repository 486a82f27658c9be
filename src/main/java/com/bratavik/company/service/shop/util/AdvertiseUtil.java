/*
 * Turns a tapped advert into the intent that opens what it links to: a web link (http or https)
 * opens in the web page screen (AtyAgreement, "param" the URL and "type" the advert's title), an
 * action of this app (com.bratavik.company.service.…) starts that screen. An advert with no link,
 * or a link of any other kind, gives null and nothing opens.
 */
package com.bratavik.company.service.shop.util;

import android.content.Intent;
import android.text.TextUtils;

import com.bratavik.company.service.libraries.http.bean.response.customer.advertise.AdvertiseInfo;

/**
 * 广告跳转
 */
public class AdvertiseUtil {

    private static final String APP_ACTION_PREFIX = "com.bratavik.company.service.";

    public static Intent doAction(AdvertiseInfo advertiseInfo) {
        if (advertiseInfo == null) {
            return null;
        }
        String link = advertiseInfo.getLinkUrl();
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        link = link.trim();
        if (link.startsWith("http://") || link.startsWith("https://")) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAgreement");
            intent.putExtra("type", advertiseInfo.getTitle());
            intent.putExtra("param", link);
            return intent;
        }
        if (link.startsWith(APP_ACTION_PREFIX)) {
            return new Intent(link);
        }
        return null;
    }
}

/*
 * One agreement page for every screen that links an agreement: AtyRule, AtyUserSetting,
 * AtyAboutApp, AtyShopContactInfo, AtyRecharge, AtyRechargeCode and AtyOpenShopNew start it with
 * the title under the "type" extra and the page address under "param". It is AtyPrivacy's titled
 * web page with both taken from the intent instead of being fixed.
 */
package com.bratavik.company.service.shop.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class AtyAgreement extends AtyPrivacy {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, which shows the title and loads the page.
        title = getIntent().getStringExtra("type");
        url = getIntent().getStringExtra("param");
        super.onCreate(savedInstanceState);
    }
}

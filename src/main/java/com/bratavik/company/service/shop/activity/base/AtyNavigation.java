/*
 * Shows a five-page image guide in a ViewPager and leaves it for the login screen when any page is
 * clicked. init builds the image list and the adapter. The click listener starts the login action
 * and then finishes this activity.
 */
package com.bratavik.company.service.shop.activity.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.AdapterNavigation;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.util.ArrayList;
import java.util.List;

public class AtyNavigation extends SLBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent navigation flag exists only from KitKat on, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.aty_navigation);
        init();
    }

    public void init() {
        ViewPager vp_navigation = (ViewPager) findViewById(R.id.vp_navigation);
        // Pages appear in the same order the images are added here.
        List<Integer> idList = new ArrayList<>();
        idList.add(R.mipmap.icon_shop_navigation1);
        idList.add(R.mipmap.icon_shop_navigation2);
        idList.add(R.mipmap.icon_shop_navigation3);
        idList.add(R.mipmap.icon_shop_navigation4);
        idList.add(R.mipmap.icon_shop_navigation5);
        AdapterNavigation adapterNavigation = new AdapterNavigation(this, idList);
        adapterNavigation.setItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(Object data) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyLoginVercode");
                startActivity(intent);
                // Finishing removes the guide from the back stack, so pressing back on the login
                // screen does not show it again.
                finish();
            }
        });

        vp_navigation.setAdapter(adapterNavigation);
    }
}

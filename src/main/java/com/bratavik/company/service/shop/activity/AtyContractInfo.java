/*
 * Shows the details of a signed contract: shop name, package name, validity period and an upgrade
 * link. Like AtyContract it refetches sign info on each resume, using the param extra as source.
 * The upgrade link always opens the level screen for a result, and a result code of 1 is passed
 * back with setResult(1) before finishing, which lets AtyContract close too.
 */
package com.bratavik.company.service.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopSignCertificationInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopSignInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.merchant.ShopSignModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.text.SimpleDateFormat;

import okhttp3.Call;
import okhttp3.Response;

public class AtyContractInfo extends SLBaseActivity implements View.OnClickListener {
    private TextView tv_shopName;
    private TextView tv_level;
    private TextView tv_time;
    private TextView tv_despoitState;
    private TextView tv_upgrade;
    private ShopSignModel shopSignModel;
    /**
     * The param extra, used both for the request and for the level screen.
     */
    private String source;
    private ShopSignInfo signInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_contract_info);
        source = getIntent().getStringExtra("param");
        init();
        initListener();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on resume refreshes the details after returning from the level screen.
        getSignInfo();
    }
    public void init() {
        tv_shopName = findViewById(R.id.tv_shopName);
        tv_level =findViewById(R.id.tv_level);
        tv_time = findViewById(R.id.tv_time);
        tv_despoitState = findViewById(R.id.tv_despoitState);
        tv_upgrade = findViewById(R.id.tv_upgrade);
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_upgrade).setOnClickListener(this);
    }
    public ShopSignModel getShopSignModel() {
        if (shopSignModel == null) {
            shopSignModel = new ShopSignModel();
        }
        return shopSignModel;
    }

    /**
     * The same request as in AtyContract; failures and errors are ignored, leaving the views as
     * they were.
     */
    public void getSignInfo() {
        getShopSignModel().getSignInfo(SharedPreferenceUtil.getInstance(this).getAccessToken(), source, new BaseCallBack<ShopSignCertificationInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ShopSignCertificationInfo result) {
                // The shop name, level and period are set only when sign info is present; a null
                // result or missing sign info changes nothing.
                if (result!=null&&result.getShopSignInfo()!=null){
                    tv_shopName.setText(result.getShopName());
                    signInfo = result.getShopSignInfo();
                    // The link text changes only for sign status 1 with upgrade status 1, 3 or 4;
                    // otherwise the earlier text stays.
                    if (signInfo.getSignStatus()==1){
                        if (signInfo.getSignUpgradeStatus() == 1) {
                            tv_upgrade.setText("续签或升级>>");
                        } else if (signInfo.getSignUpgradeStatus() == 3) {
                            tv_upgrade.setText("去续签>>");
                        }else if (signInfo.getSignUpgradeStatus() == 4) {
                            tv_upgrade.setText("去升级>>");
                        }
                    }
                    tv_level.setText(signInfo.getComboName());
                    // Both dates use the yyyy/MM/dd pattern and are joined by an em dash, giving
                    // start—end.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                    tv_time.setText(sdf.format(signInfo.getSignStartDate())+"—"+sdf.format(signInfo.getSignEndDate()));
                }
            }

            @Override
            public void onError(Call call, int errorResult, Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
       // Unlike AtyContract there is no status check: the level screen opens whatever the sign
       // state.
       if (v.getId()==R.id.tv_upgrade){
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyShopLevel");
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("param", source);
            startActivityForResult(intent, 1);
        }else if (v.getId()==R.id.ll_back) {
            finish();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passing 1 back before finishing makes AtyContract's onActivityResult finish too, so a
        // result of 1 from the level screen unwinds both screens.
        if (resultCode == 1){
            setResult(1);
            finish();
        }
    }
}

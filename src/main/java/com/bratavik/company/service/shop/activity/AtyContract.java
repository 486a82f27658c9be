/*
 * Shows the shop's contract state and routes the user onward. On every resume it fetches sign info
 * with the stored access token and the source from the param extra, then sets the status icon,
 * package name and link label from the sign status and upgrade status. Tapping the link opens the
 * contract detail screen when signed or the level screen when not, both for a result; a result
 * code of 1 closes this screen as well.
 */
package com.bratavik.company.service.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopCertificationInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopSignCertificationInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopSignInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.merchant.ShopSignModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AtyContract extends SLBaseActivity implements View.OnClickListener {
    private ShopSignModel shopSignModel;
    /**
     * Read from the param extra in onCreate and forwarded unchanged to the request and to both
     * next screens.
     */
    private String source;
    private TextView tv_level;
    private ImageView iv_signState;
    /**
     * Null until a successful response carries sign info; onClick ignores link taps until then.
     */
    private ShopSignInfo signInfo;
    private TextView tv_lookOver;
    private ShopCertificationInfo certificationInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_contract);
        source = getIntent().getStringExtra("param");
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume updates the labels after returning from the contract or level
        // screen.
        getSignInfo();
    }

    public void init() {
        tv_lookOver = findViewById(R.id.tv_lookOver);
        iv_signState =findViewById(R.id.iv_signState);
        tv_level = findViewById(R.id.tv_level);
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        tv_lookOver.setOnClickListener(this);
    }

    /**
     * Created on first use and reused by later requests.
     */
    public ShopSignModel getShopSignModel() {
        if (shopSignModel == null) {
            shopSignModel = new ShopSignModel();
        }
        return shopSignModel;
    }
    public void getSignInfo() {
        getShopSignModel().getSignInfo(SharedPreferenceUtil.getInstance(this).getAccessToken(), source, new BaseCallBack<ShopSignCertificationInfo>() {
            // Failures and errors are ignored, so the screen keeps whatever the last successful
            // fetch set.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ShopSignCertificationInfo result) {
                // Sign status 1 shows the contracted icon and package name, status 2 the
                // not-contracted icon; any other status leaves the views unchanged. Upgrade status
                // 1, 3 or 4 picks the link text, and any other value keeps the earlier text.
                if (result!=null&&result.getShopSignInfo()!=null){
                    signInfo = result.getShopSignInfo();
                    if (signInfo.getSignStatus()==1){
                        iv_signState.setImageResource(R.drawable.icon_contracted);
                        tv_level.setText(signInfo.getComboName());
                        if (signInfo.getSignUpgradeStatus() == 1) {
                            tv_lookOver.setText("续签或升级>>");
                        } else if (signInfo.getSignUpgradeStatus() == 3) {
                            tv_lookOver.setText("去续签>>");
                        }else if (signInfo.getSignUpgradeStatus() == 4) {
                            tv_lookOver.setText("去升级>>");
                        }
                    }else if (signInfo.getSignStatus()==2){
                        iv_signState.setImageResource(R.drawable.icon_un_contract);
                        tv_level.setText("未签约");
                        tv_lookOver.setText("去签约>>");
                    }
                }
                if (result!=null&&result.getShopQualification()!=null){
                    certificationInfo = result.getShopQualification();
                }
            }

            @Override
            public void onError(Call call, int errorResult, Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_lookOver){
            if (signInfo==null){
                return;
            }
            if (signInfo.getSignStatus()==1){
                // Launched by action string with REORDER_TO_FRONT, so an existing instance of that
                // screen is brought forward instead of stacked; request code 1.
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyContractInfo");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("param", source);
                startActivityForResult(intent, 1);

            }else if (signInfo.getSignStatus()==2){
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyShopLevel");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("param", source);
                startActivityForResult(intent, 1);
            }
        }else if (v.getId()==R.id.ll_back) {
            finish();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 1 is acted on and requestCode is not checked; AtyContractInfo passes 1
        // up after its own child returns 1, so the chain closes together.
        if (resultCode == 1){
            finish();
        }
    }
}

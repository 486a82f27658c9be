/*
 * Loads one order by the code passed in "param" and fills its type, address name and price. It
 * also builds a horizontal option list and, for each of seven sections, shows either a TextView or
 * an ImageView depending on a per-section flag. The company code returned with the order is kept
 * and forwarded as "param" to each section's screen, which is opened by an action string. Those
 * screens therefore depend on getResInfo having succeeded. A tap before the reply, or after a
 * failed request, forwards a null company code.
 */
package com.bratavik.company.service.shop.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.register.ResDzInfo;
import com.bratavik.company.service.libraries.http.bean.response.register.ResInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.register.ResInfoModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.register.AdapterDzList;

import java.io.IOException;
import java.math.RoundingMode;

import okhttp3.Call;
import okhttp3.Response;

public class AtyROrdeDetail extends SLBaseActivity implements
    View.OnClickListener {

    /**
     * Order code taken from the launching intent. Its only use is as the key for getResInfo.
     */
    private String orderCode;

    private TextView tv_type;
    private TextView tv_park;
    private TextView tv_price;
    private ToggleButton tb_dz;
    private TextView tv_zb;
    private TextView tv_gd;
    private TextView tv_fr;
    private TextView tv_js;
    private TextView tv_mc;
    private TextView tv_fw;
    private TextView tv_dz;

    private ImageView iv_zb;
    private ImageView iv_gd;
    private ImageView iv_fr;
    private ImageView iv_js;
    private ImageView iv_mc;
    private ImageView iv_fw;
    private ImageView iv_dz;

    private ResInfoModel resInfoModel;
    private String token;
    private RecyclerView rv_dz;
    private AdapterDzList adapterDzList;
    /**
     * First entry of the option list whose isGuigeCheck is true. It stays null when no entry is
     * checked.
     */
    private ResDzInfo dzInfo;
    /**
     * Set from the order reply and forwarded by every openActivity call. It is null until
     * getResInfo succeeds.
     */
    private String companyCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_r_order);
        orderCode = getIntent().getStringExtra("param");
        init();
        initListener();
        getResInfo();
    }

    private void init() {
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        resInfoModel = new ResInfoModel();
        tv_type = findViewById(R.id.tv_type);
        tv_park = findViewById(R.id.tv_park);
        tv_price = findViewById(R.id.tv_price);
        rv_dz = findViewById(R.id.rv_dz);
        // A RecyclerView lays out nothing without a layout manager. A horizontal one is therefore
        // attached once here, before any adapter arrives from the callback.
        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_dz.setLayoutManager(linearLayoutManager);
        tb_dz = findViewById(R.id.tb_dz);
        tv_zb = findViewById(R.id.tv_zb);
        tv_gd = findViewById(R.id.tv_gd);
        tv_fr = findViewById(R.id.tv_fr);
        tv_js = findViewById(R.id.tv_js);
        tv_mc = findViewById(R.id.tv_mc);
        tv_fw = findViewById(R.id.tv_fw);
        tv_dz = findViewById(R.id.tv_dz);
        tv_zb = findViewById(R.id.tv_zb);
        iv_zb = findViewById(R.id.iv_zb);
        iv_gd = findViewById(R.id.iv_gd);
        iv_fr = findViewById(R.id.iv_fr);
        iv_js = findViewById(R.id.iv_js);
        iv_mc = findViewById(R.id.iv_mc);
        iv_fw = findViewById(R.id.iv_fw);
        iv_dz = findViewById(R.id.iv_dz);
    }

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_ziben).setOnClickListener(this);
        findViewById(R.id.rl_gd).setOnClickListener(this);
        findViewById(R.id.rl_fr).setOnClickListener(this);
        findViewById(R.id.rl_js).setOnClickListener(this);
        findViewById(R.id.rl_mc).setOnClickListener(this);
        findViewById(R.id.rl_fw).setOnClickListener(this);
        findViewById(R.id.rl_dz).setOnClickListener(this);
        findViewById(R.id.rl_shop).setOnClickListener(this);
    }

    private void getResInfo() {
        resInfoModel.getResInfo(token, orderCode, new BaseCallBack<ResInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ResInfo info) {
                if (info != null) {
                    companyCode = info.getCompanyCode();
                    tv_type.setText(info.getCompanyType());
                    tv_park.setText(info.getCompanyAddressName());
                    // The price is formatted to two decimals after a yuan sign; for example, a
                    // price of 1200 becomes ¥1200.00. When the price is null, the view keeps its
                    // layout text.
                    if (info.getZhuceAddressPrice() != null){
                        tv_price.setText("¥" + info.getZhuceAddressPrice().setScale(2, RoundingMode.HALF_UP).toString());
                    }
                    // The adapter is built only for a non-empty option list. With no options,
                    // rv_dz gets no adapter and tb_dz keeps its layout state.
                    if (info.getGuigeList() != null && info.getGuigeList().size() > 0){
                        adapterDzList = new AdapterDzList(AtyROrdeDetail.this, info.getGuigeList());
                        // Takes the first checked option. The break means any later checked
                        // entries are ignored.
                        for (ResDzInfo resDzInfo : info.getGuigeList()){
                            if (resDzInfo.isGuigeCheck()){
                                dzInfo = resDzInfo;
                                break;
                            }
                        }
                        // When isZanshibuxuyaoCheck is true, the adapter gets an empty select code
                        // and setNeedDz(false). Otherwise it gets the checked option's code, or
                        // keeps its default if no option was checked.
                        if (info.isZanshibuxuyaoCheck()){
                            adapterDzList.setSelectCode("");
                            adapterDzList.setNeedDz(false);
                        }else {
                            if (dzInfo != null){
                                adapterDzList.setSelectCode(dzInfo.getGuigeCode());
                            }
                        }

                        // The toggle mirrors the same flag that chose the adapter's selection
                        // above.
                        tb_dz.setChecked(info.isZanshibuxuyaoCheck());
                        rv_dz.setAdapter(adapterDzList);
                    }
                    // Each flag isZcOrderChooseCheck1 to 7 picks which view of a pair becomes
                    // visible: false shows the tv_ view and true shows the iv_ view. For example,
                    // a true flag 3 makes iv_fr visible and leaves tv_fr as laid out. Views are
                    // only ever made visible here, never hidden.
                    if (!info.isZcOrderChooseCheck1()){
                        tv_zb.setVisibility(View.VISIBLE);
                    }else {
                        iv_zb.setVisibility(View.VISIBLE);
                    }

                    if (!info.isZcOrderChooseCheck2()){
                        tv_gd.setVisibility(View.VISIBLE);
                    }else {
                        iv_gd.setVisibility(View.VISIBLE);
                    }

                    if (!info.isZcOrderChooseCheck3()){
                        tv_fr.setVisibility(View.VISIBLE);
                    }else {
                        iv_fr.setVisibility(View.VISIBLE);
                    }

                    if (!info.isZcOrderChooseCheck4()){
                        tv_js.setVisibility(View.VISIBLE);
                    }else {
                        iv_js.setVisibility(View.VISIBLE);
                    }

                    if (!info.isZcOrderChooseCheck5()){
                        tv_mc.setVisibility(View.VISIBLE);
                    }else {
                        iv_mc.setVisibility(View.VISIBLE);
                    }

                    if (!info.isZcOrderChooseCheck6()){
                        tv_fw.setVisibility(View.VISIBLE);
                    }else {
                        iv_fw.setVisibility(View.VISIBLE);
                    }

                    if (!info.isZcOrderChooseCheck7()){
                        tv_dz.setVisibility(View.VISIBLE);
                    }else {
                        iv_dz.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:finish();break;
            // Each section row opens its own screen through openActivity, which carries the
            // company code from the last successful reply.
            case R.id.rl_ziben:openActivity("com.bratavik.company.service.shop.AtyRzb");break;
            case R.id.rl_gd:openActivity("com.bratavik.company.service.shop.AtyRgdList");break;
            case R.id.rl_fr:openActivity("com.bratavik.company.service.shop.AtyRfr");break;
            case R.id.rl_js:openActivity("com.bratavik.company.service.shop.AtyRjs");break;
            case R.id.rl_mc:openActivity("com.bratavik.company.service.shop.AtyRmc");break;
            case R.id.rl_fw:openActivity("com.bratavik.company.service.shop.AtyRJyfw");break;
            case R.id.rl_dz:openActivity("com.bratavik.company.service.shop.AtyRdz");break;
            default:break;
        }
    }

    /**
     * Builds an implicit intent from the action string, so the target is resolved through declared
     * intent filters. startActivity throws ActivityNotFoundException if no activity declares that
     * action.
     */
    private void openActivity(String url){
        Intent        intent = new Intent(url);
        intent.putExtra("param", companyCode);
        startActivity(intent);
    }
}

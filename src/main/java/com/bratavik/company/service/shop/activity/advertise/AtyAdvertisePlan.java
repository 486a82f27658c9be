/*
 * Shows and edits the shop's advertising plan: the click price, whether all products are promoted,
 * and which product ids are promoted. onCreate finds the views, wires the click handlers, then
 * fetches the current plan, whose values fill the shared fields allProduct, allProductCount,
 * unitPrice and productId. The price dialog, the all-products toggle and the AtyAdProduct picker
 * result each overwrite those fields. The complete button sends them back with setPlan, which
 * closes the screen on success.
 */
package com.bratavik.company.service.shop.activity.advertise;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.advertise.AdPlanInfo;
import com.bratavik.company.service.libraries.http.bean.response.advertise.UnitPriceInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.advertise.AdPlanModel;
import com.bratavik.company.service.libraries.http.model.advertise.AdPlanSetModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.AdapterUnitPrice;
import com.bratavik.company.service.shop.dialog.DialogEditPrice;
import com.bratavik.company.service.shop.dialog.DialogPriceRule;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 广告推广计划
 */

public class AtyAdvertisePlan extends SLBaseActivity implements View.OnClickListener {
    //是否推广全部商品
    private ToggleButton tb_allProduct;
    //推广商品统计
    private TextView tv_pCount;
    //单价
    private TextView tv_price;
    //单价列表
    private RecyclerView rv_data;

    private String token;
    private AdPlanModel adPlanModel;
    private AdPlanSetModel planSetModel;

    private List<UnitPriceInfo> unitPriceList;
    private AdapterUnitPrice adapterUnitPrice;
    /**
     * Ids of the promoted products; getPlan, the picker result and setPlan all share it, and it is
     * passed to AtyAdProduct as its pre-selection.
     */
    private ArrayList<String> productId;
    /**
     * Stays null until getPlan succeeds or the price dialog reports a value, and setPlan sends it
     * as it is.
     */
    private BigDecimal unitPrice;
    /**
     * 1 means all products are promoted and 2 means a chosen subset; the toggle, getPlan and the
     * picker result all write it.
     */
    private int allProduct;
    /**
     * Product total reported by the server, shown when the all-products toggle is switched on.
     */
    private int allProductCount;
    private DialogEditPrice dialogEditPrice;
    private DialogPriceRule dialogPriceRule;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_advertise_plan);
        init();
        initListener();
        getPlan();
    }

    private void init() {
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        adPlanModel = new AdPlanModel();
        planSetModel = new AdPlanSetModel();

        tb_allProduct = (ToggleButton) findViewById(R.id.tb_allProduct);
        tv_pCount = (TextView) findViewById(R.id.tv_pCount);
        rv_data = (RecyclerView) findViewById(R.id.rv_data);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);

        unitPriceList = new ArrayList<>();
        adapterUnitPrice = new AdapterUnitPrice(this, unitPriceList);
        rv_data.setAdapter(adapterUnitPrice);
        productId = new ArrayList<>();
        tv_price = (TextView) findViewById(R.id.tv_price);
    }

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.iv_editPrice).setOnClickListener(this);
        findViewById(R.id.iv_adProduct).setOnClickListener(this);
        findViewById(R.id.tv_complete).setOnClickListener(this);
        findViewById(R.id.tv_rule).setOnClickListener(this);
        tb_allProduct.setOnClickListener(this);
    }

    private void getPlan() {
        adPlanModel.getAdPlan(token, new BaseCallBack<AdPlanInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyAdvertisePlan.this, "加载失败", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onSuccess(Call call, Response response, AdPlanInfo data) {
                // A null plan leaves every field at its default, so allProduct stays 0 and
                // unitPrice stays null.
                if (data != null) {
                    allProduct = data.getAllProduct();
                    allProductCount = data.getAllProductCount();
                    // Values other than 1 and 2 leave the toggle in its layout state.
                    if (allProduct == 1) {
                        tb_allProduct.setChecked(true);
                    } else if (allProduct == 2) {
                        tb_allProduct.setChecked(false);
                    }
                    if (data.getProductCount() > 0) {
                        tv_pCount.setText(data.getProductCount() + "个");
                        tv_pCount.setTextColor(getResources().getColor(R.color.app_main_color));
                    } else {
                        tv_pCount.setText("请选择推广商品");
                        tv_pCount.setTextColor(getResources().getColor(R.color.color_nine));
                    }
                    // Pads 5.5 to "5.50元" and rounds a value with more than two decimals half up,
                    // so 5.555 shows as "5.56元".
                    tv_price.setText(data.getClickAmount().setScale(2, RoundingMode.HALF_UP).toString() + "元");
                    unitPrice = data.getClickAmount();
                    // The id list is cleared first so a repeated load does not keep stale ids; a
                    // null or empty server list leaves it empty.
                    productId.clear();
                    if (data.getProductIds() != null && data.getProductIds().size() > 0) {
                        productId.addAll(data.getProductIds());
                    }
                }
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                Toast.makeText(AtyAdvertisePlan.this, "加载失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Sends the current price, ids and all-products flag in one request; success closes the
     * screen, while failure or error only shows a toast so the user can retry.
     */
    private void setPlan() {
        planSetModel.setPrice(token, unitPrice, productId, allProduct, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyAdvertisePlan.this, "设置失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String data) {
                Toast.makeText(AtyAdvertisePlan.this, "设置成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                Toast.makeText(AtyAdvertisePlan.this, "设置失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Created on first use and then reused, so the price listener is attached only once.
     */
    public DialogEditPrice getDialogEditPrice() {
        if (dialogEditPrice == null) {
            dialogEditPrice = new DialogEditPrice(AtyAdvertisePlan.this);
            dialogEditPrice.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj) {
                    // The dialog hands back the price as a String; it is parsed into unitPrice,
                    // the value setPlan will send, and shown with two decimals.
                    unitPrice = new BigDecimal((String) obj);
                    tv_price.setText(unitPrice.setScale(2, RoundingMode.HALF_UP).toString() + "元");
                }
            });
        }
        return dialogEditPrice;
    }

    public DialogPriceRule getDialogPriceRule() {
        if (dialogPriceRule == null) {
            dialogPriceRule = new DialogPriceRule(AtyAdvertisePlan.this);
        }
        return dialogPriceRule;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.iv_editPrice) {
            getDialogEditPrice().show();
        } else if (id == R.id.iv_adProduct) {
            // Opens the product picker through an action string and passes the current ids under
            // "param1", the key AtyAdProduct reads for its pre-selection; the request code is 1.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAdProduct");
            intent.putExtra("param1", productId);
            startActivityForResult(intent, 1);
        } else if (id == R.id.tb_allProduct) {
            // The toggle has already flipped when onClick runs. Switching on shows the server's
            // total product count; switching off sets the flag to 2 but leaves the count label as
            // it was.
            if (tb_allProduct.isChecked()) {
                allProduct = 1;
                tv_pCount.setText(allProductCount + "个");
                tv_pCount.setTextColor(getResources().getColor(R.color.app_main_color));
            } else {
                allProduct = 2;
            }
        } else if (id == R.id.tv_complete) {
            setPlan();
        } else if (id == R.id.tv_rule) {
            getDialogPriceRule().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1, which AtyAdProduct sets on finish, is handled, and the request code
        // is not checked; leaving the picker with back sets no result, so nothing changes.
        if (resultCode == 1) {
            if (data != null) {
                if (data.getStringArrayListExtra("param") != null) {
                    productId.clear();
                    // The picker's selection replaces the current ids entirely, e.g. 3 returned
                    // ids give the label "3个".
                    productId.addAll(data.getStringArrayListExtra("param"));
                    if (productId.size() > 0) {
                        tv_pCount.setText(productId.size() + "个");
                        tv_pCount.setTextColor(getResources().getColor(R.color.app_main_color));
                    } else {
                        tv_pCount.setText("请选择推广商品");
                        tv_pCount.setTextColor(getResources().getColor(R.color.color_nine));
                    }
                    // A missing "param1" defaults to 1, meaning all products; the picker sends 1
                    // when every loaded product was chosen and 2 otherwise.
                    allProduct = data.getIntExtra("param1", 1);
                    if (allProduct == 1) {
                        tb_allProduct.setChecked(true);
                    } else if (allProduct == 2) {
                        tb_allProduct.setChecked(false);
                    }
                }
            }
        }
    }
}

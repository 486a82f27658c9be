/*
 * Lets the user pick which products to promote and returns the chosen ids to the caller. onCreate
 * builds the list and adapter, wires the listeners, then loads the products over the network; ids
 * passed in under "param1" are pre-selected in the adapter. The item-select listener and the
 * toggle's click handler keep the select-all toggle and the counter label in step with the
 * adapter's selection list. Pressing finish copies the selection into the result intent with
 * result code 1 and closes the screen.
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
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductSimpleInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.libraries.http.model.advertise.AdProductModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.AdapterAdProduct;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择推广产品
 */

public class AtyAdProduct extends SLBaseActivity implements View.OnClickListener {
    //商品列表
    private RecyclerView rv_data;
    //是否全选
    private ToggleButton tb_select;
    //完成选择
    private TextView tv_finish;

    private AdapterAdProduct adapterAdProduct;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private List<ProductSimpleInfo> productInfoList;

    private String token;
    private AdProductModel adProductModel;

    private List<String> selectId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_ad_product);
        // init must run before initListener because the listener is attached to the adapter that
        // init creates, and before getProduct because the network callback fills the list that
        // init creates.
        init();
        initListener();
        getProduct();
    }

    private void init() {
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        adProductModel = new AdProductModel();
        rv_data = (RecyclerView) findViewById(R.id.rv_data);
        tb_select = (ToggleButton) findViewById(R.id.tb_select);
        tv_finish = (TextView) findViewById(R.id.tv_finish);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        productInfoList = new ArrayList<>();
        adapterAdProduct = new AdapterAdProduct(this, productInfoList);
        rv_data.setAdapter(adapterAdProduct);
        // The pre-selection comes from the caller's "param1" string list; when it is absent,
        // setSelectList is not called and the label keeps its layout text.
        if (getIntent().getStringArrayListExtra("param1") != null) {
            adapterAdProduct.setSelectList(getIntent().getStringArrayListExtra("param1"));
            tv_finish.setText("已选择" + getIntent().getStringArrayListExtra("param1").size() + "件商品，完成");
        }
    }

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        tb_select.setOnClickListener(this);
        tv_finish.setOnClickListener(this);

        adapterAdProduct.setItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onSelect(boolean isSelect, Object obj) {
                // Selecting the last unselected item checks the toggle, e.g. with 4 products the
                // toggle turns on when the fourth is selected; deselecting any item always
                // unchecks it.
                if (isSelect) {
                    if (adapterAdProduct.getSelectList().size() == productInfoList.size()) {
                        tb_select.setChecked(true);
                    }
                } else {
                    if (tb_select.isChecked()) {
                        tb_select.setChecked(false);
                    }
                }
                tv_finish.setText("已选择" + adapterAdProduct.getSelectList().size() + "件商品，完成");
            }
        });
    }

    public void getProduct() {
        adProductModel.getAdProduct(token, new BaseCallBack<List<ProductSimpleInfo>>() {
            // On network failure or error a message is shown and the picker closes without a
            // result.
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyAdProduct.this, "商品加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onSuccess(Call call, Response response, List<ProductSimpleInfo> data) {
                productInfoList.clear();
                // On load the toggle is checked when the pre-selected count equals the loaded
                // product count, e.g. 6 ids passed in and 6 products returned; a null or empty
                // result leaves the list empty.
                if (data != null && data.size() > 0) {
                    productInfoList.addAll(data);
                    if (data.size() == adapterAdProduct.getSelectList().size()) {
                        tb_select.setChecked(true);
                    }
                }
                adapterAdProduct.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                Toast.makeText(AtyAdProduct.this, "商品加载失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.tb_select) {
            // The toggle's checked state has already flipped when the click arrives, so checked
            // here means the user just turned select-all on.
            if (tb_select.isChecked()) {
                adapterAdProduct.setSelectAll(true);
                tv_finish.setText("已选择" + productInfoList.size() + "件商品，完成");
            } else {
                adapterAdProduct.setSelectAll(false);
                tv_finish.setText("已选择0件商品，完成");
            }
            adapterAdProduct.notifyDataSetChanged();
        } else if (v.getId() == R.id.tv_finish) {
            // The selection is copied into a new ArrayList because putStringArrayListExtra takes
            // that type.
            ArrayList<String> ids = new ArrayList<>();
            for (String id : adapterAdProduct.getSelectList()) {
                ids.add(id);
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("param", ids);
            // "param1" is 1 when every loaded product is selected and 2 otherwise, e.g. 5 of 5
            // gives 1 and 3 of 5 gives 2; with no products loaded and none selected, 0 equals 0
            // and it is 1.
            if (ids.size() == productInfoList.size()) {
                intent.putExtra("param1", 1);
            } else {
                intent.putExtra("param1", 2);
            }
            // Result code 1 is the value AtyAdvertisePlan checks for in onActivityResult.
            setResult(1, intent);
            finish();
        }
    }
}

/*
 * Shows the shipment tracking for one order. onCreate reads the order code from the "param" extra,
 * binds the views, model and token in init, wires the back button, then sends one tracking
 * request. The response fills the address text, the product list and the track list. tv_null is
 * made visible when the response is null or has no track entries. init must run before
 * getExpressInfo, because the callback uses the views and the request uses the model and token
 * that init sets.
 */
package com.bratavik.company.service.shop.activity.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.AdapterExpressInfo;
import com.bratavik.company.service.libraries.http.adapter.AdapterExpressProduct;
import com.bratavik.company.service.libraries.http.bean.response.order.ExpressPathInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderExpressInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.express.OrderExpressModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.MyListView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 查看物流
 */
public class AtyExpress extends SLBaseActivity {

    //列表显示商品
    private AdapterExpressProduct adapterExpressProduct;
    /**
     * Adapter for the track entries, rebuilt from each successful response rather than updated in
     * place.
     */
    private AdapterExpressInfo adapterExpressInfo;
    //物流信息,商品信息
    private TextView tv_address, tv_null;
    private MyListView lv_product, lv_express;

    /**
     * Access token read from shared preferences in init and sent with the tracking request.
     */
    private String token;
    private String orderCode;
    private OrderExpressModel orderExpressModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the request is sent; if the extra is absent, orderCode stays null and is
        // passed to the model as is.
        orderCode = getIntent().getStringExtra("param");

        setContentView(R.layout.aty_express);

        init();

        initListener();

        // Called last, after init has set the token, the model and the views that the callback
        // touches.
        getExpressInfo();
    }

    public void init() {
        tv_address = (TextView) findViewById(R.id.tv_address);
        lv_product = (MyListView) findViewById(R.id.lv_product);
        lv_express = (MyListView) findViewById(R.id.lv_express);
        tv_null = (TextView) findViewById(R.id.tv_null);
        orderExpressModel = new OrderExpressModel();
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //获取物流信息
    public void getExpressInfo() {
        orderExpressModel.getExpressInfo(token, orderCode, new BaseCallBack<OrderExpressInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, OrderExpressInfo info) {
                // A null body and an empty or null track list end the same way: the empty-state
                // view is shown and the track list keeps its layout visibility.
                if (info != null) {
                    //地址信息
                    tv_address.setText(info.getAddress());
                    //商品列表
                    if (info.getProductInfo() != null && info.getProductInfo().size() > 0) {
                        // The product list only gets an adapter when there is at least one
                        // product; otherwise it keeps no adapter.
                        adapterExpressProduct = new AdapterExpressProduct(AtyExpress.this, info.getProductInfo());
                        adapterExpressProduct.setItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o) {

                            }
                        });
                        lv_product.setAdapter(adapterExpressProduct);
                    }

                    List<ExpressPathInfo> expressPathList = info.getTracks();
                    //物流路径
                    if (expressPathList != null && expressPathList.size() > 0) {
                        // Only this branch makes the track list visible, so the layout default
                        // decides what shows when there are no tracks.
                        lv_express.setVisibility(View.VISIBLE);
                        adapterExpressInfo = new AdapterExpressInfo(AtyExpress.this, expressPathList);
                        lv_express.setAdapter(adapterExpressInfo);
                    } else {
                        tv_null.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_null.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, int errorCode, Exception ex) {

            }
        });
    }
}

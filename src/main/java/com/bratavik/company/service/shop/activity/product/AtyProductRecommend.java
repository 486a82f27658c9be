/*
 * Shows the shop's products in a paged vertical list so the user can pick products to recommend,
 * then hands the adapter's selection back to the caller. onCreate reads the source ("param") and
 * an optional product id ("param1") from the intent, builds the list and model, wires the
 * listeners, and loads the first page. Later pages are fetched when the adapter's load-more
 * callback fires with an index, and every response appends into the list the adapter shares.
 * Confirm returns the selection with result code 6, while either back control finishes without a
 * result.
 */
package com.bratavik.company.service.shop.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProduct;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProductInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.model.merchant.ShopProductListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.common.AdapterRecommendProduct;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择推荐的产品
 */

public class AtyProductRecommend extends SLBaseActivity implements View.OnClickListener{

    private RecyclerView rv_data;
    private AdapterRecommendProduct adapterCouponProduct;
    private ShopProductListModel productListModel;
    /**
     * Both values are sent with every page request: the access token is read once in init, and the
     * source comes from the intent.
     */
    private String token,source;
    /**
     * Backing list shared by reference with the adapter, so it is changed in place and the adapter
     * is then notified, never replaced.
     */
    private List<MyProductInfo> productInfoList;
    /**
     * Optional id taken from "param1"; it stays null when the extra is absent and is passed to the
     * model as is.
     */
    private String productId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_product_recommend);
        source = getIntent().getStringExtra("param");
        if (getIntent().getStringExtra("param1")!=null){
            productId = getIntent().getStringExtra("param1");
        }

        // init must run before initListener and the first load, because both use the adapter,
        // model and token it creates.
        init();
        initListener();
        getProductList(0);
    }

    public void init(){
        rv_data = findViewById(R.id.rv_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        productInfoList = new ArrayList<>();
        adapterCouponProduct = new AdapterRecommendProduct(this, productInfoList);
        rv_data.setAdapter(adapterCouponProduct);

        productListModel = new ShopProductListModel() ;
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);

        adapterCouponProduct.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoad(int index, int nowSize) {
                getProductList(index);
            }
        });

        adapterCouponProduct.setItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onSelect(boolean onSelect, Object object) {
                // The adapter calls this on a select event; the arguments are ignored, and the
                // toast always says that at most 5 products can be selected.
                Toast.makeText(AtyProductRecommend.this, "最多只能选择5个商品", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getProductList(int index){
        // Index 0 means a fresh load: the shared list is emptied and load-more is re-enabled
        // before the request, so the first page replaces the list rather than appending to it.
        if (index==0){
            productInfoList.clear();
            adapterCouponProduct.setHasData(true);
        }

        // Requests 20 items per page; the index from the load-more callback is passed through
        // unchanged.
        productListModel.getProductList(token, 1, source, productId,index,20, new BaseCallBack<MyProduct>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every callback clears the adapter's loading flag so that another load-more can
                // fire.
                adapterCouponProduct.setLoad(false);
            }

            @Override
            public void onSuccess(Call call, Response response,MyProduct product) {
                adapterCouponProduct.setLoad(false);
                if (product!=null&&product.getMyShopProductList().size()>0){
                    productInfoList.addAll(product.getMyShopProductList());

                    // A page shorter than 20 is treated as the last one: for example, 13 items are
                    // appended and load-more is then switched off, while exactly 20 keeps it on.
                    if (product.getMyShopProductList().size()<20){
                        adapterCouponProduct.setHasData(false);
                    }
                    adapterCouponProduct.notifyDataSetChanged();
                }else{
                    // A null response or an empty page also ends paging, without notifying the
                    // adapter.
                    adapterCouponProduct.setHasData(false);
                }
            }

            @Override
            public void onError(Call call, int i, Exception e) {
                adapterCouponProduct.setLoad(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back){
            finish();
        }else if (v.getId() == R.id.btn_back){
            finish();
        }else if (v.getId() == R.id.btn_confirm){
            Intent intent = new Intent();
            intent.putExtra("param", adapterCouponProduct.getSelectList());
            // The caller reads result code 6, with the adapter's selection under "param".
            setResult(6, intent);
            finish();

        }
    }
}

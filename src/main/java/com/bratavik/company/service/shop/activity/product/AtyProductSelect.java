/*
 * Lists the shop's products in a paged vertical list, lets the user pick exactly one, and returns
 * that product to the caller. The source string from "param" is sent with each page request. The
 * first page replaces the list and preselects its first product, while later pages fetched through
 * the adapter's load-more callback are appended. When a load fails or returns nothing while the
 * list is still empty, an empty view replaces the list and shows either a no-data state or a
 * network-error state. Confirm returns the chosen product with result code 2.
 */
package com.bratavik.company.service.shop.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProduct;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProductInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.model.merchant.ShopProductListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.set.AdapterProductSelect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 返回一个商品
 */

public class AtyProductSelect extends SLBaseActivity implements View.OnClickListener{

    private RecyclerView rv_product;
    private List<MyProductInfo> productList;
    private AdapterProductSelect adapterProductSelect;
    /**
     * Product handed back on confirm; it is set to the first item of page 0, replaced on each item
     * click, and null until a first page with data arrives.
     */
    private MyProductInfo selectInfo;
    private String mSource;
    private EmptyView emptyView;
    private ShopProductListModel productListModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_product_select);

        mSource = getIntent().getStringExtra("param");

        init();
        initListener();
        // Loads page 0 after init and initListener, since the callbacks use the adapter and empty
        // view created there.
        getProductlist(0);
    }

    public void init(){
        rv_product = findViewById(R.id.rv_product);
        emptyView = findViewById(R.id.empty_view);
        productList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_product.setLayoutManager(linearLayoutManager);
        adapterProductSelect = new AdapterProductSelect(this, productList);
        rv_product.setAdapter(adapterProductSelect);

        productListModel = new ShopProductListModel() ;
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);

        adapterProductSelect.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                if (object instanceof MyProductInfo){
                    // Only MyProductInfo clicks change the selection; the adapter is then redrawn.
                    selectInfo = (MyProductInfo) object;
                    adapterProductSelect.notifyDataSetChanged();
                }
            }
        });

        adapterProductSelect.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoad(int index, int nowSize) {
                getProductlist(index);
            }
        });
    }


    public void getProductlist(int index){
        // The token is read fresh on every request instead of being cached in a field.
        String token = SharedPreferenceUtil.getInstance(AtyProductSelect.this).getAccessToken();
        // Requests 20 items per page; the same number is the threshold below which paging stops.
        productListModel.getProductList(token, 1, mSource,index,20, new BaseCallBack<MyProduct>() {
            @Override
            public void onFailure(Call call, IOException e) {
                adapterProductSelect.setLoad(false);
                // A failure shows the empty view only when nothing is loaded yet, so pages already
                // on screen stay visible after a failed load-more.
                if (productList.size()==0){
                    showEmptyView();
                }
            }

            @Override
            public void onSuccess(Call call, Response response,MyProduct product) {
                adapterProductSelect.setLoad(false);
                if (product!=null&&product.getMyShopProductList()!=null&&product.getMyShopProductList().size()>0){
                    hideEmptyView();

                    // The list is cleared here, only after page 0 succeeds with data, so a failed
                    // refresh keeps the old list on screen.
                    if (index==0){
                        productList.clear();
                        // The first product of page 0 becomes the default choice, and the adapter
                        // is given its id to highlight it, so confirming without a click still
                        // returns an item.
                        selectInfo = product.getMyShopProductList().get(0);
                        adapterProductSelect.setSelectId(selectInfo.getProductId());
                    }
                    // For example, 7 items means no further page is requested, while exactly 20
                    // leaves load-more enabled.
                    if (product.getMyShopProductList().size()<20){
                        adapterProductSelect.setHasData(false);
                    }

                    productList.addAll(product.getMyShopProductList());
                    adapterProductSelect.notifyDataSetChanged();

                }else{
                    // A null or empty response also stops paging; the empty view appears only if
                    // the list holds nothing.
                    adapterProductSelect.setHasData(false);
                    if (productList.size()==0){
                        showEmptyView();
                    }
                }
            }

            @Override
            public void onError(Call call, int i, Exception e) {
                adapterProductSelect.setLoad(false);
                if (productList.size()==0){
                    showEmptyView();
                }
            }
        });
    }

    public void showEmptyView(){
        emptyView.setVisibility(View.VISIBLE);
        rv_product.setVisibility(View.GONE);

        // Tells the two empty states apart by connectivity: with a working network the server
        // simply had no products, otherwise an error state is shown.
        if (isNetworkAvailable()){
            emptyView.showNull();
        }else{
            emptyView.showError();
        }
    }

    public void hideEmptyView(){
        emptyView.setVisibility(View.GONE);
        rv_product.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back){
            finish();
        }else if(v.getId()==R.id.btn_confirm){
            Intent intent = new Intent();
            intent.putExtra("param", selectInfo);
            // Returns result code 2 with the product under "param"; the product is null if no page
            // ever loaded.
            setResult(2, intent);
            finish();
        }
    }
}

/*
 * Lists the shop's discount activities in a grid and reloads them every time the screen resumes.
 * It also lets the user select activities in edit mode and delete them. The integer state drives
 * the bottom button: the first press enters edit mode and, once in edit mode, the same button
 * deletes the selection. deleteDiscountList is filled both by per-item select callbacks and by the
 * select-all control. After a successful delete, the deleted items are removed from the local list
 * without fetching again.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyDiscountInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProductInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.libraries.http.model.merchant.DiscountAddModel;
import com.bratavik.company.service.libraries.http.model.merchant.DiscountDeleteModel;
import com.bratavik.company.service.libraries.http.model.merchant.ShopDiscountModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.common.AdapterDiscount;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @class description  我的优惠活动
 * ================================================
 */
public class AtyDiscount extends SLBaseActivity implements View.OnClickListener {

    private GridView gv_discount;
    private AdapterDiscount adapterDiscount;
    /**
     * discountInfoList backs the adapter and is changed in place; deleteDiscountList holds the
     * items currently picked for deletion.
     */
    private List<MyDiscountInfo> discountInfoList,deleteDiscountList;
    private int state;//0 正常 1 编辑状态
    /**
     * Tracks which way the select-all label points; changed by the tv_all handler and reset after
     * a delete.
     */
    private boolean selectAll;
    private TextView tv_edit,tv_delete,tv_all;
    /**
     * The "param" intent extra, sent with the fetch and forwarded to the add screen.
     */
    private String source;
    private DiscountDeleteModel discountDeleteModel;
    private DiscountAddModel discountAddModel;
    /**
     * The product picked for the discount being added.
     */
    private MyProductInfo productInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_discount);
        source = getIntent().getStringExtra("param");
        if(savedInstanceState != null){
            productInfo = (MyProductInfo) savedInstanceState.getSerializable("productInfo");
        }
        init();
        initListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("productInfo", productInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs in onResume rather than onCreate, so returning from the add screen shows
        // the new activity.
        getDiscount();
    }

    public void init(){
        gv_discount = (GridView) findViewById(R.id.gv_discount);
        discountInfoList = new ArrayList<>();
        deleteDiscountList = new ArrayList<>();
        adapterDiscount = new AdapterDiscount(this,discountInfoList);
        gv_discount.setAdapter(adapterDiscount);

        tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_all = (TextView) findViewById(R.id.tv_all);
    }

    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_bottom).setOnClickListener(this);
        tv_all.setOnClickListener(this);

        // A callback carrying a MyDiscountInfo adds it to or removes it from deleteDiscountList
        // according to b. Any other object, including null, opens the add screen.
        adapterDiscount.setSelectListener(new OnItemSelectListener() {
            @Override
            public void onSelect(boolean b, Object obj) {
                if(obj != null && obj instanceof MyDiscountInfo){
                    if(b){
                        deleteDiscountList.add((MyDiscountInfo) obj);
                    }else {
                        deleteDiscountList.remove(obj);
                    }
                }else {
                    //添加优惠
                    addDiscount();
                }
            }
        });
    }

    /**
     * 获取优惠活动
     */
    public void getDiscount(){
        // A new model is created for every fetch rather than kept in a field.
        ShopDiscountModel shopDiscountModel = new ShopDiscountModel();
        shopDiscountModel.getDiscount(SharedPreferenceUtil.getInstance(this).getAccessToken(), source, new BaseCallBack<List<MyDiscountInfo>>() {
            @Override
            public void OnRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Call request, IOException e) {

            }

            @Override
            public void onSuccess(Call request, Response response, List<MyDiscountInfo> discountInfos) {
                // A null or empty result leaves the current list and grid untouched; otherwise the
                // list is replaced in place.
                if(discountInfos != null && discountInfos.size() > 0){
                    discountInfoList.clear();
                    discountInfoList.addAll(discountInfos);
                    adapterDiscount.notifyDataSetChanged();
                }
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Call id, int statusCode, Exception e) {

            }

            @Override
            public void inProgress(int progress, long total, int id) {

            }
        });
    }

    public DiscountAddModel getDiscountAddModel() {
        if(discountAddModel == null){
            discountAddModel = new DiscountAddModel();
        }
        return discountAddModel;
    }

    public DiscountDeleteModel getDiscountDeleteModel() {
        if(discountDeleteModel == null){
            discountDeleteModel = new DiscountDeleteModel();
        }
        return discountDeleteModel;
    }

    /**
     * 删除优惠活动
     */
    public void deleteDiscount(){
        // Collects the activity id of every selected item into a fresh list for the delete
        // request.
        List<String> idList = new ArrayList<>();
        for(int i = 0; i < deleteDiscountList.size(); i++){
            idList.add(deleteDiscountList.get(i).getActivityId());
        }
        getDiscountDeleteModel().deleteDiscount(SharedPreferenceUtil.getInstance(this).getAccessToken(), idList, new BaseCallBack<String>() {
            @Override
            public void OnRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Call request, IOException e) {
                Toast.makeText(AtyDiscount.this,"删除失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call request, Response response, String s) {
                // On success the screen returns to normal mode (state 0). removeAll drops every
                // list item equal to a selected one, and the adapter's edit and select-all flags
                // are turned off.
                state = 0;
                discountInfoList.removeAll(deleteDiscountList);
                deleteDiscountList.clear();
                adapterDiscount.setSelectAll(false);
                selectAll = false;
                tv_all.setText("全选");
                adapterDiscount.setEdit(false);
                adapterDiscount.notifyDataSetChanged();
                tv_edit.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.GONE);
                tv_all.setVisibility(View.GONE);
                Toast.makeText(AtyDiscount.this,"删除成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Call id, int statusCode, Exception e) {
                Toast.makeText(AtyDiscount.this,"删除失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void inProgress(int progress, long total, int id) {

            }
        });
    }

    /**
     * 添加优惠
     */
    public void addDiscount(){
        // The product is picked first (request 1); its result opens the add screen (request 2).
        Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductSelect");
        intent.putExtra("param",source);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1 && resultCode == 2 && data != null && data.getSerializableExtra("param") != null){
            productInfo = (MyProductInfo) data.getSerializableExtra("param");
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAddDiscount");
            intent.putExtra("param",source);
            intent.putExtra("id",productInfo.getProductId());
            intent.putExtra("name",productInfo.getProductName());
            intent.putExtra("price",productInfo.getPrice().toPlainString());
            startActivityForResult(intent, 2);
        }else if(requestCode == 2 && resultCode == 6 && data != null){
            saveDiscount(data.getStringExtra("param"), data.getStringExtra("discount"));
        }
    }

    /**
     * Posts the discount chosen on the add screen for the picked product; 免 has no amount.
     */
    public void saveDiscount(String type, String discount){
        String token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        BaseCallBack<String> callBack = new BaseCallBack<String>() {
            @Override
            public void onFailure(Call request, IOException e) {
                Toast.makeText(AtyDiscount.this,"添加失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call request, Response response, String s) {
                getDiscount();
            }

            @Override
            public void onError(Call id, int statusCode, Exception e) {
                Toast.makeText(AtyDiscount.this,"添加失败",Toast.LENGTH_SHORT).show();
            }
        };
        if(discount == null){
            getDiscountAddModel().addDiscount(source, type, productInfo.getProductId(), productInfo.getProductName(), token, callBack);
        }else {
            getDiscountAddModel().addDiscount(source, type, productInfo.getProductId(), productInfo.getProductName(), new BigDecimal(discount), token, callBack);
        }
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.rl_bottom){//右下方按钮
            // Edit mode is entered only when at least one activity is listed. In state 1 the same
            // button deletes, but only if something is selected.
            if(state == 0 && discountInfoList.size() > 0){
                //编辑状态
                state = 1;
                tv_all.setVisibility(View.VISIBLE);
                tv_edit.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
                adapterDiscount.setEdit(true);
                adapterDiscount.notifyDataSetChanged();

            }else if(state == 1){
                if(deleteDiscountList.size() == 0){
                    Toast.makeText(this,"请选择要删除的商品",Toast.LENGTH_SHORT).show();
                    return;
                }
                //删除优惠活动
                deleteDiscount();
            }
        }else if(view.getId() == R.id.tv_all){
            // Toggles select-all. Clearing before addAll keeps items from being duplicated when
            // some were already picked one by one.
            if(selectAll){
                selectAll = false;
                tv_all.setText("全选");
                adapterDiscount.setSelectAll(false);
                deleteDiscountList.clear();
            }else {
                selectAll = true;
                tv_all.setText("全不选");
                adapterDiscount.setSelectAll(true);
                deleteDiscountList.clear();
                deleteDiscountList.addAll(discountInfoList);
            }
            adapterDiscount.notifyDataSetChanged();
        }else if(view.getId() == R.id.ll_back){
            finish();
        }
    }
}

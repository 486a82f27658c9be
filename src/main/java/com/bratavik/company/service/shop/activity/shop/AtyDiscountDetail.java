/*
 * Shows one discount activity passed in the launching intent and lets the user delete it. onCreate
 * builds the screen only when the serialized "param" extra is present. init then fills in the
 * title and, from the optional "name" and "price" string extras, the product name and the original
 * and discounted prices. Tapping delete sends the activity id to DiscountDeleteModel; on success
 * the screen returns result code 7 to its caller and closes.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyDiscountInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.merchant.DiscountDeleteModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyDiscountDetail extends SLBaseActivity implements View.OnClickListener {

    private DiscountDeleteModel discountDeleteModel;
    /**
     * Discount read from the "param" extra. init and deleteDiscount both dereference it, so they
     * must run only after onCreate has set it.
     */
    private MyDiscountInfo info;
    private TextView tv_originalPrice, tv_price,tv_product,tv_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_discount_detail);
        // Without this extra, neither the views nor the click listeners are set up, so the back
        // and delete buttons do nothing.
        if (getIntent().getSerializableExtra("param") != null) {
            info = (MyDiscountInfo) getIntent().getSerializableExtra("param");
            init();
            initListener();
        }
    }

    public void init() {
        tv_product = findViewById(R.id.tv_product);
        tv_originalPrice = findViewById(R.id.tv_originalPrice);
        tv_price = findViewById(R.id.tv_price);
        tv_title=findViewById(R.id.tv_title);
        tv_title.setText(info.getActivityName());
        if (getIntent().getStringExtra("name")!=null){
            tv_product.setText(getIntent().getStringExtra("name"));
        }
        // The discounted price is computed only when a price extra exists; otherwise tv_price
        // keeps its layout text.
        if (getIntent().getStringExtra("price")!=null){
            tv_originalPrice.setText(getIntent().getStringExtra("price")+"元");
            // The activity type picks the formula: "减" subtracts the discount, "折" treats it as
            // tenths of the price, and any other type shows zero.
            if (info.getActivityType().equals("减")){
                // parseDouble throws NumberFormatException if the price extra is not numeric.
                double originalPrice=Double.parseDouble(getIntent().getStringExtra("price"));
                // Example: a price of "100" with a discount of 20 gives 100 - 20.0 = 80.0, shown
                // as "80.0元"; the subtraction is done in decimal so no binary rounding shows.
                tv_price.setText(BigDecimal.valueOf(originalPrice).subtract(BigDecimal.valueOf(info.getDiscount().doubleValue())).toPlainString()+"元");
            }else if (info.getActivityType().equals("折")){
                double originalPrice=Double.parseDouble(getIntent().getStringExtra("price"));
                // Example: a discount of 8 on a price of 100 gives 8 / 10 * 100 = 80.0, shown as
                // "80.0元", worked in decimal like the subtraction above.
                tv_price.setText(BigDecimal.valueOf(originalPrice).multiply(info.getDiscount()).divide(BigDecimal.TEN).toPlainString()+"元");
            }else {
                tv_price.setText("0元");
            }

        }
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_delete).setOnClickListener(this);
    }

    /**
     * 删除优惠
     */
    public void deleteDiscount() {
        List<String> idList = new ArrayList<>();
        // The delete call takes a list of ids; here the list always holds just this one activity.
        idList.add(info.getActivityId());
        getDiscountDeleteModel().deleteDiscount(SharedPreferenceUtil.getInstance(this).getAccessToken(), idList, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyDiscountDetail.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                Intent intent = new Intent();
                intent.putExtra("param", true);
                // Result code 7 with a true "param" extra tells the launching screen the discount
                // was deleted. Failures only show a toast and leave the screen open.
                setResult(7, intent);
                finish();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyDiscountDetail.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 删除优惠的Model
     *
     * @return {@link #discountDeleteModel}
     */
    public DiscountDeleteModel getDiscountDeleteModel() {
        // Created lazily on the first delete and reused for later taps.
        if (discountDeleteModel == null) {
            discountDeleteModel = new DiscountDeleteModel();
        }
        return discountDeleteModel;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.btn_delete) {
            deleteDiscount();
        }
    }
}

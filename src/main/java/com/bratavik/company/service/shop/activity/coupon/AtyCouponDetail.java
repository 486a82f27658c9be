/*
 * Shows one coupon's details, using the id passed in the "param" extra (0 if absent). onCreate
 * binds the views and then sends a single detail request; only a successful, non-null reply fills
 * the texts. Failures and errors leave the layout as it was inflated. The product grid is located
 * and shown only when the reply lists products.
 */
package com.bratavik.company.service.shop.activity.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.CouponDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.common.coupon.CouponDetailModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.pagerview.MyRecyclerView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.coupon.AdapterProductCoupon;

import java.io.IOException;
import java.math.RoundingMode;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 优惠券详情
 */
public class AtyCouponDetail extends SLBaseActivity {

    private CouponDetailModel couponDetailModel;

    private TextView tv_money,tv_desc,tv_date,tv_count,tv_code,tv_useRange,tv_limit;

    /**
     * Coupon id from the list screen's item click; it is sent as is, even when the extra was
     * missing and it is 0.
     */
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_coupon_detail);
        id = getIntent().getIntExtra("param",0);
        init();
        initListener();
        // The request is sent after init(), because the callback writes to views and uses the
        // model that init() sets up.
        getCouponDetail();
    }

    public void init() {
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_code = (TextView) findViewById(R.id.tv_code);
        tv_useRange = (TextView) findViewById(R.id.tv_useRange);
        tv_limit = (TextView) findViewById(R.id.tv_limit);
        couponDetailModel = new CouponDetailModel();

    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 获取优惠券详情
     */
    public void getCouponDetail(){
        couponDetailModel.getCouponDetail(SharedPreferenceUtil.getInstance(this).getAccessToken(), id, new BaseCallBack<CouponDetailInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, CouponDetailInfo couponDetailInfo) {
                if (couponDetailInfo != null) {
                    // The amount is shown with two decimals, so 5 appears as 5.00, while the
                    // summary lines below use the raw toString form.
                    tv_money.setText(couponDetailInfo.getCouponPrice().setScale(2, RoundingMode.HALF_UP).toString());
                    // Appending "" passes a String; TextView.setText(int) would treat the number
                    // as a resource id.
                    tv_count.setText(couponDetailInfo.getRemainNum() + "");
                    tv_date.setText(couponDetailInfo.getValidTimeDesc());
                    tv_code.setText(couponDetailInfo.getBatchCode());
                    tv_limit.setText("每人" + couponDetailInfo.getReceiveLimit() + "张");
                    // The range (1 or 2) picks the label and the type (1 or 2) picks the
                    // description pattern; type 2 also shows getLimitAmount as the threshold, and
                    // any other value leaves those texts unchanged.
                    if (couponDetailInfo.getCouponUseRange() == 1) {
                        tv_useRange.setText("全场通用");
                        if (couponDetailInfo.getCouponType() == 1) {
                            tv_desc.setText("全场通用|立减" + couponDetailInfo.getCouponPrice().toString());
                        } else if (couponDetailInfo.getCouponType() == 2) {
                            tv_desc.setText("全场通用|满" + couponDetailInfo.getLimitAmount().toString() + "减" + couponDetailInfo.getCouponPrice().toString());
                        }
                    } else if (couponDetailInfo.getCouponUseRange() == 2) {
                        tv_useRange.setText("限定商品");
                        if (couponDetailInfo.getCouponType() == 1) {
                            tv_desc.setText("限定商品|立减" + couponDetailInfo.getCouponPrice().toString());
                        } else if (couponDetailInfo.getCouponType() == 2) {
                            tv_desc.setText("限定商品|满" + couponDetailInfo.getLimitAmount().toString() + "减" + couponDetailInfo.getCouponPrice().toString());
                        }
                    }
                    // The products section is looked up and made visible only when there is at
                    // least one product; with a null or empty list it keeps its layout visibility.
                    if (couponDetailInfo.getProductList() != null && couponDetailInfo.getProductList().size() > 0) {
                        MyRecyclerView rv_data = (MyRecyclerView) findViewById(R.id.rv_data);
                        LinearLayout ll_product = (LinearLayout) findViewById(R.id.ll_product);
                        ll_product.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.VISIBLE);
                        //设置布局管理器
                        GridLayoutManager layoutManager = new GridLayoutManager(AtyCouponDetail.this, 2);
                        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                        rv_data.setLayoutManager(layoutManager);
                        AdapterProductCoupon adapterProductCoupon = new AdapterProductCoupon(AtyCouponDetail.this, couponDetailInfo.getProductList());
                        rv_data.setAdapter(adapterProductCoupon);

                    }
                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {

            }
        });

    }
}

/*
 * Shows the details of one deposit change record, fetched by the id that the record list passes in
 * "param". `onCreate` reads the id, binds views in `init`, then calls `getDetail`, whose success
 * callback fills those views. The order matters, because the callback writes to fields that `init`
 * assigns.
 */
package com.bratavik.company.service.shop.activity.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.merchant.CashDespoitRecordInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.merchant.DespoitRecordDetailModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;

import okhttp3.Call;
import okhttp3.Response;

public class AtyDespoitCheckDetail extends SLBaseActivity {
    private ImageView iv_type;
    private TextView tv_money, tv_orderId, tv_type, tv_time, tv_balance, tv_msg;
    private DespoitRecordDetailModel despoitRecordDetailModel;
    private int id;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_despoit_check_detail);
        // If the extra is missing, the id is 0 and the request is still sent with it.
        id = getIntent().getIntExtra("param", 0);
        init();
        initListener();
        getDetail();
    }

    public void init() {
        iv_type = findViewById(R.id.iv_type);
        tv_money = findViewById(R.id.tv_money);
        tv_orderId = findViewById(R.id.tv_orderId);
        tv_type = findViewById(R.id.tv_type);
        tv_time = findViewById(R.id.tv_time);
        tv_balance = findViewById(R.id.tv_balance);
        tv_msg = findViewById(R.id.tv_msg);


        despoitRecordDetailModel = new DespoitRecordDetailModel();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AtyDespoitCheckDetail.this.finish();
            }
        });
    }

    public void getDetail() {
        despoitRecordDetailModel.getDespoitDetail(SharedPreferenceUtil.getInstance(this).getAccessToken(), id, new BaseCallBack<CashDespoitRecordInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, CashDespoitRecordInfo info) {
                if (info != null) {
                    // Change type -1 shows the outgoing icon with black amount text, and 1 shows
                    // the incoming icon with red text. Other values keep the layout defaults.
                    if (info.getDepositChangeType() == -1) {
                        iv_type.setImageResource(R.drawable.icon_output);
                        tv_money.setTextColor(getResources().getColor(R.color.black));
                    } else if (info.getDepositChangeType() == 1) {
                        iv_type.setImageResource(R.drawable.icon_input);
                        tv_money.setTextColor(getResources().getColor(R.color.color_red));
                    }
                    // The change amount is padded to two decimals, so a change of 50 reads 50.00.
                    tv_money.setText(info.getDepositChange().setScale(2, RoundingMode.HALF_UP).toString());
                    tv_orderId.setText(info.getOrderId());
                    tv_type.setText(info.getDepositDesc());
                    // The creation time is formatted as year-month-day hours:minutes:seconds on a
                    // 24-hour clock in the device's default time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    tv_time.setText(simpleDateFormat.format(info.getCreateTime()));
                    tv_balance.setText(info.getDeposit().toString());
                    // A null or empty remark shows a fixed placeholder text instead.
                    if (!TextUtils.isEmpty(info.getRemark())) {
                        tv_msg.setText(info.getRemark());
                    } else {
                        tv_msg.setText("无备注");
                    }
                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {

            }
        });
    }

}

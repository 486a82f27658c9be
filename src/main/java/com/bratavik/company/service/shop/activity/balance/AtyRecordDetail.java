/*
 * Shows one balance-change record passed in as the serializable "param" extra: its amount, time,
 * payment method, order id, remark, product name and an in or out icon. The amount's color follows
 * the record's direction.
 */
package com.bratavik.company.service.shop.activity.balance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.BalanceRecordInfo;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;

/**
 * 说明：余额记录详情
 */

public class AtyRecordDetail extends SLBaseActivity{

    private BalanceRecordInfo recordInfo;
    private ImageView iv_type;
    private TextView tv_money,tv_payType,tv_name,tv_desc,tv_time,tv_code;
    /******************************************初始化*******************************************************/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_record_detail);
        // init, which also attaches the back-button handler, runs only when the extra is present.
        if (getIntent().getSerializableExtra("param")!=null){
            recordInfo = (BalanceRecordInfo) getIntent().getSerializableExtra("param");
            init();
        }
    }

    public void init(){
        iv_type = findViewById(R.id.iv_type);
        tv_money = findViewById(R.id.tv_money);
        tv_payType = findViewById(R.id.tv_payType);
        tv_name = findViewById(R.id.tv_name);
        tv_desc = findViewById(R.id.tv_desc);
        tv_time = findViewById(R.id.tv_time);
        tv_code = findViewById(R.id.tv_code);

        // More than two decimal places are rounded half up; for example 8.5 is shown as ¥8.50.
        tv_money.setText("¥"+recordInfo.getChangeMoney().setScale(2, RoundingMode.HALF_UP).toString());
        // Formats the change time as year-month-day and a 24-hour hour:minute:second.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tv_time.setText(dateFormat.format(recordInfo.getChangeTime()));

        // Types 1 and 2 map to the two payment SDKs that AtyRecharge uses; other values leave the
        // layout text.
        if (recordInfo.getPayType() == 1){
            tv_payType.setText("支付宝");
        }else if (recordInfo.getPayType() == 2){
            tv_payType.setText("微信");
        }

        tv_code.setText(recordInfo.getOrderId());
        tv_desc.setText(recordInfo.getRemarkStr());
        tv_name.setText(recordInfo.getProductName());
        // -1 marks money going out (output icon, color_three) and 1 money coming in (input icon,
        // color_red). 0 hides the icon, and other values leave the icon as laid out.
        if (recordInfo.getAddOrReduce() == -1){
            iv_type.setImageResource(R.drawable.icon_output);
            iv_type.setVisibility(View.VISIBLE);
            tv_money.setTextColor(getResources().getColor(R.color.color_three));
        }else if(recordInfo.getAddOrReduce() ==  1){
            iv_type.setImageResource(R.drawable.icon_input);
            iv_type.setVisibility(View.VISIBLE);
            tv_money.setTextColor(getResources().getColor(R.color.color_red));
        }else if (recordInfo.getAddOrReduce() == 0){
            iv_type.setVisibility(View.GONE);
        }

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

/*
 * Lets the user pick a completion date and type completion content for the order whose code
 * arrives in the "param" extra, then submits both through OrderLogin.setDeliverTime. onCreate
 * reads the order code, init finds the views and the access token, and initListener routes clicks
 * to onClick. onClick opens selectTime, which writes the picked date into tv_completeTime as
 * zero-padded yyyy-MM-dd text, or calls recevingOrder. recevingOrder validates the inputs, parses
 * that same text back to epoch milliseconds and sends it. The date label is the only handoff
 * between picking and submitting, so its text format must keep matching the parser's pattern.
 */
package com.bratavik.company.service.shop.activity.order;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.login.OrderLogin;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 设置发货时间
 */

public class AtyRecevingSetting extends SLBaseActivity implements View.OnClickListener{
    /**
     * Holds the picked date as text and is the only record of it; recevingOrder reads and parses
     * this text rather than a stored date value.
     */
    private TextView tv_completeTime;
    private EditText et_content;
    private String token;
    private String orderCode;
    /**
     * Rebuilt from scratch on each accepted date pick, then copied into tv_completeTime.
     */
    private String strTime;
    private OrderLogin orderLogin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_receving_setting);
        // Read before init, and it may be null when the extra is absent; it is passed to the
        // request unchanged.
        orderCode=getIntent().getStringExtra("param");
        init();
        initListener();
    }

    public void init(){
        tv_completeTime= (TextView) findViewById(R.id.tv_completeTime);
        et_content= (EditText) findViewById(R.id.et_content);
        // Read once when the screen is created; every later request reuses this value.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
    }

    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_time).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    /**
     * 接单
     */
    public void recevingOrder(){
        // The date is checked before the content, and each failed check shows a toast and returns
        // before any request is sent.
        if (TextUtils.isEmpty(tv_completeTime.getText().toString())){
            Toast.makeText(AtyRecevingSetting.this,"请选择完成时间",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_content.getText().toString())){
            Toast.makeText(AtyRecevingSetting.this,"请输入完成内容",Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Parsing uses the device's default time zone, so the value sent is local midnight of
            // the picked day.
            long deliverTime=sdf.parse(tv_completeTime.getText().toString()).getTime();
            getOrderLogin().setDeliverTime(token, orderCode, deliverTime, et_content.getText().toString(), new BaseCallBack<String>() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Toast.makeText(AtyRecevingSetting.this,"设置失败",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Call call, Response response, String s) {
                    Toast.makeText(AtyRecevingSetting.this,"设置成功",Toast.LENGTH_SHORT).show();
                    // The screen closes only on success; on failure or error it stays open with
                    // its inputs kept, so the user can submit again.
                    finish();
                }

                @Override
                public void onError(Call call, int statusCode, Exception e) {
                    Toast.makeText(AtyRecevingSetting.this,"设置失败",Toast.LENGTH_SHORT).show();
                }
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on first use and reused for every later request from this screen.
     */
    public OrderLogin getOrderLogin() {
        if(orderLogin == null){
            orderLogin = new OrderLogin();
        }
        return orderLogin;
    }

    /**
     * 选择时间
     */
    public void selectTime(){
        // The current date is captured each time the dialog opens; it is both the dialog's initial
        // selection and the earliest day allowed.
        Calendar calendar = Calendar.getInstance();//此时打印它获取的是系统当前时间
        final int curYear=calendar.get(Calendar.YEAR);
        final int curMonth=calendar.get(Calendar.MONTH);
        final int curDay=calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                AtyRecevingSetting.this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Compares year, then month, then day, and rejects any earlier day while allowing
                // today; months are zero-based, which is why the toast adds 1.
                if (curYear>year||(curYear==year&&curMonth>month)||(curYear==year&&curMonth==month&&curDay>day)){
                    Toast.makeText(AtyRecevingSetting.this,"不能选择"+curYear+"-"+(curMonth+1)+"-"+curDay+"以前的时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                strTime =year+"-";
                // Zero-pads month and day so the text fits "yyyy-MM-dd": month index 2 with day 7
                // becomes "-03-07".
                if (month+1<10){
                    strTime=strTime+"0"+(month+1)+"-";
                }else {
                    strTime=strTime+(month+1)+"-";
                }
                if (day<10){
                    strTime=strTime+"0"+day;
                }else {
                    strTime=strTime+day;
                }
                tv_completeTime.setText(strTime);
            }
        }
                , curYear, curMonth,curDay);
        datePickerDialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.rl_time){
            selectTime();
        }else if (view.getId()==R.id.ll_back||view.getId()==R.id.btn_back){
            finish();
        }else if (view.getId()==R.id.btn_submit){
            recevingOrder();
        }
    }
}

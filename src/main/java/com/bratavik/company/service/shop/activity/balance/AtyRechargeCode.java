/*
 * Lets the user type a recharge-card code, formats it as three dash-separated groups of five, and
 * sends it without dashes together with the token and payDestination. Submit is enabled only when
 * the formatted text is complete, is disabled while the request runs, and is re-enabled on failure
 * or on a rejected code. A successful top-up returns result code 1, so the calling recharge screen
 * closes as well.
 */
package com.bratavik.company.service.shop.activity.balance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.RechargeResultInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.CardRechargeModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.AutoSeparateTextWatcher;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 说明：充值卡充值
 */

public class AtyRechargeCode extends SLBaseActivity implements View.OnClickListener{

    private EditText et_code;
    private Button btn_submit;

    private int payDestination;
    private String token;
    private CardRechargeModel cardRechargeModel;

    /******************************************活动*******************************************************/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_recharge_code);
        init();
        initListener();
        // Defaults to 1 when the caller passes no "param"; it is forwarded unchanged to
        // rechargeByCard.
        payDestination = getIntent().getIntExtra("param",1);
    }

    private void init() {
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        et_code = findViewById(R.id.et_code);
        btn_submit = findViewById(R.id.btn_submit);
        cardRechargeModel = new CardRechargeModel();
    }

    /*************************************点击事件**************************************************/

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_desc).setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        //定义默认的显示规则
        AutoSeparateTextWatcher textWatcher = new AutoSeparateTextWatcher(et_code);
        textWatcher.setInputListener(new AutoSeparateTextWatcher.OnInputListener() {
            @Override
            public void onInput(int length) {
                // 17 is three groups of five plus two '-' separators, as in "12345-67890-12345".
                // Any other length keeps submit disabled.
                if (length == 17){
                    btn_submit.setEnabled(true);
                }else {
                    btn_submit.setEnabled(false);
                }
            }
        });
        // Group sizes between which the watcher inserts the '-' separator set below.
        int[] RULES={5,5,5};
        textWatcher.setRULES(RULES);
        textWatcher.setSeparator('-');
        et_code.addTextChangedListener(textWatcher);
    }

    public void recharge(){
        String temp = et_code.getText().toString();

        // Strips the display separators. "12345-67890-12345" splits into three parts, which are
        // joined back as "123456789012345".
        String[] split = temp.split("-");

        String code = "";
        for (int i=0;i<split.length;i++){
            code+=split[i];
        }
        cardRechargeModel.rechargeByCard(token, code, payDestination, new BaseCallBack<RechargeResultInfo>() {
            @Override
            public void onSuccess(Call call, Response response, RechargeResultInfo rechargeResultInfo) {
                if (rechargeResultInfo!=null){
                    // State 1 is success. State -1 shows the server's description and allows a
                    // retry. Other states take no action here.
                    if (rechargeResultInfo.getResultState()==1){
                        Toast.makeText(AtyRechargeCode.this,"充值成功",Toast.LENGTH_SHORT).show();
                        setResult(1);//通过结果码通知AtyRecharge关闭；
                        finish();
                    }else if (rechargeResultInfo.getResultState()==-1){
                        Toast.makeText(AtyRechargeCode.this,rechargeResultInfo.getResultDesc(),Toast.LENGTH_SHORT).show();
                        btn_submit.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                btn_submit.setEnabled(true);
            }

            @Override
            public void onError(Call call, int statusCode, Exception error) {
                btn_submit.setEnabled(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_submit:
                // Disabled before sending so a double tap cannot submit the same card twice.
                btn_submit.setEnabled(false);
                recharge();
                break;
            case R.id.tv_desc:
                // Opens the agreement viewer with a title and a page address, the same intent
                // action the recharge screen uses for its agreement link.
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyAgreement");
                intent.putExtra("type","余额充值卡说明");
                intent.putExtra("param","http://www.merchant.example/web/html/shuoming/explain.html");
                startActivity(intent);
                break;
        }
    }
}

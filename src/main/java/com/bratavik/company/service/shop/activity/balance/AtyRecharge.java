/*
 * Shows the current balance and up to four server-supplied top-up amounts, lets the user pick an
 * amount and a payment method, then asks the server for a prepay order and hands it to the Alipay
 * or WeChat SDK. onCreate starts two independent requests: one fills the balance and the amount
 * toggles, the other fills the payment-method list and sets the default payType. Submit disables
 * its button and calls prePay, which routes to aliPay (worker thread, result back through
 * mHandler) or wxPay (result back through a broadcast). Error paths re-enable the button, and
 * success closes the screen.
 */
package com.bratavik.company.service.shop.activity.balance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.alipay.sdk.app.PayTask;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.AdapterPayPattern;
import com.bratavik.company.service.libraries.http.bean.AlipayResult;
import com.bratavik.company.service.libraries.http.bean.response.PayInfo;
import com.bratavik.company.service.libraries.http.bean.response.RechargeInfo;
import com.bratavik.company.service.libraries.http.bean.response.balance.PayWayInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.RechargeHomeModel;
import com.bratavik.company.service.libraries.http.model.RechargePrePayModel;
import com.bratavik.company.service.libraries.http.model.order.GetPayPatternModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.MyListView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.ShopApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 说明：充值页面
 */

public class AtyRecharge extends SLBaseActivity implements View.OnClickListener {

    private RechargeHomeModel rechargeHomeModel;
    private GetPayPatternModel getPayPatternModel;
    private String token;
    /**
     * Amount tiers in yuan, in the order the server lists them; a tier the server does not send
     * stays 0.
     */
    private int money1,money2,money3,money4;

    private TextView tv_banlance,tv_tip;
    private ToggleButton tb_money1,tb_money2,tb_money3,tb_money4;
    private MyListView lv_pay;
    private Button btn_submit;

    /**
     * 1 routes to aliPay and 2 to wxPay in prePay; set to the first listed method when the list
     * loads, then replaced by adapter clicks.
     */
    private int payType;//支付方式
    /**
     * Comes from the launching intent's "param" extra (default 1) and is passed unchanged to the
     * prepay request and to the card-code screen.
     */
    private int payDestination;
    /**
     * Null until the tier list arrives; then set to the first tier and replaced on every tier
     * click.
     */
    private BigDecimal paySum;//充值的金额
    private RechargePrePayModel prePayModel;
    /**
     * True once wxPay has registered broadcastReceiver, so onDestroy only unregisters a receiver
     * that was actually registered.
     */
    private boolean isRegister;
    /******************************************活动*******************************************************/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_recharge);
        init();
        initListener();
        getRechargeInfo();
        getPayPattern();
        // Neither load callback reads payDestination; only prePay and the card-code click use it,
        // and both run after onCreate returns.
        payDestination = getIntent().getIntExtra("param",1);
    }

    /******************************************初始化*******************************************************/

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the flag guards the call and is cleared first.
        if (isRegister) {
            isRegister = false;
            unregisterReceiver(broadcastReceiver);
        }
    }

    public void init(){
        // The token is read once here and reused for every request made from this screen.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();

        rechargeHomeModel = new RechargeHomeModel();
        getPayPatternModel= new GetPayPatternModel();

        tv_banlance = findViewById(R.id.tv_banlance);
        tb_money1 = findViewById(R.id.tb_money1);
        tb_money2 = findViewById(R.id.tb_money2);
        tb_money3 = findViewById(R.id.tb_money3);
        tb_money4 = findViewById(R.id.tb_money4);
        tv_tip = findViewById(R.id.tv_tip);
        lv_pay = findViewById(R.id.lv_pay);
        btn_submit = findViewById(R.id.btn_submit);

        // The first seven characters are the consent prefix and characters 7 to 16 are the
        // bracketed agreement title, so the span at 7..17 below covers exactly the title, 17 being
        // the full length.
        SpannableStringBuilder spanString = new SpannableStringBuilder("我已阅读并同意《示例余额商户协议》");
        ClickableSpan clickSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyAgreement");
                intent.putExtra("type","示例余额商户协议");
                intent.putExtra("param","http://www.merchant.example/web/html/agreement/points.html");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.app_main_color));
            }
        };
        spanString.setSpan(clickSpanPrivacy, 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the title is
        // not clickable. The highlight color replaces the default tap highlight.
        tv_tip.setHighlightColor(getResources().getColor(R.color.trans));
        tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tip.setText(spanString);
    }

    /******************************************获取数据*******************************************************/

    /**
     * 获取当前余额及充值金额档位
     */
    public void getRechargeInfo(){
        rechargeHomeModel.getRechargeInfo(token, new BaseCallBack<RechargeInfo>() {
            @Override
            public void onSuccess(Call call, Response response, RechargeInfo rechargeInfo) {
                if (rechargeInfo != null) {
                    if (rechargeInfo.getRemanentPoints()!=null){
                        // A balance with more than two decimal places is rounded half up; for
                        // example 12.5 is shown as 12.50.
                        tv_banlance.setText("当前余额："+rechargeInfo.getRemanentPoints().setScale(2, RoundingMode.HALF_UP).toString());
                    }
                    if (rechargeInfo.getPointsLevelList()!=null){
                        // Only the first four tiers are used. Each present tier labels its toggle
                        // in all three states (text, on and off) so the label stays the same when
                        // checked. Only tier one sets paySum, which makes it the default amount.
                        List<Integer> list = rechargeInfo.getPointsLevelList();//充值金额档位
                        if (list.size()>0){
                            money1 = list.get(0);
                            paySum = new BigDecimal(money1);
                            tb_money1.setText(money1+"元");
                            tb_money1.setTextOn(money1+"元");
                            tb_money1.setTextOff(money1+"元");
                        }
                        if (list.size()>1){
                            money2 = list.get(1);
                            tb_money2.setText(money2+"元");
                            tb_money2.setTextOn(money2+"元");
                            tb_money2.setTextOff(money2+"元");
                        }
                        if (list.size()>2){
                            money3 = list.get(2);
                            tb_money3.setText(money3+"元");
                            tb_money3.setTextOn(money3+"元");
                            tb_money3.setTextOff(money3+"元");
                        }
                        if (list.size()>3){
                            money4 = list.get(3);
                            tb_money4.setText(money4+"元");
                            tb_money4.setTextOn(money4+"元");
                            tb_money4.setTextOff(money4+"元");
                        }
                    }
                }
            }

            // Load failures leave the balance and tier labels at their layout defaults.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(Call call, int statusCode, Exception error) {

            }
        });
    }

    /**
     * 获取支付方式
     */
    public void getPayPattern(){
        getPayPatternModel.getPayPattern(token, new BaseCallBack<List<PayWayInfo>>() {
            @Override
            public void onSuccess(Call call, Response response, List<PayWayInfo> payWayInfos) {
                // A null or empty list leaves the list view without an adapter and payType at 0,
                // which prePay routes to neither SDK.
                if (payWayInfos !=null && payWayInfos.size()>0){
                    AdapterPayPattern adapter = new AdapterPayPattern(AtyRecharge.this, payWayInfos,R.layout.item_pay_pattern2);
                    adapter.setItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object data) {
                            // Only Integer payloads are taken as the newly selected pay type.
                            if (data instanceof Integer){
                                payType = (int)data;//记录选中的支付方式
                            }
                        }
                    });
                    // The first method is preselected both here and in the adapter, so the stored
                    // payType matches what the list shows.
                    payType = payWayInfos.get(0).getPayType();//记录选中的支付方式
                    adapter.setSelectType(payType);
                    lv_pay.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(Call call, int statusCode, Exception error) {

            }
        });
    }

    /*******************************************点击事件********************************************************/

    /**
     * 初始化点击事件监听
     */
    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.ll_rechrageCard).setOnClickListener(this);
        tb_money1.setOnClickListener(this);
        tb_money2.setOnClickListener(this);
        tb_money3.setOnClickListener(this);
        tb_money4.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }

    /**
     * Creates the prepay model on first use and reuses it for later submits.
     */
    public RechargePrePayModel getPrePayModel() {
        if (prePayModel==null)
            prePayModel = new RechargePrePayModel();
        return prePayModel;
    }

    public void prePay(){
       // Once an SDK is called the button stays disabled; the payment result handlers re-enable it
       // later, while network failure, error or an unusable prepay result re-enables it here.
       getPrePayModel().prePayShop(token, payType, paySum, payDestination, new BaseCallBack<PayInfo>() {
           @Override
           public void onSuccess(Call call, Response response, PayInfo payInfo) {
               if (payInfo!=null){
                   // For type 1 the server returns the encoded order string in the nonceStr field,
                   // which aliPay decodes.
                   if (payType == 1){
                       if (payInfo.getNonceStr()!=null){
                           aliPay(payInfo.getNonceStr());
                           return;
                       }
                   }else if (payType == 2){
                       wxPay(payInfo);
                       return;
                   }
               }
               Toast.makeText(AtyRecharge.this,"支付失败",Toast.LENGTH_SHORT).show();
               btn_submit.setEnabled(true);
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

    public void aliPay(String nonceStr){
        // Decodes the base64 text into the order string given to payV2; new String uses the
        // platform default charset.
        byte[] bytes = Base64.decode(nonceStr, Base64.DEFAULT);
        final String string = new String(bytes);

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AtyRecharge.this);
                // payV2 blocks until the payment UI finishes, which is why it runs on its own
                // thread; true asks the SDK to show its loading view.
                Map<String, String> result = alipay.payV2(string, true);

                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                // The result map goes to mHandler. The field is created while the activity is
                // constructed on the UI thread, so handleMessage runs there and may touch views.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void wxPay(PayInfo payInfo){

        PayReq payReq = new PayReq();
        payReq.appId = payInfo.getAppId();
        payReq.partnerId = payInfo.getPartnerId();
        payReq.prepayId = payInfo.getPrepayId();
        payReq.packageValue = payInfo.getPackageValue();
        payReq.nonceStr = payInfo.getNonceStr();
        payReq.timeStamp = payInfo.getTimeStamp();
        payReq.sign = payInfo.getSign();

        // The receiver is registered before sendReq so the result broadcast cannot arrive before
        // anyone listens. isRegister lets onDestroy unregister it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.bratavik.company.service.action.wx.pay");
        registerReceiver(broadcastReceiver, filter);
        isRegister = true;

        // The payment outcome comes back later as the broadcast registered above, not as a return
        // value.
        ShopApplication.mWxApi.sendReq(payReq);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every result on this action re-enables submit. Only errCode 0 shows success and
            // closes the screen.
            if (intent.getAction().equals("com.bratavik.company.service.action.wx.pay")) {
                btn_submit.setEnabled(true);
                // A missing extra defaults to 11, which is treated as not successful.
                int errCode = intent.getIntExtra("param",11);
                if (errCode == 0){
                    Toast.makeText(AtyRecharge.this,"充值成功",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    };

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Dispatch is on the SDK status string, and only 9000 closes the screen. 4000, 6001,
            // 6002 and unknown codes show a toast and re-enable submit. 8000, 5000 and 6004 take
            // no action here.
            AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
            // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
            Log.d("---sl---",alipayResult.getResultStatus());
            switch (alipayResult.getResultStatus()){
                case "9000":
                    Toast.makeText(AtyRecharge.this,"充值成功",Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case "8000":
                    break;
                case "4000":
                    Toast.makeText(AtyRecharge.this,"支付失败",Toast.LENGTH_SHORT).show();
                    btn_submit.setEnabled(true);
                    break;
                case "5000":
                    break;
                case "6001":
                    Toast.makeText(AtyRecharge.this,"支付取消",Toast.LENGTH_SHORT).show();
                    btn_submit.setEnabled(true);
                    break;
                case "6002":
                    Toast.makeText(AtyRecharge.this,"网络异常",Toast.LENGTH_SHORT).show();
                    btn_submit.setEnabled(true);
                    break;
                case "6004":
                    break;
                default:
                    Toast.makeText(AtyRecharge.this,"支付失败",Toast.LENGTH_SHORT).show();
                    btn_submit.setEnabled(true);
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        // ll_back closes the screen. ll_rechrageCard opens the card-code screen with request code
        // 1 and the same payDestination.
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_rechrageCard:
                Intent intent1 = new Intent("com.bratavik.company.service.shop.AtyRechargeCode");
                intent1.putExtra("param",payDestination);
                startActivityForResult(intent1,1);
                break;
            case R.id.btn_submit:
                // The button is disabled before the request so a second tap cannot start a second
                // prepay while one is in flight.
                btn_submit.setEnabled(false);
                prePay();
                break;
            case R.id.tb_money1:
                // The four toggles act as one radio group. The tapped one is forced checked, since
                // a second tap would otherwise uncheck it, and the rest are cleared. paySum and
                // the button label follow the tier: money1 = 50 gives paySum 50 and the label
                // "立即充值 50 元".
                tb_money1.setChecked(true);
                tb_money2.setChecked(false);
                tb_money3.setChecked(false);
                tb_money4.setChecked(false);
                paySum = new BigDecimal(money1);
                btn_submit.setText("立即充值 "+money1+" 元");
                break;
            case R.id.tb_money2:
                tb_money1.setChecked(false);
                tb_money2.setChecked(true);
                tb_money3.setChecked(false);
                tb_money4.setChecked(false);
                paySum = new BigDecimal(money2);
                btn_submit.setText("立即充值 "+money2+" 元");
                break;
            case R.id.tb_money3:
                tb_money1.setChecked(false);
                tb_money2.setChecked(false);
                tb_money3.setChecked(true);
                tb_money4.setChecked(false);
                paySum = new BigDecimal(money3);
                btn_submit.setText("立即充值 "+money3+" 元");
                break;
            case R.id.tb_money4:
                tb_money1.setChecked(false);
                tb_money2.setChecked(false);
                tb_money3.setChecked(false);
                tb_money4.setChecked(true);
                paySum = new BigDecimal(money4);
                btn_submit.setText("立即充值 "+money4+" 元");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AtyRechargeCode returns result 1 after a successful card top-up. The request code is not
        // checked, so any child screen returning 1 also closes this one.
        if (resultCode==1){
            finish();//关闭自己
        }
    }
}

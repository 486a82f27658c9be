/*
 * Lets the user pay for one order through one of three payment channels, then opens a success or
 * failure screen. The order code, coupon id, shop name, sum and deadline come from the launching
 * intent, and the deadline drives an on-screen countdown. The submit button passes the checked
 * channel number to prePay, which asks PrePayModel for payment data and hands the reply to aliPay,
 * wxPay or unionPay. Results return on three paths: a Handler message from the PayTask thread, a
 * broadcast registered just before the wxPay request, and onActivityResult after UPPayAssistEx.
 * Each success path opens the success screen with the order code and finishes.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.alipay.sdk.app.PayTask;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.AlipayResult;
import com.bratavik.company.service.libraries.http.bean.response.PayInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.dialog.DialogOrder;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.PrePayModel;
import com.bratavik.company.service.libraries.http.util.CountTownUtil;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.ShopApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.unionpay.UPPayAssistEx;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class AtyPay extends SLBaseActivity implements View.OnClickListener {
    /**
     * True from the receiver registration in wxPay until onDestroy, so onDestroy unregisters only
     * a receiver that was registered; unregistering one that never was throws
     * IllegalArgumentException.
     */
    private boolean isRegister;
    private String token;
    private String orderCode;
    /**
     * Taken from the int extra param1, or 0 when that extra is absent, and passed unchanged to the
     * prepay request.
     */
    private Integer couponId;
    private ToggleButton tb_alipay, tb_wxpay, tb_unionPay;
    private TextView tv_shop, tv_sum, tv_time;
    private CountTownUtil countTownUtil;
    private PrePayModel prePayModel;
    public DialogOrder dialogOrder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_pay);
        // orderCode stays null when the extra is missing, and that null then goes to prePay and
        // onto every result intent.
        if (this.getIntent().getStringExtra("param") != null) {
            orderCode = this.getIntent().getStringExtra("param");
        }

        couponId = this.getIntent().getIntExtra("param1", 0);
        init();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer write to tv_time; the field is null when the
        // deadline had a second or less left.
        if (countTownUtil != null) {
            countTownUtil.cancel();
        }
        if (isRegister) {
            isRegister = false;
            unregisterReceiver(broadcastReceiver);
        }
    }

    public void init() {
        tb_alipay = findViewById(R.id.tb_alipay);
        tb_wxpay = findViewById(R.id.tb_wx);
        tb_unionPay = findViewById(R.id.tb_unionPay);
        tv_shop = findViewById(R.id.tv_shopName);
        tv_sum = findViewById(R.id.tv_sum);
        tv_time = findViewById(R.id.tv_time);
        // Alipay starts checked, so submit has a channel before the user picks one.
        tb_alipay.setChecked(true);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        if (this.getIntent().getStringExtra("shopName") != null) {
            tv_shop.setText(this.getIntent().getStringExtra("shopName"));
        }
        if (this.getIntent().getStringExtra("sum") != null) {
            tv_sum.setText(this.getIntent().getStringExtra("sum"));
        }

        // The time extra is a deadline on the currentTimeMillis clock. A deadline 90000 ms ahead
        // gives leftTime 90000, counted down in 1000 ms ticks. A missing extra gives 0 minus now,
        // a negative value, so no countdown starts.
        long leftTime = this.getIntent().getLongExtra("time", 0) - System.currentTimeMillis();
        if (leftTime > 1000) {
            countTownUtil = new CountTownUtil(leftTime, 1000, new CountTownUtil.OnTickListener() {
                @Override
                public void onTick(String time) {
                    tv_time.setText(time);
                }

                @Override
                public void onFinish() {
                }
            });
            countTownUtil.start();
        }
    }

    public PrePayModel getPrePayModel() {
        // Created on first use and reused for every later prePay call.
        if (prePayModel == null) {
            prePayModel = new PrePayModel();
        }
        return prePayModel;
    }

    /**
     * 支付
     * payType: 1- 支付宝,2- 微信
     */
    public void prePay(final int payType) {
        // payType is 1, 2 or 3, as mapped in onClick; 3 selects unionPay below.
        PrePayModel model = getPrePayModel();
        model.prePay(token, couponId, orderCode, payType, 2, new BaseCallBack<PayInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, PayInfo payInfo) {
                if (payInfo != null) {
                    // Alipay and UnionPay both read their payload from nonceStr. A type-1 reply
                    // with a null nonceStr matches neither later branch, since payType is then
                    // neither 2 nor 3, so nothing happens.
                    if (payType == 1 && payInfo.getNonceStr() != null) {
                        aliPay(payInfo.getNonceStr());
                    } else if (payType == 2) {
                        wxPay(payInfo);
                    } else if (payType == 3) {
                        unionPay(payInfo.getNonceStr());
                    }
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });

    }

    /**
     * 支付宝
     */
    public void aliPay(String info) {
        // The payload arrives Base64-encoded, and PayTask gets the decoded text.
        final String decodedStr = new String(Base64.decode(info, Base64.DEFAULT));
        Log.d("---sl---", decodedStr);
        // payV2 blocks until the payment UI closes, so it runs on a new thread and posts its
        // result Map to mHandler, which handles it on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AtyPay.this);
                Map<String, String> result = alipay.payV2(decodedStr, true);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信
     */
    public void wxPay(PayInfo payInfo) {
        // Copies the signed fields from the server reply into the request unchanged.
        PayReq payReq = new PayReq();
        payReq.appId = payInfo.getAppId();
        payReq.partnerId = payInfo.getPartnerId();
        payReq.prepayId = payInfo.getPrepayId();
        payReq.packageValue = payInfo.getPackageValue();
        payReq.nonceStr = payInfo.getNonceStr();
        payReq.timeStamp = payInfo.getTimeStamp();
        payReq.sign = payInfo.getSign();
        // The receiver is registered before sendReq, so the result broadcast on this action cannot
        // arrive before anyone is listening.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.bratavik.company.service.action.wx.pay");
        registerReceiver(broadcastReceiver, intentFilter);
        isRegister = true;
        ShopApplication.mWxApi.sendReq(payReq);
    }

    /**
     * 银联
     */
    public void unionPay(String tn) {
        String serverMode = "01";
        // serverMode is passed as is; the outcome returns through onActivityResult in a pay_result
        // extra.
        UPPayAssistEx.startPay(this, null, null, tn, serverMode);
    }


    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_alipay).setOnClickListener(this);
        findViewById(R.id.rl_wx).setOnClickListener(this);
        findViewById(R.id.rl_unionPay).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    public DialogOrder getDialogOrder() {
        // Built once. Its item click opens the failure screen with the order code and closes this
        // one, so both back paths lead there.
        if (dialogOrder == null) {
            dialogOrder = new DialogOrder(this);
            dialogOrder.setmType(-1);
            dialogOrder.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyPayFail");
                    intent.putExtra("param", orderCode);
                    startActivity(intent);
                    finish();
                }
            });
        }
        return dialogOrder;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back opens the leave dialog instead of closing this screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getDialogOrder().show();
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            getDialogOrder().show();
        } else if (view.getId() == R.id.rl_alipay) {
            // The three rows act as a radio group: tapping one checks its toggle and clears the
            // other two.
            tb_alipay.setChecked(true);
            tb_wxpay.setChecked(false);
            tb_unionPay.setChecked(false);
        } else if (view.getId() == R.id.rl_wx) {
            tb_alipay.setChecked(false);
            tb_wxpay.setChecked(true);
            tb_unionPay.setChecked(false);
        } else if (view.getId() == R.id.rl_unionPay) {
            tb_alipay.setChecked(false);
            tb_wxpay.setChecked(false);
            tb_unionPay.setChecked(true);
        } else if (view.getId() == R.id.btn_submit) {
            // Maps the checked toggle to payType 1, 2 or 3; if none is checked, nothing is sent.
            if (tb_alipay.isChecked()) {
                prePay(1);
            } else if (tb_wxpay.isChecked()) {
                prePay(2);
            } else if (tb_unionPay.isChecked()) {
                prePay(3);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pay_result extra is compared case-insensitively with success, fail and cancel. Any
        // other value is ignored, and only success leaves this screen.
        if (data != null) {
            String str = data.getExtras().getString("pay_result");
            if (str.equalsIgnoreCase("success")) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyPaySuccess");
                intent.putExtra("param", orderCode);
                startActivity(intent);
                finish();
            } else if (str.equalsIgnoreCase("fail")) {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();

            } else if (str.equalsIgnoreCase("cancel")) {
                Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only this action with an int extra param of 0 counts as success. Any other value, including
     * the default 11 for a missing extra, leaves the screen open.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.bratavik.company.service.action.wx.pay") && (intent.getIntExtra("param", 11) == 0)) {
                Intent successIntent = new Intent("com.bratavik.company.service.shop.AtyPaySuccess");
                successIntent.putExtra("param", orderCode);
                startActivity(successIntent);
                finish();
            }
        }
    };

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there; msg.obj
     * is the Map from payV2.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            Log.d("---sl---", resultStatus);
            // 判断resultStatus 为9000则代表支付成功
            switch (resultStatus) {
                case "9000"://订单支付成功
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyPaySuccess");
                    intent.putExtra("param", orderCode);
                    startActivity(intent);
                    finish();
                    break;
                case "8000":
                    break;
                case "4000":
                    break;
                case "5000":
                    break;
                case "6001":
                    break;
                case "6002":
                    break;
                case "6004":
                    break;
                default:
                    break;
            }
        }
    };

    public boolean verify(String value) {
        return true;
    }
}

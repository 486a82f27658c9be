/*
 * Lets the user link a withdrawal account through Alipay authorization. On creation it fetches the
 * supported withdrawal channels and shows or hides each channel's badge. A tap on an opened
 * channel sets type and requests signed authorization info. For type 1 that info is Base64-decoded
 * and passed to the Alipay AuthTask on a worker thread. The result comes back to the main thread
 * through mHandler; on status 9000 it is sent to the bind request, which closes the screen on
 * success. The type field links these steps: onClick sets it before getAuthSignInfo, and the sign
 * request, its callback and the bind request all read it.
 */
package com.bratavik.company.service.shop.activity.balance;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.balance.AuthSignInfo;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitWayInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.balance.AuthSignModel;
import com.bratavik.company.service.libraries.http.model.balance.DespoitAccountBindModel;
import com.bratavik.company.service.libraries.http.model.balance.DespoitWayModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class AtyAuth extends SLBaseActivity implements View.OnClickListener{

    /**
     * Access token read once in init and sent with every request made from this screen.
     */
    private String token;
    private ImageView iv_alipay,iv_wechatpay;
    private int type;
    private AuthSignModel authSignModel;
    private DespoitAccountBindModel despoitAccountBindModel;
    private DespoitWayModel despoitWayModel;
    /**
     * Both stay null until getDespoitWay succeeds; onClick treats null as a channel that is not
     * opened and shows a toast instead.
     */
    private DespoitWayInfo wayInfoAliPay,wayInfoWechatPay;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_auth);
        init();
        initListener();
        getDespoitWay();
    }
    public void init(){
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        iv_alipay = findViewById(R.id.iv_aliPay_unopen);
        iv_wechatpay = findViewById(R.id.iv_wechatPay_unopen);
    }
    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_alipay).setOnClickListener(this);
        findViewById(R.id.rl_wechatPay).setOnClickListener(this);
        findViewById(R.id.ll_back).setOnClickListener(this);
    }
    //获取提现支持的方式
    public void getDespoitWay(){
        getDespoitWayModel().getDespoitWay(token, new BaseCallBack<List<DespoitWayInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, List<DespoitWayInfo> despoitWayInfos) {
                // A null or empty list leaves both channel fields null and the badges as laid out.
                if (despoitWayInfos != null && despoitWayInfos.size()>0){
                    for (DespoitWayInfo info : despoitWayInfos){
                        // Channel type 1 fills the Alipay slot and 2 the WeChat slot. State 1
                        // hides the badge and state 2 shows it; any other state leaves its
                        // visibility unchanged.
                        if (info.getChannelType() == 1){
                            wayInfoAliPay = info;
                            if (info.getState() ==1){
                                iv_alipay.setVisibility(View.GONE);
                            }else if (info.getState() == 2){
                                iv_alipay.setVisibility(View.VISIBLE);
                            }
                        }else if (info.getChannelType() == 2){
                            wayInfoWechatPay = info;
                            if (info.getState() ==1){
                                iv_wechatpay.setVisibility(View.GONE);
                            }else if (info.getState() == 2){
                                iv_wechatpay.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }
    //获取授权信息
    public void getAuthSignInfo(){
        getAuthSignModel().getAuthSign(token, type, new BaseCallBack<AuthSignInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, AuthSignInfo authSignInfo) {
                if (authSignInfo != null){
                    // Only type 1 goes on to the Alipay SDK with the server-supplied auth string.
                    if (type ==1){
                        auth(authSignInfo.getAuthInfo());
                    }else if (type == 2){

                    }
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }
    //绑定提现账号
    public void bindAuthInfo(String auth_code){
        getDespoitAccountBindModel().bindDespoitAccount(token, type, auth_code, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                // Any successful bind response closes the screen; the response body s is not
                // examined.
                finish();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }
    /**
     * Creates the model on first use and reuses the same instance for later requests.
     */
    public AuthSignModel getAuthSignModel() {
        if (authSignModel == null) {
            authSignModel = new AuthSignModel();
        }

        return authSignModel;
    }

    public DespoitAccountBindModel getDespoitAccountBindModel() {
        if (despoitAccountBindModel == null) {
            despoitAccountBindModel = new DespoitAccountBindModel();
        }
        return despoitAccountBindModel;
    }

    public DespoitWayModel getDespoitWayModel() {
        if (despoitWayModel == null) {
            despoitWayModel = new DespoitWayModel();
        }
        return despoitWayModel;
    }
    public void auth(String info){
        // The server sends the auth string Base64-encoded; it is decoded to bytes and then turned
        // into a String with the platform default charset before it goes to the SDK.
        byte[] decodedAuthBytes = Base64.decode(info, Base64.DEFAULT);
        String decodedAuthString = new String(decodedAuthBytes);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // authV2 blocks until the Alipay flow finishes, so it runs on this worker thread
                // rather than the main thread.
                AuthTask alipay = new AuthTask(AtyAuth.this);
                Map<String, String> result = alipay.authV2(decodedAuthString,true);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                // The result map is posted to mHandler so bindAuthInfo and the screen updates run
                // on the main thread.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起授权
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created while the activity is being built on the main thread, so handleMessage runs there.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Map<String, String> result = (Map<String, String>) msg.obj;
            // Only resultStatus "9000" leads to binding; every other status is ignored without
            // feedback.
            switch (result.get("resultStatus")) {
                case "9000":
                    if (result.get("result") != null){
                        // The SDK's result string is what the bind request sends as auth_code.
                        bindAuthInfo(result.get("result"));
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.ll_back){
            finish();
        }else if (view.getId() ==R.id.rl_alipay){
            // 1 为支付宝授权 2 微信
            if (wayInfoAliPay !=null &&wayInfoAliPay.getChannelType() == 1){
                // type must be set before getAuthSignInfo, because the sign request and its
                // callback read it.
                type = 1;
                getAuthSignInfo();
            }else {
                Toast.makeText(this,"支付宝提现方式暂未开通",Toast.LENGTH_SHORT).show();
            }

        }else if (view.getId() == R.id.rl_wechatPay){
            if (wayInfoWechatPay != null && wayInfoWechatPay.getChannelType()==1){
                type = 2;
                getAuthSignInfo();
            }else {
                Toast.makeText(this,"微信提现方式暂未开通",Toast.LENGTH_SHORT).show();
            }

        }
    }
}

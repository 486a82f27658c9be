/*
 * Settings screen for the shop app. On creation it binds views, loads the notification settings
 * from the server, shows the cache size and reads the installed version. Three notification flags
 * are kept in fields, each 1 for on and 2 for off. getSetting fills them from the server, and the
 * toggle clicks in onClick change them; every change sends all three through updateSetting. Other
 * rows log out, check for an update, clear the cache, open the market page or the agreement page,
 * and open chat links built from marketPartnerQq and adPartnerQq.
 */
package com.bratavik.company.service.shop.activity.user;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import cn.jpush.android.api.JPushInterface;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.AppUpdateInfo;
import com.bratavik.company.service.libraries.http.bean.response.UserSettingInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.dialog.DialogUpdateInfo;
import com.bratavik.company.service.libraries.http.model.AppUpdateModel;
import com.bratavik.company.service.libraries.http.model.UpdateSettingModel;
import com.bratavik.company.service.libraries.http.model.UserSettingModel;
import com.bratavik.company.service.libraries.http.model.customer.user.ExitLoginModel;
import com.bratavik.company.service.libraries.http.util.CleanDataUtils;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AtyUserSetting extends SLBaseActivity implements View.OnClickListener {

    private RelativeLayout rl_account;
    private TextView tv_cache,tv_verCode;
    private ToggleButton tb_jsxx;
    private ToggleButton tb_sy;
    private ToggleButton tb_zd;
    private RelativeLayout rl_sy;
    private RelativeLayout rl_zd;
    /**
     * Read once in init and used for both settings requests; exitLogin reads the token from
     * preferences again instead of using this field.
     */
    private String token;
    private UpdateSettingModel updateSettingModel;//通知设置
    private UserSettingModel userSettingModel;//获取设置信息
    /**
     * The three flags below stay at 0 until getSetting succeeds, so a toggle clicked before then
     * sends 0 for the other two flags.
     */
    private int messageNotice;//消息通知 1.开启通知 2.关闭通知
    private int voiceNotice;//声音提醒1.打开通 2.关闭
    private int shakeNotice;//震动提醒 1.打开 2.关闭
    private AppUpdateModel appUpdateModel;
    /**
     * The installed versionCode. It stays 0 if the package lookup fails, and checkVersion sends it
     * and compares the server version against it.
     */
    private int localVersion;
    /**
     * Created on the first newer version found and reused on later checks.
     */
    private DialogUpdateInfo dialogUpdateInfo;
    /**
     * Filled from getMarketPartner and getAdPartner in getSetting; while empty or null, the
     * matching icon click does nothing.
     */
    private String marketPartnerQq;
    private String adPartnerQq;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_user_setting);
        // init must run first because initListener and the loaders use the views and models it
        // assigns. getSetting finishes later in its callback, while getCache and getLocalVersion
        // fill their labels right away.
        init();
        initListener();
        getSetting();
        getCache();
        getLocalVersion();
    }

    public void init(){
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        updateSettingModel = new UpdateSettingModel();
        userSettingModel = new UserSettingModel();
        appUpdateModel = new AppUpdateModel();
        rl_account = (RelativeLayout) findViewById(R.id.rl_account);
        tv_cache = (TextView) findViewById(R.id.tv_cache);
        tv_verCode = (TextView) findViewById(R.id.tv_verCode);
        tb_jsxx = (ToggleButton)findViewById(R.id.tb_jsxx);
        tb_sy = (ToggleButton)findViewById(R.id.tb_sy);
        tb_zd = (ToggleButton)findViewById(R.id.tb_zd);
        rl_sy = (RelativeLayout) findViewById(R.id.rl_sy);
        rl_zd = (RelativeLayout) findViewById(R.id.rl_zd);
    }

    public void initListener(){
        // The account row is always hidden on this screen.
        rl_account.setVisibility(View.GONE);
        findViewById(R.id.ll_exit).setOnClickListener(this);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_update).setOnClickListener(this);
        findViewById(R.id.rl_pf).setOnClickListener(this);
        findViewById(R.id.rl_protocol).setOnClickListener(this);
        findViewById(R.id.iv_schz).setOnClickListener(this);
        findViewById(R.id.iv_gghz).setOnClickListener(this);
        tv_cache.setOnClickListener(this);
        tb_jsxx.setOnClickListener(this);
        tb_sy.setOnClickListener(this);
        tb_zd.setOnClickListener(this);
    }

    /**
     * All three flags are always sent together, so one toggle change also resends the current
     * values of the other two. A failed request shows a message and reloads the stored settings
     * from the server.
     */
    public void updateSetting(){
        updateSettingModel.updateSetting(token, messageNotice, voiceNotice, shakeNotice, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyUserSetting.this, "设置保存失败", Toast.LENGTH_SHORT).show();
                getSetting();
            }

            @Override
            public void onSuccess(Call call, Response response, String bean) { }

            @Override
            public void onError(Call call, int code, Exception exception) {
                Toast.makeText(AtyUserSetting.this, "设置保存失败", Toast.LENGTH_SHORT).show();
                getSetting();
            }
        });
    }

    public void getSetting(){
        // Only the values 1 and 2 change a toggle or the row visibility; any other value leaves
        // the view as the layout defines it.
        userSettingModel.getUserSetting(token, new BaseCallBack<UserSettingInfo>() {
            @Override
            public void onFailure(Call call, IOException e) { }

            @Override
            public void onSuccess(Call call, Response response, UserSettingInfo info) {
                marketPartnerQq = info.getMarketPartner();
                adPartnerQq = info.getAdPartner();
                messageNotice = info.getMessageNotice();
                voiceNotice = info.getVoiceNotice();
                shakeNotice = info.getShakeNotice();
                // The sound and vibration rows are shown only while messages are on. For example,
                // messageNotice 2 unchecks tb_jsxx and hides both rows, whatever voiceNotice and
                // shakeNotice hold.
                if(messageNotice == 1){
                    tb_jsxx.setChecked(true);
                    rl_zd.setVisibility(View.VISIBLE);
                    rl_sy.setVisibility(View.VISIBLE);
                }else if(messageNotice == 2){
                    tb_jsxx.setChecked(false);
                    rl_zd.setVisibility(View.GONE);
                    rl_sy.setVisibility(View.GONE);
                }

                if(voiceNotice == 1){
                    tb_sy.setChecked(true);
                }else  if(voiceNotice == 2){
                    tb_sy.setChecked(false);
                }

                if(shakeNotice == 1){
                    tb_zd.setChecked(true);
                }else if(shakeNotice == 2){
                    tb_zd.setChecked(false);
                }
            }

            @Override
            public void onError(Call call, int code, Exception exception) {}
        });
    }

    /**
     * Sends the push registration id and the token, both read fresh from preferences. Local data
     * is cleared only in onSuccess, so after a failure or error the user stays logged in and sees
     * a toast.
     */
    public void exitLogin() {
        ExitLoginModel exitLoginModel = new ExitLoginModel();
        exitLoginModel.exitLogin(SharedPreferenceUtil.getInstance(this).getJpushRegisterId(),
                SharedPreferenceUtil.getInstance(this).getAccessToken(), new BaseCallBack<String>() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Toast.makeText(AtyUserSetting.this, "退出登录失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Call call, Response response, String result) {
                        Toast.makeText(AtyUserSetting.this, "退出登录成功", Toast.LENGTH_LONG).show();
                        // Stored session values are reset with empty strings, and tokencanuse is
                        // set to false, so later reads find no usable login.
                        SharedPreferenceUtil.getInstance(AtyUserSetting.this).put("accesstoken", "");
                        SharedPreferenceUtil.getInstance(AtyUserSetting.this).put("username", "");
                        SharedPreferenceUtil.getInstance(AtyUserSetting.this).put("userid", "");
                        //删除推送别名
                        JPushInterface.deleteAlias(AtyUserSetting.this, 0);
                        SharedPreferenceUtil.getInstance(AtyUserSetting.this).put("userheadurl", "");
                        SharedPreferenceUtil.getInstance(AtyUserSetting.this).put("tokencanuse",false);
                        // Result code 2 tells the calling screen that the user logged out before
                        // this screen closes.
                        setResult(2);
                        finish();
                    }

                    @Override
                    public void onError(Call call, int code, Exception exception) {
                        Toast.makeText(AtyUserSetting.this, "退出登录失败", Toast.LENGTH_LONG).show();
                    }
                });
    }

    //检查更新
    public void checkVersion(){
        // The local versionCode is sent along with the request.
        appUpdateModel.checkShopAppVersion(localVersion, new BaseCallBack<AppUpdateInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyUserSetting.this,"检查更新失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, final AppUpdateInfo updateInfo) {
                // The server version string is read as an integer and compared with versionCode.
                // For example, "12" against localVersion 11 shows the update dialog, while "11"
                // shows the up-to-date toast.
                int newVersion = Integer.parseInt(updateInfo.getVersion());
                if (newVersion > localVersion) {
                    if(dialogUpdateInfo==null)dialogUpdateInfo = new DialogUpdateInfo(AtyUserSetting.this);
                    // Passes the update info, the local version and the constant 1 to the reused
                    // dialog.
                    dialogUpdateInfo.setUpdateInfo(updateInfo, localVersion, 1);
                } else {
                    Toast.makeText(AtyUserSetting.this,"当前版本已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, int code, Exception exception) {
                Toast.makeText(AtyUserSetting.this,"检查更新失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //获取版本号
    private void getLocalVersion(){
        PackageInfo info;
        try {
            // Flags 0 asks only for basic package data, which is enough for versionCode and
            // versionName.
            info = getApplicationContext().getPackageManager().getPackageInfo(this.getPackageName(), 0);
            // versionCode is the number used for comparison; versionName is only the text shown on
            // screen.
            localVersion = info.versionCode;
            tv_verCode.setText(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // On failure localVersion keeps its previous value (0 at start), and the version label
            // is left unchanged.
            e.printStackTrace();
        }
    }

    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user must still press
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void getCache() {
        try {
            // The size comes back as display text; any exception is caught so the screen still
            // opens without a size shown.
            String cacheSize = CleanDataUtils.getTotalCacheSize(this);
            tv_cache.setText(cacheSize);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a QQ chat with the given number; without QQ installed a toast says so.
     */
    private void chatOnQq(String qq) {
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "您的手机没有安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    public void clearCache() {
        // The size is measured again after clearing, so the label shows what is left rather than a
        // fixed zero.
        CleanDataUtils.clearAllCache(this);
        String cacheSize = CleanDataUtils.getTotalCacheSize(this);
        tv_cache.setText(cacheSize);
        Toast.makeText(this, "清除缓存成功", Toast.LENGTH_SHORT).show();
    }

    public void giveMark() {
        try {
            // The market scheme points at this app's own package id.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "您的手机没有安装Android应用市场",
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 6 is handled, and requestCode is ignored. It opens the login screen by
        // action string and then closes this one.
        if(resultCode==6){
            Intent intent = new Intent("com.bratavik.company.service.AtyLoginVercode");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves every clickable view, and the branch is chosen by view id.
        if(view.getId()==R.id.ll_exit){
            exitLogin();
        }else if(view.getId()==R.id.ll_back){
            finish();
        }else if(view.getId()==R.id.rl_update){
            checkVersion();
        }else if(view.getId()==R.id.rl_pf){
            giveMark();
        }else if(view.getId()==R.id.rl_protocol){
            // The agreement page is reached through an action string, with the title in type and
            // the page address in param.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAgreement");
            intent.putExtra("type","用户协议");
            intent.putExtra("param", "http://www.company.example/web/html/agreement/mservice.html");
            startActivity(intent);
        }else if(view.getId()==R.id.tv_cache){
            clearCache();
        }else if(view.getId()==R.id.iv_schz){
            // The chat link is built from marketPartnerQq only when it is non-empty; otherwise the
            // click does nothing.
            if(!TextUtils.isEmpty(marketPartnerQq)){
                chatOnQq(marketPartnerQq);
            }
        }else if(view.getId()==R.id.iv_gghz){
            // The same check as above, but using adPartnerQq.
            if(!TextUtils.isEmpty(adPartnerQq)){
                chatOnQq(adPartnerQq);
            }
        }else if(view.getId()==R.id.tb_jsxx){

            // When the click arrives, isChecked already holds the new toggle state. Turning
            // messages off hides the sound and vibration rows but keeps their flag values, and
            // those values are still sent.
            if(tb_jsxx.isChecked()){
                messageNotice=1;
                rl_sy.setVisibility(View.VISIBLE);
                rl_zd.setVisibility(View.VISIBLE);
            }else{
                messageNotice=2;
                rl_sy.setVisibility(View.GONE);
                rl_zd.setVisibility(View.GONE);
            }
            updateSetting();

        }else if(view.getId()==R.id.tb_sy){
            // Sets the sound flag to 1 or 2 from the new state, then saves all three flags.
            if(tb_sy.isChecked()){
                voiceNotice=1;
            }else{
                voiceNotice=2;
            }
            updateSetting();
        }else if(view.getId()==R.id.tb_zd){
            // Sets the vibration flag to 1 or 2 from the new state, then saves all three flags.
            if(tb_zd.isChecked()){
                shakeNotice=1;
            }else{
                shakeNotice=2;
            }
            updateSetting();
        }
    }
}

/*
 * Account page, opened by FragmentPersonal for a result. Each time it comes to the front it loads
 * the account (number, phone, whether a login password is set, QQ and WeChat binding) and shows it.
 * The rows lead to the account screens: the phone row to AtyChangeNumber with the bound number,
 * the password row to AtyModifyPassword ("password" mode once a password is set, "set" mode
 * before), the code row to AtyModifyPassword in "vercode" mode, and the cancel row to AtyLogout.
 * A bound QQ or WeChat row asks through DialogUnbind and then unbinds it; an unbound WeChat row
 * starts the WeChat authorisation with the "isBind" flag on, so WXEntryActivity binds the id it
 * gets back. A changed password ends the login (AtyModifyPassword answers with result code 6),
 * and this page then answers its caller with result code 2, which sends the user to the login
 * screen.
 */
package com.bratavik.company.service.shop.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.CustomerUserInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.dialog.DialogUnbind;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.base.UnbindModel;
import com.bratavik.company.service.libraries.http.model.customer.user.UserInfoQueryModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.ShopApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 账户信息
 */
public class AtyAccountInfo extends SLBaseActivity implements View.OnClickListener {

    /**
     * Third-party types of the unbind request, as DialogUnbind numbers them.
     */
    private final int TYPE_QQ = 1;
    private final int TYPE_WX = 2;

    private TextView tv_account, tv_phone, tv_password, tv_qq, tv_wx;
    private View rl_vercode;

    private UserInfoQueryModel userInfoQueryModel;
    private UnbindModel unbindModel;
    private DialogUnbind dialogUnbind;

    /**
     * The account last loaded; null until the first reply, and the rows that need it do nothing
     * before then.
     */
    private CustomerUserInfo mUserInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_account_info);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every return, so a changed phone number or binding shows at once.
        getUserInfo();
    }

    public void init() {
        tv_account = (TextView) findViewById(R.id.tv_account);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_password = (TextView) findViewById(R.id.tv_password);
        tv_qq = (TextView) findViewById(R.id.tv_qq);
        tv_wx = (TextView) findViewById(R.id.tv_wx);
        rl_vercode = findViewById(R.id.rl_vercode);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_phone).setOnClickListener(this);
        findViewById(R.id.rl_password).setOnClickListener(this);
        findViewById(R.id.rl_qq).setOnClickListener(this);
        findViewById(R.id.rl_wx).setOnClickListener(this);
        findViewById(R.id.rl_logout).setOnClickListener(this);
        rl_vercode.setOnClickListener(this);
    }

    public UserInfoQueryModel getUserInfoQueryModel() {
        if (userInfoQueryModel == null) {
            userInfoQueryModel = new UserInfoQueryModel();
        }
        return userInfoQueryModel;
    }

    public UnbindModel getUnbindModel() {
        if (unbindModel == null) {
            unbindModel = new UnbindModel();
        }
        return unbindModel;
    }

    public void getUserInfo() {
        getUserInfoQueryModel().getUserInfo(SharedPreferenceUtil.getInstance(this).getAccessToken(), new BaseCallBack<CustomerUserInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyAccountInfo.this, "获取账户信息失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, CustomerUserInfo info) {
                if (info != null) {
                    mUserInfo = info;
                    showUserInfo();
                }
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                Toast.makeText(AtyAccountInfo.this, "获取账户信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showUserInfo() {
        tv_account.setText(mUserInfo.getUserAccount());
        tv_phone.setText(mUserInfo.getCellphone());
        // 1 means a login password is set; changing it by code is offered only then.
        if (mUserInfo.getPwdSetting() == 1) {
            tv_password.setText("修改");
            rl_vercode.setVisibility(View.VISIBLE);
        } else {
            tv_password.setText("未设置");
            rl_vercode.setVisibility(View.GONE);
        }
        tv_qq.setText(mUserInfo.getQqBind() == 1 ? "已绑定" : "未绑定");
        tv_wx.setText(mUserInfo.getWeixinBind() == 1 ? "已绑定" : "未绑定");
    }

    public DialogUnbind getDialogUnbind() {
        if (dialogUnbind == null) {
            dialogUnbind = new DialogUnbind(this);
            dialogUnbind.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj) {
                    unbind((int) obj);
                }
            });
        }
        return dialogUnbind;
    }

    public void unbind(int thirdType) {
        getUnbindModel().unbind(SharedPreferenceUtil.getInstance(this).getAccessToken(), thirdType, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyAccountInfo.this, "解绑失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                Toast.makeText(AtyAccountInfo.this, "解绑成功", Toast.LENGTH_SHORT).show();
                getUserInfo();
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                Toast.makeText(AtyAccountInfo.this, "解绑失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts the WeChat authorisation; with "isBind" on, WXEntryActivity binds the returned id to
     * this account instead of signing in with it.
     */
    public void bindWeixin() {
        if (ShopApplication.mWxApi == null || !ShopApplication.mWxApi.isWXAppInstalled()) {
            Toast.makeText(this, "您还没有安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        SharedPreferenceUtil.getInstance(this).put("isBind", true);
        ShopApplication.mWxApi.sendReq(req);
    }

    public void modifyPassword(String modifyType) {
        Intent intent = new Intent("com.bratavik.company.service.shop.AtyModifyPassword");
        intent.putExtra("modifytype", modifyType);
        intent.putExtra("param", mUserInfo.getCellphone());
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AtyModifyPassword has cleared the login; the caller takes result code 2 as "log in again".
        if (resultCode == 6) {
            setResult(2);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.rl_logout) {
            startActivity(new Intent("com.bratavik.company.service.shop.AtyLogout"));
        } else if (mUserInfo == null) {
            // The other rows need the account, which has not arrived yet.
            Toast.makeText(this, "正在获取账户信息", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.rl_phone) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyChangeNumber");
            intent.putExtra("param", mUserInfo.getCellphone());
            startActivity(intent);
        } else if (v.getId() == R.id.rl_password) {
            modifyPassword(mUserInfo.getPwdSetting() == 1 ? "password" : "set");
        } else if (v.getId() == R.id.rl_vercode) {
            modifyPassword("vercode");
        } else if (v.getId() == R.id.rl_qq) {
            if (mUserInfo.getQqBind() == 1) {
                getDialogUnbind().setmType(TYPE_QQ);
                getDialogUnbind().show();
            } else {
                Toast.makeText(this, "请使用QQ登录以绑定QQ", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.rl_wx) {
            if (mUserInfo.getWeixinBind() == 1) {
                getDialogUnbind().setmType(TYPE_WX);
                getDialogUnbind().show();
            } else {
                bindWeixin();
            }
        }
    }
}

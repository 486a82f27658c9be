/*
 * Opens a QQ chat or the phone dialer for a shop, market or product, and first reports each
 * contact click through OnLineServiceModel.onLineUpload. The public methods map the target kind to
 * type 1 for a shop, 2 for a market or 3 for a product, while clickType 1 marks a QQ chat and 2 a
 * phone call. The static context, token, model and callback are replaced on each getInstance call,
 * so getInstance must run before any instance method.
 */
package com.bratavik.company.service.libraries.http.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.OnLineServiceModel;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 在线商铺客服 工具类 自动上传用户跟商铺的在线获知；
 */
public class OnlineServiceUtil {
    private static Context mContext;
    private static String token;
    private static OnLineServiceModel onLineServiceModel;
    private static BaseCallBack<String> callBack;
    private static OnlineServiceUtil instance;

    public static OnlineServiceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new OnlineServiceUtil();
        }
        // The access token is read again on every getInstance call, so uploads use the token
        // current at that call.
        token = SharedPreferenceUtil.getInstance(context).getAccessToken();
        onLineServiceModel = new OnLineServiceModel();
        // Only the application context is kept; starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK, which both launchers add.
        mContext = context.getApplicationContext();
        // The callback ignores every outcome, so the upload result never affects the launch that
        // follows.
        callBack = new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String obj) {

            }

            @Override
            public void onError(Call call, int responseCode, Exception error) {

            }
        };
        return instance;
    }

    public void shopqqLine(String qq, String parkShopID) {
        qqLine(qq, parkShopID, 1);
    }

    public void parkqqLine(String qq, String marketID) {
        qqLine(qq, marketID, 2);
    }

    public void productqqLine(String qq, String parkShopID) {
        qqLine(qq, parkShopID, 3);
    }

    private void qqLine(String qq, String id, int type) {
        // The upload is issued before the chat is opened; startActivity throws
        // ActivityNotFoundException if no installed app handles the mqqwpa scheme.
        uploadData(1, qq, type, id);
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void shopCall(String phone, String parkShopID) {
        call(phone, parkShopID, 1);
    }

    public void parkCall(String phone, String marketID) {
        call(phone, marketID, 2);
    }

    public void productCall(String phone, String parkShopID) {
        call(phone, parkShopID, 3);
    }

    private void call(String phone, String id, int type) {
        uploadData(2, phone, type, id);
        // ACTION_DIAL only fills in the number in the dialer and leaves placing the call to the
        // user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private void uploadData(int clickType, String phone, int type, String id) {
        onLineServiceModel.onLineUpload(token, clickType, phone, type, id, callBack);
    }
}

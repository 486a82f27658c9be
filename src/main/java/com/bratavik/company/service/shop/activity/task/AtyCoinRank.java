/*
 * Displays a coin ranking web page in a WebView and lets the user share it to WeChat, QQ or Qzone.
 * onCreate draws the content under a transparent status bar on Lollipop and later, and then init
 * configures the WebView and loads the page. Tapping share builds the share dialog lazily, which
 * also creates the QQ instance in mTencent. The QQ and Qzone methods use that instance, and their
 * only caller is the dialog's listener. QQ and Qzone results come back through BaseUiListener as
 * toasts, while WeChat requests go through the application's shared API object.
 */
package com.bratavik.company.service.shop.activity.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.dialog.DialogShare;
import com.bratavik.company.service.libraries.http.view.UMWebView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.ShopApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 金币排行榜
 */
public class AtyCoinRank extends SLBaseActivity implements View.OnClickListener {

    private UMWebView web_view;
    /**
     * Page address loaded into the WebView and reused as the share target by every channel.
     */
    private String url;

    /**
     * Created on the first share tap and reused afterwards; creating it also sets mTencent, which
     * stays null until then.
     */
    private DialogShare dialogShare;
    //腾讯QQ分享
    private Tencent mTencent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window flags are applied before setContentView; setStatusBarColor exists only from
        // API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //去除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //将内容与状态栏一起显示
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置透明的status bar颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        }
        setContentView(R.layout.aty_coin_rank);
        init();
    }

    public void init() {
        url = "http://www.coin-rank.example/web/html/userIntegral/userIntegralRank.html";
        web_view = (UMWebView) findViewById(R.id.web_view);


        WebSettings webSetting = web_view.getSettings();

        // Lets the page's scripts run; together with DOM storage and multiple-window support set
        // below, this is what a script-driven page needs to work inside the WebView.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        // Wide viewport with overview mode scales a page laid out for a wider width down to fit
        // the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        // LOAD_NO_CACHE makes every load go to the network instead of reusing cached responses.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAppCacheEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // setMixedContentMode exists only from API 21, so older devices keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSetting.setNeedInitialFocus(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");

        // Loading starts only after every setting is applied, so they already hold for the first
        // request.
        web_view.loadUrl(url);


        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.ll_share).setOnClickListener(this);
    }

    /**
     * 获取分享Dialog
     *
     * @return
     */
    public DialogShare getDialogShare() {
        // The first tap builds the dialog and the QQ instance and wires the three share targets;
        // later taps reuse both.
        if (dialogShare == null) {
            dialogShare = new DialogShare(this);
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

            dialogShare.setShareListener(new DialogShare.OnShareListener() {
                @Override
                public void toWeChart(int index) {
                    // The index chosen in the dialog is passed straight to share, where it becomes
                    // the WeChat scene.
                    share(index);
                }

                @Override
                public void toQzone() {
                    shareToQzone();
                }

                @Override
                public void toQQ() {
                    shareToQq();
                }
            });
        }
        return dialogShare;
    }


    /**
     * 分享到QQ空间
     */
    public void shareToQzone() {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "金币排行榜");
        params.putString("summary", "商户金币排行榜，最多竟然有100000枚，看看你的店铺排第几？");
        params.putString("targetUrl", url);
        ArrayList<String> imgUrlList = new ArrayList<>();
        // The Qzone image comes from a local file in external storage, in a folder named after the
        // package.
        File imgFile = new File(Environment.getExternalStorageDirectory(), getPackageName() + "/picture/img/qedgybjuiszhyt.png");
        // On the first Qzone share the file is missing, so the bundled asset is copied there;
        // later shares reuse the existing file.
        if (!imgFile.exists()) {
            imgUrlList.add(copyShareIcon(imgFile.getAbsoluteFile()));
        } else {
            imgUrlList.add(imgFile.getAbsolutePath());
        }

        // Qzone takes the image as a list of paths, unlike shareToQq, which passes a single
        // string.
        params.putStringArrayList("imageUrl", imgUrlList);
        mTencent.shareToQzone(this, params, new BaseUiListener());
    }

    /**
     * Creates the parent folders and the file, then copies the asset icon_rank_share.png into it.
     * The path is returned even when an IOException stops the copy, so the caller can receive a
     * path to an empty or partial file.
     */
    public String copyShareIcon(File file) {

        try {
            file.getParentFile().mkdirs();
            file.createNewFile();// 如果没有图片文件，创建一个
            InputStream assetIn = getAssets().open("icon_rank_share.png");
            OutputStream fileOut = new FileOutputStream(file.getAbsolutePath());
            byte[] buffer = new byte[1024];
            int length;
            // Each pass writes as many bytes as were read, up to 1024; e.g. a 2500-byte asset is
            // written as 1024, 1024 and 452. The loop ends when read returns -1 at end of stream.
            while ((length = assetIn.read(buffer)) > 0) {
                fileOut.write(buffer, 0, length);
            }
            fileOut.flush();
            fileOut.close();
            assetIn.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * 分享到QQ
     */
    public void shareToQq() {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "金币排行榜");
        params.putString("summary", "商户金币排行榜，最多竟然有100000枚，看看你的店铺排第几？");
        params.putString("targetUrl", url);
        // QQ gets a remote image address, while Qzone uses the local copy.
        params.putString("imageUrl", "http://www.coin-rank.example:8010/manager/userfiles/1/images/rmsResourceList/2019/07/share.png");

        // mTencent is not null here because the only caller is the listener that getDialogShare
        // sets up after creating it.
        mTencent.shareToQQ(this, params, new BaseUiListener());
    }


    /**
     * QQ分享回调
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {

            Toast.makeText(AtyCoinRank.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError e) {
            // The message shown is the error text supplied by the QQ SDK's UiError.
            Toast.makeText(AtyCoinRank.this, e.errorMessage, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

            Toast.makeText(AtyCoinRank.this, "取消分享", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享到微信
     */
    private void share(int type) {

        //初始化一个WXWebpageObject对象，填写分享的网页地址
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "金币排行榜";
        msg.description = "商户金币排行榜，最多竟然有100000枚，看看你的店铺排第几？";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon_rank_share);
        // The thumbnail is decoded from the app's drawable, the same icon name as the asset copied
        // for Qzone.
        msg.setThumbImage(thumb);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so each request carries a
        // distinct value.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // The scene comes from the dialog index and selects which WeChat target receives the
        // message.
        req.scene = type;
        //调用api接口发送数据到微信
        ShopApplication.mWxApi.sendReq(req);

    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_share) {
            // getDialogShare creates the dialog on first use, so this works without any setup in
            // init.
            getDialogShare().show();
        }
    }
}

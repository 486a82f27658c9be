/*
 * Sets up the shop app process and keeps app-wide state reachable through a static instance.
 * onCreate registers an activity lifecycle listener, then starts JPush (saving its registration id
 * and setting an alias for a stored user), WeChat, Glide display options, FFmpeg, the
 * ExoPlayer-backed video player and the device-id lookup. The listener tracks the last started
 * activity and a started-minus-stopped count, which isAppRun combines with a source string set by
 * callers. Two MediaPlayer instances for raw sound resources are created on first request and then
 * reused.
 */
package com.bratavik.company.service.shop;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.bun.miitmdid.core.JLibrary;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.bratavik.company.service.libraries.http.application.BaseApplication;
import com.bratavik.company.service.libraries.http.config.BaseConfig;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.glide.GlideOptionFactory;
import com.bratavik.company.service.libraries.http.util.glide.ImageLoaderGlide;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.util.glide.option.DisplayOption;
import com.bratavik.company.service.libraries.http.util.glide.option.InitOption;
import com.bratavik.company.service.shop.util.MiitHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import iknow.android.utils.BaseUtils;

import nl.bravobit.ffmpeg.FFmpeg;

public class ShopApplication extends BaseApplication {
    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static ShopApplication instance;
    private MediaPlayer mediaPlayerOpenShop;
    private MediaPlayer mediaPlayer;

    /**
     * Created and registered once in registToWX and shared statically.
     */
    public static IWXAPI mWxApi;
    /**
     * Raised on each activity start and lowered on each stop; e.g. A started, B started, A stopped
     * leaves 1.
     */
    private int mActivityCount;
    private String mSource;
    private Activity currentAty;
    private boolean shopLimit;
    private ActivityLifeListener activityLifeListener;

    public static ShopApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance is non-null for everything that runs after this point.
        instance = this;
        activityLifeListener = new ActivityLifeListener();
        // Registered in Application.onCreate, before any activity starts, so the count sees every
        // start and stop.
        registerActivityLifecycleCallbacks(activityLifeListener);
        MultiDex.install(this);
        JPushInterface.init(this);

        SharedPreferenceUtil.getInstance(this).put("jPushRegistrationID", JPushInterface.getRegistrationID(this));
        // The alias is the TAG_JPUSH prefix plus the stored user id and is set only when a user id
        // is saved; 0 is the sequence number passed to JPush.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getInstance(this).getUserId())){
            JPushInterface.setAlias(this, 0, BaseConfig.TAG_JPUSH+SharedPreferenceUtil.getInstance(this).getUserId());
        }
        registToWX();
        GlideOptionFactory factory = new GlideOptionFactory(getApplicationContext());
        // Registers two named display options: radiu0 center-crops without rounding, radiu8 rounds
        // by 8 and uses ARGB_8888.
        factory.add("radiu0", new DisplayOption().radius(0).fitOption(DisplayOption.FitOption.CenterCrop));
        factory.add("radiu8", new DisplayOption().radius(8).fitOption(DisplayOption.FitOption.CenterCrop).bitmapConfig(Bitmap.Config.ARGB_8888));
        // The factory holding those keys is handed to UMImage with ImageLoaderGlide as the loader.
        UMImage.init(getApplicationContext(), ImageLoaderGlide.class, new InitOption().optionFactory(factory));
        BaseUtils.init(this);
        initFFmpegBinary(this);
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build();
        VideoViewManager.setConfig(config);
        getDeviceId_2();

    }

    @Override
    public void setContext() {
        mContext = this;
    }

    /**
     * Saves a device id under deviceId: the telephony id when READ_PHONE_STATE is granted and that
     * id is non-null, otherwise whatever MiitHelper passes to its callback. With no
     * TelephonyManager or no permission it returns without saving anything. As called only from
     * onCreate, a permission granted later takes effect on the next launch.
     */
    public void getDeviceId_2() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return;
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (tm.getDeviceId() != null) {
            String deviceId = tm.getDeviceId();
            SharedPreferenceUtil.getInstance(this).put("deviceId", deviceId);
        } else {
            MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                @Override
                public void OnIdsAvalid(@NonNull String ids) {
                    SharedPreferenceUtil.getInstance(getApplicationContext()).put("deviceId", ids);
                }
            });
            miitHelper.getDeviceIds(this);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so JLibrary is initialised before getDeviceId_2 uses MiitHelper.
        JLibrary.InitEntry(base);
    }

    private void initFFmpegBinary(Context context) {
        FFmpeg ffmpeg = FFmpeg.getInstance(context);
        // Only logs when the CPU architecture is unsupported; startup continues and no flag is
        // kept.
        if (!ffmpeg.isSupported()) {
            Log.e("ZApplication", "Android cup arch not supported!");
        }

    }

    private void registToWX() {
        // The third argument turns off signature checking; the same app id is passed to
        // registerApp.
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Creates one player for R.raw.sound on first call and returns that instance afterwards, so
     * the context passed later is ignored. MediaPlayer.create returns null on failure, in which
     * case the next call tries again.
     */
    public MediaPlayer getMediaPlayer(Context context) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.sound);    //指定音频文件。
        }
        return mediaPlayer;
    }

    /**
     * The same pattern for R.raw.newshop, kept in its own field so the two sounds never share a
     * player.
     */
    public MediaPlayer getMediaPlayerOpenShop(Context context) {
        if (mediaPlayerOpenShop == null) {
            mediaPlayerOpenShop = MediaPlayer.create(context, R.raw.newshop);    //指定音频文件。
        }
        return mediaPlayerOpenShop;
    }

    /**
     * 代表应用可见程度，activity start 一个加一 stop 一个 减一
     */
    public int getActivityCount() {
        return mActivityCount;
    }


    public void setShopLimit(boolean shopLimit) {
        this.shopLimit = shopLimit;
    }

    public boolean isShopLimit() {
        return shopLimit;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        mSource = source;
    }

    public Activity getCurrentAty() {
        return currentAty;
    }

    /**
     * True only when at least one activity is started and a non-empty source has been set; e.g. a
     * count of 1 with no source gives false.
     */
    public boolean isAppRun() {
        return mActivityCount > 0 && !TextUtils.isEmpty(mSource);
    }

    /**
     * An inner class, so it updates the outer count and currentAty directly; only start and stop
     * do anything.
     */
    private class ActivityLifeListener implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Not cleared on stop or destroy, so after the last stop it still refers to that
            // activity.
            currentAty = activity;
            mActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mActivityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }


}

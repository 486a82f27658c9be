/*
 * Downloads an APK to a fixed local path, shows its progress in a system notification, then
 * launches the package installer on that file. downLoadApkFile starts the download; the callback's
 * inProgress updates the notification and the optional listener, and onSuccess tells the listener,
 * removes the notification and calls installApk. The callback reads the listener field at each
 * event, so a listener set after the download starts still gets later events.
 */
package com.bratavik.company.service.libraries.http.update;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.BaseConfig;
import com.bratavik.company.service.libraries.http.util.OkHttpManager;

import java.io.File;
import java.io.IOException;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

public class AppUpdateManager {
    private Context context;

    private OnAppUpdateListener appUpdateListener;

    public  AppUpdateManager(Context c){
        this.context = c;
    }

    /**
     * result holds the last random step, newProgress the percentage shown to the user, and
     * localProgress the highest real progress already handled; all start at 0 and downLoadApkFile
     * does not reset them, so they carry over between downloads on the same instance.
     */
    private int result;
    private int newProgress;
    private int localProgress;

    /**
     * Reads this package's versionCode; if the lookup throws NameNotFoundException, the trace is
     * printed and 0 is returned.
     */
    private int getVersionCode(Context ctx) {
        int versionCode = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * 下载新版本
     * @param apkUrl
     */
    public void downLoadApkFile(String apkUrl){
        if(TextUtils.isEmpty(apkUrl)){
            return;
        }
        // Seeded with 1, so the same sequence of random steps repeats on every download.
        final Random random = new Random(1);
        final int NOTIFICATION_ID=1;
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "");
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentTitle("下载");
        builder.setContentText("正在下载");
        builder.setProgress(100, 0, false);
        manager.notify(NOTIFICATION_ID, builder.build());
        OkHttpManager.getInstance().asynDownloadFile(apkUrl, BaseConfig.CUSTOMER_APP_UPDATE_PATH, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(Call call, Response response, String o) {

                if(appUpdateListener != null){
                    appUpdateListener.onfinish();
                }
                manager.cancel(NOTIFICATION_ID);
                installApk(context);
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {

            }

            @Override
            public void inProgress(int progress, long total, int id) {
                // Only real progress above the last handled value and below 100 moves the shown
                // value, so repeated or lower reports are ignored. Example: newProgress is 97 and
                // real progress rises to 60; a step of 3 gives 100, which is held at 99.
                if (progress > localProgress && progress< 100){
                    localProgress = progress;
                    // A real value of exactly 99 takes no step, so the notification is reposted
                    // with the unchanged shown value.
                    if (progress < 99){
                        // shown progress advances by a random step, capped at 99 until the download completes
                        result = random.nextInt(4);
                        newProgress += result;
                        if (newProgress > 99){
                            newProgress =99;
                        }
                    }
                    builder.setProgress(100,newProgress,false);
                    builder.setContentText("下载中："+newProgress+"%");
                    manager.notify(NOTIFICATION_ID,builder.build());
                    if(appUpdateListener != null){
                        appUpdateListener.onProgress(newProgress);
                    }
                }else if (progress == 100){
                    // Reached when real progress is exactly 100; the true value is shown so the
                    // bar completes even if newProgress lagged behind.
                    builder.setProgress(100,progress,false);
                    builder.setContentText("下载中："+progress+"%");
                    manager.notify(NOTIFICATION_ID,builder.build());
                    if(appUpdateListener != null){
                        appUpdateListener.onProgress(progress);
                    }
                }
            }
        });
    }

    /**
     * download下载完成后安装应用
     *
     * @param context
     */
    private void installApk(Context context) {
        //判断安装包是否存在
        File apkFile = new File(BaseConfig.CUSTOMER_APP_UPDATE_PATH);
        // If no file exists at the path, a short toast is shown and nothing is installed.
        if (!apkFile.exists()) {
            Toast.makeText(context, "安装包不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // addFlags keeps the NEW_TASK flag set just above; calling setFlags here would drop
            // it, and without the grant the installer could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            //安装
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void setAppUpdateListener(OnAppUpdateListener listener){
        this.appUpdateListener = listener;
    }

    /**
     * onfinish is called after a successful download, before installation starts; onProgress gets
     * the displayed percentage, from 0 to 100.
     */
    public interface OnAppUpdateListener{
        void onfinish();
        void onProgress(int i);
    }

}

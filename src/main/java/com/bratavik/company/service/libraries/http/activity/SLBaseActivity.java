/*
 * Base activity with helpers shared by screens: a clipboard helper called on every resume, a
 * lazily built loading dialog with guarded show and dismiss, a status bar colour setter and a
 * network check. Subclasses that override onCreate or onResume must call super for the clipboard
 * step to run.
 */
package com.bratavik.company.service.libraries.http.activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bratavik.company.service.libraries.http.dialog.DialogKouLing;
import com.bratavik.company.service.libraries.http.util.ClipboardUtil;

/**
 * 基类的Activity，一些属性可以共用定义
 */
public class SLBaseActivity extends Activity {

    private ClipboardUtil clipboardUtil;
    private DialogKouLing dialogKouLing;
    private DialogLoad dialogLoad;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clipboardUtil = new ClipboardUtil();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs every time the activity returns to the foreground, not only when it is first
        // created.
        if (clipboardUtil != null) {
            clipboardUtil.getClipboardData(this);
        }
    }

    /**
     * 修改系统状态栏颜色
     * @param color
     */
    public void setSystemBarColor(int color) {
        // Below API 21 this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);

            // This replaces any earlier system UI flags: it asks for dark status bar icons and
            // lays content out under the status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public void showLoading() {
        // Calling this twice still shows the dialog only once; the first call to getDialogLoad
        // builds it.
        if (!getDialogLoad().isShowing()) {
            getDialogLoad().show();
        }
    }

    public void dismissLoading() {
        if (getDialogLoad().isShowing()) {
            getDialogLoad().dismiss();
        }
    }

    public DialogLoad getDialogLoad() {
        // There is one dialog per activity, built on first request with this activity as its
        // context, which DialogLoad requires to be an Activity.
        if (dialogLoad == null) {
            dialogLoad = new DialogLoad(this);
        }

        return dialogLoad;
    }

    public DialogKouLing getDialogKouLing() {
        return dialogKouLing;
    }

    /**
     * 网络是否可用
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // Returns true only when an active network exists and reports both isConnected and the
            // CONNECTED state; a missing service also gives false.
            if (networkInfo != null
                    && networkInfo.isConnected()
                    && (networkInfo.getState() == NetworkInfo.State.CONNECTED)) {
                return true;
            }
        }

        return false;
    }
}

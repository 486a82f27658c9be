/*
 * Shows an app-update prompt and, once the user chooses to download, swaps the buttons for a
 * progress bar fed by AppUpdateManager. setUpdateInfo must be called first: it stores the update
 * data and version info, picks which download button is visible and shows the dialog. A download
 * click reports the count through AppUpdateCountModel and then starts the download. Progress
 * callbacks write a shared field and post a message so the handler updates the bar and percentage,
 * and the finish callback closes the dialog.
 */
package com.bratavik.company.service.libraries.http.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.AppUpdateInfo;
import com.bratavik.company.service.libraries.http.model.AppUpdateCountModel;
import com.bratavik.company.service.libraries.http.update.AppUpdateManager;

public class DialogUpdateInfo extends Dialog implements View.OnClickListener {

    private TextView tv_info;
    private LinearLayout ll_btn1, ll_progress;
    private TextView tv_download2, tv_progress;
    private ProgressBar download_progressBar;

    private AppUpdateManager appUpdateManager;
    private AppUpdateInfo updateInfo;
    private AppUpdateCountModel appUpdateCountModel;
    private int localVer;
    private int source;
    /**
     * Latest percentage from the download callback. It is written in onProgress and read in
     * mHandler.
     */
    private int progress;
    /**
     * Created with no Looper argument, so it handles messages on the thread that built the dialog,
     * where the widgets may be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Message 0 is the only one sent, and onProgress is what sends it.
            if (msg.what == 0) {
                download_progressBar.setProgress(progress);
                tv_progress.setText(progress + "%");
            }
        }
    };

    public DialogUpdateInfo(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogUpdateInfo(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.layout_dialog_update_info);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x600);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y782);
        getWindow().setAttributes(params);
        // Not cancelable, so the back key and outside taps do not close it. Only cancel or a
        // finished download does.
        setCancelable(false);
        init();
        initListener();
    }


    public void init() {
        tv_info = (TextView) findViewById(R.id.tv_info);
        ll_btn1 = (LinearLayout) findViewById(R.id.ll_btn1);
        ll_progress = (LinearLayout) findViewById(R.id.ll_progress);
        tv_download2 = (TextView) findViewById(R.id.tv_download2);
        tv_progress = (TextView) findViewById(R.id.tv_progress);
        download_progressBar = (ProgressBar) findViewById(R.id.download_progressBar);
        appUpdateCountModel = new AppUpdateCountModel();
    }

    public void initListener() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_download).setOnClickListener(this);
        tv_download2.setOnClickListener(this);
    }

    public void setUpdateInfo(AppUpdateInfo updateInfo, int localVer, int source) {
        this.updateInfo = updateInfo;
        this.localVer = localVer;
        this.source = source;

        // Upgrade type 1 shows the ll_btn1 group and hides the single download button, and type 2
        // does the reverse. Any other value keeps the visibility set in the layout.
        if (updateInfo.getUpgradeType() == 1) {
            ll_btn1.setVisibility(View.VISIBLE);
            tv_download2.setVisibility(View.GONE);
        } else if (updateInfo.getUpgradeType() == 2) {
            ll_btn1.setVisibility(View.GONE);
            tv_download2.setVisibility(View.VISIBLE);
        }
        tv_info.setText(updateInfo.getDescription());
        // Shows the dialog itself, so callers need not call show().
        show();
    }

    /**
     * Builds the manager once, on the first download click, and reuses it afterward, so the
     * listener is attached a single time.
     */
    private AppUpdateManager getAppUpdateManager() {
        if (appUpdateManager == null) {
            appUpdateManager = new AppUpdateManager(getContext());
            appUpdateManager.setAppUpdateListener(new AppUpdateManager.OnAppUpdateListener() {
                @Override
                public void onProgress(int pro) {
                    progress = pro;
                    // Only sends a signal; the value itself travels in the progress field.
                    mHandler.sendEmptyMessage(0);
                }

                @Override
                public void onfinish() {
                    dismiss();
                }
            });
        }
        return appUpdateManager;
    }

    public void updateCount(){
        appUpdateCountModel.updateCount(localVer,source);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_download || v.getId() == R.id.tv_download2) {
            ll_btn1.setVisibility(View.GONE);
            tv_download2.setVisibility(View.GONE);
            ll_progress.setVisibility(View.VISIBLE);
            download_progressBar.setProgress(0);
            download_progressBar.setMax(100);
            tv_progress.setText("0%");
            // Reports the count using the localVer and source from setUpdateInfo; before that call
            // both are 0.
            updateCount();
            // Needs updateInfo, which setUpdateInfo sets. The bar was reset to 0 of 100 just
            // above, so the percentages from onProgress map directly onto it.
            getAppUpdateManager().downLoadApkFile(updateInfo.getDownloadURL());
        }
    }

}

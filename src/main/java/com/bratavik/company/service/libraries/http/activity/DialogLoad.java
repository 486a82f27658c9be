/*
 * Shows a small centered dialog that plays an animated GIF and cannot be cancelled by the user.
 * The constructor sets the layout, sizes the window and then calls init, which finds the image
 * view and starts the GIF. The GIF is stopped again when the dialog's window is detached. The
 * context passed in must be an Activity, because init casts it.
 */
package com.bratavik.company.service.libraries.http.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.util.glide.option.DisplayOption;

public class DialogLoad extends Dialog{

    private Context mContext;
    private ImageView iv_load;

    public DialogLoad(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogLoad(@NonNull Context context, int themeResId) {
        super(context,themeResId);
        setContentView(R.layout.dialog_load);

        mContext = context;

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With no decor padding, the width and height set below decide the visible size.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        lp.gravity = Gravity.CENTER; // 显示在中间
        lp.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x80); // 宽度
        lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y80); // 高度

        dialogWindow.setAttributes(lp);
        // The back key and outside taps will not close it; only dismiss() does.
        this.setCancelable(false);

        init();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        //停止播放gif动画
        UMImage.get().stopGif(iv_load);
    }

    //初始化视图和控件事件
    public void init() {
        // This must run after setContentView, or findViewById has no layout to search.
        iv_load = (ImageView)this.findViewById(R.id.iv_load);

        //设置图片,同时设置图片为gif正常显示、不做第一帧处理
        UMImage.get().display((Activity)mContext,  iv_load, R.drawable.icon_load_gif, new DisplayOption().asGif());
        //播放gif动画
        UMImage.get().startGif(iv_load);
    }
}

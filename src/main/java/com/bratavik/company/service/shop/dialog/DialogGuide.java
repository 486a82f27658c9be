/*
 * Runs a three-page full-screen guide that swaps a single background image as the user steps
 * forward or back. An index field tracks the page: next moves 0→1→2, last goes back to page 0, and
 * again resets to page 0 and shows the step controls again. The know button records in shared
 * preferences that the guide has been shown, then closes the dialog. The window is set to
 * fullscreen and immersive so that the guide image covers the system bars.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * 引导页提示框
 */

public class DialogGuide extends Dialog {

    private OnItemClickListener itemClickListener;

    /**
     * These views are found in init and used by initListener, which the constructor calls in that
     * order.
     */
    private ImageView iv_guide, iv_next,iv_last, iv_again,iv_know;

    /**
     * On the last page ll_step is hidden and ll_again is shown; the again button swaps them back.
     */
    private LinearLayout ll_step,ll_again;//引导步骤 再次查看


    public DialogGuide(@NonNull Context context) {

        this(context, R.style.DigCustomDialog);

    }


    public DialogGuide(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        Window window = this.getWindow();//获取窗口
        WindowManager.LayoutParams params = window.getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_FULLSCREEN hides the status bar for the dialog window.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    // Consuming the insets stops the decor view from padding its content for the
                    // system bars, so the layout fills the whole screen.
                    return insets.consumeSystemWindowInsets();
                }
            });
        }

        setContentView(R.layout.dialog_guide_ad);

        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);

        setCanceledOnTouchOutside(false);

        init();
        initListener();

    }

    @Override
    protected void onStart() {
        super.onStart();

        // These flags are applied again each time the dialog starts: they hide the status and
        // navigation bars, and IMMERSIVE keeps them hidden until the user swipes from an edge.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN  // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE;

        this.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    private void init() {
        iv_guide = (ImageView) findViewById(R.id.iv_guide);
        iv_next = (ImageView) findViewById(R.id.iv_next);
        iv_last = (ImageView) findViewById(R.id.iv_last);
        iv_again = (ImageView) findViewById(R.id.iv_again);
        iv_know = (ImageView) findViewById(R.id.iv_know);

        ll_step = (LinearLayout) findViewById(R.id.ll_step);
        ll_again = (LinearLayout) findViewById(R.id.ll_again);

        iv_guide.setImageBitmap(readBitMap(R.mipmap.bg_guide1));

    }

    /**
     * Decodes a raw image resource as RGB_565, which uses 2 bytes per pixel instead of the 4 bytes
     * of ARGB_8888. A 1080×1920 image therefore takes about 4 MB instead of about 8 MB. The stream
     * is closed in finally even when decoding throws.
     */
    private Bitmap readBitMap(int resId){
        BitmapFactory.Options opt =new BitmapFactory.Options();
        opt.inPreferredConfig= Bitmap.Config.RGB_565;
        opt.inPurgeable =true;
        opt.inInputShareable =true;
//获取资源图片
        InputStream is = getContext().getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is,null,opt);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the current page: 0, 1 or 2.
     */
    private int index = 0;

    public void initListener() {
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From 0, a tap moves to page 1 and shows the back button. From 1, a tap moves to
                // page 2, swaps the step row for the again row and shows the third image. Beyond 2
                // the index keeps rising but nothing visible changes.
                index++;
                if(index ==1){
                    iv_last.setVisibility(View.VISIBLE);
                    iv_guide.setImageBitmap(readBitMap( R.mipmap.bg_guide2));
                } else if(index == 2){
                    ll_again.setVisibility(View.VISIBLE);
                    ll_step.setVisibility(View.GONE);
                    iv_guide.setImageBitmap(readBitMap( R.mipmap.bg_guide3));
                }
            }
        });

        iv_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image is always reset to page one here, so this handler assumes it is called
                // from page 1, where the back button is visible.
                index--;
                iv_guide.setImageBitmap(readBitMap( R.mipmap.bg_guide1));
                iv_last.setVisibility(View.GONE);
            }
        });
        iv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = 0;
                iv_guide.setImageBitmap(readBitMap( R.mipmap.bg_guide1));
                iv_last.setVisibility(View.GONE);
                ll_again.setVisibility(View.GONE);
                ll_step.setVisibility(View.VISIBLE);
            }
        });
        iv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "isGuideShow" key is saved only through this button, not when the dialog is
                // closed any other way.
                SharedPreferenceUtil.getInstance(getContext()).put("isGuideShow",true);
                dismiss();
            }
        });

    }

}

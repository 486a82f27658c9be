/*
 * Shows one image, given by URL, in a full-screen dialog that closes when the back area or
 * anything outside is touched. The constructor inflates the layout and looks up the image view;
 * after that, setPicUrl hands the loading to UMImage.
 */
package com.bratavik.company.service.libraries.http.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.util.glide.option.DisplayOption;

public class DialogPicture extends Dialog {

    private ImageView iv_picture;

    public DialogPicture(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogPicture(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_picture);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        init();
    }

    public void setPicUrl(String picUrl) {
        // CenterInside scales the whole picture to fit inside the view without cropping. This
        // relies on iv_picture, which init sets in the constructor.
        UMImage.get().display(iv_picture, picUrl,
                new DisplayOption().fitOption(DisplayOption.FitOption.CenterInside));
    }

    public void init() {
        // Tapping the back area closes the viewer.
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        iv_picture = (ImageView) findViewById(R.id.iv_picture);
    }
}

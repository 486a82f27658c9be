/*
 * Shows a small centered dialog with a title text, which reads as an uploading message until
 * setTitle replaces it. Outside taps close it.
 */
package com.bratavik.company.service.libraries.http.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;

public class DialogUploadPic extends Dialog {

    private TextView tv_title;

    public DialogUploadPic(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogUploadPic(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_upload_pic);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x480);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y300);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        init();
    }

    private void init() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        // Default label shown before the caller sets another.
        tv_title.setText("上传中...");
    }

    /**
     * This method takes a String, so it overloads Dialog.setTitle(CharSequence). Calls passing a
     * String change tv_title rather than the window title.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
    }
}

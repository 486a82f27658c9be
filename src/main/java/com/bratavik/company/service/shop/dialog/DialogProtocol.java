/*
 * Shows a non-cancelable welcome dialog whose text holds two tappable spans, each opening an
 * activity by intent action. Its two buttons report the user's choice through an
 * OnItemClickListener. init builds the styled text and initListener binds the buttons, both during
 * construction. The listener must be set before either button is tapped, because both handlers
 * call it directly.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

public class DialogProtocol extends Dialog {
    private OnItemClickListener itemClickListener;

    public DialogProtocol(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogProtocol(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_protocol);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x660);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y600);
        getWindow().setAttributes(params);
        // Neither the back key nor an outside touch closes it, so the two buttons are the only
        // exits.
        setCancelable(false);
        init();
        initListener();
    }

    public void init(){
        TextView tv_app = findViewById(R.id.tv_app);
        tv_app.setText("欢迎来到云帆商家版！");
        TextView tv_protocol = findViewById(R.id.tv_protocol);
        final String mDesc = "根据国家政策要求，在您使用云帆前，请您认真阅读并了解《用户协议》和《隐私协议》。";
        SpannableStringBuilder builder = new SpannableStringBuilder(mDesc);
        ClickableSpan clickSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // This is an implicit intent: an activity must declare this action, otherwise
                // startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyProtocol");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the color is set, and the default ClickableSpan styling is not applied, so
                // the link text is not underlined.
                ds.setColor(getContext().getResources().getColor(R.color.app_main_color));
            }
        };
        // Offsets are character indices into mDesc. Index 26 is the first 《 and the end 32 is
        // exclusive, so this span covers the six characters 《用户协议》 and opens the AtyProtocol
        // action.
        builder.setSpan(clickSpanPrivacy, 26, 26+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpanProtocol = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyPrivacy");

                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getResources().getColor(R.color.app_main_color));
            }
        };
        // Indices 33 to 39 cover 《隐私协议》 and skip the 和 at index 32. Any edit to mDesc requires
        // recounting both ranges.
        builder.setSpan(clickableSpanProtocol, 26+7, 26+13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the press background that LinkMovementMethod would
        // otherwise draw over a tapped span.
        tv_protocol.setHighlightColor(getContext().getResources().getColor(R.color.trans));
        // Without LinkMovementMethod the spans would render but would not receive taps.
        tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());
        tv_protocol.setText(builder);
    }

    public void initListener(){
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports 1 and confirm reports 0.
                itemClickListener.onItemClick(1);
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(0);
                dismiss();
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

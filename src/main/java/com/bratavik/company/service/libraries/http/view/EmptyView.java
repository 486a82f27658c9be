/*
 * Placeholder view holding a no-data panel and an error panel, inflated once by every constructor.
 * showNull and showError each make one panel visible and hide the other. The reload button
 * forwards clicks to an optional listener.
 */
package com.bratavik.company.service.libraries.http.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;

public class EmptyView extends LinearLayout {

    /**
     * Views looked up from the inflated layout; all are assigned in initView before any other
     * method uses them.
     */
    private LinearLayout ll_null, ll_error;
    private Button btn_load;
    private ImageView iv_no_data, iv_no_coupon;
    private TextView tv_tip;
    private OnReloadListener onReloadListener;

    public EmptyView(Context context) {
        super(context);
        initView();
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_data, null);
        ll_null = view.findViewById(R.id.ll_null);
        ll_error = view.findViewById(R.id.ll_error);
        btn_load = view.findViewById(R.id.btn_load);
        iv_no_data = view.findViewById(R.id.iv_no_data);
        iv_no_coupon = view.findViewById(R.id.iv_no_coupon);
        tv_tip = view.findViewById(R.id.tv_tip);

        // Clicks made before a listener is set, or after it is set to null, are ignored.
        btn_load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onReloadListener != null) {
                    onReloadListener.onReLoad();
                }
            }
        });

        addView(view);
    }

    /**
     * Neither panel's starting visibility is set in this class; it comes from the inflated layout
     * until one of these methods runs.
     */
    public void showNull() {
        ll_null.setVisibility(VISIBLE);
        ll_error.setVisibility(GONE);
    }

    public void showError() {
        ll_null.setVisibility(GONE);
        ll_error.setVisibility(VISIBLE);
    }

    /**
     * Hides the no-data image and shows the coupon image; nothing in this class switches them
     * back.
     */
    public void setImgRes(String tip) {
        iv_no_data.setVisibility(GONE);
        iv_no_coupon.setVisibility(VISIBLE);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    public interface OnReloadListener {
        void onReLoad();
    }
}

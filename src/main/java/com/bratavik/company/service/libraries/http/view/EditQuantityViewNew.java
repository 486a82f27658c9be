/*
 * Quantity stepper with a reduce button, a count label and a plus button, keeping the count in a
 * field. Each constructor inflates the layout first and then attaches the click listeners, which
 * need the child views found during inflation. Clicks change the count, update visibility and
 * text, and report the new count to an optional listener. setCount changes the same state without
 * notifying the listener.
 */
package com.bratavik.company.service.libraries.http.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;

public class EditQuantityViewNew extends LinearLayout {

    private LinearLayout ll_reduce;
    private LinearLayout ll_plus;
    private TextView tv_quantity;

    /**
     * Current quantity; at zero the reduce button and label are hidden, otherwise both show the
     * number.
     */
    private int count;
    private OnEditQuantityListener editQuantityListener;

    public EditQuantityViewNew(Context context) {
        super(context);
        init();
        initListener();
    }

    public EditQuantityViewNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initListener();
    }

    public EditQuantityViewNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initListener();
    }

    public void init() {
        // Inflated with no root and then added as the only child, so inflate does not apply the
        // layout root's own layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_quantity_new, null);
        ll_reduce = view.findViewById(R.id.ll_reduce);
        ll_plus = view.findViewById(R.id.ll_plus);
        tv_quantity = view.findViewById(R.id.tv_quantity);
        addView(view);
    }

    //设置当前数量
    public void setCount(int count) {
        this.count = count;
        // Example: setCount(0) hides both views, and setCount(3) shows them with the text 3. The
        // listener is not called here.
        if (count == 0) {
            ll_reduce.setVisibility(GONE);
            tv_quantity.setVisibility(GONE);
        } else {
            ll_reduce.setVisibility(VISIBLE);
            tv_quantity.setVisibility(VISIBLE);
            tv_quantity.setText("" + count);
        }
    }

    //获取当前数量
    public int getCount() {
        return count;
    }

    public void initListener() {
        ll_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count--;
                // A click from 1 reaches 0 and hides the reduce button, so it cannot be clicked
                // again until plus is pressed or setCount shows it.
                if (count == 0) {
                    ll_reduce.setVisibility(GONE);
                    tv_quantity.setVisibility(GONE);
                } else {
                    tv_quantity.setText(count + "");
                }
                if (editQuantityListener != null) {
                    editQuantityListener.onCount(count);
                }
            }
        });
        ll_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ++count;
                tv_quantity.setText(count + "");
                // Going from 0 to 1 brings back the controls that were hidden at zero.
                if (count > 0) {
                    ll_reduce.setVisibility(VISIBLE);
                    tv_quantity.setVisibility(VISIBLE);
                }
                if (editQuantityListener != null) {
                    editQuantityListener.onCount(count);
                }
            }
        });
    }

    public void setEditQuantityListener(OnEditQuantityListener editQuantityListener) {
        this.editQuantityListener = editQuantityListener;
    }

    public interface OnEditQuantityListener {
        void onCount(int count);
    }
}

/*
 * Wrapping tag layout: one tag per label, laid out left to right and wrapped onto new rows, with
 * the leftAndRightSpace and rowSpace of the LineBreakLayout styleable between them. Out of edit
 * mode a tap marks that one tag and hands its name to the item click listener. In edit mode taps
 * toggle tags in and out of the selection, setSelect selects all or none, getSelectedLables
 * returns the selection and clearSelactLable(true) drops the selected labels once they have been
 * deleted.
 */
package com.bratavik.company.service.libraries.http.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 自动换行的标签布局
 */
public class LineBreakLayout extends ViewGroup {

    private int LEFT_RIGHT_SPACE;//左右间距
    private int ROW_SPACE;//上下间距

    private List<ClientTagInfo> lableList = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private boolean isEdit;

    public LineBreakLayout(Context context) {
        this(context, null);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineBreakLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineBreakLayout);
        LEFT_RIGHT_SPACE = ta.getDimensionPixelSize(R.styleable.LineBreakLayout_leftAndRightSpace, 10);
        ROW_SPACE = ta.getDimensionPixelSize(R.styleable.LineBreakLayout_rowSpace, 10);
        ta.recycle();
    }

    //设置标签
    public void setLables(List<ClientTagInfo> list) {
        lableList.clear();
        lableList.addAll(list);
        for (ClientTagInfo lable : lableList) {
            lable.setSelect(false);
        }
        refreshTag();
    }

    private void refreshTag() {
        removeAllViews();
        for (final ClientTagInfo lable : lableList) {
            final TextView tv_tag = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_line_break_tag, this, false);
            tv_tag.setText(lable.getTipCN());
            showState(tv_tag, lable.isSelect());
            tv_tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEdit) {
                        lable.setSelect(!lable.isSelect());
                        showState(tv_tag, lable.isSelect());
                    } else {
                        // Only the tapped tag stays marked until setSelect(false) clears it.
                        setSelect(false);
                        lable.setSelect(true);
                        showState(tv_tag, true);
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(lable.getTipCN());
                        }
                    }
                }
            });
            addView(tv_tag);
        }
    }

    private void showState(TextView tv_tag, boolean select) {
        if (select) {
            tv_tag.setBackgroundResource(R.drawable.shape_bg_blue_r24);
            tv_tag.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_tag.setBackgroundResource(R.drawable.shape_bg_gray_r24);
            tv_tag.setTextColor(getResources().getColor(R.color.color_six));
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Turns edit mode on or off; either way the selection starts empty.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        setSelect(false);
    }

    //全选 全不选
    public void setSelect(boolean select) {
        for (int i = 0; i < lableList.size(); i++) {
            lableList.get(i).setSelect(select);
            showState((TextView) getChildAt(i), select);
        }
    }

    public List<ClientTagInfo> getSelectedLables() {
        List<ClientTagInfo> selected = new ArrayList<>();
        for (ClientTagInfo lable : lableList) {
            if (lable.isSelect()) {
                selected.add(lable);
            }
        }
        return selected;
    }

    /**
     * Clears the selection; with remove true the selected labels are taken out of the layout, as
     * after they were deleted on the server.
     */
    public void clearSelactLable(boolean remove) {
        if (remove) {
            Iterator<ClientTagInfo> it = lableList.iterator();
            while (it.hasNext()) {
                if (it.next().isSelect()) {
                    it.remove();
                }
            }
        }
        for (ClientTagInfo lable : lableList) {
            lable.setSelect(false);
        }
        refreshTag();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int lineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        measureChildren(MeasureSpec.makeMeasureSpec(Math.max(0, lineWidth), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        int[] rows = placeChildren(lineWidth, false);
        int height = rows[0] + getPaddingTop() + getPaddingBottom();
        int width = widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST
                ? widthSize : rows[1] + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Puts the visible children in rows no wider than lineWidth, a child starting a new row when
     * it does not fit after the last one; with layout true each child is laid out there, inside the
     * padding. Returns the height of all the rows and the width of the widest.
     */
    private int[] placeChildren(int lineWidth, boolean layout) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int maxRowWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > lineWidth) {
                y += rowHeight + ROW_SPACE;
                x = 0;
                rowHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x;
                int top = getPaddingTop() + y;
                child.layout(left, top, left + w, top + h);
            }
            maxRowWidth = Math.max(maxRowWidth, x + w);
            x += w + LEFT_RIGHT_SPACE;
            rowHeight = Math.max(rowHeight, h);
        }
        return new int[]{y + rowHeight, maxRowWidth};
    }
}

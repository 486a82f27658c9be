/*
 * Shows a list of ClientTagInfo as checkable toggle chips followed by one trailing add button, and
 * wraps them into rows like text. setLables copies the tags and calls refreshTag, which rebuilds
 * every child view and recomputes selectTagList from each tag's choose flag. After that, tag
 * clicks keep each flag and the list in step and notify the listener. onMeasure counts rows to
 * derive the height when it is not exact, and onLayout places children left to right, starting a
 * new row when the next child would pass the right edge.
 */
package com.bratavik.company.service.libraries.http.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行的标签布局:
 * 依次取出子view测量，如果当前行放不下了就换行。
 * 非EXACTLY模式下，父view的高度按第一个子view的高度和行数累加，
 * 所以如果子view的高度不一样，整个控件可能会有一些超出高度的部分。
 */

public class LineBreakLayoutSelect extends ViewGroup {


    /**
     * Own copy of the tags; it is null until the first setLables, so refreshTag must not run
     * before that call.
     */
    private List<ClientTagInfo> lableList;
    private OnItemClickListener itemClickListener;
    /**
     * Live list of chosen tags handed out by getSelectTagList; refreshTag rebuilds it from each
     * tag's choose flag, and clicks add or remove entries.
     */
    private List<ClientTagInfo> selectTagList = new ArrayList<>();
    private int LEFT_RIGHT_SPACE;//水平间隙
    private int ROW_SPACE;//竖直间隙
    /**
     * Set on the first tag toggle that finds a listener and not cleared anywhere in this class, so
     * later toggles update state without notifying.
     */
    private boolean isSelect;

    public LineBreakLayoutSelect(Context context) {
        this(context, null);
    }

    public LineBreakLayoutSelect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineBreakLayoutSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Spacing comes from the LineBreakLayout attributes, with 10 px for each when an attribute
        // is missing; the TypedArray must be recycled once read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineBreakLayout);
        LEFT_RIGHT_SPACE = ta.getDimensionPixelSize(R.styleable.LineBreakLayout_leftAndRightSpace, 10);
        ROW_SPACE = ta.getDimensionPixelSize(R.styleable.LineBreakLayout_rowSpace, 10);
        ta.recycle();
    }

    public void setLables(final List<ClientTagInfo> list) {
        if (null == lableList) {
            lableList = new ArrayList<>();
        }
        selectTagList.clear();
        lableList.clear();
        // The tag objects are shared with the caller's list, so setChoose from a click also
        // changes the caller's tags.
        lableList.addAll(list);
        refreshTag();
    }

    public void refreshTag() {
        removeAllViews();
        selectTagList.clear();
        // The loop runs one step past the last tag, and that extra child becomes the add button,
        // so an empty list still yields one child.
        for (int i = 0; i < lableList.size() + 1; i++) {
            // The item is inflated without a parent, so its root layout params are dropped and
            // addView gives it this group's defaults.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_client_tag_select, null);
            final ToggleButton tb_tag = (ToggleButton) view.findViewById(R.id.tb_tag);
            final ImageView iv_add = (ImageView) view.findViewById(R.id.iv_add);

            if (i == lableList.size()) {
                iv_add.setVisibility(View.VISIBLE);
                tb_tag.setVisibility(View.GONE);
                iv_add.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != itemClickListener) {
                            // The add button reports an empty string rather than a tag.
                            itemClickListener.onItemClick("");
                        }
                    }
                });
            } else {
                iv_add.setVisibility(View.GONE);
                tb_tag.setVisibility(View.VISIBLE);

                ClientTagInfo lable = lableList.get(i);
                tb_tag.setText(lable.getTipCN());
                tb_tag.setTextOn(lable.getTipCN());
                tb_tag.setTextOff(lable.getTipCN());
                // The checked state and selectTagList both start from the tag's own flag, so tags
                // chosen earlier survive a rebuild.
                tb_tag.setChecked(lable.isChoose());
                if (lable.isChoose()) {
                    selectTagList.add(lable);
                }
                tb_tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The button has already toggled itself when onClick runs, so isChecked is
                        // the new state, and it is copied into the tag.
                        lable.setChoose(tb_tag.isChecked());
                        if (tb_tag.isChecked()) {
                            selectTagList.add(lable);
                        } else {
                            // remove drops the first entry equal to the tag.
                            selectTagList.remove(lable);
                        }
                        if (!isSelect) {
                            if (null != itemClickListener) {
                                isSelect = true;
                                itemClickListener.onItemClick(isSelect);
                            }
                        }
                    }
                });
            }
            addView(view);
        }
    }

    public List<ClientTagInfo> getSelectTagList() {
        return selectTagList;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 将所有的子View进行测量，这会触发每个子View的onMeasure函数
        // 注意要与measureChild区分，measureChild是对单个view进行测量
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // 宽度直接使用父view给的宽度；高度为 EXACTLY 时直接使用，否则按行数累加
        if (heightMode != MeasureSpec.EXACTLY) {

            int childCount = getChildCount();

            // 遍历子view计算行数，从而得到高度
            if (childCount <= 0) {
                heightSize = 0;
            } else {
                int childWidth = 0;
                int childHeight = 0;

                int countRow = 1;       // 多少行
                int restRowWidth = widthSize;   // 每行剩余宽度
                for (int i = 0; i < childCount; i++) {
                    View subView = getChildAt(i);
                    childWidth = subView.getMeasuredWidth();

                    if (restRowWidth >= childWidth) {    // 剩余的宽度够放下一个子view
                        restRowWidth -= childWidth;
                    } else {    // 剩余的宽度放不下当前子view
                        countRow++;
                        restRowWidth = widthSize - childWidth;
                    }
                    restRowWidth -= LEFT_RIGHT_SPACE;
                }
                // Height uses only the first child's height. Example: widthSize 300, spacing 10
                // and three children 100 wide leave 190 after the first and 80 after the second,
                // so the third starts row 2 and the height is 2h + ROW_SPACE.
                childHeight = getChildAt(0).getMeasuredHeight();
                heightSize = childHeight * countRow + ROW_SPACE * (countRow - 1);
            }
        }

        // 重要，别忘了设置测量尺寸
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int countRow = 0;
        int CountClumn = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);

            int measuredWidth = childView.getMeasuredWidth();
            int measuredHeight = childView.getMeasuredHeight();
            CountClumn += measuredWidth;

            // Bottom edge of the current row: row k ends at h + (h + ROW_SPACE) * k, using this
            // child's own height.
            int childBottom = measuredHeight + (measuredHeight + ROW_SPACE) * countRow;

            // A child wraps when its right edge would pass the width minus one gap, and the first
            // child of the new row then starts at x 0.
            if (CountClumn > r - l - LEFT_RIGHT_SPACE) {
                countRow++;
                // 换行后重新确定子view矩形区域的右边界 CountClumn 和下边界 childBottom
                CountClumn = measuredWidth;

                childBottom = measuredHeight + (measuredHeight + ROW_SPACE) * countRow;
            }
            childView.layout(
                    CountClumn - measuredWidth,
                    childBottom - measuredHeight,
                    CountClumn,
                    childBottom);
            // This gap is added after each child, so the next one starts LEFT_RIGHT_SPACE further
            // right.
            CountClumn += LEFT_RIGHT_SPACE;
        }
    }

}

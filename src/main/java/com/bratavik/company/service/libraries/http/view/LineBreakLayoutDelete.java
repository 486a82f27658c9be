/*
 * Wrapping tag container that shows one tappable chip per client tag and collects tapped tags into
 * a selection list. setLables copies the tags and rebuilds the chips in list order, so child i
 * matches tag i, which setSelectAll depends on. A tap toggles the tag's select flag, adds it to or
 * removes it from deleteList and restyles the chip, while isChoose decides how an unselected chip
 * looks. onMeasure counts wrapped rows to get its height, and onLayout places children left to
 * right, starting a new row when the width runs out.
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

import java.util.ArrayList;
import java.util.List;

public class LineBreakLayoutDelete extends ViewGroup {

    /**
     * Horizontal gap in pixels added after each child, both when counting rows and when placing
     * children.
     */
    private int LEFT_RIGHT_SPACE;//左右间距
    private int ROW_SPACE;//上下间距

    /**
     * Created on the first setLables call and null until then, which refreshTag and setSelectAll
     * check for.
     */
    private List<ClientTagInfo> lableList;//标签容器
    /**
     * Tags currently selected, in tap order or in list order after a select-all; getDeleteList
     * returns this same list.
     */
    private List<ClientTagInfo> deleteList=new ArrayList<>();

    public LineBreakLayoutDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineBreakLayout);
        // getDimensionPixelSize converts the attribute to pixels; the fallback 10 is already in
        // pixels, not dp.
        LEFT_RIGHT_SPACE = ta.getDimensionPixelSize(R.styleable.LineBreakLayout_leftAndRightSpace, 10);//默认左右间距为10
        ROW_SPACE = ta.getDimensionPixelSize(R.styleable.LineBreakLayout_rowSpace, 10);//默认上下间距为10
        // The TypedArray must be recycled after reading, because the framework reuses these
        // arrays.
        ta.recycle();
    }

    public LineBreakLayoutDelete(Context context) {
        this(context, null);
    }

    public LineBreakLayoutDelete(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    //设置标签
    public void setLables(List<ClientTagInfo> list) {
        if (lableList == null) {
            lableList = new ArrayList<>();
        }
        // Selections from the previous list are dropped, but the select flags on the tag objects
        // themselves are left as they were.
        deleteList.clear();
        lableList.clear();
        // A null list throws NullPointerException here; an empty list just removes all chips.
        lableList.addAll(list);
        refreshTag();
    }

    public void refreshTag(){
        // Every chip is rebuilt from scratch, so styling applied by taps or setSelectAll is lost.
        removeAllViews();

        if (lableList != null && lableList.size() > 0) {
            for (ClientTagInfo lable : lableList) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_client_tag_select, null);
                TextView tv_tag = view.findViewById(R.id.tb_tag);
                tv_tag.setText(lable.getTipCN());
                // The starting look depends only on isChoose: a blue border for chosen tags and
                // gray for the rest.
                if(lable.isChoose()){
                    tv_tag.setBackgroundResource(R.drawable.shape_blue_border_r24);
                    tv_tag.setTextColor(getResources().getColor(R.color.app_main_color));
                }else{
                    tv_tag.setBackgroundResource(R.drawable.shape_bg_gray_r24);
                    tv_tag.setTextColor(getResources().getColor(R.color.color_nine));
                }

                tv_tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_tag.setText(lable.getTipCN());

                        // Toggle: a selected tag leaves deleteList and gets back its isChoose
                        // look; an unselected tag joins deleteList and turns solid blue with white
                        // text.
                        if (lable.isSelect()) {
                            deleteList.remove(lable);
                            lable.setSelect(false);
                            if (lable.isChoose()) {
                                tv_tag.setBackgroundResource(R.drawable.shape_blue_border_r24);
                                tv_tag.setTextColor(getResources().getColor(R.color.app_main_color));
                            } else {
                                tv_tag.setBackgroundResource(R.drawable.shape_bg_gray_r24);
                                tv_tag.setTextColor(getResources().getColor(R.color.color_nine));
                            }
                        } else {
                            deleteList.add(lable);
                            lable.setSelect(true);
                            tv_tag.setBackgroundResource(R.drawable.shape_bg_blue_r24);
                            tv_tag.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                });
                addView(view);
            }
        }
    }

    /**
     * Returns the internal list itself, so callers see later taps, and their changes alter it.
     */
    public List<ClientTagInfo> getDeleteList(){
        return deleteList;
    }

    //全选 全不选
    public void setSelectAll(boolean isSelect) {
        if (lableList == null) return;
        // Clearing before the optional addAll keeps select-all from adding a tag twice.
        deleteList.clear();
        if(isSelect){
            deleteList.addAll(lableList);
        }


        for (int i = 0; i < lableList.size(); i++) {
            // Relies on child i having been built from tag i by refreshTag; the chip's TextView is
            // looked up inside that child.
            TextView tv_tag = getChildAt(i).findViewById(R.id.tb_tag);

            ClientTagInfo tagInfo = lableList.get(i);
            tagInfo.setSelect(isSelect);

            if (isSelect) {
                tv_tag.setBackgroundResource(R.drawable.shape_bg_blue_r24);
                tv_tag.setTextColor(getResources().getColor(R.color.white));
            } else {
                if(tagInfo.isChoose()) {
                    tv_tag.setBackgroundResource(R.drawable.shape_blue_border_r24);
                    tv_tag.setTextColor(getResources().getColor(R.color.app_main_color));
                }else{
                    tv_tag.setBackgroundResource(R.drawable.shape_bg_gray_r24);
                    tv_tag.setTextColor(getResources().getColor(R.color.color_nine));
                }
            }
        }

    }

    /**
     * Rows are counted using the same greedy wrapping as onLayout; for example, with width 300,
     * spacing 10 and children 100 wide, each row holds 2 children (a third would end at
     * 100+10+100+10+100 = 320 > 300), so 5 children give 3 rows.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //指定一下子view的宽高值,它的宽用精确值,它的高用wrap_content
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        //用于计算最终的高
        int actual_h = 0;

        int h_Mode = MeasureSpec.getMode(heightMeasureSpec);//高度的计算方式 wrap_content/match_parent/绝对值
        int h_spacesize = MeasureSpec.getSize(heightMeasureSpec);//此view高度的真实值
        int w_spacesize = MeasureSpec.getSize(widthMeasureSpec);//此view宽度的真实值

        // Both AT_MOST and UNSPECIFIED take this path and get the computed height, which is not
        // limited to h_spacesize.
        if (h_Mode != MeasureSpec.EXACTLY) {//如果是wrap_content,需要自己计算高度
            int childcount = this.getChildCount();//子view的个数
            if (childcount <= 0) {//这里增加个判断:当一个view都没有时,高度肯定就为0了
                actual_h = 0;
            } else {
                /**
                 * 高度计算规则:
                 * 1.行数
                 * 2.每一行的高度取第一个view的高;
                 * 3.确定行数后,根据每行的高度之和+上下间距求出最终的view高度
                 */
                int tempw = w_spacesize;//临时变量temp的值用于记录当前行剩余的宽度
                int h_temp = 0;
                int v_temp = 0;
                int row = 1;//记录行数,这里一开始就有1行;
                //循环子view;按宽度计算行数
                for (int i = 0; i < childcount; i++) {
                    View childview = this.getChildAt(i);
                    v_temp = childview.getMeasuredWidth();
                    // Each child uses up its width and then LEFT_RIGHT_SPACE; a child that does
                    // not fit in the width left starts a new row with the full width.
                    if (tempw >= v_temp) {//如果是同一行的view:那么需要计算tempw的值变化;
                        tempw -= v_temp;
                    } else {//如果不是:那计算行数,并且给tempw重新赋值
                        row += 1;
                        tempw = w_spacesize - v_temp;
                    }
                    tempw -= LEFT_RIGHT_SPACE;//宽度的间距也需要处理
                }
                /**
                 * 如果真实行数为1,取得view的高度即可
                 * 否则高度需要计算间距
                 */
                if (row == 1) {
                    h_temp = this.getChildAt(0).getMeasuredHeight();
                    actual_h = h_temp;
                } else {
                    // Every row is taken to be as tall as the first child; for example, 3 rows of
                    // 40 px with ROW_SPACE 10 give 40*3 + 10*2 = 140.
                    h_temp = this.getChildAt(0).getMeasuredHeight();
                    actual_h = h_temp * row + ROW_SPACE * (row - 1);
                }
            }
        } else {//如果不是wrap_content;即为exactly时(写固定TextView 大小  ; match_parent时)
            actual_h = h_spacesize;
        }
        // The reported width is always the spec size, whatever the mode.
        this.setMeasuredDimension(w_spacesize, actual_h);
    }

    //摆放子view
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed left to right and wrap when the running width passes the view's own
        // width (r - l) minus the spacing, so the left offset inside the parent does not matter.
        int w_total = 0;//宽的总长度
        int row_line = 0;//判断第几行;

        for (int i = 0; i < this.getChildCount(); i++) {
            View childview = getChildAt(i);
            int v_w = childview.getMeasuredWidth();
            int v_h = childview.getMeasuredHeight();
            w_total += v_w;//w_total是所有view的宽度和
            // The top edge works out to row_line * (v_h + ROW_SPACE), so rows sit at even steps
            // only when all children share one height.
            int bottom = row_line * (v_h + ROW_SPACE) + v_h;

            // Example with width 300, spacing 10 and children 100 wide: the first two end at 100
            // and 210, then the third pushes w_total to 320 > 290, so it wraps to row 1 at left 0.
            if (w_total > (r - l) - LEFT_RIGHT_SPACE) {//判断摆放这个view是否会换行:条件是总长大于右边界
                row_line += 1;//行数加1
                w_total = v_w;//换行后:总长从新计算
                bottom = row_line * (v_h + ROW_SPACE) + v_h;//重新计算该element的底部的Y值;
            }
            // w_total is the child's right edge here, so its left edge is w_total - v_w.
            childview.layout(w_total - v_w, bottom - v_h, w_total, bottom);
            w_total += LEFT_RIGHT_SPACE;//宽度为自己的宽度加上距离左右的宽度
        }
    }

}

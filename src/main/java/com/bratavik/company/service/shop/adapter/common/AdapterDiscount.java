/*
 * Lists discount activities plus a trailing add row, with an edit mode for choosing several
 * activities. In edit mode each activity row shows a toggle; tapping the row flips it, adds or
 * removes the activity in selectDiscount and reports the change through the select listener.
 * Outside edit mode the toggles are hidden, and the add row calls onSelect(false, null). setEdit
 * and setSelectAll change state but neither calls notifyDataSetChanged, so visible rows only
 * update on the next redraw.
 */
package com.bratavik.company.service.shop.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.merchant.MyDiscountInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.shop.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDiscount extends BaseAdapter {

    private Context mContext;
    private List<MyDiscountInfo> discountInfoList;
    /**
     * Activities chosen in edit mode. Rows are shown as checked by matching activity names against
     * this list, while a tap removes the object itself through remove.
     */
    private List<MyDiscountInfo> selectDiscount;
    private boolean isEdit;
    /**
     * When true, every activity row binds as checked regardless of selectDiscount.
     */
    private boolean isSelectAll;
    private OnItemSelectListener selectListener;

    public AdapterDiscount(Context context, List<MyDiscountInfo> discountInfoList) {
        mContext = context;
        this.discountInfoList = discountInfoList;
        this.selectDiscount = new ArrayList<>();
    }

    public void setSelectListener(OnItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Leaving edit mode empties the selection; isSelectAll keeps its value.
        if(!isEdit)
            selectDiscount.clear();
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;

        // Turning select-all off also drops the selection.
        selectDiscount.clear();
        if(isSelectAll) {
            // The whole list is copied in, so selectDiscount holds each activity present at that
            // moment and none added later.
            selectDiscount.addAll(discountInfoList);
        }
    }

    // the extra last row is the "add" entry
    @Override
    public int getCount() {
        return (discountInfoList.size() + 1);
    }

    @Override
    public Object getItem(int i) {
        // getView only calls this for positions below discountInfoList.size(), never for the add
        // row.
        return discountInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MyHolder holder = null;
        if(view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_discount, null);

            holder = new MyHolder();
            holder.rl_dicount = (RelativeLayout)view.findViewById(R.id.rl_discount);
            holder.rl_content = (RelativeLayout)view.findViewById(R.id.rl_content);
            holder.iv_logo = (ImageView)view.findViewById(R.id.iv_logo);
            holder.tv_content = (TextView)view.findViewById(R.id.tv_content);
            holder.tb_select = (ToggleButton)view.findViewById(R.id.tb_select);
            holder.ll_add = (LinearLayout)view.findViewById(R.id.ll_add);
            holder.tv_type = (TextView)view.findViewById(R.id.tv_type);

            view.setTag(holder);
        } else {
            holder = (MyHolder)view.getTag();
        }

        // With three activities, getCount is 4. Positions 0 to 2 bind activities, and position 3
        // becomes the add row by hiding rl_content and showing ll_add.
        if(position < discountInfoList.size()) {
            final MyDiscountInfo info = (MyDiscountInfo)getItem(position);
            if(info != null) {
                // The type string chooses the badge drawable, and an unknown type falls back to
                // the same drawable as the first type.
                if(info.getActivityType().equals("免")) {
                    holder.iv_logo.setImageResource(R.drawable.shape_bg_free);
                } else if(info.getActivityType().equals("减")) {
                    holder.iv_logo.setImageResource(R.drawable.shape_bg_reduce);
                } else if(info.getActivityType().equals("折")) {
                    holder.iv_logo.setImageResource(R.drawable.shape_bg_zhe);
                } else {
                    holder.iv_logo.setImageResource(R.drawable.shape_bg_free);
                }

                holder.tv_type.setText(info.getActivityType());
                holder.tv_content.setText(info.getActivityName());
            }

            // When select-all is off, a row is shown checked on rebind only if selectDiscount
            // holds an item with the same activity name.
            if(isEdit) {
                if(isSelectAll)
                    holder.tb_select.setChecked(true);
                else {
                    if(isSelect(info.getActivityName())) {
                        if(isSelect(info.getActivityName()))
                            holder.tb_select.setChecked(true);
                    } else {
                        holder.tb_select.setChecked(false);
                    }
                }

                holder.tb_select.setVisibility(View.VISIBLE);
            } else {
                // Outside edit mode the toggles are unchecked and hidden, so recycled rows show no
                // leftover check.
                holder.tb_select.setChecked(false);
                holder.tb_select.setVisibility(View.GONE);
            }

            // Both containers are set on every bind because one view may be recycled between
            // activity rows and the add row.
            holder.rl_content.setVisibility(View.VISIBLE);
            holder.ll_add.setVisibility(View.GONE);

            MyHolder clickHolder = holder;
            holder.rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isEdit and the position are read at click time, so tapping a row after
                    // leaving edit mode does nothing.
                    if(isEdit && position < discountInfoList.size()) {
                        if(selectListener != null) {
                            // The toggle is flipped here in code, and isChecked is read
                            // afterwards, so onSelect receives the new state. Tapping an unchecked
                            // row adds info and reports true.
                            if(clickHolder.tb_select.isChecked()) {
                                clickHolder.tb_select.setChecked(false);
                                selectDiscount.remove(info);
                            } else {
                                clickHolder.tb_select.setChecked(true);
                                selectDiscount.add(info);
                            }

                            selectListener.onSelect(clickHolder.tb_select.isChecked(), info);
                        }
                    }
                }
            });
        } else {
            holder.rl_content.setVisibility(View.GONE);
            holder.ll_add.setVisibility(View.VISIBLE);
        }

        // The add listener is attached to every row, but ll_add is visible only on the last one.
        // It fires only outside edit mode, passing false and null.
        holder.ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectListener != null && !isEdit)
                    selectListener.onSelect(false, null);
            }
        });

        return view;
    }

    /**
     * Scans selectDiscount comparing activity names with equals and stops at the first match. An
     * empty selection returns false.
     */
    public boolean isSelect(String name) {
        boolean isSelect = false;

        for(MyDiscountInfo info : selectDiscount) {
            if(info.getActivityName().equals(name)) {
                isSelect = true;
                break;
            }
        }

        return isSelect;
    }

    private class MyHolder {
        private RelativeLayout rl_dicount, rl_content;
        private ImageView iv_logo;
        private TextView tv_content, tv_type;
        private ToggleButton tb_select;
        private LinearLayout ll_add;
    }
}

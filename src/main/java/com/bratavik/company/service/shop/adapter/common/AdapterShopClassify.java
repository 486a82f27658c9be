/*
 * Backs a list of custom shop categories with a BaseAdapter, caching a view holder in each row's
 * tag. The arrow is shown only when the list is not a sub-category list and edit mode is off. In
 * edit mode, each row shows an edit area whose toggle is checked when select-all is on or the
 * category's id is in selectList. Outside edit mode, a row tap reports the category to the click
 * listener. In edit mode the modify button reports it instead, and the select area flips the
 * toggle and reports the new state to the select listener. The setters only store flags; rows pick
 * them up the next time getView runs.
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

import com.bratavik.company.service.libraries.http.bean.response.merchant.CustomClassifyInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.shop.R;

import java.util.List;

/**
 * 店铺自定义分类适配器
 */
public class AdapterShopClassify extends BaseAdapter {

    private List<CustomClassifyInfo> classifyInfoList;
    private OnItemSelectListener itemSelectListener;
    private OnItemClickListener itemClickListener;
    /**
     * Categories shown as checked in edit mode, matched by catalog id rather than by object; null
     * means none are checked.
     */
    private List<CustomClassifyInfo> selectList;
    private Context mContext;
    /**
     * Fixed at construction; when true, the arrow stays hidden in every mode.
     */
    private boolean isSubClassify;
    /**
     * While true, every row shows as checked in edit mode, whatever selectList holds.
     */
    private boolean isSelectAll;
    private boolean isEdit;

    public AdapterShopClassify(Context context, List<CustomClassifyInfo> classifyInfoList, boolean isSubClassify) {
        this.mContext = context;
        this.classifyInfoList = classifyInfoList;
        this.isSubClassify = isSubClassify;
    }

    @Override
    public int getCount() {
        return classifyInfoList.size();
    }

    @Override
    public Object getItem(int i) {
        return classifyInfoList.get(i);
    }

    @Override
    public long getItemId(final int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MyHolder myHolder = null;

        if (view == null){

            view = LayoutInflater.from(mContext).inflate(R.layout.item_custome_classify,null);

            myHolder = new MyHolder();
            myHolder.tv_name = view.findViewById(R.id.tv_name);
            myHolder.ll_edit = view.findViewById(R.id.ll_edit);
            myHolder.ll_select = view.findViewById(R.id.ll_select);
            myHolder.tb_select = view.findViewById(R.id.tb_select);
            myHolder.iv_arrow = view.findViewById(R.id.iv_arrow);
            myHolder.ll_modify = view.findViewById(R.id.ll_modify);
            myHolder.rl_classify = view.findViewById(R.id.rl_classify);

            // Keeping the holder in the tag lets a recycled row skip the findViewById calls on
            // later getView calls.
            view.setTag(myHolder);
        }else {

            myHolder = (MyHolder) view.getTag();
        }

        final CustomClassifyInfo info = classifyInfoList.get(i);

        myHolder.tv_name.setText(info.getCatalogName());

        if (isSubClassify || isEdit) {
            // 是二级分类或处于编辑状态下，隐藏‘>’符号
            myHolder.iv_arrow.setVisibility(View.GONE);
        }else {
            // 不是二级分类，显示‘>’符号，可点击进入下一级
            myHolder.iv_arrow.setVisibility(View.VISIBLE);
        }

        if (isEdit){

            myHolder.ll_edit.setVisibility(View.VISIBLE);

            if (isSelectAll || isSelect(info.getCatalogId())){
                // 选中的分类
                myHolder.tb_select.setChecked(true);
            }else {
                // 未选中的分类
                myHolder.tb_select.setChecked(false);
            }

        }else {

            // Outside edit mode the toggle is cleared. It is worked out again from isSelectAll and
            // selectList on the next bind in edit mode.
            myHolder.tb_select.setChecked(false);
            myHolder.ll_edit.setVisibility(View.GONE);
        }

        // Listeners are attached again on every getView, so a recycled row reports the category it
        // shows now, not the one it was built for.
        myHolder.rl_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 非编辑状态下点击分类
                if (isEdit == false && itemClickListener != null) {
                    // The same listener also gets the category from the modify button; isEdit
                    // decides which of the two can fire.
                    itemClickListener.onItemClick(info);
                }
            }
        });

        myHolder.ll_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 编辑状态下点击修改分类
                if (isEdit && itemClickListener != null) {
                    itemClickListener.onItemClick(info);
                }
            }
        });

        final MyHolder finalMyHolder = myHolder;
        myHolder.ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isEdit && itemSelectListener != null) {

                    // Only the toggle view changes here. selectList is left alone, and the
                    // listener gets the new checked state with the category.
                    if (finalMyHolder.tb_select.isChecked()){
                        // 设置为未选中
                        finalMyHolder.tb_select.setChecked(false);
                    }else {
                        // 设置为选中
                        finalMyHolder.tb_select.setChecked(true);
                    }

                    itemSelectListener.onSelect(finalMyHolder.tb_select.isChecked(),info);
                }
            }
        });

        return view;
    }

    /**
     * Does a linear scan by catalog id; id 7 counts as selected if any entry in selectList has
     * catalog id 7. Returns false when the list is null or empty.
     */
    public boolean isSelect(int id){

        if (selectList == null){
            return false;
        }else {
            for (CustomClassifyInfo info : selectList){
                if (info.getCatalogId() == id){
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Stored by reference; isSelect reads it on every bind in edit mode.
     */
    public void setSelectList(List<CustomClassifyInfo> selectList) {
        this.selectList = selectList;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    private class MyHolder{
        private TextView tv_name;
        private ImageView iv_arrow;
        private ToggleButton tb_select;
        private LinearLayout ll_edit,ll_select;
        private LinearLayout ll_modify;
        private RelativeLayout rl_classify;
    }
}

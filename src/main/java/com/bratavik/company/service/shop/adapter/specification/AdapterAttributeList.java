/*
 * Lists attributes by name in a RecyclerView, with two modes switched by setDelete. In normal mode
 * a tap on a row hands its attribute to the item click listener. In delete mode that tap is
 * ignored, and each row shows a toggle area whose taps add the attribute to deleteList or remove
 * it. Callers read the marked attributes through getDeleteList and empty them with
 * clearDeleteList. After changing the mode they must refresh the list for the rows to redraw.
 */
package com.bratavik.company.service.shop.adapter.specification;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterAttributeList extends RecyclerView.Adapter<AdapterAttributeList.MyHolder> {

    private Context mContext;
    private List<AttributeInfo> attributeList;
    /**
     * Attributes marked in delete mode; they stay here across mode changes until clearDeleteList
     * is called.
     */
    private List<AttributeInfo> deleteList;
    private boolean isDelete;
    private OnItemClickListener itemClickListener;

    public AdapterAttributeList(Context context, List<AttributeInfo> attributeList){
        this.mContext = context;
        this.attributeList = attributeList;
        deleteList = new ArrayList<>();
    }

    @Override
    public AdapterAttributeList.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterAttributeList.MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_attribute_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final AdapterAttributeList.MyHolder holder, int position) {
        final AttributeInfo attributeInfo = attributeList.get(position);
        holder.tv_name.setText(attributeInfo.getAttrName());

        if (isDelete){
            holder.ll_delete.setVisibility(View.VISIBLE);
            // The toggle is restored from deleteList by attribute id, so a mark follows its
            // attribute when a recycled row is bound to another position.
            if(isSelect(attributeInfo)){
                holder.tb_select.setChecked(true);
            }else {
                holder.tb_select.setChecked(false);
            }
        }else {
            holder.ll_delete.setVisibility(View.GONE);
            // Outside delete mode every toggle is drawn unchecked, even for attributes still held
            // in deleteList.
            holder.tb_select.setChecked(false);
        }

        holder.rl_attr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isDelete) {
                    // The listener is not checked for null here, so setItemClickListener has to be
                    // called before rows can be tapped in normal mode.
                    itemClickListener.onItemClick(attributeInfo);
                }
            }
        });

        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle's checked state mirrors membership in deleteList, so an attribute is
                // added only while unchecked and removed only while checked; remove matches with
                // equals on the attribute object.
                if (holder.tb_select.isChecked()){
                    holder.tb_select.setChecked(false);
                    deleteList.remove(attributeInfo);
                }else {
                    holder.tb_select.setChecked(true);
                    deleteList.add(attributeInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return attributeList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the flag; the caller must notify the adapter for rows to show or hide the delete
     * area.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    private boolean isSelect(AttributeInfo attributeInfo){
        for (AttributeInfo info: deleteList){
            if (info.getAttrId() == attributeInfo.getAttrId()){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes also change the
     * adapter's marks.
     */
    public List<AttributeInfo> getDeleteList() {
        return deleteList;
    }

    public void clearDeleteList(){
        deleteList.clear();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_attr;
        private TextView tv_name;
        private LinearLayout ll_delete;
        private ToggleButton tb_select;

        public MyHolder(View itemView){
            super(itemView);
            this.rl_attr = (RelativeLayout)itemView.findViewById(R.id.rl_attr);
            this.tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            this.ll_delete = (LinearLayout)itemView.findViewById(R.id.ll_delete);
            this.tb_select = (ToggleButton)itemView.findViewById(R.id.tb_select);
        }
    }
}

/*
 * Lists specification options in a RecyclerView, each with a name, description and price, and
 * checks the toggle of the one whose code equals the selected code. The selected code and the
 * needDz flag are read only at bind time. After changing them with setSelectCode or setNeedDz, the
 * caller must refresh the adapter for rows to update. While needDz is false, every toggle is
 * unchecked.
 */
package com.bratavik.company.service.shop.adapter.register;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.register.ResDzInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.util.List;

public class AdapterDzList extends RecyclerView.Adapter<AdapterDzList.MyHolder> {
    private Context mContext;
    private List<ResDzInfo> dzInfoList;
    private OnItemClickListener itemClickListener;
    private String selectCode;
    private boolean needDz;

    /**
     * Keeps the given list itself, so getItemCount follows its current size.
     */
    public AdapterDzList(Context context, List<ResDzInfo> data){
        this.mContext  = context;
        this.dzInfoList = data;
        this.needDz = true;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dz, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final ResDzInfo info = dzInfoList.get(position);
        if( info != null ){
            holder.tv_name.setText(info.getGuigeName());
            holder.tv_desc.setText(info.getGuigeDescription());
            // Every row sets the toggle one way or the other, so a recycled holder does not keep
            // an old check. While needDz is true, setSelectCode must have been called first,
            // because equals is called on selectCode.
            if( needDz && selectCode.equals(info.getGuigeCode()) ) {
                holder.tb_dz.setChecked(true);
            }else{
                holder.tb_dz.setChecked(false);
            }
            // A null price clears the text of a recycled holder. More than two
            // decimals are rounded half up.
            if( info.getGuigePrice() != null ) {
                holder.tv_price.setText(info.getGuigePrice().setScale(2, RoundingMode.HALF_UP).toString());
            }else{
                holder.tv_price.setText("");
            }
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return dzInfoList.size();
    }

    /**
     * Compared with each row's code using String.equals, so only an exact, case-sensitive match
     * checks a row.
     */
    public void setSelectCode(String selectCode){
        this.selectCode = selectCode;
    }

    public void setNeedDz(boolean needDz) {
        this.needDz = needDz;
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        private LinearLayout ll_data;
        private TextView tv_name;
        private TextView tv_desc;
        private TextView tv_price;
        private ToggleButton tb_dz;

        public MyHolder(View itemView) {
            super(itemView);
            ll_data = (LinearLayout) itemView.findViewById(R.id.ll_data);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tb_dz = (ToggleButton) itemView.findViewById(R.id.tb_dz);
        }
    }

    public void setItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }
}

/*
 * Lays out a list of strings as rows, each with a name, a divider line and a delete icon. Tapping
 * the delete icon hands that row's string to the click listener set through setItemClickListener.
 * The divider is hidden under the last row only.
 */
package com.bratavik.company.service.shop.adapter.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.util.List;

/**
 * 服务适配器
 */
public class AdapterProductService extends RecyclerView.Adapter<AdapterProductService.MyHolder> {

    /**
     * Optional; while it is null, taps on the delete icon do nothing.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Held by reference as passed in, and read on every bind and count.
     */
    private List<String> stringList;
    private Context mContext;

    public AdapterProductService(Context context, List<String> stringList) {
        this.mContext = context;
        this.stringList = stringList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product_service,parent,false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        holder.tv_name.setText(stringList.get(position));

        // Only the final row loses its divider; with 3 names, position 2 shows no line. The else
        // branch matters because holders are recycled, and a holder that once showed the last row
        // would otherwise keep its line hidden.
        if (position == stringList.size() - 1){

            holder.v_line.setVisibility(View.GONE);
        }else {

            holder.v_line.setVisibility(View.VISIBLE);
        }

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (itemClickListener != null){

                    // Sends the string at the position captured when the row was bound.
                    itemClickListener.onItemClick(stringList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        private TextView tv_name;
        private ImageView iv_delete;
        private View v_line;

        public MyHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder, so later binds only set values.
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            v_line = itemView.findViewById(R.id.v_line);
        }
    }
}

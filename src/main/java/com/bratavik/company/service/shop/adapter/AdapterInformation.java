/*
 * Shows an editable list of text entries, numbering each row and backing it with one string in the
 * caller's list, which is updated in place as the user types. Each bind creates a TextWatcher that
 * writes edits to the index stored in the EditText tag. The watcher is attached only while the
 * field has focus, so text set during binding is not written back. Rows also offer a select
 * action, reported by position, and a delete action that removes the entry and reports -1 once the
 * list is empty.
 */
package com.bratavik.company.service.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterInformation extends RecyclerView.Adapter<AdapterInformation.MyHolder> {
    private Context mContext;
    private List<String> inforList;
    private OnItemClickListener itemClickListener;

    public AdapterInformation(Context mContext, List<String> inforList) {
        this.mContext = mContext;
        this.inforList = inforList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_information, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // The watcher from the previous bind is detached first, so the setText calls below cannot
        // write this row's new text into the entry the holder showed before.
        if (holder.textWatcher != null) {
            holder.et_info.removeTextChangedListener(holder.textWatcher);
        }
        String info = inforList.get(position);
        // The label is a fixed prefix plus a 1-based number, so position 0 shows 1.
        holder.tv_information.setText("材料" + (position + 1));
        if (!TextUtils.isEmpty(info)) {
            holder.et_info.setText(info);
            // Places the cursor after the existing text.
            holder.et_info.setSelection(info.length());
        }else {
            holder.et_info.setText("");
            holder.et_info.setHint("在这里输入文本...");
        }
        // The watcher reads this tag when the text changes, so an edit goes to the position from
        // the latest bind.
        holder.et_info.setTag(position);
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(holder.et_info.getText())) {
                    // Empty text is stored as an empty string, so clearing the field also clears
                    // its entry.
                    inforList.set((Integer) holder.et_info.getTag(), holder.et_info.getText().toString());
                } else {
                    inforList.set((Integer) holder.et_info.getTag(), "");
                }
            }
        };
        // Because the watcher is attached only on focus, setText calls on a field without focus
        // never reach the list.
        holder.et_info.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.et_info.addTextChangedListener(textWatcher);
                } else {
                    holder.et_info.removeTextChangedListener(textWatcher);
                }
            }
        });
        holder.textWatcher = textWatcher;
        // A field that already has focus gets no focus-change event, so the watcher is attached
        // here directly.
        if (holder.et_info.hasFocus()) {
            holder.et_info.addTextChangedListener(textWatcher);
        }
        holder.tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reports the position of the row's bind to the listener.
                    itemClickListener.onItemClick(position);
                }
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds every row, so the labels and tags match the shifted
                // indexes.
                inforList.remove(position);
                notifyDataSetChanged();
                // Passing -1 tells the listener that the last entry was removed.
                if(inforList.size() == 0){
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(-1);
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return inforList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_information;
        private TextView tv_select;
        private EditText et_info;
        private TextView tv_delete;
        private TextWatcher textWatcher;

        public MyHolder(View itemView) {
            super(itemView);
            tv_information = (TextView) itemView.findViewById(R.id.tv_information);
            tv_select = (TextView) itemView.findViewById(R.id.tv_select);
            et_info = (EditText) itemView.findViewById(R.id.et_info);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}

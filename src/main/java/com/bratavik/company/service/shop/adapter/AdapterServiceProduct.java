/*
 * Shows an editable, numbered list of text entries backed by the caller's string list, and writes
 * each edit back into that list as the user types. Each bind creates a TextWatcher that stores
 * text at the index kept in the EditText tag. The watcher is attached only while the field has
 * focus, so text placed there by binding is not written back.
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

import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterServiceProduct extends RecyclerView.Adapter<AdapterServiceProduct.MyHolder> {
    private Context mContext;
    private List<String> inforList;
    public AdapterServiceProduct(Context mContext, List<String> inforList) {
        this.mContext = mContext;
        this.inforList = inforList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // The earlier watcher is removed first, so the setText calls below cannot overwrite the
        // entry the holder showed before.
        if (holder.textWatcher != null) {
            holder.et_info.removeTextChangedListener(holder.textWatcher);
        }
        String info = "";
        // A position past the end of the list binds as an empty field showing the hint.
        if(position<inforList.size()){
            info = inforList.get(position);
        }

        // The label is 1-based: position 0 shows 1 after the fixed prefix.
        holder.tv_information.setText("服务"+(position+1));
        if (!TextUtils.isEmpty(info)) {
            holder.et_info.setText(info);
            holder.et_info.setSelection(info.length());
        }else {
            holder.et_info.setText("");
            holder.et_info.setHint("在这里输入文本...");
        }
        // The watcher reads the position from this tag at the time of the edit, so it follows the
        // holder's latest bind.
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
                // Empty text is stored as an empty string, so clearing a field clears its entry.
                if (!TextUtils.isEmpty(holder.et_info.getText())) {
                    inforList.set((Integer) holder.et_info.getTag(), holder.et_info.getText().toString());
                } else {
                    inforList.set((Integer) holder.et_info.getTag(), "");
                }
            }
        };
        // Only a field with focus forwards edits, so text changes made in code on other rows leave
        // the list alone.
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
        // A field that already has focus gets no focus event, so the watcher is attached here
        // directly.
        if (holder.et_info.hasFocus()) {
            holder.et_info.addTextChangedListener(textWatcher);
        }

    }

    @Override
    public int getItemCount() {
        return inforList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_information;
        private EditText et_info;
        private TextWatcher textWatcher;

        public MyHolder(View itemView) {
            super(itemView);
            tv_information = (TextView) itemView.findViewById(R.id.tv_information);
            et_info = (EditText) itemView.findViewById(R.id.et_info);
        }
    }
}

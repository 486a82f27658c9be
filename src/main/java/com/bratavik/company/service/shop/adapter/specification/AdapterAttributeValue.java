/*
 * Edits the values of one attribute in a ListView, with one EditText row for each
 * AttributeValueInfo in the list handed in, and changes that list in place. Each row's EditText
 * carries its item as a tag, and one text watcher copies the typed text into that item's name. The
 * last row shows an add button that appends a blank value, up to ten in all, and the delete button
 * is hidden when only one row is left. After an add or a delete it reports to the item click
 * listener, with 0 or with the removed item. The owner must then call notifyDataSetChanged to show
 * the change, as AdapterMamagerAttribute does.
 */
package com.bratavik.company.service.shop.adapter.specification;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeValueInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterAttributeValue extends BaseAdapter {

    private Context mContext;
    private List<AttributeValueInfo> attributeValue;
    private OnItemClickListener itemClickListener;

    public AdapterAttributeValue(Context context, List<AttributeValueInfo> attributeValue){
        this.mContext = context;
        this.attributeValue = attributeValue;
    }

    @Override
    public int getCount() {
        return attributeValue.size();
    }

    @Override
    public Object getItem(int i) {
        return attributeValue.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are simply the positions.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MyHolder holder;
        if (view == null){
            // Only a freshly inflated view needs its child views looked up; a recycled view
            // returns the holder saved in its tag.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_specification_value, null);
            holder = new MyHolder();
            holder.et_attributeVlaue = (EditText)view.findViewById(R.id.et_attributeVlaue);
            holder.tv_delete = (TextView)view.findViewById(R.id.tv_delete);
            holder.tv_add = (TextView)view.findViewById(R.id.tv_add);
            view.setTag(holder);
        }else {
            holder = (MyHolder)view.getTag();
        }
        final AttributeValueInfo info = attributeValue.get(position);
        // The tag is set before setText because the watcher also fires on setText for a recycled
        // row, and it must then write the shown name into the item now bound rather than the one
        // bound before.
        holder.et_attributeVlaue.setTag(info);
        holder.et_attributeVlaue.setText(info.getValueName());
        if (position == attributeValue.size() - 1){
            // Focus goes to the last row, so after an add the new blank value is ready to type
            // into.
            holder.et_attributeVlaue.requestFocus();
            holder.tv_add.setVisibility(View.VISIBLE);
        }else {
            holder.tv_add.setVisibility(View.GONE);
        }

        // With a single value the delete button is hidden, so this UI cannot empty the list.
        if (attributeValue.size() == 1 && position == 0){
            holder.tv_delete.setVisibility(View.GONE);
        }else {
            holder.tv_delete.setVisibility(View.VISIBLE);
        }

        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // More than 9 means the list already holds 10. For example, at size 9 a tap adds
                // the tenth value, and the next tap only shows the toast.
                if (attributeValue.size() > 9) {
                    Toast.makeText(mContext, "最多添加10个商品属性值", Toast.LENGTH_SHORT).show();
                } else {
                    AttributeValueInfo attributeValueInfo = new AttributeValueInfo();
                    attributeValue.add(attributeValueInfo);
                    // mContext has to be an Activity for this cast to succeed.
                    hideSoftKeyboard((Activity) mContext);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(0);
                    }
                }
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // remove matches the value object with equals.
                attributeValue.remove(info);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(info);
                }
            }
        });
        final MyHolder finalHolder = holder;
        // A watcher is added once per EditText and kept across binds. It writes to the current
        // tag.
        if (holder.watcher == null) holder.et_attributeVlaue.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                ((AttributeValueInfo)finalHolder.et_attributeVlaue.getTag()).setValueName(finalHolder.et_attributeVlaue.getText().toString());
            }
        });
        return view;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void hideSoftKeyboard(Activity activity) {
        // Does nothing when no view in the activity has focus.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏输入框
     */
    private void hideSoftKeyboard(Context context, List<View> views) {
        InputMethodManager inputMethodManager;
        if(views == null){
            return;
        }
        inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view: views){
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Saved in each row view's tag; watcher is null until the first bind attaches one, which stops
     * later binds from adding more.
     */
    private class MyHolder {

        private EditText et_attributeVlaue;
        private TextView tv_delete, tv_add;
        private TextWatcher watcher;
    }
}

/*
 * Edits a list of attributes in a ListView, where each row has an editable name, a nested list of
 * the attribute's values shown through a new AdapterAttributeValue, a select control and a delete
 * icon. The name field keeps its attribute in a tag, and a single watcher per field writes typed
 * names back into that attribute. When the nested adapter adds or removes a value, this adapter
 * calls notifyDataSetChanged on itself, which rebinds every row and builds fresh nested adapters.
 * The select control passes the attribute to the item click listener. The delete icon removes the
 * attribute from the shared list and passes an empty string, leaving the redraw to the listener.
 */
package com.bratavik.company.service.shop.adapter.specification;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.view.MyListView;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterMamagerAttribute extends BaseAdapter {

    private Context mContext;
    private List<AttributeInfo> attributeInfoList;
    private OnItemClickListener itemClickListener;

    public AdapterMamagerAttribute(Context context, List<AttributeInfo> attributeInfoList){
        this.mContext = context;
        this.attributeInfoList = attributeInfoList;
    }

    @Override
    public int getCount() {
        return attributeInfoList.size();
    }

    @Override
    public Object getItem(int i) {
        return attributeInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final MyHolder holder;
        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_manage_specification, null);
            holder = new MyHolder();
            holder.tv_name = (EditText) view.findViewById(R.id.tv_name);
            holder.tv_select = (TextView) view.findViewById(R.id.tv_select);
            holder.lv_attribute = (MyListView) view.findViewById(R.id.lv_attribute);
            holder.iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            view.setTag(holder);
        }else {
            holder = (MyHolder)view.getTag();
        }
        // getItem returns the raw list element, which is cast back to AttributeInfo here.
        final AttributeInfo info = (AttributeInfo)getItem(position);
        holder.tv_name.setTag(info);
        // On a reused row, setting the text fires the watcher added on its first bind. The tag is
        // set first so it writes the same name back to this item.
        holder.tv_name.setText(((AttributeInfo)holder.tv_name.getTag()).getAttrName());
        // The nested adapter works on the attribute's own value list, so values added, removed or
        // typed there are stored in this attribute.
        AdapterAttributeValue adapterAttributeValue = new AdapterAttributeValue(mContext, info.getAttributeValue());
        adapterAttributeValue.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                // Redrawing the outer list is what makes a value added or removed in a nested list
                // appear, because the nested adapter does not redraw itself.
                notifyDataSetChanged();
            }
        });
        holder.lv_attribute.setAdapter(adapterAttributeValue);

        holder.tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(info);
                }
            }
        });

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attributeInfoList.remove(info);
                if (itemClickListener != null){
                    // The listener can tell a delete from a select by its argument: an empty
                    // string here, and the AttributeInfo from tv_select.
                    itemClickListener.onItemClick("");
                }
            }
        });

        final MyHolder finalHolder = holder;
        // A watcher is added once per EditText and kept across binds. It writes to the current
        // tag.
        if (holder.watcher == null) holder.tv_name.addTextChangedListener(
                holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                ((AttributeInfo)finalHolder.tv_name.getTag()).setAttrName(finalHolder.tv_name.getText().toString());
            }
        });
        holder.tv_name.clearFocus();
        return view;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Saved in each row view's tag; watcher stays null until the first bind attaches one, so the
     * name field never gets two.
     */
    private class MyHolder {
        private EditText tv_name;
        private TextView tv_select;
        private MyListView lv_attribute;
        private ImageView iv_delete;
        private TextWatcher watcher;
    }
}

/*
 * Shows a bottom sheet that lists strings through AdapterNeedInfo and can highlight a selected
 * entry. The list is passed to the constructor and fixes both the sheet height and the adapter
 * contents. Row taps go to a listener held by the adapter. setSelectStr updates the highlight and
 * refreshes the rows.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.AdapterNeedInfo;

import java.util.List;

public class DialogMaterialList extends Dialog {

    private ListView lv_data;
    private List<String> materialList;
    private AdapterNeedInfo adapterNeedInfo;

    private String selectStr = "";

    /**
     * The list must not be null, because its size is read at once to choose the height.
     */
    public DialogMaterialList(@NonNull Context context, List<String> list) {
        super(context, R.style.ActionSheetDialogStyle);

        setContentView(R.layout.layout_dialog_info);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // More than six entries give a fixed y632 height so the ListView scrolls inside it; for
        // example, seven entries use the fixed height and six use WRAP_CONTENT.
        if (list.size() > 6) {
            lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y632);
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        setCanceledOnTouchOutside(true);

        materialList = list;

        init();
    }

    public void init() {

        lv_data = (ListView) findViewById(R.id.lv_data);

        adapterNeedInfo = new AdapterNeedInfo(getContext(),materialList);
        lv_data.setAdapter(adapterNeedInfo);

        findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    /**
     * The listener goes to the adapter, because the row views handle the taps; init must already
     * have created the adapter.
     */
    public void setClickListener(OnItemClickListener clickListener){
        adapterNeedInfo.setItemClickListener(clickListener);
    }

    /**
     * The string is handed to the adapter, and notifyDataSetChanged redraws the rows so the
     * matching row shows as selected.
     */
    public void setSelectStr(String selectStr) {
        this.selectStr = selectStr;
        adapterNeedInfo.setSelectedStr(this.selectStr);
        adapterNeedInfo.notifyDataSetChanged();
    }

}

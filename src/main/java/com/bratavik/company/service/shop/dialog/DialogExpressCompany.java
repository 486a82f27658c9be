/*
 * Shows a bottom sheet with a wheel of courier company names and returns the chosen ExpressInfo to
 * the caller. The caller supplies the data with setData and a listener with setItemClickListener,
 * and both must be set before confirm is tapped. The wheel holds only names, so a selected
 * position is mapped back to the ExpressInfo at the same index.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bratavik.company.service.libraries.http.bean.response.express.ExpressInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.view.listwheelview.ListWheelView;
import com.bratavik.company.service.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递公司选择 提示框
 */

public class DialogExpressCompany extends Dialog{

    private ListWheelView wv_express;

    private List<ExpressInfo> expressInfoList;

    public DialogExpressCompany(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public DialogExpressCompany(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The window is pinned to the bottom, and clearing the decor view padding lets the
        // MATCH_PARENT width reach both screen edges.
        setContentView(R.layout.layout_express_company);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y258);
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        init();
        initListener();
    }

    public void init() {

        wv_express = (ListWheelView) findViewById(R.id.wv_express);


    }

    /**
     * Names are added in list order, so wheel position i matches expressInfoList.get(i). For
     * example, a three-entry list gives wheel positions 0 to 2, and the wheel starts at 0.
     */
    public void setData(List<ExpressInfo> list){
        expressInfoList = list;
       List<String> expressList = new ArrayList<>();
        for (ExpressInfo info:expressInfoList){
            expressList.add(info.getCompanyName());
        }
        wv_express.setItems(expressList,0);
    }
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void initListener() {

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check here: confirm needs a listener and a list from setData,
                // otherwise the call fails.
                itemClickListener.onItemClick(expressInfoList.get(wv_express.getSelectedPosition()));
                dismiss();
            }
        });
    }
}

/*
 * Shows a bottom-sheet wheel of courier companies and loads the list itself from ExpressListModel
 * as soon as it is built. A caller can also supply a list with setExpressInfoList. The fetch
 * replaces the list only when it returns at least one entry. On confirm, the ExpressInfo at the
 * wheel's selected index goes to the item listener and the dialog closes. The wheel shows only
 * company names, which stay in step with expressInfoList by index.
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
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.express.ExpressListModel;
import com.bratavik.company.service.libraries.http.view.listwheelview.ListWheelView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 物流列表选择 提示框
 */

public class DialogExpressList extends Dialog {

    private ListWheelView wv_express;
    private ExpressListModel expressListModel;
    /**
     * Stays null until either the fetch succeeds with entries or setExpressInfoList is called;
     * confirm reads it by index.
     */
    private List<ExpressInfo> expressInfoList;
    private OnItemClickListener itemClickListener;

    public DialogExpressList(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public DialogExpressList(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.layout_express_list);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The list sheet is taller than the company picker, with a fixed height from the y620
        // dimension.
        lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y620);
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        init();
        initListener();

        // The fetch starts inside the constructor, so a successful reply can later overwrite a
        // list set through setExpressInfoList.
        getExpressList();
    }

    public void init() {

        wv_express = (ListWheelView) findViewById(R.id.wv_express);

        expressListModel = new ExpressListModel();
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
                // This needs a listener and a loaded list; before either exists, the call fails.
                itemClickListener.onItemClick(expressInfoList.get(wv_express.getSelectedPosition()));
                dismiss();
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the data and rebuilds the wheel at position 0, keeping names and entries aligned by
     * index.
     */
    public void setExpressInfoList(List<ExpressInfo> expressInfoList) {
        this.expressInfoList = expressInfoList;

        List<String> list = new ArrayList<>();
        for(ExpressInfo expressInfo:this.expressInfoList){
            list.add(expressInfo.getCompanyName());
        }

        wv_express.setItems(list,0);
    }

    public void getExpressList(){

        expressListModel.getExpressList(new BaseCallBack<List<ExpressInfo>>() {
            // Failures and errors are ignored, so the wheel keeps whatever it showed before, which
            // may be nothing.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, List<ExpressInfo> infoList) {

                // A null or empty reply leaves the current list and wheel untouched.
                if(infoList!=null&&infoList.size()>0){
                    expressInfoList = infoList;
                    List<String> list = new ArrayList<>();
                    for(ExpressInfo expressInfo:expressInfoList){
                        list.add(expressInfo.getCompanyName());
                    }

                    wv_express.setItems(list,0);
                }
            }

            @Override
            public void onError(Call call, int httpCode, Exception e) {

            }
        }) ;

    }
}

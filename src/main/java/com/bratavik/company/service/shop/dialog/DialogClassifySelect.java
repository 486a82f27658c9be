/*
 * Shows a two-pane picker for a shop's categories, with parent categories in the left list and the
 * children of the chosen parent in the right list. Construction builds the adapters, wires the
 * listeners and then requests the parent list; the first entry of that list is selected and its
 * children are fetched at once. Tapping a parent fetches its children again, and tapping a child
 * reports the parent and child pair to the OnClassifySelectListener and then closes the dialog. A
 * parent with no children is reported alone through onSelectFirstClassify. The source string
 * passed to the constructor goes with both requests and with the intent that opens the
 * add-category screen.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.bratavik.company.service.libraries.http.bean.response.merchant.CustomClassifyInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopClassifyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.merchant.ShopFirstClassifyModel;
import com.bratavik.company.service.libraries.http.model.merchant.ShopSecondClassifyModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.common.AdapterClassifyFirst;
import com.bratavik.company.service.shop.adapter.common.AdapterClassifySub;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DialogClassifySelect extends Dialog {

    private ListView lv_classifyFirst, lv_classifySub;

    /**
     * The dialog only changes these lists in place and then calls notifyDataSetChanged on the
     * matching adapter.
     */
    private List<MyShopClassifyInfo> classifyList, subClassifyList;

    private AdapterClassifyFirst adapterClassifyFirst;
    private AdapterClassifySub adapterClassifySub;

    private ShopFirstClassifyModel firstClassifyModel;
    private ShopSecondClassifyModel subClassifyModel;

    /**
     * Holds the currently selected parent. It is set on the first load and on each parent tap, and
     * it is paired with the tapped child in onSelect.
     */
    private MyShopClassifyInfo firstClassify;
    private OnItemClickListener itemClickListener;
    /**
     * This field is public and can also be set through setClassifySelectListener. When it is null,
     * neither a child tap nor an empty child list closes the dialog.
     */
    public OnClassifySelectListener classifySelectListener;

    private String mSource;

    public DialogClassifySelect(@NonNull Context context, String source) {
        this(context, R.style.DigCustomDialog, source);
    }

    public DialogClassifySelect(@NonNull Context context, int themeResId, String source) {
        super(context, themeResId);
        setContentView(R.layout.dialog_select_classify);
        this.mSource = source;
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y710);
        this.getWindow().setAttributes(params);

        setCanceledOnTouchOutside(true);


        // The order matters: initListener registers on the adapters built in init, and
        // getFirstClassify uses the models that init creates.
        init();
        initListener();
        getFirstClassify();
    }

    public void init() {
        firstClassifyModel = new ShopFirstClassifyModel();
        subClassifyModel = new ShopSecondClassifyModel();
        lv_classifyFirst = (ListView) findViewById(R.id.lv_classifyFirst);
        lv_classifySub = (ListView) findViewById(R.id.lv_classifySub);
        classifyList = new ArrayList<>();
        subClassifyList = new ArrayList<>();
        adapterClassifyFirst = new AdapterClassifyFirst(getContext(), classifyList);
        lv_classifyFirst.setAdapter(adapterClassifyFirst);
        adapterClassifySub = new AdapterClassifySub(getContext(), subClassifyList);
        lv_classifySub.setAdapter(adapterClassifySub);
    }

    public void initListener() {
        adapterClassifyFirst.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                if (object instanceof MyShopClassifyInfo) {
                    firstClassify = (MyShopClassifyInfo) object;
                    // firstClassify is overwritten before the child request returns. Replies for
                    // an earlier parent are ignored in getSubClassify.
                    getSubClassify(firstClassify.getCatalogId());
                }
            }
        });

        adapterClassifySub.setItemClickListener(getItemClickListener());

        //添加新分类
        findViewById(R.id.ll_add_classify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The target activity is found by an intent action string rather than by a class,
                // and the dialog closes right after starting it.
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyCategory");
                intent.putExtra("param", mSource);
                getContext().startActivity(intent);
                dismiss();
            }
        });
    }

    //获取一级分类
    public void getFirstClassify() {
        // Only onSuccess acts. Failures and errors leave both lists empty and show no message to
        // the user.
        firstClassifyModel.getClassify(SharedPreferenceUtil.getInstance(getContext()).getAccessToken(), mSource, new BaseCallBack<List<MyShopClassifyInfo>>() {
            @Override
            public void OnRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, List<MyShopClassifyInfo> classifyInfos) {
                if (classifyInfos != null && classifyInfos.size() > 0) {
                    // The first parent becomes the selection before its children are requested, so
                    // the parentId check in the reply to getSubClassify passes for this request.
                    firstClassify = classifyInfos.get(0);
                    getSubClassify(firstClassify.getCatalogId());
                    // addAll appends without clearing first. In this class, this request is made
                    // only from the constructor.
                    classifyList.addAll(classifyInfos);
                    // The first entry's name is handed to the adapter as the selected text, which
                    // matches the selection made above.
                    adapterClassifyFirst.setSelectStr(classifyInfos.get(0).getCatalogName());
                    adapterClassifyFirst.notifyDataSetChanged();
                }
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Call call, int errorNo, Exception e) {

            }

            @Override
            public void inProgress(int progress, long total, int id) {

            }
        });
    }

    //获取二级分类
    public void getSubClassify(final int parentId) {
        // The right pane is emptied at once, so the previous parent's children don't stay visible
        // while the request is in flight.
        subClassifyList.clear();
        adapterClassifySub.notifyDataSetChanged();
        subClassifyModel.getClassify(SharedPreferenceUtil.getInstance(getContext()).getAccessToken(), mSource, parentId, new BaseCallBack<List<MyShopClassifyInfo>>() {
            @Override
            public void OnRequestBefore(Request request) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(Call call, Response response, List<MyShopClassifyInfo> classifyInfos) {
                // Example: tap parent 5, then tap parent 7 before the reply for 5 arrives.
                // firstClassify now has id 7, so the reply for parentId 5 returns here, and only
                // the children of 7 are shown.
                if (firstClassify == null || firstClassify.getCatalogId() != parentId) {
                    return;
                }
                // Clearing happens before the size check. When a parent has no children, the old
                // child list is dropped and the adapter is notified in that branch too.
                subClassifyList.clear();
                if (classifyInfos != null && classifyInfos.size() > 0) {
                    subClassifyList.addAll(classifyInfos);
                    adapterClassifySub.notifyDataSetChanged();
                } else {
                    adapterClassifySub.notifyDataSetChanged();
                    // This branch also runs for the parent selected automatically after the first
                    // load. A first parent with no children can therefore close the dialog
                    // straight away if the listener is already set by then.
                    if (classifySelectListener != null) {
                        classifySelectListener.onSelectFirstClassify(firstClassify);
                        dismiss();
                    }
                }
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Call call, int errorNo, Exception e) {

            }

            @Override
            public void inProgress(int progress, long total, int id) {

            }
        });
    }

    /**
     * The listener is built on the first call and cached in itemClickListener, so later calls
     * return the same instance. Here, only the child adapter uses it.
     */
    private OnItemClickListener getItemClickListener() {
        if (itemClickListener == null) {
            itemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    // Only MyShopClassifyInfo items are handled. The child is reported together
                    // with the current firstClassify, and the dialog closes only when a listener
                    // is set.
                    if (object instanceof MyShopClassifyInfo) {
                        MyShopClassifyInfo shopClassifyInfo = (MyShopClassifyInfo) object;
                        if (classifySelectListener != null) {
                            classifySelectListener.onSelect(firstClassify, shopClassifyInfo);
                            dismiss();
                        }
                    }
                }
            };
        }

        return itemClickListener;
    }

    public void setClassifySelectListener(OnClassifySelectListener classifySelectListener) {
        this.classifySelectListener = classifySelectListener;
    }

    /**
     * This dialog calls onSelect and onSelectFirstClassify, and each call is followed by dismiss.
     */
    public interface OnClassifySelectListener {
        void onSelect(MyShopClassifyInfo firstClassify, MyShopClassifyInfo subClassify);

        void onSelectFirstClassify(MyShopClassifyInfo firstClassify);

        void onAdd(CustomClassifyInfo customClassifyInfo);
    }
}

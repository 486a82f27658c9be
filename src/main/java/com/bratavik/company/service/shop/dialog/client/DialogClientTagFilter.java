/*
 * Shows a full-height panel on the right edge where the user builds a client filter from one type,
 * one action and any number of tags. Three adapters display options loaded from the server. One
 * shared OnItemSelectListener updates three selection lists and reports them to any set
 * OnFilterClientListener on every change, so filtering follows each tap rather than waiting for
 * confirm. setSource must come before getTag, which loads the options; setSelectTag and setType
 * preselect values. Cancel clears every selection and reports the empty filter, while confirm only
 * dismisses.
 */
package com.bratavik.company.service.shop.dialog.client;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.client.ClientFilterTag;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagAction;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagType;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.libraries.http.model.client.ClientFilterTagModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.MyGridView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.client.AdapterClientActionFilter;
import com.bratavik.company.service.shop.adapter.client.AdapterClientTagFilter;
import com.bratavik.company.service.shop.adapter.client.AdapterClientTypeFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 客户标签筛选
 */
public class DialogClientTagFilter extends Dialog {

    private ClientFilterTagModel clientFilterTagModel;
    private AdapterClientTagFilter adapterClientTagFilter;
    private AdapterClientTypeFilter adapterClientTypeFilter;
    private AdapterClientActionFilter adapterClientActionFilter;
    private OnItemSelectListener itemSelectListener;
    private OnFilterClientListener filterClientListener;

    /**
     * source is only stored by setSource and read by getTag. The token is read once in init.
     */
    private String source, token;
    private GridView gv_tag;
    private MyGridView gv_type, gv_action;

    /**
     * These are the lists the adapters were built with, so getTag refills them in place.
     */
    private List<ClientTagInfo> clientTagList;
    private List<ClientTagType> clientTypeList;
    private List<ClientTagAction> clientActionList;

    /**
     * The selection lists are handed directly to the filter listener, so a listener that keeps
     * them sees later changes. Type and action each hold at most one entry; tags can hold any
     * number.
     */
    private List<ClientTagType> selectTypeList;
    private List<ClientTagAction> selectActionList;
    private List<String> selectTagList;

    public DialogClientTagFilter(@NonNull Context context) {
        this(context, R.style.CustomDialogFull);
    }

    public DialogClientTagFilter(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        // Below KitKat the window goes fullscreen. From KitKat on it gets a translucent status bar
        // instead, so the panel draws under the status bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.dialog_client_filter);
        // Zeroing the decor view padding lets the panel sit flush against the right edge at the
        // exact width from the dimension resource.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.RIGHT;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x650);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        init();
        initListener();
        setCanceledOnTouchOutside(false);
    }

    public void init(){

        gv_tag = findViewById(R.id.gv_tag);
        gv_type = findViewById(R.id.gv_type);
        gv_action = findViewById(R.id.gv_action);

        clientFilterTagModel = new ClientFilterTagModel();
        token = SharedPreferenceUtil.getInstance(getContext()).getAccessToken();
        clientTagList = new ArrayList<>();
        adapterClientTagFilter = new AdapterClientTagFilter(getContext(), clientTagList);
        gv_tag.setAdapter(adapterClientTagFilter);

        clientTypeList = new ArrayList<>();
        adapterClientTypeFilter = new AdapterClientTypeFilter(getContext(), clientTypeList);
        gv_type.setAdapter(adapterClientTypeFilter);

        clientActionList = new ArrayList<>();
        adapterClientActionFilter = new AdapterClientActionFilter(getContext(), clientActionList);
        gv_action.setAdapter(adapterClientActionFilter);

        selectTypeList = new ArrayList<>();
        selectActionList = new ArrayList<>();
        selectTagList = new ArrayList<>();
    }

    public void initListener(){
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel works as a reset. Selections are cleared first, so the listener receives
                // three empty lists; then each adapter's highlight is reset with an empty tag key
                // or -1.
                selectTypeList.clear();
                selectActionList.clear();
                selectTagList.clear();
                if(filterClientListener != null){
                    filterClientListener.onFilter(selectTypeList, selectActionList, selectTagList);
                }
                // The type and action adapters get notifyDataSetChanged here, while the loop below
                // unchecks the tag grid's visible toggles directly.
                adapterClientTagFilter.setSelectTag("");
                adapterClientTypeFilter.setSelectType(-1);
                adapterClientTypeFilter.notifyDataSetChanged();
                adapterClientActionFilter.setSelectAction(-1);
                adapterClientActionFilter.notifyDataSetChanged();
                for (int i = 0; i < clientTagList.size(); i++){
                    // the scrolling grid only holds views for the visible items
                    View child = gv_tag.getChildAt(i);
                    if (child == null) {
                        continue;
                    }
                    ToggleButton tb_tag = child.findViewById(R.id.tb_tag);
                    tb_tag.setChecked(false);
                }
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports nothing, since the select listener has already reported every
                // change.
                dismiss();
            }
        });
        // All three adapters get the same listener instance, which tells events apart by the type
        // of the object passed.
        adapterClientTypeFilter.setItemSelectListener(getItemSelectListener());
        adapterClientActionFilter.setItemSelectListener(getItemSelectListener());
        adapterClientTagFilter.setItemSelectListener(getItemSelectListener());
    }

    public void getTag(){
        // Request failures and errors are ignored, leaving the previously loaded options in place.
        clientFilterTagModel.getFilterTag(token, source, new BaseCallBack<ClientFilterTag>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ClientFilterTag clientFilterTag) {
                // All three lists are cleared before refilling, so a condition missing from the
                // response empties its grid.
                clientTypeList.clear();
                clientActionList.clear();
                clientTagList.clear();
                if(clientFilterTag.getCustomerTypeCondition() != null
                        && clientFilterTag.getCustomerTypeCondition().size() > 0){
                    clientTypeList.addAll(clientFilterTag.getCustomerTypeCondition());
                }
                if(clientFilterTag.getCustomerTipCondition() != null
                        && clientFilterTag.getCustomerTipCondition().size() > 0){
                    clientTagList.addAll(clientFilterTag.getCustomerTipCondition());
                }
                if(clientFilterTag.getCustomerDynamicConditon() != null
                        && clientFilterTag.getCustomerDynamicConditon().size() > 0){
                    clientActionList.addAll(clientFilterTag.getCustomerDynamicConditon());
                }
                adapterClientTypeFilter.notifyDataSetChanged();
                adapterClientTagFilter.notifyDataSetChanged();
                adapterClientActionFilter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    /**
     * Highlights the tag and keeps it in selectTagList, so the next reported filter holds it.
     */
    public void setSelectTag(String tagKey){
        adapterClientTagFilter.setSelectTag(tagKey);
        // The tag selection is replaced with this single key, and nothing is reported to the
        // filter listener at this point.
        selectTagList.clear();
        selectTagList.add(tagKey);
    }

    /**
     * Like setSelectTag, this highlights the type and keeps it in selectTypeList.
     */
    public void setType(int typeKey){
        adapterClientTypeFilter.setSelectType(typeKey);
        selectTypeList.clear();
        // The stored entry is a new ClientTagType built from the key, not an item from
        // clientTypeList. Nothing is reported until the next change.
        selectTypeList.add(new ClientTagType(typeKey));
    }

    public void setSource(String source) {
        // Unlike DialogClientBindTag, setting the source here loads nothing; getTag must be called
        // afterwards.
        this.source = source;
    }

    public OnItemSelectListener getItemSelectListener(){
        // The listener is created once and cached, so repeated calls return the same instance.
        if(itemSelectListener == null){
            itemSelectListener = new OnItemSelectListener() {
                @Override
                public void onSelect(boolean isSelect, Object object) {
                    // Type and action are single-choice: the list is cleared on every event and
                    // refilled only on selection, so deselecting leaves it empty.
                    if(object instanceof ClientTagType){
                        selectTypeList.clear();
                        if(isSelect){
                            selectTypeList.add((ClientTagType) object);
                        }
                    } else if(object instanceof ClientTagAction){
                        selectActionList.clear();
                        if(isSelect){
                            selectActionList.add((ClientTagAction) object);
                        }
                    } else if(object instanceof String){
                        // Tags are multi-choice: selecting appends, and deselecting removes the
                        // first equal string. A tag selected twice without a deselect in between
                        // is kept twice.
                        if(isSelect){
                            selectTagList.add((String) object);
                        } else {
                            selectTagList.remove(object);
                        }
                    }
                    // The listener gets the live selection lists on every event, including events
                    // whose object matches none of the checks above.
                    if(filterClientListener != null){
                        filterClientListener.onFilter(selectTypeList, selectActionList, selectTagList);
                    }
                }
            };
        }
        return itemSelectListener;
    }

    public void setFilterClientListener(OnFilterClientListener filterClientListener) {
        this.filterClientListener = filterClientListener;
    }

    /**
     * Receives the three selection lists after each selection change and on cancel.
     */
    public interface OnFilterClientListener {
        void onFilter(List<ClientTagType> selectTypeList, List<ClientTagAction> selectActionList,
                      List<String> selectTagList);
    }
}

/*
 * Lets the user pick existing client tags from a grid or create a new one, and passes the picked
 * tags to an OnItemClickListener. The constructor builds the views and the tag list shared with
 * AdapterTagBind, then wires four controls to onClick. setSource stores the source and loads the
 * tag list from the server. addTag posts a new tag and reloads the list when the result takes the
 * success branch. Confirm hands over the adapter's selection, clears it and dismisses, so a
 * listener must be set before confirm has any effect.
 */
package com.bratavik.company.service.shop.dialog.client;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagAddResultInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagListInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.client.ClientTagAddModel;
import com.bratavik.company.service.libraries.http.model.client.ClientTagListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.MyGridView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.client.AdapterTagBind;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DialogClientBindTag extends Dialog implements View.OnClickListener {

    private AdapterTagBind adapterTagBind;
    private OnItemClickListener itemClickListener;

    private MyGridView gv_tag;
    private EditText et_tag;

    /**
     * Created lazily by getClientTagAddModel, unlike the list model, which init creates.
     */
    private ClientTagAddModel clientTagAddModel;
    private ClientTagListModel clientTagListModel;

    /**
     * The token is read once in init, so every request from this instance reuses it. source stays
     * null until setSource is called.
     */
    private String token, source;
    /**
     * This is the same list object the adapter was built with. It is changed in place with clear
     * and addAll and never reassigned; assigning a new list would leave the adapter showing the
     * old data.
     */
    private List<ClientTagInfo> tagList;

    public DialogClientBindTag(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogClientBindTag(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_client_bind_tag);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        // Width is fixed from a dimension resource while height wraps the content, so the dialog
        // grows with the tag grid.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        init();
        initListener();
    }

    public void init(){
        gv_tag = findViewById(R.id.gv_tag);
        et_tag = findViewById(R.id.et_tag);

        clientTagListModel = new ClientTagListModel();
        token = SharedPreferenceUtil.getInstance(getContext()).getAccessToken();
        tagList = new ArrayList<>();
        adapterTagBind = new AdapterTagBind(getContext(), tagList);
        gv_tag.setAdapter(adapterTagBind);
    }

    public void initListener(){
        findViewById(R.id.ll_close).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.ll_add).setOnClickListener(this);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Runs only after setSource; the list is cleared and the adapter is notified on every success.
     */
    public void getTagList(){
        // Request failures and errors are ignored, so the grid keeps whatever it showed before.
        clientTagListModel.getClientTagList(token, source, new BaseCallBack<ClientTagListInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ClientTagListInfo clientTagListInfo) {
                // The list is cleared before the emptiness check, so a response with no tips
                // empties the grid rather than keeping stale tags.
                tagList.clear();
                if (clientTagListInfo != null && clientTagListInfo.getTips() != null
                    && clientTagListInfo.getTips().size() > 0){
                    tagList.addAll(clientTagListInfo.getTips());
                }
                adapterTagBind.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    public void addTag(String tag){
        getClientTagAddModel().addClientTag(token, source, tag, new BaseCallBack<ClientTagAddResultInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(getContext(),  "添加失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, ClientTagAddResultInfo clientTagAddResultInfo) {
                // Only a non-null result whose isExistTip is false counts as failure. A null
                // result, or isExistTip true, takes the success branch, which clears the field,
                // shows a toast and reloads the list.
                if(clientTagAddResultInfo != null && !clientTagAddResultInfo.isExistTip()){
                    Toast.makeText(getContext(),  "添加失败", Toast.LENGTH_SHORT).show();
                }else {
                    et_tag.setText("");
                    et_tag.setHint("请输入新标签名称(最多7个字）");
                    Toast.makeText(getContext(),  "添加成功", Toast.LENGTH_SHORT).show();
                    // Reloading fetches the full list again with the same token and source,
                    // instead of inserting the tag locally.
                    getTagList();
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(getContext(),  "添加失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public ClientTagAddModel getClientTagAddModel() {
        if(clientTagAddModel == null){
            clientTagAddModel = new ClientTagAddModel();
        }
        return clientTagAddModel;
    }

    public void setSource(String source) {
        this.source = source;
        getTagList();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_close || v.getId() == R.id.btn_cancel){
            dismiss();
        }else if(v.getId() == R.id.btn_confirm){
            // An empty selection only shows a prompt and keeps the dialog open.
            if(adapterTagBind.getSelectList().size() == 0){
                Toast.makeText(getContext(), "请选择标签", Toast.LENGTH_SHORT).show();
            } else {
                // Without a listener the selection is neither sent nor cleared, and the dialog
                // stays open.
                if(itemClickListener != null){
                    // The loop unchecks each grid child's toggle before the selection is handed
                    // over, so the next show starts with nothing checked. Children are indexed by
                    // position in tagList.
                    for (int i = 0; i < tagList.size(); i++){
                        ToggleButton tb_select = gv_tag.getChildAt(i).findViewById(R.id.tb_select);
                        tb_select.setChecked(false);
                    }
                    // The listener receives a copy of the adapter's selection, which stays as
                    // it is when the adapter's own list is cleared right after the call.
                    itemClickListener.onItemClick(adapterTagBind.getSelectList());
                    adapterTagBind.clearSelectList();
                    dismiss();
                }
            }
        }else if(v.getId() == R.id.ll_add){
            // The field text is sent unchanged; apart from the empty check, this method applies no
            // validation.
            if(TextUtils.isEmpty(et_tag.getText().toString())){
                Toast.makeText(getContext(), "请输入标签名称", Toast.LENGTH_SHORT).show();
            }else {
                addTag(et_tag.getText().toString());
            }
        }
    }
}

/*
 * Shows a client's tags and lets the user add or delete them through the server. It loads the
 * existing tags into lvl_tag1 and the recommended tags into lvl_tag2. New tags come from a
 * typed-entry dialog or from tapping a recommended tag and confirming, and every successful add
 * reloads both lists. In edit mode the user selects tags in lvl_tag1, whose ids are copied into
 * deleteList before deleteTag sends them. Every request carries the same token and source, both
 * set before the first call.
 */
package com.bratavik.company.service.shop.activity.client;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagAddResultInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagListInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.client.ClientTagAddModel;
import com.bratavik.company.service.libraries.http.model.client.ClientTagDeleteModel;
import com.bratavik.company.service.libraries.http.model.client.ClientTagListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.LineBreakLayout;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.client.DialogAddClientTag;
import com.bratavik.company.service.shop.dialog.client.DialogAddRecommendTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyClientTag extends SLBaseActivity implements View.OnClickListener {

    private LinearLayout ll_add;//添加标签，编辑时隐藏
    private LinearLayout ll_manage;//编辑时显示，和ll_add相反
    private LinearLayout ll_delete;//提交删除，

    /**
     * Holds the client's own tags as ClientTagInfo items; it is the only layout that edit mode,
     * select-all and delete act on.
     */
    private LineBreakLayout lvl_tag1;
    /**
     * Holds recommended tags; a tap delivers the tag text as a String to the item listener set in
     * initListener.
     */
    private LineBreakLayout lvl_tag2;

    private ToggleButton tb_edit; //编辑
    private ToggleButton tb_select; //全选
    private DialogAddClientTag dialogAddClientTag;
    private DialogAddRecommendTag dialogAddRecommendTag;

    /**
     * Read once in init from shared preferences and sent unchanged with every list, add and delete
     * request.
     */
    private String token;
    /**
     * Taken from the "param" intent extra; it is null when the extra is absent and is passed along
     * as is.
     */
    private String source;
    /**
     * Created eagerly in init because getTagList runs at startup, while the add and delete models
     * are built lazily by their getters.
     */
    private ClientTagListModel clientTagListModel;
    private ClientTagDeleteModel clientTagDeleteModel;
    private ClientTagAddModel clientTagAddModel;
    /**
     * Refilled from the current selection just before each delete request and cleared only after a
     * successful delete.
     */
    private List<Integer> deleteList;//删除标签
    /**
     * Remembers the last tapped recommended tag, because the confirm dialog's listener is created
     * once and cannot take the tag as an argument.
     */
    private String recommendTag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_client_tag);
        source=getIntent().getStringExtra("param");
        // Order matters: init finds the views and sets token and the list model, which
        // initListener and getTagList then use.
        init();
        initListener();
        getTagList();
    }

    public void init() {
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        ll_manage = (LinearLayout) findViewById(R.id.ll_manage);
        ll_delete = (LinearLayout) findViewById(R.id.ll_delete);
        lvl_tag1 = (LineBreakLayout) findViewById(R.id.lvl_tag1);
        lvl_tag2 = (LineBreakLayout) findViewById(R.id.lvl_tag2);
        tb_edit = (ToggleButton) findViewById(R.id.tb_edit);
        tb_select = (ToggleButton) findViewById(R.id.tb_select);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        clientTagListModel = new ClientTagListModel();
        deleteList = new ArrayList<>();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        ll_add.setOnClickListener(this);
        tb_edit.setOnClickListener(this);
        ll_delete.setOnClickListener(this);
        findViewById(R.id.ll_select).setOnClickListener(this);
        lvl_tag2.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                recommendTag = (String) object;
                getDialogAddRecommendTag().show();
            }
        });
    }

    /**
     * A null result is ignored, and each layout is updated only when its list is non-empty, so an
     * empty response leaves the labels already shown in place. Failures and errors are silent.
     */
    public void getTagList() {
        clientTagListModel.getClientTagList(token,source, new BaseCallBack<ClientTagListInfo>() {
            @Override
            public void onSuccess(Call call, Response response, ClientTagListInfo clientTagInfoClientTagListInfo) {
                if (clientTagInfoClientTagListInfo == null) {
                    return;
                }
                if (clientTagInfoClientTagListInfo.getTips() != null && clientTagInfoClientTagListInfo.getTips().size() > 0) {
                    lvl_tag1.setLables(clientTagInfoClientTagListInfo.getTips());
                }
                if (clientTagInfoClientTagListInfo.getRecommendTips() != null && clientTagInfoClientTagListInfo.getRecommendTips().size() > 0) {
                    lvl_tag2.setLables(clientTagInfoClientTagListInfo.getRecommendTips());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    public void deleteTag() {
        // The caller disables ll_delete first, and every callback enables it again, so at most one
        // delete request runs at a time. On success the local selection is cleared through
        // lvl_tag1 rather than by refetching the list.
        getClientTagDeleteModel().deleteClientTag(token,source, deleteList, new BaseCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                ll_delete.setEnabled(true);
                deleteList.clear();
                lvl_tag1.clearSelactLable(true);
                Toast.makeText(AtyClientTag.this, "删除成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ll_delete.setEnabled(true);
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                ll_delete.setEnabled(true);
                Toast.makeText(AtyClientTag.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void addTag(String tips) {
        getClientTagAddModel().addClientTag(token,source, tips, new BaseCallBack<ClientTagAddResultInfo>() {

            @Override
            public void onSuccess(Call call, Response response, ClientTagAddResultInfo clientTagAddResultInfo) {
                // Only a non-null result with isExistTip false counts as rejected, and it shows
                // the server's errorTip. A null result falls into the success branch, shows "添加成功"
                // and reloads the list.
                if (clientTagAddResultInfo != null && !clientTagAddResultInfo.isExistTip()) {
                    Toast.makeText(AtyClientTag.this, clientTagAddResultInfo.getErrorTip(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(AtyClientTag.this, "添加成功", Toast.LENGTH_SHORT).show();
                    getTagList();
                }


            }

            // Network failures and error statuses show a short "添加失败" message.
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyClientTag.this, "添加失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyClientTag.this, "添加失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Built on first use and then reused for every later delete.
     */
    public ClientTagDeleteModel getClientTagDeleteModel() {
        if (clientTagDeleteModel == null) {
            clientTagDeleteModel = new ClientTagDeleteModel();
        }
        return clientTagDeleteModel;
    }

    public ClientTagAddModel getClientTagAddModel() {
        if (clientTagAddModel == null) {
            clientTagAddModel = new ClientTagAddModel();
        }
        return clientTagAddModel;
    }

    /**
     * Built once; its listener passes the typed tag text straight to addTag.
     */
    public DialogAddClientTag getDialogAddClientTag() {
        if (dialogAddClientTag == null) {
            dialogAddClientTag = new DialogAddClientTag(this);
            dialogAddClientTag.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    addTag((String) object);
                }
            });
        }
        return dialogAddClientTag;
    }

    public DialogAddRecommendTag getDialogAddRecommendTag() {
        if (dialogAddRecommendTag == null) {
            dialogAddRecommendTag = new DialogAddRecommendTag(this);
            // Runs on every dismissal, whether confirmed or cancelled, and clears the selection
            // state of lvl_tag2.
            dialogAddRecommendTag.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    lvl_tag2.setSelect(false);
                }
            });
            dialogAddRecommendTag.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    // Ignores the argument and adds recommendTag, the tag stored by the most
                    // recent tap in lvl_tag2.
                    addTag(recommendTag);
                }
            });
        }
        return dialogAddRecommendTag;
    }

    @Override
    public void onClick(View view) {
        // All clickable views registered in initListener share this handler and are told apart by
        // view id.
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_add) {
            getDialogAddClientTag().show();
        } else if (view.getId() == R.id.tb_edit) {
            // Edit mode swaps the add row for the manage row. Leaving it also unchecks tb_select,
            // so select-all starts unchecked the next time edit mode opens.
            lvl_tag1.setEdit(tb_edit.isChecked());
            if (tb_edit.isChecked()) {
                ll_add.setVisibility(View.GONE);
                ll_manage.setVisibility(View.VISIBLE);
            } else {
                ll_add.setVisibility(View.VISIBLE);
                ll_manage.setVisibility(View.GONE);
                tb_select.setChecked(false);
            }
        } else if (view.getId() == R.id.ll_delete) {
            // Only the ids of the selected labels are sent; for example, selecting tags with ids 5
            // and 9 sends [5, 9]. With nothing selected, no request is made and a prompt is shown.
            List<ClientTagInfo> lables = lvl_tag1.getSelectedLables();
            if (lables.size() > 0) {
                // Clearing first drops ids left over from an earlier delete that failed, so they
                // are not sent again.
                deleteList.clear();
                for (ClientTagInfo clientTagInfo : lables) {
                    deleteList.add(clientTagInfo.getId());
                }
                // Disabled before the request starts and enabled again in every deleteTag
                // callback.
                ll_delete.setEnabled(false);
                deleteTag();
            } else {
                Toast.makeText(AtyClientTag.this, "请选择要删除的标签", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.ll_select) {
            // The click lands on ll_select, not on the toggle, so the toggle is flipped by hand
            // and the new state is then applied to lvl_tag1.
            if (tb_select.isChecked()) {
                tb_select.setChecked(false);
            } else {
                tb_select.setChecked(true);
            }
            lvl_tag1.setSelect(tb_select.isChecked());
        }
    }
}

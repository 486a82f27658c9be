/*
 * Lets the user pick client tags from the server's list, add new tags and delete existing ones,
 * then returns the picked tag names to the calling screen. onCreate reads source, the preselected
 * "tag" names and customerId from the intent, and getTagList fills two views from the same
 * tagList. lineBreakLayout is used for picking and tag_edit for choosing deletions; tb_edit
 * switches between them. Adding or deleting a tag updates tagList, either by reloading it or by
 * removing the deleted entries. setData sends the picked names back and closes the screen.
 */
package com.bratavik.company.service.shop.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagAddResultInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagSelectListInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.client.ClientTagAddModel;
import com.bratavik.company.service.libraries.http.model.client.ClientTagDeleteModel;
import com.bratavik.company.service.libraries.http.model.client.ClientTagSelectModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.LineBreakLayoutDelete;
import com.bratavik.company.service.libraries.http.view.LineBreakLayoutSelect;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.client.DialogAddClientTag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyClientSelect extends SLBaseActivity implements View.OnClickListener {
    private ToggleButton tb_edit;
    private Button btn_finish;
    private LinearLayout ll_manage;
    private String source;
    /**
     * Tag names passed in by the caller, sent with every tag-list request.
     */
    private ArrayList<String> stringList;
    private ClientTagSelectModel clientTagSelectModel;
    private String token;
    private LineBreakLayoutSelect lineBreakLayout;
    private List<ClientTagInfo> tagList;
    private ToggleButton tb_select;
    private LineBreakLayoutDelete tag_edit;
    private ClientTagDeleteModel clientTagDeleteModel;
    private DialogAddClientTag dialogAddClientTag;
    /**
     * Set once any tag is picked. It keeps the finish button visible when edit mode ends.
     */
    private boolean isSelect;
    /**
     * Defaults to 0 when the intent has no customerId.
     */
    private Integer customerId;
    private ClientTagAddModel clientTagAddModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_client_select);
        source = getIntent().getStringExtra("source");
        stringList = getIntent().getStringArrayListExtra("tag");
        customerId = getIntent().getIntExtra("customerId",0);
        init();
        initListener();
        getTagList();
    }

    public void init(){
        lineBreakLayout = findViewById(R.id.lineBreakLayout);
        tag_edit = findViewById(R.id.tag_edit);
        tb_edit = findViewById(R.id.tb_edit);
        btn_finish = findViewById(R.id.btn_finish);
        ll_manage = findViewById(R.id.ll_manage);
        tb_select = findViewById(R.id.tb_select);
        clientTagSelectModel = new ClientTagSelectModel();
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        tagList = new ArrayList<>();
    }

    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        tb_select.setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        tb_edit.setOnClickListener(this);
        btn_finish.setOnClickListener(this);
        lineBreakLayout.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                // A Boolean means a tag was picked, which reveals the finish button. Any other
                // item opens the dialog for adding a tag.
                if (data instanceof Boolean){
                    isSelect = true;
                    btn_finish.setVisibility(View.VISIBLE);
                }else {
                    getDialogAddClientTag().show();
                }
            }
        });
    }

    /**
     * Requests the tag list for this source, customer and the passed tag names. onFailure and
     * onError do nothing, so the views keep their current tags.
     */
    public void getTagList(){
        clientTagSelectModel.getTagList(token, source, customerId, stringList, new BaseCallBack<ClientTagSelectListInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ClientTagSelectListInfo clientTagSelectListInfo) {
                // tagList and tag_edit are replaced only for a non-empty result. lineBreakLayout
                // is always rebound, so an empty reply redraws it with the tags already held.
                if (clientTagSelectListInfo!=null&&clientTagSelectListInfo.getChooseTips()!=null&&clientTagSelectListInfo.getChooseTips().size()>0){
                    tagList.clear();
                    tagList.addAll(clientTagSelectListInfo.getChooseTips());
                    tag_edit.setLables(tagList);

                }
                lineBreakLayout.setLables(tagList);
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Deletes the tags marked in tag_edit by their ids. On success the same entries are removed
     * from tagList, matched by equals, and both views are rebound. The select-all toggle is then
     * cleared. The caller checks first that at least one tag is marked.
     */
    public void deleteTag(){
        List<Integer> idList = new ArrayList<>();
        for (ClientTagInfo info :tag_edit.getDeleteList()){
            idList.add(info.getId());
        }
        getClientTagDeleteModel().deleteClientTag(token, source, idList, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String message) {
                Toast.makeText(AtyClientSelect.this,"删除成功",Toast.LENGTH_SHORT).show();
                tagList.removeAll(tag_edit.getDeleteList());
                lineBreakLayout.setLables(tagList);
                tag_edit.setLables(tagList);
                tb_select.setChecked(false);
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Sends a new tag name from the add dialog. When the reply is non-null and isExistTip is
     * false, its error tip is shown. Otherwise, including a null reply, the add counts as done and
     * the list is reloaded so the new tag appears.
     */
    public void addTag(String tag){
        getClientTagAddModel().addClientTag(token, source, tag, new BaseCallBack<ClientTagAddResultInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyClientSelect.this,"添加失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, ClientTagAddResultInfo addResultInfo) {
                if (addResultInfo!=null&&!addResultInfo.isExistTip()){
                    Toast.makeText(AtyClientSelect.this,addResultInfo.getErrorTip(),Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(AtyClientSelect.this,"添加成功",Toast.LENGTH_SHORT).show();
                    getTagList();
                }
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                Toast.makeText(AtyClientSelect.this,"添加失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    public DialogAddClientTag getDialogAddClientTag(){
        if (dialogAddClientTag == null){
            dialogAddClientTag = new DialogAddClientTag(this);
            dialogAddClientTag.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object data) {
                    addTag((String) data);
                }
            });
        }
        return dialogAddClientTag;
    }

    public ClientTagDeleteModel getClientTagDeleteModel(){
        if (clientTagDeleteModel == null){
            clientTagDeleteModel = new ClientTagDeleteModel();
        }
        return clientTagDeleteModel;
    }

    public ClientTagAddModel getClientTagAddModel(){
        if (clientTagAddModel == null){
            clientTagAddModel = new ClientTagAddModel();
        }
        return clientTagAddModel;
    }

    /**
     * Key code 4 returns the picked tags through setData. The method returns false for every key
     * and never calls super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            setData();
        }
        return false;
    }

    /**
     * Collects the tipCN text of each tag picked in lineBreakLayout, returns it under "param" with
     * result code 1, and finishes. The back button, the finish button and key code 4 all end here.
     */
    public void setData(){
        ArrayList<String> tagList = new ArrayList<>();
        for (ClientTagInfo stTagJson : lineBreakLayout.getSelectTagList()) {
            tagList.add(stTagJson.getTipCN());
        }
        Intent intent = new Intent();
        intent.putExtra("param",tagList);
        setResult(1,intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back||v.getId() == R.id.btn_finish){
            setData();

        }else if (v.getId() == R.id.tb_edit){
            // Checking tb_edit hides the picker and finish button and shows tag_edit with the
            // delete bar. Unchecking reverses this and clears every delete mark.
            if (tb_edit.isChecked()){
                btn_finish.setVisibility(View.GONE);
                ll_manage.setVisibility(View.VISIBLE);
                tag_edit.setVisibility(View.VISIBLE);
                lineBreakLayout.setVisibility(View.GONE);
            }else {
                if (isSelect){
                    btn_finish.setVisibility(View.VISIBLE);
                }
                ll_manage.setVisibility(View.GONE);
                tag_edit.setVisibility(View.GONE);
                lineBreakLayout.setVisibility(View.VISIBLE);
                tag_edit.setSelectAll(false);
                tb_select.setChecked(false);
            }
        }else if (v.getId() == R.id.tb_select){
            tag_edit.setSelectAll(tb_select.isChecked());
        }else if (v.getId() == R.id.ll_delete){
            // An empty delete list only shows a prompt, so no request is sent without ids.
            if (tag_edit.getDeleteList().size() == 0){
                Toast.makeText(this,"请选择要删除的标签",Toast.LENGTH_SHORT).show();
            }else {
                deleteTag();
            }
        }
    }
}

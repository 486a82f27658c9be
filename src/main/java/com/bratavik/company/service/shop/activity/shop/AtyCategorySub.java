/*
 * Shows the sub-categories under one parent category loaded from the server, and lets the user
 * add, rename and batch-delete them. onCreate reads the source and parent id from the intent,
 * binds views, wires listeners and then loads the list. Each successful add, rename or delete
 * reloads the list through getSubClassify instead of editing it locally. The adapter and this
 * activity share classifyList and, from the first press of the edit toggle, selectList, so row
 * checkboxes and the select-all control write to the same list. Request models and dialogs are
 * built lazily on first use and reused after that.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.merchant.CustomClassifyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnConfirmListener;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.libraries.http.model.merchant.AddClassifyModel;
import com.bratavik.company.service.libraries.http.model.merchant.ClassifyDeleteModel;
import com.bratavik.company.service.libraries.http.model.merchant.ClassifyModifyModel;
import com.bratavik.company.service.libraries.http.model.merchant.ShopSubClassifyModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.common.AdapterShopClassify;
import com.bratavik.company.service.shop.dialog.DialogAddClassify;
import com.bratavik.company.service.shop.dialog.DialogDeleteCategory;
import com.bratavik.company.service.shop.dialog.DialogModifyCategory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @class description  店铺二级分类
 * ================================================
 */
public class AtyCategorySub extends SLBaseActivity implements View.OnClickListener {

    private LinearLayout ll_add,ll_edit;
    private ListView lv_category;
    private AdapterShopClassify adapterShopClassify;
    /**
     * classifyList is the adapter's backing list and is only ever cleared and refilled in place,
     * so the adapter keeps pointing at it; selectList stays null until the edit toggle is first
     * pressed, and then the same instance is handed to the adapter.
     */
    private List<CustomClassifyInfo> classifyList,selectList;
    private String token;
    /**
     * True while edit mode is on; row taps open the rename dialog only when this is set.
     */
    private boolean isEdit;
    private ToggleButton tb_select,tb_edit;
    private TextView tv_selectAll,tv_type;
    private DialogAddClassify dialogAddClassify;
    private DialogModifyCategory dialogModifyCategory;
    private DialogDeleteCategory dialogDeleteCategory;//删除二级分类的dialog
    public ShopSubClassifyModel shopSubClassifyModel;
    private AddClassifyModel addClassifyModel;
    private EmptyView emptyView;
    private ClassifyDeleteModel classifyDeleteModel;
    private ClassifyModifyModel classifyModifyModel;
    /**
     * Created by the delete button handler before the confirm dialog opens, then reused and
     * refilled for every delete request.
     */
    private List<Integer> idList;
    /**
     * editId is written only when a row is tapped in edit mode, so modifyClassify renames the most
     * recently tapped row; parentId is 0 when the "id" extra is missing.
     */
    private int editId,parentId;//修改和删除分类需要传入的id,获取二级分类需要的父id
    /**
     * The "param" intent extra, passed unchanged to every request.
     */
    private String mSource;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_category);
        mSource = getIntent().getStringExtra("param");
        parentId = getIntent().getIntExtra("id",0);
        // The order matters: init creates the views and adapter that initListener attaches to, and
        // the first load runs last so the empty view's reload listener already exists.
        init();
        initListener();
        getSubClassify();
    }

    public void init(){
        lv_category = (ListView) findViewById(R.id.lv_category);
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        ll_edit = (LinearLayout) findViewById(R.id.ll_edit);
        tb_select = (ToggleButton) findViewById(R.id.tb_select);
        tb_edit = (ToggleButton) findViewById(R.id.tb_edit);
        tv_selectAll = (TextView) findViewById(R.id.tv_selectAll);
        tv_type = (TextView) findViewById(R.id.tv_type);
        emptyView = (EmptyView) findViewById(R.id.empty_view);

        // The access token is read once here, and every request made by this screen uses this
        // cached value.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        classifyList = new ArrayList<>();
        // The adapter is built over the still-empty classifyList; rows appear only after
        // getSubClassify fills it and calls notifyDataSetChanged.
        adapterShopClassify = new AdapterShopClassify(this,classifyList,true);
        lv_category.setAdapter(adapterShopClassify);

        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        tv_type.setText("二级分类");
    }

    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        ll_add.setOnClickListener(this);
        findViewById(R.id.ll_select).setOnClickListener(this);
        findViewById(R.id.btn_delete).setOnClickListener(this);
        tb_edit.setOnClickListener(this);

        // Reload from the empty view retries the same fetch with the same token, source and parent
        // id.
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                getSubClassify();
            }
        });

        // Outside edit mode a tap does nothing here; in edit mode it stores the row's catalog id
        // in editId and opens the rename dialog prefilled with the current name.
        adapterShopClassify.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                if(obj instanceof CustomClassifyInfo){
                    CustomClassifyInfo info = (CustomClassifyInfo) obj;
                    if(isEdit){
                        editId = info.getCatalogId();
                        getDialogModifyCategory(info.getCatalogName()).show();

                    }
                }

            }
        });

        // Keeps selectList in step with the row checkboxes. When the selected count reaches the
        // list size, the select-all toggle is checked and its label becomes "全不选". For example,
        // with 3 rows, ticking the third makes both sizes 3 and flips it. Unticking any row clears
        // the toggle and restores "全选".
        adapterShopClassify.setItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onSelect(boolean b, Object obj) {
                if(b){
                    selectList.add((CustomClassifyInfo) obj);
                    if(selectList.size() == classifyList.size()){
                        tb_select.setChecked(true);
                        tv_selectAll.setText("全不选");
                    }
                }else {
                    // List.remove(Object) drops the first element equal to obj, using
                    // CustomClassifyInfo's equals.
                    selectList.remove(obj);
                    if(tb_select.isChecked()){
                        tb_select.setChecked(false);
                        tv_selectAll.setText("全选");
                    }
                }
            }
        });
    }

    /**
     * 获取二级分类
     */
    public void getSubClassify(){
        // Fetches the children of parentId. On failure or error the empty view is shown and
        // classifyList is left as it was.
        getShopSubClassifyModel().getSubClassify(token, mSource, parentId, new BaseCallBack<List<CustomClassifyInfo>>() {
            @Override
            public void onFailure(Call request, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call request, Response response, List<CustomClassifyInfo> customClassifyInfos) {
                // On success the list is always cleared first, and notifyDataSetChanged runs in
                // both branches so stale rows disappear even when the result is null or empty.
                classifyList.clear();
                if(customClassifyInfos != null && customClassifyInfos.size() > 0){
                    hideEmptyView();
                    classifyList.addAll(customClassifyInfos);
                    adapterShopClassify.notifyDataSetChanged();
                }else {
                    adapterShopClassify.notifyDataSetChanged();
                    showEmptyView();
                }
            }

            @Override
            public void onError(Call id, int statusCode, Exception e) {
                showEmptyView();
            }
        });
    }

    /**
     * 添加分类
     * @param categoryName 分类名
     */
    public void addClassify(String categoryName){
        // Creates a category named categoryName under parentId. The server marks duplicate names
        // with isCatalogNameRepeat, and in that case the list is not reloaded. A null result
        // produces no toast and no reload.
        getAddClassifyModel().addClassify(token, mSource, categoryName, parentId, new BaseCallBack<CustomClassifyInfo>() {
            @Override
            public void onFailure(Call request, IOException e) {
                Toast.makeText(AtyCategorySub.this,"添加失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call request, Response response, CustomClassifyInfo info) {
                if(info != null){
                    // Duplicate name: the user is told the category already exists and nothing
                    // else changes.
                    if(info.isCatalogNameRepeat()){
                        Toast.makeText(AtyCategorySub.this,"已添加该分类", Toast.LENGTH_LONG).show();
                    }else {
                        //刷新列表
                        getSubClassify();
                        Toast.makeText(AtyCategorySub.this,"添加成功", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onError(Call id, int statusCode, Exception e) {
                Toast.makeText(AtyCategorySub.this,"添加失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 修改分类信息
     * @param name 新的分类名称
     */
    public void modifyClassify(String name){
        // Sends the new name for the category in editId together with a literal false flag. On
        // success it reloads the list so the new name is shown.
        getClassifyModifyModel().modifyClassify(token, mSource, editId, name, false, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call request, IOException e) {
                Toast.makeText(AtyCategorySub.this,"修改失败",Toast.LENGTH_LONG).show();

            }

            @Override
            public void onSuccess(Call request, Response response, String s) {
                Toast.makeText(AtyCategorySub.this,"修改成功",Toast.LENGTH_LONG).show();
                getSubClassify();
            }

            @Override
            public void onError(Call id, int statusCode, Exception e) {
                Toast.makeText(AtyCategorySub.this,"修改失败",Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * 删除选中的分类
     */
    public void deleteClassify(){
        // idList is cleared and refilled from selectList so it holds exactly the selected catalog
        // ids. This relies on the delete button handler having created idList before the dialog
        // could call this.
        idList.clear();
        for (CustomClassifyInfo info : selectList){
            idList.add(info.getCatalogId());
        }
        getClassifyDeleteModel().deleteClassify(token, mSource, idList, false, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call request, IOException e) {
                Toast.makeText(AtyCategorySub.this,"删除失败",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call request, Response response, String s) {
                // On success the selection and the select-all control are reset before reloading,
                // because the deleted rows leave the list. On failure or error the selection is
                // kept, so the user can confirm again.
                idList.clear();
                selectList.clear();
                tv_selectAll.setText("全选");
                tb_select.setChecked(false);
                getSubClassify();
                Toast.makeText(AtyCategorySub.this,"删除成功",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Call id, int statusCode, Exception e) {
                Toast.makeText(AtyCategorySub.this,"删除失败",Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Each model getter creates its model on the first call and returns the same instance
     * afterwards.
     */
    public ClassifyModifyModel getClassifyModifyModel() {
        if(classifyModifyModel == null){
            classifyModifyModel = new ClassifyModifyModel();
        }
        return classifyModifyModel;
    }

    public ClassifyDeleteModel getClassifyDeleteModel() {
        if(classifyDeleteModel == null){
            classifyDeleteModel = new ClassifyDeleteModel();
        }
        return classifyDeleteModel;
    }

    public AddClassifyModel getAddClassifyModel() {
        if(addClassifyModel == null){
            addClassifyModel = new AddClassifyModel();
        }
        return addClassifyModel;
    }

    public ShopSubClassifyModel getShopSubClassifyModel() {
        if(shopSubClassifyModel == null){
            shopSubClassifyModel = new ShopSubClassifyModel();
        }
        return shopSubClassifyModel;
    }

    /**
     * The add dialog is built once, and its callback passes the entered name, cast to String, to
     * addClassify.
     */
    public DialogAddClassify getDialogAddClassify() {
        if(dialogAddClassify == null){
            dialogAddClassify = new DialogAddClassify(this);
            dialogAddClassify.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj) {
                    addClassify((String) obj);
                }
            });
        }
        return dialogAddClassify;
    }

    /**
     * The delete dialog is built once; confirming deletes whatever selectList holds at that
     * moment.
     */
    public DialogDeleteCategory getDialogDeleteCategory() {
        if(dialogDeleteCategory == null){
            dialogDeleteCategory = new DialogDeleteCategory(this);
            dialogDeleteCategory.setConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    deleteClassify();
                }
            });
        }
        return dialogDeleteCategory;
    }

    /**
     * The dialog and its listener are built once, but setName runs on every call, so the dialog
     * always shows the name of the row just tapped.
     */
    public DialogModifyCategory getDialogModifyCategory(String name) {
        if(dialogModifyCategory == null){
            dialogModifyCategory = new DialogModifyCategory(this);
            dialogModifyCategory.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj) {
                    modifyClassify((String) obj);
                }
            });
        }
        dialogModifyCategory.setName(name);
        return dialogModifyCategory;
    }

    /**
     * The empty view shows showNull when the network is available, meaning an empty or failed
     * response, and showError when it is not.
     */
    public void showEmptyView(){
        emptyView.setVisibility(View.VISIBLE);
        if(isNetworkAvailable()){
            emptyView.showNull();
        }else {
            emptyView.showError();
        }
    }

    public void hideEmptyView(){
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.ll_back){//返回
            finish();
        }else if(view.getId() == R.id.ll_add){//新增分类
            //添加分类
            getDialogAddClassify().show();

        }else if(view.getId() == R.id.tb_edit){//编辑状态
            // selectList is created on the first entry into edit mode and handed to the adapter,
            // so the select callbacks and the select-all handler have a list to work on.
            if(selectList == null){
                selectList = new ArrayList<>();
                adapterShopClassify.setSelectList(selectList);
            }
            // Leaving edit mode clears the selection, the select-all toggle and its label, and the
            // adapter's select-all flag, so the next entry starts with nothing selected; entering
            // edit mode only switches the bottom bar and the adapter's edit flag.
            if(isEdit){
                isEdit = false;
                ll_add.setVisibility(View.VISIBLE);
                ll_edit.setVisibility(View.GONE);
                tb_select.setChecked(false);
                selectList.clear();
                tv_selectAll.setText("全选");
                adapterShopClassify.setEdit(false);
                adapterShopClassify.setSelectAll(false);
                adapterShopClassify.notifyDataSetChanged();
            }else {
                isEdit = true;
                ll_edit.setVisibility(View.VISIBLE);
                ll_add.setVisibility(View.GONE);
                adapterShopClassify.setEdit(true);
                adapterShopClassify.notifyDataSetChanged();
            }
        }else if(view.getId() == R.id.ll_select){//全选
            // Select all clears selectList before adding every row, so nothing is duplicated. For
            // example, with 2 of 5 rows picked, the list is cleared and then filled with 5, not 7.
            // Unchecking empties it.
            if(tb_select.isChecked()){
                tb_select.setChecked(false);
                selectList.clear();
                adapterShopClassify.setSelectAll(false);
                tv_selectAll.setText("全选");
                adapterShopClassify.notifyDataSetChanged();
            }else {
                tb_select.setChecked(true);
                adapterShopClassify.setSelectAll(true);
                selectList.clear();
                tv_selectAll.setText("全不选");
                selectList.addAll(classifyList);
                adapterShopClassify.notifyDataSetChanged();
            }
        }else if(view.getId() == R.id.btn_delete){
            // Delete needs at least one selected row; with none, only a short toast is shown and
            // no dialog opens.
            if(selectList.size() == 0){
                Toast.makeText(AtyCategorySub.this,"请选择要删除的分类",Toast.LENGTH_SHORT).show();
                return;
            }
            if(idList == null){
                idList = new ArrayList<>();
            }
            //删除
            getDialogDeleteCategory().show();

        }
    }
}

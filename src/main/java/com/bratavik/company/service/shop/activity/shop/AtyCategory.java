/*
 * Manages a merchant's first-level product categories. It fetches them into a list, lets the user
 * add one through a dialog, and in edit mode lets them rename a tapped category or multi-select
 * several and delete them. Every server call goes through a lazily created model object, using the
 * access token from shared preferences and the "param" source from the launching intent, and every
 * successful change reloads the list through getFirstClassify. The adapter shares
 * parentClassifyList and, once edit mode has been entered, selectList with this activity, so both
 * are changed in place and followed by notifyDataSetChanged. selectList is first created by the
 * edit toggle and idList by the delete button, so selection and deletion depend on that order of
 * taps.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.content.Intent;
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
import com.bratavik.company.service.libraries.http.model.merchant.ShopClassifyModel;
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
 * 描述:商品分类管理
 */
public class AtyCategory extends SLBaseActivity implements View.OnClickListener {

    private ListView lv_category;
    private ToggleButton tb_select, tb_edit;
    private LinearLayout ll_add, ll_edit;
    private EmptyView emptyView;
    private AdapterShopClassify adapterShopClassify;
    private ShopClassifyModel shopClassifyModel;
    /**
     * Backing list handed to the adapter in init. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<CustomClassifyInfo> parentClassifyList;
    private String token;
    /**
     * True while the screen is in edit mode. It decides whether an item tap opens the rename
     * dialog or the subcategory screen.
     */
    private boolean isEdit;
    private AddClassifyModel addClassifyModel;
    private ClassifyModifyModel classifyModifyModel;
    private ClassifyDeleteModel classifyDeleteModel;
    private DialogAddClassify dialogAddClassify;
    private DialogDeleteCategory dialogDeleteCategory;
    private DialogModifyCategory dialogModifyCategory;

    /**
     * Source string from the launching intent. It is forwarded to every server call and to the
     * subcategory screen.
     */
    private String mSource;
    /**
     * Categories currently ticked in edit mode. The list is created on the first edit-toggle tap
     * and shared with the adapter, which reports ticks through the select listener.
     */
    private List<CustomClassifyInfo> selectList;
    /**
     * Catalog id of the category last tapped in edit mode. modifyClassify renames this one, so it
     * must be set before the rename dialog is confirmed.
     */
    private int editId;
    private TextView tv_selectAll;
    /**
     * Reused list of catalog ids for the delete request, rebuilt from selectList on each delete.
     */
    private List<Integer> idList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_category);
        mSource = getIntent().getStringExtra("param");
        init();
        initListener();
        getFirstClassify();
    }

    public void init() {
        lv_category = (ListView) findViewById(R.id.lv_category);
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        ll_edit = (LinearLayout) findViewById(R.id.ll_edit);
        tb_select = (ToggleButton) findViewById(R.id.tb_select);
        tb_edit = (ToggleButton) findViewById(R.id.tb_edit);
        tv_selectAll = (TextView) findViewById(R.id.tv_selectAll);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        // The token is read once here, so every request made by this screen uses the same value.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        parentClassifyList = new ArrayList<>();
        adapterShopClassify = new AdapterShopClassify(this, parentClassifyList, false);
        lv_category.setAdapter(adapterShopClassify);
        shopClassifyModel = new ShopClassifyModel();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        ll_add.setOnClickListener(this);
        findViewById(R.id.ll_select).setOnClickListener(this);
        findViewById(R.id.btn_delete).setOnClickListener(this);
        tb_edit.setOnClickListener(this);

        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                getFirstClassify();
            }
        });
        // In edit mode, tapping an item stores its id and opens the rename dialog prefilled with
        // its name. Otherwise it starts the subcategory screen by action name, passing the source
        // and the catalog id.
        adapterShopClassify.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                if (object instanceof CustomClassifyInfo) {
                    CustomClassifyInfo info = (CustomClassifyInfo) object;
                    //编辑模式
                    if (isEdit) {
                        editId = info.getCatalogId();
                        getDialogModifyCategory(info.getCatalogName()).show();
                    } else {
                        Intent intent = new Intent("com.bratavik.company.service.shop.AtyCategorySub");
                        intent.putExtra("param", mSource);
                        intent.putExtra("id", info.getCatalogId());
                        startActivity(intent);
                    }
                }
            }
        });
        adapterShopClassify.setItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onSelect(boolean isSelect, Object object) {
                // Keeps the select-all toggle in step with single ticks. With 4 categories,
                // ticking the fourth makes selectList size 4 equal the list size and flips the
                // header to "全不选". Unticking any item while the toggle is on turns it back to
                // "全选".
                if (isSelect) {
                    selectList.add((CustomClassifyInfo) object);
                    if (selectList.size() == parentClassifyList.size()) {
                        tb_select.setChecked(true);
                        tv_selectAll.setText("全不选");
                    }
                } else {
                    selectList.remove(object);
                    if (tb_select.isChecked()) {
                        tb_select.setChecked(false);
                        tv_selectAll.setText("全选");
                    }
                }
            }
        });
    }

    /**
     * 获取一级分类列表
     */
    public void getFirstClassify() {
        // On success the list is cleared before the result is checked, so an empty or null reply
        // leaves no old entries and shows the empty view. Network failures and server errors also
        // show it, and its reload action calls this method again.
        shopClassifyModel.getFirstClassify(token, mSource, new BaseCallBack<List<CustomClassifyInfo>>() {
            @Override
            public void onFailure(Call request, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call request, Response response, List<CustomClassifyInfo> data) {
                parentClassifyList.clear();
                if (data != null && data.size() > 0) {
                    hideEmptyView();
                    parentClassifyList.addAll(data);
                    adapterShopClassify.notifyDataSetChanged();
                } else {
                    adapterShopClassify.notifyDataSetChanged();
                    showEmptyView();
                }
            }

            @Override
            public void onError(Call request, int errorCode, Exception e) {
                showEmptyView();
            }
        });
    }

    /**
     * 添加商品分类
     *
     * @param name
     */
    public void addClassify(String name) {
        getAddClassifyModel().addClassify(token, mSource, name, new BaseCallBack<CustomClassifyInfo>() {
            @Override
            public void onFailure(Call request, IOException e) {
                Toast.makeText(AtyCategory.this, "添加失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call request, Response response, CustomClassifyInfo data) {
                // The server flags a duplicate name through isCatalogNameRepeat, and only a new
                // category triggers a reload. A null reply shows no message at all.
                if (data != null) {
                    if (data.isCatalogNameRepeat()) {
                        Toast.makeText(AtyCategory.this, "已添加该分类", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(AtyCategory.this, "添加成功", Toast.LENGTH_LONG).show();
                        getFirstClassify();
                    }
                }
            }

            @Override
            public void onError(Call request, int errorCode, Exception e) {
                Toast.makeText(AtyCategory.this, "添加失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 修改商品分类
     *
     * @param name
     */
    public void modifyClassify(String name) {
        // Renames the category whose id was stored in editId when it was tapped. The reply content
        // is not used; on success the list is reloaded, then the toast is shown.
        getClassifyModifyModel().modifyClassify(token, mSource, editId, name, true, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call request, IOException e) {
                Toast.makeText(AtyCategory.this, "修改失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call request, Response response, String data) {
                //重新获取分类列表
                getFirstClassify();
                Toast.makeText(AtyCategory.this, "修改成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Call request, int errorCode, Exception e) {
                Toast.makeText(AtyCategory.this, "修改失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 删除分类
     */
    public void deleteClassify() {
        // The id list is rebuilt from the current selection each time, so ids left from an earlier
        // failed attempt are not sent again. idList must already exist, which the delete button
        // ensures before it shows the confirm dialog.
        idList.clear();
        for (CustomClassifyInfo info : selectList) {
            idList.add(info.getCatalogId());
        }
        getClassifyDeleteModel().deleteClassify(token, mSource, idList, true, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call request, IOException e) {
                Toast.makeText(AtyCategory.this, "删除失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call request, Response response, String data) {
                // After a successful delete, the selection and the select-all header are reset
                // before reloading, so no removed category stays ticked.
                Toast.makeText(AtyCategory.this, "删除成功", Toast.LENGTH_LONG).show();
                selectList.clear();
                idList.clear();
                tv_selectAll.setText("全选");
                tb_select.setChecked(false);
                getFirstClassify();
            }

            @Override
            public void onError(Call request, int errorCode, Exception e) {
                Toast.makeText(AtyCategory.this, "删除失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Each model is created on first use and reused for later requests from this screen.
     */
    public AddClassifyModel getAddClassifyModel() {
        if (addClassifyModel == null) {
            addClassifyModel = new AddClassifyModel();
        }
        return addClassifyModel;
    }

    public ClassifyModifyModel getClassifyModifyModel() {
        if (classifyModifyModel == null) {
            classifyModifyModel = new ClassifyModifyModel();
        }
        return classifyModifyModel;
    }

    public ClassifyDeleteModel getClassifyDeleteModel() {
        if (classifyDeleteModel == null) {
            classifyDeleteModel = new ClassifyDeleteModel();
        }
        return classifyDeleteModel;

    }

    /**
     * Each dialog is built once, and its listener is attached only at creation, so later calls
     * return the same dialog. The add dialog passes the entered name back as a String to
     * addClassify.
     */
    public DialogAddClassify getDialogAddClassify() {
        if (dialogAddClassify == null) {
            dialogAddClassify = new DialogAddClassify(this);
            dialogAddClassify.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    addClassify((String) object);
                }
            });
        }
        return dialogAddClassify;
    }

    public DialogDeleteCategory getDialogDeleteCategory() {
        if (dialogDeleteCategory == null) {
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
     * Unlike the other dialog getters, this one sets the name on every call, so the reused dialog
     * always shows the category just tapped.
     */
    public DialogModifyCategory getDialogModifyCategory(String name) {
        if (dialogModifyCategory == null) {
            dialogModifyCategory = new DialogModifyCategory(this);
            dialogModifyCategory.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    //点击确定按钮，修改分类
                    modifyClassify((String) object);
                }
            });
        }
        dialogModifyCategory.setName(name);
        return dialogModifyCategory;
    }

    /**
     * The empty view also serves as the error screen: with a network connection it shows the
     * no-data state, and without one it shows the error state.
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        if (isNetworkAvailable()) {
            emptyView.showNull();
        } else {
            emptyView.showError();
        }
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_add) {
            getDialogAddClassify().show();
        } else if (view.getId() == R.id.tb_edit) {
            //切换状态
            if (selectList == null) {
                // The first tap on the edit toggle creates the selection list and hands it to the
                // adapter. That same list object is then kept for the rest of the screen's life.
                selectList = new ArrayList<>();
                adapterShopClassify.setSelectList(selectList);
            }
            //当前处于编辑模式，点击后恢复到原来状态,清空原来选中项
            if (isEdit) {
                // Leaving edit mode drops all ticks and has the adapter untick every row, so edit
                // mode always starts again with nothing selected.
                isEdit = false;
                ll_add.setVisibility(View.VISIBLE);
                ll_edit.setVisibility(View.GONE);
                tb_select.setChecked(false);
                //清空原来选中项
                selectList.clear();
                tv_selectAll.setText("全选");
                adapterShopClassify.setEdit(false);
                //全不选
                adapterShopClassify.setSelectAll(false);
                adapterShopClassify.notifyDataSetChanged();
            } else {
                isEdit = true;
                ll_edit.setVisibility(View.VISIBLE);
                ll_add.setVisibility(View.GONE);
                adapterShopClassify.setEdit(true);
                adapterShopClassify.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.ll_select) {
            // Select all clears selectList before adding every category, so items ticked one by
            // one are not counted twice. With 2 of 5 already ticked, the list ends with 5 entries,
            // not 7.
            if (tb_select.isChecked()) {
                tb_select.setChecked(false);
                //当前全选，点击恢复全不选，同时将原来已选项清空
                selectList.clear();
                adapterShopClassify.setSelectAll(false);
                tv_selectAll.setText("全选");
                adapterShopClassify.notifyDataSetChanged();
            } else {
                tb_select.setChecked(true);
                //当前全不选，点击恢复全选
                adapterShopClassify.setSelectAll(true);
                selectList.clear();
                tv_selectAll.setText("全不选");
                selectList.addAll(parentClassifyList);
                adapterShopClassify.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.btn_delete) {
            //删除，弹出是否确定删除对话框，点击确定调用接口
            if (selectList.size() == 0) {
                Toast.makeText(this, "请选择要删除的分类", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reaching here means at least one category is ticked. idList is created here because
            // deleteClassify clears and fills it once the dialog is confirmed.
            if (idList == null) {
                idList = new ArrayList<>();
            }
            getDialogDeleteCategory().show();
        }
    }
}

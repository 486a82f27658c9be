/*
 * Edits a list of strings passed in as the "param" string-array extra and shows them in a
 * two-column grid. Tapping a slot loads a material list once, then opens a picker that writes the
 * chosen material into that slot. Save returns the non-empty strings with result code 12. Back,
 * from the key or the title bar, asks for confirmation before closing without a result.
 */
package com.bratavik.company.service.shop.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnConfirmListener;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.MaterialListModel;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.AdapterInformation;
import com.bratavik.company.service.shop.dialog.DialogAddInformation;
import com.bratavik.company.service.shop.dialog.DialogExitEdit;
import com.bratavik.company.service.shop.dialog.DialogMaterialList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商品详情编辑界面
 */
public class AtyInformation extends SLBaseActivity implements View.OnClickListener {


    private RecyclerView rv_data ;
    private AdapterInformation adapterInformation ;
    private ArrayList<String> inforList ;
    private List<String> materialList ;
    private DialogAddInformation dialogAddInformation ;
    private DialogMaterialList dialogMaterialList ;
    private DialogExitEdit dialogExitEdit ;
    /** 用于获取素材列表 */
    private MaterialListModel materialListModel ;
    /**
     * The slot tapped last; the material picker writes into this index.
     */
    private int selectPosition ;
    /**
     * The tapped slot's current text, passed to the picker so it knows the existing value.
     */
    private String selectStr ;
    private LinearLayout ll_null ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_information);
        inforList = getIntent().getStringArrayListExtra("param") ;
        init();
        initListener();
    }


    /**
     * 初始化组件
     */
    public void init(){
        rv_data = findViewById(R.id.rv_data) ;
        ll_null = findViewById(R.id.ll_null) ;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_data.setLayoutManager(gridLayoutManager);
        // A missing extra becomes an empty list. An empty list is padded with four blank strings,
        // so the grid opens as a 2x2 of empty slots.
        if(inforList == null){
            inforList = new ArrayList<>() ;
        }
        if(inforList.size() == 0){
            for(int i = 0 ;i < 4 ;i++){
                inforList.add("") ;
            }
        }
        adapterInformation = new AdapterInformation(this,inforList) ;
        rv_data.setAdapter(adapterInformation);
    }


    /**
     * 初始化监听器
     */
    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);

        adapterInformation.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                // The adapter reports a position, and -1 switches the screen to the empty view.
                selectPosition = (int) obj ;
                if(selectPosition != -1){
                    selectStr = inforList.get(selectPosition) ;
                    // The materials are fetched on the first tap only; later taps reuse the cached
                    // list.
                    if(materialList == null){
                        getMaterialList();
                    }else{
                        getDialogMaterialList().show();
                    }
                }else{
                    ll_null.setVisibility(View.VISIBLE);
                    rv_data.setVisibility(View.GONE);
                }

            }
        });
    }

    /** 添加自定义素材对话框 */
    public DialogAddInformation getDialogAddInformation() {
        if(dialogAddInformation == null){
            dialogAddInformation = new DialogAddInformation(this) ;
            dialogAddInformation.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj) {
                    // Appends the entered string as a new slot and switches back from the empty
                    // view to the grid.
                    inforList.add((String) obj) ;
                    ll_null.setVisibility(View.GONE);
                    rv_data.setVisibility(View.VISIBLE);
                    adapterInformation.notifyDataSetChanged();
                }
            });
        }
        return dialogAddInformation ;
    }

    /**
     * 获取素材列表
     */
    public void getMaterialList(){
        materialListModel = new MaterialListModel() ;
        materialListModel.getMaterialList(new BaseCallBack<List<String>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyInformation.this, "获取素材列表失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, List<String> strings) {
                // materialList is only set, and the picker only opened, when the response is
                // non-empty. Otherwise it stays null and the next tap tries the fetch again.
                if(strings != null && strings.size() > 0){
                    materialList = new ArrayList<>() ;
                    materialList.addAll(strings) ;
                    getDialogMaterialList().show();
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception error) {
                Toast.makeText(AtyInformation.this, "获取素材列表失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /** 选择素材对话框 */
    public DialogMaterialList getDialogMaterialList() {
        if(dialogMaterialList == null){
            // The dialog is built once with the materials cached at that moment. selectStr is
            // refreshed on every call so the picker reflects the slot being edited.
            dialogMaterialList = new DialogMaterialList(this,materialList) ;
            dialogMaterialList.setClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj) {
                    //设置对应position位置的字符串
                    inforList.set(selectPosition,(String) obj) ;
                    adapterInformation.notifyDataSetChanged();
                    dialogMaterialList.dismiss();

                }
            });
        }
        dialogMaterialList.setSelectStr(selectStr);
        return dialogMaterialList ;
    }

    /** 退出编辑对话框 */
    public DialogExitEdit getDialogExitEdit() {
        if(dialogExitEdit == null){
            dialogExitEdit = new DialogExitEdit(this) ;
            dialogExitEdit.setConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Closes without calling setResult, so the edits are discarded.
                    finish();
                }
            });
        }
        return dialogExitEdit ;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called and false is returned for every key, so back only opens
        // the confirmation dialog.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            getDialogExitEdit().show();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId() ;
        if(id == R.id.tv_save){
            ArrayList<String> list = new ArrayList<>() ;
            // Blank slots are dropped; for example ["a", "", "b", ""] returns ["a", "b"].
            for(String s :inforList){
                if(!TextUtils.isEmpty(s)){
                    list.add(s) ;
                }
            }
            Intent intent = new Intent() ;
            intent.putExtra("param",list) ;
            setResult(12,intent);

            finish();
        }else if(id == R.id.ll_back){
            getDialogExitEdit().show();
        }else if(id == R.id.tv_add){
            // Adds a blank slot that can then be filled from the material picker.
            inforList.add("") ;
            adapterInformation.notifyDataSetChanged();
            ll_null.setVisibility(View.GONE);
            rv_data.setVisibility(View.VISIBLE);
        }
    }
}

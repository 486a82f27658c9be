/*
 * Edits a list of service entries in a two-column grid and returns the non-empty ones to the
 * caller. The incoming list from "param" is padded with blank entries to at least four slots
 * before the adapter is built on it. Entries chosen in the add-service dialog are appended to that
 * same list. Leaving by the back key or the back button first asks for confirmation through an
 * exit dialog, while save filters out the blanks and finishes with result code 7.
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
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.listener.OnConfirmListener;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.AdapterServiceProduct;
import com.bratavik.company.service.shop.dialog.DialogAddService;
import com.bratavik.company.service.shop.dialog.DialogExitEdit;

import java.util.ArrayList;

public class AtyProductService extends SLBaseActivity implements View.OnClickListener{

    private RecyclerView rv_data;
    private LinearLayout ll_null;
    private DialogAddService dialogAddService;
    private TextView tv_save;
    private AdapterServiceProduct adapterProductService;
    /**
     * Shared with the adapter by reference; it holds the incoming entries, the blank padding and
     * any added entries, in that order.
     */
    private ArrayList<String> stringList;
    private DialogExitEdit dialogExitEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_product_service);
        // This is null when the caller passes no list, a case handled in init.
        stringList = getIntent().getStringArrayListExtra("param");
        init();
        initListener();
    }

    public void init(){
        ll_null = findViewById(R.id.ll_null);
        rv_data = findViewById(R.id.rv_data);
        tv_save = findViewById(R.id.tv_save);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this,2);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);

        if (stringList==null){
            stringList = new ArrayList<>();
        }
        // Pads the list to four slots: 1 incoming entry gets 3 blanks, while 4 or more get none.
        for (int i = stringList.size(); i < 4; i++) {
            stringList.add("");
        }

        adapterProductService = new AdapterServiceProduct(this, stringList);
        rv_data.setAdapter(adapterProductService);

    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    // 添加一个服务弹框
    public DialogAddService getDialogAddService(){
        // Created once on first use, so the click listener is attached only once and the same
        // dialog is reused.
        if (dialogAddService==null){
            dialogAddService = new DialogAddService(AtyProductService.this);
            dialogAddService.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    // New entries are appended after the blank padding, and the grid then replaces
                    // the empty placeholder.
                    stringList.add((String)object);
                    if (stringList.size()>0){
                        ll_null.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    adapterProductService.notifyDataSetChanged();
                }
            });
        }
        return dialogAddService;
    }

    public DialogExitEdit getDialogExitEdit(){
        // Built lazily like the add dialog; its confirm is the only way the back controls finish
        // the activity.
        if (dialogExitEdit==null){
            dialogExitEdit = new DialogExitEdit(this);
            dialogExitEdit.setConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }
        return dialogExitEdit;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the exit dialog instead of going through super, and false is returned
        // for every key.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            getDialogExitEdit().show();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back){
            getDialogExitEdit().show();
        }else if (v.getId() == R.id.tv_save){
            // 剔除空的元素
            ArrayList<String> list= new ArrayList<>();
            // Drops the blank padding and any other empty entry; for example, ["A", "", "", ""] is
            // returned as ["A"].
            for (String st:stringList) {
                if (!TextUtils.isEmpty(st)){
                    list.add(st);
                }
            }

            Intent intent = new Intent();
            intent.putExtra("param", list);
            // Returns result code 7 with the filtered list under "param".
            setResult(7, intent);
            finish();
        }
    }
}

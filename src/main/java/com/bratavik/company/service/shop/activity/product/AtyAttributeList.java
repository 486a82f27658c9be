/*
 * Shows the attribute lists returned for the "param" source and "param1" catalog id: a read-only
 * system list and an editable personal list. Picking an entry from either list returns it to the
 * caller. The personal list can also be grown through an add dialog or pruned in a delete mode.
 * The four bottom buttons switch between two states: normal (delete, add) and delete mode (cancel,
 * confirm). After every successful add or delete the lists are fetched again, so the server stays
 * the source of what is shown.
 */
package com.bratavik.company.service.shop.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeInfo;
import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeListInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.attribute.AttributeListModel;
import com.bratavik.company.service.libraries.http.model.attribute.AttributeUpdateModel;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.specification.AdapterAttributeList;
import com.bratavik.company.service.shop.dialog.DialogAddAttribute;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 属性列表
 */
public class AtyAttributeList extends SLBaseActivity implements View.OnClickListener{

    /** 属性Model，用于接口获取数据列表 */
    private AttributeListModel attributeListModel ;
    /**
     * Sends the add and delete requests for personal attributes; it is created once in init and
     * reused.
     */
    private AttributeUpdateModel attributeUpdateModel ;
    private DialogAddAttribute dialogAddAttribute ;
    private RecyclerView rv_attSystem ;
    private RecyclerView rv_attMy ;
    private TextView tv_delete ;
    private TextView tv_add ;
    private TextView tv_cancel ;
    private TextView tv_confirm ;
    /**
     * Backs the system adapter; the same list object is always cleared and refilled, so the
     * adapter keeps seeing it.
     */
    private List<AttributeInfo> xAttrList ;
    /**
     * Backs the personal adapter, with the same reuse rule as xAttrList.
     */
    private List<AttributeInfo> zAttrList ;
    /** 系统自定义的属性列表适配器 */
    private AdapterAttributeList adapterAttributeListSystem ;
    /** 个人自定义的属性列表适配器 */
    private AdapterAttributeList adapterAttributeListMy ;
    private AttributeInfo selectAttr ;
    private String source ;
    private int catalogId ;
    /**
     * Not created in init; it is assigned from the adapter's selection when delete is confirmed.
     */
    private List<AttributeInfo> deleteList ;
    private List<String> addList ;
    /**
     * Attribute ids sent by deleteAttr; cleared and refilled on confirm and cleared after a
     * successful delete.
     */
    private List<Integer> idList ;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_attribute_list);
        // A missing "param1" gives catalog id 0.
        source = getIntent().getStringExtra("param") ;
        catalogId = getIntent().getIntExtra("param1",0) ;
        // The order matters: init builds the adapters, initListener attaches handlers to them, and
        // only then is the first fetch started.
        init();
        initListener();
        getAttributeList();
    }



    /**
     * 初始化组件
     */
    public void init(){
        rv_attSystem = findViewById(R.id.rv_attSystem) ;
        rv_attMy = findViewById(R.id.rv_attMy) ;
        tv_delete = findViewById(R.id.tv_delete) ;
        tv_add = findViewById(R.id.tv_add) ;
        tv_cancel = findViewById(R.id.tv_cancel) ;
        tv_confirm = findViewById(R.id.tv_confirm) ;

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this) ;
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_attSystem.setLayoutManager(gridLayoutManager);
        LinearLayoutManager gridLayoutManagerMy = new LinearLayoutManager(this) ;
        gridLayoutManagerMy.setOrientation(RecyclerView.VERTICAL);
        rv_attMy.setLayoutManager(gridLayoutManagerMy);
        attributeListModel = new AttributeListModel() ;
        attributeUpdateModel = new AttributeUpdateModel() ;

        xAttrList = new ArrayList<>() ;
        zAttrList = new ArrayList<>() ;
        // The adapters get the list objects themselves, which is why getAttributeList refills
        // these lists in place instead of replacing them.
        adapterAttributeListSystem = new AdapterAttributeList(this,xAttrList) ;
        adapterAttributeListMy = new AdapterAttributeList(this,zAttrList) ;
        rv_attSystem.setAdapter(adapterAttributeListSystem);
        rv_attMy.setAdapter(adapterAttributeListMy);
        addList = new ArrayList<>() ;
        idList = new ArrayList<>() ;

    }


    /**
     * 初始化监听器
     */
    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        // Both lists share one listener, so a pick from either list is handled the same way.
        adapterAttributeListSystem.setItemClickListener(itemClickListener);
        adapterAttributeListMy.setItemClickListener(itemClickListener);

    }

    /** 列表点击监听器 */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(Object obj) {
            if(obj instanceof AttributeInfo){
                selectAttr = (AttributeInfo) obj ;
                Intent intent = new Intent() ;
                intent.putExtra("param",selectAttr) ;
                // Returns the chosen attribute under "param" with result code 9; the calling
                // screen has to check for that code.
                setResult(9,intent);
                finish();
            }
        }
    } ;


    /**
     * 获取属性列表
     */
    public void getAttributeList(){
        // Network failures and error codes are ignored, so the lists simply keep their current
        // contents.
        attributeListModel.getAttributeList(source, catalogId, new BaseCallBack<AttributeListInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, AttributeListInfo attributeListInfo) {
                if(attributeListInfo != null){
                    // The system list is only replaced when the response holds at least one entry;
                    // the personal list is replaced whenever it is present, even when empty. A
                    // missing list leaves the old entries on screen.
                    if(attributeListInfo.getxAttrList() != null && attributeListInfo.getxAttrList().size() > 0){
                        xAttrList.clear();
                        xAttrList.addAll(attributeListInfo.getxAttrList()) ;
                        adapterAttributeListSystem.notifyDataSetChanged();
                    }
                    if(attributeListInfo.getzAttrList() != null){
                        zAttrList.clear();
                        zAttrList.addAll(attributeListInfo.getzAttrList()) ;
                        adapterAttributeListMy.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception error) {

            }


        });
    }


    /**
     * 删除（个人）属性
     */
    public void deleteAttr(){
        // Sends every id collected in idList in one request.
        attributeUpdateModel.attributeDelete(source, idList, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                Toast.makeText(AtyAttributeList.this,"删除成功",Toast.LENGTH_SHORT).show();
                // Clears the ids and leaves delete mode the same way cancel does, then reloads so
                // the deleted rows disappear.
                deleteList.clear();
                idList.clear();
                tv_delete.setVisibility(View.VISIBLE);
                tv_add.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.GONE);
                adapterAttributeListMy.setDelete(false);
                adapterAttributeListMy.clearDeleteList();
                adapterAttributeListMy.notifyDataSetChanged();
                getAttributeList();
            }

            @Override
            public void onError(Call call, int statusCode, Exception error) {

            }
        });
    }


    /** 用于新增个人属性的对话框 */
    public DialogAddAttribute getDialogAddAttribute() {
        // Builds the dialog once; later calls return the same dialog with its listener already
        // set.
        if(dialogAddAttribute == null){
            dialogAddAttribute = new DialogAddAttribute(this) ;
            dialogAddAttribute.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj) {
                    // addList is reused, so it is cleared first and each request carries exactly
                    // the one name entered.
                    addList.clear();
                    addList.add((String) obj) ;
                    attributeUpdateModel.attributeAdd(source, addList, new BaseCallBack<String>() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onSuccess(Call call, Response response, String s) {
                            Toast.makeText(AtyAttributeList.this,"添加成功",Toast.LENGTH_SHORT).show();
                            // Reloads so the new attribute shows up in the personal list.
                            getAttributeList();
                        }

                        @Override
                        public void onError(Call call, int statusCode, Exception error) {

                        }
                    });
                }
            });
        }
        return dialogAddAttribute ;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_back){
            finish();
        }else if(v.getId() == R.id.tv_delete){
            // Enters delete mode: swaps the buttons and lets the personal adapter show its delete
            // state.
            tv_delete.setVisibility(View.GONE);
            tv_add.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_confirm.setVisibility(View.VISIBLE);
            adapterAttributeListMy.setDelete(true);
            adapterAttributeListMy.notifyDataSetChanged();
        }else if(v.getId() == R.id.tv_add){
            getDialogAddAttribute().show();
        }else if(v.getId() ==R.id.tv_cancel){
            // Leaves delete mode without sending anything, and drops the adapter's current
            // selection.
            tv_delete.setVisibility(View.VISIBLE);
            tv_add.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.GONE);
            adapterAttributeListMy.setDelete(false);
            adapterAttributeListMy.clearDeleteList();
            adapterAttributeListMy.notifyDataSetChanged();
        }else if(v.getId() == R.id.tv_confirm){
            // Confirm needs at least one selected attribute. Each selected attribute adds its
            // getAttrId to idList before the request is sent.
            if(adapterAttributeListMy.getDeleteList().size() > 0){
                deleteList = adapterAttributeListMy.getDeleteList() ;
                idList.clear();
                for(AttributeInfo info :deleteList){
                    idList.add(info.getAttrId()) ;
                }
                deleteAttr();
            }else{
                Toast.makeText(this,"请选择要删除的属性",Toast.LENGTH_SHORT).show();
            }

        }

    }
}

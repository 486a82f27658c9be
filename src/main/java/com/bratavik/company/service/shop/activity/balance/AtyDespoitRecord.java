/*
 * Shows the user's withdrawal records in pages of 20. onCreate loads offset 0, the adapter's
 * load-more listener asks for later offsets, and the empty view's reload asks for the first page
 * again. Each response clears the adapter's loading flag, then replaces or extends infoList and
 * notifies the adapter. A page with fewer than 20 records ends paging.
 */
package com.bratavik.company.service.shop.activity.balance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.balance.AdapterDespoitRecord;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitRecordInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.model.balance.DespoitRecordModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyDespoitRecord extends SLBaseActivity {
    private EmptyView emptyView;
    private AdapterDespoitRecord adapterDespoitRecord;
    private List<DespoitRecordInfo> infoList;
    private ListView lv_record;
    private DespoitRecordModel despoitRecordModel;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_despoit_record);
        init();
        getRecordList(0);
    }

    public void init(){
        lv_record = findViewById(R.id.lv_record);
        emptyView = findViewById(R.id.empty_view);

        infoList = new ArrayList<>();
        adapterDespoitRecord = new AdapterDespoitRecord(this,infoList);
        lv_record.setAdapter(adapterDespoitRecord);
        // init must run before getRecordList, since the request uses this model and the callbacks
        // use the adapter and the empty view.
        despoitRecordModel = new DespoitRecordModel();
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                getRecordList(0);
            }
        });
        adapterDespoitRecord.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoad(int offset, int pagerSize) {
                // The offset comes from the adapter; the page size sent is always 20, whatever
                // pagerSize says.
                getRecordList(offset);
            }
        });
    }

    public void getRecordList(final int offset){
        // The token is read again on every request, not cached in a field.
        String token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        despoitRecordModel.getDespoitRecord(token, offset, 20, new BaseCallBack<List<DespoitRecordInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Clearing the loading flag on every outcome lets the adapter ask for more later.
                adapterDespoitRecord.setLoad(false);
                // The empty view only appears when no rows are shown, so a failed later page keeps
                // the existing rows.
                if (adapterDespoitRecord.getCount()==0){
                    showEmptyView();
                }
            }

            @Override
            public void onSuccess(Call call, Response response, List<DespoitRecordInfo> despoitRecordInfos) {
                adapterDespoitRecord.setLoad(false);
                if (despoitRecordInfos !=null && despoitRecordInfos.size()>0){
                    // Offset 0 replaces the list, as for a reload; other offsets append.
                    if (offset == 0){
                        infoList.clear();
                    }
                    // For example, pages of 20 and then 7: the second page is short, so the
                    // adapter stops asking for more.
                    if (despoitRecordInfos.size() < 20){
                        adapterDespoitRecord.setHasData(false);
                    }
                    infoList.addAll(despoitRecordInfos);
                    hideEmptyView();

                    adapterDespoitRecord.notifyDataSetChanged();
                }else {
                    if (offset != 0){
                        adapterDespoitRecord.setHasData(false);
                    }
                    // An empty page leaves existing rows alone and shows the empty view only on an
                    // empty list.
                    if (adapterDespoitRecord.getCount()==0){
                        showEmptyView();
                    }
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                adapterDespoitRecord.setLoad(false);
                if (adapterDespoitRecord.getCount()==0){
                    showEmptyView();
                }
            }
        });
    }


    public void showEmptyView(){
        emptyView.setVisibility(View.VISIBLE);
        if (isNetworkAvailable()){
            emptyView.showNull();
        }else {
            emptyView.showError();
        }
    }

    public void hideEmptyView(){
        emptyView.setVisibility(View.GONE);
    }
}

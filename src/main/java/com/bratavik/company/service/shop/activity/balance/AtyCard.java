/*
 * Card-list screen that wires its views: the empty view's reload calls getCardList, and the back
 * row finishes the activity. init must run before initListener, because the reload listener is
 * attached to the emptyView that init looks up.
 */
package com.bratavik.company.service.shop.activity.balance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.balance.AdapterCard;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;

//暂未处理
public class AtyCard extends SLBaseActivity{
    private AdapterCard adapterCard;
    private ListView lv_card;
    private EmptyView emptyView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_card);
        init();
        initListener();
    }
    public void init(){
        lv_card = findViewById(R.id.lv_card);
        emptyView  = findViewById(R.id.empty_view);
    }
    public void initListener(){
        // Tapping reload in the empty view calls getCardList.
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                getCardList();
            }
        });
        findViewById(R.id.ll_addCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    public void getCardList(){

    }
    /**
     * Shows the empty view, with its no-data state when the network is available and its error
     * state when it is not.
     */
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

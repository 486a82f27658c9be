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
import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitAccountInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.balance.DespoitAccountListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//暂未处理
public class AtyCard extends SLBaseActivity{
    private AdapterCard adapterCard;
    private ListView lv_card;
    private EmptyView emptyView;
    private List<DespoitAccountInfo> cardList;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_card);
        init();
        initListener();
        getCardList();
    }
    public void init(){
        lv_card = findViewById(R.id.lv_card);
        emptyView  = findViewById(R.id.empty_view);
        cardList = new ArrayList<>();
        adapterCard = new AdapterCard(this, cardList);
        lv_card.setAdapter(adapterCard);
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
        // The cards are the accounts bound for withdrawal.
        new DespoitAccountListModel().getDespoitAccountList(SharedPreferenceUtil.getInstance(this).getAccessToken(), new BaseCallBack<List<DespoitAccountInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, List<DespoitAccountInfo> infos) {
                cardList.clear();
                if (infos != null && infos.size() > 0) {
                    hideEmptyView();
                    cardList.addAll(infos);
                } else {
                    showEmptyView();
                }
                adapterCard.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                showEmptyView();
            }
        });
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

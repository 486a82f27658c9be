/*
 * Lists the reviews for one order on the shop side and lets the shop reply to each one, open a
 * review's detail, or browse its photos. The order code from the intent drives getList. On
 * success, getList copies the response into commentList, the list the adapter was built over, and
 * then notifies the adapter. The adapter reports clicks with objects of different types, and the
 * listeners branch on that type. Closing the reply dialog always reloads the list, so a new reply
 * appears without leaving the screen.
 */
package com.bratavik.company.service.shop.activity.evaluate;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateContentInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateInfoShop;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickByPositionListener;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.evaluate.EvaluateListShopModel;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.evaluate.AdapterEvaluateList;
import com.bratavik.company.service.shop.dialog.DialogEvaluate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 评价列表页
 */
public class AtyEvaluateList extends SLBaseActivity implements View.OnClickListener {

    private RecyclerView rv_data;//商品评价
    private EmptyView empty_view;//空数据
    private AdapterEvaluateList adapterEvaluateList;
    /**
     * The same list instance the adapter holds. It is cleared and refilled in place, never
     * replaced, so notifyDataSetChanged sees the new rows.
     */
    private List<EvaluateDetailInfo> commentList;
    /**
     * Built once in getDialogEvaluate and reused for every review.
     */
    private DialogEvaluate dialogEvaluate;//评价弹框

    /**
     * Order code from the "param" extra; each getList call asks for the reviews of this order.
     */
    private String orderCode;//订单号id
    private EvaluateListShopModel evaluateListShopModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_evaluate_list);

        orderCode = getIntent().getStringExtra("param");
        init();
        initListener();
        getList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void init() {
        rv_data = (RecyclerView) findViewById(R.id.rv_data);
        empty_view = (EmptyView) findViewById(R.id.empty_view);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(manager);

        commentList = new ArrayList<>();
        adapterEvaluateList = new AdapterEvaluateList(this, commentList);
        rv_data.setAdapter(adapterEvaluateList);

        evaluateListShopModel = new EvaluateListShopModel();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);

        adapterEvaluateList.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                // A whole EvaluateDetailInfo means the reply action: the dialog opens for that
                // review's code and author. A String is taken as a review code and passed to the
                // detail screen under "param".
                if (data instanceof EvaluateDetailInfo) {
                    EvaluateDetailInfo detailInfo = (EvaluateDetailInfo) data;
                    getDialogEvaluate(detailInfo.getCommentMainInfo().getCommentCode(), detailInfo.getAccountInfo().getUserId()).show();
                } else if (data instanceof String) {
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyEvaluateDetail");
                    intent.putExtra("param", (String) data);
                    startActivity(intent);
                }
            }
        });

        adapterEvaluateList.setItemClickByPositionListener(new OnItemClickByPositionListener() {
            @Override
            public void onPositionClick(Object data, int position) {
                // Photo taps arrive with the review content and the tapped index. The browser gets
                // a copy of all that review's picture URLs, plus that index under "param1".
                if (data instanceof EvaluateContentInfo) {
                    EvaluateContentInfo contentInfo = (EvaluateContentInfo) data;
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyImgBrowser");
                    ArrayList<String> imgList = new ArrayList<>();
                    for (String imgUrl : contentInfo.getCommentPics()) {
                        imgList.add(imgUrl);
                    }
                    intent.putExtra("param", imgList);
                    intent.putExtra("param1", position);
                    startActivity(intent);
                }
            }
        });
    }

    public void getList() {
        evaluateListShopModel.getEvaluateList(orderCode, new BaseCallBack<EvaluateInfoShop>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the empty view appears only if nothing has been loaded yet; rows from
                // an earlier load stay visible after a failed reload.
                if (commentList.size() == 0) {
                    showEmptyView();
                }
            }

            @Override
            public void onSuccess(Call call, Response response, EvaluateInfoShop data) {
                // Only a non-empty result replaces the rows. A null or empty result leaves the
                // current rows and the empty view as the layout or an earlier call left them.
                if (data != null && data.getCommentList() != null && data.getCommentList().size() > 0) {
                    hideEmptyView();
                    // Clearing before adding stops a reload after a reply from duplicating rows.
                    commentList.clear();
                    commentList.addAll(data.getCommentList());
                    adapterEvaluateList.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, int errorNo, Exception e) {
                if (commentList.size() == 0) {
                    showEmptyView();
                }
            }
        });
    }

    public DialogEvaluate getDialogEvaluate(String commendCode, int userId) {
        if (dialogEvaluate == null) {
            dialogEvaluate = new DialogEvaluate(this);
            // The reload runs on every dismissal, whether or not a reply was sent.
            dialogEvaluate.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getList();
                }
            });
        }
        // The code and user id are reset on each call because one dialog instance serves every
        // review.
        dialogEvaluate.setCommendCode(commendCode);
        dialogEvaluate.setUserId(userId);
        return dialogEvaluate;
    }

    public void showEmptyView() {
        rv_data.setVisibility(View.GONE);
        empty_view.setVisibility(View.VISIBLE);
        // Picks the empty view's state by connectivity: with no network it shows its error state,
        // otherwise its no-data state.
        if (isNetworkAvailable()) {
            empty_view.showNull();
        } else {
            empty_view.showError();
        }
    }

    public void hideEmptyView() {
        rv_data.setVisibility(View.VISIBLE);
        empty_view.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
}

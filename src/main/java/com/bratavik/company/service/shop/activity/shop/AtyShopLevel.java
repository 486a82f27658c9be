/*
 * Shows the shop levels available for the source passed in by the caller and lets the merchant
 * pick one before paying. getLevelList() loads the levels into an AdapterLevelList, preselects the
 * first one whose choose status is 1, and keeps selectLevelInfo in step with the adapter's item
 * clicks. The pay button then either registers the early-bird level directly through enter() and
 * opens a success screen, or opens order confirmation with the chosen level. Any failed or empty
 * load shows the EmptyView, and reloading from it repeats the same request.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.request.earlybird.EarlyBirdShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopLevelInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.earlybird.EarlyBirdShopModel;
import com.bratavik.company.service.libraries.http.model.merchant.LevelListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.common.AdapterLevelList;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 开店页
 */
public class AtyShopLevel extends SLBaseActivity {

    private ListView lv_level;
    private EmptyView emptyView;
    private String token;
    private String source;
    private LevelListModel levelListModel;
    /**
     * Stays null until the list loads with a preselected level or the user taps an item, and the
     * pay button does nothing while it is null.
     */
    private ShopLevelInfo selectLevelInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_shop_level);
        // The "param" extra is sent with the level request, the early-bird save and the order
        // confirmation.
        source = getIntent().getStringExtra("param");
        init();
        initListener();
        // The list is requested as soon as the views and listeners are ready.
        getLevelList();
    }

    public void init() {
        lv_level = (ListView) findViewById(R.id.lv_level);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        levelListModel = new LevelListModel();
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        // Reload from the empty view simply repeats getLevelList().
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                getLevelList();
            }
        });
    }

    public void getLevelList() {
        // The access token is read again here instead of using the token field.
        levelListModel.getLevelList(SharedPreferenceUtil.getInstance(this)
                .getAccessToken(), source, new BaseCallBack<List<ShopLevelInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, List<ShopLevelInfo> levelInfos) {
                // A null or empty list is treated the same as a failed request and shows the empty
                // view.
                if (levelInfos != null && levelInfos.size() > 0) {
                    hideEmptyView();
                    AdapterLevelList adapterShopLevel = new AdapterLevelList(AtyShopLevel.this, levelInfos);
                    // Only the first level with status 1 is preselected, in both the adapter and
                    // selectLevelInfo, and if none has that status the earlier selection stays.
                    for (ShopLevelInfo levelInfo : levelInfos) {
                        if (levelInfo.getComboChooseStatus() == 1) {
                            adapterShopLevel.setSelectLevelInfo(levelInfo);
                            selectLevelInfo = levelInfo;
                            break;
                        }
                    }
                    // Selections update only when the clicked object is a ShopLevelInfo, and other
                    // objects are ignored.
                    adapterShopLevel.setItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object object) {
                            if (object instanceof ShopLevelInfo) {
                                selectLevelInfo = (ShopLevelInfo) object;
                            }
                        }
                    });
                    lv_level.setAdapter(adapterShopLevel);
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                showEmptyView();
            }
        });
    }

    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        lv_level.setVisibility(View.GONE);
        // With a network available the empty view shows the no-data state, and without one it
        // shows the error state.
        if (isNetworkAvailable())
            emptyView.showNull();
        else
            emptyView.showError();
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        lv_level.setVisibility(View.VISIBLE);
    }


    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nothing selected yet (list not loaded or no default level)
                if (selectLevelInfo == null) {
                    return;
                }
                // The level whose name equals the fixed early-bird name skips order confirmation
                // and is saved directly through enter().
                if (selectLevelInfo.getComboName().equals("早鸟商户")) {
                    enter();
                } else {
                    // The source and the whole selected level go to order confirmation, and this
                    // screen closes so that back does not return to it.
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyOrderComfirm");
                    intent.putExtra("param", source);
                    intent.putExtra("info", selectLevelInfo);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    public void enter() {
        // The request carries only the source, and failures and errors show a short message.
        EarlyBirdShopModel earlyBirdShopModel = new EarlyBirdShopModel();
        EarlyBirdShopInfo earlyBirdShopInfo = new EarlyBirdShopInfo();
        earlyBirdShopInfo.setSource(source);
        earlyBirdShopModel.saveShopInfo(token, earlyBirdShopInfo, new BaseCallBack<MyShopInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyShopLevel.this, "保存失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, MyShopInfo info) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyPaySuccess");
                // Request code 1, and onActivityResult reacts to the success screen's result code,
                // not to this request code.
                startActivityForResult(intent, 1);
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyShopLevel.this, "保存失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with code 1 closes this screen, and result code 1 is passed on to the caller
        // only when the returned intent is non-null.
        if (resultCode == 1) {
            if (data != null) {
                setResult(1);
            }
            finish();
        }

    }
}

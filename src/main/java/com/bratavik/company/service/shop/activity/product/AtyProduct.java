/*
 * Lists the shop's products for one shelf state at a time, pages through them, and lets the
 * merchant select several and move them to the other state in one batch. getProductlist is the
 * single loader. onResume, tab switches, reload and the adapter's load-more callback all set
 * mOffset and mPageSize and then call it, and its callbacks refill productInfoList, which the
 * adapter shares by reference. In manage mode the operate bar appears and row selections flow from
 * the adapter into selectList and selectProduct. The confirm dialog sends selectList to
 * managerProduct, and a successful batch reloads from offset 0 and leaves manage mode through
 * cancelManage.
 */
package com.bratavik.company.service.shop.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProduct;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProductInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnConfirmListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.model.merchant.ProductBatchModel;
import com.bratavik.company.service.libraries.http.model.merchant.ShopProductListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.common.AdapterProductList;
import com.bratavik.company.service.shop.dialog.DialogProductManage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 *  商品管理
 */

public class AtyProduct extends SLBaseActivity implements View.OnClickListener {

    private LinearLayout ll_tab, ll_operate;
    /**
     * Backing list handed to the adapter in init; it is cleared and refilled in place, never
     * replaced, so the adapter always sees the same instance.
     */
    private List<MyProductInfo> productInfoList;
    private RecyclerView rv_product;
    private ToggleButton tb_putAway, tb_soldOut,  tb_select, tb_putAwayLine, tb_soldOut_line;
    private TextView tv_state, tv_selectAll, tv_tip;
    /**
     * Product ids of the checked rows, which form the payload of the batch request; selectProduct
     * holds the matching info objects and is kept in step with it.
     */
    private List<String> selectList;
    private List<MyProductInfo> selectProduct;
    /**
     * state is the shelf tab sent with list requests: 1 for the put-away tab, -1 for the sold-out
     * tab. recommendProductCount is taken from each non-empty page's getRecommendMax and forwarded
     * to the add and edit screens.
     */
    private int state , recommendProductCount;
    private AdapterProductList adapterProductList;
    private ProductBatchModel productBatchModel;
    private ShopProductListModel productListModel;
    /**
     * source is the launching intent's "param" extra; it is sent with every list request and
     * forwarded to the add, edit and category screens.
     */
    private String token, source;

    /**
     * Paging cursor; when it is 0 the next successful response replaces the list instead of
     * appending to it.
     */
    private int mOffset = 0;
    private int mPageSize = 20;

    private EmptyView emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_product);
        source = getIntent().getStringExtra("param");
        // init must run before initListener, which attaches listeners to the adapter and empty
        // view created there; onResume then performs the first load.
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the add or edit screens lands here, so the list is reloaded from the
        // first page and the adapter is told more pages may exist again.
        mOffset = 0;
        adapterProductList.setHasData(true);
        getProductlist();
    }

    public void init() {
        productListModel = new ShopProductListModel();
        ll_tab = findViewById(R.id.ll_tab);
        ll_operate = findViewById(R.id.ll_operate);
        rv_product = findViewById(R.id.rv_product);
        tb_putAway = findViewById(R.id.tb_putAway);
        tb_putAwayLine = findViewById(R.id.tb_putAway_line);
        tb_soldOut = findViewById(R.id.tb_soldOut);
        tb_soldOut_line = findViewById(R.id.tb_soltOut_line);
        tv_state = findViewById(R.id.tv_state);
        tb_select = findViewById(R.id.tb_select);
        tv_selectAll = findViewById(R.id.tv_selectAll);
        tv_tip = findViewById(R.id.tv_tip);
        productInfoList = new ArrayList<>();
        emptyView = findViewById(R.id.empty_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_product.setLayoutManager(linearLayoutManager);
        // The adapter holds productInfoList itself, so calling notifyDataSetChanged after changing
        // that list is enough to refresh the rows.
        adapterProductList = new AdapterProductList(this, productInfoList);
        rv_product.setAdapter(adapterProductList);


        selectList = new ArrayList<>();
        adapterProductList.setSelectList(selectList);
        selectProduct = new ArrayList<>();
        // Starts on the put-away tab.
        state = 1;
    }

    /**
     * Created lazily on the first batch request and reused afterwards.
     */
    public ProductBatchModel getProductBatchModel() {
        if (productBatchModel == null) {
            productBatchModel = new ProductBatchModel();
        }

        return productBatchModel;
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.ll_add_product).setOnClickListener(this);
        findViewById(R.id.ll_category).setOnClickListener(this);
        findViewById(R.id.ll_manager).setOnClickListener(this);
        findViewById(R.id.rl_putAway).setOnClickListener(this);
        findViewById(R.id.rl_soldOut).setOnClickListener(this);
        findViewById(R.id.ll_all).setOnClickListener(this);
        findViewById(R.id.ll_state).setOnClickListener(this);
        findViewById(R.id.iv_help).setOnClickListener(this);

        // The token is read once here and used for list requests; managerProduct reads it again on
        // each call.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();

        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                adapterProductList.setHasData(true);
                getProductlist();
            }
        });

        adapterProductList.setEditListener(new AdapterProductList.OnEditListener() {
            @Override
            public void onSelect(boolean isSelect, MyProductInfo info) {
                // Example: with 5 products loaded, checking the fifth makes selectList.size()
                // equal 5, so the select-all toggle turns on and its label changes. Unchecking any
                // row removes its id by value and clears the toggle.
                if (isSelect) {
                    selectList.add(info.getProductId());
                    selectProduct.add(info);

                    if (selectList.size() == productInfoList.size()) {
                        tb_select.setChecked(true);
                        tv_selectAll.setText("全不选");
                    }

                } else {
                    selectList.remove(info.getProductId());
                    selectProduct.remove(info);
                    if (tb_select.isChecked()) {
                        tb_select.setChecked(false);
                    }
                }
            }

            @Override
            public void onClick(MyProductInfo info) {
                // Opens the edit screen through an implicit action, passing the product id, the
                // source and the recommend limit.
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductEdit");
                intent.putExtra("param",info.getProductId());
                intent.putExtra("source", source);
                intent.putExtra("param1",recommendProductCount);
                startActivity(intent);

            }
        });

        adapterProductList.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoad(int offset, int pageSize) {
                // The adapter supplies the next offset and page size; because the offset is
                // non-zero after the first page, the response is appended rather than replacing
                // the list.
                mOffset = offset;
                mPageSize = pageSize;
                getProductlist();
            }
        });
    }

    /**
     * Requests one page for the current state and applies it in the callbacks. Failures only stop
     * the loading flag, and they show the empty view only when nothing is displayed, so rows
     * already loaded stay visible.
     */
    public void getProductlist() {
        productListModel.getProductList(token, state, source,mOffset, mPageSize, new BaseCallBack<MyProduct>() {
            @Override
            public void onFailure(Call call, IOException e) {
                AtyProduct.this.adapterProductList.setLoad(false);
                if (productInfoList.size() == 0) {
                    showEmptyView();
                }
            }

            @Override
            public void onSuccess(Call call, Response response, MyProduct myProduct) {
                adapterProductList.setLoad(false);
                // Clearing here, rather than before the request, keeps the old rows on screen
                // until the new ones arrive.
                if (mOffset == 0) {
                    productInfoList.clear();
                }

                if (myProduct != null) {
                    // The tip reports how many products the system will not let onto the shelf; it
                    // is hidden when that count is zero.
                    if (myProduct.getCantPutProductCount() > 0) {
                        tv_tip.setVisibility(View.VISIBLE);
                        tv_tip.setText("温馨提示：您有" + myProduct.getCantPutProductCount() + "件商品，系统上架限制，请完善信息");
                    } else {
                        tv_tip.setVisibility(View.GONE);
                    }
                }

                // An empty or missing page ends paging; the empty view appears only if no rows
                // from earlier pages are shown.
                if (myProduct == null || myProduct.getMyShopProductList() == null || myProduct.getMyShopProductList().size() <= 0) {
                    adapterProductList.setHasData(false);
                    if (productInfoList.size() == 0) {
                        showEmptyView();
                    }
                } else {
                    recommendProductCount = myProduct.getRecommendMax();
                    hideEmptyView();
                    // A short page is the last one: with mPageSize 20 and 13 rows returned,
                    // load-more is switched off after those 13 are appended.
                    if (myProduct.getMyShopProductList().size() < mPageSize) {
                        adapterProductList.setHasData(false);
                    }
                    productInfoList.addAll(myProduct.getMyShopProductList());
                    adapterProductList.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                adapterProductList.setLoad(false);
                if (productInfoList.size() == 0) {
                    showEmptyView();
                }
            }
        });
    }

    /**
     * Sends every selected id with the target state; the parameter shadows the field, so the
     * current tab is not changed here. On success the list reloads from the first page and manage
     * mode ends; a network failure or a server error shows a toast.
     */
    public void managerProduct(int state) {
        getProductBatchModel().managerProduct(selectList, state, SharedPreferenceUtil.getInstance(this).getAccessToken(), new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyProduct.this, "操作失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                mOffset = 0;
                adapterProductList.setHasData(true);
                getProductlist();

                cancelManage();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyProduct.this, "操作失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Leaves manage mode: empties both selection lists, swaps the operate bar back for the tabs,
     * and resets the adapter's edit and select-all flags along with the select-all toggle and its
     * label.
     */
    public void cancelManage() {
        selectList.clear();
        selectProduct.clear();
        ll_tab.setVisibility(View.VISIBLE);
        ll_operate.setVisibility(View.GONE);
        adapterProductList.setEdit(false);
        adapterProductList.notifyDataSetChanged();
        tb_select.setChecked(false);
        tv_selectAll.setText("全选");
    }

    /**
     * Hides the list. The empty view shows its no-data form when the network is up and its error
     * form otherwise, and its reload callback calls getProductlist.
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        rv_product.setVisibility(View.GONE);
        if (isNetworkAvailable()) {
            emptyView.showNull();
        } else {
            emptyView.showError();
        }
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        rv_product.setVisibility(View.VISIBLE);
    }

    private DialogProductManage dialogProductManage;
    /**
     * Created once. The confirm listener reads state only when confirmed, so it always moves the
     * selection to the opposite of the tab shown at that moment: 1 becomes -1 and -1 becomes 1.
     */
    public DialogProductManage getDialogProductManage() {
        if (dialogProductManage == null) {
            dialogProductManage = new DialogProductManage(this);
            dialogProductManage.setConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    if (state == 1) {
                        managerProduct(-1);
                    } else {
                        managerProduct(1);
                    }
                }
            });
        }

        return dialogProductManage;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_add_product) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAddProduct");
            intent.putExtra("param", source);
            intent.putExtra("param1",recommendProductCount);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_category) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyCategory");
            intent.putExtra("param", source);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_manager) {
            // Enters manage mode; the operate label names the action opposite to the current tab,
            // taking products down on put-away and putting them up on sold-out.
            adapterProductList.setEdit(true);
            adapterProductList.notifyDataSetChanged();
            ll_tab.setVisibility(View.GONE);
            ll_operate.setVisibility(View.VISIBLE);
            if (state == 1) {
                tv_state.setText("下架选中的服务");
            } else {
                tv_state.setText("上架选中的服务");
            }
        } else if (view.getId() == R.id.rl_putAway) {
            // Tapping the tab that is already active returns early, so no reload happens.
            if (state == 1) {
                return;
            }
            state = 1;
            tb_soldOut_line.setChecked(false);
            tb_soldOut.setChecked(false);
            tb_putAwayLine.setChecked(true);
            tb_putAway.setChecked(true);

            // Switching tabs empties the list and restarts paging at offset 0; cancelManage then
            // drops any selection made on the old tab.
            productInfoList.clear();
            mOffset = 0;
            adapterProductList.setHasData(true);
            getProductlist();
            cancelManage();
        } else if (view.getId() == R.id.rl_soldOut) {
            if (state == -1) {
                return;
            }
            state = -1;
            tb_soldOut_line.setChecked(true);
            tb_soldOut.setChecked(true);
            tb_putAwayLine.setChecked(false);
            tb_putAway.setChecked(false);

            productInfoList.clear();
            mOffset = 0;
            getProductlist();
            adapterProductList.setHasData(true);
            cancelManage();
        } else if (view.getId() == R.id.ll_all) {
            // Select-all is a toggle. Both lists are cleared first and then either left empty or
            // filled with every loaded product, so repeated taps never duplicate ids. Only rows
            // already loaded are included.
            selectList.clear();
            selectProduct.clear();
            if (tb_select.isChecked()) {
                tb_select.setChecked(false);
                tv_selectAll.setText("全选");
            } else {
                tb_select.setChecked(true);
                tv_selectAll.setText("全不选");
                for (MyProductInfo productInfo : productInfoList) {
                    selectList.add(productInfo.getProductId());
                }
                selectProduct.addAll(productInfoList);
            }

            adapterProductList.notifyDataSetChanged();
        } else if (view.getId() == R.id.ll_state) {
            // The confirm dialog opens only when at least one product is selected; otherwise a
            // toast asks the user to choose products to take down or put up, depending on the tab.
            if (selectList.size() == 0) {
                if (state == 1) {
                    Toast.makeText(this, "请选择要下架的商品", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "请选择要上架的商品", Toast.LENGTH_LONG).show();
                }
                return;
            }
            getDialogProductManage().show();
        } else if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.iv_help) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyGradeExplain");
            startActivity(intent);
        }
    }
}

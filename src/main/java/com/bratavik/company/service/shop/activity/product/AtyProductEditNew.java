/*
 * Drives a screen that loads one existing product, lets the merchant edit its text, category,
 * media, attributes and generated specifications, and then saves or deletes it. getProductInfo
 * fills the widgets and the shared lists (imageList, serviceList, infoList, recProductList,
 * normList, attributeInfoList) from the server response. Child screens started for a result write
 * their choices back into those same lists in onActivityResult. On save, updateFile walks
 * imageList one item at a time, uploading local files and collecting remote URLs into videoUrl and
 * productList. mHandler then calls saveProductInfo, which sends everything in one request. Picking
 * a specification logo reuses the same upload listener, with isSkuLogo telling the two flows
 * apart.
 */
package com.bratavik.company.service.shop.activity.product;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.AdapterProductImage;
import com.bratavik.company.service.libraries.http.bean.ProductImageInfo;
import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeInfo;
import com.bratavik.company.service.libraries.http.bean.response.attribute.AttributeValueInfo;
import com.bratavik.company.service.libraries.http.bean.response.attribute.NormInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductPicInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.CustomClassifyInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopClassifyInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ProductDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.dialog.DialogUploadPic;
import com.bratavik.company.service.libraries.http.listener.OnConfirmListener;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnUploadPicListener;
import com.bratavik.company.service.libraries.http.model.merchant.ProductBatchModel;
import com.bratavik.company.service.libraries.http.model.merchant.ProductInfoModel;
import com.bratavik.company.service.libraries.http.model.merchant.ProductInfoSaveModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.camer.PhotoUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.libraries.http.view.MyListView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.specification.AdapterMamagerAttribute;
import com.bratavik.company.service.shop.adapter.specification.AdapterNorm;
import com.bratavik.company.service.shop.dialog.DialogAddType;
import com.bratavik.company.service.shop.dialog.DialogClassifySelect;
import com.bratavik.company.service.shop.dialog.DialogDeleteProduct;
import com.bratavik.company.service.shop.dialog.DialogExitEdit;
import com.bratavik.company.service.shop.util.CosXmlUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 编辑商品
 */
public class AtyProductEditNew extends SLBaseActivity implements View.OnClickListener {
    /**
     * index is the imageList position of the upload chain, currentPageIndex is the visible pager
     * page used to check the matching indicator dot, and recommendProductCount comes from the
     * "param1" extra and is compared against 6 when recommendation is switched on.
     */
    private int index, currentPageIndex,recommendProductCount;
    private EditText et_title, et_desc, et_slogon, et_count, et_price;
    private Button btn_save, btn_delete;
    private TextView tv_classify, tv_service, tv_info, tv_edit, tv_recProduct;
    /**
     * state is read from the loaded product and sent back unchanged on save; radomSale is only set
     * from et_count when the save button passes its checks.
     */
    private Integer state, firstClassifyId, secondClassifyId, radomSale;
    /**
     * productId and source come from the launching intent and go into every load, save and
     * child-screen request; intuduce holds the rich description returned by the detail screen
     * (request 4); videoUrl is set only during the upload chain.
     */
    private String secondClassifyName, productId, token, intuduce, videoUrl,source;
    private RadioGroup radioGroup;
    private ImageView iv_add_video;
    private LinearLayout ll_add, ll_addSpecification2, ll_specification,ll_highSet,ll_arrow;
    private RelativeLayout rl_addSpecification,rl_price;
    private ViewPager vp_product;
    /**
     * normList stays null until the product has specifications or the merchant generates them;
     * saveProductInfo uses its size to decide whether a single price is sent.
     */
    private List<NormInfo> normList;
    /**
     * At most two attributes are kept here (addAttribute enforces it), and createSpecification
     * builds the norms from exactly these entries.
     */
    private List<AttributeInfo> attributeInfoList;
    /**
     * The attribute row whose name the attribute picker (request 9) will overwrite.
     */
    private AttributeInfo attributeInfo;
    private AdapterProductImage adapterProductImage;
    private AdapterNorm adapterNorm;
    private AdapterMamagerAttribute adapterMamagerAttribute;
    private EmptyView emptyView;
    private MyListView lv_specification, lv_attribute;
    private LinearLayout ll_managerSpecification;
    private ProductInfoModel productInfoModel;
    private ProductInfoSaveModel productInfoSaveModel;
    private DialogAddType dialogAddType;
    private DialogUploadPic dialogUploadPic;
    /**
     * isManageImage becomes true once addRadioButton has run, which gates the upload chain on
     * save; isEdit marks unsaved changes for the exit dialog; isSkuLogo switches the upload
     * listener and mHandler from the media chain to a single specification logo.
     */
    private boolean isManageImage, isEdit, isSkuLogo;
    private DialogExitEdit dialogExitEdit;
    private ToggleButton tb_switch,tb_arrow;
    /**
     * Media shown in the pager; when a video exists it is always kept at index 0 with type 0, and
     * pictures follow with type 1.
     */
    private ArrayList<ProductImageInfo> imageList;
    private CosXmlUtil cosXmlUtil;
    /**
     * stringList is handed to the photo picker; productList collects the final picture URLs in
     * imageList order and is cleared before each save.
     */
    private ArrayList<String> stringList, productList, serviceList, infoList,recProductList;
    private Double price;
    /**
     * The specification row whose logo is being chosen and uploaded while isSkuLogo is true.
     */
    private NormInfo selectNormInfo;

    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper and
     * handleMessage runs there even when the upload callback posts from another thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // What 0 means the upload work has finished; a logo upload only refreshes the
            // specification list, while the media chain goes on to the save request.
            if (msg.what == 0) {
                getDialogUploadPic().dismiss();
                if(isSkuLogo){
                    // Reset before the refresh so the next upload through the shared listener is
                    // treated as media again.
                    isSkuLogo=false;
                    adapterNorm.notifyDataSetChanged();
                }else{
                    saveProductInfo();
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_edit_product_new);
        // "param" carries the id of the product to edit, and "param1" carries the shop's current
        // count of recommended products, defaulting to 0.
        productId = getIntent().getStringExtra("param");
        recommendProductCount=getIntent().getIntExtra("param1",0);
        source=getIntent().getStringExtra("source");
        // Order matters: init must find the views and create the image adapter before initListener
        // attaches to them, and both must finish before the load callback fills them.
        init();
        initListener();
        getProductInfo();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing product video when the screen leaves the foreground.
        adapterProductImage.onPause();
    }

    public void init() {
        tv_classify = findViewById(R.id.tv_classify);
        et_title = findViewById(R.id.et_title);
        et_desc = findViewById(R.id.et_desc);
        et_slogon = findViewById(R.id.et_slogon);
        et_price = findViewById(R.id.et_price);
        et_count = findViewById(R.id.et_count);
        tb_switch = findViewById(R.id.tb_switch);
        tv_service = findViewById(R.id.tv_service);
        tv_info = findViewById(R.id.tv_info);
        tv_recProduct = findViewById(R.id.tv_recProduct);
        vp_product = findViewById(R.id.vp_product);
        ll_add = findViewById(R.id.ll_add);
        iv_add_video = findViewById(R.id.iv_add_video);
        rl_addSpecification = findViewById(R.id.rl_addSpecification);
        ll_addSpecification2 = findViewById(R.id.ll_addSpecification2);
        ll_specification = findViewById(R.id.ll_specification);
        tv_edit = findViewById(R.id.tv_edit);
        radioGroup = findViewById(R.id.rg_button);
        lv_specification = findViewById(R.id.lv_specification);
        ll_managerSpecification = findViewById(R.id.ll_managerSpecification);
        cosXmlUtil = new CosXmlUtil(getApplicationContext());
        lv_attribute = findViewById(R.id.lv_attribute);
        btn_delete = findViewById(R.id.btn_delete);
        btn_save = findViewById(R.id.btn_save);
        emptyView = findViewById(R.id.empty_view);
        rl_price=findViewById(R.id.rl_price);
        ll_highSet=findViewById(R.id.ll_highSet);
        ll_arrow=findViewById(R.id.ll_arrow);
        tb_arrow=findViewById(R.id.tb_arrow);
        initAttributeView();
        // The adapter keeps a reference to this same list, so later changes to imageList followed
        // by a notify or a re-set adapter appear in the pager without building a new adapter.
        imageList = new ArrayList<>();
        adapterProductImage = new AdapterProductImage(this, imageList);
        vp_product.setAdapter(adapterProductImage);
        productList = new ArrayList<>();
        serviceList = new ArrayList<>();
        infoList=new ArrayList<>();
        recProductList=new ArrayList<>();
        // The access token is read once here and reused for the load and save requests.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
    }

    /**
     * 初始化商品属性控件监听
     */
    public void initAttributeView() {
        // Only the edit link is wired here; the attribute and specification lists get their
        // adapters later, from setAttrs and setNorms.
        tv_edit.setOnClickListener(this);
    }

    /**
     * 初始化监听
     */
    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_classify).setOnClickListener(this);
        findViewById(R.id.rl_productDetail).setOnClickListener(this);
        findViewById(R.id.rl_service).setOnClickListener(this);
        findViewById(R.id.rl_info).setOnClickListener(this);
        findViewById(R.id.rl_recommend).setOnClickListener(this);

        findViewById(R.id.iv_add).setOnClickListener(this);
        findViewById(R.id.tv_create).setOnClickListener(this);
        findViewById(R.id.iv_tip).setOnClickListener(this);
        ll_addSpecification2.setOnClickListener(this);
        rl_addSpecification.setOnClickListener(this);
        ll_arrow.setOnClickListener(this);
        iv_add_video.setOnClickListener(this);
        // Any typing in these four fields sets isEdit, so leaving the screen then asks for
        // confirmation.
        et_desc.addTextChangedListener(textWatcher);
        et_price.addTextChangedListener(textWatcher);
        et_title.addTextChangedListener(textWatcher);
        et_slogon.addTextChangedListener(textWatcher);
        tb_switch.setOnClickListener(this);
        adapterProductImage.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object t) {
                // Opens the picture manager with the whole media list; its reply under request 10
                // replaces imageList entirely.
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductPicture");
                intent.putExtra("param", imageList);
                startActivityForResult(intent, 10);
            }
        });
        adapterProductImage.setVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // 3: playing
                if(playState!= 3){
                    iv_add_video.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.VISIBLE);
                }else{
                    iv_add_video.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.GONE);
                }
            }
        });
        vp_product.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager position doubles as the index of the dot to check, since
                // addRadioButton builds one dot per imageList item.
                currentPageIndex = position;
                // When the user swipes away from page 0 and that page holds the video, playback is
                // paused; a picture at index 0 needs nothing.
                if (position != 0 && imageList.size() > 0) {
                    if (imageList.get(0).getType() == 0) {
                        adapterProductImage.onPause();
                    }
                }
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(currentPageIndex);
                radioButton.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        btn_save.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                // Retries the full load after a failure, using the same productId and token.
                getProductInfo();
            }
        });
    }

    public ProductInfoModel getProductInfoModel() {
        // Created lazily and reused for every load, including retries from the empty view.
        if (productInfoModel == null) {
            productInfoModel = new ProductInfoModel();
        }
        return productInfoModel;
    }

    /**
     * 获取商品详情
     */
    public void getProductInfo() {
        getProductInfoModel().getProductInfo(productId, token, new BaseCallBack<ProductDetailInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Both transport failure and an error response leave the form hidden behind the
                // empty view, which offers a reload.
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, ProductDetailInfo productDetailInfo) {
                if (productDetailInfo != null) {
                    hideEmptyView();
                    // The category ids and the second-level name are kept only in fields, because
                    // just the parent name is shown and the save request needs both levels.
                    firstClassifyId = productDetailInfo.getParentCatalogId();
                    secondClassifyId = productDetailInfo.getCatalogId();
                    secondClassifyName = productDetailInfo.getCatalogName();
                    tv_classify.setText(productDetailInfo.getParentCatalogName());
                    et_title.setText(productDetailInfo.getProductName());
                    et_desc.setText(productDetailInfo.getDescription());
                    et_slogon.setText(productDetailInfo.getSlogan());
                    if (productDetailInfo.getRadomSale() != null) {
                        // radomSale is numeric, so it is turned into text; a null value leaves the
                        // field empty.
                        et_count.setText(productDetailInfo.getRadomSale() + "");
                    }
                    // Each counter label is replaced only when the list has entries; otherwise the
                    // label from the layout stays.
                    if (productDetailInfo.getCotServices() != null && productDetailInfo.getCotServices().size() > 0) {
                        serviceList.addAll(productDetailInfo.getCotServices());
                        tv_service.setText("已添加" + serviceList.size() + "项服务");
                    }
                    if (productDetailInfo.getNeedMaterials()!= null && productDetailInfo.getNeedMaterials().size() > 0) {
                        infoList.addAll(productDetailInfo.getNeedMaterials());
                        tv_info.setText("已添加" + infoList.size() + "项材料");
                    }
                    if (productDetailInfo.getRecProducts()!= null && productDetailInfo.getRecProducts().size() > 0) {
                        recProductList.addAll(productDetailInfo.getRecProducts());
                        tv_recProduct.setText("已选择" + recProductList.size() + "件商品");
                    }
                    if (productDetailInfo.getPrice() != null) {
                        // The price is shown with at least two decimals, so a value of 12.5 appears
                        // as "12.50"; more decimals are shown as they are.
                        et_price.setText(productDetailInfo.getPrice().scale() > 2 ? productDetailInfo.getPrice().toPlainString() : productDetailInfo.getPrice().setScale(2)+"");
                    }
                    state = productDetailInfo.getState();
                    intuduce = productDetailInfo.getIntroduction();
                    // The video is added before the pictures, so it lands at index 0, which
                    // onPageSelected and request 8 rely on.
                    if (!TextUtils.isEmpty(productDetailInfo.getVideoUrl())) {
                        ProductImageInfo productImageInfo = new ProductImageInfo();
                        productImageInfo.setFilePath(productDetailInfo.getVideoUrl());
                        productImageInfo.setType(0);
                        imageList.add(productImageInfo);
                    }
                    if (productDetailInfo.getProductPicList() != null) {
                        for (ProductPicInfo productPicInfo : productDetailInfo.getProductPicList()) {
                            ProductImageInfo productImageInfo = new ProductImageInfo();
                            productImageInfo.setFilePath(productPicInfo.getPicUrl());
                            productImageInfo.setType(1);
                            imageList.add(productImageInfo);
                        }
                    }
                    adapterProductImage.notifyDataSetChanged();
                    // Rebuilds the page dots for the loaded media and sets isManageImage, which
                    // lets a later save run the upload chain.
                    addRadioButton();
                    // Only an explicit value of 1 turns the recommend switch on; null or any other
                    // value leaves it off.
                    if (productDetailInfo.getRecommend() != null && productDetailInfo.getRecommend() == 1) {
                        tb_switch.setChecked(true);
                    } else {
                        tb_switch.setChecked(false);
                    }
                    // A product that already has specifications shows the generated list and hides
                    // both the add-specification entry and the single-price row.
                    if (productDetailInfo.getProductNorms() != null) {
                        normList = productDetailInfo.getProductNorms();
                        setNorms();
                        rl_addSpecification.setVisibility(View.GONE);
                        rl_price.setVisibility(View.GONE);
                        ll_specification.setVisibility(View.VISIBLE);
                    }
                    if (productDetailInfo.getProductAttrs() != null) {
                        attributeInfoList = productDetailInfo.getProductAttrs();
                        // The server sends each attribute's values as plain strings; each is
                        // wrapped in an AttributeValueInfo because the attribute adapter and
                        // createSpecification work on those objects.
                        for (AttributeInfo info : attributeInfoList) {
                            List<AttributeValueInfo> valueList = new ArrayList<>();
                            for (String str : info.getAttrValueList()) {
                                AttributeValueInfo valueInfo = new AttributeValueInfo();
                                valueInfo.setValueName(str);
                                valueList.add(valueInfo);
                            }
                            info.setAttributeValue(valueList);
                        }
                        setAttrs();
                    }

                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onError(Call call, int responseCode, Exception e) {
                showEmptyView();
            }
        });
    }

    public void setNorms() {
        // Builds a new adapter over the current normList, so later changes to that list only need
        // notifyDataSetChanged.
        adapterNorm = new AdapterNorm(this, normList);
        adapterNorm.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object t) {
                // A String payload is a logo image URL and opens the image browser on that one
                // picture at position 0; any other payload is a NormInfo whose logo is to be
                // picked.
                if(t instanceof String){
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyImgBrowser");
                    ArrayList<String> images = new ArrayList<>();
                    images.add((String) t);
                    intent.putExtra("param", images);
                    intent.putExtra("param1", 0);
                    startActivity(intent);
                }else{
                    // isSkuLogo must be set before the picker opens, so that the upload started by
                    // request 11 stores the URL on selectNormInfo instead of in imageList.
                    isSkuLogo=true;
                    selectNormInfo=(NormInfo) t;
                    // Request 11 with a limit of one picture.
                    choosePhoto(11,1);
                }
            }
        });
        lv_specification.setAdapter(adapterNorm);
    }

    public void setAttrs() {
        // The adapter edits attributeInfoList in place; this activity only reacts to the click
        // payloads below.
        adapterMamagerAttribute = new AdapterMamagerAttribute(this, attributeInfoList);
        adapterMamagerAttribute.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object t) {
                // A String payload triggers a refresh; when the list is now empty, the screen goes
                // back to the single-price layout with the add-specification entry.
                if (t instanceof String) {
                    if (attributeInfoList.size() == 0) {
                        ll_managerSpecification.setVisibility(View.GONE);
                        rl_addSpecification.setVisibility(View.VISIBLE);
                        rl_price.setVisibility(View.VISIBLE);
                    }
                    adapterMamagerAttribute.notifyDataSetChanged();
                } else if (t instanceof AttributeInfo) {
                    // Remembers which row was tapped so that request 9 can write the chosen
                    // attribute name into it.
                    attributeInfo = (AttributeInfo) t;
                    selectAttribute();
                }
            }
        });
        lv_attribute.setAdapter(adapterMamagerAttribute);
    }

    public ProductInfoSaveModel getProductInfoSaveModel() {
        // Created lazily and reused for every save attempt.
        if (productInfoSaveModel == null) {
            productInfoSaveModel = new ProductInfoSaveModel();
        }
        return productInfoSaveModel;
    }

    /**
     * 保存商品
     */
    public void saveProductInfo() {
        int recommend;
        // The switch state is sent as 1 or 0.
        if (tb_switch.isChecked()) {
            recommend = 1;
        } else {
            recommend = 0;
        }
        // With generated specifications, the price argument is always null; normList and
        // attributeInfoList are sent in both branches.
        if (normList != null && normList.size() > 0) {
            getProductInfoSaveModel().saveProductInfo(token,source, productId, et_title.getText().toString(),
                    et_desc.getText().toString(), et_slogon.getText().toString(), serviceList,infoList,recProductList,firstClassifyId, tv_classify.getText().toString(), secondClassifyId,
                    secondClassifyName, null, state, productList, intuduce, recommend, videoUrl, normList, attributeInfoList, radomSale, callBack);
        } else {
            // Without specifications, the single price is parsed from the field; if the field is
            // empty, price keeps whatever the field held before, which starts as null.
            if (!TextUtils.isEmpty(et_price.getText().toString())) {
                price = Double.parseDouble(et_price.getText().toString());
            }
            getProductInfoSaveModel().saveProductInfo(token,source, productId, et_title.getText().toString(),
                    et_desc.getText().toString(), et_slogon.getText().toString(), serviceList,infoList,recProductList, firstClassifyId, tv_classify.getText().toString(), secondClassifyId,
                    secondClassifyName, price, state, productList, intuduce, recommend, videoUrl, normList, attributeInfoList, radomSale, callBack);
        }
    }

    /**
     * Failure and error enable the save button again so the merchant can retry; success closes the
     * screen, so it never has to.
     */
    private BaseCallBack<String> callBack = new BaseCallBack<String>() {
        @Override
        public void onFailure(Call call, IOException e) {
            btn_save.setEnabled(true);
        }

        @Override
        public void onSuccess(Call call, Response response, String s) {
            Toast.makeText(AtyProductEditNew.this, "保存成功", Toast.LENGTH_LONG).show();
            finish();
        }

        @Override
        public void onError(Call call, int responseCode, Exception e) {
            btn_save.setEnabled(true);
            Toast.makeText(AtyProductEditNew.this, "保存失败", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 删除商品
     */
    public void deleteProduct() {
        // Deletion goes through the batch endpoint with a one-item list holding this product's id.
        List<String> products = new ArrayList<>();
        products.add(productId);
        ProductBatchModel productBatchModel = new ProductBatchModel();
        productBatchModel.deleteProduct(products, SharedPreferenceUtil.getInstance(this).getAccessToken(), new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                Toast.makeText(AtyProductEditNew.this, "删除成功", Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onError(Call call, int responseCode, Exception e) {
                Toast.makeText(AtyProductEditNew.this, "删除失败", Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    /**
     * 获取图片
     */
    public void choosePhoto(int requestCode,int count) {
        // A fresh list is handed to the picker on every call, so picks from an earlier call are
        // not carried over.
        stringList = new ArrayList<>();
        // count caps how many pictures can be picked: 5 - imageList.size() for product media, 1
        // for a specification logo.
        Intent intent = PhotoUtil.getInstance().choosePhoto(this, stringList, count);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 选择视频
     */
    public void chooseVideo() {
        // The chosen video comes back under request 8.
        Intent intent = new Intent("com.bratavik.company.service.shop.VideoSelectActivity");
        startActivityForResult(intent, 8);
    }

    /**
     * 上传图片
     */
    public void updateFile() {
        // Processes one item per call: index starts at 0 from the save button and moves forward
        // after each item, either here for remote files or in uploadPicListener after an upload.
        ProductImageInfo productImageInfo = imageList.get(index);
        if (productImageInfo.getFilePath().startsWith("http://")) {
            // 不需要上传
            if (productImageInfo.getType() == 0) {
                videoUrl = productImageInfo.getFilePath();
            } else {
                productList.add(productImageInfo.getFilePath());
            }
            // Remote items are handled by calling this method again, so a run of remote items is
            // handled within this one call.
            index++;
            if (index < imageList.size()) {
                updateFile();
            } else {
                // After the last item the dialog is closed and what 0 is posted, so mHandler runs
                // saveProductInfo on the main thread.
                getDialogUploadPic().dismiss();
                Message msg = new Message();
                msg.what = 0;
                mHandler.sendMessage(msg);
            }
            return;
        }
        // Local files are uploaded, and the chain goes on in uploadPicListener.onSuccess.
        cosXmlUtil.uploadFile(productImageInfo, uploadPicListener);
    }

    public void uploadPic(String filePath){
        // Used only for specification logos; it shares the upload listener with the media chain,
        // and isSkuLogo tells the listener which case it is in.
        cosXmlUtil.uploadPic(filePath,uploadPicListener);
    }

    private OnUploadPicListener uploadPicListener = new OnUploadPicListener() {
        @Override
        public void onSuccess(String async_url) {
            Log.d("---sl---", async_url);
            // A logo result only updates the selected specification row and skips straight to the
            // completion message, so index and productList are left alone.
            if(isSkuLogo){
                selectNormInfo.setSkuLogoPic("http://" + async_url);
            }else{
                ProductImageInfo productImageInfo = imageList.get(index);
                productImageInfo.setFilePath("http://" + async_url);
                if (productImageInfo.getType() == 0) {
                    videoUrl = "http://" + async_url;
                } else {
                    productList.add("http://" + async_url);
                }
                index++;
                // Further items continue the chain and return early, so the completion message is
                // sent only once, after the last item.
                if (index < imageList.size()) {
                    updateFile();
                    return;
                }
            }

            // Reached after the last media item or after a logo upload; the message makes mHandler
            // refresh the specifications or save the product.
            getDialogUploadPic().dismiss();
            Message msg = new Message();
            msg.what = 0;
            mHandler.sendMessage(msg);

        }

        @Override
        public void onFail(String errorMsg) {
            // The listener runs on the upload thread, so the views are handled on the UI thread;
            // save is turned back on for another try.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getDialogUploadPic().dismiss();
                    Toast.makeText(AtyProductEditNew.this, "上传失败", Toast.LENGTH_SHORT).show();
                    btn_save.setEnabled(true);
                }
            });
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any change in a watched field only marks the form as edited; the text itself is read
            // from the widgets at save time.
            isEdit = true;
        }
    };

    /**
     * 规格生成
     */
    public void createSpecification() {
        // Every attribute needs a name and non-empty values before specifications are built; the
        // first problem found shows a toast and nothing is generated.
        for (AttributeInfo info : attributeInfoList) {
            if (TextUtils.isEmpty(info.getAttrName())) {
                Toast.makeText(this, "商品属性不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else if (isValueNull(info.getAttributeValue())) {
                Toast.makeText(this, "商品属性值不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The norm list and its adapter are created on first use so that notifyDataSetChanged
        // below has an adapter to refresh.
        if (normList == null) {
            normList = new ArrayList<>();
            setNorms();
        }
        // Earlier specifications are always discarded and rebuilt from the current attributes.
        normList.clear();
        if (attributeInfoList.size() > 1) {
            // 展开规格
            AttributeInfo attr1 = attributeInfoList.get(0);
            // Two attributes give their cross product: Color {Red, Blue, Red} and Size {S, M}
            // become Red, Blue after removing duplicates, then four rows such as "Color-Red
            // Size-S".
            AttributeInfo attr2 = attributeInfoList.get(1);
            removeRepetitionAttrValue(attr1);
            removeRepetitionAttrValue(attr2);
            for (AttributeValueInfo valueInfo1 : attr1.getAttributeValue()) {
                for (AttributeValueInfo valueInfo2 : attr2.getAttributeValue()) {
                    NormInfo normInfo = new NormInfo();
                    normInfo.setGroupName(attr1.getAttrName() + "-" + valueInfo1.getValueName() + " " + attr2.getAttrName() + "-" + valueInfo2.getValueName());
                    normList.add(normInfo);
                }
            }
        } else if (attributeInfoList.size() > 0) {
            AttributeInfo attr1 = attributeInfoList.get(0);
            removeRepetitionAttrValue(attr1);
            // With one attribute there is one row per distinct value, named like "Color-Red".
            for (AttributeValueInfo valueInfo : attr1.getAttributeValue()) {
                NormInfo normInfo = new NormInfo();
                normInfo.setGroupName(attr1.getAttrName()  + "-" + valueInfo.getValueName());
                normList.add(normInfo);
            }
        }
        // Swaps the attribute editor for the generated list.
        ll_specification.setVisibility(View.VISIBLE);
        ll_managerSpecification.setVisibility(View.GONE);
        adapterNorm.notifyDataSetChanged();
    }


    /**
     * 去除重复属性值
     *
     * @param info
     */
    public void removeRepetitionAttrValue(AttributeInfo info) {
        // Keeps the first occurrence of each value name in its original order and rewrites both
        // the value objects and the name list, so {Red, Blue, Red} becomes {Red, Blue} in both.
        List<AttributeValueInfo> values = new ArrayList<>();
        List<String> names = new ArrayList<>();
        Set<String> valueSet = new HashSet<>();
        for (AttributeValueInfo attributeValueInfo : info.getAttributeValue()) {
            // Set.add returns false for a name already seen, and that is what drops the later
            // duplicates.
            boolean isAdd = valueSet.add(attributeValueInfo.getValueName());
            if (isAdd) {
                values.add(attributeValueInfo);
                names.add(attributeValueInfo.getValueName());
            }
        }
        info.setAttributeValue(values);
        info.setAttrValueList(names);
    }

    /**
     * 判断属性值是否为空
     *
     * @param list
     * @return
     */
    public boolean isValueNull(List<AttributeValueInfo> list) {
        // Returns true at the first value whose name is null or empty; an empty list returns
        // false.
        for (AttributeValueInfo info : list) {
            if (TextUtils.isEmpty(info.getValueName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 选择商品属性
     */
    public void selectAttribute() {
        // secondClassifyId is 0 after only a first-level or custom category is picked, and the
        // attribute list depends on a second-level category.
        if(secondClassifyId==0){
            Toast.makeText(this,"请选择商品分类",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent("com.bratavik.company.service.shop.AtyAttributeList");
        // Sends the source and the second-level category id; the chosen attribute comes back under
        // request 9.
        intent.putExtra("param",source);
        intent.putExtra("param1", secondClassifyId);
        startActivityForResult(intent, 9);
    }

    public DialogUploadPic getDialogUploadPic() {
        // One upload dialog is shared by the media chain and the logo upload, so both show and
        // dismiss the same instance.
        if (dialogUploadPic == null) {
            dialogUploadPic = new DialogUploadPic(this);
        }
        return dialogUploadPic;
    }

    public DialogExitEdit getDialogExitEdit() {
        if (dialogExitEdit == null) {
            dialogExitEdit = new DialogExitEdit(this);
            // Confirming leaves without saving; the listener is set only once, when the dialog is
            // first created.
            dialogExitEdit.setConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }
        return dialogExitEdit;
    }

    /**
     * 显示空白页
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        // An empty view with a working network shows the no-data state; without a network it shows
        // the error state.
        if (isNetworkAvailable()) {
            emptyView.showNull();
        } else {
            emptyView.showError();
        }
    }

    /**
     * 隐藏空白页
     */
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back works like the back button in the layout: with unsaved edits it asks first,
        // otherwise it closes; other keys get no handling here.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //确定按下退出键
            if (isEdit) {
                getDialogExitEdit().show();
            } else {
                finish();
            }

        }
        return false;
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_classify) {
            // The dialog is built again on each tap, so it receives the current source each time.
            DialogClassifySelect dialogClassifySelect = new DialogClassifySelect(this,source);
            dialogClassifySelect.setClassifySelectListener(new DialogClassifySelect.OnClassifySelectListener() {
                @Override
                public void onSelect(MyShopClassifyInfo parentClassifyInfo, MyShopClassifyInfo classifyInfo) {
                    isEdit = true;
                    firstClassifyId = parentClassifyInfo.getCatalogId();
                    secondClassifyName = classifyInfo.getCatalogName();
                    secondClassifyId = classifyInfo.getCatalogId();
                    tv_classify.setText(parentClassifyInfo.getCatalogName());
                    // Picking a second-level category also replaces the title with that category's
                    // name, overwriting what was typed.
                    et_title.setText(secondClassifyName);
                }

                @Override
                public void onAdd(CustomClassifyInfo customClassifyInfo) {
                    isEdit = true;
                    firstClassifyId = customClassifyInfo.getCatalogId();
                    // A custom or first-level-only choice clears the second-level id and name and
                    // blanks the title, so selectAttribute refuses to open until a second-level
                    // category is picked.
                    secondClassifyId = 0;
                    secondClassifyName = "";
                    et_title.setText(secondClassifyName);
                    tv_classify.setText(customClassifyInfo.getCatalogName());
                }

                @Override
                public void onSelectFirstClassify(MyShopClassifyInfo parentClassifyInfo) {
                    isEdit = true;
                    firstClassifyId = parentClassifyInfo.getCatalogId();
                    secondClassifyId = 0;
                    secondClassifyName = "";
                    et_title.setText(secondClassifyName);
                    tv_classify.setText(parentClassifyInfo.getCatalogName());
                }
            });
            dialogClassifySelect.show();
        } else if (v.getId() == R.id.ll_back) {
            if (isEdit) {
                getDialogExitEdit().show();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.rl_productDetail) {
            // isEdit is set as soon as the detail screen opens, whether or not anything is changed
            // there; the text comes back under request 4.
            isEdit = true;
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductDetail");
            intent.putExtra("param", intuduce);
            startActivityForResult(intent, 4);
        } else if (v.getId() == R.id.tb_switch) {
            // By the time this runs the toggle has already flipped; products with attributes are
            // forced back to off.
            if(attributeInfoList!=null&&attributeInfoList.size()>0){
                tb_switch.setChecked(false);
                Toast.makeText(this,"多型号商品不支持推荐",Toast.LENGTH_SHORT).show();
                return;
            }
            isEdit=true;
            // With six or more products already recommended, the toggle is forced off; for
            // example, a count of 6 blocks it while 5 allows it.
            if(recommendProductCount>=6){
                tb_switch.setChecked(false);
                Toast.makeText(this,"首页推荐商品数量已达到最大值",Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.rl_recommend) {
            isEdit=true;
            // The chosen recommended products come back under request 6 and replace
            // recProductList.
            Intent intent=new Intent("com.bratavik.company.service.shop.AtyProductRecommend");
            intent.putExtra("param",source);
            startActivityForResult(intent,6);
        } else if (v.getId() == R.id.rl_service) {
            isEdit = true;
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductService");
            // The current selections are passed in so the child screen can show them; its reply
            // replaces the whole list (requests 7 and 12).
            intent.putStringArrayListExtra("param", serviceList);
            startActivityForResult(intent, 7);
        } else if (v.getId() == R.id.rl_info) {
            isEdit = true;
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyInformation");
            intent.putStringArrayListExtra("param", infoList);
            startActivityForResult(intent, 12);
        } else if (v.getId() == R.id.iv_add || v.getId() == R.id.iv_add_video) {
            // Allows at most five media items in total; the picker limit below uses the same
            // number, so with three items up to two pictures can be picked.
            if (imageList.size() > 4) {
                Toast.makeText(this, "图片/视频已达到最大数量", Toast.LENGTH_SHORT).show();
                return;
            }
            if (dialogAddType == null) {
                dialogAddType = new DialogAddType(this);
                dialogAddType.setItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object t) {
                        // Item 0 means pictures, through request 1; anything else opens the video
                        // picker.
                        if (((Integer) t) == 0) {
                            choosePhoto(1,5-imageList.size());
                        } else {
                            chooseVideo();
                        }
                        dialogAddType.dismiss();
                    }
                });
            }
            dialogAddType.show();
        } else if (v.getId() == R.id.rl_addSpecification) {
            // The first tap switches from single-price mode to the attribute editor and adds the
            // first attribute row.
            ll_managerSpecification.setVisibility(View.VISIBLE);
            rl_addSpecification.setVisibility(View.GONE);
            rl_price.setVisibility(View.GONE);
            addAttribute();
        } else if (v.getId() == R.id.ll_addSpecification2) {
            addAttribute();
        } else if (v.getId() == R.id.tv_create) {
            // 生成规格
            if (attributeInfoList.size() > 0) {
                // Only runs when there is at least one attribute; an empty or null list does
                // nothing, and on the check that follows a null list would fail.
                createSpecification();
            }
        } else if (v.getId() == R.id.tv_edit) {
            // Returning to attribute editing empties the generated specifications, so they must be
            // generated again before they are saved.
            ll_managerSpecification.setVisibility(View.VISIBLE);
            ll_specification.setVisibility(View.GONE);
            if (normList != null) {
                normList.clear();
            }
        } else if (v.getId() == R.id.iv_tip) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtySpecificationTip");
            startActivity(intent);
        } else if (v.getId() == R.id.btn_save) {
            // An entered price below 1.00, or text that is not a number such as a lone ".", is
            // refused with the same toast, so saveProductInfo only ever parses a number; an empty
            // field passes here and is left to saveProductInfo.
            if(!TextUtils.isEmpty(et_price.getText().toString())){
                double typedPrice;
                try {
                    typedPrice=Double.parseDouble(et_price.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this,"商品价格不能低于1元",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(typedPrice<1.00){
                    Toast.makeText(this,"商品价格不能低于1元",Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if(!TextUtils.isEmpty(et_count.getText().toString())){
                // The offline sales count must not be above 500; for example, 501 is refused and
                // 500 is accepted.
                radomSale=Integer.parseInt(et_count.getText().toString());
                if(radomSale>500){
                    Toast.makeText(this,"线下已售数量不能大于500",Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Without generated specifications, any attributes being edited are dropped so the
            // save does not send attributes with no specifications.
            if ((normList== null||normList.size()==0) && attributeInfoList != null) {
                attributeInfoList.clear();
            }
            // productList and index must be reset before the chain starts, because updateFile
            // appends to the list and reads index from where it left off; a logo pick that was
            // cancelled must not leave isSkuLogo set.
            productList.clear();
            index = 0;
            isSkuLogo = false;
            // The button stays disabled until a save callback or an upload fails, which prevents a
            // second chain from starting on top of a running one.
            btn_save.setEnabled(false);
            // The upload chain runs only when there is media and the dot setup has run; otherwise
            // the save goes out directly with the current values.
            if (isManageImage && imageList.size() > 0) {
                getDialogUploadPic().show();
                updateFile();
            } else {
                saveProductInfo();
            }
        } else if (v.getId() == R.id.btn_delete) {
            DialogDeleteProduct dialogDeleteProduct = new DialogDeleteProduct(this);
            dialogDeleteProduct.setDeleteListener(new DialogDeleteProduct.OnProductDeleteListener() {
                @Override
                public void onDelete() {
                    // The dialog is closed right after the request is started; the result
                    // callbacks handle the toast and finishing the screen.
                    deleteProduct();
                    dialogDeleteProduct.dismiss();
                }
            });
            dialogDeleteProduct.show();
        }else if(v.getId()==R.id.ll_arrow){
            // Flips the arrow and the advanced-settings section together so their states always
            // match.
            if(tb_arrow.isChecked()){
                tb_arrow.setChecked(false);
                ll_highSet.setVisibility(View.GONE);
            }else{
                tb_arrow.setChecked(true);
                ll_highSet.setVisibility(View.VISIBLE);
            }
        }
    }

    public void addAttribute() {
        // The list and its adapter are created on first use so the notify below has an adapter to
        // refresh.
        if (attributeInfoList == null) {
            attributeInfoList = new ArrayList<>();
            setAttrs();
        }
        // A third attribute is refused because createSpecification combines at most two.
        if (attributeInfoList.size() > 1) {
            Toast.makeText(this, "最多添加两个商品属性", Toast.LENGTH_SHORT).show();
            return;
        }
        AttributeInfo info = new AttributeInfo();
        List<AttributeValueInfo> values = new ArrayList<>();
        // Each new attribute starts with one blank value for the merchant to fill in.
        values.add(new AttributeValueInfo());
        info.setAttributeValue(values);
        attributeInfoList.add(info);
        adapterMamagerAttribute.notifyDataSetChanged();
    }

    /**
     * 添加RadioButton
     */
    public void addRadioButton() {
        // Marks that media handling has been set up, which lets a save run the upload chain.
        isManageImage = true;
        // The dots are rebuilt from scratch with one per imageList item, so they always match the
        // media list after any change.
        radioGroup.removeAllViews();
        for (int i = 0; i < imageList.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.y10),
                    getResources().getDimensionPixelOffset(R.dimen.y10));
            // The dots are display-only: they cannot be clicked and are checked from
            // onPageSelected or the restore below.
            layoutParams.setMargins(6, 0, 6, 0);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setClickable(false);
            radioButton.setButtonDrawable(getResources().getDrawable(R.drawable.selector_bg_rb));
            radioGroup.addView(radioButton);
        }
        // After the list shrinks, the old page index may point past the last dot, so the dot is
        // checked only if it exists.
        if (radioGroup.getChildAt(currentPageIndex) != null) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(currentPageIndex);
            radioButton.setChecked(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    PhotoUtil.getInstance().getDirectory(getApplicationContext(), "picture/crop", System.currentTimeMillis() + ".jpg");
                }
                break;
            case 1:
                // Request 1 is the product picture picker; the pictures are added after the
                // existing items with type 1.
                if (resultCode == RESULT_OK) {
                    //获取选择图片的信息
                    if (data != null && data.getStringArrayListExtra("select_result") != null) {
                        List<String> list = data.getStringArrayListExtra("select_result");
                        for (int i = 0; i < list.size(); i++) {
                            ProductImageInfo productImageInfo = new ProductImageInfo();
                            productImageInfo.setFilePath(list.get(i));
                            productImageInfo.setType(1);
                            imageList.add(productImageInfo);
                        }
                        // Once media exists, the empty add block is replaced by the add-video
                        // button.
                        iv_add_video.setVisibility(View.VISIBLE);
                        ll_add.setVisibility(View.GONE);
                        addRadioButton();
                        adapterProductImage.notifyDataSetChanged();
                    }
                }
                break;
            case 4:
                if (data != null) {
                    // Request 4 returns the edited rich description; an empty reply leaves the
                    // previous text.
                    intuduce = data.getStringExtra("param");
                }
                break;
            case 6:
                if(data!=null&&data.getStringArrayListExtra("param")!=null){
                    // Request 6 replaces the recommended products with the returned list and
                    // resets the label when that list is empty.
                    recProductList.clear();
                    recProductList.addAll(data.getStringArrayListExtra("param"));
                    if(recProductList.size()>0){
                        tv_recProduct.setText("已选择" + recProductList.size() + "件商品");
                    }else{
                        tv_recProduct.setText("点击选择");
                    }
                }
                break;
            case 7:
                if (data != null && data.getStringArrayListExtra("param") != null) {
                    // Request 7 replaces the services with the returned list and resets the label
                    // when that list is empty.
                    serviceList.clear();
                    serviceList.addAll(data.getStringArrayListExtra("param"));
                    if (serviceList.size() > 0) {
                        tv_service.setText("已添加" + serviceList.size() + "项服务");
                    }else{
                        tv_service.setText("点击添加");
                    }
                }
                break;
            case 8:
                if (data != null && data.getStringExtra("param") != null) {
                    String url = data.getStringExtra("param");
                    ProductImageInfo productImageInfo = new ProductImageInfo();
                    productImageInfo.setFilePath(url);
                    productImageInfo.setType(0);
                    // Request 8 returns a video; it replaces the existing video at index 0 or is
                    // inserted there, so there is never more than one video and it always stays
                    // first.
                    if (imageList.size() > 0 && imageList.get(0).getType() == 0) {
                        imageList.set(0, productImageInfo);
                    } else {
                        imageList.add(0, productImageInfo);
                    }
                    iv_add_video.setVisibility(View.VISIBLE);
                    ll_add.setVisibility(View.GONE);
                    addRadioButton();
                    // The adapter is set again so the pager rebuilds every page after the items
                    // have moved.
                    vp_product.setAdapter(adapterProductImage);
                }
                break;
            case 9:
                if (data != null && data.getSerializableExtra("param") != null) {
                    AttributeInfo info = (AttributeInfo) data.getSerializableExtra("param");
                    // Request 9 copies only the name into the attribute row tapped earlier; that
                    // row's values are kept.
                    attributeInfo.setAttrName(info.getAttrName());
                    adapterMamagerAttribute.notifyDataSetChanged();
                }
                break;
            case 10:
                if (data != null && data.getSerializableExtra("param") != null) {
                    // Request 10 returns the full edited media list from the picture manager,
                    // which replaces imageList.
                    ArrayList<ProductImageInfo> imgs = (ArrayList<ProductImageInfo>) data.getSerializableExtra("param");
                    imageList.clear();
                    imageList.addAll(imgs);
                    vp_product.setAdapter(adapterProductImage);
                    // When every item was removed, the empty add block comes back in place of the
                    // add-video button.
                    if (imageList.size() == 0) {
                        iv_add_video.setVisibility(View.GONE);
                        ll_add.setVisibility(View.VISIBLE);
                    }
                    addRadioButton();
                }
                break;
            case 11:
                if (resultCode == RESULT_OK) {
                    //获取选择图片的信息
                    if (data != null && data.getStringArrayListExtra("select_result") != null) {
                        List<String> list = data.getStringArrayListExtra("select_result");
                        if(list!=null&&list.size()>0){
                            // Request 11 is the specification logo; only the first picked picture
                            // is uploaded, and the listener stores it on selectNormInfo because
                            // isSkuLogo is set.
                            getDialogUploadPic().show();
                            uploadPic(list.get(0));
                        }
                    }
                }
                break;
            case 12:
                if(data!=null&&data.getStringArrayListExtra("param")!=null){
                    // Request 12 replaces the materials list with the returned list and resets the
                    // label when that list is empty.
                    infoList.clear();
                    infoList.addAll(data.getStringArrayListExtra("param"));
                    if(infoList.size()>0){
                        tv_info.setText("已添加" + infoList.size() + "项材料");
                    }else{
                        tv_info.setText("点击添加");
                    }
                }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 4) {
            // On grant, the picture picker opens with the same five-item limit used by the add
            // button.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto(1,5-imageList.size());
            } else {
                Toast.makeText(this, "请打开获取照片的权限", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

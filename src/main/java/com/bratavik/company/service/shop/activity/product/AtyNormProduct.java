/*
 * Builds and submits a new shop product from one screen. The user picks a classification, adds up
 * to five photos plus one optional video, fills text fields, and can define up to two attributes
 * whose values are crossed into specification rows. Media lives in imageList, which the ViewPager
 * shows with a RadioGroup dot indicator. On completion, updateFile uploads each local item in turn
 * through cosXmlUtil, and uploadPicListener advances the shared index until mHandler receives
 * message 0 and calls addProduct or addProductByCustom. Child screens return through
 * onActivityResult by request code. The same upload listener also handles single SKU logo uploads,
 * switched by isSkuLogo.
 */
package com.bratavik.company.service.shop.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.bratavik.company.service.libraries.http.bean.response.merchant.CustomClassifyInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopClassifyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.dialog.DialogUploadPic;
import com.bratavik.company.service.libraries.http.listener.OnConfirmListener;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnUploadPicListener;
import com.bratavik.company.service.libraries.http.model.merchant.ProductAddModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.camer.PhotoUtil;
import com.bratavik.company.service.libraries.http.view.MyListView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.specification.AdapterMamagerAttribute;
import com.bratavik.company.service.shop.adapter.specification.AdapterNorm;
import com.bratavik.company.service.shop.dialog.DialogAddType;
import com.bratavik.company.service.shop.dialog.DialogClassifySelect;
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
 * 功能描述: 添加规格商品主页
 */
public class AtyNormProduct extends SLBaseActivity implements View.OnClickListener {

    /**
     * Pager adapter over imageList; it is paused in onPause and when the user swipes away from a
     * leading video.
     */
    private AdapterProductImage adapterProductImage;
    private AdapterMamagerAttribute adapterMamagerAttribute;
    private ArrayList<ProductImageInfo> imageList;
    private TextView tv_classify, tv_edit;
    private EditText et_title, et_desc, et_slogon, et_price, et_count;
    private ToggleButton tb_switch, tb_arrow;
    private Button btn_complete;
    private TextView tv_service, tv_info, tv_recProduct;
    private ViewPager vp_product;
    private LinearLayout ll_add, ll_managerSpecification, ll_specification, ll_arrow, ll_highSet;
    private ImageView iv_add_video;
    private LinearLayout ll_addSpecification2;
    /**
     * Taken from the launching intent "param" and passed on to the classify dialog, the attribute
     * list, the recommend screen, the submission and the return screen.
     */
    private String source;
    private ProductAddModel productAddModel;
    /**
     * videoUrl is filled from the type 0 item during upload, and intuduce from the detail screen
     * result. Both go into the request as they stand and are null if never set.
     */
    private String firstClassifyName, secondClassifyName, intuduce, token, videoUrl;
    /**
     * Parsed from et_price only when no specification rows exist; otherwise the request carries
     * null instead.
     */
    private Double price;
    /**
     * secondClassifyId is set to 0 after a custom or first-level-only choice, which
     * selectAttribute treats the same as null. radomSale comes from et_count and is checked
     * against a limit of 500.
     */
    private Integer firstClassifyId, secondClassifyId, radomSale;
    /**
     * stringList is created fresh for each photo pick. productList collects uploaded photo URLs
     * and is cleared before each submit. serviceList, infoList and recProductList are replaced
     * wholesale by child screen results.
     */
    private ArrayList<String> stringList, productList, serviceList, infoList, recProductList;
    private RadioGroup radioGroup;
    /**
     * Kept so the dot indicator can be checked again after addRadioButton rebuilds it.
     */
    private int currentPageIndex; // 当前页
    private CosXmlUtil cosXmlUtil;
    private DialogUploadPic dialogUploadPic;
    private DialogExitEdit dialogExitEdit;
    private DialogAddType dialogAddType;
    /**
     * isSkuLogo sends the shared upload listener and the handler down the specification logo path
     * instead of product submission. isCustomClassify makes the handler and the complete button
     * use addProductByCustom.
     */
    private boolean isSkuLogo, isCustomClassify;
    /**
     * The specification row whose logo is being picked and uploaded under request 11.
     */
    private NormInfo selectNormInfo;
    /**
     * normList stays null until the first createSpecification, which creates adapterNorm at the
     * same time.
     */
    private List<NormInfo> normList;
    /**
     * Stays null until the first addAttribute, which also creates adapterMamagerAttribute, so code
     * reading it must run after that.
     */
    private List<AttributeInfo> attributeInfoList;
    private MyListView lv_attribute, lv_specification;
    private AdapterNorm adapterNorm;
    private RelativeLayout rl_price, rl_addSpecification;
    /**
     * The attribute row waiting for a name from the attribute list screen; request 9 writes into
     * it.
     */
    private AttributeInfo attributeInfo;
    /**
     * Number of products already recommended, from intent "param1"; 6 or more blocks switching on
     * tb_switch.
     */
    private int recommendProductCount;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_add_specification_product);
        // back() later reads the same "param1" extra and reopens the product list only when it
        // equals 1.
        source = getIntent().getStringExtra("param");
        recommendProductCount =  getIntent().getIntExtra("param1",0);
        // init must run before initListener, because the listeners attach to the views and the
        // adapter that init creates.
        init();
        initListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses video playback in the pager adapter so it does not keep playing while another
        // screen is in front.
        adapterProductImage.onPause();
    }

    public void init() {
        tv_classify = findViewById(R.id.tv_classify);
        et_title = findViewById(R.id.et_title);
        et_desc = findViewById(R.id.et_desc);
        et_slogon = findViewById(R.id.et_slogon);
        et_price = findViewById(R.id.et_price);
        btn_complete = findViewById(R.id.btn_complete);
        tb_switch = findViewById(R.id.tb_switch);
        tv_service =findViewById(R.id.tv_service);
        tv_info = findViewById(R.id.tv_info);
        tv_recProduct = findViewById(R.id.tv_recProduct);
        vp_product = findViewById(R.id.vp_product);
        ll_add = findViewById(R.id.ll_add);
        iv_add_video = findViewById(R.id.iv_add_video);
        ll_addSpecification2 = findViewById(R.id.ll_addSpecification2);
        ll_specification = findViewById(R.id.ll_specification);
        tv_edit = findViewById(R.id.tv_edit);
        radioGroup = findViewById(R.id.rg_button);
        lv_specification = findViewById(R.id.lv_specification);
        ll_managerSpecification = findViewById(R.id.ll_managerSpecification);
        // One helper serves both the bulk media upload in updateFile and the single SKU logo
        // upload in uploadPic.
        cosXmlUtil = new CosXmlUtil(getApplicationContext());
        lv_attribute = findViewById(R.id.lv_attribute);
        imageList = new ArrayList<>();
        // The adapter holds this same list instance, so later changes to imageList only need
        // notifyDataSetChanged.
        adapterProductImage = new AdapterProductImage(this, imageList);
        vp_product.setAdapter(adapterProductImage);
        productAddModel = new ProductAddModel();
        productList = new ArrayList<>();
        serviceList = new ArrayList<>();
        infoList = new ArrayList<>();
        recProductList = new ArrayList<>();
        // Access token read once here; every submission sends this value.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        rl_price = findViewById(R.id.rl_price);
        ll_highSet = findViewById(R.id.ll_highSet);
        ll_arrow = findViewById(R.id.ll_arrow);
        rl_addSpecification = findViewById(R.id.rl_addSpecification);
        tb_arrow = findViewById(R.id.tb_arrow);
        et_count = findViewById(R.id.et_count);
    }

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
        tv_edit.setOnClickListener(this);
        rl_addSpecification.setOnClickListener(this);
        ll_addSpecification2.setOnClickListener(this);
        ll_arrow.setOnClickListener(this);
        iv_add_video.setOnClickListener(this);
        btn_complete.setOnClickListener(this);
        tb_switch.setOnClickListener(this);
        // Tapping a media page opens the picture manager with the whole list. Its edited list
        // comes back under request 10 and replaces imageList.
        adapterProductImage.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductPicture");
                intent.putExtra("param",imageList);
                startActivityForResult(intent,10);
            }
        });
        adapterProductImage.setVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // 播放中隐藏添加按钮和指示器
                if (playState != 3){
                    iv_add_video.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.VISIBLE);
                } else {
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
                //把当前的索引赋值给成员变量
                currentPageIndex = position;

                // Leaving page 0 pauses playback only when the first item is a video (type 0),
                // since only that position can hold one.
                if (position != 0) {
                    if (imageList.get(0).getType() == 0) {
                        adapterProductImage.onPause();
                    }
                }
                ((RadioButton) radioGroup.getChildAt(currentPageIndex)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // 新增商品
    public void addProduct() {
        // Sent as 1 when the recommend switch is on and 0 otherwise.
        int recommend = 0;
        if (tb_switch.isChecked()) {
            recommend = 1;
        }
        // With generated rows, price is passed as null and the rows plus attributes are sent.
        // Without rows, the typed price is sent and both lists are null.
        if (normList != null && normList.size() > 0){
            productAddModel.addProduct(token, source, et_desc.getText().toString(), et_slogon.getText().toString(), serviceList, infoList, recProductList, firstClassifyName
                    , firstClassifyId, secondClassifyName, secondClassifyId, et_title.getText().toString(), null, productList, intuduce, recommend, videoUrl,normList,attributeInfoList,radomSale, callBack);
        } else {
            // Empty price text leaves price at its previous value, which is null at first.
            // Otherwise "12.5" is parsed to 12.5.
            if (!TextUtils.isEmpty(et_price.getText().toString())){
                price = Double.parseDouble(et_price.getText().toString());
            }
            productAddModel.addProduct(token, source, et_desc.getText().toString(), et_slogon.getText().toString(), serviceList, infoList, recProductList, firstClassifyName
                    , firstClassifyId, secondClassifyName, secondClassifyId, et_title.getText().toString(), price, productList, intuduce, recommend, videoUrl,null,null,radomSale, callBack);
        }

    }

    /**
     * Same flow as addProduct for a custom or first-level-only classification. The second
     * classification name and id are left out, so a shorter addProduct overload is called.
     */
    public void addProductByCustom() {
        int recommend = 0;
        if (tb_switch.isChecked()) {
            recommend = 1;
        }
        if (normList != null && normList.size() > 0){
            productAddModel.addProduct(token, source, et_desc.getText().toString(), et_slogon.getText().toString(), serviceList, infoList, recProductList, firstClassifyName
                    , firstClassifyId, et_title.getText().toString(), null, productList, intuduce, recommend, videoUrl,normList,attributeInfoList,radomSale, callBack);
        } else {
            if (!TextUtils.isEmpty(et_price.getText().toString())){
                price = Double.parseDouble(et_price.getText().toString());
            }
            productAddModel.addProduct(token, source, et_desc.getText().toString(), et_slogon.getText().toString(), serviceList, infoList, recProductList, firstClassifyName
                    , firstClassifyId, et_title.getText().toString(), price, productList, intuduce, recommend, videoUrl,null,null,radomSale, callBack);
        }

    }

    // 新建商品回调
    private BaseCallBack<String> callBack = new BaseCallBack<String>() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Re-enables the button that the complete click disabled, so the user can submit again
            // with the same entered data.
            btn_complete.setEnabled(true);
            Toast.makeText(AtyNormProduct.this, "添加失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onSuccess(Call call, Response response, String s) {
            Toast.makeText(AtyNormProduct.this, "添加成功", Toast.LENGTH_LONG).show();
            // back() either reopens the product list or simply finishes, depending on "param1".
            back();
        }

        @Override
        public void onError(Call call, int statusCode, Exception e) {
            // An HTTP error status is handled the same way as a network failure.
            btn_complete.setEnabled(true);
            Toast.makeText(AtyNormProduct.this, "添加失败", Toast.LENGTH_LONG).show();
        }
    };

    public void addRadioButton() {
        // Rebuilds one non-clickable dot per media item from scratch, so the count matches
        // imageList after any add, replace or edit.
        radioGroup.removeAllViews();
        for (int i = 0; i < imageList.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            // Width and height both come from dimension y10, with 6-pixel margins left and right.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.y10), getResources().getDimensionPixelOffset(R.dimen.y10));
            params.setMargins(6, 0, 6, 0);
            radioButton.setLayoutParams(params);
            radioButton.setClickable(false);
            radioButton.setButtonDrawable(getResources().getDrawable(R.drawable.selector_bg_rb));
            radioGroup.addView(radioButton);
        }
        // The null check covers a page index beyond the new item count. For example, index 4 after
        // the list shrinks to 3 finds no child, and no dot is checked.
        if (radioGroup.getChildAt(currentPageIndex) != null) {
            ((RadioButton) radioGroup.getChildAt(currentPageIndex)).setChecked(true);
        }
    }

    /**
     * requestCode separates product photos (1, limited to 5 minus the current count) from a SKU
     * logo (11, limited to 1). Picked paths return in onActivityResult under "select_result".
     */
    public void choosePhoto(int requestCode,int maxNumber) {
        stringList = new ArrayList<>();
        Intent intent = PhotoUtil.getInstance().choosePhoto(this, stringList,maxNumber);
        startActivityForResult(intent, requestCode);
    }

    // 选择视频
    public void chooseVideo() {
        // The chosen video comes back under request 8 as one path in "param".
        Intent intent = new Intent("com.bratavik.company.service.shop.VideoSelectActivity");
        startActivityForResult(intent,8);
    }

    // 依次上传图片和视频
    private int index;
    public void updateFile() {
        ProductImageInfo productImageInfo =  imageList.get(index);
        if (productImageInfo.getFilePath().startsWith("http://")){
            if (productImageInfo.getType() == 0){
                videoUrl = productImageInfo.getFilePath();
            } else {
                productList.add(productImageInfo.getFilePath());
            }
            index++;
            // Recursion depth equals a run of consecutive already-uploaded items, at most five
            // with the add limit.
            if (index < imageList.size()) {
                updateFile();
            } else {
                getDialogUploadPic().dismiss();
                // Submission is posted to mHandler, which belongs to the main thread because it
                // was created during activity construction. The product request is therefore
                // issued there even when this runs from an upload callback.
                Message message = new Message();
                message.what = 0;
                mHandler.sendMessage(message);
            }
        } else {
            cosXmlUtil.uploadFile(productImageInfo, uploadPicListener);
        }
    }

    /**
     * Single upload for a SKU logo. isSkuLogo was set before the photo was picked, so the shared
     * listener stores the URL on selectNormInfo instead of touching imageList.
     */
    public void uploadPic(String path) {
        cosXmlUtil.uploadPic(path, uploadPicListener);
    }

    private OnUploadPicListener uploadPicListener = new OnUploadPicListener() {
        @Override
        public void onSuccess(String picUrl) {
            Log.d("---sl---",picUrl);
            // For a SKU logo the chain stops after one file and falls through to the dismiss and
            // message 0 below.
            if (isSkuLogo){
                selectNormInfo.setSkuLogoPic("http://" + picUrl);
            } else {
                ProductImageInfo productImageInfo = imageList.get(index);
                // Writing the URL back into imageList means a later submit skips files that are
                // already uploaded.
                productImageInfo.setFilePath("http://" + picUrl);
                if (productImageInfo.getType() == 0) {
                    videoUrl = "http://" + picUrl;
                } else {
                    productList.add("http://" + picUrl);
                }
                index++;
                // Returns while items remain, so the dialog is dismissed and message 0 is sent
                // only once, after the last file.
                if (index < imageList.size()) {
                    updateFile();
                    return;
                }
            }
            getDialogUploadPic().dismiss();
            Message message = new Message();
            message.what = 0;
            mHandler.sendMessage(message);
        }

        @Override
        public void onFail(String errorMsg) {
            // The listener runs on the upload thread, so the views are handled on the UI thread;
            // complete is turned back on for another try.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getDialogUploadPic().dismiss();
                    Toast.makeText(AtyNormProduct.this,"上传失败",Toast.LENGTH_SHORT).show();
                    btn_complete.setEnabled(true);
                }
            });
        }
    };

    // 根据商品属性生成规格
    public void createSpecification() {
        // Validation runs first: an attribute with an empty name, or any empty value name, aborts
        // before normList is touched.
        for (AttributeInfo info : attributeInfoList) {
            if (TextUtils.isEmpty(info.getAttrName())) {
                Toast.makeText(this,"商品属性不能为空",Toast.LENGTH_SHORT).show();
                return;
            }
            if (isValueNull(info.getAttributeValue())) {
                Toast.makeText(this,"商品属性值不能为空",Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // On the first successful generation, normList and its adapter are created. A row click
        // carrying a String previews that logo URL; a row click carrying a NormInfo starts picking
        // a logo for that row under request 11.
        if (normList == null) {
            normList = new ArrayList<>();
            adapterNorm = new AdapterNorm(AtyNormProduct.this,normList);
            adapterNorm.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj) {
                    if (obj instanceof String){
                        Intent intent = new Intent("com.bratavik.company.service.shop.AtyImgBrowser");
                        ArrayList<String> imgList = new ArrayList<String>();
                        imgList.add((String) obj);
                        intent.putExtra("param",imgList);
                        intent.putExtra("param1",0);
                        startActivity(intent);
                    }else {
                        isSkuLogo = true;
                        selectNormInfo = (NormInfo) obj;
                        choosePhoto(11,1);
                    }
                }
            });
            lv_specification.setAdapter(adapterNorm);
        }
        // Rows are always regenerated from scratch, so logos already set on earlier rows are
        // dropped.
        normList.clear();
        // Two attributes give the cross product. For example, Color with red, blue and Size with
        // S, M, L yields six rows, the first named "Color-red Size-S". Only the first two
        // attributes are read, and addAttribute never allows more.
        if (attributeInfoList.size() > 1) {
            AttributeInfo info1 = attributeInfoList.get(0);
            AttributeInfo info2 = attributeInfoList.get(1);
            // Matching names return with normList already cleared, without notifying the adapter
            // or switching panels.
            if (info1.getAttrName().equals(info2.getAttrName())) {
                Toast.makeText(this,"商品属性不能相同",Toast.LENGTH_SHORT).show();
                return;
            }
            // Duplicates are removed before the loops, so values "red, red, blue" produce two rows
            // rather than three.
            removeRepetitionAttrValue(info1);
            removeRepetitionAttrValue(info2);
            for (AttributeValueInfo valueInfo1 : info1.getAttributeValue()) {
                for (AttributeValueInfo valueInfo2 : info2.getAttributeValue()) {
                    NormInfo normInfo = new NormInfo();
                    normInfo.setGroupName(info1.getAttrName() + "-" + valueInfo1.getValueName() + " " + info2.getAttrName() + "-" + valueInfo2.getValueName());
                    normList.add(normInfo);
                }
            }
        } else if (attributeInfoList.size() > 0) {
            AttributeInfo info = attributeInfoList.get(0);
            removeRepetitionAttrValue(info);
            for (AttributeValueInfo valueInfo : info.getAttributeValue()) {
                NormInfo normInfo = new NormInfo();
                normInfo.setGroupName(info.getAttrName() + "-" + valueInfo.getValueName());
                normList.add(normInfo);
            }
        }
        // Switches from the attribute editor to the generated rows list.
        ll_specification.setVisibility(View.VISIBLE);
        ll_managerSpecification.setVisibility(View.GONE);
        adapterNorm.notifyDataSetChanged();

    }

    // 移除重复的attribvalue
    public void removeRepetitionAttrValue(AttributeInfo info) {
        // Keeps the first occurrence of each value name in the original order; the HashSet is used
        // only to test whether a name was seen. Both the object list and the parallel name list on
        // info are replaced. Example: values a, b, a become a, b with names ["a", "b"]. Matching
        // is exact and case-sensitive.
        List<AttributeValueInfo> newList = new ArrayList<>();
        List<String> valueNameList = new ArrayList<>();

        Set<String> set = new HashSet<>();
        for (AttributeValueInfo valueInfo : info.getAttributeValue()) {
            if (set.add(valueInfo.getValueName())) {
                newList.add(valueInfo);
                valueNameList.add(valueInfo.getValueName());
            }
        }
        info.setAttributeValue(newList);
        info.setAttrValueList(valueNameList);
    }

    // 判断是否有空的属性值
    public boolean isValueNull(List<AttributeValueInfo> attributeValueList) {
        // Returns true at the first null or empty value name. An empty list returns false, so an
        // attribute with no values passes.
        for (AttributeValueInfo info : attributeValueList) {
            if (TextUtils.isEmpty(info.getValueName())) {
               return true;
            }
        }
        return false;
    }

    // 处理点击商品属性
    public void selectAttribute(){
        // The attribute list is scoped to the chosen second-level classification; null or 0 shows
        // a prompt instead. The picked attribute returns under request 9 and names the row stored
        // in attributeInfo.
        if (secondClassifyId != null && secondClassifyId != 0) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAttributeList");
            intent.putExtra("param",source);
            intent.putExtra("param1",secondClassifyId);
            startActivityForResult(intent,9);
        } else {
            Toast.makeText(this,"请选择商品分类",Toast.LENGTH_SHORT).show();
        }
    }

    // 上传完成后提交商品
    private Handler mHandler = new Handler() {
        // Message 0 is the single completion signal for uploads. It dismisses the dialog, then
        // either clears isSkuLogo and refreshes the rows after a logo upload, or submits the
        // product through the classification-appropriate method.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    getDialogUploadPic().dismiss();
                    if (isSkuLogo){
                        isSkuLogo = false;
                        adapterNorm.notifyDataSetChanged();
                    } else {
                        if (isCustomClassify) {
                            addProductByCustom();
                        } else {
                            addProduct();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Created on first use and then reused, so every show and dismiss across the upload steps acts
     * on the same dialog.
     */
    public DialogUploadPic getDialogUploadPic() {
        if (dialogUploadPic == null) {
            dialogUploadPic = new DialogUploadPic(this);
        }
        return dialogUploadPic;
    }


    /**
     * Exit confirmation dialog, created once; confirming runs back().
     */
    public DialogExitEdit getDialogExitEdit() {
        if (dialogExitEdit == null) {
            dialogExitEdit = new DialogExitEdit(this);
            dialogExitEdit.setConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    back();
                }
            });
        }
        return dialogExitEdit;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always opens the exit dialog. super.onKeyDown is never called, so the
        // activity's default key handling does not run for any key.
        if (keyCode == event.KEYCODE_BACK) {
            getDialogExitEdit().show();
        }
        return false;

    }

    public void back() {
        // When "param1" is 1, the product list screen is opened with the same source before this
        // screen finishes.
        if (getIntent().getIntExtra("param1",0) == 1){
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyProduct");
            intent.putExtra("param",source);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        // In the classification dialog, a second-level pick fills both levels and prefills the
        // title with the second-level name. Adding a custom classification, or picking only a
        // first level, sets isCustomClassify, sets the second id to 0 and clears the title.
        if (v.getId() == R.id.rl_classify) {
            DialogClassifySelect dialogClassifySelect = new DialogClassifySelect(this,source);
            dialogClassifySelect.setClassifySelectListener(new DialogClassifySelect.OnClassifySelectListener() {
                @Override
                public void onSelect(MyShopClassifyInfo parentClassifyInfo, MyShopClassifyInfo secondClassifyInfo) {
                    isCustomClassify = false;
                    firstClassifyName = parentClassifyInfo.getCatalogName();
                    firstClassifyId = parentClassifyInfo.getCatalogId();
                    secondClassifyName = secondClassifyInfo.getCatalogName();
                    secondClassifyId = secondClassifyInfo.getCatalogId();
                    tv_classify.setText(parentClassifyInfo.getCatalogName());
                    et_title.setText(secondClassifyName);
                }

                @Override
                public void onAdd(CustomClassifyInfo bean) {
                    isCustomClassify = true;
                    firstClassifyName = bean.getCatalogName();
                    firstClassifyId = bean.getCatalogId();
                    secondClassifyId = 0;
                    secondClassifyName = "";
                    et_title.setText("");
                    tv_classify.setText(bean.getCatalogName());
                }

                @Override
                public void onSelectFirstClassify(MyShopClassifyInfo parentClassifyInfo) {
                    isCustomClassify = true;
                    firstClassifyName = parentClassifyInfo.getCatalogName();
                    firstClassifyId = parentClassifyInfo.getCatalogId();
                    secondClassifyId = 0;
                    secondClassifyName = "";
                    et_title.setText("");
                    tv_classify.setText(parentClassifyInfo.getCatalogName());
                }
            });
            dialogClassifySelect.show();
        } else if (v.getId() == R.id.btn_complete) {
            // The price is checked only when text is present: "0.5" is rejected and "1" is
            // accepted. Text that is not a number, such as a lone ".", gets the same toast, so
            // addProduct only ever parses a number.
            if (!TextUtils.isEmpty(et_price.getText().toString())){
                double typedPrice;
                try {
                    typedPrice = Double.parseDouble(et_price.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this,"商品价格不能低于1元",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (typedPrice < 1) {
                    Toast.makeText(this,"商品价格不能低于1元",Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (!TextUtils.isEmpty(et_count.getText().toString())){
                    // Values above 500 are rejected (501 fails, 500 passes). If the field is later
                    // emptied, radomSale keeps its last parsed value.
                    radomSale = Integer.parseInt(et_count.getText().toString());
                if (radomSale > 500) {
                    Toast.makeText(this, "线下已售数量不能大于500", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // 移除所有规格
            if (normList == null || normList.size() == 0){
                // Clearing empties the same list instance that the attribute adapter displays and
                // that the recommend switch check reads.
                if (attributeInfoList != null){
                    attributeInfoList.clear();
                }
            }
            // Disabled so a second submission cannot start during upload; onFailure and onError of
            // callBack, and a failed upload, turn it back on.
            btn_complete.setEnabled(false);
            // updateFile appends to productList and advances index from its current value, so both
            // must start fresh here, and a logo pick that was cancelled must not leave isSkuLogo
            // set.
            productList.clear();
            index = 0;
            isSkuLogo = false;
            // With no media, the product is submitted at once, with videoUrl as it stands and an
            // empty productList.
            if (imageList.size() > 0) {
                getDialogUploadPic().show();
                updateFile();
            } else {
                if (isCustomClassify) {
                    addProductByCustom();
                } else {
                    addProduct();
                }
            }
        } else if (v.getId() == R.id.ll_back) {
            getDialogExitEdit().show();
        } else if (v.getId() == R.id.rl_productDetail) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductDetail");
            intent.putExtra("param",intuduce);
            startActivityForResult(intent,4);
        } else if (v.getId() == R.id.tb_switch) {
               // The click has already flipped the switch. It is forced back off when any
               // attribute exists or at least 6 products are recommended; otherwise the new state
               // stands.
               if (attributeInfoList!= null && attributeInfoList.size() > 0){
                   tb_switch.setChecked(false);
                   Toast.makeText(this,"多型号商品不支持推荐",Toast.LENGTH_SHORT).show();
               }else if (recommendProductCount >= 6){
                   tb_switch.setChecked(false);
                   Toast.makeText(this,"首页推荐商品数量已达到最大值",Toast.LENGTH_SHORT).show();
               }
        } else if (v.getId() == R.id.rl_recommend) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductRecommend");
            intent.putExtra("param",source);
            startActivityForResult(intent,6);
        } else if (v.getId() == R.id.rl_service) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductService");
            intent.putStringArrayListExtra("param",serviceList);
            startActivityForResult(intent,7);
        } else if (v.getId() == R.id.rl_info) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyInformation");
            intent.putStringArrayListExtra("param",infoList);
            startActivityForResult(intent,12);
        } else if (v.getId() == R.id.iv_add || v.getId() == R.id.iv_add_video) {
            // Five items already present block further adds. Otherwise photos are limited to 5
            // minus the current count, so 3 items leave room for 2.
            if (imageList.size() > 4) {
                Toast.makeText(this,"图片/视频已达到最大数量",Toast.LENGTH_SHORT).show();
                return;
            }
            if (dialogAddType == null) {
                dialogAddType = new DialogAddType(this);
                dialogAddType.setItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object obj) {
                        // Dialog item 0 picks photos; any other item picks a video.
                        if ((Integer) obj == 0) {
                            choosePhoto(1,5 - imageList.size());
                        } else {
                            chooseVideo();
                        }
                        dialogAddType.dismiss();
                    }
                });
            }
            dialogAddType.show();
        } else if (v.getId() == R.id.rl_addSpecification){
            // The first add shows the attribute editor and hides both the single price row and
            // this entry, because pricing then belongs to the specification rows.
            ll_managerSpecification.setVisibility(View.VISIBLE);
            rl_addSpecification.setVisibility(View.GONE);
            rl_price.setVisibility(View.GONE);
            addAttribute();
        } else if (v.getId() == R.id.ll_addSpecification2){
            addAttribute();
        } else if (v.getId() == R.id.tv_create){
            // attributeInfoList is created by addAttribute, which runs on the first
            // rl_addSpecification click.
            if (attributeInfoList.size() > 0) {
                createSpecification();
            }
        } else if (v.getId() == R.id.tv_edit){
            // Drops the generated rows and returns to the attribute editor; tv_create must then
            // generate the rows again.
            normList.clear();
            ll_managerSpecification.setVisibility(View.VISIBLE);
            ll_specification.setVisibility(View.GONE);
            adapterMamagerAttribute.notifyDataSetChanged();
        } else if (v.getId() == R.id.iv_tip){
            Intent intent = new Intent("com.bratavik.company.service.shop.AtySpecificationTip");
            startActivity(intent);
        } else if (v.getId() == R.id.ll_arrow){
            // Toggles the advanced settings panel and keeps tb_arrow in step with its visibility.
            if (tb_arrow.isChecked()){
                tb_arrow.setChecked(false);
                ll_highSet.setVisibility(View.GONE);
            } else {
                tb_arrow.setChecked(true);
                ll_highSet.setVisibility(View.VISIBLE);
            }
        }
    }

    public void addAttribute() {
        // Creates the list and adapter on the first call. An adapter click carrying a String means
        // a row was removed; once none remain, the price row and the add entry come back. A click
        // carrying an AttributeInfo means its name should be picked, so the row is remembered and
        // selectAttribute runs.
        if (attributeInfoList == null) {
            attributeInfoList = new ArrayList<>();
            adapterMamagerAttribute = new AdapterMamagerAttribute(this,attributeInfoList);
            adapterMamagerAttribute.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj) {
                    if (obj instanceof String){
                        if (attributeInfoList.size() == 0){
                            ll_managerSpecification.setVisibility(View.GONE);
                            rl_price.setVisibility(View.VISIBLE);
                            rl_addSpecification.setVisibility(View.VISIBLE);
                        }
                        adapterMamagerAttribute.notifyDataSetChanged();
                    } else if (obj instanceof AttributeInfo){
                        attributeInfo = (AttributeInfo) obj;
                        selectAttribute();
                    }

                }
            });
            lv_attribute.setAdapter(adapterMamagerAttribute);
        }
        // At most two attributes are allowed; a third attempt only shows a prompt.
        if (attributeInfoList.size() > 1){
            Toast.makeText(this,"最多添加两个商品属性",Toast.LENGTH_SHORT).show();
            return;
        }
        // A new attribute starts with no name and one blank value, so the editor shows one value
        // field; attrValueList starts empty.
        AttributeInfo info = new AttributeInfo();
        List<AttributeValueInfo> valueList = new ArrayList<>();
        List<String> attrValuelist = new ArrayList<>();
        valueList.add(new AttributeValueInfo());
        info.setAttributeValue(valueList);
        info.setAttrValueList(attrValuelist);
        attributeInfoList.add(info);
        adapterMamagerAttribute.notifyDataSetChanged();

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
                // Picked photos are appended after any existing items as type 1. The empty-state
                // add area is hidden, the in-pager add button is shown and the dots are rebuilt.
                if (resultCode == RESULT_OK && data != null && data.getStringArrayListExtra("select_result") != null) {
                    List<String> list = data.getStringArrayListExtra("select_result");
                    for (int i = 0; i < list.size(); i++) {
                        ProductImageInfo productImageInfo = new ProductImageInfo();
                        productImageInfo.setFilePath(list.get(i));
                        productImageInfo.setType(1);
                        imageList.add(productImageInfo);
                    }
                    iv_add_video.setVisibility(View.VISIBLE);
                    ll_add.setVisibility(View.GONE);
                    adapterProductImage.notifyDataSetChanged();
                    addRadioButton();
                }
                break;
            case 4:
                // The detail text is accepted whenever data is present, whatever the resultCode.
                if (data != null) {
                    intuduce = data.getStringExtra("param");
                }
                break;
            case 6:
                // The recommended list is replaced wholesale, and the label shows the count, so
                // three picks give "已选择3件商品".
                if (data != null && data.getStringArrayListExtra("param") != null) {
                    recProductList.clear();
                    recProductList.addAll(data.getStringArrayListExtra("param"));
                    if (recProductList.size() > 0){
                        tv_recProduct.setText("已选择" + recProductList.size() + "件商品");
                    } else {
                        tv_recProduct.setText("点击选择");
                    }
                }
                break;
            case 7:
                if (data != null && data.getStringArrayListExtra("param") != null) {
                    serviceList.clear();
                    serviceList.addAll(data.getStringArrayListExtra("param"));
                    if (serviceList.size() > 0){
                        tv_service.setText("已添加" + serviceList.size() + "项服务");
                    } else {
                        tv_service.setText("点击添加");
                    }
                }
                break;
            case 8:
                if (data != null && data.getStringExtra("param") != null) {
                    String path = data.getStringExtra("param");
                    ProductImageInfo productImageInfo = new ProductImageInfo();
                    productImageInfo.setFilePath(path);
                    productImageInfo.setType(0);
                    // Only one video is kept: a new one replaces the video at position 0, or is
                    // inserted at the front, shifting the photos right.
                    if (imageList.size() > 0 && imageList.get(0).getType() == 0) {
                        imageList.set(0, productImageInfo);
                    } else {
                        imageList.add(0, productImageInfo);
                    }
                    iv_add_video.setVisibility(View.VISIBLE);
                    ll_add.setVisibility(View.GONE);
                    adapterProductImage.notifyDataSetChanged();
                    addRadioButton();
                }
                break;
            case 9:
                // Only the name is copied from the picked attribute into the row stored in
                // attributeInfo; the typed values stay.
                if (data != null && data.getSerializableExtra("param")!= null) {
                    AttributeInfo info = (AttributeInfo) data.getSerializableExtra("param");
                    attributeInfo.setAttrName(info.getAttrName());
                    adapterMamagerAttribute.notifyDataSetChanged();
                }
                break;
            case 10:
                // The picture manager's list replaces all media, which may reorder or remove
                // items, so the dots are rebuilt.
                if (data != null && data.getSerializableExtra("param")!= null) {
                    ArrayList<ProductImageInfo> list = (ArrayList<ProductImageInfo>) data.getSerializableExtra("param");
                    imageList.clear();
                    imageList.addAll(list);
                    adapterProductImage.notifyDataSetChanged();
                    addRadioButton();
                }
                break;
            case 11:
                if (resultCode == RESULT_OK && data != null && data.getStringArrayListExtra("select_result") != null) {
                    List<String> list = data.getStringArrayListExtra("select_result");
                    // Only the first chosen image is uploaded as the SKU logo. The dialog stays up
                    // until the listener dismisses it and sends message 0.
                    if (list != null && list.size() > 0) {
                        getDialogUploadPic().show();
                        uploadPic(list.get(0));
                    }
                }
                break;
            case 12:
                // The material list is replaced wholesale, and the label shows its count or the
                // add prompt when empty.
                if (data != null && data.getStringArrayListExtra("param") != null) {
                    infoList.clear();
                    infoList.addAll(data.getStringArrayListExtra("param"));
                    if (infoList.size() > 0){
                        tv_info.setText("已添加" + infoList.size() + "项材料");
                    } else {
                        tv_info.setText("点击添加");
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request 4, a first result of 0 (PackageManager.PERMISSION_GRANTED) opens the photo
        // picker with the remaining quota of 5 minus the current count.
        if (requestCode == 4) {
            if (grantResults[0] == 0) {
                choosePhoto(1,5 - imageList.size());
            } else {
                Toast.makeText(this, "请打开获取照片的权限", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

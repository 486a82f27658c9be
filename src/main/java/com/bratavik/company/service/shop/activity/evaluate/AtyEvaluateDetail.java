/*
 * Shows one review for the shop side: the reviewer, the review text, its date, counts and photos,
 * the reviewed product, and either the shop's reply or an entry point for writing one. onCreate
 * reads the review code from the intent, binds views, wires clicks and calls getEvaluateDetail.
 * That call's success callback fills every section from one EvaluateDetailInfo and keeps it in
 * evaluateInfo and productInfo. The click handlers for the photo grid, reply row and product row
 * read those fields, so they rely on a load having succeeded. The reply dialog is built once and
 * reloads the detail from its item callback, so a new reply appears on this screen.
 */
package com.bratavik.company.service.shop.activity.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateContentInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateReplyInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateUserInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.evaluate.EvaluateDetailModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.view.CircleImageView;
import com.bratavik.company.service.libraries.http.view.MyGridView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.evaluate.AdapterEvaluateDetailPicture;
import com.bratavik.company.service.shop.dialog.DialogEvaluate;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 评价详情页
 */
public class AtyEvaluateDetail extends SLBaseActivity implements View.OnClickListener {

    private CircleImageView civ_user;//头像
    private TextView tv_name,//昵称
            tv_time,//发表时间
            tv_browserCount,//浏览
            tv_like,//点赞
            tv_evaluate,//发布评价内容
            tv_product,//商品名称
            tv_desc,//商品描述
            tv_price,//商品价格
            tv_decimals,//商品小数位
            tv_reply;//发布的回复内容
    private MyGridView gv_pic;//发布的评价图片
    private ImageView iv_product;//商品图片
    private LinearLayout ll_shopReply,//商家回复
            ll_reply;//回复
    private View v_view;//分割线

    /**
     * Created lazily by getDialogEvaluate and then reused; only its review code and user id change
     * between openings.
     */
    private DialogEvaluate dialogEvaluate;
    private String token;
    private EvaluateDetailModel evaluateDetailModel;
    /**
     * Review code from the "param" extra; it is sent with the token on every detail request,
     * including reloads after a reply.
     */
    private String commendCode;
    /**
     * Kept from the last response so the product row can open the product editor with this
     * product's id and source.
     */
    private ProductDetailInfo productInfo;//商品
    /**
     * The whole last successful response; the photo grid and the reply row read the review's
     * pictures, code and author id from it.
     */
    private EvaluateDetailInfo evaluateInfo;//详情信息

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_evaluate_detail);

        // Callers pass the review code under "param"; the list screen puts the clicked item's
        // string there.
        commendCode = getIntent().getStringExtra("param");
        init();
        initListener();
        getEvaluateDetail();
    }

    public void init() {
        civ_user = (CircleImageView) findViewById(R.id.civ_user);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_browserCount = (TextView) findViewById(R.id.tv_browserCount);
        tv_like = (TextView) findViewById(R.id.tv_like);
        tv_evaluate = (TextView) findViewById(R.id.tv_evaluate);
        gv_pic = (MyGridView) findViewById(R.id.gv_pic);
        iv_product = (ImageView) findViewById(R.id.iv_product);
        tv_product = (TextView) findViewById(R.id.tv_product);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_decimals = (TextView) findViewById(R.id.tv_decimals);
        ll_shopReply = (LinearLayout) findViewById(R.id.ll_shopReply);
        ll_reply = (LinearLayout) findViewById(R.id.ll_reply);
        tv_reply = (TextView) findViewById(R.id.tv_reply);
        v_view = findViewById(R.id.v_view);

        // The access token is read once here and reused by each getEvaluateDetail call, including
        // the ones triggered from the dialog.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        evaluateDetailModel = new EvaluateDetailModel();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        ll_reply.setOnClickListener(this);
        findViewById(R.id.rl_product).setOnClickListener(this);

        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The image browser is started by action string. It gets a fresh list of all
                // review picture URLs under "param" and the tapped index under "param1", so it can
                // open on the tapped picture.
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyImgBrowser");
                ArrayList<String> imgList = new ArrayList<>();
                for (String imgUrl : evaluateInfo.getCommentMainInfo().getCommentPics()) {
                    imgList.add(imgUrl);
                }
                intent.putExtra("param", imgList);
                intent.putExtra("param1", position);
                startActivity(intent);
            }
        });
    }

    public void getEvaluateDetail() {
        // The loading indicator is dismissed in all three callbacks, so a failed or rejected
        // request still clears it.
        showLoading();
        evaluateDetailModel.getEvaluateDetail(token, commendCode, new BaseCallBack<EvaluateDetailInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(Call call, Response response, EvaluateDetailInfo data) {
                dismissLoading();
                // A null body changes nothing. Each section below is filled only when its part of
                // the response is present, so a missing part leaves that section as the layout
                // drew it.
                if (data != null) {
                    evaluateInfo = data;
                    //账户信息
                    if (data.getAccountInfo() != null) {
                        EvaluateUserInfo userInfo = data.getAccountInfo();
                        UMImage.get().display(AtyEvaluateDetail.this, civ_user, userInfo.getHeadImgUrl());
                        tv_name.setText(userInfo.getUserAccount());
                    }
                    //评价详情
                    if (data.getCommentMainInfo() != null) {
                        EvaluateContentInfo contentInfo = data.getCommentMainInfo();

                        // The creation date is shown as year-month-day. The counts get a fixed
                        // suffix, so 12 browses become "12人浏览".
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        tv_time.setText(format.format(contentInfo.getCreateDate()));
                        tv_browserCount.setText(contentInfo.getCommentBrowseCount() + "人浏览");
                        tv_like.setText(contentInfo.getCommentLikeCount() + "人觉得很棒");
                        tv_evaluate.setText(contentInfo.getCommentContent());

                        // The grid is shown only when there is at least one picture; an empty or
                        // null list hides it entirely.
                        if (contentInfo.getCommentPics() != null && contentInfo.getCommentPics().size() > 0) {
                            AdapterEvaluateDetailPicture picture = new AdapterEvaluateDetailPicture(AtyEvaluateDetail.this, contentInfo.getCommentPics());
                            gv_pic.setAdapter(picture);
                            gv_pic.setVisibility(View.VISIBLE);
                        } else {
                            gv_pic.setVisibility(View.GONE);
                        }
                    }
                    //商品信息
                    if (data.getProductInfo() != null) {
                        productInfo = data.getProductInfo();
                        UMImage.get().display(AtyEvaluateDetail.this, iv_product, productInfo.getLogoPic());
                        tv_product.setText(productInfo.getProductName());
                        tv_desc.setText(productInfo.getProductDesc());
                        //判断商品价格
                        if (productInfo.getPrice() != null) {
                            // The price is forced to two decimals and split at the point. For
                            // example, 12.5 becomes "12.50", so tv_price shows "12" and
                            // tv_decimals shows ".50".
                            String[] price = productInfo.getPrice().setScale(2, RoundingMode.HALF_UP).toString().split("\\.");
                            if (price != null && price.length > 0) {
                                tv_price.setText(price[0]);
                                if (price.length > 1) {
                                    tv_decimals.setText("." + price[1]);
                                }
                            }
                        }
                    }
                    //商家回复
                    if (data.getShopCommentReply() != null) {
                        EvaluateReplyInfo replyInfo = data.getShopCommentReply();
                        ll_shopReply.setVisibility(View.VISIBLE);
                        ll_reply.setVisibility(View.GONE);
                        v_view.setVisibility(View.GONE);
                        tv_reply.setText(replyInfo.getDiscussContent());
                    } else {
                        ll_shopReply.setVisibility(View.GONE);
                        ll_reply.setVisibility(View.VISIBLE);
                        v_view.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Call call, int errorNo, Exception e) {
                dismissLoading();
            }
        });
    }

    /**
     * Returns the single dialog after pointing it at the given review code and user id. Its item
     * callback reloads the detail so that a reply just posted shows up.
     */
    public DialogEvaluate getDialogEvaluate(String commendCode, int userId) {
        if (dialogEvaluate == null) {
            dialogEvaluate = new DialogEvaluate(this);
            dialogEvaluate.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object data) {
                    getEvaluateDetail();
                }
            });
        }
        dialogEvaluate.setCommendCode(commendCode);
        dialogEvaluate.setUserId(userId);
        return dialogEvaluate;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.ll_reply) {
            // This needs evaluateInfo with both its review part and its account part, which exist
            // only after a successful load.
            if (evaluateInfo != null && evaluateInfo.getCommentMainInfo() != null && evaluateInfo.getAccountInfo() != null) {
                getDialogEvaluate(evaluateInfo.getCommentMainInfo().getCommentCode(), evaluateInfo.getAccountInfo().getUserId()).show();
            }
        } else if (v.getId() == R.id.rl_product) {
            if (productInfo != null) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductEdit");
                intent.putExtra("param", productInfo.getProductId());
                intent.putExtra("source", productInfo.getSource());
                startActivity(intent);
                // This screen closes after opening the product editor, so going back skips it.
                finish();
            }
        }
    }
}

/*
 * Lets the shop reject a refund request. On start it loads the order named by the "param" extra
 * and shows a countdown to the refund audit deadline. The user can attach up to three proof
 * pictures, which are uploaded one by one through CosXmlUtil. After a reason is entered and the
 * DialogOrder is confirmed, the reason and picture URLs go to disagreeRefund. Uploaded URLs reach
 * picList on the main thread through mHandler, and that same list backs both the grid adapter and
 * the request, so the grid shows exactly what will be submitted.
 */
package com.bratavik.company.service.shop.activity.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.AdapterRefundProve;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.dialog.DialogDeletePic;
import com.bratavik.company.service.libraries.http.dialog.DialogOrder;
import com.bratavik.company.service.libraries.http.dialog.DialogUploadPic;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnUploadPicListener;
import com.bratavik.company.service.libraries.http.login.OrderLogin;
import com.bratavik.company.service.libraries.http.util.CountTownUtil;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.camer.PhotoUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.libraries.http.view.MyGridView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.util.CosXmlUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 拒绝退款
 */

public class AtyRefuseRefund extends SLBaseActivity implements View.OnClickListener {

    private EditText et_desc;
    private TextView tv_countTown;
    private MyGridView gv_prove;
    private AdapterRefundProve adapterRefundProve;
    private EmptyView emptyView;
    private DialogDeletePic dialogDeletePic;
    private DialogUploadPic dialogUpdatePic;
    private DialogOrder dialogOrder;
    /**
     * Holds the uploaded proof URLs and is shared by the grid adapter, the delete dialog and
     * refuseRefund, so every change to it must be followed by notifyDataSetChanged.
     */
    private List<String> picList;
    private OrderLogin orderLogin;
    private String orderCode;
    private String orderReverseId;
    private CountTownUtil countTownUtil;
    private String token;
    private CosXmlUtil cosXmlUtil;
    /**
     * Position in imgPathlist of the picture currently being uploaded; it is reset to 0 before
     * each batch starts.
     */
    private int index;
    private List<String> imgPathlist;
    private ArrayList<String> stringList;
    private File imgFile;
    private File cropFile;
    /**
     * Grid cell that was tapped last; the delete dialog reads it later to decide which picture to
     * remove.
     */
    private int position;
    /**
     * Upload callbacks come from CosXmlUtil, so each URL is posted here before picList and the
     * adapter are touched; only message 0 that carries a "url" string is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    if (bundle.getString("url") != null) {
                        String picUrl = bundle.getString("url");
                        picList.add("http://" + picUrl);
                        adapterRefundProve.notifyDataSetChanged();
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_refuse_refund);
        init();
        initListener();
        // Both extras are required; without them the order is never loaded and orderCode stays
        // null, and refuseRefund would send that null value.
        if (getIntent().getStringExtra("param") != null && getIntent().getStringExtra("id") != null) {
            orderCode = getIntent().getStringExtra("param");
            orderReverseId = getIntent().getStringExtra("id");
            getOrderDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the countdown so onTick no longer writes to the view; the field is null when the
        // deadline had already passed or the order never loaded.
        if (countTownUtil != null) {
            countTownUtil.cancel();
        }
    }

    public void init() {
        et_desc = (EditText) findViewById(R.id.et_desc);
        tv_countTown = (TextView) findViewById(R.id.tv_countTown);
        gv_prove = (MyGridView) findViewById(R.id.gv_prove);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        // The token is read once here, and both getOrderDetail and refuseRefund reuse it.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        picList = new ArrayList<>();
        // The adapter is given the same list instance, which is why a change to picList needs only
        // notifyDataSetChanged.
        adapterRefundProve = new AdapterRefundProve(this, picList);
        gv_prove.setAdapter(adapterRefundProve);
        cosXmlUtil = new CosXmlUtil(getApplicationContext());
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                getOrderDetail();
            }
        });

        adapterRefundProve.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                // A position below picList.size() is an existing picture; any position equal to or
                // above it is treated as the add cell that follows the pictures.
                if (object instanceof Integer) {
                    position = (Integer) object;
                    if (position < picList.size()) {
                        //移除
                        getDialogDeletePic().show();
                    } else {
                        if (ContextCompat.checkSelfPermission(AtyRefuseRefund.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // Asks for the storage permission under request code 4; choosePhoto
                            // runs only on the branch where the permission is already granted.
                            ActivityCompat.requestPermissions(AtyRefuseRefund.this, new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            }, 4);
                        } else {
                            choosePhoto();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds one delete dialog on first use; its listener removes the picture at whatever position
     * holds when Delete is pressed, not when the dialog was created.
     */
    public DialogDeletePic getDialogDeletePic() {
        if (dialogDeletePic == null) {
            dialogDeletePic = new DialogDeletePic(this);
            dialogDeletePic.setDeleteListener(new DialogDeletePic.OnPictureDeleteListener() {
                @Override
                public void onDelete() {
                    picList.remove(position);
                    adapterRefundProve.notifyDataSetChanged();
                    dialogDeletePic.dismiss();
                }
            });
        }
        return dialogDeletePic;
    }

    /**
     * 选择照片
     */
    public void choosePhoto() {
        // A fresh list is passed to the picker each time, and the limit 3 - picList.size() caps
        // the total at three. For example, with two pictures already attached, only one more can
        // be chosen.
        stringList = new ArrayList<>();
        Intent intent = PhotoUtil.getInstance().choosePhoto(this, stringList, 3 - picList.size());
        // Request code 1 is matched in onActivityResult, which starts uploading the chosen paths.
        startActivityForResult(intent, 1);
    }

    /**
     * 上传图片
     */
    public void updatePic() {
        // Uploads run one at a time: each success posts its URL, advances index and calls
        // updatePic again until every path has been sent, then closes the progress dialog. For
        // example, with 2 paths index goes 0, 1, 2, and the dialog closes after the second
        // success.
        cosXmlUtil.uploadPic(imgPathlist.get(index), new OnUploadPicListener() {
            @Override
            public void onSuccess(String picUrl) {
                Log.d("---sl---", "success =" + picUrl);
                android.os.Message msg = new android.os.Message();
                msg.what = 0;
                Bundle bundle = new Bundle();
                bundle.putString("url", picUrl);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
                index++;
                if (index < imgPathlist.size()) {
                    updatePic();
                } else {
                    getDialogUpdatePic().dismiss();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // A failure ends the chain, so paths after the failed one are not uploaded; URLs
                // already posted stay in picList.
                getDialogUpdatePic().dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AtyRefuseRefund.this, "上传失败", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    public DialogUploadPic getDialogUpdatePic() {
        if (dialogUpdatePic == null) {
            dialogUpdatePic = new DialogUploadPic(this);
        }
        return dialogUpdatePic;
    }

    public OrderLogin getOrderLogin() {
        if (orderLogin == null) {
            orderLogin = new OrderLogin();
        }
        return orderLogin;
    }

    public void getOrderDetail() {
        getOrderLogin().getOrderDeatil(token, orderCode, new BaseCallBack<OrderDetailInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, OrderDetailInfo orderDetailInfo) {
                if (orderDetailInfo == null || orderDetailInfo.getOrder() == null) {
                    showEmptyView();
                    return;
                }

                hideEmptyView();
                OrderInfo info = orderDetailInfo.getOrder();
                // Milliseconds left until the refund audit deadline. A deadline 90000 ms away
                // gives a 90-second countdown that ticks every 1000 ms. If the value is zero or
                // negative, no countdown starts and tv_countTown keeps its layout text.
                long remain = info.getRefundAuditTime() - System.currentTimeMillis();
                if (remain > 0) {
                    countTownUtil = new CountTownUtil(remain, 1000, new CountTownUtil.OnTickListener() {
                        @Override
                        public void onTick(String time) {
                            tv_countTown.setText(time + "后自动退款");
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                    countTownUtil.start();
                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {
                showEmptyView();
            }
        });
    }

    public void refuseRefund() {
        // Sends the reason text and picList as they stand at the moment of confirmation; no
        // minimum number of pictures is enforced.
        getOrderLogin().disagreeRefund(token, orderCode, orderReverseId, et_desc.getText().toString(), picList, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                // Result code 1 tells the calling screen the refusal succeeded; on failure or
                // error the callbacks do nothing and the screen stays open.
                setResult(1);
                finish();
            }

            @Override
            public void onError(Call call, int code, Exception e) {

            }
        });
    }

    /**
     * One confirmation dialog is reused across taps; confirming it is the only path to
     * refuseRefund.
     */
    public DialogOrder getDialogOrder() {
        if (dialogOrder == null) {
            dialogOrder = new DialogOrder(this);
            dialogOrder.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    refuseRefund();
                }
            });
        }
        return dialogOrder;
    }

    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        // Chooses between the empty-state look and the network-error look based on connectivity,
        // so one view covers both kinds of failure.
        if (isNetworkAvailable()) {
            emptyView.showNull();
        } else {
            emptyView.showError();
        }
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back || v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.btn_submit) {
            // An empty reason blocks submission before the confirm dialog appears; pictures are
            // optional.
            if (TextUtils.isEmpty(et_desc.getText().toString())) {
                Toast.makeText(this, "请输入拒绝退款原因", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog type is set to 28 on every submit, before show is called.
            getDialogOrder().setmType(28);
            getDialogOrder().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 crops imgFile into a new timestamped file under picture/crop; this
            // switch does not read the crop result itself.
            case 0://裁剪
                if (resultCode == RESULT_OK) {
                    cropFile = PhotoUtil.getInstance().getDirectory(getApplicationContext(), "picture/crop", System.currentTimeMillis() + ".jpg");
                    PhotoUtil.getInstance().cropPicture(AtyRefuseRefund.this, imgFile, cropFile);
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (data.getStringArrayListExtra("select_result") != null) {
                            // The picker returns the chosen paths under "select_result"; a null or
                            // empty list starts no upload.
                            imgPathlist = data.getStringArrayListExtra("select_result");
                            if (imgPathlist != null && imgPathlist.size() > 0) {
                                // index must be reset before updatePic, because that method reads
                                // imgPathlist.get(index).
                                index = 0;
                                getDialogUpdatePic().show();
                                updatePic();
                            }
                        }
                    }
                }
                break;
        }
    }
}

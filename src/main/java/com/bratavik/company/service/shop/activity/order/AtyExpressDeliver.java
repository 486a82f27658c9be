/*
 * Ships one order, identified by the "param" extra, either without logistics or with a courier and
 * tracking number. The courier can be picked from a list that is fetched on a tap until a fetch
 * brings couriers, and then kept in DialogExpressList. It can also be found by scanning a tracking
 * number; the lookup then sets the courier directly or offers a choice in DialogExpressCompany.
 * Each path writes kdCode and the courier name shown in tv_express, and the logistics button checks
 * both fields before posting them. A successful delivery toasts and closes the screen, while the
 * back key and back button open DialogOrder instead of leaving.
 */
package com.bratavik.company.service.shop.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.express.ExpressByCode;
import com.bratavik.company.service.libraries.http.bean.response.express.ExpressInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.dialog.DialogOrder;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.login.OrderLogin;
import com.bratavik.company.service.libraries.http.model.express.ExpressByExpressNumberModel;
import com.bratavik.company.service.libraries.http.model.express.ExpressListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.DialogExpressCompany;
import com.bratavik.company.service.shop.dialog.DialogExpressList;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 发货
 */
public class AtyExpressDeliver extends SLBaseActivity implements View.OnClickListener {

    //物流公司
    private TextView tv_express;
    //快递单号
    private EditText tv_code;

    //保存快递code,快递名称
    private String kdCode;
    /**
     * Last courier picked from either dialog. Only this field is written here; the delivery
     * request reads kdCode and tv_code instead.
     */
    private ExpressInfo expressInfo;

    private String token, orderCode;
    /**
     * Sends both kinds of delivery request, and both share callBack.
     */
    private OrderLogin orderLogin;
    /**
     * Created lazily by getDialogOrder and reused on every back press.
     */
    private DialogOrder dialogOrder;

    //自定义dialog显示物流公司
    private DialogExpressCompany dialogExpressCompany;

    private ExpressListModel expressListModel = new ExpressListModel();

    //列表显示物流公司
    private DialogExpressList dialogExpressList;

    //发货
    private BaseCallBack<String> callBack = new BaseCallBack<String>() {
        @Override
        public void onFailure(Call call, IOException ex) {
            Toast.makeText(AtyExpressDeliver.this, "发货失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(Call call, Response response, String info) {
            // Shared by both delivery buttons, so any success toasts and closes the screen,
            // whichever kind of delivery was sent.
            Toast.makeText(AtyExpressDeliver.this, "发货成功", Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onError(Call call, int errorCode, Exception ex) {
            Toast.makeText(AtyExpressDeliver.this, "发货失败", Toast.LENGTH_SHORT).show();
        }
    };

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(Object o) {
            // Receives the item picked in either dialog. Items that are not ExpressInfo are
            // ignored, so the current courier stays as it was.
            if (o instanceof ExpressInfo) {
                expressInfo = (ExpressInfo) o;
                // Here kdCode comes from getCode, while a single-result scan lookup sets it from
                // getKdnCode. Whichever ran last decides what is sent.
                kdCode = expressInfo.getCode();
                tv_express.setText(expressInfo.getCompanyName());
            }
        }
    };

    //根据快递单号获取物流公司
    private ExpressByExpressNumberModel expressByExpressNumberModel = new ExpressByExpressNumberModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_deliver_goods);

        // Read after setContentView and before init, then passed unchanged to both deliver calls.
        orderCode = getIntent().getStringExtra("param");

        init();
        initListener();
    }

    public void init() {
        tv_express = (TextView) findViewById(R.id.tv_express);
        tv_code = (EditText) findViewById(R.id.tv_code);

        orderLogin = new OrderLogin();
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_code).setOnClickListener(this);
        findViewById(R.id.btn_noLogistics).setOnClickListener(this);
        findViewById(R.id.btn_logistics).setOnClickListener(this);
        findViewById(R.id.rl_expressCompany).setOnClickListener(this);
        findViewById(R.id.iv_scan).setOnClickListener(this);
    }

    /**
     * Builds the dialog once, with type 38 and a listener that finishes the activity on any item
     * click, then returns the same instance on later calls.
     */
    public DialogOrder getDialogOrder() {
        if (dialogOrder == null) {
            dialogOrder = new DialogOrder(this);
            dialogOrder.setmType(38);
            dialogOrder.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object o) {
                    finish();
                }
            });
        }
        return dialogOrder;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key press shows the exit dialog. The method returns false for all keys and
        // never calls the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getDialogOrder().show();
        }
        return false;
    }

    //获取物流公司列表
    public void getExpressList() {
        expressListModel.getExpressList(new BaseCallBack<List<ExpressInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                dialogExpressList = null;
            }

            @Override
            public void onSuccess(Call call, Response response, List<ExpressInfo> info) {
                // This is reached only from a tap on the courier row that created
                // dialogExpressList. The dialog is filled and shown only when the
                // response has at least one entry.
                if (info != null && info.size() > 0) {
                    dialogExpressList.setExpressInfoList(info);
                    dialogExpressList.show();
                } else {
                    dialogExpressList = null;
                }
            }

            @Override
            public void onError(Call call, int errorCode, Exception ex) {
                dialogExpressList = null;
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            getDialogOrder().show();
        } else if (view.getId() == R.id.iv_scan) {
            // Opens the scanner by its action string with request code 1. onActivityResult then
            // checks only the result code, not the request code.
            Intent intentScan = new Intent("com.bratavik.company.service.shop.ActivityScanQrcode");
            startActivityForResult(intentScan, 1);
        } else if (view.getId() == R.id.btn_noLogistics) {
            // Delivery without logistics sends just the token and order code, with no field
            // checks.
            orderLogin.deliver(token, orderCode, callBack);
        } else if (view.getId() == R.id.btn_logistics) {
            // Both checks read the displayed text, courier first, so if both fields are empty only
            // the courier toast appears.
            if (TextUtils.isEmpty(tv_express.getText().toString())) {
                Toast.makeText(this, "请选择物流公司", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(tv_code.getText().toString())) {
                Toast.makeText(this, "请填写快递单号", Toast.LENGTH_SHORT).show();
                return;
            }
            // The number is read from the field at send time, so edits made after a scan are what
            // gets sent.
            orderLogin.deliver(token, kdCode, tv_code.getText().toString(), orderCode, callBack);
        } else if (view.getId() == R.id.rl_expressCompany) {
            // The first tap creates the dialog and leaves showing it to the list request. If that
            // request fails or returns nothing, the dialog is dropped, so the next tap fetches
            // again.
            if (dialogExpressList == null) {
                dialogExpressList = new DialogExpressList(this);
                dialogExpressList.setItemClickListener(itemClickListener);
                getExpressList();
            } else {
                dialogExpressList.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled; the scanned text arrives in the "param" extra.
        if (resultCode == 1) {
            if (data != null) {
                if (data.getStringExtra("param") != null) {
                    tv_code.setText(data.getStringExtra("param"));
                    //根据快递单号获取物流公司
                    expressByExpressNumberModel.getExpressList(tv_code.getText().toString(), new BaseCallBack<ExpressByCode>() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onSuccess(Call call, Response response, ExpressByCode info) {
                            if (info != null) {
                                if (info.getKds() != null && info.getKds().size() > 0) {
                                    // Example: with two matches the choice dialog lists both, and
                                    // kdCode changes only when the user picks one. With one match
                                    // kdCode and the name are set at once. With zero matches or
                                    // null kds the current choice is kept.
                                    if (info.getKds().size() > 1) {
                                        // Created once and reused, with setData replacing its
                                        // entries on each multi-match scan.
                                        if (dialogExpressCompany == null) {
                                            dialogExpressCompany = new DialogExpressCompany(AtyExpressDeliver.this);
                                            dialogExpressCompany.setItemClickListener(itemClickListener);
                                        }
                                        dialogExpressCompany.setData(info.getKds());
                                        dialogExpressCompany.show();
                                    } else {
                                        kdCode = info.getKds().get(0).getKdnCode();
                                        tv_express.setText(info.getKds().get(0).getCompanyName());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, int errorCode, Exception ex) {

                        }
                    });
                }
            }
        }
    }
}

/*
 * Changes the courier and tracking number of an order, identified by the "param" extra. A courier
 * is chosen from a list fetched on each courier-row tap until one brings couriers, or by scanning a
 * number whose lookup sets the courier directly or opens a choice dialog. Both paths write kdCode
 * and the name in tv_express. The modify button checks that both fields are non-empty and then
 * calls modify, which sends the order code, kdCode and the typed number. Success toasts and closes
 * the screen, an error toasts and keeps it open, and leaving by back key or back button goes
 * through DialogExitEdit.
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
import com.bratavik.company.service.libraries.http.listener.OnConfirmListener;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.express.ExpressByExpressNumberModel;
import com.bratavik.company.service.libraries.http.model.express.ExpressListModel;
import com.bratavik.company.service.libraries.http.model.express.ExpressModifyModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.DialogExitEdit;
import com.bratavik.company.service.shop.dialog.DialogExpressCompany;
import com.bratavik.company.service.shop.dialog.DialogExpressList;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改快递信息
 */
public class AtyExpressModify extends SLBaseActivity implements View.OnClickListener {

    //物流公司
    private TextView tv_express;
    //快递单号
    private EditText tv_code;
    //保存快递code,快递名称
    private String kdCode;
    /**
     * Stored when a courier is picked from a dialog; modify reads kdCode instead.
     */
    private ExpressInfo expressInfo;

    /**
     * Created lazily by getDialogExitEdit and reused on every back press.
     */
    private DialogExitEdit dialogExitEdit;

    //自定义dialog显示物流公司
    private DialogExpressCompany dialogExpressCompany;

    //快递公司列表
    private DialogExpressList dialogExpressList;
    /**
     * Shared by the list dialog and the scan choice dialog. Only ExpressInfo items update kdCode
     * and the shown name; here kdCode comes from getCode.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(Object o) {
            if (o instanceof ExpressInfo) {
                expressInfo = (ExpressInfo) o;
                kdCode = expressInfo.getCode();
                tv_express.setText(expressInfo.getCompanyName());
            }
        }
    };
    /**
     * Fetches the courier list on a tap of the courier row until a fetch brings couriers; later
     * taps reuse the dialog's entries.
     */
    private ExpressListModel expressListModel = new ExpressListModel();

    //根据快递单号获取物流公司
    private ExpressByExpressNumberModel expressByExpressNumberModel = new ExpressByExpressNumberModel();

    private String token, orderCode;
    /**
     * Created in init, which must run before modify is reachable.
     */
    private ExpressModifyModel expressModifyModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_express_modify);

        // Read before init and sent unchanged by modify.
        orderCode = getIntent().getStringExtra("param");
        init();
        initListener();
    }

    public void init() {
        tv_express = (TextView) findViewById(R.id.tv_express);
        tv_code = (EditText) findViewById(R.id.tv_code);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();

        expressModifyModel = new ExpressModifyModel();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_expressCompany).setOnClickListener(this);
        findViewById(R.id.rl_code).setOnClickListener(this);
        findViewById(R.id.btn_modify).setOnClickListener(this);
        findViewById(R.id.iv_scan).setOnClickListener(this);
    }

    public void modify() {
        // kdCode holds whatever the last dialog pick or scan lookup set, and the tracking number
        // is read from the field at send time, so edits after a scan are included.
        expressModifyModel.expressModify(token, orderCode, kdCode, tv_code.getText().toString(), new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyExpressModify.this, "修改失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String info) {
                Toast.makeText(AtyExpressModify.this, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(Call call, int errorCode, Exception ex) {
                // onError and onFailure show a failure toast, and the screen stays open so the
                // user can try again.
                Toast.makeText(AtyExpressModify.this, "修改失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public DialogExitEdit getDialogExitEdit() {
        // Built once with a confirm listener that finishes the activity, then returned on each
        // later call.
        if (dialogExitEdit == null) {
            dialogExitEdit = new DialogExitEdit(this);
            dialogExitEdit.setConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }
        return dialogExitEdit;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed here, so leaving depends on confirming the dialog; other
            // keys go to the superclass.
            getDialogExitEdit().show();
            //消费返回键,等待用户在对话框中确认
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
                // Reached only from a courier-row tap that created dialogExpressList. The
                // dialog is filled and shown only when at least one courier comes back.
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
            getDialogExitEdit().show();
        } else if (view.getId() == R.id.rl_expressCompany) {
            // If the list request fails or returns nothing, the dialog is dropped, so the next tap
            // fetches again.
            if (dialogExpressList == null) {
                dialogExpressList = new DialogExpressList(this);
                dialogExpressList.setItemClickListener(itemClickListener);
                getExpressList();
            } else {
                dialogExpressList.show();
            }
        } else if (view.getId() == R.id.iv_scan) {
            // Opens the scanner by action string with request code 1; onActivityResult looks only
            // at the result code.
            Intent intentScan = new Intent("com.bratavik.company.service.shop.ActivityScanQrcode");
            startActivityForResult(intentScan, 1);
        } else if (view.getId() == R.id.btn_modify) {
            // The checks run on the displayed text, courier first, so if both fields are empty
            // only the courier toast appears.
            if (TextUtils.isEmpty(tv_express.getText().toString())) {
                Toast.makeText(this, "请选择物流公司", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(tv_code.getText().toString())) {
                Toast.makeText(this, "请填写快递单号", Toast.LENGTH_SHORT).show();
                return;
            }
            modify();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled, whatever the request code; the scanned number comes in
        // the "param" extra.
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
                                    // Example: two matches open the choice dialog, and kdCode
                                    // changes only if one is picked. One match sets kdCode from
                                    // getKdnCode and shows the name at once. Zero matches or null
                                    // kds keep the current choice.
                                    if (info.getKds().size() > 1) {
                                        if (dialogExpressCompany == null) {
                                            dialogExpressCompany = new DialogExpressCompany(AtyExpressModify.this);
                                            dialogExpressCompany.setItemClickListener(itemClickListener);
                                        }
                                        // The choice dialog is created once and reused, and
                                        // setData replaces its entries with this lookup's matches
                                        // each time.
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

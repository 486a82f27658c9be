/*
 * Edits one customer: it loads the details for the id in the intent, fills the form, and saves the
 * edited fields back. clientInfoSave is built up as the user works: the sex toggles set the sex
 * when clicked, and saveClientInfo copies the text fields and tags just before sending. tagList is
 * shared by the tag label, the intent to the selection screen and the save request, and selection
 * results replace its contents. The detail request must succeed before saving or opening the tag
 * screen, because both read clientDetailInfo.
 */
package com.bratavik.company.service.shop.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.request.client.RequestClientInfoSave;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.client.ClientDetailInfoModel;
import com.bratavik.company.service.libraries.http.model.client.ClientInfoSaveModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 客户信息
 */

public class AtyClientInfo extends SLBaseActivity implements View.OnClickListener {
    private EditText et_name, et_mark, et_info, et_number1, et_number2, et_qq, et_vx, et_companyName;
    private ToggleButton tb_unKnow, tb_men, tb_women;
    private TextView tv_tag;
    private Button btn_finish;

    private String source;
    /**
     * Taken from the "param" extra and defaults to 0 when the extra is absent.
     */
    private Integer clientId;
    private String token;
    private ClientDetailInfoModel clientDetailInfoModel;
    private ClientDetailInfo clientDetailInfo;
    /**
     * Created in initListener, which onCreate runs before getClientInfo, so the load callback can
     * add to it.
     */
    private ArrayList<String> tagList;

    /**
     * Only the sex is set outside saveClientInfo, by the loaded data and then by the toggle
     * clicks.
     */
    private RequestClientInfoSave clientInfoSave;
    private ClientInfoSaveModel clientInfoSaveModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_client_info);
        // These keys match the extras AtyClientHome puts on the intent when it opens this screen.
        clientId = getIntent().getIntExtra("param", 0);
        source = getIntent().getStringExtra("param1");

        init();
        initListener();
        // Views and tagList must exist before the request, because its callback writes to both.
        getClientInfo();
    }

    public void init() {
        et_name = (EditText) findViewById(R.id.et_name);
        et_mark = (EditText) findViewById(R.id.et_mark);
        et_info = (EditText) findViewById(R.id.et_info);
        et_number1 = (EditText) findViewById(R.id.et_number1);
        et_number2 = (EditText) findViewById(R.id.et_number2);
        et_qq = (EditText) findViewById(R.id.et_qq);
        et_vx = (EditText) findViewById(R.id.et_vx);
        et_companyName = (EditText) findViewById(R.id.et_companyName);
        tb_unKnow = (ToggleButton) findViewById(R.id.tb_unKnow);
        tb_men = (ToggleButton) findViewById(R.id.tb_men);
        tb_women = (ToggleButton) findViewById(R.id.tb_women);
        tv_tag = (TextView) findViewById(R.id.tv_tag);
        btn_finish = (Button) findViewById(R.id.btn_finish);

        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        clientDetailInfoModel = new ClientDetailInfoModel();
        clientInfoSave = new RequestClientInfoSave();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        btn_finish.setOnClickListener(this);
        tb_unKnow.setOnClickListener(this);
        tb_men.setOnClickListener(this);
        tb_women.setOnClickListener(this);
        tv_tag.setOnClickListener(this);

        tagList = new ArrayList<>();
    }

    public void getClientInfo() {
        // Failures and errors show a toast, and the form stays empty.
        clientDetailInfoModel.getClientInfo(token, clientId, new BaseCallBack<ClientInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyClientInfo.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, ClientInfo clientInfo) {
                if (clientInfo != null) {
                    clientDetailInfo = clientInfo.getCustomerInfo();

                    et_name.setText(clientDetailInfo.getName());
                    et_mark.setText(clientDetailInfo.getRemark());
                    clientInfoSave.setSex(clientDetailInfo.getSex());
                    // 0, 1 and 2 each check one toggle; any other value leaves all three
                    // unchecked.
                    if (clientDetailInfo.getSex() == 0) {
                        tb_unKnow.setChecked(true);
                    } else if (clientDetailInfo.getSex() == 1) {
                        tb_men.setChecked(true);
                    } else if (clientDetailInfo.getSex() == 2) {
                        tb_women.setChecked(true);
                    }
                    et_info.setText(clientDetailInfo.getCustomerDesc());

                    // Tags are appended to the label's current text, separated by 、 with no
                    // trailing separator; for example A, B, C becomes A、B、C.
                    if (clientDetailInfo.getTipsList() != null && clientDetailInfo.getTipsList().size() > 0) {
                        tagList.addAll(clientDetailInfo.getTipsList());
                        for (int i = 0; i < tagList.size(); i++) {
                            if (i == tagList.size() - 1) {
                                tv_tag.setText(tv_tag.getText().toString() + tagList.get(i));
                            } else {
                                tv_tag.setText(tv_tag.getText().toString() + tagList.get(i) + "、");
                            }
                        }
                    }

                    et_number1.setText(clientDetailInfo.getMobile());
                    et_number2.setText(clientDetailInfo.getMobile2());
                    et_qq.setText(clientDetailInfo.getQqAccount());
                    et_vx.setText(clientDetailInfo.getWeixinAccount());
                    et_companyName.setText(clientDetailInfo.getCompanyNameRemark());
                }
            }

            @Override
            public void onError(Call call, int responseCode, Exception e) {
                Toast.makeText(AtyClientInfo.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void saveClientInfo() {
        if (clientDetailInfo == null) {
            btn_finish.setEnabled(true);
            Toast.makeText(AtyClientInfo.this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The id comes from the loaded details rather than from clientId.
        clientInfoSave.setCustomerId(clientDetailInfo.getCustomerId());
        clientInfoSave.setName(et_name.getText().toString());
        clientInfoSave.setRemark(et_mark.getText().toString());
        clientInfoSave.setCustomerDesc(et_info.getText().toString());
        // The list is passed as the same instance, so later tag selections also change what this
        // request holds.
        clientInfoSave.setTipsList(tagList);
        clientInfoSave.setMobile(et_number1.getText().toString());
        clientInfoSave.setMobile2(et_number2.getText().toString());
        clientInfoSave.setQqAccount(et_qq.getText().toString());
        clientInfoSave.setWeixinAccount(et_vx.getText().toString());
        clientInfoSave.setCompanyNameRemark(et_companyName.getText().toString());

        getClientInfoSaveModel().saveClientInfo(token, clientInfoSave, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Re-enabling lets the user retry; this path shows no message, while onError also
                // shows a toast.
                btn_finish.setEnabled(true);
            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                // On success the screen closes, so the button stays disabled.
                Toast.makeText(AtyClientInfo.this, "保存成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(Call call, int responseCode, Exception e) {
                btn_finish.setEnabled(true);
                Toast.makeText(AtyClientInfo.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Created on first save and reused for later attempts.
     */
    public ClientInfoSaveModel getClientInfoSaveModel() {
        if (clientInfoSaveModel == null) {
            clientInfoSaveModel = new ClientInfoSaveModel();
        }
        return clientInfoSaveModel;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.btn_finish) {
            // The button is disabled before sending so repeated taps do not send duplicate saves;
            // only the failure paths enable it again.
            btn_finish.setEnabled(false);
            saveClientInfo();
        } else if (view.getId() == R.id.tb_unKnow) {
            // The three toggles work as one choice: each click checks its own toggle, unchecks the
            // other two and records the matching code.
            clientInfoSave.setSex(0);
            tb_unKnow.setChecked(true);
            tb_men.setChecked(false);
            tb_women.setChecked(false);
        } else if (view.getId() == R.id.tb_men) {
            clientInfoSave.setSex(1);
            tb_unKnow.setChecked(false);
            tb_men.setChecked(true);
            tb_women.setChecked(false);
        } else if (view.getId() == R.id.tb_women) {
            clientInfoSave.setSex(2);
            tb_unKnow.setChecked(false);
            tb_men.setChecked(false);
            tb_women.setChecked(true);
        } else if (view.getId() == R.id.tv_tag) {
            if (clientDetailInfo == null) {
                Toast.makeText(AtyClientInfo.this, "加载失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyClientSelect");
            intent.putExtra("source", source);
            intent.putExtra("customerId", clientDetailInfo.getCustomerId());
            intent.putExtra("tag", tagList);
            // The current tags go out as a serializable ArrayList under "tag", so the selection
            // screen can start from them.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 1 is handled and requestCode is not checked; the selection screen must
        // return a string list under "param".
        if (resultCode == 1) {
            if (data != null && data.getStringArrayListExtra("param") != null) {
                tagList.clear();
                tagList.addAll(data.getStringArrayListExtra("param"));
                // The label is cleared first because the loop appends to whatever text is already
                // there.
                tv_tag.setText("");
                for (int i = 0; i < tagList.size(); i++) {
                    if (i == tagList.size() - 1) {
                        tv_tag.setText(tv_tag.getText().toString() + tagList.get(i));
                    } else {
                        tv_tag.setText(tv_tag.getText().toString() + tagList.get(i) + "、");
                    }
                }
            }
        }
    }
}

/*
 * Shows the shop's withdrawable balance and lets the user withdraw it to a linked account. Every
 * time the screen resumes, checkDespoit fetches account and amount data, fills the views and
 * caches the response in despotiCheckInfo, despoitAccountInfo and canDespoitMoney. The amount
 * field's watcher switches the button between its idle and confirm states. A click on the button
 * runs submitDespoit, which checks the input against the cached limit and then sends it with the
 * cached account and service fee. A successful submit opens the result screen and closes this one.
 */
package com.bratavik.company.service.shop.activity.balance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitAccountInfo;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespotiCheckInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.balance.DespoitCheckModel;
import com.bratavik.company.service.libraries.http.model.balance.DespoitSubmitModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

import okhttp3.Call;
import okhttp3.Response;

public class AtyWithdraw extends SLBaseActivity implements View.OnClickListener {
    /**
     * Access token read once in init and sent with both the check request and the submit request.
     */
    private String token;

    private DespoitCheckModel despoitCheckModel;
    /**
     * Created lazily through getDespoitSubmitModel, so it exists only once a withdrawal is
     * actually sent.
     */
    private DespoitSubmitModel despoitSubmitModel;

    /**
     * Set only in checkDespoit when the response carries an account; submitDespoit refuses to run
     * while it is null.
     */
    private DespoitAccountInfo despoitAccountInfo;

    private ImageView iv_way;
    private TextView tv_way;
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_balance;
    private TextView tv_money;
    private EditText et_money;
    /**
     * Upper bound for a withdrawal, set on every successful check. It stays null until the first
     * response arrives, and while it is null submitDespoit skips both amount checks.
     */
    private BigDecimal canDespoitMoney;
    private TextView tv_serviceCharge;
    private LinearLayout ll_tip;
    private Button btn_despoit;
    private TextView tv_despoit;
    /**
     * Latest check response; its account info and service fee are sent along with a withdrawal.
     */
    private DespotiCheckInfo despotiCheckInfo;
    private LinearLayout ll_add;
    private RelativeLayout rl_account;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_withdraw_despoit);
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, not only on create, so the account and amounts reflect
        // changes made on the add-account or account screens opened from onClick.
        checkDespoit();
    }

    public void init() {
        despoitCheckModel = new DespoitCheckModel();
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        et_money = (EditText) findViewById(R.id.et_money);
        ll_tip = (LinearLayout) findViewById(R.id.ll_tip);
        tv_serviceCharge = (TextView) findViewById(R.id.tv_serviceCharge);
        btn_despoit = (Button) findViewById(R.id.btn_despoit);
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        rl_account = (RelativeLayout) findViewById(R.id.rl_account);
        iv_way = (ImageView) findViewById(R.id.iv_way);
        tv_way = (TextView) findViewById(R.id.tv_way);
        iv_head = (ImageView) findViewById(R.id.iv_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_despoit = (TextView) findViewById(R.id.tv_despoit);
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        btn_despoit.setOnClickListener(this);
        ll_add.setOnClickListener(this);
        rl_account.setOnClickListener(this);
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only on a change between empty and non-empty text; the isEnabled checks
                // keep further typing from repeating the switch. Non-empty text enables the
                // button, shows the service charge and hides the tip, and clearing the field
                // reverses all three and restores the plain label.
                if (!TextUtils.isEmpty(et_money.getText().toString()) && !btn_despoit.isEnabled()) {
                    btn_despoit.setEnabled(true);
                    tv_serviceCharge.setVisibility(View.VISIBLE);
                    ll_tip.setVisibility(View.GONE);
                    btn_despoit.setText("3个工作日内到账，确认提现");
                } else if (TextUtils.isEmpty(et_money.getText().toString()) && btn_despoit.isEnabled()) {
                    btn_despoit.setEnabled(false);
                    tv_serviceCharge.setVisibility(View.GONE);
                    ll_tip.setVisibility(View.VISIBLE);
                    btn_despoit.setText("提现");
                }
            }
        });
    }

    /**
     * Creates the submit model on first use and reuses the same instance afterwards.
     */
    public DespoitSubmitModel getDespoitSubmitModel() {
        if (despoitSubmitModel == null) {
            despoitSubmitModel = new DespoitSubmitModel();
        }
        return despoitSubmitModel;
    }

    public void checkDespoit() {
        // Failures and errors are ignored, so the views keep whatever they showed before.
        despoitCheckModel.checkDespoit(token, new BaseCallBack<DespotiCheckInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, DespotiCheckInfo info) {
                if (info != null) {
                    despotiCheckInfo = info;

                    // An account counts as linked only when both the account info and its account
                    // value are present; otherwise the add-account row is shown instead of the
                    // account row.
                    if (info.getAccountInfo() != null && info.getAccountInfo().getAccount() != null) {
                        despoitAccountInfo = info.getAccountInfo();
                        rl_account.setVisibility(View.VISIBLE);
                        ll_add.setVisibility(View.GONE);
                        // Types 1 and 2 each select their own icon and label; any other type
                        // leaves the icon and label as they were.
                        if (info.getAccountInfo().getAccountType() == 1) {
                            iv_way.setImageResource(R.drawable.icon_alipay);
                            tv_way.setText("支付宝");
                        } else if (info.getAccountInfo().getAccountType() == 2) {
                            iv_way.setImageResource(R.drawable.icon_wx_pay);
                            tv_way.setText("微信");
                        }

                        tv_name.setText(info.getAccountInfo().getAccountName());
                        UMImage.get().display(AtyWithdraw.this, iv_head, info.getAccountInfo().getAvatar());
                    } else {
                        despoitAccountInfo = null;
                        ll_add.setVisibility(View.VISIBLE);
                        rl_account.setVisibility(View.GONE);
                    }

                    // Each amount is shown with a currency prefix at two decimals, falling back to
                    // a zero text when the server omits it.
                    if (info.getAmountInfo().getRemanentPoints() != null) {
                        tv_balance.setText("¥" + info.getAmountInfo().getRemanentPoints().setScale(2, RoundingMode.HALF_UP).toString());
                    } else {
                        tv_balance.setText("¥0.00");
                    }

                    if (info.getAmountInfo().getCanExtractPoints() != null) {
                        // Kept unscaled, so submitDespoit compares against the exact value rather
                        // than the displayed text.
                        canDespoitMoney = info.getAmountInfo().getCanExtractPoints();
                        tv_money.setText("¥" + info.getAmountInfo().getCanExtractPoints().setScale(2, RoundingMode.HALF_UP).toString());
                    } else {
                        // A zero limit makes any positive input exceed it in submitDespoit.
                        canDespoitMoney = new BigDecimal("0");
                        tv_money.setText("¥0.00");
                    }

                    if (info.getAmountInfo().getFrozenPoints() != null) {
                        tv_despoit.setText("¥" + info.getAmountInfo().getFrozenPoints().setScale(2, RoundingMode.HALF_UP).toString());
                    } else {
                        tv_despoit.setText("¥0.00");
                    }
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception error) {

            }
        });
    }

    /**
     * Validates in order: linked account, non-empty input, not above the limit, then at least 1.
     * The first check that fails shows a toast and stops.
     */
    public void submitDespoit() {
        if (despoitAccountInfo == null) {
            Toast.makeText(this, "请添加提现账户", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(et_money.getText().toString())) {
            BigDecimal money;
            try {
                money = new BigDecimal(et_money.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                return;
            }
            if (canDespoitMoney != null) {
                // compareTo returns 1 when money is larger. For example, 60 against a limit of
                // 50.00 is rejected, while 50 passes.
                if (money.compareTo(canDespoitMoney) == 1) {
                    Toast.makeText(this, "提现金额不能大于" + canDespoitMoney.toString(), Toast.LENGTH_SHORT).show();
                    return;
                }

                // longValue drops the fraction, so 0.99 becomes 0 and is rejected, while 1.5
                // becomes 1 and passes.
                if (money.longValue() < 1) {
                    Toast.makeText(this, "提现金额不能小于1元", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Disabled while the request runs so it cannot be submitted twice; the failure and
            // error callbacks turn it back on.
            btn_despoit.setEnabled(false);
            // despotiCheckInfo is non-null here because despoitAccountInfo, checked at the top, is
            // only set inside the same callback that assigns despotiCheckInfo.
            getDespoitSubmitModel().submitDespoit(token, despotiCheckInfo.getAccountInfo(), money, despotiCheckInfo
                    .getServiceFee(), new BaseCallBack<String>() {
                @Override
                public void onFailure(Call call, IOException e) {
                    btn_despoit.setEnabled(true);
                }

                @Override
                public void onSuccess(Call call, Response response, String result) {
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyDespoitResult");
                    startActivity(intent);
                    // Finishes so that pressing back on the result screen does not return to this
                    // form.
                    finish();
                }

                @Override
                public void onError(Call call, int statusCode, Exception error) {
                    btn_despoit.setEnabled(true);
                }
            });
        } else {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id. The add and account rows open other screens, and the refresh
        // in onResume picks up their changes on return.
        if (v.getId() == R.id.ll_back) finish();
        else if (v.getId() == R.id.btn_despoit) {
            submitDespoit();
        } else if (v.getId() == R.id.ll_add) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAuth");
            startActivity(intent);
        } else if (v.getId() == R.id.rl_account) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyDespoitAccount");
            startActivity(intent);
        }
    }
}

/*
 * Lets the user pick one of three price adjustments for a product: free, a fixed reduction, or a
 * discount on a ten-point scale. It previews the resulting price live and returns the choice to
 * the caller. onCreate reads the product name, price and source from the launching intent, and
 * init shows them with free mode preselected. initListener wires the mode rows, the buttons and a
 * watcher on the amount field. The current mode lives in the field type, which both the watcher
 * and onClick branch on, so every mode switch must update it before the preview or confirm logic
 * runs.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

import java.math.BigDecimal;

/**
 * 描述:设置折扣
 */
public class AtyAddDiscount extends SLBaseActivity implements View.OnClickListener {

    private ToggleButton tb_free, tb_reduce, tb_discount;
    /**
     * Holds the active mode as one of the literals "免", "减" or "折". It starts as "免" in init and
     * is changed only by the three mode rows in onClick.
     */
    private String type;
    private TextView tv_product, tv_originalPrice, tv_price , tv_type;
    private EditText et_money;
    private LinearLayout ll_discountMoney;
   private BigDecimal discount;

   private String source , productId;

    private String productName;
    /**
     * Original price exactly as passed in the intent extra. It is shown verbatim and parsed with
     * Double.parseDouble whenever a preview or a check needs it.
     */
    private String price;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_set_discount);
        source = getIntent().getStringExtra("param");
        productId = getIntent().getStringExtra("id");
        productName = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        init();
        initListener();
    }

    public void init() {
        tb_free = (ToggleButton) findViewById(R.id.tb_free);
        tb_reduce = (ToggleButton) findViewById(R.id.tb_reduce);
        tb_discount = (ToggleButton) findViewById(R.id.tb_discount);
        tv_product = (TextView) findViewById(R.id.tv_product);
        tv_originalPrice = (TextView) findViewById(R.id.tv_originalPrice);
        tv_price = (TextView) findViewById(R.id.tv_price);
        et_money = (EditText) findViewById(R.id.et_money);
        tv_type = (TextView) findViewById(R.id.tv_type);
        ll_discountMoney = (LinearLayout) findViewById(R.id.ll_discountMoney);
        // Free mode is the default, so the preview starts at 0 and no amount is needed.
        tb_free.setChecked(true);
        type = "免";
        tv_product.setText(productName);
        tv_originalPrice.setText(price);
        tv_price.setText("0");
    }

    public void initListener() {

        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.ll_free).setOnClickListener(this);
        findViewById(R.id.ll_reduce).setOnClickListener(this);
        findViewById(R.id.ll_discount).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);

        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the preview on every edit. In reduction mode the amount is
                // subtracted: price 50 with input 12.5 gives 37.5. In discount mode the input
                // counts tenths of the price: 8 on 50 gives 0.8 × 50 = 40. An amount above the
                // price, or a discount above 10, resets the preview to the original price and
                // shows a toast. An empty field also shows the original price.
                if (type.equals("免")) {
                    tv_price.setText("0");
                } else {
                    if (!TextUtils.isEmpty(et_money.getText().toString())) {
                        // Text that is not a number only toasts and returns, leaving the previous
                        // preview on screen.
                        if (!isNumeric(et_money.getText().toString())) {
                            Toast.makeText(AtyAddDiscount.this, "请输入合法数字", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //原价
                        double originalPrice = Double.parseDouble(price);
                        if (type.equals("减")) {
                            //获取优惠金额
                            double diacountPrice = Double.parseDouble(et_money.getText().toString());
                            if (diacountPrice > originalPrice) {
                                tv_price.setText(price);
                                Toast.makeText(AtyAddDiscount.this, "减免金额必须小于商品原价", Toast.LENGTH_SHORT).show();
                            } else {
                                // Worked in decimal, so 99.9 less 0.1 shows 99.8 with no binary
                                // rounding tail.
                                tv_price.setText(BigDecimal.valueOf(originalPrice).subtract(
                                        BigDecimal.valueOf(diacountPrice)).toPlainString());
                            }
                        } else if (type.equals("折")) {
                            double discount = Double.parseDouble(et_money.getText().toString());
                            if (discount > 10) {
                                tv_price.setText(price);
                                Toast.makeText(AtyAddDiscount.this, "折扣力度必须小于10", Toast.LENGTH_SHORT).show();
                            } else {
                                // Worked in decimal from the typed text, so 8 on 99.9 shows
                                // 79.92 and 8 on 50 shows 40.0.
                                tv_price.setText(BigDecimal.valueOf(originalPrice)
                                        .multiply(new BigDecimal(et_money.getText().toString()))
                                        .divide(BigDecimal.TEN).toPlainString());
                            }
                        }
                    } else {
                        tv_price.setText(price);
                    }


                }
            }
        });

    }

    /**
     * Accepts plain integers through Integer.parseInt, or decimals that parse as a double and
     * contain a dot. "12" and "12.5" pass, while "1e3" and "Infinity" parse as doubles but fail
     * because they have no dot. An integer beyond int range such as "3000000000" also fails, since
     * parseInt rejects it and it has no dot.
     */
    public static boolean isNumeric(String str) {
        return isInteger(str) || isDouble(str);
    }

    public static boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    public static boolean isDouble(String str) {
        try {
            Double.parseDouble(str);
            return str.contains(".");
        } catch (NumberFormatException nfe) {
            return false;
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cancel) {
            finish();
        } else if (view.getId() == R.id.btn_confirm) {
            // Only the reduction and discount modes need an amount; free mode goes straight to
            // building the result. The checks repeat the watcher's rules and also reject negative
            // amounts, so an out-of-range amount cannot be returned even if the preview was left
            // showing an older value.
            if (type.equals("减") || type.equals("折")) {
                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    if (type.equals("减")) {
                        Toast.makeText(this, "请输入优惠金额", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, "请输入折扣力度", Toast.LENGTH_LONG).show();
                    }

                    return;
                }
                if (type.equals("减")) {
                    //只允许填写数字
                    if (!isNumeric(et_money.getText().toString())) {
                        Toast.makeText(this, "请输入合法数字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //原价
                    double originalPrice = Double.parseDouble(price);
                    //获取优惠金额
                    double diacountPrice = Double.parseDouble(et_money.getText().toString());
                    if (diacountPrice > originalPrice || diacountPrice < 0) {
                        Toast.makeText(this, "减免金额必须小于商品原价", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else if (type.equals("折")) {
                    //只允许填写数字
                    if (!isNumeric(et_money.getText().toString())) {
                        Toast.makeText(this, "请输入合法数字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    double discount = Double.parseDouble(et_money.getText().toString());
                    if (discount > 10 || discount < 0) {
                        Toast.makeText(this, "折扣力度必须小于10", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {
                    discount = new BigDecimal(et_money.getText().toString());
                }
            }
            // The caller receives the mode literal under "param" and, for the two amount modes,
            // the raw input text under "discount" rather than the computed price. Result code 6 is
            // set only on this confirm path; cancel and back finish without a result.
            Intent intent = new Intent();
            intent.putExtra("param", type);
            if (type.equals("减") || type.equals("折")) {
                intent.putExtra("discount", et_money.getText().toString());
            }
            setResult(6, intent);
            finish();
        } else if (view.getId() == R.id.ll_free) {
            tb_free.setChecked(true);
            tb_reduce.setChecked(false);
            tb_discount.setChecked(false);
            // Switching to free hides the amount row and forces the preview to 0. Any text already
            // typed stays in the field but is not sent on confirm.
            ll_discountMoney.setVisibility(View.GONE);
            tv_price.setText("0");
            type = "免";
        } else if (view.getId() == R.id.ll_reduce) {
            tb_free.setChecked(false);
            tb_reduce.setChecked(true);
            tb_discount.setChecked(false);
            ll_discountMoney.setVisibility(View.VISIBLE);
            // Clearing the field fires the watcher while type still holds the previous mode. The
            // preview is therefore explicitly reset to the original price afterwards, and the new
            // mode is assigned last.
            et_money.setText("");
            et_money.setHint("请输入优惠金额");
            tv_price.setText(price);
            tv_type.setText("减免金额");
            type = "减";

        } else if (view.getId() == R.id.ll_discount) {
            tb_free.setChecked(false);
            tb_reduce.setChecked(false);
            tb_discount.setChecked(true);
            ll_discountMoney.setVisibility(View.VISIBLE);
            // Same order as the reduction row: clear the field, reset the preview, then set the
            // mode.
            et_money.setText("");
            et_money.setHint("请输入折扣力度");
            tv_price.setText(price);
            type = "折";
            tv_type.setText("折扣力度");
        }else if(view.getId() == R.id.ll_back){
            finish();
        }
    }
}

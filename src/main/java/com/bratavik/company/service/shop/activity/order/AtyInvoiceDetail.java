/*
 * Shows the invoice a customer asked for on an order. AtyOrderDetail opens it from the invoice row
 * and passes the order's InvoiceInfoNew under "param". Title type and invoice type are shown as
 * words, and a row whose text the invoice leaves empty is hidden.
 */
package com.bratavik.company.service.shop.activity.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.common.InvoiceInfoNew;
import com.bratavik.company.service.shop.R;

/**
 * 发票详情
 */
public class AtyInvoiceDetail extends SLBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_invoice_detail);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        InvoiceInfoNew info = (InvoiceInfoNew) getIntent().getSerializableExtra("param");
        if (info != null) {
            ((TextView) findViewById(R.id.tv_type)).setText(info.getInvoiceType() == 2 ? "增值税专用发票" : "增值税普通发票");
            ((TextView) findViewById(R.id.tv_raiseType)).setText(info.getInvoiceRaiseType() == 2 ? "单位" : "个人");
            setRow(R.id.rl_name, R.id.tv_name, info.getInvoiceName());
            setRow(R.id.rl_taxNumber, R.id.tv_taxNumber, info.getInvoiceTaxNumber());
            setRow(R.id.rl_phone, R.id.tv_phone, info.getInvoicePhoneNo());
            setRow(R.id.rl_address, R.id.tv_address, info.getInvoiceAddress());
            setRow(R.id.rl_bank, R.id.tv_bank, info.getInvoiceOpenBank());
            setRow(R.id.rl_bankNo, R.id.tv_bankNo, info.getInvoiceOpenBankNo());
        }
    }

    /**
     * Fills one row, or hides it when the value is empty.
     */
    private void setRow(int rowId, int textId, String value) {
        if (TextUtils.isEmpty(value)) {
            findViewById(rowId).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(textId)).setText(value);
        }
    }
}

/*
 * Tells the merchant that the cash deposit was relieved and will be refunded. AtyDespoitRelieve
 * opens it with no extras after the relieve request succeeds and closes itself; the button goes
 * back to the deposit screen, which reloads the deposit when it resumes.
 */
package com.bratavik.company.service.shop.activity.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

/**
 * 说明：保证金退还
 */
public class AtyDespoitRefund extends SLBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_despoit_refund);
        View.OnClickListener finishListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        findViewById(R.id.ll_back).setOnClickListener(finishListener);
        findViewById(R.id.btn_complete).setOnClickListener(finishListener);
    }
}

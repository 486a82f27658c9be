/*
 * Welcome screen that AtySelect, the launcher, opens. It shows the welcome page and leads on by
 * the routing rule AtySelect.init holds (guide on first launch, home with a usable token, the free
 * home screen without one). On the first launch DialogProtocol asks the user to accept the user
 * agreement and the privacy policy first: accepting runs the rule, declining closes the app, so the
 * prompt comes back on the next launch.
 */
package com.bratavik.company.service.shop.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.DialogProtocol;

/**
 * Extends AtySelect to reuse its init and verifyToken; the forward to this screen that
 * AtySelect.onCreate makes is dropped while that onCreate runs.
 */
public class AtyWelcome extends AtySelect {
    private boolean inSelectCreate;
    private DialogProtocol dialogProtocol;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        inSelectCreate = true;
        super.onCreate(savedInstanceState);
        inSelectCreate = false;
        setContentView(R.layout.aty_welcome);
        if ((boolean) SharedPreferenceUtil.getInstance(this).get("isFirstOpen", true)) {
            getDialogProtocol().show();
        } else {
            init();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        if (!inSelectCreate) {
            super.startActivity(intent);
        }
    }

    @Override
    public void finish() {
        if (!inSelectCreate) {
            super.finish();
        }
    }

    /**
     * The listener gets 0 when the user accepts and 1 when the user declines.
     */
    public DialogProtocol getDialogProtocol() {
        if (dialogProtocol == null) {
            dialogProtocol = new DialogProtocol(this);
            dialogProtocol.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj) {
                    if ((int) obj == 0) {
                        init();
                    } else {
                        finish();
                    }
                }
            });
        }
        return dialogProtocol;
    }
}

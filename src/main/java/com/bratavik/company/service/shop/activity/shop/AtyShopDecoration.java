/*
 * Shows a decoration thumbnail and offers a preview or an add step for it. Preview opens
 * AtyPreview with the renovation HTML and a param1 marker that hides that screen's buttons. Add
 * opens AtyShopHome with the param extra under request code 4. A reply with data under that code
 * is passed back to this screen's caller with result code 4, and this screen then closes.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

public class AtyShopDecoration extends SLBaseActivity implements View.OnClickListener {
    private String source;
    private ImageView iv_decoration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_shop_decoration);
        // May be null; it is forwarded unchanged to AtyShopHome when add is pressed.
        source = this.getIntent().getStringExtra("param");
        init();
        initListener();
    }

    public void init() {
        iv_decoration = findViewById(R.id.iv_decoration);
        if (this.getIntent().getStringExtra("thumbnails") != null) {
            UMImage.get().display(this, iv_decoration, this.getIntent().getStringExtra("thumbnails"));
        }
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_preview).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        // Only replies to request 4 that carry data are relayed; a reply without data keeps this
        // screen open.
        if (requestCode == 4 && intentData != null) {
            setResult(4, intentData);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.btn_preview) {
            // Without renovation HTML, the preview button does nothing.
            if (this.getIntent().getStringExtra("renovation") != null) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyPreview");
                intent.putExtra("param", this.getIntent().getStringExtra("renovation"));
                intent.putExtra("param1", "0");
                startActivity(intent);
            }
        } else if (view.getId() == R.id.btn_add) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyShopHome");
            intent.putExtra("param", source);
            startActivityForResult(intent, 4);
        }
    }
}

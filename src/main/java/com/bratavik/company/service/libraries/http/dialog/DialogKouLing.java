/*
 * Shows a centered, fixed-width card with a product's picture, name and rounded price. The look
 * tap starts the product edit screen through an implicit intent that carries the product id and
 * source. The views are filled once in the constructor from the given product, so
 * productDetailInfo must be non-null. setmActivity changes only the activity that starts that
 * later intent, not the one used to load the picture.
 */
package com.bratavik.company.service.libraries.http.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductDetailInfo;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;

import java.math.BigDecimal;

/**
 * Shows the product of a share code copied to the clipboard: its picture, name and price. The
 * look button opens the product in the product editor, from the activity last set.
 */
public class DialogKouLing extends Dialog {

    private Activity mActivity;
    private ProductDetailInfo productDetailInfo;

    public DialogKouLing(@NonNull Activity activity, ProductDetailInfo productDetailInfo) {
        super(activity, R.style.DigCustomDialog);
        setContentView(R.layout.dialog_kouling);
        this.mActivity = activity;
        this.productDetailInfo = productDetailInfo;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x600);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Outside taps do not close the card; the close icon or the back key does.
        setCanceledOnTouchOutside(false);
        init();
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    private void init() {
        ImageView iv_product = (ImageView) findViewById(R.id.iv_product);
        TextView tv_product = (TextView) findViewById(R.id.tv_product);
        TextView tv_price = (TextView) findViewById(R.id.tv_price);

        UMImage.get().display(mActivity, iv_product, productDetailInfo.getLogoPic(), "radiu8");
        tv_product.setText(productDetailInfo.getProductName());
        // With no price, the price view keeps the text its layout gives it. Otherwise the value is
        // rounded half up to two places: 12.345 shows as ¥12.35 and 5 as ¥5.00.
        if (productDetailInfo.getPrice() != null) {
            tv_price.setText("¥" + productDetailInfo.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the card is gone when the user returns from the edit
                // screen.
                dismiss();
                // The action string must match an intent filter declared for the edit screen. If
                // nothing resolves it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductEdit");
                intent.putExtra("param", productDetailInfo.getProductId());
                intent.putExtra("source", productDetailInfo.getSource());
                mActivity.startActivity(intent);
            }
        });
    }
}

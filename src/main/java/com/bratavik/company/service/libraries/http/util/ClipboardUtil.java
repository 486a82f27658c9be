/*
 * Reads the system clipboard once the activity's window runs its next posted task, Base64-decodes
 * the first clip item as UTF-8 and parses it with Gson into a KouLingInfo. If the header's sign
 * equals a lowercase MD5 of the header timestamp and version plus a fixed salt string, it shows a
 * DialogKouLing for the carried product and then replaces the clipboard with an empty plain-text
 * clip. The current activity and the last dialog with its product are kept in fields, so a dialog
 * can be reused when the same product object comes back.
 */
package com.bratavik.company.service.libraries.http.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.bratavik.company.service.libraries.http.application.BaseApplication;
import com.bratavik.company.service.libraries.http.bean.KouLingInfo;
import com.bratavik.company.service.libraries.http.bean.base.RequestHeader;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductDetailInfo;
import com.bratavik.company.service.libraries.http.dialog.DialogKouLing;

public class ClipboardUtil {

    private Activity currentAty;

    private DialogKouLing dialogKouLing;

    private ProductDetailInfo dialogProductInfo;

    public void getClipboardData(Activity context) {
        currentAty = context;
        // Posting to the decor view defers the clipboard read until that view's message queue runs
        // the task, rather than reading it during the caller's own frame.
        currentAty.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                String paste = getPaste();
                KouLingInfo kouLingInfo = null;
                if (!TextUtils.isEmpty(paste)) {
                    try {
                        // Parse failures are swallowed, which leaves kouLingInfo null so nothing
                        // is shown.
                        kouLingInfo = new Gson().fromJson(paste, KouLingInfo.class);
                    } catch (Exception e){

                    }
                    if (kouLingInfo != null) {
                        RequestHeader header = kouLingInfo.getHeader();
                        ProductDetailInfo productDetailInfo = kouLingInfo.getData();
                        if (header != null && productDetailInfo != null) {
                            StringBuffer stringBuffer = new StringBuffer();
                            // The signed text has the form "timestamp:<t>,ver:<v>," followed by
                            // the salt; for example t=100 and v=2 give "timestamp:100,ver:2," and
                            // then the salt.
                            stringBuffer.append("timestamp").append(":").append(header.getTimestamp()).append(",")
                                    .append("ver").append(":").append(header.getVer()).append(",")
                                    .append("YOUR_SIGN_SALT");

                            String sign = MD5Util.MD5(stringBuffer.toString());
                            // Lowercased before the case-sensitive equals, so the header sign must
                            // also be lowercase hex to match.
                            sign = sign.toLowerCase();
                            if (sign.equals(header.getSign())) {
                                getDialogKouLing(productDetailInfo).show();
                                // Clearing after the dialog is shown means the same clipboard
                                // content is not offered again on the next call.
                                clear();
                            }
                        }
                    }
                }
            }
        });

    }

    private DialogKouLing getDialogKouLing(ProductDetailInfo productDetailInfo) {
        // This is a reference comparison, so any different ProductDetailInfo object builds a new
        // dialog even when its content is equal.
        if (dialogKouLing == null || dialogProductInfo != productDetailInfo) {
            dialogKouLing = new DialogKouLing(currentAty, productDetailInfo);
            dialogProductInfo = productDetailInfo;
        } else {
            // On reuse, the dialog is pointed at the activity passed most recently to
            // getClipboardData.
            dialogKouLing.setmActivity(currentAty);
        }
        return dialogKouLing;
    }

    private String getPaste() {
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        String pasteData = "";
        // 剪切板有内容时取第一项并做Base64解码
        if (clipboard != null && clipboard.hasPrimaryClip() && (clipboard.getPrimaryClip().getItemCount() > 0)) {

            CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
            pasteData = String.valueOf(text);
            if (!TextUtils.isEmpty(pasteData)) {
                try {
                    // Decoding uses NO_WRAP, and any decoding failure returns "" so the caller
                    // shows nothing.
                    pasteData = new String(Base64.decode(pasteData, Base64.NO_WRAP), "utf-8");

                    Log.d("---sl---", String.valueOf(text));
                    Log.d("---sl---", pasteData);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        }
        return pasteData;
    }

    /**
     * 清除剪切板的内容
     */
    private void clear() {
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        try {
                // The current clip is set back once before the empty plain-text clip replaces it;
                // any exception from either call is printed and ignored.
                clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                //创建ClipData对象
                ClipData clip = ClipData.newPlainText("", "");
                //清空剪切板
                clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

/*
 * Lets the user write a reply to a review and posts it through EvaluateReplyModel with the stored
 * access token. The caller must set the review code and user id with setCommendCode and setUserId
 * before publishing. Otherwise reply sends the defaults, null and 0. Publish rejects empty text. A
 * successful post clears the field, notifies the item listener with an empty string and closes. A
 * failure shows a toast and keeps the text for another try.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.evaluate.EvaluateReplyModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class DialogEvaluate extends Dialog {
    private EditText et_evaluate;
    private OnItemClickListener itemClickListener;
    private String token;
    private EvaluateReplyModel evaluateReplyModel;
    private String commendCode;
    private int userId;

    public DialogEvaluate(Context context) {
        this(context, R.style.CustomDialogWithSoftInputWidow);

    }

    public DialogEvaluate(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_evaluate);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y450);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        init();
    }

    public void init() {
        et_evaluate = findViewById(R.id.et_evaluate);
        // The token is read once, when the dialog is built; a token saved later is not seen by
        // this instance.
        token = SharedPreferenceUtil.getInstance(getContext()).getAccessToken();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.btn_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(et_evaluate.getText().toString())) {
                    reply(et_evaluate.getText().toString());

                } else {
                    Toast.makeText(getContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void reply(String reply) {
        // The request is built from the token read in init, the code and user id set by the
        // caller, and the literal 3 as the third argument. Results arrive in the callbacks below.
        getEvaluateReplyModel().reply(token, commendCode, 3, userId, reply, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(getContext(), "评论失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String t) {
                // Only success resets the input and closes. onFailure and onError leave the typed
                // text so the user can publish again.
                Toast.makeText(getContext(), "评论成功", Toast.LENGTH_SHORT).show();
                et_evaluate.setText("");
                et_evaluate.setHint("输入您的评论...");
                if (itemClickListener != null) {
                    itemClickListener.onItemClick("");
                }
                dismiss();
            }

            @Override
            public void onError(Call call, int code, Exception e) {
                Toast.makeText(getContext(), "评论失败", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Creates the model on first use and reuses the same instance for every later reply.
     */
    public EvaluateReplyModel getEvaluateReplyModel() {
        if (evaluateReplyModel == null) {
            evaluateReplyModel = new EvaluateReplyModel();
        }
        return evaluateReplyModel;
    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCommendCode(String commendCode) {
        this.commendCode = commendCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

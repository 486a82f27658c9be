/*
 * Shows a centered dialog for entering one mobile number, either to add a new number or to edit an
 * existing one. The constructor argument picks the mode: the literal "add" means add, and any
 * other value is taken as the current number and prefilled into the field. On confirm, the text is
 * checked by isMobileNo and passed to the listener's onAdd or onEdit, and then the dialog closes;
 * input that fails the check shows a toast and keeps the dialog open. Confirm acts only after a
 * listener has been set through setPhoneNumberListener.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.shop.R;

public class DialogAddNumber extends Dialog {

    private TextView tv_type;
    private EditText et_number;
    private OnAddPhoneNumberListener phoneNumberListener;
    /**
     * Holds either the literal "add" or the number being edited, and must be non-null because both
     * init and the confirm handler call equals on it.
     */
    private String type;

    public DialogAddNumber(@NonNull Context context,String type) {
        this(context, R.style.DigCustomDialog,type);
    }

    public DialogAddNumber(@NonNull Context context, int themeResId,String type) {
        super(context, themeResId);
        setContentView(R.layout.dialog_add_number);
        // type is stored before init runs, because init reads it to choose the title and the
        // prefill.
        this.type = type;

        //设置弹出框的window相关
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y340);
        this.getWindow().setAttributes(params);

        // This blocks only outside touches; the dialog stays cancelable by default, so the back
        // key still closes it without notifying the listener.
        setCanceledOnTouchOutside(false);

        init();
        initListener();
    }

    public void init() {
        tv_type = (TextView) findViewById(R.id.tv_type);
        et_number = (EditText) findViewById(R.id.et_number);

        if(type.equals("add")){
            tv_type.setText("添加");

        }else{
            tv_type.setText("编辑");
            et_number.setText(type);
        }

    }

    public void initListener() {
        //确定按钮
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing at all: it does not validate, show a
                // toast or dismiss.
                if (phoneNumberListener != null) {

                    if(!TextUtils.isEmpty(et_number.getText().toString()) && isMobileNo(et_number.getText().toString())){
                        if(type.equals("add")){
                            phoneNumberListener.onAdd(et_number.getText().toString());
                            dismiss();
                        }else{
                            phoneNumberListener.onEdit(et_number.getText().toString());
                            dismiss();
                        }

                    }else{
                        Toast.makeText(getContext(), "请输入正确的手机号码", Toast.LENGTH_LONG).show();
                    }


                }
            }
        });

        //关闭dialog
        findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //取消按钮
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setPhoneNumberListener(OnAddPhoneNumberListener phoneNumberListener) {
        this.phoneNumberListener = phoneNumberListener;
    }

    /**
     * Accepts only a whole string of 11 digits whose first three digits form one of the listed
     * prefixes, because matches anchors both ends. For example, "13812345678" matches through
     * 13[0-9] followed by eight digits, while "1381234567" (ten digits) and "12012345678" (prefix
     * 120) fail.
     */
    public boolean isMobileNo(String mobiles){
        if(TextUtils.isEmpty(mobiles))
            return false;

        String telRegex = "^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}";
        return mobiles.matches(telRegex);
    }

    public interface OnAddPhoneNumberListener {
        /**
         * 添加新号码
         * @param number
         */
        void onAdd(String number);

        /**
         * 编辑
         * @param number
         */
        void onEdit(String number);

        /**
         * 删除
         * @param number
         */
        void onDelete(String number);
    }
}

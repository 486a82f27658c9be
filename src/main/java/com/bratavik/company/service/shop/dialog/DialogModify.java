/*
 * Offers two actions in a centred dialog and reports the one picked through OnModifyListener. The
 * type string passed in picks both the labels and the callbacks. "head" and "picture" show photo
 * options (take a photo or choose one from the album), with titles for an avatar or a picture. Any
 * other value shows the password options (old password or verification code). Each button calls
 * its callback, when a listener is set, and then closes the dialog.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bratavik.company.service.shop.R;

/**
 * 设置 修改头像 提示框
 */

public class DialogModify extends Dialog{

    private final String TYPE_MODIFY_HEAD = "head";
    private final String TYPE_MODIFY_PASSWORD = "password";

    private TextView tv_type;
    private Button btn_first,btn_second;

    private String dialogType ;//区分修改头像跟密码

    private OnModifyListener modifyHeadListener;

    /**
     * The type must be non-null, because init compares it with equals.
     */
    public DialogModify(@NonNull Context context,  int themeResId, String type) {
        super(context, themeResId);

        setContentView(R.layout.dialog_select);

        dialogType = type;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y350);
        getWindow().setAttributes(params);

        // Outside touches close the dialog without calling any callback.
        setCanceledOnTouchOutside(true);

        init();
    }

    public DialogModify(@NonNull Context context,  String type) {

        this(context, R.style.DigCustomDialog,type);
    }

    public void init() {

        tv_type = (TextView) findViewById(R.id.tv_type);

        btn_first = (Button) findViewById(R.id.btn_first);
        btn_second = (Button) findViewById(R.id.btn_second);

        // Each branch sets the title and the two button labels. Only the title differs between
        // "head" and "picture".
        if(dialogType.equals(TYPE_MODIFY_HEAD)) {
            tv_type.setText("上传头像");
            btn_first.setText("拍照");
            btn_second.setText("从手机相册选择");
        }else if(dialogType.equals("picture")){
            tv_type.setText("上传照片");
            btn_first.setText("拍照");
            btn_second.setText("从手机相册选择");
        }else {
            tv_type.setText("选择修改方式");
            btn_first.setText("旧密码修改");
            btn_second.setText("验证码修改");
        }


        findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        findViewById(R.id.btn_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "head" and "picture" map to the photo callbacks; other types call the
                // password callbacks.
                if(dialogType.equals(TYPE_MODIFY_HEAD) || dialogType.equals("picture")){
                    takePhoto();
                }else {
                    modifyByPassword();
                }
                // The dialog is dismissed even when no listener is set.
                dismiss();
            }
        });
        findViewById(R.id.btn_second).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(dialogType.equals(TYPE_MODIFY_HEAD) || dialogType.equals("picture")){
                    choosePhoto();
                }else {
                    modifyByVercode();
                }
                dismiss();
            }
        });

    }

    /**
     * One listener receives all four callbacks. Which two can fire depends on the dialog type: the
     * photo pair for "head" and "picture", and the password pair for any other type.
     */
    public interface OnModifyListener{
        void onTakePhoto();
        void onChoosePhoto();
        void onModifyByPassword();
        void onModifyByVercode();
    }

    public void setModifyHeadListener(OnModifyListener modifyHeadListener) {
        this.modifyHeadListener = modifyHeadListener;
    }

    /**
     * Each of these helpers checks for a listener first, so without one a button tap only closes
     * the dialog.
     */
    public void takePhoto(){
        if(modifyHeadListener!=null){
            modifyHeadListener.onTakePhoto();
        }
    }
    public void choosePhoto(){
        if(modifyHeadListener!=null){
            modifyHeadListener.onChoosePhoto();
        }
    }
    public void modifyByPassword(){
        if(modifyHeadListener!=null){
            modifyHeadListener.onModifyByPassword();
        }
    }
    public void modifyByVercode(){
        if(modifyHeadListener!=null){
            modifyHeadListener.onModifyByVercode();
        }
    }

}

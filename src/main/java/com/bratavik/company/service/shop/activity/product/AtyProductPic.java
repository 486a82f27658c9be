/*
 * Lets the user edit a product's list of up to five picture URLs. The list starts from the "param"
 * extra. A tap on an existing cell removes that picture after confirmation, and a tap on any cell
 * past the list starts the photo picker. Picked files go through CosXmlUtil one at a time in
 * order, and each returned address is appended to the list through mHandler. Saving returns the
 * whole list with result code 2.
 */
package com.bratavik.company.service.shop.activity.product;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.dialog.DialogDeletePic;
import com.bratavik.company.service.libraries.http.dialog.DialogUploadPic;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnUploadPicListener;
import com.bratavik.company.service.libraries.http.util.camer.PhotoUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.common.AdapterProductPic;
import com.bratavik.company.service.shop.util.CosXmlUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AtyProductPic extends SLBaseActivity {
    private GridView gv_pic;
    private AdapterProductPic adapterProductPic;
    //imgpath和剪裁过后的文件
    private File imgFile;
    private File cropFile;
    //dialog
    private DialogDeletePic dialogDeletePic;
    private ArrayList<String> productPicList;
    private int position;

    private CosXmlUtil cosXmlUtil;
    private DialogUploadPic dialogUpdatePic;
    private ArrayList<String> stringList; //已选择的图片
    private List<String> imgPathlist; //已选择的图片的path
    private int index;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    if (bundle.getString("url") != null) {
                        String p = bundle.getString("url");
                        productPicList.add("http://" + p);
                        adapterProductPic.notifyDataSetChanged();
                    }

                }

            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_product_pic);
        init();
        initListener();
    }


    public void init() {
        gv_pic = findViewById(R.id.gv_pic);
        productPicList = new ArrayList<>();
        // The extra is copied into a list this activity owns, so the deletes and uploads below
        // change only this copy until it is returned on save.
        if (getIntent().getStringArrayListExtra("param") != null) {
            productPicList.addAll(getIntent().getStringArrayListExtra("param"));
        }
        // The adapter holds this same list object, so every add or remove on productPicList must
        // be followed by notifyDataSetChanged.
        adapterProductPic = new AdapterProductPic(this, productPicList);
        gv_pic.setAdapter(adapterProductPic);

        //实例化cosXmlUtil
        cosXmlUtil = new CosXmlUtil(getApplicationContext());
    }

    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        //删除或选择图片
        adapterProductPic.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                if (object instanceof Integer) {
                    position = (int) object;
                    // Indices below the list size are existing pictures. Any index at or past the
                    // size is a request to add, so with 3 pictures a click at index 3 opens the
                    // picker.
                    if (position < productPicList.size()) {
                        getDialogDeletePic().show();
                    } else {
                        if (ContextCompat.checkSelfPermission(AtyProductPic.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request code 4 is handled in onRequestPermissionsResult, which opens
                            // the picker once access is granted.
                            ActivityCompat.requestPermissions(AtyProductPic.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
                        } else {
                            choosePhoto();
                        }

                    }

                }
            }
        });

        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent=new Intent();
               intent.putStringArrayListExtra("param",productPicList);
               setResult(2,intent);
               finish();
            }
        });
    }


    /**
     * The dialog is built once and reused. Its delete callback removes the index stored in
     * position, so the click handler must set position before the dialog is shown.
     */
    public DialogDeletePic getDialogDeletePic() {
        if (dialogDeletePic == null) {
            dialogDeletePic = new DialogDeletePic(this);
            dialogDeletePic.setDeleteListener(new DialogDeletePic.OnPictureDeleteListener() {
                @Override
                public void onDelete() {
                    productPicList.remove(position);
                    adapterProductPic.notifyDataSetChanged();
                    dialogDeletePic.dismiss();
                }
            });
        }

        return dialogDeletePic;
    }

    public void choosePhoto() {
        stringList = new ArrayList<>();
        // The picker is limited to the free slots, for example 5 - 2 = 3 new pictures when two
        // exist. Each call starts from a new, empty selection list.
        Intent intent = PhotoUtil.getInstance().choosePhoto(this, stringList, 5 - productPicList.size());
        startActivityForResult(intent, 1);
    }

    /**
     * Uploads imgPathlist[index]. On success it advances index and calls itself again, so files go
     * up strictly one after another in list order, and the progress dialog closes after the last
     * one. Callers must set imgPathlist and reset index first.
     */
    public void updatePic() {
        cosXmlUtil.uploadPic(imgPathlist.get(index), new OnUploadPicListener() {
            @Override
            public void onSuccess(String s) {
                Log.d("---sl---", "success =" + s);
                // The address is handed to mHandler instead of being added here, so the list and
                // adapter are changed on the handler's thread.
                Message msg = new Message();
                msg.what = 0;
                Bundle bundle = new Bundle();
                bundle.putString("url", s);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
                index++;
                if (index < imgPathlist.size()) {
                    updatePic();
                } else {
                    getDialogUpdatePic().dismiss();
                }
            }

            @Override
            public void onFail(String s) {
                // A failure ends the chain: later files are not uploaded, and addresses already
                // appended stay in the list.
                getDialogUpdatePic().dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AtyProductPic.this, "上传失败", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    public DialogUploadPic getDialogUpdatePic() {
        if (dialogUpdatePic == null) {
            dialogUpdatePic = new DialogUploadPic(this);
        }
        return dialogUpdatePic;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:

                if (resultCode == Activity.RESULT_OK) {

                    cropFile = PhotoUtil
                            .getInstance()
                            .getDirectory(getApplicationContext(), "picture/crop",
                                    System.currentTimeMillis() + ".jpg");
                    PhotoUtil.getInstance().cropPicture(this, imgFile, cropFile);
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        if (data.getStringArrayListExtra("select_result") != null) {

                            imgPathlist = data.getStringArrayListExtra("select_result");
                            // Resetting index to 0 makes a new batch start at its first path, and
                            // the dialog is shown before the first upload begins.
                            if (imgPathlist != null && imgPathlist.size() > 0) {
                                index = 0;
                                getDialogUpdatePic().show();
                                updatePic();


                            }


                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                break;
            case 4:
                // An empty result array, as when the request is cancelled, is treated as a denial
                // and shows the hint.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePhoto();
                } else {
                    Toast.makeText(this, "请打开获取照片的权限", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}

/*
 * Shop settings screen that loads the merchant's shop record, lets the user edit it and sends the
 * whole form back in one save request. getShopInfo fetches the record with the "param" extra and
 * the stored access token, then fills the fields, the picture grid and the phone list. Pictures go
 * through the storage permission (request 4), choosePhoto, onActivityResult code 1 and updatePic,
 * which uploads one file at a time through CosXmlUtil; mHandler then puts each returned URL into
 * the logo or the grid, depending on uploadType. Fields such as uploadType, position, deleteType,
 * index and editNumber carry the context of a tap until its dialog or async callback runs.
 * setShopInfo checks the required inputs and sends every field through ShopSetModel.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.amap.api.services.core.PoiItem;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.dialog.DialogDeletePic;
import com.bratavik.company.service.libraries.http.dialog.DialogPicture;
import com.bratavik.company.service.libraries.http.dialog.DialogUploadPic;
import com.bratavik.company.service.libraries.http.listener.OnConfirmListener;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnUploadPicListener;
import com.bratavik.company.service.libraries.http.model.merchant.ShopDetailInfoModel;
import com.bratavik.company.service.libraries.http.model.merchant.ShopSetModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.camer.PhotoUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.util.permission.PermissionUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.libraries.http.view.MyGridView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.common.AdapterContactNumber;
import com.bratavik.company.service.shop.adapter.common.AdapterShopPic;
import com.bratavik.company.service.shop.dialog.DialogAddNumber;
import com.bratavik.company.service.shop.dialog.DialogEditNumber;
import com.bratavik.company.service.shop.dialog.DialogExitEdit;
import com.bratavik.company.service.shop.util.CosXmlUtil;
import com.bratavik.company.service.shop.view.CustomListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//店铺设置
public class AtyShopSetting extends SLBaseActivity implements View.OnClickListener {
    private EditText et_shopName, et_notice, et_contactName, et_qq, et_address;
    private TextView tv_startTime, tv_endTime, tv_area;
    private ToggleButton tb_auto, tb_hand, tb_open, tb_close;
    private Button btn_save;
    private ImageView iv_logo;
    private MyGridView gv_shop;
    private EmptyView emptyView;
    private CustomListView lv_number;
    private AdapterShopPic adapterShopPic;
    private AdapterContactNumber adapterContactNumber;
    /**
     * These hold the loaded record and the form values read at save time; mSource is the "param"
     * extra, passed on to every request and to every child screen.
     */
    private String token, shopName, logoPic, notice, mProvince, mCity, mArea, houseNumber, address, contactName,
            qq, startTime, endTime, mRenovation, editNumber, mSource, thumbnails;
    /**
     * saleType is 1 or 2 and state is 1 or 2, matching the two toggle pairs; uploadType 0 sends
     * the next upload to the logo and 1 to the grid; position is the tapped grid cell and index is
     * the current upload in imgPathlist.
     */
    private int saleType, state, deleteType, uploadType, position, index;
    /**
     * Set from the loaded record and replaced when a place is picked on the map screen.
     */
    private Double lng, lat;
    /**
     * Local paths returned by the photo picker, uploaded in order by updatePic.
     */
    private List<String> imgPathlist;
    private File cropFile;
    private CosXmlUtil cosXmlUtil;
    /**
     * view holds the shop picture URLs and phoneList the contact numbers; both are the same list
     * objects given to the adapters, so changing them and calling notifyDataSetChanged refreshes
     * the UI.
     */
    private List<String> view, phoneList;
    private DialogPicture dialogPicture;
    private DialogDeletePic dialogDeletePic;
    /**
     * Passed to PhotoUtil.choosePhoto on each pick; a fresh list is made every time.
     */
    private ArrayList<String> stringList;
    /**
     * One listener shared by the add and edit number dialogs, created lazily.
     */
    private DialogAddNumber.OnAddPhoneNumberListener phoneNumberListener;
    private PoiItem poiItem;
    private ShopDetailInfoModel shopInfoModel;
    private ShopSetModel shopSetModel;
    private DialogUploadPic dialogUpdatePic;
    private DialogExitEdit dialogExitEdit;

    /**
     * Created with the activity on the main thread, so URLs posted from the upload callback are
     * applied to the views on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    if (bundle.getString("url") != null) {
                        String picUrl = bundle.getString("url");
                        // uploadType is read when the message arrives, so it must not change until
                        // every queued upload has finished.
                        if (uploadType == 0) {
                            logoPic = "http://" + picUrl;
                            UMImage.get().display(AtyShopSetting.this, iv_logo, logoPic, "radiu8");
                        } else if (uploadType == 1) {
                            view.add("http://" + picUrl);
                            adapterShopPic.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // init must run before initListener because the listeners are set on adapters that init
        // creates; getShopInfo runs last because it needs the token read in init.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_shop_setting);
        mSource = getIntent().getStringExtra("param");
        init();
        initListener();
        getShopInfo();
    }

    /**
     * Binds the views and creates the two empty lists that the adapters share. The 5 given to
     * AdapterShopPic is the same number used in choosePhoto(5 - view.size()).
     */
    public void init() {
        iv_logo = findViewById(R.id.iv_logo);
        gv_shop = findViewById(R.id.gv_shop);
        et_shopName = findViewById(R.id.et_shopName);
        et_notice = findViewById(R.id.et_notice);
        et_contactName = findViewById(R.id.et_contactPerson);
        et_qq = findViewById(R.id.et_qq);
        tv_area = findViewById(R.id.tv_area);
        tv_startTime = findViewById(R.id.tv_time);
        tb_auto = findViewById(R.id.tb_auto);
        tb_hand = findViewById(R.id.tb_hand);
        tb_open = findViewById(R.id.tb_open);
        tb_close = findViewById(R.id.tb_close);
        et_address = findViewById(R.id.et_address);
        tv_endTime = findViewById(R.id.tv_endtime);
        lv_number = findViewById(R.id.lv_number);
        btn_save = findViewById(R.id.btn_save);
        emptyView = findViewById(R.id.empty_view);
        cosXmlUtil = new CosXmlUtil(getApplicationContext());
        phoneList = new ArrayList<>();
        adapterContactNumber = new AdapterContactNumber(AtyShopSetting.this, phoneList);
        lv_number.setAdapter(adapterContactNumber);
        view = new ArrayList<>();
        adapterShopPic = new AdapterShopPic(AtyShopSetting.this, view, 5);
        gv_shop.setAdapter(adapterShopPic);
        // Read once here and reused for both the load and the save request.
        token = SharedPreferenceUtil.getInstance(AtyShopSetting.this).getAccessToken();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_license).setOnClickListener(this);
        findViewById(R.id.rl_area).setOnClickListener(this);
        btn_save.setOnClickListener(this);
        findViewById(R.id.ll_auto).setOnClickListener(this);
        findViewById(R.id.ll_hand).setOnClickListener(this);
        findViewById(R.id.ll_open).setOnClickListener(this);
        findViewById(R.id.ll_close).setOnClickListener(this);
        findViewById(R.id.rl_shopPic).setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        iv_logo.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        // The empty view's reload button runs the fetch again after a failure.
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                getShopInfo();
            }
        });
        // The grid reports an Integer for a cell tap and a String for a picture URL. Cells below
        // view.size() are existing pictures and open the delete dialog; any higher cell is the add
        // cell. With 3 pictures, tapping position 3 asks for at most 5 - 3 = 2 new photos.
        adapterShopPic.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                if (o instanceof Integer) {
                    position = (int) o;
                    if (position < view.size()) {
                        deleteType = 0;
                        getDialogDeletePic().show();
                    } else {
                        uploadType = 1;
                        // Request code 4 is handled in onRequestPermissionsResult, which reruns
                        // choosePhoto with the count that uploadType selects.
                        if (ContextCompat.checkSelfPermission(AtyShopSetting.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(AtyShopSetting.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
                        } else {
                            choosePhoto(5 - view.size());
                        }
                    }
                } else if (o instanceof String) {
                    getDialogPicture((String) o).show();
                }
            }
        });
        adapterContactNumber.setPhoneNumberListener(new AdapterContactNumber.OnPhoneNumberListener() {
            @Override
            public void onEdit(String phone) {
                // Kept so the shared listener's onEdit knows which old number to replace.
                editNumber = phone;
                DialogEditNumber dialogEditNumber = new DialogEditNumber(AtyShopSetting.this, phone);
                dialogEditNumber.setPhoneNumberListener(getPhoneNumberListener());
                dialogEditNumber.show();
            }

            @Override
            public void onAdd() {
                DialogAddNumber dialogAddNumber = new DialogAddNumber(AtyShopSetting.this, "add");
                dialogAddNumber.setPhoneNumberListener(getPhoneNumberListener());
                dialogAddNumber.show();
            }
        });
    }

    /**
     * Lazily creates one model and reuses it for every reload.
     */
    public ShopDetailInfoModel getShopInfoModel() {
        if (shopInfoModel == null) {
            shopInfoModel = new ShopDetailInfoModel();
        }
        return shopInfoModel;
    }

    /**
     * A network failure, an error status or a null body all show the empty view; only a non-null
     * record hides it and fills the form.
     */
    public void getShopInfo() {
        getShopInfoModel().getShopInfo(mSource, token, new BaseCallBack<MyShopInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, MyShopInfo myShopInfo) {
                if (myShopInfo != null) {
                    hideEmptyView();
                    lat = myShopInfo.getLat();
                    lng = myShopInfo.getLng();
                    mProvince = myShopInfo.getProvinceName();
                    mCity = myShopInfo.getCityName();
                    mArea = myShopInfo.getCountyName();
                    et_shopName.setText(myShopInfo.getShopName());
                    logoPic = myShopInfo.getLogoPic();
                    UMImage.get().display(AtyShopSetting.this, iv_logo, logoPic, "radiu8");
                    et_notice.setText(myShopInfo.getDescription());
                    // A separate house number means the address field is only the area. Otherwise
                    // the address is split on "~": "A~B" puts "A" in the area and "B" in the house
                    // number, and a string with no "~" becomes the whole area.
                    if (myShopInfo.getHouseNumber() != null) {
                        houseNumber = myShopInfo.getHouseNumber();
                        et_address.setText(houseNumber);
                        tv_area.setText(myShopInfo.getAddress());
                    } else {
                        String[] addStr = myShopInfo.getAddress().split("~");
                        if (addStr.length > 0) {
                            tv_area.setText(addStr[0]);
                        }
                        if (addStr.length > 1) {
                            houseNumber = addStr[1];
                            et_address.setText(addStr[1]);
                        }

                    }



                    // Times are shown exactly as returned; setShopInfo adds ":00" when saving.
                    tv_startTime.setText(myShopInfo.getBussinessStartTime());
                    tv_endTime.setText(myShopInfo.getBussinessEndTime());
                    saleType = myShopInfo.getSaleType();
                    // Only the matching toggle is checked; any other sale type or state value
                    // leaves both toggles as they are.
                    if (myShopInfo.getSaleType() == 1) {
                        tb_auto.setChecked(true);
                    } else if (myShopInfo.getSaleType() == 2) {
                        tb_hand.setChecked(true);
                    }
                    state = myShopInfo.getState();
                    if (state == 1) {
                        tb_open.setChecked(true);
                    } else if (state == 2) {
                        tb_close.setChecked(true);
                    }
                    et_contactName.setText(myShopInfo.getContactPerson());
                    et_qq.setText(myShopInfo.getContactQQ());
                    if (myShopInfo.getViewDiagram() != null) {
                        // The record's pictures are appended to the shared list.
                        view.addAll(myShopInfo.getViewDiagram());
                        adapterShopPic.notifyDataSetChanged();
                    }
                    mRenovation = myShopInfo.getRenovationHtml();
                    // The old phone list is cleared before the new numbers are added, so the
                    // adapter shows only the loaded numbers.
                    phoneList.clear();
                    phoneList.addAll(myShopInfo.getContactPhone());
                    adapterContactNumber.notifyDataSetChanged();
                    thumbnails = myShopInfo.getThumbnails();
                    // When a "param1" extra is present, the screen goes straight on to the
                    // decoration editor if a thumbnail and a renovation value already exist, and
                    // to the home screen if not. Both use request 4, whose result updates
                    // mRenovation and thumbnails.
                    if (getIntent().getStringExtra("param1") != null) {
                        if (!TextUtils.isEmpty(thumbnails) && !TextUtils.isEmpty(mRenovation)) {
                            Intent intent = new Intent("com.bratavik.company.service.shop.AtyShopDecoration");
                            intent.putExtra("param", mSource);
                            intent.putExtra("thumbnails", thumbnails);
                            intent.putExtra("renovation", mRenovation);
                            startActivityForResult(intent, 4);
                        } else {
                            Intent intent = new Intent("com.bratavik.company.service.shop.AtyShopHome");
                            intent.putExtra("param", mSource);
                            startActivityForResult(intent, 4);
                        }

                    }
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                showEmptyView();
            }
        });
    }

    /**
     * One preview dialog is reused, and its URL is replaced on each call.
     */
    public DialogPicture getDialogPicture(String pic) {
        if (dialogPicture == null) {
            dialogPicture = new DialogPicture(AtyShopSetting.this);
        }
        dialogPicture.setPicUrl(pic);
        return dialogPicture;
    }

    public DialogUploadPic getDialogUpdatePic() {
        if (dialogUpdatePic == null) {
            dialogUpdatePic = new DialogUploadPic(AtyShopSetting.this);
        }
        return dialogUpdatePic;
    }

    /**
     * The delete listener reads the position and deleteType fields at delete time, so it removes
     * the cell that was last tapped; only deleteType 0 removes anything.
     */
    public DialogDeletePic getDialogDeletePic() {
        if (dialogDeletePic == null) {
            dialogDeletePic = new DialogDeletePic(AtyShopSetting.this);
            dialogDeletePic.setDeleteListener(new DialogDeletePic.OnPictureDeleteListener() {
                @Override
                public void onDelete() {
                    if (deleteType == 0) {
                        view.remove(position);
                        adapterShopPic.notifyDataSetChanged();
                        dialogDeletePic.dismiss();
                    }
                }
            });
        }
        return dialogDeletePic;
    }

    /**
     * One listener serves both dialogs. onEdit removes the first match of editNumber and appends
     * the new number, so an edited number moves to the end of the list. onDelete refuses to remove
     * the last remaining number and shows a toast instead.
     */
    public DialogAddNumber.OnAddPhoneNumberListener getPhoneNumberListener() {
        if (phoneNumberListener == null) {
            phoneNumberListener = new DialogAddNumber.OnAddPhoneNumberListener() {
                @Override
                public void onAdd(String phone) {
                    phoneList.add(phone);
                    adapterContactNumber.notifyDataSetChanged();
                }

                @Override
                public void onEdit(String phone) {
                    // Relies on editNumber having been set by the adapter's onEdit before this
                    // dialog opened.
                    phoneList.remove(editNumber);
                    phoneList.add(phone);
                    adapterContactNumber.notifyDataSetChanged();
                }

                @Override
                public void onDelete(String phone) {
                    if (phone != null) {
                        if (phoneList.size() > 1) {
                            phoneList.remove(phone);
                            adapterContactNumber.notifyDataSetChanged();
                        } else {
                            Toast.makeText(AtyShopSetting.this, "仅有一个联系电话不可删除", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            };
        }
        return phoneNumberListener;
    }

    public ShopSetModel getShopSetModel() {
        if (shopSetModel == null) {
            shopSetModel = new ShopSetModel();
        }
        return shopSetModel;
    }

    /**
     * The checks run in order and stop at the first failure: a renovation value must exist, then a
     * contact name, then a QQ. The save button is disabled only after all checks pass, which
     * blocks a second submit while the request is running.
     */
    public void setShopInfo() {
        if (TextUtils.isEmpty(mRenovation)) {
            Toast.makeText(AtyShopSetting.this, "请上传店铺首页装扮图", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_contactName.getText().toString())) {
            Toast.makeText(AtyShopSetting.this, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_qq.getText().toString())) {
            Toast.makeText(AtyShopSetting.this, "请输入联系QQ", Toast.LENGTH_SHORT).show();
            return;
        }
        btn_save.setEnabled(false);
        shopName = et_shopName.getText().toString();
        notice = et_notice.getText().toString();
        // The area text is sent as the address and the detail field as the house number, which
        // matches the first branch of the load logic.
        address = tv_area.getText().toString();
        houseNumber = et_address.getText().toString();
        contactName = et_contactName.getText().toString();
        qq = et_qq.getText().toString();


        // A picked time like "9:30" is sent as "9:30:00"; an empty field is sent as an empty
        // string.
        if (!TextUtils.isEmpty(tv_startTime.getText().toString())) {
            startTime = tv_startTime.getText().toString() + ":00";
        } else {
            startTime = "";
        }
        if (!TextUtils.isEmpty(tv_endTime.getText().toString())) {
            endTime = tv_endTime.getText().toString() + ":00";
        } else {
            endTime = "";
        }
        // Sends the current picture and phone lists, the location from the load or the map pick,
        // and saleType and state from the toggles.
        getShopSetModel().setShopBaseInfo(token, mSource, shopName, logoPic, view, mRenovation, notice, mProvince, mCity, mArea,
                houseNumber, address, contactName, phoneList, qq, lng, lat, startTime, endTime, saleType, state,
                new BaseCallBack<String>() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Failures re-enable the button so the user can retry; success closes the
                        // screen.
                        btn_save.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Call call, Response response, String s) {
                        Toast.makeText(AtyShopSetting.this, "保存成功", Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void onError(Call call, int statusCode, Exception e) {
                        btn_save.setEnabled(true);
                        Toast.makeText(AtyShopSetting.this, "保存失败", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Opens a 24-hour picker set to the current time and writes the choice into the given field.
     * The hour is not zero-padded and the minute is: 9:00 shows as "9:00" and 9:05 as "9:05".
     */
    public void selectTime(final TextView textView) {
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);//24小时制的小时数
        int minute = cal.get(Calendar.MINUTE);
        TimePickerDialog dialog = new TimePickerDialog(AtyShopSetting.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (minute == 0) {
                    textView.setText(hourOfDay + ":00");
                } else {
                    textView.setText(hourOfDay + ":" + (minute < 10 ? "0" + minute : "" + minute));
                }
            }
        }, hour, minute, true);
        dialog.show();
    }

    /**
     * cube is the most photos the picker may return; the result comes back as request 1.
     */
    public void choosePhoto(int cube) {
        stringList = new ArrayList<String>();
        Intent intent = PhotoUtil.getInstance().choosePhoto(AtyShopSetting.this, stringList, cube);
        startActivityForResult(intent, 1);
    }

    /**
     * Uploads imgPathlist[index]. Each success posts the URL to mHandler, increments index and
     * calls this method again, so files upload one after another in order. With 3 paths it uploads
     * 0, 1 and 2, then closes the progress dialog.
     */
    public void updatePic() {
        cosXmlUtil.uploadPic(imgPathlist.get(index), new OnUploadPicListener() {
            @Override
            public void onSuccess(String url) {
                Message msg = new Message();
                msg.what = 0;
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
                index++;
                // The index is incremented after the message is posted, so each result is handled
                // in the same order as the list.
                if (index < imgPathlist.size()) {
                    updatePic();
                } else {
                    getDialogUpdatePic().dismiss();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // A failure closes the dialog and ends the chain; the files after the failed one
                // are not uploaded, while URLs already posted stay in place.
                getDialogUpdatePic().dismiss();
                // A Toast needs a Looper, so it is shown on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AtyShopSetting.this, "上传失败", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 is the photo picker, 2 the map place pick, and 4 the decoration or home
        // screen; code 0 only creates a new file path named from the current time.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    cropFile = PhotoUtil.getInstance().getDirectory(getApplicationContext(), "picture/crop",
                            System.currentTimeMillis() + ".jpg");
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getStringArrayListExtra("select_result") != null) {
                        imgPathlist = data.getStringArrayListExtra(
                                "select_result");
                        if (imgPathlist != null && imgPathlist.size() > 0) {
                            // index is reset before the chain starts, so each new selection
                            // uploads from its first path.
                            index = 0;
                            getDialogUpdatePic().show();
                            updatePic();
                        }
                    }
                }
                break;
            case 2:
                if (data != null && data.getParcelableExtra("param") != null) {
                    poiItem = data.getParcelableExtra("param");
                    // The area text is built as city, then district, then place title; the
                    // province, city, district and coordinates all replace the loaded values.
                    tv_area.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getTitle());
                    mProvince = poiItem.getProvinceName();
                    mCity = poiItem.getCityName();
                    mArea = poiItem.getAdName();
                    lng = poiItem.getLatLonPoint().getLongitude();
                    lat = poiItem.getLatLonPoint().getLatitude();
                    et_address.setHint("请输入详细地址");
                }
                break;
            case 4:
                if (data != null) {
                    // Both values are overwritten from the returned extras whenever any data comes
                    // back, and the renovation value is what setShopInfo requires.
                    mRenovation = data.getStringExtra("param");
                    thumbnails = data.getStringExtra("param1");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request 3 is the location permission and opens the map on grant; request 4 is storage,
        // where uploadType picks one photo for the logo or fills the grid's free slots.
        switch (requestCode) {
            case 3:
                if (grantResults != null && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyMap");
                    startActivityForResult(intent, 2);
                }
                break;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (uploadType == 0) {
                        choosePhoto(1);
                    } else if (uploadType == 1) {
                        choosePhoto(5 - view.size());
                    }
                } else {
                    Toast.makeText(AtyShopSetting.this, "请打开获取照片的权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * With a network connection the empty view shows its no-data state; without one it shows its
     * error state.
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        if (isNetworkAvailable()) {
            emptyView.showNull();
        } else {
            emptyView.showError();
        }
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }


    /**
     * Opens the map for a place pick, asking for coarse location first (request 3) if it is not
     * yet granted.
     */
    public void getLocationPermission() {
        if (!PermissionUtil.hasPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            PermissionUtil.requestPermissions(AtyShopSetting.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 3);
        } else {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyMap");
            startActivityForResult(intent, 2);
        }
    }

    /**
     * One exit confirmation dialog is reused; confirming it finishes the screen without saving.
     */
    public DialogExitEdit getDialogExitEdit() {
        if (dialogExitEdit == null) {
            dialogExitEdit = new DialogExitEdit(AtyShopSetting.this);
            dialogExitEdit.setConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }
        return dialogExitEdit;
    }

    /**
     * The back key opens the exit confirmation instead of closing the screen at once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getDialogExitEdit().show();
        }
        return false;
    }

    /**
     * A single dispatcher for every clickable view registered in initListener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_license) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyQualificationInfo");
            intent.putExtra("param", mSource);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_logo) {
            // Sets uploadType to the logo before the permission check, so the permission result
            // and the upload handler both treat this pick as a logo.
            uploadType = 0;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
            } else {
                choosePhoto(1);
            }
        } else if (view.getId() == R.id.tv_time) {
            selectTime(tv_startTime);
        } else if (view.getId() == R.id.tv_endtime) {
            selectTime(tv_endTime);
        } else if (view.getId() == R.id.rl_area) {
            getLocationPermission();
        } else if (view.getId() == R.id.btn_save) {
            setShopInfo();
        } else if (view.getId() == R.id.ll_auto) {
            // The sale type and state pairs act as radio buttons: each tap sets the field and
            // checks one toggle while clearing the other.
            saleType = 1;
            tb_auto.setChecked(true);
            tb_hand.setChecked(false);
        } else if (view.getId() == R.id.ll_hand) {
            saleType = 2;
            tb_auto.setChecked(false);
            tb_hand.setChecked(true);
        } else if (view.getId() == R.id.ll_open) {
            state = 1;
            tb_open.setChecked(true);
            tb_close.setChecked(false);
        } else if (view.getId() == R.id.ll_close) {
            state = 2;
            tb_open.setChecked(false);
            tb_close.setChecked(true);
        } else if (view.getId() == R.id.ll_back) {
            getDialogExitEdit().show();
        } else if (view.getId() == R.id.rl_shopPic) {
            // Uses the same rule as the "param1" path after loading: the decoration editor needs
            // both a thumbnail and a renovation value, otherwise the home screen opens. Both
            // return to request 4.
            if (!TextUtils.isEmpty(thumbnails) && !TextUtils.isEmpty(mRenovation)) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyShopDecoration");
                intent.putExtra("param", mSource);
                intent.putExtra("thumbnails", thumbnails);
                intent.putExtra("renovation", mRenovation);
                startActivityForResult(intent, 4);
            } else {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyShopHome");
                intent.putExtra("param", mSource);
                startActivityForResult(intent, 4);
            }
        }
    }
}

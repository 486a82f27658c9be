/*
 * Edits a product's media list of at most five items: ProductImageInfo entries where a picked
 * video is stored as type 0 and picked pictures as type 1. The same imageList drives both a
 * ViewPager preview and a drag-sortable five-column grid, and a row of dots tracks the current
 * page. A video is always kept at index 0 and excluded from dragging. While fewer than five items
 * exist, one trailing grid item is also kept fixed. Every change to imageList is followed by
 * notifying both adapters and rebuilding the dots. Save returns the list with result code 10, and
 * back asks for confirmation first.
 */
package com.bratavik.company.service.shop.activity.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.AdapterProductImage;
import com.bratavik.company.service.libraries.http.bean.ProductImageInfo;
import com.bratavik.company.service.libraries.http.listener.OnConfirmListener;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.camer.PhotoUtil;
import com.bratavik.company.service.libraries.http.view.DragSortGridView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.PictureDragAdapter;
import com.bratavik.company.service.shop.dialog.DialogAddType;
import com.bratavik.company.service.shop.dialog.DialogDelete;
import com.bratavik.company.service.shop.dialog.DialogExitEdit;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片
 */
public class AtyProductPicture extends SLBaseActivity implements View.OnClickListener {

    private DragSortGridView dragGridView;//可拖拽的GridView
    private PictureDragAdapter pictureDragAdapter;
    private ArrayList<ProductImageInfo> imageList;//图片
    private ArrayList<String> stringList;//选择的图片
    private ImageView iv_delete;
    private ViewPager vp_product;
    private RadioGroup radioGroup;
    private LinearLayout ll_add;//+号布局

    /**
     * Index of the page shown in the pager. It is also the imageList index used for delete, for
     * the checked dot and for the browser position.
     */
    private int currImageIndex;

    private AdapterProductImage adapterProductImage;

    private DialogExitEdit dialogExitEdit;
    private DialogDelete dialogDelete;
    private DialogAddType dialogAddType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_product_picture);
        stringList = new ArrayList<>();
        // The views and listeners are set up only when a non-empty list was passed in.
        imageList = (ArrayList<ProductImageInfo>) getIntent().getSerializableExtra("param");
        if (imageList != null)
            if (imageList.size() > 0) {
                init();
                initListener();
            }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (adapterProductImage != null)
            adapterProductImage.onPause();
    }

    public void init() {
        vp_product = findViewById(R.id.vp_product);
        dragGridView = (DragSortGridView) findViewById(R.id.dragGridView);
        radioGroup = findViewById(R.id.rg_button);
        iv_delete = findViewById(R.id.iv_delete);
        ll_add = findViewById(R.id.ll_add);
        adapterProductImage = new AdapterProductImage(this, imageList);
        vp_product.setAdapter(adapterProductImage);

        pictureDragAdapter = new PictureDragAdapter(this, imageList);
        dragGridView.setDragModel(1);
        // While there is room for more items, one trailing grid item is kept out of reordering.
        if (imageList.size() > 0 && imageList.size() < 5) {
            dragGridView.setFootNoPositionChangeItemCount(1);

        }
        // A leading video is pinned so dragging can never move it from index 0.
        if (imageList.size() > 0 && imageList.get(0).getType()==0) {
            dragGridView.setNoPositionChangeItemCount(1);
        }
        dragGridView.setNumColumns(5);// 设置列数量=5
        dragGridView.setAdapter(pictureDragAdapter);
        addRadioButton();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.iv_delete).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);

        vp_product.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currImageIndex = position;
                // Leaving the first page pauses playback when that page holds the video.
                if (position != 0) {
                    if (imageList.size() > 0 && imageList.get(0).getType() == 0) {
                        adapterProductImage.onPause();
                    }
                }
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adapterProductImage.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                if (o instanceof ProductImageInfo) {
                    //启动图片浏览器
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyImgBrowser");
                    // The browser receives only type 1 paths. When a video leads the list, page
                    // indices run one ahead of image indices: with a video and three pictures,
                    // page 2 opens picture 1.
                    ArrayList<String> imgList = new ArrayList<>();

                    for (ProductImageInfo p : imageList) {
                        if (p.getType() == 1){
                            imgList.add(p.getFilePath());
                        }
                    }

                    intent.putExtra("param", imgList);
                    if (imageList.get(0).getType() == 0){
                        intent.putExtra("param1", currImageIndex - 1);
                    }else {
                        intent.putExtra("param1", currImageIndex);
                    }
                    startActivity(intent);
                }
            }
        });

        adapterProductImage.setVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // In play state 3 the delete icon and the dots are hidden. Any other state shows
                // them again.
                if (playState != 3) {
                    iv_delete.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.VISIBLE);

                } else {
                    iv_delete.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.GONE);
                }
            }
        });

        pictureDragAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                if (o instanceof Integer) {
                    int position = (int) o;
                    // -1 only refreshes the pager from the shared list. Any other integer moves
                    // the pager to that index, and a String opens the add-type chooser.
                    if (position == -1) {
                        adapterProductImage.notifyDataSetChanged();
                    } else {
                        vp_product.setCurrentItem(position);
                    }
                } else if (o instanceof String) {
                    chooseImageType();
                }
            }
        });


    }


    /**
     * Dots are rebuilt from scratch, one per item, so their indices always match the pages. The
     * first time the list is non-empty, the empty-state layout is swapped for the pager.
     */
    public void addRadioButton() {

        radioGroup.removeAllViews();
        //重新生成圆点
        for (int i = 0; i < imageList.size(); i++) {
            RadioButton rb = new RadioButton(this);
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(6, 0, 6, 0);
            rb.setLayoutParams(lp);
            rb.setClickable(false);
            rb.setButtonDrawable(getResources().getDrawable(R.drawable.selector_bg_rb));
            radioGroup.addView(rb);
        }
        if (imageList.size() > 0 && ll_add.getVisibility() == View.VISIBLE) {
            ll_add.setVisibility(View.GONE);
            vp_product.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.VISIBLE);

        }

        if (imageList.size() > 0)
            ((RadioButton) radioGroup.getChildAt(currImageIndex)).setChecked(true);
    }


    public void choosePhoto() {
        // The limit is the number of free slots, 5 - imageList.size(). stringList is kept between
        // calls rather than recreated.
        Intent intent = PhotoUtil.getInstance().choosePhoto(this, stringList, 5 - imageList.size());
        startActivityForResult(intent, 1);
    }

    public void chooseVideo() {
        Intent intent = new Intent("com.bratavik.company.service.shop.VideoSelectActivity");
        // Request code 8 returns the chosen video path in the "param" string extra.
        startActivityForResult(intent, 8);
    }

    public DialogExitEdit getDialogExitEdit() {
        if (dialogExitEdit == null) {
            dialogExitEdit = new DialogExitEdit(this);
            dialogExitEdit.setConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }
        return dialogExitEdit;
    }

    public DialogDelete getDialogDelete() {
        if (dialogDelete == null) {
            dialogDelete = new DialogDelete(this);
            getDialogDelete().setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    // Dropping from five to four items brings back the fixed trailing item,
                    // because there is room again.
                    imageList.remove(currImageIndex);

                    if (imageList.size() == 4) {
                        dragGridView.setFootNoPositionChangeItemCount(1);
                    }
                    // If the removed item was first and no video now leads the list, nothing
                    // needs pinning at the front anymore.
                    if (currImageIndex == 0 && (imageList.size() == 0 || imageList.get(0).getType() != 0)) {

                        dragGridView.setNoPositionChangeItemCount(0);

                    }
                    adapterProductImage.notifyDataSetChanged();
                    pictureDragAdapter.notifyDataSetChanged();
                    addRadioButton();


                    // Removing the last item shows the add layout in place of the pager and delete
                    // icon.
                    if (imageList.size() == 0) {
                        ll_add.setVisibility(View.VISIBLE);
                        vp_product.setVisibility(View.GONE);
                        iv_delete.setVisibility(View.GONE);

                    }
                }
            });
        }
        return dialogDelete;
    }

    public void chooseImageType() {
        if (dialogAddType == null) {
            dialogAddType = new DialogAddType(this);
            dialogAddType.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    if ((int) object == 0) {
                        choosePhoto();
                    } else {
                        chooseVideo();
                    }
                    dialogAddType.dismiss();

                }
            });

        }
        dialogAddType.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            getDialogExitEdit().show();
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            getDialogExitEdit().show();
        } else if (view.getId() == R.id.tv_save) {
            Intent intent = new Intent();
            intent.putExtra("param", imageList);
            // The list goes back in its current order, including any reordering done in the grid.
            setResult(10, intent);
            finish();
        } else if (view.getId() == R.id.iv_delete) {
            // The prompt wording is chosen by file extension: a path ending in ".mp4" is treated
            // as a video.
            if (imageList.get(currImageIndex).getFilePath().endsWith(".mp4")) {
                getDialogDelete().setTip("删除该视频?");

            } else {
                getDialogDelete().setTip("删除该图片?");

            }
            getDialogDelete().show();

        } else if (view.getId() == R.id.iv_add) {
            chooseImageType();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        if (data.getStringArrayListExtra("select_result") != null) {
                            List<String> imagePathList = data.getStringArrayListExtra("select_result");
                            // Picked pictures are appended as type 1 after the existing items.
                            // Reaching exactly five releases the fixed trailing item, because
                            // nothing more can be added.
                            for (int i = 0; i < imagePathList.size(); i++) {
                                ProductImageInfo p = new ProductImageInfo();
                                p.setFilePath(imagePathList.get(i));
                                p.setType(1);
                                imageList.add(p);
                            }
                            if (imageList.size() == 5) {
                                dragGridView.setFootNoPositionChangeItemCount(0);
                            }
                            adapterProductImage.notifyDataSetChanged();
                            pictureDragAdapter.notifyDataSetChanged();
                            addRadioButton();
                        }
                    }
                }

                break;
            case 8:
                if (data != null) {
                    if (data.getStringExtra("param") != null) {
                        String path = data.getStringExtra("param");
                        ProductImageInfo p = new ProductImageInfo();
                        p.setFilePath(path);
                        p.setType(0);

                        // A new video replaces an existing leading video or is inserted in front.
                        // So there is at most one video, and it is always at index 0 and pinned.
                        if (imageList.size() > 0 && imageList.get(0).getType() == 0) {
                            imageList.set(0, p);
                        } else {
                            imageList.add(0, p);
                        }
                        dragGridView.setNoPositionChangeItemCount(1);
                        // An insert that brings the count to five also releases the fixed trailing
                        // item.
                        if (imageList.size() == 5) {
                            dragGridView.setFootNoPositionChangeItemCount(0);
                        }
                        adapterProductImage.notifyDataSetChanged();
                        pictureDragAdapter.notifyDataSetChanged();
                        addRadioButton();
                    }
                }
                break;
        }
    }

    /**
     * A what==0 message shows a success toast, returns the list with code 10 and closes the
     * screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Toast.makeText(AtyProductPicture.this, "图片上传成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("param", imageList);
                setResult(10, intent);
                finish();
                mHandler.removeMessages(0);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped so the handler cannot run its finish logic after the
        // activity is destroyed.
        mHandler.removeMessages(0);
    }
}

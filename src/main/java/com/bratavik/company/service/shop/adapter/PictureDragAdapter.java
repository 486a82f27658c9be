/*
 * Drives a draggable grid of up to five product images or videos, with a camera tile after the
 * last item while there are fewer than five. After a drag, the grid calls onDataModelMove to
 * reorder the backing list, and getView draws either a picture tile or the camera tile from that
 * same list. One listener receives three kinds of value: a position for a picture tap, an empty
 * string for a camera tap, and -1 after a reorder.
 */
package com.bratavik.company.service.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.adapter.DragAdapter;
import com.bratavik.company.service.libraries.http.bean.ProductImageInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class PictureDragAdapter extends DragAdapter {
    private Context mContext;
    /**
     * This is the caller's own list object, so moves change its order in place, and every count
     * and tile reads it directly.
     */
    private List<ProductImageInfo> imageList;
    private OnItemClickListener itemClickListener;

    public PictureDragAdapter(Context context, List<ProductImageInfo> imageList) {
        mContext = context;
        this.imageList = imageList;
    }
    @Override
    public void onDataModelMove(int oldPosition, int newPosition) {
        //数据源的交换
        ProductImageInfo info = imageList.remove(oldPosition);
        imageList.add(newPosition, info);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(-1);
        }
    }

    @Override
    public int getCount() {
        // Adds one slot for the camera tile until there are five images: 3 images give 4 slots,
        // while 5 images give 5 slots and no camera tile.
        return imageList.size() > 4 ? imageList.size() : imageList.size() + 1;
    }

    @Override
    public ProductImageInfo getItem(int position) {
        // Valid only for image positions below the list size, since the camera slot has no item.
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_drag_picture, null);
            myHolder = new MyHolder();
            myHolder.ll_picture = (RelativeLayout) convertView.findViewById(R.id.ll_picture);
            myHolder.iv_picture = (ImageView) convertView.findViewById(R.id.iv_picture);
            myHolder.ll_camera = (LinearLayout) convertView.findViewById(R.id.ll_camera);
            myHolder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            myHolder.iv_play = (ImageView) convertView.findViewById(R.id.iv_play);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        // The right padding comes from a dimension resource and is reapplied on each bind.
        int padding = (int) mContext.getResources().getDimension(R.dimen.x8);
        myHolder.ll_picture.setPadding(0, 0, padding, 0);
        myHolder.tv_count.setText(imageList.size() + "/5");
        // With 3 images, the slot at position 3 is the camera tile. With 5 images, this position
        // is never reached.
        if (position == imageList.size()) {
            myHolder.iv_play.setVisibility(View.GONE);
            myHolder.iv_picture.setVisibility(View.GONE);
            myHolder.ll_camera.setVisibility(View.VISIBLE);
        } else {
            ProductImageInfo info = imageList.get(position);
            myHolder.iv_picture.setVisibility(View.VISIBLE);
            myHolder.ll_camera.setVisibility(View.GONE);
            // Type 0 items show the play overlay, and any other type hides it.
            if (info.getType() == 0) {
                myHolder.iv_play.setVisibility(View.VISIBLE);
            } else {
                myHolder.iv_play.setVisibility(View.GONE);
            }
            // The context is cast to Activity, so the adapter must be built with one.
            UMImage.get().display((Activity) mContext, myHolder.iv_picture, info.getFilePath(), "radiu8");
        }
        // Listeners are set on each bind so they hold this call's position, replacing those from
        // an earlier row of a reused view.
        myHolder.iv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        myHolder.ll_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick("");
                }
            }
        });
        return convertView;
    }

    private class MyHolder {
        private RelativeLayout ll_picture;
        private ImageView iv_picture;
        private LinearLayout ll_camera;
        private TextView tv_count;
        private ImageView iv_play;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

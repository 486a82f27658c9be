/*
 * Backs a swipeable product gallery in which each entry becomes a page showing either a video
 * player or a still image loaded with Glide. Each video page gets its own controller, which stays
 * in a list from page creation until destroyItem removes the page, so onPause can reach every live
 * video. After notifyDataSetChanged, getItemPosition makes the pager rebuild its pages instead of
 * reusing old ones. Listeners should be set before pages are built, since each page reads them
 * only when it is created.
 */
package com.bratavik.company.service.libraries.http.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.VideoView;
import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.ProductImageInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.MyVideoController;

import java.util.ArrayList;
import java.util.List;

public class AdapterProductImage extends PagerAdapter {
    private Context mContext;
    private List<ProductImageInfo> imageList;
    /**
     * Number of upcoming getItemPosition calls that should still report POSITION_NONE. It is
     * refilled to the item count on each notifyDataSetChanged.
     */
    private int mChildCount = 0;
    private OnItemClickListener onItemClickListener;
    private OnVideoViewStateChangeListener videoViewStateChangeListener;
    private List<MyVideoController> controllers = new ArrayList<>();

    public AdapterProductImage(Context context, List<ProductImageInfo> data) {
        this.mContext = context;
        this.imageList = data;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // With 3 items, the first 3 calls after a data change return POSITION_NONE, so the pager
        // destroys and recreates those pages. The fourth call falls back to the default answer,
        // which keeps pages in place.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_product_image, null);
        ImageView iv_banner = (ImageView) view.findViewById(R.id.iv_product);
        final VideoView videoView = (VideoView) view.findViewById(R.id.videoView);
        final ProductImageInfo info = imageList.get(position);
        // Type 0 marks a video entry, and any other type is shown as an image. For videos, Glide
        // loads the same file path into the controller's thumbnail.
        if (info.getType() == 0) {
            iv_banner.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setUrl(info.getFilePath());
            // Each video page gets its own controller; live ones are tracked so onPause
            // pauses every video page.
            MyVideoController controller = new MyVideoController<>(mContext);
            controllers.add(controller);
            // The tag links the page view to its controller so destroyItem can drop the controller
            // from the tracking list.
            view.setTag(controller);
            controller.setItemClickListener(onItemClickListener);
            videoView.setVideoController(controller);
            videoView.addOnVideoViewStateChangeListener(videoViewStateChangeListener);
            Glide.with(mContext).load(info.getFilePath()).into(controller.getThumb());
        } else {
            iv_banner.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            Glide.with(mContext).load(info.getFilePath()).into(iv_banner);
        }

        iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(info);
                }
            }
        });
        container.addView(view);
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setVideoViewStateChangeListener(OnVideoViewStateChangeListener videoViewStateChangeListener) {
        this.videoViewStateChangeListener = videoViewStateChangeListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Image pages carry no tag, so removing null leaves the controller list unchanged.
        controllers.remove(((View) object).getTag());
    }

    public void onPause() {
        for (MyVideoController videoController : controllers) {
            videoController.doPause();
        }
    }

    private class MyHolder {
        private ImageView iv_banner;
        private VideoView videoView;
    }
}

/*
 * Full-screen picture browser. Every caller (the evaluation screens, the registration screens,
 * the product media and specification screens, AdapterProvePic) passes the picture URLs or paths
 * as an ArrayList<String> under "param" and the index to open on under "param1". The pictures are
 * paged in a ViewPager with an "n/total" indicator; tapping a picture closes the browser. It
 * returns nothing.
 */
package com.bratavik.company.service.shop.activity.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览
 */
public class AtyImgBrowser extends SLBaseActivity {

    private ViewPager vp_img;
    private TextView tv_index;
    private List<String> imgList;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_img_browser);
        vp_img = findViewById(R.id.vp_img);
        tv_index = findViewById(R.id.tv_index);

        // Callers put the list with putExtra(String, Serializable).
        imgList = new ArrayList<>();
        if (getIntent().getSerializableExtra("param") instanceof List) {
            imgList.addAll((List<String>) getIntent().getSerializableExtra("param"));
        }
        int position = getIntent().getIntExtra("param1", 0);
        if (position < 0 || position >= imgList.size()) {
            position = 0;
        }

        vp_img.setAdapter(new ImagePagerAdapter());
        vp_img.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        vp_img.setCurrentItem(position, false);
        showIndex(position);
    }

    /**
     * Shows "2/5" for the second of five pictures; nothing when there are none.
     */
    public void showIndex(int position) {
        if (imgList.size() > 0) {
            tv_index.setText((position + 1) + "/" + imgList.size());
        } else {
            tv_index.setText("");
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(AtyImgBrowser.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(AtyImgBrowser.this).load(imgList.get(position)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

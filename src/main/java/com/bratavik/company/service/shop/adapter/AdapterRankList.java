/*
 * Displays a ranked list of products, each row showing a logo, the product name and a count
 * followed by a fixed suffix. The row's position is its rank. The first three rows get drawable
 * images, and later rows show their number as text. The caller's list is read directly, so its
 * order decides the ranks.
 */
package com.bratavik.company.service.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.advertise.RankInfo;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.view.CircleImageView;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterRankList extends RecyclerView.Adapter<AdapterRankList.MyHolder>  {
    private Context mContext;
    private List<RankInfo> rankList;

    public AdapterRankList(Context context, List<RankInfo> rankList) {
        this.mContext = context;
        this.rankList = rankList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bd_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        RankInfo rankInfo = rankList.get(position);
        // The context is cast to Activity, so the adapter must be created with an Activity or this
        // cast throws.
        UMImage.get().display((Activity) mContext, holder.iv_logo, rankInfo.getProductMainPic());
        holder.tv_count.setText(rankInfo.getProductCount() + "次");
        holder.tv_name.setText(rankInfo.getProductName());
        // Every branch sets the visibility of both rank views, because a recycled holder may still
        // show the other view from its previous row.
        if (position == 0) {
            holder.iv_rank.setImageResource(R.drawable.icon_gold);
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setVisibility(View.GONE);
        } else if (position == 1) {
            holder.iv_rank.setImageResource(R.drawable.icon_sliver);
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setVisibility(View.GONE);
        } else if (position == 2) {
            holder.iv_rank.setImageResource(R.drawable.icon_copper);
            holder.iv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank.setVisibility(View.GONE);
        } else {
            holder.iv_rank.setVisibility(View.GONE);
            holder.tv_rank.setVisibility(View.VISIBLE);
            // The rank number is 1-based: position 3, the first row without an image, shows 4.
            holder.tv_rank.setText((position + 1) + "");
        }
    }


    @Override
    public int getItemCount() {
        return rankList.size();
    }

    /**
     * Holds the row's views, including a circular logo view.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_rank;
        private TextView tv_rank;
        private TextView tv_name;
        private TextView tv_count;
        private CircleImageView iv_logo;

        public MyHolder(View itemView) {
            super(itemView);
            iv_rank = (ImageView) itemView.findViewById(R.id.iv_rank);
            tv_rank = (TextView) itemView.findViewById(R.id.tv_rank);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            iv_logo = (CircleImageView) itemView.findViewById(R.id.iv_logo);
        }
    }
}

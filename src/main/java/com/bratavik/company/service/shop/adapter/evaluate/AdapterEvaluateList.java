/*
 * Binds a list of EvaluateDetailInfo records into RecyclerView rows. Each row shows the reviewer,
 * the review text with its date, star mark and pictures, an optional shop reply and the reviewed
 * product. Each part of a row has its own null check, and its branch either fills or resets the
 * views, because holders are reused across positions. Pictures go into a nested grid backed by
 * AdapterEvaluateListPicture, and both the grid's column count and the cell size come from the
 * picture count. Clicks go out through two listeners set after construction; the fields are read
 * only when a tap happens, so setting them late still works.
 */
package com.bratavik.company.service.shop.adapter.evaluate;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateContentInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateReplyInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateUserInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickByPositionListener;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.view.CircleImageView;
import com.bratavik.company.service.libraries.http.view.MyGridView;
import com.bratavik.company.service.libraries.http.view.StarBarView;
import com.bratavik.company.service.shop.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterEvaluateList extends RecyclerView.Adapter<AdapterEvaluateList.MyHolder> {

    /**
     * Cast to Activity for each image load in onBindViewHolder, so this must be an Activity and
     * not an application context.
     */
    private Context mContext;
    /**
     * Held by reference, not copied; getItemCount and binding read it directly, so the caller's
     * later changes show once the adapter is notified.
     */
    private List<EvaluateDetailInfo> commentList;
    private SimpleDateFormat format;
    private OnItemClickListener itemClickListener;
    private OnItemClickByPositionListener itemClickByPositionListener;

    public AdapterEvaluateList(Context context, List<EvaluateDetailInfo> commentList) {

        mContext = context;
        this.commentList = commentList;
        // Year-month-day pattern with no time part, created once and reused for every row.
        format = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the RecyclerView's layout
        // params while the RecyclerView adds the view itself.
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final EvaluateDetailInfo info = commentList.get(position);

        // Each of the data sections below resets its views when its data is missing; otherwise a
        // recycled holder would keep showing the previous row's values.
        if (info.getAccountInfo() != null) {
            EvaluateUserInfo userInfo = info.getAccountInfo();
            UMImage.get().display(((Activity) mContext), holder.iv_user, userInfo.getHeadImgUrl());
            holder.tv_number.setText(userInfo.getUserAccount());
        } else {
            holder.iv_user.setImageDrawable(null);
            holder.tv_number.setText("");
        }

        if (info.getCommentMainInfo() != null) {
            final EvaluateContentInfo contentInfo = info.getCommentMainInfo();
            // The create date is taken as epoch milliseconds and printed as year-month-day.
            holder.tv_time.setText(format.format(Long.valueOf(contentInfo.getCreateDate())));
            holder.starBar.setStarMark(contentInfo.getProductCommentLevel());
            holder.tv_evaluate.setText(contentInfo.getCommentContent());

            // The grid is filled only when pictures exist; a row without pictures clears it.
            if (contentInfo.getCommentPics() != null && contentInfo.getCommentPics().size() > 0) {
                List<String> picList = contentInfo.getCommentPics();
                // Column count follows the picture count, capped at three: 1 picture gives one
                // column, 2 give two, 5 give three columns over two rows;
                // AdapterEvaluateListPicture sizes its cells from the same count.
                if (picList.size() == 1) {
                    holder.gv_pic.setNumColumns(1);
                } else if (picList.size() == 2) {
                    holder.gv_pic.setNumColumns(2);
                } else {
                    holder.gv_pic.setNumColumns(3);
                }
                // A new picture adapter is built on every bind, so the grid always shows this
                // row's list.
                AdapterEvaluateListPicture adapterEvaluateListPicture = new AdapterEvaluateListPicture(mContext, picList);
                holder.gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (itemClickByPositionListener != null) {
                            // Passes the comment content and the tapped picture's index within
                            // picList, e.g. index 1 for the second picture.
                            itemClickByPositionListener.onPositionClick(contentInfo, i);
                        }
                    }
                });
                holder.gv_pic.setAdapter(adapterEvaluateListPicture);
            } else {
                holder.gv_pic.setOnItemClickListener(null);
                holder.gv_pic.setAdapter(null);
            }

            // This listener and the one on ll_evaluate share itemClickListener but pass different
            // things, the comment code here and the whole EvaluateDetailInfo there, so the handler
            // must tell them apart.
            holder.ll_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(contentInfo.getCommentCode());
                    }
                }
            });
        } else {
            holder.tv_time.setText("");
            holder.starBar.setStarMark(0);
            holder.tv_evaluate.setText("");
            holder.gv_pic.setOnItemClickListener(null);
            holder.gv_pic.setAdapter(null);
            // Clearing the click as well stops a recycled row from reporting another row's comment
            // code.
            holder.ll_comment.setOnClickListener(null);
        }

        // Without a shop reply the block is hidden rather than cleared; GONE also removes its
        // space from the row.
        if (info.getShopCommentReply() != null) {
            EvaluateReplyInfo replyInfo = info.getShopCommentReply();
            holder.ll_shopReply.setVisibility(View.VISIBLE);
            holder.tv_reply.setText(replyInfo.getDiscussContent());
        } else {
            holder.ll_shopReply.setVisibility(View.GONE);
        }

        if (info.getProductInfo() != null) {
            ProductDetailInfo productDetailInfo = info.getProductInfo();
            UMImage.get().display(((Activity) mContext), holder.iv_product, productDetailInfo.getLogoPic());
            holder.tv_productName.setText(productDetailInfo.getProductName());
            holder.tv_desc.setText(productDetailInfo.getDescription());
        } else {
            holder.iv_product.setImageDrawable(null);
            holder.tv_productName.setText("");
            holder.tv_desc.setText("");
        }

        // rl_evaluate is shown only when isMerchantReply is true, regardless of whether a shop
        // reply object exists.
        if (info.isMerchantReply()) {
            holder.rl_evaluate.setVisibility(View.VISIBLE);
        } else {
            holder.rl_evaluate.setVisibility(View.GONE);
        }

        // Set on every bind whatever parts of info are null; info is final, so the click reports
        // this row's record.
        holder.ll_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * Looks up each row view once, at creation, so binding does no view lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_user;
        private TextView tv_number;
        private TextView tv_time;
        private TextView tv_evaluate;
        private TextView tv_productName;
        private TextView tv_desc;
        private TextView tv_price;
        private TextView tv_decimals;

        private StarBarView starBar;
        private MyGridView gv_pic;
        private LinearLayout ll_comment;
        private LinearLayout ll_evaluate;

        private LinearLayout ll_shopReply;
        private ImageView iv_product;
        private TextView tv_reply;

        private RelativeLayout rl_evaluate;

        public MyHolder(View itemView) {
            super(itemView);

            iv_user = itemView.findViewById(R.id.iv_user);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_evaluate = itemView.findViewById(R.id.tv_evaluate);
            tv_productName = itemView.findViewById(R.id.tv_productName);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_decimals = itemView.findViewById(R.id.tv_decimals);

            starBar = itemView.findViewById(R.id.starBar);
            // Set once per holder instead of on every bind, because it does not depend on row
            // data.
            starBar.setCanSet(false);
            gv_pic = itemView.findViewById(R.id.gv_pic);
            ll_comment = itemView.findViewById(R.id.ll_comment);
            ll_evaluate = itemView.findViewById(R.id.ll_evaluate);

            ll_shopReply = itemView.findViewById(R.id.ll_shopReply);
            iv_product = itemView.findViewById(R.id.iv_product);
            tv_reply = itemView.findViewById(R.id.tv_reply);

            rl_evaluate = itemView.findViewById(R.id.rl_evaluate);
        }
    }

    /**
     * Can be called at any time; click handlers read the field when the tap happens.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Only taps on the picture grid use this listener; while it is null those taps do nothing.
     */
    public void setItemClickByPositionListener(OnItemClickByPositionListener listener) {
        itemClickByPositionListener = listener;
    }
}

/*
 * Shows a fixed set of 20 rows with no data behind them and sizes each row from dimension
 * resources. The first row is shorter than the others.
 */
package com.bratavik.company.service.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bratavik.company.service.shop.R;

public class AdapterPuTest extends RecyclerView.Adapter<AdapterPuTest.MyHolder> {
    private Context mConetxt;
    public AdapterPuTest(Context context){
        this.mConetxt=context;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mConetxt).inflate(R.layout.item_pu_test, parent, false));
    }

    /**
     * Every position is its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The existing layout params are edited and then set back on the views, so they lay out
        // again at the new heights.
        ViewGroup.LayoutParams ll_layoutParams=holder.ll_test.getLayoutParams();
        ViewGroup.LayoutParams layoutParams=holder.iv_test.getLayoutParams();
        // Position 0 uses the y250 and y230 heights for the container and the image. Every other
        // position uses y450 and y430.
        if(position==0){
            ll_layoutParams.height=mConetxt.getResources().getDimensionPixelOffset(R.dimen.y250);
            layoutParams.height=mConetxt.getResources().getDimensionPixelOffset(R.dimen.y230);
        }else{
            ll_layoutParams.height=mConetxt.getResources().getDimensionPixelOffset(R.dimen.y450);
            layoutParams.height=mConetxt.getResources().getDimensionPixelOffset(R.dimen.y430);
        }
        holder.ll_test.setLayoutParams(ll_layoutParams);
        holder.iv_test.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 20, whatever data exists.
        return 20;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_test;
        private ImageView iv_test;
        public MyHolder(View itemView) {
            super(itemView);
            ll_test = (LinearLayout) itemView.findViewById(R.id.ll_test);
            iv_test = (ImageView) itemView.findViewById(R.id.iv_test);
        }
    }
}

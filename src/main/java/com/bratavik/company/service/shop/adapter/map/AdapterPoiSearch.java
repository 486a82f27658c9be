/*
 * Lists POI search results from the AMap services SDK in a RecyclerView, showing each place's
 * title, a location line and its straight-line distance from a point held by the adapter.
 * setCurLatLng supplies that point and is expected before rows bind, since every bind measures
 * from it. A tap on a row hands the whole PoiItem to the listener.
 */
package com.bratavik.company.service.shop.adapter.map;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AdapterPoiSearch extends RecyclerView.Adapter<AdapterPoiSearch.MyHolder> {

    private Context mCintext;
    private OnItemClickListener itemClickListener;
    private ArrayList<PoiItem> poiItemList;
    private LatLng curLatLng;
    /**
     * The .0 pattern keeps one decimal digit and is only used for distances of 1 km and above.
     */
    private DecimalFormat decimalFormat;

    public AdapterPoiSearch(Context context, ArrayList<PoiItem> poiItemList) {
        mCintext = context;
        this.poiItemList = poiItemList;
        decimalFormat = new DecimalFormat(".0");
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mCintext).inflate(R.layout.item_poi_search, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final PoiItem poiItem = poiItemList.get(position);
        if (poiItem != null) {
            holder.tv_poi.setText(poiItem.getTitle());
            // City, district and snippet are joined with no separator.
            holder.tv_snippet.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
            LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            // Straight-line distance in meters, truncated to a whole number by the int cast.
            int ditance = (int) AMapUtils.calculateLineDistance(curLatLng, latLng);
            // Up to 999 m the meters print as they are, e.g. 999m; from 1000 m on the value is
            // divided by 1000, so 1234 m becomes 1.234 and prints as 1.2km.
            if (ditance > 999) {
                holder.tv_distance.setText(decimalFormat.format(ditance / 1000f) + "km");
            } else {
                holder.tv_distance.setText(ditance + "m");
            }

            // poiItem is final, so each row's click reports its own item.
            holder.rl_poi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(poiItem);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return poiItemList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_poi;
        private TextView tv_poi;
        private TextView tv_snippet;
        private TextView tv_distance;

        public MyHolder(View itemView) {
            super(itemView);

            rl_poi = itemView.findViewById(R.id.rl_poi);
            tv_poi = itemView.findViewById(R.id.tv_poi);
            tv_snippet = itemView.findViewById(R.id.tv_snippet);
            tv_distance = itemView.findViewById(R.id.tv_distance);
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }



    /**
     * Only stored, not pushed to rows already shown; those keep their old distances until they are
     * bound again.
     */
    public void setCurLatLng(LatLng latLng){
        this.curLatLng = latLng;
    }
}

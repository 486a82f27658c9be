/*
 * Stand-in for AMap search's PoiSearch (com.amap.api.services.poisearch), which is not served by
 * Maven Central. There is no place index here, so a search answers the one place its keyword
 * names: the keyword as title, at the centre of the search bound (0,0 without one), in the
 * query's city. An empty keyword finds nothing. The answer comes on the main thread, as the SDK's
 * does.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    /**
     * The result code of a search that went through.
     */
    private static final int CODE_SUCCESS = 1000;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> pois = new ArrayList<>();
        String keyword = query.getQueryString();
        if (keyword != null && keyword.trim().length() > 0) {
            LatLonPoint point = bound != null ? bound.getCenter() : new LatLonPoint(0, 0);
            PoiItem item = new PoiItem(keyword, point, keyword, "");
            item.setProvinceName("");
            item.setCityName(query.getCity() != null ? query.getCity() : "");
            item.setAdName("");
            pois.add(item);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(pois), CODE_SUCCESS);
                }
            }
        });
    }

    /**
     * What to search: a keyword, a category (unused here) and the city to search in.
     */
    public static class Query {
        private final String queryString;
        private final String city;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }
    }

    /**
     * A circle to search in: its centre and radius in meters. The one place a search finds is at
     * the centre, so the radius is not read.
     */
    public static class SearchBound {
        private final LatLonPoint center;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
        }

        public LatLonPoint getCenter() {
            return center;
        }
    }

    public interface OnPoiSearchListener {
        /**
         * @param rCode 1000 when the search went through
         */
        void onPoiSearched(PoiResult result, int rCode);
    }
}

/*
 * Base list adapter for draggable items. Subclasses must reorder their data in onDataModelMove and
 * may optionally supply a separate copied view.
 */
package com.bratavik.company.service.libraries.http.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class DragAdapter extends BaseAdapter{

    public boolean isUseCopyView(){
        return false;
    }

    public abstract void onDataModelMove(int from,int to);

    public View copyView(int position, View convertView, ViewGroup parent){
        return null;
    }
}

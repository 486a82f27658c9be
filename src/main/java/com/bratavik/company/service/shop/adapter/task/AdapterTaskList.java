/*
 * Backs an AdapterView such as a ListView with task rows. Each row shows a name, an integral
 * reward, an optional tag image, a description and an action button. getView reuses convertView
 * and keeps the looked-up children in a MyHolder stored as the view's tag, so findViewById runs
 * only when a row is first inflated. The button's text comes from the task, and its background and
 * text color come from getButtonLevel. Button taps reach the listener from setItemClickListener
 * with the task's skip rule, except at level 1. As in the product list, the context must be an
 * Activity for UMImage to load tag images.
 */
package com.bratavik.company.service.shop.adapter.task;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.taskcenter.TaskInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterTaskList extends BaseAdapter {
    private Context mConetx;
    private List<TaskInfo> taskList;
    private OnItemClickListener itemClickListener;

    public AdapterTaskList(Context mConetx, List<TaskInfo> taskList) {
        this.mConetx = mConetx;
        this.taskList = taskList;
    }

    @Override
    public int getCount() {
        return taskList.size();
    }

    @Override
    public Object getItem(int position) {
        return taskList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to a task when the list
        // changes.
        return position;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder = null;

        // A null convertView means there is no row to recycle, so one is inflated, its children
        // are looked up once and stored in the tag. Otherwise the tag already holds that row's
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mConetx).inflate(R.layout.item_layout_task, parent, false);
            holder = new MyHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_coin = convertView.findViewById(R.id.tv_coin);
            holder.tv_desc = convertView.findViewById(R.id.tv_desc);
            holder.tv_doTask = convertView.findViewById(R.id.tv_doTask);
            holder.iv_tag = convertView.findViewById(R.id.iv_tag);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        final TaskInfo taskInfo = (TaskInfo) getItem(position);
        holder.tv_name.setText(taskInfo.getTaskName());
        holder.tv_coin.setText(taskInfo.getIntegral() + "");
        // Visibility is set in both branches so a recycled row never keeps another task's tag
        // image.
        if (taskInfo.getActPic() != null) {
            UMImage.get().display((Activity) mConetx, holder.iv_tag, taskInfo.getActPic());
            holder.iv_tag.setVisibility(View.VISIBLE);
        } else {
            holder.iv_tag.setVisibility(View.GONE);
        }
        holder.tv_desc.setText(taskInfo.getTaskDesc());
        holder.tv_doTask.setText(taskInfo.getButtonDesc());
        // Levels 1, 2 and 3 each set a background drawable and a text color. Any other level sets
        // neither, so a recycled row keeps the style of the task it showed before.
        if (taskInfo.getButtonLevel() == 1) {
            holder.tv_doTask.setBackground(mConetx.getResources().getDrawable(R.drawable.shape_bg_gray_r44));
            holder.tv_doTask.setTextColor(mConetx.getResources().getColor(R.color.grey));
        } else if (taskInfo.getButtonLevel() == 2) {
            holder.tv_doTask.setBackground(mConetx.getResources().getDrawable(R.drawable.shape_blue_border_r44));
            holder.tv_doTask.setTextColor(mConetx.getResources().getColor(R.color.app_main_color));
        } else if (taskInfo.getButtonLevel() == 3) {
            holder.tv_doTask.setBackground(mConetx.getResources().getDrawable(R.drawable.shape_bg_blue_r44));
            holder.tv_doTask.setTextColor(mConetx.getResources().getColor(R.color.white));
        }
        // The listener captures this bind's taskInfo, so a tap acts on the task now shown in the
        // row.
        holder.tv_doTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Level 1 buttons ignore taps. Other levels call the listener only when one is set
                // and the skip rule is non-null; if either is null, the tap is silently dropped.
                if (taskInfo.getButtonLevel() != 1) {
                    if (itemClickListener != null) {
                        if (taskInfo.getSkipRule() != null) {
                            itemClickListener.onItemClick(taskInfo.getSkipRule());
                        }
                    }
                }
            }
        });

        return convertView;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MyHolder {
        private TextView tv_name;
        private TextView tv_coin;
        private TextView tv_desc;
        private TextView tv_doTask;
        private ImageView iv_tag;

    }
}

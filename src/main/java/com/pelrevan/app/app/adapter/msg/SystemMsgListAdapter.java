/*
 * Shows one row per MessageTable with title, info and add_time; unlike the guest list, it has no
 * sender. Recycled rows take their three views from a ViewHolder in the tag, and every bind resets
 * all three texts.
 */
package com.pelrevan.app.app.adapter.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.api.table.MessageTable;
import com.pelrevan.app.R;

import java.util.ArrayList;

/**
 * 系统消息: title, text and time per row.
 */
public class SystemMsgListAdapter extends BaseAdapter {
    private ArrayList<MessageTable> list;
    private Context mContext;

    public SystemMsgListAdapter(ArrayList<MessageTable> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override public int getCount() {
        // A null list gives no rows rather than failing.
        return list != null ? list.size() : 0;
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The id is the position.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are looked up only for a newly inflated row. Reused rows read them from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_msg_system, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            viewHolder.tvInfo = (TextView) convertView.findViewById(R.id.tvInfo);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(list.get(position).title);
        // info fills the second line where the guest list shows a sender. add_time is shown
        // unformatted.
        viewHolder.tvInfo.setText(list.get(position).info);
        viewHolder.tvTime.setText(list.get(position).add_time);
        return convertView;
    }

    /**
     * Caches the title, info and time views of one inflated row.
     */
    class ViewHolder {
        TextView tvTitle;
        TextView tvInfo;
        TextView tvTime;
    }
}

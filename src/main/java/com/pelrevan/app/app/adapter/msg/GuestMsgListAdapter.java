/*
 * Shows one row per MessageTable with from_uname as the sender, then title and add_time. A
 * ViewHolder in the view tag lets recycled rows skip the lookups. All three texts are set on every
 * bind, so no row keeps text from another message.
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
 * 访客消息: sender, title and time per row.
 */
public class GuestMsgListAdapter extends BaseAdapter {
    private ArrayList<MessageTable> list;
    private Context mContext;

    public GuestMsgListAdapter(ArrayList<MessageTable> list, Context context) {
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
     * The position serves as the id.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The three text views are looked up only when a row is first inflated. Reused rows get
        // them back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_msg_guest, null);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // add_time is shown as given, with no formatting applied here.
        viewHolder.tvName.setText(list.get(position).from_uname);
        viewHolder.tvTitle.setText(list.get(position).title);
        viewHolder.tvTime.setText(list.get(position).add_time);
        return convertView;
    }

    /**
     * Caches the sender, title and time views of one inflated row.
     */
    class ViewHolder {
        TextView tvName;
        TextView tvTitle;
        TextView tvTime;
    }
}

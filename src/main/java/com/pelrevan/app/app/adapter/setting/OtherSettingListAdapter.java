package com.pelrevan.app.app.adapter.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.api.data.Ucenter_config_itemData;
import com.pelrevan.app.R;

import java.util.ArrayList;

/**
 * 其它设置: title and sub title of one setting per row.
 */
public class OtherSettingListAdapter extends BaseAdapter {
    private ArrayList<Ucenter_config_itemData> list;
    private Context mContext;

    public OtherSettingListAdapter(ArrayList<Ucenter_config_itemData> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_other_setting, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            viewHolder.tvSubTitle = (TextView) convertView.findViewById(R.id.tvSubTitle);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(list.get(position).title);
        viewHolder.tvSubTitle.setText(list.get(position).sub_title);
        return convertView;
    }

    class ViewHolder {
        TextView tvTitle;
        TextView tvSubTitle;
    }
}

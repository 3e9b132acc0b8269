/*
 * Fills one cell per Wx_infoData with its name and, when img is set, a picture loaded through
 * Utils.getImage. Recycled cells take their views from a ViewHolder in the tag, and every bind
 * resets both the name and the picture.
 */
package com.pelrevan.app.app.adapter.contract;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevan.api.data.Wx_infoData;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.utils.Utils;

import java.util.ArrayList;

/**
 * 咨询: one consultant (picture and name) per cell.
 */
public class ConsultListAdapter extends BaseAdapter {
    private ArrayList<Wx_infoData> list;
    private Context mContext;

    public ConsultListAdapter(ArrayList<Wx_infoData> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override public int getCount() {
        // A null list gives no cells rather than failing.
        return list != null ? list.size() : 0;
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The id returned is the position; Wx_infoData supplies no key here.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only newly inflated cells look up their views. Reused ones get them back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_consult, null);
            viewHolder.ivImg = (ImageView) convertView.findViewById(R.id.ivImg);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(list.get(position).name);
        // An empty or null img clears the picture, so a reused cell never shows the previous
        // consultant's image.
        if (!TextUtils.isEmpty(list.get(position).img)) {
            Utils.getImage(mContext, viewHolder.ivImg, list.get(position).img);
        } else {
            viewHolder.ivImg.setImageDrawable(null);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView ivImg;
        TextView tvName;
    }
}

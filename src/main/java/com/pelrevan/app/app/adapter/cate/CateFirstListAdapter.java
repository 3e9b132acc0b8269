/*
 * Shows each Item_cateTable name in a row. The row at the public field selectPosition is colored
 * white with the main text color; all other rows are transparent with the normal text color. The
 * host changes selectPosition, and the highlight moves only when rows are bound again, for
 * instance after notifyDataSetChanged.
 */
package com.pelrevan.app.app.adapter.cate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.api.table.Item_cateTable;
import com.pelrevan.app.R;

import java.util.ArrayList;

/**
 * 一级分类: one name per row; the row at selectPosition is highlighted. The first row starts
 * selected, as CateFragment loads its children first.
 */
public class CateFirstListAdapter extends BaseAdapter {
    private ArrayList<Item_cateTable> list;
    private Context mContext;
    /**
     * This is an index into list. A value outside 0..getCount()-1 simply leaves every row
     * unhighlighted.
     */
    public int selectPosition = 0;

    public CateFirstListAdapter(ArrayList<Item_cateTable> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override public int getCount() {
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cate_first, null);
        }
        // This adapter has no ViewHolder, so the name view is looked up on every bind.
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        tvName.setText(list.get(position).name);
        // Both branches set the background and the text color, because a recycled view may still
        // carry the highlight from the selected row. For example, with selectPosition 2, only the
        // third row is white.
        if (position == selectPosition) {
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvName.setTextColor(mContext.getResources().getColor(R.color.bg_Main));
        } else {
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_color));
        }
        return convertView;
    }
}

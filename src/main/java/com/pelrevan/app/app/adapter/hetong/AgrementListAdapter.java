/*
 * Binds each Agreement_cate_downTable to a row that holds only its name. Recycled rows are reused,
 * and their text is replaced on every bind.
 */
package com.pelrevan.app.app.adapter.hetong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.api.table.Agreement_cate_downTable;
import com.pelrevan.app.R;

import java.util.ArrayList;

/**
 * 合同分类: one category name per row.
 */
public class AgrementListAdapter extends BaseAdapter {
    private ArrayList<Agreement_cate_downTable> list;
    private Context mContext;

    public AgrementListAdapter(ArrayList<Agreement_cate_downTable> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override public int getCount() {
        // A null list gives no rows rather than failing.
        return list != null ? list.size() : 0;
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position is used as the id.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        // Only the inflated row itself is reused. The name view is looked up again on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_agreement_cate, null);
        }
        ((TextView) convertView.findViewById(R.id.tvName)).setText(list.get(position).name);
        return convertView;
    }
}

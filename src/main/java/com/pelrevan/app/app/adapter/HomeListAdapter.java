/*
 * Binds each Index_group_itemData to a row with a title and a grid. Each grid gets a new
 * HomeHotAdapter over the group's lists on every bind. Taps go to two optional listeners that the
 * host sets. The listeners are read when a tap happens, not when the row binds, so the setters may
 * be called before or after the list is shown.
 */
package com.pelrevan.app.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.api.data.Index_group_itemData;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.view.MyGridView;

import java.util.ArrayList;

/**
 * 首页产品分组: each group is a title row above a grid of its items (HomeHotAdapter). A tap on the
 * title reports the group; a tap on an item reports the group and the item's place in it.
 */
public class HomeListAdapter extends BaseAdapter {
    private ArrayList<Index_group_itemData> list;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnTitleClickListener onTitleClickListener;

    public HomeListAdapter(ArrayList<Index_group_itemData> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override public int getCount() {
        // A null list reads as zero groups rather than failing.
        return list != null ? list.size() : 0;
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row keeps its ViewHolder in the view tag, so the two findViewById lookups run
        // only once per inflated row.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_group, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            viewHolder.gvItem = (MyGridView) convertView.findViewById(R.id.gvItem);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(list.get(position).title);
        // Click handlers are set again on every bind, because a recycled row would otherwise keep
        // reporting the position it was first built for.
        viewHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (onTitleClickListener != null) onTitleClickListener.clickTitle(position);
            }
        });
        // The grid gets a fresh adapter on each bind. With groups 0 and 1, tapping the third item
        // of group 1 calls clickItem(1, 2).
        viewHolder.gvItem.setAdapter(new HomeHotAdapter(list.get(position).lists, mContext));
        viewHolder.gvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
                if (onItemClickListener != null) onItemClickListener.clickItem(position, childPosition);
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    /**
     * position is the group's index in this adapter, and childPosition is the item's index inside
     * that group's grid.
     */
    public interface OnItemClickListener {
        void clickItem(int position, int childPosition);
    }

    public interface OnTitleClickListener {
        void clickTitle(int position);
    }

    /**
     * Caches the title and grid views of one inflated row; it is stored as the row's tag.
     */
    class ViewHolder {
        TextView tvTitle;
        MyGridView gvItem;
    }
}

/*
 * Shows one cell per Attrs in list and loads its path with Utils.getImageGlide. The add label
 * appears only on the last cell, which is itself an entry of list. Taps on any cell, the add cell
 * included, go to clickPicItem with that cell's position.
 */
package com.pelrevan.app.app.adapter.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevan.app.R;
import com.pelrevan.app.app.bean.Attrs;
import com.pelrevan.app.tframework.utils.Utils;

import java.util.ArrayList;

/**
 * 商品图片: one picture (its Attrs path) per cell; the last cell is the add button. Every tap is
 * reported with its position.
 */
public class GoodsPicListAdapter extends BaseAdapter {
    private ArrayList<Attrs> list;
    private Context mContext;
    private OnAddPicItemListener onAddPicItemListener;

    public GoodsPicListAdapter(ArrayList<Attrs> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override public int getCount() {
        // A null list gives no cells at all, not even the add cell.
        return list != null ? list.size() : 0;
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_pic, null);
        }
        ImageView ivPic = (ImageView) convertView.findViewById(R.id.ivPic);
        TextView tvAdd = (TextView) convertView.findViewById(R.id.tvAdd);
        // With three entries, positions 0 and 1 show only their pictures, and position 2 also
        // shows the add label. A list of one entry shows just the add cell.
        tvAdd.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        // Cleared before loading, so a recycled cell never shows the picture of its earlier entry.
        // An entry with an empty path stays blank.
        ivPic.setImageDrawable(null);
        if (!TextUtils.isEmpty(list.get(position).path)) {
            Utils.getImageGlide(mContext, ivPic, list.get(position).path);
        }
        // Set again on every bind so the listener gets this cell's position. A host can tell the
        // add cell by position == getCount() - 1.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (onAddPicItemListener != null) onAddPicItemListener.clickPicItem(position);
            }
        });
        return convertView;
    }

    public void setOnAddPicItemListener(OnAddPicItemListener onAddPicItemListener) {
        this.onAddPicItemListener = onAddPicItemListener;
    }

    public interface OnAddPicItemListener {
        void clickPicItem(int position);
    }
}

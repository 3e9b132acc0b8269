/*
 * Supplies item tiles to an AdapterView from a list of item records. getView reuses views through
 * the ViewHolder stored as the view's tag and sizes the image as a square from the window width.
 * It then fills the title, price or price range, struck-through old price and sales text. Every
 * field is blanked when its value is empty, so a recycled view never keeps the previous row's
 * content.
 */
package com.pelrevan.app.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevan.api.table.ItemTable;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.utils.Utils;

import java.util.ArrayList;

public class HomeHotAdapter extends BaseAdapter {
    private ArrayList<ItemTable> list;
    private Context mContext;

    public HomeHotAdapter(ArrayList<ItemTable> list, Context context) {
        this.list = list;
        mContext = context;
    }

    /**
     * A null list yields zero rows. getItem and getView still assume the list is non-null.
     */
    @Override public int getCount() {
        if (list != null) return list.size();
        return 0;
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

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot, null);
            viewHolder.ivItem = (ImageView) convertView.findViewById(R.id.ivItem);
            viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            viewHolder.tvOldPrice = (TextView) convertView.findViewById(R.id.tvOldPrice);
            viewHolder.tvSales = (TextView) convertView.findViewById(R.id.tvSales);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The square side is the window width minus 30, halved, in the units returned by
        // Utils.getWindowWidth. For example, 1080 gives (1080 - 30) / 2 = 525.
        viewHolder.ivItem.setLayoutParams(Utils.get1to1LayoutParamRela(mContext,
                (Utils.getWindowWidth(mContext) - 20 - 10) / 2));
        if (!TextUtils.isEmpty(list.get(position).img)) {
            Utils.getImage(mContext, viewHolder.ivItem, list.get(position).img);
        } else {
            // Clearing the drawable stops a recycled view from showing the previous row's image.
            viewHolder.ivItem.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(list.get(position).title)) {
            viewHolder.tvTitle.setText(list.get(position).title);
        } else {
            viewHolder.tvTitle.setText("");
        }
        // Equal min and max show a single price, such as "￥12". Otherwise a range such as
        // "￥10~￥15" is shown. price_min must be non-null, because equals is called on it.
        if (list.get(position).price_min.equals(list.get(position).price_max)) {
            viewHolder.tvPrice.setText("￥" + list.get(position).price_max);
        } else {
            viewHolder.tvPrice.setText(
                    "￥" + list.get(position).price_min + "~￥" + list.get(position).price_max);
        }
        if (!TextUtils.isEmpty(list.get(position).mprice)) {
            viewHolder.tvOldPrice.setText("￥" + list.get(position).mprice);
        } else {
            viewHolder.tvOldPrice.setText("");
        }
        // The strike-through flag is ORed into the existing paint flags, so other flags survive.
        // Repeating it on a recycled view changes nothing further.
        viewHolder.tvOldPrice.getPaint().setFlags(
                viewHolder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //중간선 긋기(취소선)
        if (!TextUtils.isEmpty(list.get(position).sales)) viewHolder.tvSales.setText(
                list.get(position).sales);
        else viewHolder.tvSales.setText("");
        return convertView;
    }

    /**
     * Caches child views looked up once at inflation time.
     */
    class ViewHolder {
        ImageView ivItem;
        TextView tvPrice;
        TextView tvTitle;
        TextView tvOldPrice;
        TextView tvSales;
    }
}

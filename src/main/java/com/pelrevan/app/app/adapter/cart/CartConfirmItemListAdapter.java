/*
 * Binds the lines of one cart group on the order-confirmation screen to rows that show image,
 * title, price, spec and quantity. Rows are inflated once and then reused through a ViewHolder
 * kept in the view's tag. Every bind replaces the click listeners with new ones that capture that
 * row's position. Taps on price and quantity go to OnEditChangeListener with a type string. Taps
 * on the plus and minus views go to OnNumsChangeListener with the current count. Both listeners
 * are optional, and taps are ignored while a listener is unset.
 */
package com.pelrevan.app.app.adapter.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevan.api.table.CartTable;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.utils.Utils;

import java.util.ArrayList;

public class CartConfirmItemListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied. It may be null, and getCount then reports 0, but getItem and
     * getView index it directly, so they assume a non-null list and a valid position.
     */
    private ArrayList<CartTable> list;
    private Context mContext;

    public CartConfirmItemListAdapter(ArrayList<CartTable> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the layout params on the row's root in the XML are
            // not applied against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cart_item_confirm, null);
            viewHolder.ivItem = (ImageView) convertView.findViewById(R.id.ivItem);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvItemTitle);
            viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tvItemPrice);
            viewHolder.tvSkuName = (TextView) convertView.findViewById(R.id.tvSku);
            viewHolder.tvNums = (TextView) convertView.findViewById(R.id.tvNums);
            viewHolder.tvNumsDesc = (TextView) convertView.findViewById(R.id.tvNumsDesc);
            viewHolder.tvNumsAdd = (TextView) convertView.findViewById(R.id.tvNumsAdd);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (!TextUtils.isEmpty(list.get(position).item.img)) {
            Utils.getImage(mContext, viewHolder.ivItem, list.get(position).item.img);
        } else {
            viewHolder.ivItem.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(list.get(position).item.title)) {
            viewHolder.tvTitle.setText(list.get(position).item.title);
        } else {
            viewHolder.tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).price)) {
            viewHolder.tvPrice.setText(list.get(position).price);
        } else {
            viewHolder.tvPrice.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).item_sku.name)) {
            // The spec name is shown after a fixed label prefix; an empty name blanks the whole
            // line, label included.
            viewHolder.tvSkuName.setText("规格：" + list.get(position).item_sku.name);
        } else {
            viewHolder.tvSkuName.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).nums)) {
            viewHolder.tvNums.setText(list.get(position).nums);
        } else {
            viewHolder.tvNums.setText("");
        }
        // Type "0" marks a price edit and carries the current price text; the quantity listener
        // below uses type "1" and carries the current quantity text.
        viewHolder.tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditChangeListener != null) {
                    onEditChangeListener.clickEditChange(position, list.get(position).price, "0");
                }
            }
        });
        viewHolder.tvNums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditChangeListener != null) {
                    onEditChangeListener.clickEditChange(position, list.get(position).nums, "1");
                }
            }
        });
        // The plus view sends type "1" and the minus view sends "0", each with the count parsed
        // from nums before any change. The adapter changes nothing itself, so a new count appears
        // only after the list data is updated and the adapter is refreshed. nums must hold an
        // integer here, because an empty or non-numeric value makes parseInt throw
        // NumberFormatException on tap.
        viewHolder.tvNumsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumsChangeListener != null) {
                    onNumsChangeListener.clickNumsChange(position, "1", Integer.parseInt(list.get(position).nums));
                }
            }
        });
        viewHolder.tvNumsDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumsChangeListener != null) {
                    onNumsChangeListener.clickNumsChange(position, "0", Integer.parseInt(list.get(position).nums));
                }
            }
        });
        return convertView;
    }

    /**
     * Null until set. It is read at tap time, so a listener set after rows are bound still
     * receives later taps.
     */
    OnNumsChangeListener onNumsChangeListener;

    public void setOnNumsChangeListener(OnNumsChangeListener onNumsChangeListener) {
        this.onNumsChangeListener = onNumsChangeListener;
    }

    OnEditChangeListener onEditChangeListener;

    public void setOnEditChangeListener(OnEditChangeListener onEditChangeListener) {
        this.onEditChangeListener = onEditChangeListener;
    }

    class ViewHolder {
        ImageView ivItem;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvSkuName;
        TextView tvNums;
        TextView tvNumsAdd;
        TextView tvNumsDesc;
    }

    public interface OnEditChangeListener {
        void clickEditChange(int position, String changeStr, String type);
    }

    public interface OnNumsChangeListener {
        void clickNumsChange(int position, String type, int nums);
    }
}

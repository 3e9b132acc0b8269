/*
 * Shows a list of Item_skuTable entries, each with a name, a labelled price and a quantity between
 * minus and plus buttons. The adapter never changes an item itself; taps are forwarded to two
 * optional listeners. OnNumsChangeListener gets plus and minus taps together with the item's
 * stored quantity parsed as an int. OnEditChangeListener gets taps on the quantity or price text
 * together with the text currently shown. New values only appear after the host updates the items
 * and refreshes the list.
 */
package com.pelrevan.app.app.adapter.sku;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrevan.api.table.Item_skuTable;
import com.pelrevan.app.R;

import java.util.ArrayList;

public class SkuListAdapter extends BaseAdapter {

    private ArrayList<Item_skuTable> data;

    public SkuListAdapter(ArrayList<Item_skuTable> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    /**
     * Used only to inflate row layouts.
     */
    public Context mContext;

    /**
     * Both listeners stay null until their setters are called; each click handler checks for null
     * and ignores the tap in that case.
     */
    OnNumsChangeListener onNumsChangeListener;
    OnEditChangeListener onEditChangeListener;

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        if (null == convertView) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_sku_new, null);
            viewHolder.tvTitle = convertView.findViewById(R.id.tvSkuTitle);
            viewHolder.tvStoke = convertView.findViewById(R.id.tvStoke);
            viewHolder.tvNumsDesc = convertView.findViewById(R.id.tvNumsDesc);
            viewHolder.tvNumsAdd = convertView.findViewById(R.id.tvNumsAdd);
            viewHolder.tvNums = convertView.findViewById(R.id.tvNums);
            viewHolder.tvSkuPrice = convertView.findViewById(R.id.tvSkuPrice);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Empty fields set empty text, so a recycled row does not keep an earlier item's name,
        // price or quantity.
        if (!TextUtils.isEmpty(data.get(position).name)) {
            viewHolder.tvTitle.setText(data.get(position).name);
        } else {
            viewHolder.tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(data.get(position).price)) {
            // A price of "12.5" is shown as the currency label followed by "12.5".
            viewHolder.tvSkuPrice.setText("价格：￥"+data.get(position).price);
        } else {
            viewHolder.tvSkuPrice.setText("");
        }
        if (!TextUtils.isEmpty(data.get(position).nums)) {
            viewHolder.tvNums.setText(data.get(position).nums);
        } else {
            viewHolder.tvNums.setText("");
        }
        // Click handlers are replaced on every bind so the captured position matches the item now
        // shown in this recycled view.
        viewHolder.tvNums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditChangeListener != null) {
                    // Passes the shown quantity text with "1", which the interface marks as a
                    // quantity edit.
                    onEditChangeListener.clickEditChange(position, viewHolder.tvNums.getText().toString().trim(),"1");
                }
            }
        });
        viewHolder.tvSkuPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditChangeListener != null) {
                    // Passes the whole shown text, including the label prefix, not the raw price:
                    // "12.5" arrives as the label plus "12.5", and an empty price arrives as "".
                    onEditChangeListener.clickEditChange(position, viewHolder.tvSkuPrice.getText().toString().trim(),"0");
                }
            }
        });
        viewHolder.tvNumsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumsChangeListener != null) {
                    // Sends the stored count unchanged, for example 3 for nums "3"; the host
                    // applies the increment. Integer.parseInt needs nums to be a decimal integer
                    // string at tap time.
                    onNumsChangeListener.clickNumsChange(position, "1",Integer.parseInt(data.get(position).nums));
                }
            }
        });
        viewHolder.tvNumsDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumsChangeListener != null) {
                    // Same as the plus button, but with sign "0" for a decrease.
                    onNumsChangeListener.clickNumsChange(position, "0",Integer.parseInt(data.get(position).nums));
                }
            }
        });

        return convertView;
    }

    public void setOnNumsChangeListener(OnNumsChangeListener onNumsChangeListener) {
        this.onNumsChangeListener = onNumsChangeListener;
    }

    public void setOnEditChangeListener(OnEditChangeListener onEditChangeListener) {
        this.onEditChangeListener = onEditChangeListener;
    }

    public interface OnNumsChangeListener {
        void clickNumsChange(int position, String sign, int nums);//sign   0  减    1 加
    }

    public interface OnEditChangeListener {
        void clickEditChange(int position, String numsStr, String sign);//sign  0 price 1  nums
    }

    class ViewHolder {
        TextView tvTitle, tvStoke, tvNumsDesc, tvNumsAdd, tvNums, tvSkuPrice;
    }
}

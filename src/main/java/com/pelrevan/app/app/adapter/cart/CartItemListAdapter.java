/*
 * Shows the editable cart lines as swipeable rows, following the swipe library's split:
 * generateView inflates a row once, and fillValues binds it to a position each time it is shown.
 * Each row displays a checked or unchecked mark, image, title, spec, quantity and price. Every tap
 * is passed out with the row position: check toggles, plus and minus, price edits, and the delete
 * action revealed by swiping. The adapter never changes the data itself, so any change the
 * listeners make shows only after the list is refreshed.
 */
package com.pelrevan.app.app.adapter.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.pelrevan.api.table.CartTable;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.utils.Utils;

import java.util.ArrayList;

public class CartItemListAdapter extends BaseSwipeAdapter {
    public Context mContext;
    /**
     * May be null, and getCount then treats it as empty; getItem and fillValues index it directly.
     */
    private ArrayList<CartTable> data;

    public CartItemListAdapter(ArrayList<CartTable> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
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
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, whatever the position.
        return R.id.swipe;
    }

    /**
     * The delete handler is attached once, when the view is created, and reads the position that
     * fillValues stores as the tag of the delete view.
     */
    @Override
    public View generateView(final int position, ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_cart_item, null);
        LinearLayout llDelete = (LinearLayout) v.findViewById(R.id.ll_delete);
        v.findViewById(getSwipeLayoutResourceId(position));
        // Inside onClick, v is the delete view, not the row. getTag therefore returns the Integer
        // that fillValues last set, and the cast needs fillValues to have run before any tap.
        llDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (inDeleteItemListener != null)
                    inDeleteItemListener.deleteItem((Integer) v.getTag());

            }
        });
        return v;
    }

    @Override
    public void fillValues(final int position, View convertView) {

        CartTable itemTable = data.get(position);
        // The tag is rewritten on each bind, so a recycled view deletes the row it currently
        // shows, not the one it was created for.
        convertView.findViewById(R.id.ll_delete).setTag(position);

        final ImageView ivItem = ((ImageView) convertView.findViewById(R.id.ivItem));
        final TextView tvTitle = (TextView) convertView.findViewById(R.id.tvItemTitle);
        final TextView tvSkuName = (TextView) convertView.findViewById(R.id.tvSku);
        final TextView etPrice = (TextView) convertView.findViewById(R.id.etPrice);
        convertView.findViewById(R.id.ivUnChoose);
        convertView.findViewById(R.id.ivChoose);
        LinearLayout llChoose = (LinearLayout) convertView.findViewById(R.id.llChoose);
        LinearLayout lUnChoose = (LinearLayout) convertView.findViewById(R.id.llUnChoose);
        TextView tvNumsDesc = (TextView) convertView.findViewById(R.id.tvNumsDesc);
        TextView tvNums = (TextView) convertView.findViewById(R.id.tvNums);
        TextView tvNumsAdd = (TextView) convertView.findViewById(R.id.tvNumsAdd);

        // The two mark views are toggled so that exactly one is visible, chosen by isChecked. Each
        // click handler below sits on one of them, so the flag sent is the state shown when
        // tapped, not a new state.
        if (itemTable.isChecked) {
            llChoose.setVisibility(View.VISIBLE);
            lUnChoose.setVisibility(View.GONE);
        } else {
            llChoose.setVisibility(View.GONE);
            lUnChoose.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(itemTable.item.img)) {
            Utils.getImage(mContext, ivItem, itemTable.item.img);
        } else {
            ivItem.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(itemTable.item.title)) {
            tvTitle.setText(itemTable.item.title);
        } else {
            tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(itemTable.item_sku.name)) {
            tvSkuName.setText("规格：" + itemTable.item_sku.name);
        } else {
            tvSkuName.setText("");
        }
        if (!TextUtils.isEmpty(itemTable.nums)) {
            tvNums.setText(itemTable.nums);
        } else {
            tvNums.setText("");
        }
        // Listeners are replaced on every bind and capture the final position, so a recycled row
        // reports its new index.
        lUnChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildItemCheckListener != null) {
                    onChildItemCheckListener.clickChildItemCheck(false, position);
                }

            }
        });
        llChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildItemCheckListener != null) {
                    onChildItemCheckListener.clickChildItemCheck(true, position);
                }
            }
        });
        // Plus sends "1" and minus sends "0". Unlike the confirm screen, no count is sent, only
        // the position.
        tvNumsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumsAddOrDescListener != null) {
                    onNumsAddOrDescListener.clickNumsAddOrDesc("1", position);
                }

            }
        });
        tvNumsDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumsAddOrDescListener != null) {
                    onNumsAddOrDescListener.clickNumsAddOrDesc("0", position);
                }
            }
        });

        if (!TextUtils.isEmpty(itemTable.price)) {
            etPrice.setText(itemTable.price);
        } else {
            etPrice.setText("");
        }

        // Passes the price text as currently shown, trimmed, together with the view itself, so the
        // listener gets the visible value without reading the data again.
        etPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPriceEditListener != null) {
                    onPriceEditListener.clikEditPrice(position, etPrice.getText().toString().trim(), etPrice);
                }
            }
        });
    }


    /**
     * postion is the index into data that the row was last bound to.
     */
    public interface InDeleteItemListener {
        void deleteItem(int postion);
    }

    public interface OnChildItemCheckListener {
        void clickChildItemCheck(boolean isCheck, int position);
    }

    public interface OnNumsAddOrDescListener {
        void clickNumsAddOrDesc(String type, int pos);
    }

    public interface OnPriceEditListener {
        void clikEditPrice(int pos, String price, TextView textView);
    }

    /**
     * All four listeners are optional. Taps are dropped while a listener is null, and each one is
     * read at tap time, so it can be set after rows are bound.
     */
    InDeleteItemListener inDeleteItemListener;

    public void setInDeleteItemListener(InDeleteItemListener inDeleteItemListener) {
        this.inDeleteItemListener = inDeleteItemListener;
    }


    OnChildItemCheckListener onChildItemCheckListener;

    public void setOnChildItemCheckListener(OnChildItemCheckListener onChildItemCheckListener) {
        this.onChildItemCheckListener = onChildItemCheckListener;
    }

    OnNumsAddOrDescListener onNumsAddOrDescListener;

    public void setOnNumsAddOrDescListener(OnNumsAddOrDescListener onNumsAddOrDescListener) {
        this.onNumsAddOrDescListener = onNumsAddOrDescListener;
    }

    OnPriceEditListener onPriceEditListener;

    public void setOnPriceEditListener(OnPriceEditListener onPriceEditListener) {
        this.onPriceEditListener = onPriceEditListener;
    }

}

/*
 * Binds a list of cart groups, one row each, showing a checked or unchecked selector, a title, an
 * optional category label and a nested item list. Each row builds a fresh CartItemListAdapter for
 * its group's item_list and relays that child adapter's delete, check, quantity and price
 * callbacks upward with the group position added, so a host receives (position, childPosition)
 * pairs. Selector clicks go to OnItemCheckedListener with the group position only. Each callback
 * reads its listener field when it fires, not when the row is bound, so listeners set after
 * binding still receive events.
 */
package com.pelrevan.app.app.adapter.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.api.data.CartListByMidData;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.view.MyListView2;

import java.util.ArrayList;

public class CartListAdapter extends BaseAdapter {
    /**
     * Backing data, held by reference; getCount treats null as empty, while getItem and getView
     * index it directly.
     */
    private ArrayList<CartListByMidData> list;
    private Context mContext;

    public CartListAdapter(ArrayList<CartListByMidData> list, Context context) {
        super();
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView shows nothing rather than calling
        // getView.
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
        // The position doubles as the id, so ids shift whenever items are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated and looked up once per new row; the holder stored as the tag lets
        // recycled rows skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cart, null);

            viewHolder.lvCartItem = (MyListView2) convertView.findViewById(R.id.lvCartItem);
            viewHolder.llChoose = (LinearLayout) convertView.findViewById(R.id.llChoose);
            viewHolder.llUnChoose = (LinearLayout) convertView.findViewById(R.id.llUnChoose);
            viewHolder.ivChoose = (ImageView) convertView.findViewById(R.id.ivChoose);
            viewHolder.ivUnChoose = (ImageView) convertView.findViewById(R.id.ivUnChoose);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            viewHolder.tvAgreement = (TextView) convertView.findViewById(R.id.tvAgreement);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Exactly one of the two selector layouts is visible, chosen by isChecked; both branches
        // set both layouts because a recycled row may carry the opposite state.
        if (list.get(position).isChecked) {
            viewHolder.llChoose.setVisibility(View.VISIBLE);
            viewHolder.llUnChoose.setVisibility(View.GONE);
        } else {
            viewHolder.llChoose.setVisibility(View.GONE);
            viewHolder.llUnChoose.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(list.get(position).mname)) {
            viewHolder.tvTitle.setText(list.get(position).mname);
        } else {
            viewHolder.tvTitle.setText("");
        }

        // Cleared first so a recycled row never keeps the previous group's label when this group
        // has no category or an empty name; with a name the text becomes a fixed prefix plus the
        // name inside full-width parentheses.
        viewHolder.tvAgreement.setText("");
        if (list.get(position).item_cate != null) {
            if (!TextUtils.isEmpty(list.get(position).item_cate.name)) {
                viewHolder.tvAgreement.setText("（合同模板" + list.get(position).item_cate.name + "）");
            }
        }

        // A new child adapter is created on every bind and replaces whatever the recycled nested
        // list held, so the child callbacks below always close over this call's position.
        CartItemListAdapter cartItemListAdapter = new CartItemListAdapter(list.get(position).item_list, mContext);
        viewHolder.lvCartItem.setAdapter(cartItemListAdapter);
        cartItemListAdapter.setInDeleteItemListener(new CartItemListAdapter.InDeleteItemListener() {
            @Override
            public void deleteItem(int childPosition) {
                if (onDeleteItemClickListener != null) {
                    // Turns the child's index into a (group, child) pair; for example deleting the
                    // third item of group 1 calls clickDeleteItem(1, 2).
                    onDeleteItemClickListener.clickDeleteItem(position, childPosition);
                }
            }
        });

        cartItemListAdapter.setOnChildItemCheckListener(new CartItemListAdapter.OnChildItemCheckListener() {
            @Override
            public void clickChildItemCheck(boolean isChecked, int childPosition) {
                // The child's isChecked flag is dropped here; the outer listener receives only the
                // two positions.
                if (onChildItemCheckedListener != null) {
                    onChildItemCheckedListener.clickChildItemChecked(position, childPosition);
                }
            }
        });

        cartItemListAdapter.setOnNumsAddOrDescListener(new CartItemListAdapter.OnNumsAddOrDescListener() {
            @Override
            public void clickNumsAddOrDesc(String number, int childPosition) {
                if (onNumsAddOrDescListener != null) {
                    onNumsAddOrDescListener.clickNumsAddOrDesc(number, position, childPosition);
                }
            }
        });

        cartItemListAdapter.setOnPriceEditListener(new CartItemListAdapter.OnPriceEditListener() {
            @Override
            public void clikEditPrice(int childPosition, String price, TextView tvPrice) {
                if (onPriceEditListener != null) {
                    // The child row's price TextView is forwarded unchanged along with both
                    // positions and the price string.
                    onPriceEditListener.clikEditPrice(position, childPosition, price, tvPrice);
                }
            }
        });

        // Both selector layouts send the same clickItemChecked(position); nothing here changes
        // isChecked, so the row's look changes only once the data is updated and the list redrawn.
        viewHolder.llUnChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCheckedListener != null) {
                    onItemCheckedListener.clickItemChecked(position);
                }
            }
        });

        viewHolder.llChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCheckedListener != null) {
                    onItemCheckedListener.clickItemChecked(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Package-private listener fields; each stays null until its setter runs, and a null field
     * turns the matching callback into a no-op.
     */
    OnDeleteItemClickListener onDeleteItemClickListener;
    OnItemCheckedListener onItemCheckedListener;
    OnChildItemCheckedListener onChildItemCheckedListener;
    OnNumsAddOrDescListener onNumsAddOrDescListener;
    OnPriceEditListener onPriceEditListener;

    public interface OnDeleteItemClickListener {
        void clickDeleteItem(int position, int childPosition);
    }

    public interface OnItemCheckedListener {
        void clickItemChecked(int position);
    }

    public interface OnChildItemCheckedListener {
        void clickChildItemChecked(int position, int childPosition);
    }

    public interface OnNumsAddOrDescListener {
        void clickNumsAddOrDesc(String num, int position, int childPosition);
    }

    public interface OnPriceEditListener {
        void clikEditPrice(int position, int childPosition, String price, TextView tvPrice);
    }

    public void setOnDeleteItemClickListener(OnDeleteItemClickListener onDeleteItemClickListener) {
        this.onDeleteItemClickListener = onDeleteItemClickListener;
    }

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    public void setOnChildItemCheckedListener(OnChildItemCheckedListener onChildItemCheckedListener) {
        this.onChildItemCheckedListener = onChildItemCheckedListener;
    }

    public void setOnNumsAddOrDescListener(OnNumsAddOrDescListener onNumsAddOrDescListener) {
        this.onNumsAddOrDescListener = onNumsAddOrDescListener;
    }

    public void setOnPriceEditListener(OnPriceEditListener onPriceEditListener) {
        this.onPriceEditListener = onPriceEditListener;
    }

    class ViewHolder {
        LinearLayout llChoose;
        LinearLayout llUnChoose;
        TextView tvTitle;
        TextView tvAgreement;
        ImageView ivChoose;
        ImageView ivUnChoose;
        MyListView2 lvCartItem;
    }
}

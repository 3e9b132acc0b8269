/*
 * Builds the order-confirmation list with one row per group. Each row shows the group name, the
 * agreement title from the group's first line, a nested list of its lines, and the group's total
 * count and amount. Each bind creates a CartConfirmItemListAdapter over the group's item_list. It
 * then forwards that adapter's edit and count callbacks outward, adding the group position before
 * the line position. The consult area reports only the group position. Totals are not stored; they
 * are recomputed from the lines on every bind.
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
import com.pelrevan.api.table.CartTable;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.utils.ArithmeticUtil;
import com.pelrevan.app.tframework.view.MyListView2;

import java.util.ArrayList;

public class CartConfirmListAdapter extends BaseAdapter {

    /**
     * Each element supplies mname and item_list. The list may be null, and getCount then treats it
     * as empty.
     */
    private ArrayList<CartListByMidData> list;
    private Context mContext;

    public CartConfirmListAdapter(ArrayList<CartListByMidData> list, Context mContext) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cart_confirm, null);
            // This nested list receives a new child adapter on every bind below.
            viewHolder.lvCartItem = (MyListView2) convertView.findViewById(R.id.lvCartItem);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            viewHolder.tvAgreement = (TextView) convertView.findViewById(R.id.tvAgreement);
            viewHolder.tvTotalNums = (TextView) convertView.findViewById(R.id.tvTotalNums);
            viewHolder.tvTotalPrice = (TextView) convertView.findViewById(R.id.tvTotalPrice);
            viewHolder.llConsult = (LinearLayout) convertView.findViewById(R.id.llConsult);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (!TextUtils.isEmpty(list.get(position).mname)) {
            viewHolder.tvTitle.setText(list.get(position).mname);
        } else {
            viewHolder.tvTitle.setText("");
        }
        // The agreement title comes from the first line only. An empty or null item_list leaves it
        // blank.
        viewHolder.tvAgreement.setText("");
        if (list.get(position).item_list != null && !(list.get(position).item_list.size() == 0)) {
            if (!TextUtils.isEmpty(list.get(position).item_list.get(0).item.agreement.title)) {
                viewHolder.tvAgreement.setText("（" + list.get(position).item_list.get(0).item.agreement.title + "）");
            }
        }
        // The child adapter is not kept anywhere else. To refresh a group's lines, notify this
        // outer adapter: it rebinds the visible rows, and each rebind builds a new child adapter
        // over the current item_list.
        final CartConfirmItemListAdapter cartItemListAdapter = new CartConfirmItemListAdapter(list.get(position).item_list, mContext);
        viewHolder.lvCartItem.setAdapter(cartItemListAdapter);

        // position is the group index captured for this bind, and childPosition comes from the
        // child row. The outer listener therefore gets both indexes, plus the child's change text
        // and type unchanged.
        cartItemListAdapter.setOnEditChangeListener(new CartConfirmItemListAdapter.OnEditChangeListener() {
            @Override
            public void clickEditChange(int childPosition, String changeStr, String type) {
                if (onEditChangeListener != null) {
                    onEditChangeListener.clickEditChange(position, childPosition, changeStr, type);
                }
            }
        });
        cartItemListAdapter.setOnNumsChangeListener(new CartConfirmItemListAdapter.OnNumsChangeListener() {
            @Override
            public void clickNumsChange(int childPosition, String type, int nums) {
                if (onNumsChangeListener != null) {
                    onNumsChangeListener.clickNumsChange(position, childPosition, type, nums);
                }
            }
        });
        // 计算合计件数合计价格
        String totalNums = "0";
        // A null item_list gives totals of zero, as with the check above. Example: lines (nums
        // 2, price 9.90) and (nums 1, price 5) give totalNums 3 and totalPrices 24.80. Each line
        // is nums × price at 2 decimals before it is added.
        String totalPrices = "0.00";
        // item_list is read again on every pass. The null check sits in the loop condition, so a
        // null list runs zero passes.
        for (int i = 0; list.get(position).item_list != null && i < list.get(position).item_list.size(); i++) {
            // An empty nums counts as zero toward the item total.
            if (TextUtils.isEmpty(list.get(position).item_list.get(i).nums)) {
                totalNums = ArithmeticUtil.add(totalNums, "0");
            } else {
                totalNums = ArithmeticUtil.add(totalNums, list.get(position).item_list.get(i).nums);
            }
            String tempPrice = ArithmeticUtil.mulDecimal(list.get(position).item_list.get(i).nums, list.get(position).item_list.get(i).price, 2);
            totalPrices = ArithmeticUtil.add(totalPrices, tempPrice);
        }
        // The count label wraps totalNums in fixed text, and the amount gets a currency-sign
        // prefix.
        viewHolder.tvTotalNums.setText("共" + totalNums + "件商品，合计：");
        viewHolder.tvTotalPrice.setText("￥" + totalPrices);
        // The consult tap reports only the group position, never a line.
        viewHolder.llConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickConsultListener != null) {
                    onClickConsultListener.clickConsult(position);
                }
            }
        });
        return convertView;
    }

    /**
     * All three listeners are optional. Each forwarding path checks for null at tap time and drops
     * the event while the listener is unset.
     */
    OnNumsChangeListener onNumsChangeListener;

    public void setOnNumsChangeListener(OnNumsChangeListener onNumsChangeListener) {
        this.onNumsChangeListener = onNumsChangeListener;
    }

    OnEditChangeListener onEditChangeListener;

    public void setOnEditChangeListener(OnEditChangeListener onEditChangeListener) {
        this.onEditChangeListener = onEditChangeListener;
    }

    OnClickConsultListener onClickConsultListener;

    public void setOnClickConsultListener(OnClickConsultListener onClickConsultListener) {
        this.onClickConsultListener = onClickConsultListener;
    }

    class ViewHolder {
        MyListView2 lvCartItem;
        TextView tvTitle;
        TextView tvAgreement;
        TextView tvTotalNums;
        TextView tvTotalPrice;
        ImageView ivChoose;
        ImageView ivUnChoose;
        LinearLayout llChoose;
        LinearLayout llUnChoose;
        LinearLayout llConsult;
    }

    public interface OnNumsChangeListener {
        /**
         * type and nums come straight from the child adapter: type "1" for plus, "0" for minus,
         * and nums is the count before the change.
         */
        void clickNumsChange(int position, int childPosition, String type, int nums);
    }

    public interface OnEditChangeListener {
        /**
         * type "0" means changeStr is the line's price, and "1" means it is the line's quantity,
         * as sent by the child adapter.
         */
        void clickEditChange(int position, int itemPositon, String changeStr, String type);
    }

    public interface OnClickConsultListener {
        void clickConsult(int position);
    }
}

/*
 * Feeds a menu of Ucenter_config_itemData entries, each shown as an icon, a title and an optional
 * count badge, and reports taps on an entry to the listener set through setOnItemClickListener.
 * getView reuses rows through a ViewHolder kept in the view tag and resets every bound view on
 * each call, so content from a recycled row never lingers.
 */
package com.pelrevan.app.app.adapter.center;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevan.api.data.Ucenter_config_itemData;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.utils.ArithmeticUtil;
import com.pelrevan.app.tframework.utils.Utils;

import java.util.ArrayList;

public class UserCenterMenuAdapter extends BaseAdapter {
    /**
     * Held by reference; a null list yields zero rows, but getItem and getView index it directly.
     */
    private ArrayList<Ucenter_config_itemData> ucenterConfigItemData;
    private Context mContext;

    public UserCenterMenuAdapter(ArrayList<Ucenter_config_itemData> ucenterConfigItemData, Context context) {
        super();
        this.ucenterConfigItemData = ucenterConfigItemData;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        if (ucenterConfigItemData != null) {
            return ucenterConfigItemData.size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return ucenterConfigItemData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The first use of a row inflates item_user_menu and caches its child views in the holder;
        // recycled rows fetch the holder from the tag instead.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_user_menu, null);
            viewHolder.llMenu = (LinearLayout) convertView.findViewById(R.id.llMenu);
            viewHolder.ivMenu = (ImageView) convertView.findViewById(R.id.ivMenu);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvMenuName);
            viewHolder.rlDot = (RelativeLayout) convertView.findViewById(R.id.rlDot);
            viewHolder.tvDotNums = (TextView) convertView.findViewById(R.id.tvNums);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The image and title are set only when non-empty. Otherwise the views are cleared.
        if (!TextUtils.isEmpty(ucenterConfigItemData.get(position).img)) {
            Utils.getImage(mContext, viewHolder.ivMenu, ucenterConfigItemData.get(position).img);
        } else {
            viewHolder.ivMenu.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(ucenterConfigItemData.get(position).title)) {
            viewHolder.tvName.setText(ucenterConfigItemData.get(position).title);
        } else {
            viewHolder.tvName.setText("");
        }

        // An empty num or exactly the string "0" hides the badge; any other value shows it. The
        // check is a string match, so a value such as "00" is not equal to "0" and still shows the
        // badge.
        if (!TextUtils.isEmpty(ucenterConfigItemData.get(position).num)) {

            if (ucenterConfigItemData.get(position).num.equals("0")) {
                viewHolder.rlDot.setVisibility(View.GONE);
            } else {
                viewHolder.rlDot.setVisibility(View.VISIBLE);

                // When ArithmeticUtil.compare(num, "100") returns true the badge shows the fixed
                // text "99"; otherwise num is shown exactly as stored.
                if (ArithmeticUtil.compare(ucenterConfigItemData.get(position).num, "100")) {
                    viewHolder.tvDotNums.setText("99");
                }else{
                    viewHolder.tvDotNums.setText(ucenterConfigItemData.get(position).num);
                }
            }
        } else {
            viewHolder.rlDot.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind and looks the item up only when tapped, so it
        // reports whatever entry sits at this position at that moment.
        viewHolder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.clickItem(ucenterConfigItemData.get(position));
                }
            }
        });
        return convertView;
    }


    /**
     * Stays null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void clickItem(Ucenter_config_itemData item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder {
        LinearLayout llMenu;
        ImageView ivMenu;
        TextView tvName;
        RelativeLayout rlDot;
        TextView tvDotNums;
    }
}

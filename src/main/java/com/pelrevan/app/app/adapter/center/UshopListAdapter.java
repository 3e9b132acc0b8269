/*
 * Binds settings-style rows from AdapterUserBean wrappers, using each wrapped
 * Ucenter_config_itemData for the title, subtitle, arrow icon and click target. The type field
 * drives the row: "current_version" replaces the subtitle with the app's version name and, like
 * "row_arrow", shows the arrow image. Row taps pass the wrapped item to the listener from
 * setOnItemClickListener, and the last row alone shows a bottom separator.
 */
package com.pelrevan.app.app.adapter.center;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevan.api.data.Ucenter_config_itemData;
import com.pelrevan.app.R;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.bean.AdapterUserBean;
import com.pelrevan.app.tframework.utils.Utils;

import java.util.List;

public class UshopListAdapter extends BaseAdapter {

    protected BaseAppFragment fragment;
    /**
     * Public and held by reference; null counts as empty in getCount, while getView indexes it
     * directly.
     */
    public List<AdapterUserBean> data;

    public UshopListAdapter(BaseAppFragment fragment, List<AdapterUserBean> data) {
        this.data = data;
        this.fragment = fragment;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        RowHolder holder = null;
        if (convertView == null) {
            holder = new RowHolder();
            // Inflation uses the fragment's context; the holder cached in the tag lets recycled
            // rows skip the view lookups.
            convertView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.ucenter_row, null);
            holder.rl_root = (RelativeLayout) convertView.findViewById(R.id.rl_root);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_sub_title = (TextView) convertView.findViewById(R.id.tv_sub_title);
            holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.v_bottom_sep = convertView.findViewById(R.id.v_bottom_sep);
            holder.v_sep = convertView.findViewById(R.id.v_sep);

            convertView.setTag(holder);

        } else {
            holder = (RowHolder) convertView.getTag();
        }

        // Captured as final so the click listener reports the item bound in this call, even if the
        // list changes later.
        final Ucenter_config_itemData linkData = data.get(position).ucenterConfigItemData;

        holder.tv_title.setText(linkData.title);

        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.clickItem(linkData);
                }
            }
        });

        // isEmpty guards the equals call against a null type; any other type, including null,
        // shows sub_title as stored.
        if (!TextUtils.isEmpty(linkData.type) && linkData.type.equals("current_version")){
            holder.tv_sub_title.setText(Utils.getAppVersionName(fragment.getContext()));
        }else{
            holder.tv_sub_title.setText(linkData.sub_title);
        }

        // equals is called on the literals, so a null type simply hides the image.
        holder.iv_img.setVisibility("row_arrow".equals(linkData.type) || "current_version".equals(linkData.type) ? View.VISIBLE : View.GONE);

        // The inner separator is hidden on every row.
        holder.v_sep.setVisibility(View.GONE);

        // Only the last row shows the bottom separator; with 4 rows, position 3 shows it and
        // positions 0 to 2 hide it.
        holder.v_bottom_sep.setVisibility(position == data.size() - 1 ? View.VISIBLE : View.GONE);

        return convertView;
    }

    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void clickItem(Ucenter_config_itemData item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class RowHolder {
        public View v_bottom_sep;
        public RelativeLayout rl_root;
        public TextView tv_title;
        public TextView tv_sub_title;
        public ImageView iv_img;
        public View v_sep;
    }
}

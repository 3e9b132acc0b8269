/*
 * Binds a list of Agreement_downTable items to a list view, one row per item. Each new row
 * inflates item_agreement_sub once and keeps its seven child views in a ViewHolder stored as the
 * view's tag, so recycled rows skip the lookups. getView fills five text fields and two images
 * from the item at the given position, and images are loaded through Utils.getImage. A null list
 * gives a count of zero, but getItem and getView index the list directly, so they are only called
 * for positions the count allows.
 */
package com.pelrevan.app.app.adapter.hetong;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevan.api.table.Agreement_downTable;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.utils.Utils;
import com.pelrevan.app.tframework.view.CircleImageView;

import java.util.ArrayList;

/**
 * Read-only adapter: it never changes the list, so any change must come from the owner replacing
 * items and refreshing the list view.
 */
public class AgrementSubListAdapter extends BaseAdapter {

    private ArrayList<Agreement_downTable> list;
    private Context mContext;

    public AgrementSubListAdapter(ArrayList<Agreement_downTable> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view asks for no views and getItem is never
        // reached.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the list order and change when items are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // Only a freshly inflated row needs its children looked up; a recycled row gets the same
        // holder back from its tag.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_agreement_sub, null);
            viewHolder.tvTitle = convertView.findViewById(R.id.tvTitle);
            viewHolder.ivAvatar = convertView.findViewById(R.id.ivAvatar);
            viewHolder.tvAuthor = convertView.findViewById(R.id.tvAuthor);
            viewHolder.ivWechat = convertView.findViewById(R.id.ivWechatQrcode);
            viewHolder.tvAbst = convertView.findViewById(R.id.tvAbst);
            viewHolder.tvClick = convertView.findViewById(R.id.tvClick);
            viewHolder.tvDownload = convertView.findViewById(R.id.tvDownLoad);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Null or empty fields clear their view, so a recycled row shows no earlier item's text.
        if (!TextUtils.isEmpty(list.get(position).title)) {
            viewHolder.tvTitle.setText(list.get(position).title);
        } else {
            viewHolder.tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).author)) {
            viewHolder.tvAuthor.setText(list.get(position).author);
        } else {
            viewHolder.tvAuthor.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).abst)) {
            viewHolder.tvAbst.setText(list.get(position).abst);
        } else {
            viewHolder.tvAbst.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).hits)) {
            viewHolder.tvClick.setText(list.get(position).hits);
        } else {
            viewHolder.tvClick.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).downs)) {
            viewHolder.tvDownload.setText(list.get(position).downs);
        } else {
            viewHolder.tvDownload.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).photo)) {
            // Utils.getImage receives the context, the target view and the photo string, and does
            // the actual loading.
            Utils.getImage(mContext, viewHolder.ivAvatar, list.get(position).photo);
        } else {
            viewHolder.ivAvatar.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(list.get(position).weixin_img)) {
            Utils.getImage(mContext, viewHolder.ivWechat, list.get(position).weixin_img);
        } else {
            viewHolder.ivWechat.setImageDrawable(null);
        }
        return convertView;
    }

    /**
     * Holds the looked-up children of one row; the avatar is a CircleImageView, while the QR code
     * uses a plain ImageView.
     */
    class ViewHolder {
        TextView tvTitle, tvAuthor, tvAbst, tvClick, tvDownload;
        CircleImageView ivAvatar;
        ImageView ivWechat;
    }
}

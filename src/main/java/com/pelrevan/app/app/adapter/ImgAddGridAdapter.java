/*
 * Backs an image grid made of picked images followed by an add-image tile. updateList rebuilds the
 * list from a picker result, keeping at most maxNums images that have a non-empty path. It appends
 * a placeholder item while room remains. getView loads each path and forwards taps, with their
 * position, to an optional listener.
 */
package com.pelrevan.app.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lzy.imagepicker.bean.ImageItem;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.utils.Utils;

import java.util.ArrayList;

public class ImgAddGridAdapter extends BaseAdapter {

    public ArrayList<ImageItem> list = new ArrayList<>();
    /**
     * Upper bound on kept images. It is read only inside updateList, so change it before that
     * call.
     */
    public int maxNums = 9;
    private Context mContext;
    private OnGridViewItemListener onGridViewItemListener;

    public ImgAddGridAdapter(Context context) {
        mContext = context;
    }

    public void updateList(ArrayList<ImageItem> pictureLists) {

        ArrayList<ImageItem> temp_list = new ArrayList<>();
        for (ImageItem item : pictureLists) {
            // Checking before adding caps the kept images at maxNums. For example, 12 picks with
            // paths and maxNums 9 keep the first 9 and add no placeholder.
            if (temp_list.size() >= maxNums) break;

            // Items with an empty path are dropped and do not count toward the limit.
            if (!TextUtils.isEmpty(item.path)) temp_list.add(item);
        }

        // Append the "add image" placeholder while there is room for more pictures
        if (temp_list.size() < maxNums) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = "http://images.example/data/upload/app-assets/trend_add_img.png";

            temp_list.add(imageItem);
        }

        // Replaces the list rather than mutating it, then refreshes the grid. With 3 images and
        // maxNums 9, the grid shows 4 cells, the last being the placeholder.
        list = temp_list;
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        if (list == null) return 0;
        return list.size();
    }

    @Override public Object getItem(int position) {
        return list.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_grid, null);
            viewHolder.ivPic = (ImageView) convertView.findViewById(R.id.iv_gallery_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Utils.getImageGlide(mContext, viewHolder.ivPic, list.get(position).path);
        // A fresh listener is set on each bind, so the captured position matches the cell a
        // recycled view currently shows. The placeholder cell reports its position like any other
        // cell.
        viewHolder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (onGridViewItemListener != null) {
                    onGridViewItemListener.onItemClick(v, position);
                }
            }
        });

        return convertView;
    }

    public void setOnGridViewItemListener(OnGridViewItemListener listener) {
        onGridViewItemListener = listener;
    }

    public interface OnGridViewItemListener {
        void onItemClick(View v, int position);
    }

    class ViewHolder {
        ImageView ivPic;
    }
}

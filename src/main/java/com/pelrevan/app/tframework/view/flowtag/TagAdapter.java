/*
 * Holds a list of strings and turns each one into a grey, rounded TextView. Replacing the list
 * notifies observers, which makes a FlowTagLayout rebuild its tags.
 */
package com.pelrevan.app.tframework.view.flowtag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Texts shown as rounded tags in a FlowTagLayout.
 */
public class TagAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> tags = new ArrayList<>();

    public TagAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the tags with list (null clears them).
     */
    public void clearAndAddAll(List<String> list) {
        // The elements are copied into this adapter's own list, so later changes to list do not
        // show until this is called again.
        tags.clear();
        if (list != null) {
            tags.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        // A passed TextView is reused, but its background and margins are still made anew on each
        // call.
        TextView tag = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tag.setText(tags.get(position));
        tag.setTextColor(Color.DKGRAY);
        // 12dp across and 5dp down, e.g. 24 and 10 px at density 2.
        tag.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(0xF2, 0xF2, 0xF2));
        background.setCornerRadius(14 * density);
        tag.setBackground(background);
        // Right and bottom margins of 8dp make the gaps that FlowTagLayout counts between tags and
        // between rows.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, (int) (8 * density), (int) (8 * density));
        tag.setLayoutParams(lp);
        return tag;
    }
}

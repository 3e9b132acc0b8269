package com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Makes a WheelView's rows: each row is the item layout (or a plain TextView), with the item's
 * text, colour and size put into its text view.
 */
public abstract class AbstractWheelTextAdapter {

    /** Item "layout" meaning: make a plain TextView. */
    protected static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    protected final Context context;
    private final int itemResourceId;
    private int itemTextResourceId;
    private int textColor = 0xFF585858;
    private int textSize = 18;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, TEXT_VIEW_ITEM_RESOURCE, 0);
    }

    /**
     * itemTextResource 0 means the item layout's root is the text view.
     */
    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** In sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = itemResourceId == TEXT_VIEW_ITEM_RESOURCE ? new TextView(context)
                    : LayoutInflater.from(context).inflate(itemResourceId, parent, false);
        }
        TextView text = (TextView) (itemTextResourceId == 0 ? view : view.findViewById(itemTextResourceId));
        text.setText(getItemText(index));
        text.setTextColor(textColor);
        text.setTextSize(textSize);
        text.setGravity(Gravity.CENTER);
        return view;
    }
}

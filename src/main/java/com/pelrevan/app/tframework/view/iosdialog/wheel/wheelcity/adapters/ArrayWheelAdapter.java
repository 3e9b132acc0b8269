/*
 * Rows come from an array: the count is its length and each row's text is its element's
 * toString(). The element's toString() is read again every time the wheel asks for a row.
 */
package com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.adapters;

import android.content.Context;

/**
 * Wheel rows showing the items' toString().
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    /**
     * The array passed in is stored as it is, with no copy, so later changes to its elements show
     * on the wheel's next redraw.
     */
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return items[index].toString();
    }
}

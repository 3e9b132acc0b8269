/*
 * Keeps only an index into the adapter's items and rebuilds all child rows on every change, with
 * the current item at position visibleItems / 2. Touch goes to a GestureDetector: scrolling adds
 * up vertical distance and steps one item once that reaches a row's height, and a tap picks the
 * row under it. Every move goes through setCurrentItem.
 */
package com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: shows visibleItems rows with the current item in the middle (the others
 * faded). Dragging up or down moves one item per row height, tapping a row selects it; each change
 * is reported to the changing listeners.
 */
public class WheelView extends LinearLayout {

    private AbstractWheelTextAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    /**
     * Scroll distance gathered since the last step; it is reset on each down and after each step.
     */
    private float dragged;
    private final List<OnWheelChangedListener> listeners = new ArrayList<>();
    private final GestureDetector gestures;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                dragged = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // The row height comes from the first child. Before layout it is 0, so no step
                // happens.
                float row = getChildCount() == 0 ? 0 : getChildAt(0).getHeight();
                dragged += dy;
                if (row > 0 && Math.abs(dragged) >= row) {
                    // A positive dy means the finger moved up, which shows the next item. Only one
                    // step is taken per scroll event, however far the finger went.
                    setCurrentItem(currentItem + (dragged > 0 ? 1 : -1));
                    dragged = 0;
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View row = getChildAt(i);
                    if (e.getY() >= row.getTop() && e.getY() < row.getBottom()) {
                        // Moves by the tapped row's distance from the middle: with 5 rows, tapping
                        // row 4 moves 2 items down the list.
                        setCurrentItem(currentItem + i - visibleItems / 2);
                    }
                }
                return true;
            }
        });
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        refresh();
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        // Keeps the index inside the new items; with no items it becomes 0.
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        refresh();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to index; ignored without items or outside them.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // The rows are rebuilt before the listeners run, so listeners see the new current item.
        refresh();
        for (OnWheelChangedListener listener : listeners) {
            listener.onChanged(this, old, index);
        }
    }

    private void refresh() {
        removeAllViews();
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // The window starts at currentItem - visibleItems / 2. For current 1 with 5 rows it covers
        // -1 to 3, so the first row is a hidden spacer.
        for (int i = currentItem - visibleItems / 2; i < currentItem - visibleItems / 2 + visibleItems; i++) {
            View row;
            if (i >= 0 && i < adapter.getItemsCount()) {
                row = adapter.getItem(i, null, this);
                row.setAlpha(i == currentItem ? 1f : 0.4f);
            } else {
                // Keeps the current item in the middle at the ends of the list.
                row = adapter.getItem(0, null, this);
                row.setVisibility(INVISIBLE);
            }
            addView(row);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes every touch from the child rows, so the detector sees whole gestures.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops a scrolling parent from taking over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return gestures.onTouchEvent(event);
    }
}

package com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity;

/**
 * Told when a WheelView's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}

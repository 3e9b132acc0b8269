/*
 * Keeps the last shown toast in a static field, so any new one, from any instance, cancels it
 * before showing.
 */
package com.pelrevan.app.tframework.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A short toast; showing one cancels the one still on screen, and hide() cancels it too.
 */
public class ToastView {

    private static Toast current;
    private final Toast toast;

    public ToastView(Context context, String text) {
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    /**
     * hide runs first, so the previous toast, even this same one shown again, is cancelled before
     * the new one shows.
     */
    public void show() {
        hide();
        current = toast;
        toast.show();
    }

    public static void hide() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    /**
     * Builds a fresh instance on each call, centred with no offset.
     */
    public static void showMessage(Context context, String text) {
        ToastView toastView = new ToastView(context, text);
        toastView.setGravity(Gravity.CENTER, 0, 0);
        toastView.show();
    }
}

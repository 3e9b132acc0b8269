/*
 * Builds a small dialog in code. builder() creates the title, a content frame and a row holding
 * two hidden buttons. It must run before any setter or show(), because each of them uses the views
 * or the Dialog it makes. Each setter fills in its part and makes it visible. A button tap first
 * closes the dialog and then calls the given listener, if there is one.
 */
package com.pelrevan.app.tframework.view.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog with a title, a content view and up to two buttons; a button closes the dialog, then
 * runs its listener. Use as new MyAlertDialog(context).builder().setTitle(..)...show().
 */
public class MyAlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView title;
    private FrameLayout content;
    private Button negative;
    private Button positive;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    public MyAlertDialog builder() {
        // Turns 12 dp into pixels for the title padding; at a density of 2.0 this gives 24 px on
        // each side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setPadding(pad, pad, pad, pad);
        // The title stays hidden until setTitle is called, so a dialog without one leaves no empty
        // space at the top.
        title.setVisibility(View.GONE);
        root.addView(title);
        content = new FrameLayout(context);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(context);
        // The negative button is added to the row first, so it sits to the left of the positive
        // one.
        negative = addButton(buttons);
        positive = addButton(buttons);
        root.addView(buttons);
        dialog = new Dialog(context);
        // The window feature has to be requested before setContentView, otherwise the platform
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        return this;
    }

    private Button addButton(LinearLayout row) {
        Button button = new Button(context);
        button.setVisibility(View.GONE);
        // Width 0 with weight 1 splits the row equally between the visible buttons. GONE views are
        // skipped when the row is measured, so a single visible button fills the whole row.
        row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public MyAlertDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public MyAlertDialog setView(View view) {
        // Clears any earlier view first, so the frame holds at most one content view.
        content.removeAllViews();
        content.addView(view);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(negative, text, listener);
    }

    public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(positive, text, listener);
    }

    private MyAlertDialog setButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs; with a null listener the tap only
                // closes it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}

package com.pelrevan.app.app.dialog;

import android.content.Context;

import com.pelrevan.app.R;

/**
 * A TipDialog for a long text, which scrolls.
 */
public class BigTipDialog extends TipDialog {

    public BigTipDialog(Context context, int themeResId, String content, boolean isCancel, OnCloseListener listener) {
        super(context, themeResId, content, isCancel, listener);
        layoutId = R.layout.dialog_big_tip;
    }
}

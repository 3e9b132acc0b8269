package com.pelrevan.app.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.app.R;

/**
 * Asks the user to confirm. Either button closes it and tells the listener, with isCancel true
 * for cancel.
 */
public class TipDialog extends Dialog implements View.OnClickListener {

    private OnCloseListener listener;
    private String content;
    private boolean isCancel = true;
    protected int layoutId = R.layout.dialog_tip;

    public TipDialog(Context context, int themeResId, String content, boolean isCancel, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.isCancel = isCancel;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        // A null content shows the default prompt.
        ((TextView) findViewById(R.id.tvContent)).setText(TextUtils.isEmpty(content) ? "确定要删除吗？" : content);
        findViewById(R.id.ll_no).setOnClickListener(this);
        findViewById(R.id.ll_yes).setOnClickListener(this);
        this.setCanceledOnTouchOutside(isCancel);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        listener.onClick(this, view.getId() != R.id.ll_yes);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean isCancel);
    }
}

/*
 * A dialog with one text field for editing a value, prefilled from a given string, that reports
 * the result to an OnCloseListener. The public constructor stores the initial content, type,
 * cancel-on-outside flag and listener. onCreate inflates the layout, binds the views through the
 * injector, then applies the prefill and the flag. The no and yes buttons both dismiss the dialog
 * and then call the listener, while the close icon only dismisses.
 */
package com.pelrevan.app.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelrevan.app.R;
import com.pelrevan.app.tframework.utils.ArithmeticUtil;

public class UpdateNumsDialog extends Dialog {

    @InjectView(R.id.ll_no)
    LinearLayout llNo;
    @InjectView(R.id.ll_yes)
    LinearLayout llYes;
    @InjectView(R.id.iv_close)
    ImageView ivClose;
    @InjectView(R.id.etNums)
    EditText etNums;
    private Context mContext;
    private OnCloseListener listener;
    private String content;
    /**
     * Applied to setCanceledOnTouchOutside in onCreate; the public constructor overwrites this
     * default.
     */
    private boolean isCancel = true;
    /**
     * Stored for callers; nothing in this class reads it.
     */
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_nums);
        ButterKnife.inject(this);
        if (!TextUtils.isEmpty(content)) {
            etNums.setText(content);
            // Puts the cursor at the end of the prefilled text, e.g. content "12" places it at
            // index 2.
            etNums.setSelection(content.length());
        }
        this.setCanceledOnTouchOutside(isCancel);
    }

    /**
     * Precondition: listener must be non-null before either button is tapped, since onClick calls
     * it directly.
     */
    public UpdateNumsDialog(Context context, int themeResId, String content, String type, boolean isCancel, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.isCancel = isCancel;
        this.content = content;
        this.type = type;
    }

    /**
     * Sets only the context; listener, content and type stay null and isCancel keeps its default
     * of true.
     */
    protected UpdateNumsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public interface OnCloseListener {
        /**
         * isNo is true for the no button; content is the trimmed field text, or the original
         * content when yes is tapped on an empty field.
         */
        void onClick(Dialog dialog, boolean isNo, String content);
    }

    @OnClick({R.id.ll_no, R.id.ll_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_no:
                // The dialog is dismissed first; etNums is still read afterwards to build the
                // reported text.
                dismiss();
                listener.onClick(this, true, etNums.getText().toString().trim());
                break;
            case R.id.ll_yes:
                dismiss();
                // Empty or whitespace-only input reports the original content, e.g. content "5"
                // and field "  " reports "5".
                if (TextUtils.isEmpty(etNums.getText().toString().trim())) {
                    listener.onClick(this, false, content);
                } else {
                    // When compareBig holds for the input, the field is replaced with
                    // Integer.MAX_VALUE and that value is reported.
                    if (ArithmeticUtil.compareBig(etNums.getText().toString().trim(), String.valueOf(Integer.MAX_VALUE))) {
                        etNums.setText(String.valueOf(Integer.MAX_VALUE));
                    }
                    // Reports the trimmed text, read after any clamp, e.g. input " 7 " reports
                    // "7".
                    listener.onClick(this, false, etNums.getText().toString().trim());
                }
                break;
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // The listener is not told about this close.
        dismiss();
    }
}

/*
 * Shows a dialog with one text field, which may be prefilled, and two buttons. Either button
 * dismisses the dialog and then hands the trimmed field text to the OnCloseListener given at
 * construction, along with a boolean set per button. Views are bound in onCreate after the content
 * view is set, so etName, cancel and submit can only be used from then on.
 */
package com.pelrevan.app.app.fragment.my;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelrevan.app.R;

public class UserEditDialog extends Dialog {


    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.cancel)
    TextView cancel;
    @InjectView(R.id.submit)
    TextView submit;

    /**
     * Starting text for etName; stays null with the constructors that take no tip, and then the
     * field is not prefilled.
     */
    private String tip;
    private OnCloseListener listener;

    private Context mContext;

    public UserEditDialog(Context context, int theme, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;

    }

    public UserEditDialog(Context context, int theme, String tip, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
        this.tip = tip;
    }

    protected UserEditDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clear_rbook);
        // Injection has to follow setContentView, because the finder looks the ids up in the
        // dialog's view hierarchy.
        ButterKnife.inject(this);
        setCanceledOnTouchOutside(true);
        // Both null and "" count as empty here, so an empty tip leaves whatever text the layout
        // gives the field.
        if (!TextUtils.isEmpty(tip)) {
            etName.setText(tip);
        }
    }


    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String text);
    }

    /**
     * cancel passes confirm=true and submit passes false. In each case the dialog is dismissed
     * before the listener runs, and the text is read from etName after dismiss.
     */
    @OnClick({R.id.cancel, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                listener.onClick(this, true, etName.getText().toString().trim());
                break;
            case R.id.submit:
                dismiss();
                listener.onClick(this, false, etName.getText().toString().trim());
                break;
        }

    }
}

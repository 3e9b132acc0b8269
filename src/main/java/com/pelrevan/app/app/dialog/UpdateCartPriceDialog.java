/*
 * A price-editing dialog prefilled with the given text. Confirm trims the entry, rejects an empty
 * value or one that starts or ends with a dot, then dismisses and passes the text to the listener
 * with confirm false. The no button passes the current text unchecked with confirm true, and the
 * close icon only dismisses.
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
import com.pelrevan.app.tframework.view.ToastView;

public class UpdateCartPriceDialog extends Dialog {

    @InjectView(R.id.ll_no)
    LinearLayout llNo;
    @InjectView(R.id.ll_yes)
    LinearLayout llYes;
    @InjectView(R.id.iv_close)
    ImageView ivClose;
    @InjectView(R.id.etPrice)
    EditText etPrice;




    private Context mContext;
    private OnCloseListener listener;
    /**
     * content from the constructor is stored here and becomes the initial text of etPrice.
     */
    private String title;
    private boolean isCancel = true;



    public UpdateCartPriceDialog(Context context, int theme, String content, boolean isCancel, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
        this.isCancel = isCancel;
        this.title = content;
    }

    protected UpdateCartPriceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_price);
        ButterKnife.inject(this);
        etPrice.setText(title);

        // Only touch-outside depends on isCancel; cancelling with the back key is left at the
        // Dialog default.
        setCanceledOnTouchOutside(isCancel);
    }

    @OnClick({R.id.ll_no, R.id.ll_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_no:
                dismiss();
                // This path skips validation and hands the listener whatever text is in the field.
                listener.onClick(this, true, etPrice.getText().toString().trim());
                break;
            case R.id.ll_yes:
                if (TextUtils.isEmpty(etPrice.getText().toString().trim())){
                    ToastView.showMessage(mContext, "请输入价格");
                    return;
                }
                // ".5" fails here because the dot is at index 0; "12." fails the next check.
                if (etPrice.getText().toString().trim().indexOf(".") == 0){
                    ToastView.showMessage(mContext, "请输入合法价格");
                    return;
                }
                // The emptiness check above ensures length is at least 1, so substring(length-1)
                // never goes out of range.
                if (etPrice.getText().toString().trim().substring(etPrice.getText().toString().trim().length()-1).equals(".")){
                    ToastView.showMessage(mContext, "请输入合法价格");
                    return;
                }
                dismiss();
                listener.onClick(this, false, etPrice.getText().toString().trim());
                break;

        }
    }




    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Closing notifies no listener, unlike the no button.
        dismiss();
    }

    public interface OnCloseListener {
        /**
         * confirm is true from the no button and false after a confirm that passes validation;
         * price is the trimmed field text.
         */
        void onClick(Dialog dialog, boolean confirm, String price);
    }
}

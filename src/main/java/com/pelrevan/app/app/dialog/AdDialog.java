/*
 * Dialog showing an advertisement image loaded from the Ad_appTable img field, with a close
 * button. Taps on the image go to the caller's OnClickListener; taps on close only dismiss.
 * ButterKnife binds the views in onCreate after the layout is set.
 */
package com.pelrevan.app.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelrevan.api.table.Ad_appTable;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.utils.Utils;

public class AdDialog extends Dialog {

    @InjectView(R.id.ivAd)
    ImageView ivAd;
    @InjectView(R.id.ivClose)
    ImageView ivClose;
    private OnClickListener listener;
    private Context mContext;
    private boolean isCancel = true;
    private Ad_appTable adAppTable;

    /**
     * isCancelable sets only whether touching outside cancels; back-key cancelling keeps the
     * Dialog default.
     */
    public AdDialog(Context context, int themeResId, Ad_appTable adAppTable, boolean isCancelable, OnClickListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.isCancel = isCancelable;
        this.adAppTable = adAppTable;
    }

    /**
     * Leaves listener and adAppTable unset, and isCancel keeps its default of true.
     */
    protected AdDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        // Must follow setContentView so the ids in dialog_ad exist to bind.
        ButterKnife.inject(this);
        setCanceledOnTouchOutside(isCancel);
        Utils.getImage(mContext, ivAd, adAppTable.img);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener an image tap does nothing, and in either case the dialog stays
                // open.
                if (listener != null) {
                    listener.onClick();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * A callback of this dialog's own, separate from DialogInterface.OnClickListener, that takes
     * no arguments.
     */
    public interface OnClickListener {
        void onClick();
    }
}

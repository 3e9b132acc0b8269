package com.pelrevan.app.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelrevan.api.data.Wx_infoData;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.utils.Utils;

/**
 * Shows one consultant (a Wx_infoData as JSON): QR code, name, account and description. The copy
 * button hands the account to the listener with isCancel false; cancel tells it with isCancel true.
 */
public class ConsultTipDialog extends Dialog implements View.OnClickListener {

    private OnCloseListener listener;
    private Wx_infoData wxInfoData;
    private boolean isCancel = true;

    public ConsultTipDialog(Context context, int themeResId, String content, boolean isCancel, OnCloseListener listener) {
        super(context, themeResId);
        this.wxInfoData = new Gson().fromJson(content, Wx_infoData.class);
        this.isCancel = isCancel;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_consult_tip);
        ((TextView) findViewById(R.id.tvName)).setText(wxInfoData.name);
        ((TextView) findViewById(R.id.tvAccount)).setText(wxInfoData.account);
        ((TextView) findViewById(R.id.tvDesc)).setText(wxInfoData.desc);
        if (!TextUtils.isEmpty(wxInfoData.img)) {
            Utils.getImage(getContext(), (ImageView) findViewById(R.id.ivImg), wxInfoData.img);
        }
        findViewById(R.id.ll_no).setOnClickListener(this);
        findViewById(R.id.ll_yes).setOnClickListener(this);
        this.setCanceledOnTouchOutside(isCancel);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        listener.onClick(this, view.getId() != R.id.ll_yes, wxInfoData.account);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean isCancel, String data);
    }
}

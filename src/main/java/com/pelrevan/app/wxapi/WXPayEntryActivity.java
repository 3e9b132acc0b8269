/*
 * Receives a payment result through the WeChat SDK. onCreate and onNewIntent both hand the
 * incoming intent to the SDK, which calls onResp back. A pay response tells the static listener
 * whether errCode is 0. The activity finishes after any response. It also finishes at once when
 * the SDK does not take the intent.
 */
package com.pelrevan.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this activity with the result of a payment: it tells the listener whether the
 * payment went through (errCode 0) and closes. Opened by anything else, it just closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public interface OnWXPayEntryListener {
        void onPaid(boolean paid);
    }

    /**
     * The listener is static, so one set before the payment reaches whichever instance the result
     * opens. It stays set until it is replaced.
     */
    private static OnWXPayEntryListener listener;
    private IWXAPI api;

    public static void SetWXPayEntryListener(OnWXPayEntryListener onWXPayEntryListener) {
        listener = onWXPayEntryListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        // handleIntent returns false for an intent the SDK cannot read, and then no callback will
        // come to finish the activity.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the newest intent when this instance is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses reach the listener; errCode 0 counts as paid, and any other code
        // counts as not paid.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && listener != null) {
            listener.onPaid(resp.errCode == 0);
        }
        finish();
    }
}

/*
 * A dialog that cannot be cancelled and sends an SMS code to the current user's phone as soon as
 * it is created, then has the user type the code back. The check is local: the MD5 of the input is
 * compared with the code from the SMS response, and a match closes the dialog and reports false to
 * the listener. The no button reports true. No further server call follows the match.
 */
package com.pelrevan.app.app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.SmsSend_verify_codeRequest;
import com.pelrevan.api.response.SmsSend_verify_codeResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.tframework.utils.MD5;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ToastView;

import org.json.JSONObject;

public class SignConfirmDialog extends Dialog {

    @InjectView(R.id.tvTopTip)
    TextView tvTopTip;
    @InjectView(R.id.ll_no)
    LinearLayout llNo;
    @InjectView(R.id.ll_yes)
    LinearLayout llYes;

    @InjectView(R.id.etCode)
    EditText etCode;

    private Context mContext;
    private OnCloseListener listener;

    MyProgressDialog myProgressDialog;
    ApiClient apiClient;
    SmsSend_verify_codeResponse smsSend_verify_codeResponse;
    /**
     * sms_code and sms_tele are null until the SMS response arrives; requestVerify refuses to
     * continue while either is null.
     */
    private String sms_code;
    private String sms_tele;




    public SignConfirmDialog(Context context, int theme, ApiClient apiClient, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
        this.apiClient = apiClient;
    }

    /**
     * This constructor leaves listener and apiClient null, yet onCreate calls sendCode, which uses
     * apiClient.
     */
    protected SignConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_confirm);
        ButterKnife.inject(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The request goes out before the tip text is set, and the tip claims the code was sent
        // even while the response is still pending.
        sendCode();
        tvTopTip.setText("已发送验证码至"+ UserController.getInstance().getUser().tele);
    }

    @OnClick({R.id.ll_no, R.id.ll_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_no:
                dismiss();
                listener.onClick(this, true);
                break;
            case R.id.ll_yes:
                requestVerify();
                break;

        }
    }

    private void sendCode(){
        // Only the success callback dismisses this progress dialog.
        myProgressDialog = new MyProgressDialog(mContext, "加载中");
        myProgressDialog.show();
        final SmsSend_verify_codeRequest request = new SmsSend_verify_codeRequest();
        request.tele = UserController.getInstance().getUser().tele;
        // type is set to "1" here, while ContractDeployDialog's request leaves it unset.
        request.type = "1";
        apiClient.doSmsSend_verify_code(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(final JSONObject result) {
                // A dialog already dismissed ignores the late response, leaving sms_code null.
                if (isShowing() == false)
                    return;
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                smsSend_verify_codeResponse = new SmsSend_verify_codeResponse(result);
                sms_code = smsSend_verify_codeResponse.data.code;
                sms_tele = request.tele;
            }
        });
    }

    public void requestVerify(){
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)){
            ToastView.showMessage(mContext, "请输入验证码");
            return;
        }
        // Unlike ContractDeployDialog, sms_tele is only checked for null and is not compared with
        // any displayed phone.
        if (sms_tele == null){
            ToastView.showMessage(mContext, "请重新获取验证码");
            return;
        }
        if (sms_code == null){
            ToastView.showMessage(mContext, "请重新获取验证码");
            return;
        }
        // The match is a case-sensitive string comparison between the MD5 helper's output and the
        // server's code.
        code = MD5.getMD5(code);
        if (!sms_code.equals(code)){
            ToastView.showMessage(mContext, "验证码错误!");
            return;
        }
        // On a match the dialog closes and the listener receives confirm false.
        dismiss();
        listener.onClick(SignConfirmDialog.this, false);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}

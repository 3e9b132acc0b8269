/*
 * A dialog that cannot be cancelled and confirms an action with an SMS code plus a password.
 * onCreate inflates the layout, binds the views and shows the current user's phone. Tapping
 * get-code asks the server for a code, keeps the returned code and the phone it went to, and
 * starts a 60-second countdown that blocks resending. Confirm compares the MD5 of the typed code
 * locally, then posts the hashed password with the SMS response's tele_token. On success the
 * listener gets false; the no and close paths get true.
 */
package com.pelrevan.app.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.OrderVerify_passwordRequest;
import com.pelrevan.api.request.SmsSend_verify_codeRequest;
import com.pelrevan.api.response.SmsSend_verify_codeResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.tframework.utils.MD5;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ToastView;

import org.json.JSONObject;

public class ContractDeployDialog extends Dialog {

    @InjectView(R.id.ll_no)
    LinearLayout llNo;
    @InjectView(R.id.ll_yes)
    LinearLayout llYes;
    @InjectView(R.id.iv_close)
    ImageView ivClose;
    @InjectView(R.id.tvTel)
    TextView tvTel;
    @InjectView(R.id.tv_get_code)
    TextView tv_get_code;



    @InjectView(R.id.etCode)
    EditText etCode;

    @InjectView(R.id.etJiaoYiCode)
    EditText etJiaoYiCode;


    private Context mContext;
    private OnCloseListener listener;
    private String title;
    private boolean isCancel = true;

    MyProgressDialog myProgressDialog;
    ApiClient apiClient;
    /**
     * This is the last SMS response, set only in the sendCode callback; requestVerify reads its
     * tele_token after the code matches.
     */
    SmsSend_verify_codeResponse smsSend_verify_codeResponse;

    /**
     * The timer is created in onCreate but started only in sendCode. Every exit path cancels it
     * and sets it to null, and sendCode recreates it if it is null.
     */
    TimeCount timeCount;

    /**
     * sms_code and sms_tele stay null until a code has been sent; while either is null,
     * requestVerify refuses to continue.
     */
    private String sms_code;
    private String sms_tele;




    /**
     * Only this constructor sets listener and apiClient, which the click handlers and network
     * calls dereference.
     */
    public ContractDeployDialog(Context context, int theme, String content, boolean isCancel, ApiClient apiClient, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
        this.isCancel = isCancel;
        this.title = content;
        this.apiClient = apiClient;
    }

    protected ContractDeployDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contract_deploy);
        ButterKnife.inject(this);
        // 60000 ms in 1000 ms steps makes the get-code label count down in whole seconds before
        // onFinish re-enables it.
        timeCount = new TimeCount(60000,1000);
        // With both touch-outside and back cancelling disabled, the dialog closes only through no,
        // close, or a successful password check, and each of these notifies the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The phone shown here is sent as the SMS target and later compared with sms_tele in
        // requestVerify.
        tvTel.setText(UserController.getInstance().getUser().tele);

    }

    @OnClick({R.id.ll_no, R.id.ll_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_no:
                // The timer is cancelled before dismissing so no further ticks run against the
                // dismissed dialog's views.
                if (timeCount!=null){
                    timeCount.cancel();
                    timeCount=null;
                }
                dismiss();
                listener.onClick(this, true);
                break;
            case R.id.ll_yes:
                requestVerify();
                break;

        }
    }




    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        if (timeCount!=null){
            timeCount.cancel();
            timeCount=null;
        }
        dismiss();
        listener.onClick(this, true);

    }

    @OnClick(R.id.llGetCode)
    public void clickGetCode() {
        // onTick disables tv_get_code, so taps during the countdown do nothing until onFinish or a
        // successful verify enables it again.
        if (!tv_get_code.isEnabled())
            return;
        sendCode();
    }

    private void sendCode(){
        // Only the success callback dismisses this progress dialog; no failure handler is passed
        // to the API call.
        myProgressDialog = new MyProgressDialog(mContext, "加载中");
        myProgressDialog.show();
        final SmsSend_verify_codeRequest request = new SmsSend_verify_codeRequest();
        request.tele = tvTel.getText().toString();
        apiClient.doSmsSend_verify_code(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(final JSONObject result) {
                if (ContractDeployDialog.this == null)
                    return;
                // If the dialog was dismissed before the response arrived, the callback stops
                // here, so no code is stored and no timer is started.
                if (ContractDeployDialog.this.isShowing() == false)
                    return;
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                smsSend_verify_codeResponse = new SmsSend_verify_codeResponse(result);
                // The server's code is stored for comparison; requestVerify hashes the typed code
                // with MD5 before matching it against this value.
                sms_code = smsSend_verify_codeResponse.data.code;
                // The request is final so the callback can record which phone the code was
                // actually sent to.
                sms_tele = request.tele;
                ToastView.showMessage(mContext, "验证码已发送");
                // the timer is released after a successful code check
                if (timeCount == null) {
                    timeCount = new TimeCount(60000, 1000);
                }
                timeCount.start();
            }
        });
    }



    public void requestVerify(){
        // Both inputs are trimmed; only the code is checked for emptiness, and an empty password
        // is still hashed and sent.
        String code = etCode.getText().toString().trim();
        String pwd = etJiaoYiCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)){
            ToastView.showMessage(mContext, "请输入验证码");
            return;
        }
        if (sms_tele == null){
            ToastView.showMessage(mContext, "请重新获取验证码");
            return;
        } else {
            // A code is accepted only for the phone it was sent to; a different tvTel text forces
            // a new request.
            if (!sms_tele.equals(tvTel.getText().toString())){
                ToastView.showMessage(mContext, "您输入的手机号有变动，请重新获取验证码");
                return;
            }
        }
        if (sms_code == null){
            ToastView.showMessage(mContext, "请重新获取验证码");
            return;
        }
        // String.equals is case-sensitive, so the hex form from MD5.getMD5 has to match the
        // server's code exactly.
        code = MD5.getMD5(code);
        if (!sms_code.equals(code)){
            ToastView.showMessage(mContext, "验证码错误!");
            return;
        }

        // Once the code matches locally, the countdown stops and get-code is re-enabled, so a new
        // code can be requested if the password call does not succeed.
        if (timeCount!=null){
            timeCount.cancel();
            timeCount=null;
        }
        tv_get_code.setText("获取验证码");
        tv_get_code.setTextColor(mContext.getResources().getColor(R.color.bg_Main));
        tv_get_code.setEnabled(true);


        myProgressDialog = new MyProgressDialog(mContext, "加载中");
        myProgressDialog.show();
        OrderVerify_passwordRequest orderVerify_passwordRequest = new OrderVerify_passwordRequest();


        // The password goes out as an MD5 hash, paired with the tele_token from the same SMS
        // response that supplied sms_code.
        orderVerify_passwordRequest.password = MD5.getMD5(pwd);
        orderVerify_passwordRequest.tele_token = smsSend_verify_codeResponse.data.tele_token;
        apiClient.doOrderVerify_password(orderVerify_passwordRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(final JSONObject result) {
                if (ContractDeployDialog.this == null)
                    return;
                if (ContractDeployDialog.this.isShowing() == false)
                    return;
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                ToastView.showMessage(mContext, "操作成功");
                // Dismissing comes before the listener call, so the listener sees the dialog
                // already closed, with confirm false.
                dismiss();
                listener.onClick(ContractDeployDialog.this, false);
            }
        });
    }



    /**
     * As an inner class it reads the dialog's fields directly, and both callbacks skip all work
     * once the dialog is no longer showing.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (ContractDeployDialog.this == null)
                return;
            if (ContractDeployDialog.this.isShowing() == false)
                return;
            tv_get_code.setText("获取验证码");
            tv_get_code.setTextColor(ContractDeployDialog.this.mContext.getResources().getColor(R.color.text_content));
            tv_get_code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (ContractDeployDialog.this == null)
                return;
            if (ContractDeployDialog.this.isShowing() == false)
                return;
            tv_get_code.setEnabled(false);
            // Integer division floors the remaining time, so with 45300 ms left the label shows
            // 45.
            tv_get_code.setText(millisUntilFinished/1000+"s后重发");
            tv_get_code.setTextColor(ContractDeployDialog.this.mContext.getResources().getColor(R.color.text_content));
        }
    }

    /**
     * confirm is true from the no button and the close icon, and false only after the password
     * call succeeds.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}

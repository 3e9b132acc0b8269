/*
 * Drives phone-number registration in two steps. A tap on the get-code container validates the
 * number, requests an SMS code, keeps the returned code and the number it was sent to, and starts
 * a 60-second resend countdown. A tap on next checks the typed code against that stored state,
 * asks for the phone-state permission, and then sends a registration request. If it succeeds, the
 * session and user are saved, public settings are fetched and stored, and MainActivity opens.
 * sendCode must therefore succeed before register can pass its checks.
 */
package com.pelrevan.app.app.fragment.passport;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.PublicSettingsRequest;
import com.pelrevan.api.request.SmsSend_verify_codeRequest;
import com.pelrevan.api.request.UserLoginRequest;
import com.pelrevan.api.response.PublicSettingsResponse;
import com.pelrevan.api.response.SmsSend_verify_codeResponse;
import com.pelrevan.api.response.UserLoginResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.activity.MainActivity;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.app.event.LoginSuccessEvent;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.MD5;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.utils.SystemUtil;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.functions.Action1;

public class RegistFragment extends BaseAppFragment {

    @InjectView(R.id.etMobile)
    EditText etMobile;
    @InjectView(R.id.tv_get_code)
    TextView tv_get_code;
    @InjectView(R.id.llGetCode)
    LinearLayout llGetCode;
    @InjectView(R.id.etCode)
    EditText etCode;
    @InjectView(R.id.etPwd)
    EditText etPwd;
    @InjectView(R.id.etInviteTel)
    EditText etInviteTel;
    @InjectView(R.id.llNext)
    LinearLayout llNext;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * code holds the typed verification code, replaced by its MD5 in register before
     * requestRegister sends it. pwd holds the plain typed password, which is hashed only when the
     * request is built.
     */
    String code, pwd;
    TimeCount time;
    UserLoginResponse response;
    /**
     * Set only in the sendCode callback, and its data.tele_token is reused by requestRegister.
     */
    SmsSend_verify_codeResponse smsSend_verify_codeResponse;
    /**
     * Both are null until a code has been sent. sms_tele keeps the number the code was requested
     * for, so a later edit to the mobile field can be detected.
     */
    private String sms_code,sms_tele;

    /**
     * Writes the static title and PopActivity.gShowNavigationBar as a side effect, so those shared
     * values reflect whichever fragment was created last.
     */
    public static RegistFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = true;
        title = "注册";
        RegistFragment fragment = new RegistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_user_register, container, false);
        ButterKnife.inject(this, v);
        // One timer per view creation: 60000 ms total with a tick every 1000 ms, giving the
        // 60-second resend lockout shown on tv_get_code.
        time = new TimeCount(60000, 1000);
        initData();
        return v;
    }

    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick/onFinish callbacks from touching views after the
        // fragment is gone.
        if (time != null) {
            time.cancel();
            time = null;
        }
    }


    @OnClick({R.id.llGetCode, R.id.llNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llGetCode:
                sendCode();
                break;
            case R.id.llNext:
                register();
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure. A number like "1380013800" (10
     * digits) passes the emptiness checks but is rejected by the length check.
     */
    private void register() {
        String tel = etMobile.getText().toString().trim();
        code = etCode.getText().toString().trim();
        pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            ToastView.showMessage(getActivity(), "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastView.showMessage(getActivity(), "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastView.showMessage(getActivity(), "请输入密码");
            return;
        }
        if (tel.length() != 11) {
            ToastView.showMessage(getActivity(), "请输入11位手机号");
            return;
        }
        // The SMS checks depend on sendCode having succeeded for this exact number. Changing the
        // number after requesting a code forces a new request.
        if (sms_tele == null) {
            toast("请重新获取验证码!");
            return;
        }
        if (!sms_tele.equals(tel)) {
            toast("您输入的手机号有变动，请重新获取验证码");
            return;
        }
        if (sms_code == null) {
            toast("请重新获取验证码");
            return;
        }
        // The comparison is against the MD5 of the typed code, so sms_code is matched as a hash.
        // code keeps the hashed form and is sent that way in requestRegister.
        code = MD5.getMD5(code);
        if (!sms_code.equals(code)) {
            toast("验证码错误");
            return;
        }
         // CountDownTimer.cancel does not call onFinish, so the button's text, colour and
         // clickability are restored here by hand.
         if (time != null) {
            time.cancel();
        }
        tv_get_code.setText("获取验证码");
        tv_get_code.setTextColor(getResources().getColor(R.color.bg_Main));
        llGetCode.setClickable(true);
        RxPermissions.getInstance(getActivity())
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // A denied permission does not stop registration; it goes ahead with an
                        // empty deviceid.
                        if (aBoolean) {
                            String imei = SystemUtil.getPhoneIMEI(requireActivity());
                            requestRegister(imei);
                        } else {
                            requestRegister("");
                        }
                    }
                });
    }

    /**
     * Chains two calls. Only after the registration response is parsed and the session token is
     * stored does it request public settings, and only that second callback dismisses the progress
     * dialog and leaves the screen.
     */
    private void requestRegister(String imei) {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        UserLoginRequest userLoginRequest = new UserLoginRequest();
        userLoginRequest.tele = etMobile.getText().toString().trim();
        // Safe to dereference only because register has passed its sms_code check, which is
        // non-null only after the response was assigned.
        userLoginRequest.tele_token = smsSend_verify_codeResponse.data.tele_token;
        userLoginRequest.code = code;
        // The password goes out as an MD5 digest of the trimmed text.
        userLoginRequest.password = MD5.getMD5(pwd);
        userLoginRequest.dev = Build.BRAND+" "+Build.MODEL;
        userLoginRequest.invite_tele = etInviteTel.getText().toString().trim();
        userLoginRequest.deviceid = imei;
        apiClient.doUserLogin(userLoginRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject jsonObject) {
                // The request finishes asynchronously. These guards skip all work once the hosting
                // activity is gone or finishing, so getActivity is not used on a dead screen.
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                response = new UserLoginResponse(jsonObject);
                // The token is saved before public settings are requested, so later calls can use
                // the new session.
                SharedPrefsUtil.getInstance(getActivity()).setSession(response.data.token);
                UserController.getInstance().setUserTable(response.data);
                PublicSettingsRequest publicSettingsRequest = new PublicSettingsRequest();
                apiClient.doPublicSettings(publicSettingsRequest, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject jsonObject) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        if (myProgressDialog != null && myProgressDialog.isShowing()) {
                            myProgressDialog.dismiss();
                        }
                        PublicSettingsResponse publicSettingsResponse = new PublicSettingsResponse(jsonObject);
                        // Stored as a Gson JSON string of the parsed response.
                        SharedPrefsUtil.getInstance(getActivity()).setPublicSetting(new Gson().toJson(publicSettingsResponse));
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        getActivity().startActivity(intent);
                        // MainActivity is started first, then the event is posted, and this
                        // activity is finished last.
                        EventBus.getDefault().post(new LoginSuccessEvent("OK"));
                        getActivity().finish();
                    }
                });
            }
        });
    }

    /**
     * Validates the number the same way register does before any network call. A successful
     * request is the only place the SMS state and the countdown get set.
     */
    private void sendCode() {
        if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
            ToastView.showMessage(getActivity(), "请输入手机号");
            return;
        }
        if (etMobile.getText().toString().trim().length() != 11) {
            ToastView.showMessage(getActivity(), "请输入11位手机号");
            return;
        }
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        SmsSend_verify_codeRequest request = new SmsSend_verify_codeRequest();
        request.tele= etMobile.getText().toString().trim();
        apiClient.doSmsSend_verify_code(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject jsonObject) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                smsSend_verify_codeResponse = new SmsSend_verify_codeResponse(jsonObject);
                sms_code = smsSend_verify_codeResponse.data.code;
                // Records the number that was actually sent, not the field's current text, so
                // register can compare against it.
                sms_tele = request.tele;
                toast("验证码已发送");
                // Starting the timer disables the button on its first tick and counts down until
                // onFinish re-enables it.
                time.start();
            }
        });
    }

    /**
     * Countdown for the resend button. Each callback checks that the activity is still alive
     * before touching views.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (getActivity() == null) {
                return;
            }
            if (getActivity().isFinishing()) {
                return;
            }
            // Unlike the reset in register, this leaves the text colour unchanged.
            tv_get_code.setText("获取验证码");
            llGetCode.setClickable(true);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            if (getActivity() == null) {
                return;
            }
            if (getActivity().isFinishing()) {
                return;
            }
            // Integer division truncates; for example, 45300 ms left shows as 45.
            llGetCode.setClickable(false);
            tv_get_code.setText(millisUntilFinished / 1000 + "s后重发");
        }
    }
}

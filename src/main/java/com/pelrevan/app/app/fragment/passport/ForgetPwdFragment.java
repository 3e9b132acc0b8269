/*
 * Drives a password-recovery screen: the user enters an 11-character mobile number, taps the
 * get-code label to request an SMS code, then enters the code and taps next. The send's success
 * callback stores the response, the returned code and the number it was sent to, then starts a
 * 60-second TimeCount that disables the label and counts down on it. On next, the typed number
 * must equal the stored number and the MD5 of the typed code must equal the stored code. Only then
 * is SettingPwdFragment opened with the number, the hashed code and tele_token, and the host
 * activity finished. While the fragment is registered on EventBus, a LogoutEvent finishes the host
 * activity.
 */
package com.pelrevan.app.app.fragment.passport;

import android.net.Uri;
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

import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.SmsSend_verify_codeRequest;
import com.pelrevan.api.response.SmsSend_verify_codeResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.event.LogoutEvent;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.MD5;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgetPwdFragment extends BaseAppFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Bundle key under which newInstance stores the action type.
     */
    private static final String ARG_ACTION_TYPE = "action_type";

    @InjectView(R.id.etMobile)
    EditText et_user_tel;
    @InjectView(R.id.tv_get_code)
    TextView tv_get_code;

    @InjectView(R.id.etCode)
    EditText etCode;
    @InjectView(R.id.llNext)
    LinearLayout llNext;

    /**
     * Set only by a successful send, in the same callback that sets sms_code and sms_tele.
     */
    SmsSend_verify_codeResponse smsSend_verify_codeResponse;

    private TimeCount time;
    /**
     * Both stay null until the first send succeeds, and each later send overwrites them.
     */
    private String sms_tele;
    private String sms_code;

    private OnFragmentInteractionListener mListener;

    public ForgetPwdFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with the given action type as argument.
     */
    public static ForgetPwdFragment newInstance(String action_type) {
        // These are static assignments made before any instance exists, so they act at class level
        // rather than on this fragment.
        PopActivity.gShowNavigationBar = true;
        title = "找回密码";

        ForgetPwdFragment fragment = new ForgetPwdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ACTION_TYPE, action_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        myView = inflater.inflate(R.layout.fg_forget_pwd, container, false);
        ButterKnife.inject(this, myView);

        // The timer runs 60000 ms with 1000 ms ticks; onTick truncates, so 59999 ms left shows as
        // 59.
        time = new TimeCount(60000, 1000);
        et_user_tel.requestFocus();

        // onCreateView can run again on the same instance, and EventBus throws if one subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return myView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        // A logout closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume resets the label to its idle, clickable state.
        tv_get_code.setText("获取验证码");
        tv_get_code.setTextColor(getResources().getColor(R.color.text_content));
        tv_get_code.setClickable(true);
    }

    @OnClick({R.id.llNext, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llNext:
                login();
                break;

            case R.id.tv_get_code:

                // These are the same empty and length checks that login makes; length counts
                // trimmed characters, not digits.
                if (TextUtils.isEmpty(et_user_tel.getText().toString().trim())){
                    ToastView.showMessage(getActivity(),"请输入手机号");
                    return;
                }

                if (et_user_tel.getText().toString().trim().length() != 11){
                    ToastView.showMessage(getActivity(),"请输入11位手机号");
                    return;
                }


                sendCode();
                break;
        }
    }

    private void login() {

        final String login_username = et_user_tel.getText().toString().trim();
        // The typed code is hashed before comparison, so sms_code is matched in MD5 form, and this
        // hash is what SettingPwdFragment receives.
        final String login_password = MD5.getMD5(etCode.getText().toString().trim());

        // Checks run in order (empty number, empty code, length, then match with the last send),
        // and the first one that fails shows a toast and returns.
        if (TextUtils.isEmpty(login_username)){
            ToastView.showMessage(getActivity(),"请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(etCode.getText().toString().trim())){
            ToastView.showMessage(getActivity(),"请输入验证码");
            return;
        }

        if (et_user_tel.getText().toString().trim().length() != 11){
            ToastView.showMessage(getActivity(),"请输入11位手机号");
            return;
        }

        // A null sms_tele means no send has succeeded yet.
        if (sms_tele == null) {
            toast("请重新获取验证码!");
            return;
        }
        // Ties the code to the number it went to: send to number A, then change the field to
        // number B, and this check fails even if the code is right.
        if (!sms_tele.equals(login_username)) {
            toast("您输入的手机号有变动，请重新获取验证码!");
            return;
        }

        if (sms_code == null) {
            toast("请重新获取验证码!");
            return;
        }
        if (!sms_code.equals(login_password)) {
            toast("验证码错误!");
            return;
        }


        // Stops the countdown before leaving so later ticks don't rewrite the label.
        if (time!=null){
            time.cancel();
        }

        tv_get_code.setText("获取验证码");
        tv_get_code.setTextColor(getResources().getColor(R.color.text_content));
        tv_get_code.setClickable(true);

        // smsSend_verify_codeResponse is set here, because the checks above pass only after the
        // callback that also stores it.
        SettingPwdFragment settingPwdFragment = SettingPwdFragment.newInstance(et_user_tel.getText().toString().trim(),
                login_password,smsSend_verify_codeResponse.data.tele_token);

        startActivityWithFragment(settingPwdFragment);
        // Finishing the host means back does not return to this screen.
        getActivity().finish();
    }

    /**
     * 获取短信验证码
     */
    private void sendCode() {

        // The success callback dismisses this dialog.
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();

        final SmsSend_verify_codeRequest request = new SmsSend_verify_codeRequest();
        // The callback copies request.tele into sms_tele instead of rereading the field, so the
        // stored number is the one the code was sent to.
        request.tele = et_user_tel.getText().toString().trim();

        apiClient.doSmsSend_verify_code(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject jsonObject) {
                // The response can arrive after the fragment is detached or its activity is
                // finishing; returning here leaves the stored state unchanged.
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
                sms_tele = request.tele;

                toast("验证码已发送");

                // From here onTick keeps the label unclickable until onFinish, which blocks
                // another send during the countdown.
                time.start(); //开始计时
            }
        });
    }


    /**
     * Forwards the uri only when a listener is set; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering in onDestroy, not onDestroyView, keeps events arriving while the view is
        // gone but the fragment still lives.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    // 倒计时 计数类
    class TimeCount extends CountDownTimer {
        /**
         * As an inner class, TimeCount reaches the fragment's label and getActivity(); the
         * arguments are the total time and the tick interval, in ms.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            //第一个参数是总的时间，第二个参数是隔多长时间调用一次该方法
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restores the same idle state that onResume and login set.
         */
        @Override
        public void onFinish() {
            //计时完毕调用
            if (getActivity() == null) {
                return;
            }
            if (getActivity().isFinishing()) {
                return;
            }
            tv_get_code.setText("获取验证码");
            tv_get_code.setTextColor(getResources().getColor(R.color.text_content));
            tv_get_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程调用

            if (getActivity() == null) {
                return;
            }
            if (getActivity().isFinishing()) {
                return;
            }
            tv_get_code.setClickable(false);
            // For example, 45000 ms left shows "45s后重发".
            tv_get_code.setText(millisUntilFinished / 1000 + "s后重发");
            tv_get_code.setTextColor(getResources().getColor(R.color.text_content));
        }
    }


    /**
     * Contract that onButtonPressed calls through mListener.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}

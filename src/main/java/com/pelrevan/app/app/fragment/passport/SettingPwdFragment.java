/*
 * Sets a new password after the phone has been verified. The phone number, verification code and
 * tele token come in as fragment arguments. onNext checks both entries locally, sends a reset
 * request with the MD5 of the password, and on a status of "1" posts a LogoutEvent and closes the
 * activity. Any other status shows the server's result text.
 */
package com.pelrevan.app.app.fragment.passport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.UserResetPasswordRequest;
import com.pelrevan.api.response.UserResetPasswordResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.event.LogoutEvent;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.MD5;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SettingPwdFragment extends BaseAppFragment {
    @InjectView(R.id.etNewPassword)
    EditText etNewPassword;
    @InjectView(R.id.etRepeatPassword)
    EditText etRepeatPassword;
    /**
     * The arguments arrive in this order: param1 is sent as tele, param2 as code and param3 as
     * tele_token in the reset request.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private String mParam1;
    private String mParam2;
    private String mParam3;

    /**
     * Writes the static title and PopActivity.gShowNavigationBar as a side effect of creating the
     * fragment.
     */
    public static SettingPwdFragment newInstance(String param1, String param2, String param3) {
        title = "设置密码";
        PopActivity.gShowNavigationBar = true;
        SettingPwdFragment fragment = new SettingPwdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parameters stay null when no arguments were set, and would be sent as null in the
        // request.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_setting_pwd, container, false);
        ButterKnife.inject(this, v);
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
    }


    @OnClick(R.id.llNext)
    public void onNext() {
        // Emptiness is checked first, then both lengths must fall in 6–20 characters. For example,
        // "abc12" (5 characters) passes the first check and fails the second. Only after both
        // checks are the texts compared.
        if (etNewPassword.length() < 1 || etRepeatPassword.length() < 1) {
            ToastView.showMessage(getActivity(), "您输入的密码为空，请输入后再进行操作～");
            return;
        } else if (etNewPassword.length() < 6 || etNewPassword.length() > 20
                || etRepeatPassword.length() < 6 || etRepeatPassword.length() > 20) {
            ToastView.showMessage(getActivity(), "请输入6-20位数密码");
            return;
        }
        String password = etNewPassword.getText().toString();
        String confirmedPassword = etRepeatPassword.getText().toString();
        // The texts are compared exactly, without trimming, so a trailing space makes two entries
        // differ.
        if (!password.equals(confirmedPassword)) {
            ToastView.showMessage(getActivity(), "您前后两次输入的密码不一致，请重新输入");
            return;
        }
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        UserResetPasswordRequest req = new UserResetPasswordRequest();
        req.tele = mParam1;
        // Only the hashed password is sent; the plain text never goes into the request.
        req.newpassword = MD5.getMD5(confirmedPassword);
        req.type = "1";
        req.tele_token = mParam3;
        req.code = mParam2;
        apiClient.doUserResetPassword(req, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject jsonObject) {
                // Skips all handling when the activity is gone or finishing, because the callback
                // arrives asynchronously.
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                UserResetPasswordResponse resp = new UserResetPasswordResponse(jsonObject);
                // Only a status of exactly "1" counts as success. The posted LogoutEvent is
                // followed by closing this activity.
                if ("1".equals(resp.status)) {
                    ToastView.showMessage(getActivity(), "重置成功");
                    EventBus.getDefault().post(new LogoutEvent());
                    getActivity().finish();

                } else {
                    // On failure the dialog has already been dismissed, so the user can correct
                    // the input and tap again.
                    ToastView.showMessage(getActivity(), resp.result);
                }
            }
        });


    }
}

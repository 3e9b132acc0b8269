/*
 * Runs a login screen with two modes, SMS code and account/password, plus WeChat sign-in, and on
 * success opens MainActivity and finishes the current activity. onCreateView injects the views,
 * registers with EventBus and wires the get-code button. The tab clicks flip isFastLogin and swap
 * the visible input group, and login reads that flag to choose its checks and request fields. SMS
 * login depends on sendCode having stored smsSend_verify_codeResponse, whose tele_token goes out
 * with the hashed code. After a login reply, the session token and user are saved, then public
 * settings are fetched and cached as JSON before MainActivity starts; the protocol link later
 * reads that cache.
 */
package com.pelrevan.app.app.fragment.passport;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.gallefen.umengshare.UMengLoginHelper;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.PublicSettingsRequest;
import com.pelrevan.api.request.SmsSend_verify_codeRequest;
import com.pelrevan.api.request.UserLoginRequest;
import com.pelrevan.api.request.User_bindCallbackRequest;
import com.pelrevan.api.response.PublicSettingsResponse;
import com.pelrevan.api.response.SmsSend_verify_codeResponse;
import com.pelrevan.api.response.UserLoginResponse;
import com.pelrevan.api.response.User_bindCallbackResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.activity.MainActivity;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.app.event.LoginSuccessEvent;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.MD5;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.utils.SystemUtil;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ToastView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.functions.Action1;

public class LoginFragment extends BaseAppFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Trimmed SMS code copied from etCode at the start of login; the permission callback hashes it
     * later.
     */
    String code;
    @InjectView(R.id.ivLoginIndictor)
    ImageView ivLoginIndictor;
    @InjectView(R.id.rlKuaijieLogin)
    RelativeLayout rlKuaijieLogin;
    @InjectView(R.id.ivPwdIndictor)
    ImageView ivPwdIndictor;
    @InjectView(R.id.rlPwdLogin)
    RelativeLayout rlPwdLogin;
    @InjectView(R.id.tvMobile)
    TextView tvMobile;
    @InjectView(R.id.llGetCode)
    LinearLayout llGetCode;
    @InjectView(R.id.tvCode)
    TextView tvCode;
    @InjectView(R.id.llCodeLogin)
    LinearLayout llCodeLogin;
    @InjectView(R.id.llPwdLogin)
    LinearLayout llPwdLogin;
    @InjectView(R.id.etMobile)
    EditText etMobile;
    @InjectView(R.id.etCode)
    EditText etCode;
    @InjectView(R.id.etAccount)
    EditText etAccount;
    @InjectView(R.id.etPwd)
    EditText etPwd;
    @InjectView(R.id.tvUseProtocol)
    TextView tvUseProtocol;
    @InjectView(R.id.tv_get_code)
    TextView tv_get_code;
    @InjectView(R.id.llLogin)
    LinearLayout llLogin;
    private String mParam1;
    private String mParam2;
    /**
     * Holds the most recent parsed login reply; it is assigned in the login callbacks before the
     * token is read from it.
     */
    UserLoginResponse response;
    /**
     * Starts false, so the screen acts in password mode until the quick-login tab is tapped; it
     * must agree with which input group is visible.
     */
    private boolean isFastLogin = false;
    /**
     * Set only when a verify-code send succeeds; while it is null, SMS login is refused.
     */
    SmsSend_verify_codeResponse smsSend_verify_codeResponse;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LoginFragment.
     */
    public static LoginFragment newInstance(String param1, String param2) {
        // Sets a static flag on PopActivity, not a per-fragment setting, before the fragment even
        // exists.
        PopActivity.gShowNavigationBar = false;
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public LoginFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two arguments are only copied into fields here.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fg_login, container, false);
        // Injection must come before any view field is used, including tvUseProtocol and llGetCode
        // just below.
        ButterKnife.inject(this, v);
        // The view can be recreated while the fragment lives on, and unregistering happens only in
        // onDestroy, so the check stops a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // setFlags replaces the whole paint flag set with underline alone, which is why
        // anti-aliasing is switched back on right after.
        tvUseProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvUseProtocol.getPaint().setAntiAlias(true);
        initData();
        return v;
    }


    public void initData() {
        // Wired by hand rather than through the injector; the injector gives llGetCode a field but
        // no listener.
        llGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
    }

    private void sendCode() {
        // The length is counted after trimming only the ends: "13800138000" passes with 11
        // characters, while " 138 0013 8000 " trims to 13 characters and is rejected; the digits
        // themselves are not checked.
        if (etMobile.getText().toString().trim().length() != 11) {
            ToastView.showMessage(getActivity(), "请输入11位手机号");
            return;
        }
        SmsSend_verify_codeRequest request = new SmsSend_verify_codeRequest();
        request.tele = etMobile.getText().toString().trim();
        apiClient.doSmsSend_verify_code(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject jsonObject) {
                // The reply can arrive after the user has left, so it is dropped when there is no
                // live activity.
                if (getActivity() == null || getActivity().isFinishing()) return;
                // Keeping this reply is what later lets SMS login pass its check and supply
                // tele_token.
                smsSend_verify_codeResponse = new SmsSend_verify_codeResponse(jsonObject);
                toast("验证码已发送");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields, so they are only valid between onCreateView and this
        // point.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the conditional registration in onCreateView, which can run more than once
        // per fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @OnClick({R.id.rlKuaijieLogin, R.id.rlPwdLogin})
    public void onViewClicked(View view) {
        // Only the two tab ids are handled; each sets the mode flag and shows exactly one
        // indicator and one input group.
        switch (view.getId()) {
            case R.id.rlKuaijieLogin:
                //快捷登录
                isFastLogin = true;
                ivLoginIndictor.setVisibility(View.VISIBLE);
                ivPwdIndictor.setVisibility(View.GONE);
                llCodeLogin.setVisibility(View.VISIBLE);
                llPwdLogin.setVisibility(View.GONE);
                break;
            case R.id.rlPwdLogin:
                //密码登录
                isFastLogin = false;
                ivLoginIndictor.setVisibility(View.GONE);
                ivPwdIndictor.setVisibility(View.VISIBLE);
                llCodeLogin.setVisibility(View.GONE);
                llPwdLogin.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.llForgetPwd, R.id.llLogin, R.id.tvRegister})
    public void click(View view) {
        // One handler serves three views; the case is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.llForgetPwd:
                //忘记密码
                ForgetPwdFragment forgetPwdFragment = ForgetPwdFragment.newInstance(null);
                startActivityWithFragment(forgetPwdFragment);
                break;
            case R.id.llLogin:
                //登录
                login();
                break;
            case R.id.tvRegister:
                RegistFragment registFragment = RegistFragment.newInstance(null, null);
                startActivityWithFragment(registFragment);
                break;
        }
    }

    /**
     * Checks the inputs for the current mode, asks for the phone-state permission, and sends the
     * login request whether or not it is granted.
     */
    private void login() {
        code = etCode.getText().toString().trim();
        String account = etAccount.getText().toString().trim();
        final String pwd = etPwd.getText().toString().trim();

        // In SMS mode, account and password are not checked; both a typed code and a prior send
        // reply are needed, and one message covers either being absent.
        if (isFastLogin) {
            if (TextUtils.isEmpty(code) || smsSend_verify_codeResponse == null) {
                ToastView.showMessage(getActivity(), "请输入验证码");
                return;
            }
        } else if (TextUtils.isEmpty(account)) {
            ToastView.showMessage(getActivity(), "请输入登录账号");
            return;
        } else if (TextUtils.isEmpty(pwd)) {
            ToastView.showMessage(getActivity(), "请输入登录密码");
            return;
        }

        //申请READ_PHONE_STATE权限，获得权限时才上传设备号
        RxPermissions rxPermissions = RxPermissions.getInstance(getActivity());
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
                            myProgressDialog.show();
                            UserLoginRequest userLoginRequest = new UserLoginRequest();
                            // The number comes from etMobile in SMS mode and from etAccount in
                            // password mode, read again at callback time.
                            if (isFastLogin) {
                                userLoginRequest.tele = etMobile.getText().toString().trim();
                            } else {
                                userLoginRequest.tele = etAccount.getText().toString().trim();
                            }
                            // The password is set in both modes from etPwd's text; only SMS mode
                            // adds the token and hashed code.
                            userLoginRequest.password = MD5.getMD5(pwd);
                            if (isFastLogin) {
                                // Not null here, because login returns early in SMS mode when the
                                // send reply is missing.
                                userLoginRequest.tele_token = smsSend_verify_codeResponse.data.tele_token;
                                userLoginRequest.code = MD5.getMD5(code);
                            }
                            // The device label is brand and model joined by a space, e.g. brand
                            // "Acme" and model "X1" give "Acme X1".
                            userLoginRequest.dev = android.os.Build.BRAND + " " + android.os.Build.MODEL;
                            // The device id is read only in this branch, where the phone-state
                            // permission was granted.
                            userLoginRequest.deviceid = SystemUtil.getPhoneIMEI(getActivity());
                            apiClient.doUserLogin(userLoginRequest, new ApiClient.OnSuccessListener() {
                                @Override
                                public void callback(JSONObject jsonObject) {
                                    // The reply may come after the activity is gone; without a
                                    // live activity nothing is stored and no navigation happens.
                                    if (getActivity() == null) return;
                                    if (getActivity().isFinishing()) return;
                                    response = new UserLoginResponse(jsonObject);
                                    // The session token and user data are saved as soon as login
                                    // succeeds, before the settings request.
                                    SharedPrefsUtil.getInstance(getActivity()).setSession(response.data.token);
                                    UserController.getInstance().setUserTable(response.data);

                                    //先请求一下公共内容
                                    PublicSettingsRequest publicSettingsRequest = new PublicSettingsRequest();
                                    // The progress dialog shown above is dismissed only inside
                                    // this nested callback, after the settings reply arrives.
                                    apiClient.doPublicSettings(publicSettingsRequest, new ApiClient.OnSuccessListener() {
                                        @Override
                                        public void callback(JSONObject jsonObject) {
                                            if (getActivity() == null) return;
                                            if (getActivity().isFinishing()) return;
                                            if (myProgressDialog != null && myProgressDialog.isShowing()) {
                                                myProgressDialog.dismiss();
                                            }
                                            PublicSettingsResponse publicSettingsResponse = new PublicSettingsResponse(jsonObject);
                                            // The settings reply is serialized with Gson; click()
                                            // later deserializes the same string to find the
                                            // agreement URL.
                                            SharedPrefsUtil.getInstance(getActivity()).setPublicSetting(new Gson().toJson(publicSettingsResponse));
                                            Intent intent = new Intent(getActivity(), MainActivity.class);
                                            getActivity().startActivity(intent);
                                            // Finishing the hosting activity means that going back
                                            // from MainActivity does not return to the login
                                            // screen.
                                            getActivity().finish();
                                        }
                                    });
                                }
                            });
                        } else {
                            // Permission denied: the same login flow runs, but the request has no
                            // deviceid.
                            myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
                            myProgressDialog.show();
                            UserLoginRequest userLoginRequest = new UserLoginRequest();
                            if (isFastLogin) {
                                userLoginRequest.tele = etMobile.getText().toString().trim();
                            } else {
                                userLoginRequest.tele = etAccount.getText().toString().trim();
                            }
                            userLoginRequest.password = MD5.getMD5(pwd);
                            if (isFastLogin) {
                                userLoginRequest.tele_token = smsSend_verify_codeResponse.data.tele_token;
                                userLoginRequest.code = MD5.getMD5(code);
                            }
                            userLoginRequest.dev = android.os.Build.BRAND + " " + android.os.Build.MODEL;
                            apiClient.doUserLogin(userLoginRequest, new ApiClient.OnSuccessListener() {
                                @Override
                                public void callback(JSONObject jsonObject) {
                                    // The same guards apply as in the granted branch.
                                    if (getActivity() == null) return;
                                    if (getActivity().isFinishing()) return;
                                    response = new UserLoginResponse(jsonObject);
                                    SharedPrefsUtil.getInstance(getActivity()).setSession(response.data.token);
                                    UserController.getInstance().setUserTable(response.data);

                                    //先请求一下公共内容
                                    PublicSettingsRequest publicSettingsRequest = new PublicSettingsRequest();
                                    // The same settings fetch, cache and hand-off to MainActivity
                                    // as in the granted branch.
                                    apiClient.doPublicSettings(publicSettingsRequest, new ApiClient.OnSuccessListener() {
                                        @Override
                                        public void callback(JSONObject jsonObject) {
                                            if (getActivity() == null) return;
                                            if (getActivity().isFinishing()) return;
                                            if (myProgressDialog != null && myProgressDialog.isShowing()) {
                                                myProgressDialog.dismiss();
                                            }
                                            PublicSettingsResponse publicSettingsResponse = new PublicSettingsResponse(jsonObject);
                                            SharedPrefsUtil.getInstance(getActivity()).setPublicSetting(new Gson().toJson(publicSettingsResponse));
                                            Intent intent = new Intent(getActivity(), MainActivity.class);
                                            getActivity().startActivity(intent);
                                            getActivity().finish();
                                        }
                                    });
                                }
                            });
                        }
                    }
                });


    }

    /**
     * Opens the registration agreement from the cached public settings.
     */
    @OnClick(R.id.tvUseProtocol)
    public void click() {
        String data = SharedPrefsUtil.getInstance(getActivity()).getPublicSetting();
        // Nothing is cached until a login on this device has got through the settings fetch, so
        // before that the tap does nothing.
        if (!TextUtils.isEmpty(data)) {
            PublicSettingsResponse publicSettingsResponse = new Gson().fromJson(data, PublicSettingsResponse.class);
            // The agreement URL from the cached settings is shown in a WebviewFragment.
            WebviewFragment webviewFragment = WebviewFragment.newInstance(null, publicSettingsResponse.data.register_agreement_url);
            startActivityWithFragment(webviewFragment);
        }
    }

    /**
     * Runs on the main thread when another screen posts LoginSuccessEvent; it closes the hosting
     * activity, and requireActivity throws if the fragment is no longer attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent event) {
        requireActivity().finish();
    }


    @OnClick(R.id.ivWechatLogin)
    public void onViewClicked() {
        //authorize
        bind();
    }

    /**
     * Builds the UMeng helper, attaches the callbacks, and only then starts WeChat authorization,
     * so the callbacks are in place before any result arrives.
     */
    public void bind() {
        UMengLoginHelper uMengLoginHelper = new UMengLoginHelper(getActivity());
        uMengLoginHelper.setOnThirdCallbackListener(new UMengLoginHelper.OnThirdCallbackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int platform, Map<String, String> data) {
                // Only the keys of the authorization data are logged, not their values.
                for (String key : data.keySet()) {
                    Log.e("-----thirdcallbackdata", "Key=" + key);

                }
                // Name and avatar stay null when WeChat returns them missing or empty; the bind
                // flow passes them on as they are.
                String wechatName = null;
                String wechatImage = null;
                if (!TextUtils.isEmpty(data.get("name"))) {
                    wechatName = data.get("name");
                }
                if (!TextUtils.isEmpty(data.get("iconurl"))) {
                    wechatImage = data.get("iconurl");
                }
                // Closes any earlier dialog before userBindRequest creates and shows a new one in
                // the same field.
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                // The unionid becomes the bind keyid; it is passed as is, null if the map has no
                // such key.
                userBindRequest(data.get("unionid"), wechatName, wechatImage);
            }

            @Override
            public void onError(int platform, Throwable err) {
                // Errors after the user has left are ignored; otherwise the dialog is closed and a
                // failure toast is shown.
                if (getActivity() == null) return;
                if (getActivity().isFinishing()) return;
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                ToastView.showMessage(getActivity(), "获取用户资料失败");
                Log.e("-----wechat", err.toString());
            }

            @Override
            public void onCancel(int platform) {
                // A cancelled authorization only closes the dialog; no message is shown.
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
            }

        });
        uMengLoginHelper.loginWechat();
    }

    /**
     * Sends the WeChat unionid with type "wx" to the bind endpoint; success logs the user in, and
     * a fail status of "2" leads to account binding.
     */
    private void userBindRequest(final String keyid, final String wechatName, final String wechatImage) {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        User_bindCallbackRequest user_bindCallbackRequest = new User_bindCallbackRequest();
        user_bindCallbackRequest.dev = android.os.Build.BRAND + " " + android.os.Build.MODEL;
        user_bindCallbackRequest.keyid = keyid;
        user_bindCallbackRequest.type = "wx";
        // On success the token and user are stored as in login, but no public settings are fetched
        // before MainActivity opens.
        apiClient.doUser_bindCallback(user_bindCallbackRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject jsonObject) {
                if (getActivity() == null) return;
                if (getActivity().isFinishing()) return;
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                User_bindCallbackResponse userBindCallbackResponse = new User_bindCallbackResponse(jsonObject);

                SharedPrefsUtil.getInstance(getActivity()).setSession(userBindCallbackResponse.data.token);
                UserController.getInstance().setUserTable(userBindCallbackResponse.data);
                Intent intent = new Intent(getActivity(), MainActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        },new ApiClient.OnFailListener(){
            @Override
            public void callback(JSONObject jsonObject) {
                if (getActivity() == null) return;
                if (getActivity().isFinishing()) return;
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                User_bindCallbackResponse userBindCallbackResponse = new User_bindCallbackResponse(jsonObject);
                // Only status "2" leads on, opening BindAccountFragment with the same keyid, name
                // and image; any other failure status just closes the dialog.
                if (userBindCallbackResponse.status.equals("2")){
                    BindAccountFragment bindAccountFragment = BindAccountFragment.newInstance(keyid, wechatName, wechatImage);
                    startActivityWithFragment(bindAccountFragment);
                }

            }
        });
    }
}

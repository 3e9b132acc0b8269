/*
 * The entry splash screen. If the logout flag is set, it shows a toast and closes. Otherwise it
 * builds an ApiClient and requests the public settings. On success it caches the response as JSON
 * in shared preferences, where AdActivity reads it back. After an 800 ms delay it opens AdActivity
 * when a launch ad with an id exists; otherwise it opens the main screen or login. The ApiClient
 * listener treats a null response, status 0, or a status 2 login-required response as failures and
 * returns false for them; everything else returns true.
 */
package com.pelrevan.app.tframework.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;

import com.google.gson.Gson;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.PublicSettingsRequest;
import com.pelrevan.api.response.PublicSettingsResponse;
import com.pelrevan.app.app.activity.MainActivity;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.app.event.FinishMainEvent;
import com.pelrevan.app.app.fragment.passport.LoginFragment;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends Activity {

    ApiClient apiClient;
    MyProgressDialog myProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the logout flag set, the screen closes after the toast and no request is made.
        if (SharedPrefsUtil.getInstance(this).getLogout()) {
            toast("已注销");
            finish();
            return;
        }

        // initApi must run first, because it assigns the apiClient used on the next lines.
        initApi();
        PublicSettingsRequest publicSettingsRequest = new PublicSettingsRequest();
        apiClient.doPublicSettings(publicSettingsRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // The response can arrive after the activity has finished. In that case nothing is
                // cached or started.
                if (isFinishing()) {
                    return;
                }
                PublicSettingsResponse publicSettingsResponse = new PublicSettingsResponse(object);
                // Serialized with Gson so that AdActivity can rebuild the same
                // PublicSettingsResponse using Gson.fromJson.
                SharedPrefsUtil.getInstance(getApplicationContext()).setPublicSetting(new Gson().toJson(publicSettingsResponse));
                enterJudge(publicSettingsResponse);
            }
        });
    }

    private void enterJudge(PublicSettingsResponse publicSettingsResponse) {
        // The ad screen is used only when launch_ad exists and its id is non-empty. A null ad or
        // an empty id goes straight to skipActivity.
        if (publicSettingsResponse.data.launch_ad != null && !TextUtils.isEmpty(publicSettingsResponse.data.launch_ad.id)) {
            // The 800 ms delay keeps this screen up briefly. The Runnable does nothing if the
            // activity finishes in the meantime.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    Intent intent = new Intent(getApplicationContext(), AdActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 800);
        } else {
            skipActivity();
        }
    }



    private void skipActivity() {
        // Same 800 ms delay and finishing guard as the ad branch. It then routes like
        // AdActivity.skipActivity, choosing between main and login.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (UserController.getInstance().isUserReady()) {
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    PopActivity.gCurrentFragment = LoginFragment.newInstance(null, null);
                    Intent intent = new Intent(StartActivity.this, PopActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        }, 800);
    }


    public void initApi() {
        apiClient = new ApiClient(this, new ApiClient.OnApiClientListener() {
            public String getToken() {
                // The session is read from preferences on every call, so a token saved later is
                // picked up.
                return SharedPrefsUtil.getInstance(StartActivity.this).getSession();
            }

            @Override
            public String getApiUrl() {
                // The api.url system property, when set, replaces the default server URL.
                return System.getProperty("api.url", "https://app-server.example/index.php/api");
            }

            public void beforeAjaxPost(JSONObject arg0, String arg1, boolean arg2) {
            }

            @Override
            public boolean afterAjaxPost(JSONObject r, String url, boolean isShowProgressBar) {
                try {
                    // A null response is reported as a network error. The dialog is dismissed
                    // first if it is showing.
                    if (r == null) {
                        if (isFinishing()) {
                            return false;
                        }
                        if (myProgressDialog != null && myProgressDialog.isShowing()) {
                            myProgressDialog.dismiss();
                        }
                        toast("网络错误，请检查网络设置");
                        return false;
                    } else {
                        // Status 0 is an error: its result text is toasted, except for requests
                        // whose URL contains /user/exist.
                        if (r.getInt("status") == 0) {
                            if (myProgressDialog != null && myProgressDialog.isShowing()) {
                                myProgressDialog.dismiss();
                            }
                            if (!url.contains("/user/exist")) {
                                toast(r.getString("result"));
                            }

                            return false;
                        } else if (r.getInt("status") == 2 &&
                                r.getString("result").contains("请登录")) {
                            toast(r.getString("result"));
                            UserController.getInstance().signout();
                            EventBus.getDefault().post(new FinishMainEvent("OK"));
                            PopActivity.gCurrentFragment = LoginFragment.newInstance(null, null);
                            startActivity(new Intent(StartActivity.this, PopActivity.class));
                            finish();
                            return false;
                        }
                    }

                } catch (JSONException e) {
                    // A missing or mistyped status or result key ends up here, and the method
                    // still returns true.
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    //toast
    protected void toast(String text) {
        ToastView toast = new ToastView(this, text);
        // Centers the toast with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


}

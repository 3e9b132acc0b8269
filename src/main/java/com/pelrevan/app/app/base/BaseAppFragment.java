/*
 * Base fragment that gives subclasses an ApiClient created on attach, a centred toast helper,
 * screen-size helpers and image-picker launchers. The ApiClient's listener screens every response
 * in afterAjaxPost. A null response is reported as a network error. Status 0 is reported as a
 * failure, with some request URLs handled specially. Status 2 with a login prompt signs the user
 * out and opens the login screen. Each of these cases returns false, and all other responses
 * return true. Requests read the token from the stored session and use an API base URL that a
 * system property can override.
 */
package com.pelrevan.app.app.base;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.pelrevan.api.ApiClient;
import com.pelrevan.app.app.adapter.OrderService;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.app.event.FinishMainEvent;
import com.pelrevan.app.app.fragment.my.score.ScoreChargeFragment;
import com.pelrevan.app.app.fragment.passport.LoginFragment;
import com.pelrevan.app.btc.AppConst;
import com.pelrevan.app.tframework.fragment.BackHandledFragment;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.utils.Utils;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ToastView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseAppFragment extends BackHandledFragment {

    protected ApiClient apiClient;
    public MyProgressDialog myProgressDialog;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // apiClient stays null until the fragment is attached, and the listener calls getActivity
        // at response time rather than keeping the activity.
        apiClient = new ApiClient(getActivity(), new ApiClient.OnApiClientListener() {

            @Override
            public void beforeAjaxPost(JSONObject requestData, String url, boolean loading) {

            }

            @Override
            public boolean afterAjaxPost(JSONObject responseData, String url, boolean loading) {
                try {

                    // A null response counts as a network failure; once the fragment is detached
                    // or its activity is finishing, it returns false without touching the dialog
                    // or showing a toast.
                    if (responseData == null) {
                        if (getActivity()==null){
                            return false;
                        }
                        if (getActivity().isFinishing()) {
                            return false;
                        }
                        if (myProgressDialog != null && myProgressDialog.isShowing()) {
                            myProgressDialog.dismiss();
                        }
                        toast("网络错误，请检查网络设置");
                        return false;

                    }

                    // A response without an integer "status" throws JSONException here, which the
                    // catch below swallows, so for example an empty object {} ends with true.
                    if (responseData.getInt("status") == 0) {
                        if (myProgressDialog != null && myProgressDialog.isShowing()) {
                            myProgressDialog.dismiss();
                        }
                        // Failures on the agreement-view URL open the score charge screen instead
                        // of a toast, and failures on the user-exist URL are dropped silently.
                        if (url.contains("/item/see_item_agreement")) {
                            ScoreChargeFragment scoreChargeFragment = ScoreChargeFragment.newInstance(null, null);
                            startActivityWithFragment(scoreChargeFragment);
                        } else if (url.contains("/user/exist")) {

                        } else {
                            toast(responseData.getString("result"));
                        }

                        return false;
                    }

                    // Status 2 is treated as an expired login only when the result text contains
                    // the login prompt; any other status 2 response falls through to true.
                    if (responseData.getInt("status") == 2
                            && responseData.getString("result").contains("请登录")) {
                        if (myProgressDialog != null && myProgressDialog.isShowing()) {
                            myProgressDialog.dismiss();
                        }
                        toast(responseData
                                .getString("result"));
                        // Signs out and posts FinishMainEvent before opening the login screen, so
                        // listeners on the event bus can close their screens first; the host
                        // activity is then finished too.
                        UserController.getInstance().signout();
                        EventBus.getDefault().post(new FinishMainEvent("OK"));
                        LoginFragment loginFragment = LoginFragment.newInstance(null, null);
                        startActivityWithFragment(loginFragment);
                        getActivity().finish();
                        return false;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public String getToken() {
                // Read on every request, so a session saved after attach is used by later calls.
                return SharedPrefsUtil.getInstance(getActivity()).getSession();
            }

            @Override
            public String getApiUrl() {
                // The api.url system property, when set, replaces the built-in base URL.
                return System.getProperty("api.url", "https://app.example/index.php/api");
            }
        });
    }

    @Override
    protected void toast(String content) {
        ToastView toast = new ToastView(getActivity(), content);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * set image width(window width) and height(width/2)
     *
     * @param rootView
     * @param itemImgId
     */
    protected BaseAppFragment setItemImgSize(View rootView, int itemImgId) {
        View imageView;
        // An id of 0 sizes rootView itself; otherwise the child is looked up, and a missing child
        // is skipped. With a window 1080 wide, the view becomes 1080 by 540. The new params are
        // LinearLayout params, so this fits a view whose parent is a LinearLayout.
        if (itemImgId == 0) {
            imageView = rootView;
        } else {
            imageView = rootView.findViewById(itemImgId);
        }
        if (imageView != null) {
            imageView.setLayoutParams(new LinearLayout.LayoutParams(Utils.getWindowWidth(getActivity()), Utils.getWindowWidth(getActivity()) / 2));
        }
        // Returns this so calls can be chained.
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * 获取屏幕宽度
     *
     * @return
     */
    protected int getWindowWidth() {
        return Utils.getWindowWidth(getActivity());
    }

    /**
     * 获取屏幕高度
     *
     * @return
     */
    protected int getWindowHeight() {
        return Utils.getWindowHeight(getActivity());
    }

    public void startChoseImage(int chooseNums) {
        // Picks images without the video-recording option.
        startChoseImage(chooseNums, false);
    }

    public void startChoseImage(int chooseNums, boolean record_video) {
        // OrderService starts the picker on the host activity, so its result goes to the activity.
        OrderService.startChoseImage(getActivity(), chooseNums, record_video);
    }

    public void startChoseImagePreview(ArrayList<ImageItem> imageItems, int pos) {
        // Opens the preview with the given images and starting index; its result comes back to
        // this fragment's onActivityResult under AppConst.ACTIVITY_RESULT_CHOSE_PREVIEW.
        Intent intentPreview = new Intent(getActivity(), ImagePreviewDelActivity.class);
        intentPreview.putExtra("extra_image_items", imageItems);
        intentPreview.putExtra("selected_image_position", pos);
        intentPreview.putExtra("extra_from_items", true);
        startActivityForResult(intentPreview, AppConst.ACTIVITY_RESULT_CHOSE_PREVIEW);
    }
}

package com.pelrevan.app.app.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.PublicSettingsRequest;
import com.pelrevan.api.response.PublicSettingsResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.app.event.FinishMainEvent;
import com.pelrevan.app.app.fragment.cate.CateTotalFragment;
import com.pelrevan.app.app.fragment.center.CenterFragment;
import com.pelrevan.app.app.fragment.center.msg.MessageTotalFragment;
import com.pelrevan.app.app.fragment.home.HomeFragment;
import com.pelrevan.app.app.fragment.my.UserFragment;
import com.pelrevan.app.app.fragment.passport.LoginFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.fragment.BackHandledFragment;
import com.pelrevan.app.tframework.tinterface.BackHandledInterface;
import com.pelrevan.app.tframework.utils.NotificationsUtils;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.utils.StatusBarUtils;
import com.pelrevan.app.tframework.utils.Utils;
import com.pelrevan.app.tframework.view.ToastView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends FragmentActivity implements BackHandledInterface, View.OnClickListener {

    @InjectView(R.id.tab_center)
    LinearLayout tabCenter;
    @InjectView(R.id.rlDot)
    RelativeLayout rlDot;

    ApiClient apiClient;

    public static final String ACTION_RESPONSE = "bccsclient.action.RESPONSE";
    public static final String ACTION_PUSHCLICK = "bccsclient.action.PUSHCLICK";
    public static final String CUSTOM_CONTENT = "CustomContent";
    
    CateTotalFragment cateTotalFragment;
    HomeFragment homeFragment;
    UserFragment userFragment;
    CenterFragment centerFragment;
    MessageTotalFragment messageTotalFragment;
    public int position;
    Fragment currentFragment;

    @InjectViews({R.id.tab_index_image, R.id.tab_cart_image, R.id.tab_center_image, R.id.tab_cate_image, R.id.tab_my_image})
    List<ImageView> mTabImages;
    @InjectViews({R.id.tab_index_text, R.id.tab_cart_text, R.id.tab_center_text, R.id.tab_cate_text, R.id.tab_my_text})
    List<TextView> mTabTexts;
    int[] mTabImageIds = new int[]{R.drawable.ico_home_unselected, R.drawable.ico_cate_unselected, R.drawable.ico_center_unselected, R.drawable.ico_msg_unselected, R.drawable.ico_user_unselected};
    int[] mTabImageIdsSelected = new int[]{R.drawable.ico_home_selected, R.drawable.ico_cate_selected, R.drawable.ico_center_selected, R.drawable.ico_msg_selected, R.drawable.ico_user_selected};

    private BackHandledFragment mBackHandedFragment;
    private boolean isExit = false;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    PublicSettingsRequest publicSettingsRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tf_main);
        ButterKnife.inject(this);
        initApi();
        if (!TextUtils.isEmpty(SharedPrefsUtil.getInstance(this).getPublicSetting())) {
            PublicSettingsResponse publicSettingsResponse = new Gson().fromJson(SharedPrefsUtil.getInstance(this).getPublicSetting(), PublicSettingsResponse.class);
            if (!TextUtils.isEmpty(publicSettingsResponse.data.is_show_seller_center) && publicSettingsResponse.data.is_show_seller_center.equals("1")) {
                tabCenter.setVisibility(View.VISIBLE);
            } else {
                tabCenter.setVisibility(View.GONE);
            }
        }
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.darkMode(this, true);

        if (!NotificationsUtils.isNotificationEnabled(this)) {
            Toast.makeText(this, "请在手机设置中对" + getResources().getString(R.string.app_name) + "允许打开通知栏权限", Toast.LENGTH_SHORT).show();
        }

        Intent intent = new Intent();
        intent.setAction("com.Framework.NetworkStateService");
        intent.setPackage(getPackageName());
        startService(intent);
        //接收消息推送
        if (getIntent().getStringExtra(CUSTOM_CONTENT) != null) {
            pushIntent(getIntent().getStringExtra(CUSTOM_CONTENT));
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (cateTotalFragment == null) {
            cateTotalFragment = new CateTotalFragment();
        }
        if (centerFragment == null) {
            centerFragment = new CenterFragment();
        }
        if (messageTotalFragment == null) {
            messageTotalFragment = MessageTotalFragment.newInstance(null, "0");
        }
        if (userFragment == null) {
            userFragment = new UserFragment();
        }
        selectTab(R.id.tab_index);

        if (!NotificationsUtils.isNotificationEnabled(getApplicationContext())) {
            Toast.makeText(this, "请前往设置中打开" + Utils.getAppName(getApplicationContext()) + "的通知栏权限", Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick({R.id.tab_index, R.id.tab_cart, R.id.tab_center, R.id.tab_cate, R.id.tab_my})
    public void onSelectTab(View view) {
        final int tabId = view.getId();
        if (tabId == R.id.tab_cate || tabId == R.id.tab_cart) {
            if (!UserController.getInstance().isUserReady()) {
                PopActivity.gCurrentFragment = LoginFragment.newInstance(null, null);
                Intent intent = new Intent(getApplicationContext(), PopActivity.class);
                startActivity(intent);
                return;
            }
        }
        ButterKnife.apply(mTabTexts, new ButterKnife.Action<TextView>() {
            @Override
            public void apply(TextView view, int index) {
                boolean redColor = ((ViewGroup) view.getParent()).getId() == tabId;
                if (redColor) {
                    mTabImages.get(index).setImageResource(mTabImageIdsSelected[index]);
                    mTabTexts.get(index).setTextColor(getResources().getColor(R.color.bg_Main_text));
                } else {
                    mTabImages.get(index).setImageResource(mTabImageIds[index]);
                    mTabTexts.get(index).setTextColor(getResources().getColor(R.color.text_bottom_unselected));
                }
            }
        });
        selectTab(tabId);
    }

    void selectTab(int selectTabID) {
        switch (selectTabID) {
            case R.id.tab_index:
                //指定位置为首页
                position = 0;
                //修改沉浸式状态栏的颜色和字体颜色
                StatusBarUtils.setStatusBarColor(this, R.color.white);
                StatusBarUtils.darkMode(this, true);
                switchFragment(homeFragment);
                break;
            case R.id.tab_cart:
                position = 1;
                //修改沉浸式状态栏的颜色和字体颜色
                StatusBarUtils.setStatusBarColor(this, R.color.white);
                StatusBarUtils.darkMode(this, true);
                switchFragment(cateTotalFragment);
                break;
            case R.id.tab_center:
                position = 2;
                //修改沉浸式状态栏的颜色和字体颜色
                StatusBarUtils.setStatusBarColor(this, R.color.color_light_center);
                StatusBarUtils.darkMode(this, false);
                switchFragment(centerFragment);
                break;
            case R.id.tab_cate:
                position = 3;
                //修改沉浸式状态栏的颜色和字体颜色
                StatusBarUtils.setStatusBarColor(this, R.color.white);
                StatusBarUtils.darkMode(this, true);
                switchFragment(messageTotalFragment);
                break;
            case R.id.tab_my:
                position = 4;
                //修改沉浸式状态栏的颜色和字体颜色
                StatusBarUtils.setStatusBarColor(this, R.color.color_light_yellow);
                StatusBarUtils.darkMode(this, false);
                switchFragment(userFragment);
                break;
        }
    }

    public void initApi() {
        apiClient = new ApiClient(MainActivity.this, new ApiClient.OnApiClientListener() {
            @Override
            public void beforeAjaxPost(JSONObject requestData, String url, boolean isShowProgressBar) {
            }

            @Override
            public boolean afterAjaxPost(JSONObject responseData, String url, boolean isShowProgressBar) {
                try {
                    if (responseData == null) {
                        if (MainActivity.this == null) {
                            return false;
                        }
                        if (MainActivity.this.isFinishing()) {
                            return false;
                        }
                        toast("网络错误，请检查网络设置");
                        return false;
                    } else if (responseData.getInt("status") == 3) {
                        toast(responseData.getString("result"));
                        return false;
                    } else if (responseData.getInt("status") == 0) {
                        if (!url.contains("/user/exist")) {
                            toast(responseData.getString("result"));
                        }
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public String getToken() {
                return SharedPrefsUtil.getInstance(MainActivity.this).getSession();
            }

            @Override
            public String getApiUrl() {
                return System.getProperty("api.url", "http://shop.example/index.php/api");
            }

        });
    }

    protected void toast(String text) {
        ToastView toastView = new ToastView(MainActivity.this, text);
        toastView.setGravity(Gravity.CENTER, 0, 0);
        toastView.show();
    }

    private void switchFragment(Fragment targetFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment).add(R.id.fragment_container, targetFragment).commitAllowingStateLoss();
            } else {
                transaction.add(R.id.fragment_container, targetFragment).commitAllowingStateLoss();
            }
            System.out.println("还没添加呢");
        } else {
            transaction.hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
            System.out.println("添加了( ⊙o⊙ )哇");
        }
        currentFragment = targetFragment;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_RESPONSE.equals(action)) {
        } else if (ACTION_PUSHCLICK.equals(action)) {
            String content = intent.getStringExtra(CUSTOM_CONTENT);
            pushIntent(content);
        }
    }

    public void pushIntent(final String content) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        publicSettingsRequest = new PublicSettingsRequest();
        apiClient.doPublicSettings(publicSettingsRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject result) {
                if ((MainActivity.this == null) || MainActivity.this.isFinishing()) {
                    return;
                }
                PublicSettingsResponse publicSettingsResponse = new PublicSettingsResponse(result);
                showNums(publicSettingsResponse.data.is_need_read_message);
            }
        });
    }

    public void showNums(String number) {
        if (!TextUtils.isEmpty(number) && !number.equals("0")) {
            rlDot.setVisibility(View.VISIBLE);
        } else {
            rlDot.setVisibility(View.GONE);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                String exit = "再按一次退出APP";
                ToastView toastView = new ToastView(getApplicationContext(), exit);
                toastView.setGravity(Gravity.CENTER, 0, 0);
                toastView.show();
                handler.sendEmptyMessageDelayed(0, 3000);
                return true;
            } else {
                Intent intent = new Intent();
                intent.setAction("com.Framework.NetworkStateService");
                intent.setPackage(getPackageName());
                stopService(intent);
                finish();
                ToastView.hide();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void setSelectedFragment(BackHandledFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    // Switches to the requested tab, any other message closes the activity
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishMainEvent event) {
        if (event.getMsg().equals("cate_selected")) {
            for (int i = 0; i < 5; i++) {
                if (i == 1) {
                    mTabImages.get(i).setImageResource(mTabImageIdsSelected[i]);
                    mTabTexts.get(i).setTextColor(getResources().getColor(R.color.bg_Main_text));
                } else {
                    mTabImages.get(i).setImageResource(mTabImageIds[i]);
                    mTabTexts.get(i).setTextColor(getResources().getColor(R.color.text_bottom_unselected));
                }
            }
            selectTab(R.id.tab_cart);
        } else if (event.getMsg().equals("index_selected")) {
            for (int i = 0; i < 5; i++) {
                if (i == 0) {
                    mTabImages.get(i).setImageResource(mTabImageIdsSelected[i]);
                    mTabTexts.get(i).setTextColor(getResources().getColor(R.color.bg_Main_text));
                } else {
                    mTabImages.get(i).setImageResource(mTabImageIds[i]);
                    mTabTexts.get(i).setTextColor(getResources().getColor(R.color.text_bottom_unselected));
                }
            }
            selectTab(R.id.tab_index);
        } else {
            finish();
        }
    }
}

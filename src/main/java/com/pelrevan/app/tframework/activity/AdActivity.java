/*
 * A launch-ad screen. It rebuilds the public settings from the JSON that StartActivity cached in
 * shared preferences, shows the ad image, and counts down launch_ad_seconds on tvSeconds. It then
 * leaves for the main screen, or for login if the user is not ready. Tapping the skip area leaves
 * early. Tapping the image routes by the ad's app_type to a fragment hosted in PopActivity, handed
 * over through the static PopActivity.gCurrentFragment, which is set before PopActivity starts.
 * Every route that leaves this screen calls finish.
 */
package com.pelrevan.app.tframework.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelrevan.api.response.PublicSettingsResponse;
import com.pelrevan.api.table.Ad_appTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.activity.MainActivity;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.app.event.FinishMainEvent;
import com.pelrevan.app.app.fragment.hetong.AgreementListFragment;
import com.pelrevan.app.app.fragment.home.HomeDetailFragment;
import com.pelrevan.app.app.fragment.item.ItemListFragment;
import com.pelrevan.app.app.fragment.my.score.ScoreChargeFragment;
import com.pelrevan.app.app.fragment.passport.LoginFragment;
import com.pelrevan.app.app.fragment.search.SearchResultFragment;
import com.pelrevan.app.app.fragment.topic.TopicListFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.fragment.BackHandledFragment;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class AdActivity extends Activity {


    @InjectView(R.id.ivAd)
    ImageView ivAd;
    @InjectView(R.id.tvSeconds)
    TextView tvSeconds;
    @InjectView(R.id.tvJump)
    TextView tvJump;

    /**
     * Drives the countdown. It is cancelled and set to null in onDestroy.
     */
    TimeCount time;
    PublicSettingsResponse publicSettingsResponse;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.inject(this);
        String json = SharedPrefsUtil.getInstance(getApplicationContext()).getPublicSetting();
        publicSettingsResponse = new Gson().fromJson(json, PublicSettingsResponse.class);
        // Assumes the cached settings contain data.launch_ad. StartActivity only opens this screen
        // when launch_ad has a non-empty id.
        Utils.getImage(this, ivAd, publicSettingsResponse.data.launch_ad.img);
        try {
            // launch_ad_seconds is a string. For example, "3" gives 3000 ms with a 1000 ms tick. A
            // missing or non-numeric value throws inside the try, so the ad is skipped at once.
            time = new TimeCount(Long.parseLong(publicSettingsResponse.data.launch_ad_seconds) * 1000, 1000);
            time.start();
        } catch (Exception e) {
            skipActivity();
        }

        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isMenu is false here, so a topic_list ad opens with the fixed title instead of
                // ad.name.
                switchJump(publicSettingsResponse.data.launch_ad, false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending onTick or onFinish from running after the activity is
        // destroyed.
        if (time != null) {
            time.cancel();
            time = null;
        }
    }


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Once the user has left through the skip area or the ad, finishing is already under
            // way. The guard keeps skipActivity from starting a second screen.
            if (isFinishing()) {
                return;
            }
            skipActivity();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            if (isFinishing()) {
                return;
            }
            // Rounded up to whole seconds: a 3-second ad shows "3秒", "2秒", "1秒".
            tvSeconds.setText((millisUntilFinished + 999) / 1000 + "秒");
        }
    }

    @OnClick(R.id.llJump)
    public void onViewClicked() {
        skipActivity();
    }

    private void skipActivity() {
        // Picks the next screen from UserController's readiness. For login, the fragment is stored
        // in the static field before PopActivity starts.
        if (UserController.getInstance().isUserReady()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            PopActivity.gCurrentFragment = LoginFragment.newInstance(null, null);
            Intent intent = new Intent(this, PopActivity.class);
            startActivity(intent);
        }
        // Removes the ad screen from the back stack so Back does not return to it.
        finish();
    }
    //广告栏的跳转区分

    public void switchJump(Ad_appTable ad, boolean isMenu) {
        // A string switch: a null app_type throws NullPointerException. An unmatched type does
        // nothing, and item_cate only posts an event, so in both cases this screen stays and the
        // countdown goes on.
        switch (ad.app_type) {
            case "html":
                WebviewFragment webviewFragment = WebviewFragment.newInstance(null, ad.content);
                startActivityWithFragment(webviewFragment);
                break;
            case "item_cate":
                EventBus.getDefault().post(new FinishMainEvent("cate_selected"));
                break;
            case "item_cate_list":
                // The third argument differs by case: "0" here with a category in content, "1" for
                // topic_id, and "2" for the sort-type lists.
                ItemListFragment itemListFragment = ItemListFragment.newInstance(ad.name, ad.content, "0");
                startActivityWithFragment(itemListFragment);
                break;
            case "keywords":
                SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(null, ad.content);
                startActivityWithFragment(searchResultFragment);
                break;
            case "item_id":
                HomeDetailFragment homeDetailFragment = HomeDetailFragment.newInstance(null, ad.content);
                startActivityWithFragment(homeDetailFragment);
                break;
            case "topic_list":
                if (isMenu) {
                    TopicListFragment topicListFragment = TopicListFragment.newInstance(ad.name, ad.content);
                    startActivityWithFragment(topicListFragment);
                } else {
                    // Ads shown outside a menu get the fixed title "专题列表" and not the ad's own
                    // name.
                    TopicListFragment topicListFragmentTitle = TopicListFragment.newInstance("专题列表", ad.content);
                    startActivityWithFragment(topicListFragmentTitle);
                }
                break;
            case "topic_id":
                ItemListFragment itemListFragmentTopic = ItemListFragment.newInstance(ad.name, ad.content, "1");
                startActivityWithFragment(itemListFragmentTopic);
                break;
            case "item_list_by_best":
            case "item_list_by_hits":
            case "item_list_by_add_time":
            case "item_list_by_add_sales":
                // In these four cases the app_type string itself is passed in place of ad.content.
                ItemListFragment itemListFragmentBest = ItemListFragment.newInstance(ad.name, ad.app_type, "2");
                startActivityWithFragment(itemListFragmentBest);
                break;
            case "down_agreement":
                AgreementListFragment agreementListFragment =
                        AgreementListFragment.newInstance(null, ad.content);
                startActivityWithFragment(agreementListFragment);
                break;
            case "score_recharge":
                ScoreChargeFragment scoreChargeFragment = ScoreChargeFragment.newInstance(null, ad.content);
                startActivityWithFragment(scoreChargeFragment);
                break;
        }
    }

    //根据fragment 跳转到popActivity
    public void startActivityWithFragment(BackHandledFragment backHandledFragment) {
        // Uses the same static handoff as skipActivity, so the fragment must be stored before
        // startActivity is called.
        PopActivity.gCurrentFragment = backHandledFragment;
        Intent intent = new Intent(getApplicationContext(), PopActivity.class);
        startActivity(intent);
        finish();
    }
}

/*
 * Starts the app on a Device under different conditions and checks where launch leads: the ad
 * screen, login, the main tabs or nowhere. The conditions are a stored sign-in, edited server
 * settings, a logout flag or a stopped server. Time moves only through pass, and next gives the
 * activity that was started, or null if none was. Most tests pass 800 ms so the launch delay can
 * run out before next is read.
 */
package com.pelrevan.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.app.R;
import com.pelrevan.app.app.activity.MainActivity;
import com.pelrevan.app.app.fragment.cate.CateTotalFragment;
import com.pelrevan.app.app.fragment.center.CenterFragment;
import com.pelrevan.app.app.fragment.center.msg.MessageTotalFragment;
import com.pelrevan.app.app.fragment.home.HomeFragment;
import com.pelrevan.app.app.fragment.my.UserFragment;
import com.pelrevan.app.app.fragment.passport.LoginFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.AdActivity;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.server.Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The launch job: from StartActivity to the ad, login or the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {

    private Device device;

    @Before
    public void setUp() {
        // No test signs in here; tests that need a session call signIn themselves before start.
        device = new Device();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void newUserSeesTheAdThenLoginWhenSkipped() {
        Activity start = device.start();
        // The public setting is already stored by start, before any time has passed.
        assertNotNull(SharedPrefsUtil.getInstance(device.app).getPublicSetting());
        device.pass(800);
        assertTrue(start.isFinishing());
        Activity ad = device.next();
        assertTrue(ad instanceof AdActivity);
        assertTrue(Device.texts(ad.getWindow().getDecorView()).contains("跳过"));
        ad.findViewById(R.id.llJump).performClick();
        Activity login = device.next();
        assertTrue(Device.fragment(login) instanceof LoginFragment);
    }

    @Test
    public void withoutALaunchAdLoginOpensAfterTheDelay() {
        // Without launch_ad in the server settings, the ad screen is skipped.
        device.server.settings().remove("launch_ad");
        device.start();
        // Nothing starts until the delay runs out.
        assertNull(device.next());
        device.pass(800);
        assertTrue(Device.fragment(device.next()) instanceof LoginFragment);
    }

    @Test
    public void backDuringTheDelayOpensNothing() {
        Activity start = device.start();
        start.onBackPressed();
        device.pass(800);
        assertNull(device.next());
    }

    @Test
    public void theAdCountsDownToTheMainScreenAndItsTapOpensItsPage() throws Exception {
        device.signIn("13800000001");
        device.start();
        device.pass(800);
        Activity ad = device.next();
        TextView seconds = ad.findViewById(R.id.tvSeconds);
        List<String> shown = new ArrayList<>();
        // The countdown is read once per second, and after the third pass the app has moved on to
        // MainActivity.
        for (int i = 0; i < 3; i++) {
            shown.add(seconds.getText().toString());
            device.pass(1000);
        }
        assertEquals(Arrays.asList("3秒", "2秒", "1秒"), shown);
        assertTrue(device.next() instanceof MainActivity);

        // This AdActivity is built directly, outside launch, so its image tap can be tested after
        // the first ad screen has finished.
        ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        ad.findViewById(R.id.ivAd).performClick();
        Activity page = device.next();
        assertTrue(page instanceof PopActivity);
        assertTrue(Device.fragment(page) instanceof WebviewFragment);
    }

    @Test
    public void savedSessionOpensHomeAndTheTabsSwitch() throws Exception {
        device.signIn("13800000001");
        device.server.settings().remove("launch_ad");
        device.start();
        device.pass(800);
        MainActivity main = (MainActivity) device.next();
        assertTrue(Device.fragment(main) instanceof HomeFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_center).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlDot).getVisibility());
        // tabs and shown are paired by index, and the ids do not match the class names: tab_cart
        // leads to categories and tab_cate to messages.
        int[] tabs = {R.id.tab_cart, R.id.tab_center, R.id.tab_cate, R.id.tab_my, R.id.tab_index};
        Class<?>[] shown = {CateTotalFragment.class, CenterFragment.class, MessageTotalFragment.class, UserFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            device.settle();
            assertTrue(shown[i].getSimpleName(), shown[i].isInstance(Device.fragment(main)));
        }
    }

    @Test
    public void withoutASessionCategoriesAndMessagesAskForLogin() throws Exception {
        device.server.settings().put("is_show_seller_center", "0");
        device.server.settings().remove("launch_ad");
        device.start();
        device.pass(800);
        device.next();
        // MainActivity is built directly because launch without a session leads to login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        device.settle();
        assertEquals(View.GONE, main.findViewById(R.id.tab_center).getVisibility());
        for (int tab : new int[]{R.id.tab_cart, R.id.tab_cate}) {
            main.findViewById(tab).performClick();
            // Each guarded tab starts a login screen while main keeps showing home.
            assertTrue(Device.fragment(device.next()) instanceof LoginFragment);
            assertTrue(Device.fragment(main) instanceof HomeFragment);
        }
    }

    @Test
    public void theLogoutFlagClosesTheApp() {
        // The flag is written before start, so it is already set when launch begins.
        SharedPrefsUtil.getInstance(device.app).setLogout();
        Activity start = device.start();
        assertTrue(start.isFinishing());
        assertEquals("已注销", ShadowToast.getTextOfLatestToast());
        assertNull(device.next());
    }

    @Test
    public void anUnreachableServerShowsANetworkError() {
        device.stop();
        Activity start = device.start();
        assertEquals("网络错误，请检查网络设置", ShadowToast.getTextOfLatestToast());
        device.pass(800);
        // getNextStartedActivity reads what start itself launched; null means the network error
        // stopped launch there.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}

/*
 * Drives the account screens end to end under Robolectric. Each test gets a fresh Device in setUp
 * and walks from launch to the login fragment with openLogin. It then types into fields and clicks
 * buttons through type and click. Each outcome is checked through the latest toast, the stored
 * session and the signed-in user. SMS codes are read back from device.server.lastCode, so no test
 * has to guess one. The helpers are meant to run between setUp and tearDown, which stops the
 * device.
 */
package com.pelrevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.pelrevan.api.table.UserTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.activity.MainActivity;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.app.fragment.passport.BindAccountFragment;
import com.pelrevan.app.app.fragment.passport.ForgetPwdFragment;
import com.pelrevan.app.app.fragment.passport.LoginFragment;
import com.pelrevan.app.app.fragment.passport.RegistFragment;
import com.pelrevan.app.app.fragment.passport.SettingPwdFragment;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.server.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account jobs: password login, SMS login, register, forgotten password, WeChat sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Created anew in setUp and stopped in tearDown; tests reach its server and app through it.
     */
    private Device device;

    @Before
    public void setUp() {
        device = new Device();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void passwordLogin() {
        Activity login = openLogin();
        // The fields are filled one at a time so each missing-field check fires in turn, each
        // refused with a toast.
        click(login, R.id.llLogin);
        assertEquals("请输入登录账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etAccount, "13800000001");
        click(login, R.id.llLogin);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        // A wrong password for a known number must leave no session behind.
        type(login, R.id.etPwd, "654321");
        click(login, R.id.llLogin);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(session());

        // Only the password is replaced; the account typed earlier stays in its field.
        type(login, R.id.etPwd, "123456");
        click(login, R.id.llLogin);
        // next() is expected to return the activity that the successful login started, while the
        // login activity itself is finishing.
        assertTrue(device.next() instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertTrue(session() != null);
        assertEquals("13800000001", UserController.getInstance().getUser().tele);
    }

    @Test
    public void smsLogin() {
        Activity login = openLogin();
        // rlKuaijieLogin switches the same login activity to its SMS form, and the test keeps
        // working in that activity.
        click(login, R.id.rlKuaijieLogin);
        type(login, R.id.etMobile, "13800000001");
        // A code typed before any was requested is refused, so the server must have issued one
        // first.
        type(login, R.id.etCode, "123456");
        click(login, R.id.llLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(login, R.id.llGetCode);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The real code is read from the server's record for this number only after llGetCode has
        // asked for one.
        type(login, R.id.etCode, device.server.lastCode("13800000001"));
        click(login, R.id.llLogin);
        assertTrue(device.next() instanceof MainActivity);
        assertEquals("13800000001", UserController.getInstance().getUser().tele);
    }

    @Test
    public void register() {
        Activity login = openLogin();
        click(login, R.id.tvRegister);
        Activity regist = device.next();
        assertTrue(screen(regist) instanceof RegistFragment);
        // A number typed with a space after it gets its code, and the button rests while it counts.
        type(regist, R.id.etMobile, "13900000011 ");
        click(regist, R.id.llGetCode);
        assertFalse(regist.findViewById(R.id.llGetCode).isClickable());
        String code = device.server.lastCode("13900000011");
        type(regist, R.id.etPwd, "abc123");
        // Picks a code sure to differ from the real one: if the server issued 000000 the test
        // types 000001, otherwise 000000.
        type(regist, R.id.etCode, code.equals("000000") ? "000001" : "000000");
        click(regist, R.id.llNext);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(session());

        // After the refused attempt the same code is accepted, so a wrong guess does not use it
        // up.
        type(regist, R.id.etCode, code);
        click(regist, R.id.llNext);
        assertTrue(device.next() instanceof MainActivity);
        assertTrue(regist.isFinishing());
        // Registering finishes both the register screen and the login screen behind it.
        assertTrue(login.isFinishing());
        assertEquals("13900000011", UserController.getInstance().getUser().tele);
    }

    @Test
    public void forgottenPassword() {
        Activity login = openLogin();
        click(login, R.id.llForgetPwd);
        Activity forget = device.next();
        assertTrue(screen(forget) instanceof ForgetPwdFragment);
        type(forget, R.id.etMobile, "13800000001");
        click(forget, R.id.tv_get_code);
        type(forget, R.id.etCode, device.server.lastCode("13800000001"));
        click(forget, R.id.llNext);
        // The forgotten-password screen finishes once the code checks out, and the
        // password-setting screen follows.
        assertTrue(forget.isFinishing());
        Activity setting = device.next();
        assertTrue(screen(setting) instanceof SettingPwdFragment);
        type(setting, R.id.etNewPassword, "654321");
        type(setting, R.id.etRepeatPassword, "654322");
        click(setting, R.id.llNext);
        // A new password and a repeat that differ are refused with a toast, and the screen stays
        // open.
        assertEquals("您前后两次输入的密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(setting, R.id.etRepeatPassword, "654321");
        click(setting, R.id.llNext);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());

        // Back on the original login activity, which stayed open through the reset: the old
        // password now fails and the new one succeeds.
        type(login, R.id.etAccount, "13800000001");
        type(login, R.id.etPwd, "123456");
        click(login, R.id.llLogin);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etPwd, "654321");
        click(login, R.id.llLogin);
        assertTrue(device.next() instanceof MainActivity);
    }

    @Test
    public void wechatSignIn() {
        Activity login = openLogin();
        // The first WeChat sign-in has no bound account, so it leads to the bind screen, which
        // takes a number, its SMS code and a password.
        click(login, R.id.ivWechatLogin);
        Activity bind = device.next();
        assertTrue(screen(bind) instanceof BindAccountFragment);
        type(bind, R.id.etMobile, "13900000022");
        click(bind, R.id.llGetCode);
        type(bind, R.id.etCode, device.server.lastCode("13900000022"));
        type(bind, R.id.etPwd, "abc123");
        click(bind, R.id.llNext);
        assertTrue(device.next() instanceof MainActivity);
        assertTrue(login.isFinishing());

        // After signing out, the same WeChat sign-in goes straight to the main screen, and the
        // user carries the bound number plus a WeChat name and avatar.
        UserController.getInstance().signout();
        login = openLogin();
        click(login, R.id.ivWechatLogin);
        assertTrue(device.next() instanceof MainActivity);
        UserTable user = UserController.getInstance().getUser();
        assertEquals("13900000022", user.tele);
        assertEquals("微信用户", user.username);
        assertEquals("http://images.example/wechat/avatar_0001.png", user.img);
    }

    /** From the program's start, through the launch ad, to the login screen. */
    private Activity openLogin() {
        // Simulated time: 1000 ms to the launch ad, whose activity is taken and dropped, then 4000
        // ms more before the login screen starts.
        device.start();
        device.pass(1000);
        device.next();
        device.pass(4000);
        Activity login = device.next();
        assertTrue(Device.fragment(login) instanceof LoginFragment);
        return login;
    }

    /**
     * Every screen here is a fragment hosted in an activity, so finds and clicks go through the
     * fragment's view.
     */
    private static Fragment screen(Activity activity) {
        return Device.fragment(activity);
    }

    /**
     * Replaces the field's whole text, so a second call overwrites instead of appending; the id
     * must name an EditText inside the current fragment, or the cast fails.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) screen(activity).getView().findViewById(id)).setText(text);
    }

    /**
     * Settles the device after each click so the toasts, stored session and started activities
     * that the asserts read already reflect it.
     */
    private void click(Activity activity, int id) {
        screen(activity).getView().findViewById(id).performClick();
        device.settle();
    }

    /**
     * Null means no one is signed in; the login flows check it both before and after success.
     */
    private String session() {
        return SharedPrefsUtil.getInstance(device.app).getSession();
    }
}

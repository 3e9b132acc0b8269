package com.pelrevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.pelrevan.app.R;
import com.pelrevan.app.app.activity.MainActivity;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.app.fragment.passport.LoginFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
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
        click(login, R.id.llLogin);
        assertEquals("请输入登录账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etAccount, "13800000001");
        click(login, R.id.llLogin);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etPwd, "654321");
        click(login, R.id.llLogin);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(session());

        type(login, R.id.etPwd, "123456");
        click(login, R.id.llLogin);
        assertTrue(device.next() instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertTrue(session() != null);
        assertEquals("13800000001", UserController.getInstance().getUser().tele);
    }

    /** From the program's start, through the launch ad, to the login screen. */
    private Activity openLogin() {
        device.start();
        device.pass(1000);
        device.next();
        device.pass(4000);
        Activity login = device.next();
        assertTrue(Device.fragment(login) instanceof LoginFragment);
        return login;
    }

    private static Fragment screen(Activity activity) {
        return Device.fragment(activity);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) screen(activity).getView().findViewById(id)).setText(text);
    }

    private void click(Activity activity, int id) {
        screen(activity).getView().findViewById(id).performClick();
        device.settle();
    }

    private String session() {
        return SharedPrefsUtil.getInstance(device.app).getSession();
    }
}

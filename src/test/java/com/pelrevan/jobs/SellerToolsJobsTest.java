/*
 * Covers seller-side screens that are reached directly instead of through a full journey. The
 * goods wizard starts by placing its second step in PopActivity's static gCurrentFragment. The
 * contract dialogs are built by hand around the ApiClient read by reflection from the running main
 * screen. The push service is built with Robolectric's service controller, and the crash test
 * swaps in PhoneApp to see the app's handler pass a crash on to one set earlier. List helpers lay
 * each list out at a fixed size so its child views exist to be read.
 */
package com.pelrevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrevan.api.ApiClient;
import com.pelrevan.app.PushService;
import com.pelrevan.app.R;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.dialog.ContractDeployDialog;
import com.pelrevan.app.app.dialog.SignConfirmDialog;
import com.pelrevan.app.app.fragment.center.goods.GoodsAddFiveFragment;
import com.pelrevan.app.app.fragment.center.goods.GoodsAddFourthFragment;
import com.pelrevan.app.app.fragment.center.goods.GoodsAddSecondFragment;
import com.pelrevan.app.app.fragment.center.goods.GoodsAddThirdFragment;
import com.pelrevan.app.btc.BtcApp;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.CustomExceptionHandler;
import com.pelrevan.server.Device;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The goods wizard steps, the contract dialogs, the push service and the crash log. */
@RunWith(RobolectricTestRunner.class)
public class SellerToolsJobsTest {
    /**
     * The wizard and push-service tests never call start(); they use only next() or app.
     */
    Device device;

    @Before
    public void setUp() throws Exception {
        device = new Device();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /** Lays a list or grid out tall enough to show every row. */
    private static AdapterView<?> rows(Activity activity, int id) {
        // An AdapterView makes child views only when laid out, so without this measure and layout
        // at 480 by 4000 pixels getChildAt would find no rows.
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** On an attribute or document step: types into the one row, adds a row above it, deletes the new one. */
    private static void addAndDeleteRows(Activity step) {
        AdapterView<?> list = rows(step, R.id.lvAttrs);
        assertEquals(1, list.getCount());
        ((EditText) list.getChildAt(0).findViewById(R.id.etName)).setText("规格");
        // The single row's button adds; once a second row exists, the lower row's button deletes.
        TextView opera = (TextView) list.getChildAt(0).findViewById(R.id.tvOpera);
        assertEquals("+", opera.getText().toString());
        opera.performClick();
        // Laid out again after each click so the children reflect the changed rows.
        list = rows(step, R.id.lvAttrs);
        assertEquals(2, list.getCount());
        // The new empty row is on top; the typed one moved down and can be deleted.
        assertEquals("", ((EditText) list.getChildAt(0).findViewById(R.id.etName)).getText().toString());
        assertEquals("规格", ((EditText) list.getChildAt(1).findViewById(R.id.etName)).getText().toString());
        TextView delete = (TextView) list.getChildAt(1).findViewById(R.id.tvOpera);
        assertEquals("－", delete.getText().toString());
        delete.performClick();
        list = rows(step, R.id.lvAttrs);
        assertEquals(1, list.getCount());
        assertEquals("", ((EditText) list.getChildAt(0).findViewById(R.id.etName)).getText().toString());
    }

    @Test
    public void goodsWizardStepsEditRowsAndGoOn() throws Exception {
        // Set before buildActivity, since the PopActivity built next is expected to show this
        // fragment, as the title check confirms.
        PopActivity.gCurrentFragment = GoodsAddSecondFragment.newInstance(null, null);
        Activity second = Robolectric.buildActivity(PopActivity.class).setup().get();
        assertEquals("发布商品", ((TextView) second.findViewById(R.id.pop_title)).getText().toString());
        addAndDeleteRows(second);

        second.findViewById(R.id.llNext).performClick();
        Activity third = device.next();
        assertTrue(Device.fragment(third) instanceof GoodsAddThirdFragment);
        addAndDeleteRows(third);

        third.findViewById(R.id.llNext).performClick();
        Activity fourth = device.next();
        assertTrue(Device.fragment(fourth) instanceof GoodsAddFourthFragment);
        // The picture grid starts with one add cell; tapping it puts a picture cell in front of
        // it.
        AdapterView<?> pics = rows(fourth, R.id.gvPic);
        assertEquals(1, pics.getCount());
        pics.getChildAt(0).performClick();
        pics = rows(fourth, R.id.gvPic);
        assertEquals(2, pics.getCount());
        // Only the last cell adds a picture.
        assertEquals(View.GONE, pics.getChildAt(0).findViewById(R.id.tvAdd).getVisibility());
        assertEquals(View.VISIBLE, pics.getChildAt(1).findViewById(R.id.tvAdd).getVisibility());
        // Tapping a picture cell adds nothing, so the count stays 2.
        pics.getChildAt(0).performClick();
        assertEquals(2, rows(fourth, R.id.gvPic).getCount());

        fourth.findViewById(R.id.llNext).performClick();
        Activity five = device.next();
        assertTrue(Device.fragment(five) instanceof GoodsAddFiveFragment);
        addAndDeleteRows(five);
        five.findViewById(R.id.llNext).performClick();
        // The last step starts no further activity.
        assertNull(device.next());
    }

    /** The ApiClient that a screen of the running app passes to the dialogs it opens. */
    private ApiClient apiClientOf(Activity main) throws Exception {
        // Reads the private apiClient field declared on BaseAppFragment; if that field were
        // renamed, this would throw NoSuchFieldException.
        Field field = BaseAppFragment.class.getDeclaredField("apiClient");
        field.setAccessible(true);
        return (ApiClient) field.get(Device.fragment(main));
    }

    private void set(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private String tapYes(Dialog dialog) {
        // Settles before reading so the toast from this click is the one returned; a click that
        // shows no new toast returns the previous one.
        dialog.findViewById(R.id.ll_yes).performClick();
        device.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void contractDialogsCheckSmsCodeAndTradePassword() throws Exception {
        device.signIn("13800000001");
        // Without the launch_ad setting, 800 ms of simulated time reaches the main screen straight
        // from the start.
        device.server.settings().remove("launch_ad");
        device.start();
        device.pass(800);
        Activity main = device.next();
        // Each close adds the listener's cancel flag here, so the count and values show how, and
        // how often, each dialog closed.
        final List<Boolean> closed = new ArrayList<>();

        ContractDeployDialog deploy = new ContractDeployDialog(main, R.style.dialog, "发布合同", true, apiClientOf(main),
                new ContractDeployDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean cancel) {
                        closed.add(cancel);
                    }
                });
        deploy.show();
        // The dialog fills in the signed-in user's number.
        assertEquals("13800000001", ((TextView) deploy.findViewById(R.id.tvTel)).getText().toString());
        assertEquals("请输入验证码", tapYes(deploy));
        set(deploy, R.id.etCode, "123456");
        // A code typed before one was requested gets a different toast from an empty field.
        assertEquals("请重新获取验证码", tapYes(deploy));

        deploy.findViewById(R.id.llGetCode).performClick();
        device.settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        String code = device.server.lastCode("13800000001");
        // One second in, the button shows its countdown text.
        device.pass(1000);
        assertTrue(((TextView) deploy.findViewById(R.id.tv_get_code)).getText().toString().endsWith("s后重发"));
        set(deploy, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误!", tapYes(deploy));

        set(deploy, R.id.etCode, code);
        set(deploy, R.id.etJiaoYiCode, "654321");
        // A wrong trade password keeps the dialog open for a retry; the right one closes it
        // through the listener with cancel false.
        assertEquals("密码错误", tapYes(deploy));
        assertTrue(deploy.isShowing());
        set(deploy, R.id.etJiaoYiCode, "123456");
        assertEquals("操作成功", tapYes(deploy));
        assertFalse(deploy.isShowing());
        assertEquals(1, closed.size());
        assertFalse(closed.get(0));

        // The sign dialog asks for its code as it opens.
        SignConfirmDialog sign = new SignConfirmDialog(main, R.style.dialog, apiClientOf(main), new SignConfirmDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean cancel) {
                closed.add(cancel);
            }
        });
        sign.show();
        // Settling after show lets the code request made on opening finish.
        device.settle();
        assertEquals("已发送验证码至13800000001", ((TextView) sign.findViewById(R.id.tvTopTip)).getText().toString());
        String signCode = device.server.lastCode("13800000001");
        // Two messages in the outbox: the deploy dialog's code and this one's.
        assertEquals(2, device.server.outbox().size());
        set(sign, R.id.etCode, signCode.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误!", tapYes(sign));
        set(sign, R.id.etCode, signCode);
        // Confirmed without settling: the dialog is already closed and the listener already run by
        // the time the click returns.
        sign.findViewById(R.id.ll_yes).performClick();
        assertFalse(sign.isShowing());
        assertEquals(2, closed.size());
        assertFalse(closed.get(1));
    }

    @Test
    public void pushServiceIsDeclaredAndStarts() {
        Intent intent = new Intent(device.app, PushService.class);
        // A non-null resolve shows the service is declared in the manifest.
        assertNotNull(device.app.getPackageManager().resolveService(intent, 0));
        PushService service = Robolectric.buildService(PushService.class, intent).create().startCommand(0, 1).get();
        // onBind returns null, so the service only runs when started and cannot be bound.
        assertNull(service.onBind(intent));
    }

    /** The manifest's app on a phone: the platform sets its own crash handler (which ends the process) first. */
    public static class PhoneApp extends BtcApp {
        /**
         * Static so the test can read it after the app instance has handled the crash.
         */
        static final List<Throwable> ended = new ArrayList<>();

        @Override
        public void onCreate() {
            // Installed before super.onCreate so that, as the test expects, the app's own handler
            // set up during onCreate finds this one already in place as the default.
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable e) {
                    ended.add(e);
                }
            });
            super.onCreate();
        }
    }

    @Test
    @Config(application = PhoneApp.class)
    public void crashIsLoggedByTheRunningApp() throws Exception {
        device.start();
        // Starting the device runs PhoneApp.onCreate, after which the app's handler is the
        // default.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CustomExceptionHandler);
        final IllegalStateException crash = new IllegalStateException("合同页崩溃");
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                throw crash;
            }
        });
        worker.start();
        // Joining makes sure the handler has written the log and passed the throwable on before
        // the checks.
        worker.join();
        File[] logs = new File(Environment.getExternalStorageDirectory(), "xz/TFramework/cachelog").listFiles();
        // Exactly one log file, named with a crash- prefix, holding the exception's class and
        // message.
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().startsWith("crash-"));
        String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("IllegalStateException: 合同页崩溃"));
        // The same throwable reaches the handler set first, so the app's handler passes each crash
        // on after logging it.
        assertEquals(1, PhoneApp.ended.size());
        assertSame(crash, PhoneApp.ended.get(0));
    }
}

/*
 * Runs the account tasks of the 我的 tab through Device, which signs a test user in before each test
 * and is stopped after it. userCentre goes from app start past the launch ad to that tab. The row,
 * tap, tapItem and tapText helpers lay lists out and find views by the text they show. They then
 * follow to whatever device.next() returns, which is null when nothing opened. Each test checks
 * toasts, finishing activities, fragment types, and the data shown after a reload.
 */
package com.pelrevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.pelrevan.api.table.UserTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.activity.MainActivity;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.app.fragment.my.UserEditFragment;
import com.pelrevan.app.app.fragment.my.UserFragment;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.pelrevan.app.app.fragment.my.score.ScoreChargeFragment;
import com.pelrevan.app.app.fragment.my.setting.OtherSettingFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.app.fragment.my.setting.UpdatePwdFragment;
import com.pelrevan.app.app.fragment.passport.LoginFragment;
import com.pelrevan.app.tframework.activity.AdActivity;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.utils.Utils;
import com.pelrevan.server.Device;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/** Account jobs from the 我的 tab: password change, sign out, user centre, profile, settings, points top-up. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    Device device;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        device.signIn("13800000001");
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /** From the icon through the launch ad (skipped) to the main screen's 我的 tab. */
    private UserFragment userCentre() {
        device.start();
        device.pass(800);
        Activity ad = device.next();
        assertTrue(ad instanceof AdActivity);
        // llJump skips the ad, and the next activity must be the main screen.
        click(ad.findViewById(R.id.llJump));
        main = (MainActivity) device.next();
        click(main.findViewById(R.id.tab_my));
        // The 我的 tab's fragment is read from the main activity.
        return (UserFragment) Device.fragment(main);
    }

    private static View row(ListView list, String text) {
        // A ListView creates its row views only during layout, so it is measured and laid out
        // first so that rows exist as children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // A row matches when any text inside it equals the text, so a row whose secondary label
        // shows the text matches as well.
        for (int i = 0; i < list.getChildCount(); i++) if (Device.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + Device.texts(list));
    }

    /** Taps a list item and follows to the screen it opens. */
    private Activity tapItem(ListView list, String text) {
        View row = row(list, text);
        // performItemClick takes the row's adapter position and id and passes them to the list's
        // item listener.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return device.next();
    }

    /** Taps the clickable view that shows the text (a user-centre row or grid cell) and follows. */
    private Activity tapText(View root, String text) {
        // For a list, row() lays it out first so its rows exist as touchables; its return value is
        // not needed.
        if (root instanceof ListView) row((ListView) root, text);
        // The first touchable view with a click listener whose texts include the text wins, in
        // getTouchables order.
        for (View v : root.getTouchables()) if (v.hasOnClickListeners() && Device.texts(v).contains(text)) return tap(v);
        throw new AssertionError("nothing to tap shows " + text + " in " + Device.texts(root));
    }

    /** A tap; Butterknife's click listeners take the next tap only after the main looper has run. */
    private void click(View v) {
        v.performClick();
        device.settle();
    }

    private Activity tap(View v) {
        click(v);
        return device.next();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static ListView list(UserFragment user) {
        // row() lays the list out and asserts that the 设置 row exists, so a missing or unloaded
        // list fails here.
        ListView list = (ListView) user.getView().findViewById(R.id.lv_list);
        row(list, "设置");
        return list;
    }

    private Activity settings() {
        return tapText(list(userCentre()), "设置");
    }

    @Test
    public void changePassword() {
        Activity settings = settings();
        assertTrue(Device.fragment(settings) instanceof OtherSettingFragment);
        Activity pwd = tapItem((ListView) settings.findViewById(R.id.lvOtherSetting), "修改密码");
        assertTrue(Device.fragment(pwd) instanceof UpdatePwdFragment);
        View confirm = pwd.findViewById(R.id.llConfirm);
        // With every field empty, the first check asks for a password.
        click(confirm);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.etNewPwd, "abc123");
        type(pwd, R.id.etConfirmPwd, "abc124");
        // The new and confirm fields differ by a single character.
        click(confirm);
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.etConfirmPwd, "abc123");
        type(pwd, R.id.etOldPwd, "654321");
        // The new passwords now match but the old one is wrong, so the server refuses and the
        // screen stays open.
        click(confirm);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(pwd.isFinishing());

        type(pwd, R.id.etOldPwd, "123456");
        // With the right old password the change succeeds and the screen closes.
        click(confirm);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pwd.isFinishing());

        // The login screen: the old password is refused, the new one signs in.
        PopActivity.gCurrentFragment = LoginFragment.newInstance(null, null);
        // A login screen is built directly by setting the static fragment before the activity is
        // created.
        Activity login = Robolectric.buildActivity(PopActivity.class).setup().get();
        type(login, R.id.etAccount, "13800000001");
        type(login, R.id.etPwd, "123456");
        click(login.findViewById(R.id.llLogin));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etPwd, "abc123");
        click(login.findViewById(R.id.llLogin));
        // Signing in with the new password opens the main screen.
        assertTrue(device.next() instanceof MainActivity);
    }

    @Test
    public void signOut() throws Exception {
        Activity settings = settings();
        // Signing out closes both main and settings, opens login, and clears the stored session.
        click(settings.findViewById(R.id.llSignOut));
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertTrue(Device.fragment(device.next()) instanceof LoginFragment);
        assertTrue(TextUtils.isEmpty(SharedPrefsUtil.getInstance(device.app).getSession()));
        assertFalse(UserController.getInstance().isUserReady());

        // 注销: signed out too, and the next start only says so and closes.
        device.signIn("13800000001");
        settings = settings();
        click(settings.findViewById(R.id.toprightbtn));
        assertEquals("注销完成", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertTrue(TextUtils.isEmpty(SharedPrefsUtil.getInstance(device.app).getSession()));
        Activity start = device.start();
        assertEquals("已注销", ShadowToast.getTextOfLatestToast());
        assertTrue(start.isFinishing());
        assertNull(device.next());
    }

    private static View button(android.app.Dialog dialog, String text) {
        // Dialog buttons are found by their label among the decor view's touchables.
        for (View v : dialog.getWindow().getDecorView().getTouchables()) if (Device.texts(v).contains(text)) return v;
        throw new AssertionError("no button " + text);
    }

    @Test
    public void editProfile() throws Exception {
        ListView centre = list(userCentre());
        Activity edit = tapText(centre, "张三");
        assertTrue(Device.fragment(edit) instanceof UserEditFragment);
        // shown skips empty fields, so four values here mean the bio is still empty.
        assertEquals(Arrays.asList("张三", "男", "1990-01-01", "广东省深圳市南山区"), shown(edit));

        click(edit.findViewById(R.id.rlUserName));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_name)).setText(" 李雷 ");
        // The name was typed with spaces around it, and the final check expects 李雷 without them.
        click(name.findViewById(R.id.submit));

        // A wheel moved and cancelled leaves nothing behind for the next pick.
        click(edit.findViewById(R.id.rlSex));
        Dialog sex = ShadowDialog.getLatestDialog();
        ((WheelView) sex.findViewById(R.id.wheelcity_country)).setCurrentItem(1);
        // The sex wheel was moved to its second entry, then cancelled.
        click(button(sex, "取消"));
        click(edit.findViewById(R.id.rlSex));
        sex = ShadowDialog.getLatestDialog();
        ((WheelView) sex.findViewById(R.id.wheelcity_country)).setCurrentItem(0);
        // Item 0 confirmed; the final check expects 女.
        click(button(sex, "确定"));

        click(edit.findViewById(R.id.rlCity));
        Dialog city = ShadowDialog.getLatestDialog();
        ((WheelView) city.findViewById(R.id.wheelcity_ccity)).setCurrentItem(1);
        // The second entry of the district wheel; the final check shows 福田区 where 南山区 was.
        click(button(city, "确定"));

        click(edit.findViewById(R.id.rlBirthDay));
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May, and the final check expects 1991/5/6.
        birthday.updateDate(1991, 4, 6);
        click(birthday.getButton(DialogInterface.BUTTON_POSITIVE));

        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        Activity bio = tap(edit.findViewById(R.id.rlAbst));
        type(bio, R.id.etAbst, "合同律师");
        click(bio.findViewById(R.id.llSave));
        assertTrue(bio.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own. The bio screen's
        // result code and intent are therefore delivered to the edit screen against the request
        // intent kept above.
        shadowOf(edit).receiveResult(asked, shadowOf(bio).getResultCode(), shadowOf(bio).getResultIntent());

        // The avatar: 从相册选择 in the photo popup, the system picker returns a picture.
        shadowOf(device.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage permission was granted just before this, so the 从相册选择 row can go on to
        // PhotoActivity.
        click(edit.findViewById(R.id.rlInfo));
        PopupWindow popup = shadowOf(device.app).getLatestPopupWindow();
        Activity photo = tapText(popup.getContentView(), "从相册选择");
        // PhotoActivity started the content picker in onCreate, and that intent is taken from the
        // application's queue of started activities.
        Intent pick = shadowOf(device.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = File.createTempFile("photo", ".png");
        // A real 300×200 PNG on disk, so PhotoActivity has something to decode; its pixels are all
        // default.
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", picture);
        // The picked file comes back as the result's data URI, which is where PhotoActivity reads
        // a non-camera pick.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        device.settle();
        assertTrue(photo.isFinishing());

        // The top-right button saves the profile and closes the edit screen.
        click(edit.findViewById(R.id.toprightbtn));
        assertTrue(edit.isFinishing());

        // The next /user/ucenter shows the new profile.
        Activity again = tapText(centre, "张三");
        // 1991/5/6 is the date picked above, shown with months counted from 1; the bio now appears
        // as a fifth field.
        assertEquals(Arrays.asList("李雷", "女", "1991/5/6", "广东省深圳市福田区", "合同律师"), shown(again));
        UserTable user = ReflectionHelpers.getField(Device.fragment(again), "userTable");
        // The avatar is read from the fragment's private userTable field. It must be a file named
        // avatar1_ followed by digits and .jpg.
        assertTrue(user.img, user.img.matches(".*/files/avatar1_\\d+\\.jpg"));
    }

    private String web(Activity page) {
        assertTrue(Device.fragment(page) instanceof WebviewFragment);
        // Pages are compared only by the part after /files/, so the host and port do not matter.
        return shadowOf((WebView) page.findViewById(R.id.wvContent)).getLastLoadedUrl().replaceAll(".*/files/", "");
    }

    @Test
    public void userCentreShowsTheUserAndOpensItsRows() {
        UserFragment user = userCentre();
        ListView list = list(user);
        List<String> header = Device.texts(user.getView());
        assertTrue(header.toString(), header.containsAll(Arrays.asList("张三", "银牌会员", "已认证", "积分100", "收藏", "关注", "100", "积分")));
        View stars = list.findViewById(R.id.sbCreadite);
        // The rating bar is laid out four times as wide as it is tall.
        assertEquals(4 * stars.getHeight(), stars.getWidth());
        List<String> rows = Device.texts(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("我的合同", "待签署", "我的收藏", "分享好友", "积分充值", "实名认证", "设置", "客服电话", "400-000-0000")));

        // The rl_row row and the 待签署 row both open orders.html.
        assertEquals("orders.html", web(tap(list.findViewById(R.id.rl_row))));
        assertEquals("orders.html", web(tapText(list, "待签署")));
        assertEquals("favs.html", web(tapText(list, "我的收藏")));
        assertTrue(Device.fragment(tapText(list, "积分充值")) instanceof ScoreChargeFragment);
        assertTrue(Device.fragment(tapText(list, "设置")) instanceof OtherSettingFragment);
        // 客服电话 opens no activity in the app, so next() is null.
        assertNull(tapText(list, "客服电话"));

        // Share: the board offers WeChat and Moments; the choice goes to the share stand-in.
        assertNull(tapText(list, "分享好友"));
        // Tapping 分享好友 opened no activity but showed this alert with a list of items.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("微信", "微信朋友圈"), Arrays.asList(shadowOf(board).getItems()));
        // Item 1 is 微信朋友圈; choosing it closes the board.
        shadowOf(board).clickOnItem(1);
        assertFalse(board.isShowing());

        // Pull to refresh reloads; on a short screen scrolled down, rows are recycled by their type.
        user.onRefresh(null);
        device.settle();
        // Selecting positions 3, 2, 1, 3 on a list only 60 px tall scrolls it both ways, so row
        // views get reused between positions.
        for (int position : new int[]{3, 2, 1, 3}) {
            list.setSelection(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 60);
        }
        // After the reuse the last rows still show their own texts.
        assertTrue(Device.texts(list).containsAll(Arrays.asList("设置", "客服电话", "400-000-0000")));
    }

    @Test
    public void settingsList() {
        Activity settings = settings();
        ListView rows = (ListView) settings.findViewById(R.id.lvOtherSetting);
        row(rows, "当前版本");
        // The last text is the version name from Utils.getAppVersionName, shown beside 当前版本.
        assertEquals(Arrays.asList("个人资料", "修改密码", "关于我们", "当前版本", Utils.getAppVersionName(settings)), Device.texts(rows));
        assertTrue(Device.fragment(tapItem(rows, "个人资料")) instanceof UserEditFragment);
        assertEquals("about.html", web(tapItem(rows, "关于我们")));
        // 当前版本 opens nothing.
        assertNull(tapItem(rows, "当前版本"));
        click(settings.findViewById(R.id.iv_back));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void pointsTopUp() {
        UserFragment user = userCentre();
        Activity charge = tapText(list(user), "积分充值");
        // The grid shows each pack's points, price and any bonus.
        assertTrue(Device.texts(charge.findViewById(R.id.gvScore)).containsAll(Arrays.asList("100积分", "￥10", "550积分", "￥50", "赠送50积分", "1200积分")));
        View confirm = charge.findViewById(R.id.tvConfirm);
        click(confirm);
        // Confirming with no pack selected asks for one.
        assertEquals("请选择充值的类型", ShadowToast.getTextOfLatestToast());
        GridView packs = (GridView) charge.findViewById(R.id.gvScore);
        // Selects the second pack, at position 1 with id 1.
        packs.performItemClick(packs.getChildAt(1), 1, 1);
        click(confirm);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        // Alipay: PayTask runs off the main thread and answers unpaid.
        click(charge.findViewById(R.id.ivAliChoose));
        click(confirm);
        // Checks up to 100 times, letting device time pass between checks, until the failure toast
        // appears.
        for (int i = 0; i < 100 && !"支付失败".equals(ShadowToast.getTextOfLatestToast()); i++) device.pass(50);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // WeChat: no WeChat app on the device; the charge order stays unpaid and nothing is said.
        ShadowToast.reset();
        click(charge.findViewById(R.id.ivWechatChoose));
        click(confirm);
        assertNull(ShadowToast.getTextOfLatestToast());
        // The last charge order the server recorded is the WeChat one: pays is wechat and
        // pays_status is 0.
        JSONObject order = device.server.charges().get(device.server.charges().size() - 1);
        assertEquals(Arrays.asList("wechat", "0"), Arrays.asList(order.optString("pays"), order.optString("pays_status")));
        assertNull(device.next());

        user.onRefresh(null);
        device.settle();
        // After a refresh the points are still 100, so neither attempt added any.
        assertTrue(Device.texts(user.getView()).contains("积分100"));
    }

    /**
     * Collects the five profile fields in a fixed order and skips empty ones, so an unset bio
     * leaves the list one shorter.
     */
    private static List<String> shown(Activity edit) {
        List<String> out = new ArrayList<>();
        for (int id : new int[]{R.id.tvUserName, R.id.tvSex, R.id.tvBirthday, R.id.tvCity, R.id.tvAbst}) {
            String text = ((TextView) edit.findViewById(id)).getText().toString();
            if (!text.isEmpty()) out.add(text);
        }
        return out;
    }
}

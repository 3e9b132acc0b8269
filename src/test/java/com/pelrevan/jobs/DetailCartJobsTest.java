package com.pelrevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevan.api.table.ItemTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.activity.MainActivity;
import com.pelrevan.app.app.fragment.home.HomeDetailFragment;
import com.pelrevan.app.app.fragment.my.score.ScoreChargeFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.server.Device;
import com.youth.banner.Banner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Shopping jobs: item detail, add to cart, cart, contract confirmation (issue 9, items 6-9). */
@RunWith(RobolectricTestRunner.class)
public class DetailCartJobsTest {

    private Device device;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        device.signIn("13800000001");
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void itemDetailShowsTheItemAndItsFavouriteMarksFollowTheServer() throws Exception {
        Activity detail = openFromHome(home(), "1");
        List<String> texts = Device.texts(detail.getWindow().getDecorView());
        for (String shown : new String[]{"二手设备买卖合同", "￥100~￥300", "7天无理由", "律师审核", "商家：李四", "关注"})
            assertTrue(shown + " in " + texts, texts.contains(shown));
        assertEquals(2, ((Banner) detail.findViewById(R.id.banner)).getAdapter().getCount());
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wvDetail)).getLastLoadDataWithBaseURL().data.contains("含验收与质保条款"));

        click(detail, R.id.llFavs);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.llAttention);
        assertEquals("添加关注成功", ShadowToast.getTextOfLatestToast());
        detail = openFromHome(home(), "1");
        assertEquals(R.drawable.ico_favs_selected, icon(detail, R.id.ivFavs));
        assertEquals("已关注", text(detail, R.id.tvAttention));

        click(detail, R.id.llFavs);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.llAttention);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        detail = openFromHome(home(), "1");
        assertEquals(R.drawable.ico_my_favs, icon(detail, R.id.ivFavs));
        assertEquals("关注", text(detail, R.id.tvAttention));

        // Share: the board offers WeChat and Moments; choosing one shares through the stand-in.
        click(detail, R.id.ivShare);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, board.getListView().getAdapter().getCount());
        assertEquals("微信", board.getListView().getAdapter().getItem(0));
        shadowOf(board).clickOnItem(0);
        assertFalse(board.isShowing());
    }

    @Test
    public void agreementIsSeenAndDownloadedForPointsAndShortOfPointsOpensTopUp() throws Exception {
        shadowOf(device.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity detail = openFromHome(home(), "1");
        click(detail, R.id.lineItemFile);
        assertEquals("查看全部", text(detail, R.id.tvOperate));
        assertTrue(loadedUrl(detail).endsWith("/preview.html"));

        click(detail, R.id.tvOperate);
        assertEquals("可以全部浏览了", ShadowToast.getTextOfLatestToast());
        assertEquals("下载", text(detail, R.id.tvOperate));
        assertTrue(loadedUrl(detail).endsWith("/sale_full.html"));
        assertEquals("80", score());

        click(detail, R.id.tvOperate);
        for (int i = 0; i < 200 && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件已下载到："); i++) device.pass(20);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("sale_contract.pdf"));
        Intent chooser = shadowOf(device.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("50", score());

        // Item 5's agreement costs 500 points: the app opens the points top-up instead.
        AdapterView<?> groups = home().findViewById(R.id.lvList);
        groups.getAdapter().getView(1, null, groups).findViewById(R.id.tvTitle).performClick(); // 人气排行
        Activity list = device.next();
        detail = tapItem(list, list.findViewById(R.id.gvItem), "5");
        click(detail, R.id.lineItemFile);
        click(detail, R.id.tvOperate);
        Activity topUp = device.next();
        assertTrue(Device.fragment(topUp) instanceof ScoreChargeFragment);
        assertEquals("50", score());
    }

    @Test
    public void anUnverifiedUserIsSentToTheAuthPage() throws Exception {
        String tele = "13900000009";
        String teleToken = api("/sms/send_verify_code", new JSONObject().put("tele", tele)).getJSONObject("data").getString("tele_token");
        api("/user/login", new JSONObject().put("tele", tele).put("tele_token", teleToken).put("code", device.server.lastCode(tele)));
        device.signIn(tele);
        Activity detail = openFromHome(home(), "1");
        for (int id : new int[]{R.id.llAddCart, R.id.llBuy, R.id.lineItemFile, R.id.lineItemPrice}) {
            click(detail, id);
            assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
            Activity auth = device.next();
            assertTrue(Device.fragment(auth) instanceof WebviewFragment);
            assertEquals(device.server.url().replace("/index.php/api", "/files/auth.html"), loadedUrl(auth));
        }
    }

    // ---- helpers ----

    /** Starts the app and follows it through the ad screen to the home tab. */
    private Activity home() {
        Activity screen = device.start();
        for (int i = 0; i < 10 && !(screen instanceof MainActivity); i++) {
            device.pass(1000);
            Activity next = device.next();
            if (next != null) screen = next;
        }
        assertTrue(Device.describe(screen), screen instanceof MainActivity);
        return screen;
    }

    /** Taps the item with this id in the home tab's item groups and follows to its detail screen. */
    private Activity openFromHome(Activity main, String id) {
        AdapterView<?> groups = main.findViewById(R.id.lvList);
        for (int g = 0; g < groups.getAdapter().getCount(); g++) {
            AdapterView<?> grid = groups.getAdapter().getView(g, null, groups).findViewById(R.id.gvItem);
            for (int i = 0; i < grid.getAdapter().getCount(); i++)
                if (id.equals(((ItemTable) grid.getAdapter().getItem(i)).id)) return tapItem(main, grid, id);
        }
        throw new AssertionError("item " + id + " not on the home tab");
    }

    private Activity tapItem(Activity screen, AdapterView<?> grid, String id) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (id.equals(((ItemTable) grid.getAdapter().getItem(i)).id)) {
                grid.performItemClick(null, i, i);
                Activity detail = device.next();
                assertTrue(Device.fragment(detail) instanceof HomeDetailFragment);
                return detail;
            }
        }
        throw new AssertionError("item " + id + " not listed on " + Device.describe(screen));
    }

    private void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        device.settle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int icon(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String loadedUrl(Activity screen) {
        WebView web = find(screen.getWindow().getDecorView(), WebView.class);
        assertNotNull(web);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The signed-in user's points, as the user centre reports them. */
    private String score() throws Exception {
        return api("/user/ucenter", new JSONObject()).getJSONObject("data").getJSONObject("user").getString("score");
    }

    /** Posts to the API as ApiClient does: the saved session's token and data = the request JSON. */
    private JSONObject api(String path, JSONObject data) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(device.server.url() + path).openConnection();
        http.setDoOutput(true);
        String token = SharedPrefsUtil.getInstance(device.app).getSession();
        try (OutputStream out = http.getOutputStream()) {
            out.write(("token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8")
                    + "&data=" + URLEncoder.encode(data.toString(), "UTF-8")).getBytes("UTF-8"));
        }
        JSONObject reply = new JSONObject(new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next());
        assertEquals(reply.toString(), 1, reply.getInt("status"));
        return reply;
    }
}

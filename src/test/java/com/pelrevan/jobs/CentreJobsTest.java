/*
 * Drives the app under Robolectric against a Device that signs in a fixed phone number and answers
 * the API, walking from start-up into the messages tab, the agreement library, the seller centre
 * tab and a web page screen. Each test except the last begins with main(), which starts the
 * device, lets time pass and takes the next started activity as MainActivity. From there, taps go
 * through helpers that click a view or list row and return whatever activity device.next() then
 * yields. row() lays a ListView out at a fixed size so its rows exist as child views before they
 * are searched by text. Downloads are checked by polling for a started chooser intent and then
 * reading the saved file and the latest toast.
 */
package com.pelrevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrevan.app.R;
import com.pelrevan.app.app.activity.MainActivity;
import com.pelrevan.app.app.fragment.center.CenterFragment;
import com.pelrevan.app.app.fragment.center.msg.GuestMsgListFragment;
import com.pelrevan.app.app.fragment.center.msg.MessageDetailFragment;
import com.pelrevan.app.app.fragment.center.msg.SystemMsgListFragment;
import com.pelrevan.app.app.fragment.hetong.AgreementListFragment;
import com.pelrevan.app.app.fragment.hetong.AgreementSubListFragment;
import com.pelrevan.app.app.fragment.hetong.AgrementDetailWebviewFragment;
import com.pelrevan.app.app.fragment.my.setting.OtherSettingFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.server.Device;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Messages, agreement library, seller centre and web page screens, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class CentreJobsTest {
    /**
     * Made fresh in setUp and stopped in tearDown, so server settings changed by one test do not
     * reach the next; its server and app are read by the helpers and tests.
     */
    Device device;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        device.signIn("13800000001");
        // Removes the launch_ad setting on the server before any test starts the app, so the
        // start-up path that main() follows runs without it.
        device.server.settings().remove("launch_ad");
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private MainActivity main() {
        // Starts the app and lets 800 ms of device time pass before taking the next started
        // activity, which must be MainActivity or the test fails here.
        device.start();
        device.pass(800);
        Activity main = device.next();
        assertTrue(main instanceof MainActivity);
        return (MainActivity) main;
    }

    /**
     * Returns the first attached child fragment that is an instance of cls (subclasses match too),
     * failing the test with the class's simple name when none is attached.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> cls) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The row of a list that shows the given text (the list laid out tall enough for all its rows). */
    private static View row(ListView list, String text) {
        // A list that has not been measured and laid out has no child views; laying it out at
        // exactly 480 by 4000 pixels creates children for the rows that fit in that height, and
        // only those can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // A row matches when one of the strings Device.texts collects from it equals text exactly;
        // the first matching child wins.
        for (int i = 0; i < list.getChildCount(); i++) if (Device.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + Device.texts(list));
    }

    /** Taps a list row as the user would and follows to the screen it opens. */
    private Activity tapRow(ListView list, String text) {
        View row = row(list, text);
        // getPositionForView maps the found child back to its adapter position, so
        // performItemClick runs the list's item listener with that position and the adapter's id
        // for it.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Returns null when the click started nothing; the system-message check relies on that.
        return device.next();
    }

    private Activity tap(View view) {
        view.performClick();
        return device.next();
    }

    private static ListView list(Fragment fragment) {
        // Every list screen used here keeps its list under lv_list; the cast fails if that view is
        // not a ListView.
        return (ListView) fragment.getView().findViewById(R.id.lv_list);
    }

    /** Lets the download thread finish and its result reach the main looper. */
    private Intent downloaded() {
        // Up to 250 rounds: each settle lets background work and the main looper run, then the
        // first activity start recorded on the app is taken as the download's end.
        for (int i = 0; i < 250; i++) {
            device.settle();
            Intent intent = shadowOf(device.app).getNextStartedActivity();
            if (intent != null) return intent;
        }
        // The latest toast goes into the failure message, since a failed download shows up as a
        // toast rather than a started activity.
        throw new AssertionError("no download ended: " + ShadowToast.getTextOfLatestToast());
    }

    /** Opens a downloaded file's chooser: the file as the FileProvider serves it, with its type. */
    private void assertOffered(Intent chooser, String name, String type) throws Exception {
        // The chooser wraps the real send intent in EXTRA_INTENT; its data must be the content URI
        // that the provider gives for the file under wuji_file, and its type must be the MIME type
        // passed in.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.pelrevan.app.provider/external/wuji_file/" + name, send.getData().toString());
        assertEquals(type, send.getType());
        File file = new File(Environment.getExternalStorageDirectory(), "wuji_file/" + name);
        assertEquals("文件已下载到：" + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // Reading the file back from external storage and requiring the marker text shows that the
        // served body was written to disk, not just that the toast named a path.
        String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("范本"));
    }

    @Test
    public void messagesTabListsPagesAndOpensDetailAndSeller() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.tab_cate).performClick();
        device.settle();
        // Device.fragment gives the fragment the activity currently shows; the guest and system
        // message lists are both children of it.
        Fragment total = Device.fragment(main);
        GuestMsgListFragment guest = child(total, GuestMsgListFragment.class);
        ListView guests = list(guest);
        assertEquals(2, guests.getAdapter().getCount());
        assertTrue(Device.texts(guests).containsAll(Arrays.asList("王五", "审查意见", "李四", "合同已备好")));

        // Load more: the server's page 2 is empty, the rows stay; refresh reloads page 1 without doubling.
        guest.onLoadmore(null);
        device.settle();
        assertEquals(2, guests.getAdapter().getCount());
        guest.onRefresh(null);
        device.settle();
        assertEquals(2, guests.getAdapter().getCount());

        // A seller's message: its detail names the seller, a tap opens the seller's page.
        Activity detail = tapRow(guests, "合同已备好");
        assertTrue(Device.fragment(detail) instanceof MessageDetailFragment);
        List<String> shown = Device.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("合同已备好", "商家：李四", "您咨询的设备买卖合同已上传，请查收。")));
        // rlClick on the detail opens the seller's page; the expected URL comes from the server
        // base URL with its /index.php/api suffix swapped for /files/shop.html.
        Activity shop = tap(detail.findViewById(R.id.rlClick));
        assertTrue(Device.fragment(shop) instanceof WebviewFragment);
        assertEquals(device.server.url().replace("/index.php/api", "/files/shop.html"),
                shadowOf((WebView) shop.findViewById(R.id.wvContent)).getLastLoadedUrl());

        // A system message has no sender; tapping it opens nothing.
        ListView systems = list(child(total, SystemMsgListFragment.class));
        assertEquals(2, systems.getAdapter().getCount());
        Activity sysDetail = tapRow(systems, "欢迎使用");
        View buyer = sysDetail.findViewById(R.id.tvBuyer);
        // A system message has no sender, so the seller line is hidden rather than left empty.
        assertEquals(View.GONE, buyer.getVisibility());
        assertTrue(Device.texts(sysDetail.getWindow().getDecorView()).contains("感谢注册，祝您签约顺利。"));
        // tap returns null because the click started no activity.
        assertNull(tap(sysDetail.findViewById(R.id.rlClick)));
    }

    @Test
    public void agreementLibraryDrillsDownAndDownloads() throws Exception {
        MainActivity main = main();
        // The menu grid sits on the home fragment; the loop keeps the last cell whose texts
        // include the menu title, and that cell's position drives the item click.
        AdapterView<?> grid = (AdapterView<?>) Device.fragment(main).getView().findViewById(R.id.gvMenu);
        View cell = null;
        for (int i = 0; i < grid.getChildCount(); i++) if (Device.texts(grid.getChildAt(i)).contains("合同下载")) cell = grid.getChildAt(i);
        int at = grid.getPositionForView(cell);
        grid.performItemClick(cell, at, grid.getItemIdAtPosition(at));
        Activity top = device.next();
        assertTrue(Device.fragment(top) instanceof AgreementListFragment);
        ListView cates = list(Device.fragment(top));
        assertEquals(2, cates.getAdapter().getCount());

        // 劳动人事 is no last category: it opens its sub-categories; 劳动合同 is one: its agreements.
        Activity sub = tapRow(cates, "劳动人事");
        assertTrue(Device.fragment(sub) instanceof AgreementListFragment);
        Activity agreements = tapRow(list(Device.fragment(sub)), "劳动合同");
        AgreementSubListFragment subList = (AgreementSubListFragment) Device.fragment(agreements);
        ListView rows = list(subList);
        assertEquals(2, rows.getAdapter().getCount());
        subList.onLoadmore(null);
        device.settle();
        assertEquals(2, rows.getAdapter().getCount());
        assertTrue(Device.texts(rows).toString(), Device.texts(rows).contains("固定期限劳动合同"));

        // The agreement's page, and its download link as the page would follow it.
        Activity detail = tapRow(rows, "固定期限劳动合同");
        assertTrue(Device.fragment(detail) instanceof AgrementDetailWebviewFragment);
        assertEquals("固定期限劳动合同", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        WebView web = (WebView) detail.findViewById(R.id.wvContent);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("适用于一年以上固定期限用工"));
        // The link is cut from the loaded HTML between the first href=" (the + 6 skips those six
        // characters) and the quote that closes the download anchor.
        String link = page.substring(page.indexOf("href=\"") + 6, page.indexOf("\">下载"));
        assertTrue(link, link.endsWith("/files/labor_contract.pdf"));
        // Storage permission is granted before the link is followed, so the download goes ahead
        // instead of stopping at a permission request as in the web page test.
        shadowOf(device.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Returning true means the page's client handled the URL itself instead of letting the
        // WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertOffered(downloaded(), "labor_contract.pdf", "application/pdf");
    }

    @Test
    public void sellerCentreTabFillsHeaderAndOpensLinks() throws Exception {
        MainActivity main = main();
        View tab = main.findViewById(R.id.tab_center);
        // With the server's default settings the seller centre tab is shown.
        assertEquals(View.VISIBLE, tab.getVisibility());
        tab.performClick();
        device.settle();
        CenterFragment centre = (CenterFragment) Device.fragment(main);
        View v = centre.getView();
        ListView rows = list(centre);
        // Called only for its layout side effect: after it, the list's header and menu rows are
        // child views, so the texts read on the next line include them.
        row(rows, "设置");
        List<String> shown = Device.texts(v);
        // Header: the user's name, the four header links with their counts, the order row and menu.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("张三", "商品", "订单", "粉丝", "积分", "100",
                "店铺订单", "查看全部", "待签署", "已完成", "商品管理", "设置")));
        // Base for the expected page URLs: the API path of the server URL replaced by its /files/
        // directory.
        String files = device.server.url().replace("/index.php/api", "/files/");

        Activity items = tap(v.findViewById(R.id.llFirst));
        assertEquals(files + "shop.html", shadowOf((WebView) items.findViewById(R.id.wvContent)).getLastLoadedUrl());
        Activity orders = tap(v.findViewById(R.id.llSecond));
        assertEquals(files + "orders.html", shadowOf((WebView) orders.findViewById(R.id.wvContent)).getLastLoadedUrl());
        // The order row in the header opens the same orders page as the second header link.
        Activity orderRow = tap(v.findViewById(R.id.rl_row));
        assertEquals(files + "orders.html", shadowOf((WebView) orderRow.findViewById(R.id.wvContent)).getLastLoadedUrl());

        // Menu rows are tapped on their rl_root view, which carries the click rather than the
        // list's item listener.
        Activity shopRow = tap(row(rows, "商品管理").findViewById(R.id.rl_root));
        assertEquals(files + "shop.html", shadowOf((WebView) shopRow.findViewById(R.id.wvContent)).getLastLoadedUrl());
        Activity settings = tap(row(rows, "设置").findViewById(R.id.rl_root));
        assertTrue(Device.fragment(settings) instanceof OtherSettingFragment);

        // With is_show_seller_center other than "1" the tab is hidden.
        device.server.settings().put("is_show_seller_center", "0");
        // main() starts the app a second time, so the changed setting is read on that start and
        // the tab comes up hidden.
        assertEquals(View.GONE, main().findViewById(R.id.tab_center).getVisibility());
    }

    @Test
    public void webPageLoadsWithTitleAndDownloadsDocuments() throws Exception {
        String files = device.server.url().replace("/index.php/api", "/files/");
        // Set before the activity is built; the test relies on PopActivity showing the fragment
        // held in this static field.
        PopActivity.gCurrentFragment = WebviewFragment.newInstance("服务协议", files + "service_full.html");
        Activity page = Robolectric.buildActivity(PopActivity.class).setup().get();
        device.settle();
        assertEquals("服务协议", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        WebView web = (WebView) page.findViewById(R.id.wvContent);
        assertEquals(files + "service_full.html", shadowOf(web).getLastLoadedUrl());

        // A page link opens in place; a document link asks for storage first and is refused without it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, files + "about.html");
        assertEquals(files + "about.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, files + "service_contract.doc");
        device.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("读写权限"));
        // Robolectric records the runtime permission request as a started activity with this
        // action, so the refusal both toasts and asks.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(device.app).getNextStartedActivity().getAction());

        shadowOf(device.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, files + "service_contract.doc");
        assertOffered(downloaded(), "service_contract.doc", "application/msword");

        // A missing file ends in the failure toast.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, files + "missing.pdf");
        // Polls up to 250 settle rounds until the failure toast appears, because the failed fetch
        // ends on a background thread.
        for (int i = 0; i < 250 && !"文件加载失败".equals(ShadowToast.getTextOfLatestToast()); i++) device.settle();
        assertEquals("文件加载失败", ShadowToast.getTextOfLatestToast());
    }
}

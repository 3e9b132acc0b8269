/*
 * Drives the home tab, its ad dialog, banner, menu and ad tiles, and the categories tab on a
 * signed-in Device, checking which screen each tap opens and which titles that screen lists.
 * Before each test, setUp signs a number in and calls home, which follows launch screens until
 * MainActivity appears; tearDown stops the device. Every tap goes through open, which runs the
 * tap, lets the device settle and returns the fragment of the activity the tap started. The
 * helpers titles, rows and text read what adapters and views actually draw, so sort orders and
 * recycled cells are checked as a user would see them.
 */
package com.pelrevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelrevan.app.R;
import com.pelrevan.app.app.activity.MainActivity;
import com.pelrevan.app.app.dialog.AdDialog;
import com.pelrevan.app.app.fragment.cate.CateTotalFragment;
import com.pelrevan.app.app.fragment.hetong.AgreementListFragment;
import com.pelrevan.app.app.fragment.home.HomeDetailFragment;
import com.pelrevan.app.app.fragment.item.ItemListFragment;
import com.pelrevan.app.app.fragment.my.score.ScoreChargeFragment;
import com.pelrevan.app.app.fragment.search.SearchResultFragment;
import com.pelrevan.app.app.fragment.topic.TopicListFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.server.Device;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Shopping jobs on the home tab: its content from /index/get, and where its ads and menu lead. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Shared by one test: setUp builds it and tearDown stops it, while open, loadMore and home use
     * it to let time pass and to find the activity a tap started.
     */
    private Device device;
    /**
     * The MainActivity that home reached; Device.fragment(main) is read again after a tab switch
     * to see the tab it now shows.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        // Signing in before home lets launch end on MainActivity; in LaunchJobsTest, a start
        // without a session leads to LoginFragment.
        device.signIn("13800000001");
        main = home(device);
    }

    @After
    public void tearDown() {
        // setUp builds a new Device for the next test, so this one must be stopped here.
        device.stop();
    }

    @Test
    public void homeShowsIndexContentAndOpensItsGroupsAndItems() {
        // The counts and texts below are the content this device's server answers with, so
        // changing that content changes these lists.
        View home = Device.fragment(main).getView();
        assertEquals(2, ((Banner) home.findViewById(R.id.banner)).getAdapter().getCount());
        assertEquals(Arrays.asList("全部分类", "热门专题", "合同下载", "积分充值", "租赁", "最新入库", "律师函", "开业专题"),
                Device.texts(home.findViewById(R.id.gvMenu)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.llAdItem).getVisibility());
        assertEquals(Arrays.asList("开业必备合同", "法律服务专场"), Device.texts(home.findViewById(R.id.lvTopic)));
        AdapterView<?> groups = home.findViewById(R.id.lvList);
        List<String> shown = Device.texts(groups);
        // Device.texts flattens every text of the group list in draw order, so the first five are
        // the first group's name followed by the values its first item draws.
        assertEquals(Arrays.asList("精品推荐", "二手设备买卖合同", "￥100~￥300", "￥399", "120"), shown.subList(0, 5));
        // The second group is found by its name, so the check does not depend on how many texts
        // the first group draws; if the name is absent, indexOf gives -1 and subList throws.
        int hits = shown.indexOf("人气排行");
        assertEquals(Arrays.asList("人气排行", "商铺租赁合同"), shown.subList(hits, hits + 2));

        // The boot image of /index/get shows in AdDialog; tapping it opens its target.
        AdDialog ad = (AdDialog) ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(open(() -> ad.findViewById(R.id.ivAd).performClick()) instanceof ScoreChargeFragment);

        // getChildAt(0) is the first group row that is actually laid out, so its title and grid
        // are tapped in place rather than in a freshly built copy.
        ViewGroup best = (ViewGroup) groups.getChildAt(0);
        Fragment list = open(() -> best.findViewById(R.id.tvTitle).performClick());
        assertEquals("精品推荐", title(list));
        assertEquals(Arrays.asList("二手设备买卖合同", "商铺租赁合同", "合同审查服务"), titles(list));
        AdapterView<?> items = best.findViewById(R.id.gvItem);
        // Position 1 and id 1 pick the second grid cell, and the detail screen must show that
        // cell's title.
        Fragment detail = open(() -> items.performItemClick(items.getChildAt(1), 1, 1));
        assertTrue(detail instanceof HomeDetailFragment);
        assertEquals("商铺租赁合同", text(detail, R.id.tvTitle));
        AdapterView<?> topics = home.findViewById(R.id.lvTopic);
        Fragment topic = open(() -> topics.performItemClick(topics.getChildAt(0), 0, 0));
        assertEquals("开业必备合同", title(topic));
        assertEquals(Arrays.asList("二手设备买卖合同", "商铺租赁合同", "机床买卖合同"), titles(topic));
    }

    /** switchJump: each app_type of the banner, the menu and the ad tiles opens its screen. */
    @Test
    public void adsAndMenuOpenWhatTheirAppTypeNames() {
        View home = Device.fragment(main).getView();
        Banner banner = home.findViewById(R.id.banner);
        // instantiateItem asks the banner's pager adapter to build the view for page 0, and
        // clicking that view acts as a tap on that banner image.
        Fragment f = open(() -> ((View) banner.getAdapter().instantiateItem(banner, 0)).performClick());
        assertTrue(f instanceof ItemListFragment);
        assertEquals("买卖合同专区", title(f));
        assertEquals(Arrays.asList("二手设备买卖合同", "工业原料采购合同", "机床买卖合同", "钢材采购合同", "煤炭采购合同", "木材采购合同", "化肥采购合同"), titles(f));
        f = open(() -> ((View) banner.getAdapter().instantiateItem(banner, 1)).performClick());
        assertTrue(f instanceof WebviewFragment);
        // Only the end of the URL is compared, so the test does not depend on the host part.
        assertTrue(shadowOf((WebView) f.getView().findViewById(R.id.wvContent)).getLastLoadedUrl().endsWith("/files/about.html"));

        AdapterView<?> menu = home.findViewById(R.id.gvMenu);
        // Positions 1 to 7 follow the order of the menu labels asserted in the first test.
        f = menu(menu, 1);
        assertTrue(f instanceof TopicListFragment);
        assertEquals("热门专题", title(f));
        assertEquals(Arrays.asList("开业必备合同", "法律服务专场"), titles(f));
        assertTrue(menu(menu, 2) instanceof AgreementListFragment);
        assertTrue(menu(menu, 3) instanceof ScoreChargeFragment);
        f = menu(menu, 4);
        assertTrue(f instanceof SearchResultFragment);
        // The keyword field holds the menu label, and each of the three listed titles contains it.
        assertEquals("租赁", text(f, R.id.etKeyWord));
        assertEquals(Arrays.asList("商铺租赁合同", "住宅租赁合同", "工程设备租赁合同"), titles(f));
        f = menu(menu, 5);
        assertEquals("最新入库", title(f));
        // Only the first three titles are compared because this list is paged; the first page
        // holds ten, as topicsAndItemListsPageSortAndOpenItems shows.
        assertEquals(Arrays.asList("机床买卖合同", "合同审查服务", "住宅租赁合同"), titles(f).subList(0, 3));
        f = menu(menu, 6);
        // This screen is checked by its own tvTitle instead of the pop window title, and that text
        // differs from the menu label.
        assertEquals("律师函代写", text(f, R.id.tvTitle));
        f = menu(menu, 7);
        assertEquals("开业专题", title(f));
        assertEquals(Arrays.asList("二手设备买卖合同", "商铺租赁合同", "机床买卖合同"), titles(f));

        // The three ad tiles are plain views, so they are tapped with performClick rather than
        // with item clicks.
        f = open(() -> home.findViewById(R.id.ivAdItemLeft).performClick());
        assertEquals(Arrays.asList("二手设备买卖合同", "商铺租赁合同", "合同审查服务"), titles(f));
        f = open(() -> home.findViewById(R.id.ivRightTop).performClick());
        assertEquals("人气排行", title(f));
        assertEquals(Arrays.asList("商铺租赁合同", "合同审查服务", "二手设备买卖合同"), titles(f).subList(0, 3));
        f = open(() -> home.findViewById(R.id.ivRightBottom).performClick());
        assertEquals("销量排行", title(f));
        assertEquals(Arrays.asList("住宅租赁合同", "商铺租赁合同", "二手设备买卖合同"), titles(f).subList(0, 3));
        // A recycled cell that showed 商铺租赁合同's old price shows none for 住宅租赁合同.
        AdapterView<?> hot = f.getView().findViewById(R.id.gvItem);
        // The inner call binds item 1 into a new view, and the outer call reuses that view for
        // item 0, the way a scrolling grid passes its convertView.
        assertEquals("", text(hot.getAdapter().getView(0, hot.getAdapter().getView(1, null, hot), hot), R.id.tvOldPrice));

        // "item_cate" opens no screen: MainActivity turns to its categories tab.
        assertEquals(null, menu(menu, 0));
        assertTrue(Device.fragment(main) instanceof CateTotalFragment);
    }

    @Test
    public void categoriesTabListsLevelsAndOpensACategory() {
        main.findViewById(R.id.tab_cart).performClick();
        device.pass(100);
        Fragment total = Device.fragment(main);
        assertTrue(total instanceof CateTotalFragment);
        ViewPager pages = total.getView().findViewById(R.id.vpPages);
        assertEquals(Arrays.asList("合同模板", "法律服务"), Arrays.asList(pages.getAdapter().getPageTitle(0), pages.getAdapter().getPageTitle(1)));
        View cate = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
        // lvCate holds the first level and gvCateItem the second; rows joins the texts of each row
        // with spaces.
        AdapterView<?> first = cate.findViewById(R.id.lvCate), second = cate.findViewById(R.id.gvCateItem);
        assertEquals(Arrays.asList("买卖合同", "租赁合同"), rows(first));
        assertEquals(Arrays.asList("设备买卖", "原料采购"), rows(second));
        assertEquals(View.VISIBLE, cate.findViewById(R.id.rlBanner).getVisibility());
        assertEquals(1, ((Banner) cate.findViewById(R.id.banner)).getAdapter().getCount());
        View services = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        assertEquals(Arrays.asList("法律服务"), rows(services.findViewById(R.id.lvCate)));
        assertEquals(Arrays.asList("合同审查", "律师函"), rows(services.findViewById(R.id.gvCateItem)));

        // Selecting row 1 of the first level rebinds the second level in place, so second, fetched
        // earlier, now shows that row's children. open is called only for its settle, and its
        // return value is ignored.
        open(() -> first.performItemClick(first.getAdapter().getView(1, null, first), 1, 1));
        assertEquals(Arrays.asList("房屋租赁", "设备租赁"), rows(second));
        Fragment list = open(() -> second.performItemClick(second.getAdapter().getView(0, null, second), 0, 0));
        assertEquals("房屋租赁", title(list));
        assertEquals(Arrays.asList("商铺租赁合同", "住宅租赁合同"), titles(list));
        // The price header is tapped twice, and the order asserted after the second tap is the
        // reverse of the first listing.
        open(() -> list.getView().findViewById(R.id.llPrice).performClick());
        open(() -> list.getView().findViewById(R.id.llPrice).performClick());
        assertEquals(Arrays.asList("住宅租赁合同", "商铺租赁合同"), titles(list));
    }

    @Test
    public void topicsAndItemListsPageSortAndOpenItems() {
        AdapterView<?> menu = Device.fragment(main).getView().findViewById(R.id.gvMenu);
        Fragment topics = menu(menu, 1);
        // Asking the topics list for another page leaves the same two titles, so paging past the
        // end adds nothing.
        loadMore(device, topics);
        assertEquals(Arrays.asList("开业必备合同", "法律服务专场"), titles(topics));
        AdapterView<?> lv = topics.getView().findViewById(R.id.lvTopic);
        Fragment topic = open(() -> lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1));
        assertEquals(Arrays.asList("合同审查服务", "律师函代写"), titles(topic));
        open(() -> topic.getView().findViewById(R.id.llPrice).performClick());
        assertEquals(Arrays.asList("律师函代写", "合同审查服务"), titles(topic));

        Fragment latest = menu(menu, 5);
        // The latest list's first page holds ten items; after loadMore, indexes 9 to 11 are the
        // tenth to twelfth items.
        assertEquals(10, titles(latest).size());
        loadMore(device, latest);
        assertEquals(Arrays.asList("煤炭采购合同", "木材采购合同", "化肥采购合同"), titles(latest).subList(9, 12));
        open(() -> latest.getView().findViewById(R.id.llSales).performClick());
        assertEquals(Arrays.asList("住宅租赁合同", "商铺租赁合同", "二手设备买卖合同"), titles(latest).subList(0, 3));
        // After the sales sort, another loadMore still gives twelve titles ending in the same
        // item.
        loadMore(device, latest);
        assertEquals(Arrays.asList(12, "化肥采购合同"), Arrays.asList(titles(latest).size(), titles(latest).get(11)));
        AdapterView<?> grid = latest.getView().findViewById(R.id.gvItem);
        // Tapping position 0 after the sort opens the first item of the sorted order.
        Fragment detail = open(() -> grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0));
        assertTrue(detail instanceof HomeDetailFragment);
        assertEquals("住宅租赁合同", text(detail, R.id.tvTitle));
    }

    /** Drags a list's refresh layout up past the end, as a user asks for the next page. */
    static void loadMore(Device device, Fragment screen) {
        // The events go to the refresh layout itself, so its own gesture handling sees the drag.
        View list = screen.getView().findViewById(R.id.srl_list);
        // All three events share t as the down time of one gesture, and their event times step 50
        // ms apart.
        long t = SystemClock.uptimeMillis();
        // The pointer moves from y 600 to y 100, an upward drag of 500 pixels with x held at 100.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        // settle lets the page request answer before the caller reads titles.
        device.settle();
    }

    /** The texts of each row of a list or grid, as its adapter draws them. */
    private static List<String> rows(AdapterView<?> list) {
        // Each row's texts are joined with a single space, so a row that draws only one text reads
        // as that text.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.add(String.join(" ", Device.texts(list.getAdapter().getView(i, null, list))));
        return out;
    }

    /**
     * Passes position as both the position and the id, and returns whatever open returns.
     */
    private Fragment menu(AdapterView<?> menu, int position) {
        return open(() -> menu.performItemClick(menu.getChildAt(position), position, position));
    }

    /** Taps, lets the app answer, and follows to the screen it opened (null when none). */
    private Fragment open(Runnable tap) {
        tap.run();
        // Settling before next lets a screen that starts only after a server answer still be
        // found.
        device.settle();
        Activity next = device.next();
        return next == null ? null : Device.fragment(next);
    }

    private static String title(Fragment screen) {
        // The title sits in the activity window's pop_title, outside the fragment view, so it is
        // read from the decor view.
        return text(screen.getActivity().getWindow().getDecorView(), R.id.pop_title);
    }

    private static String text(Fragment screen, int id) {
        return text(screen.getView(), id);
    }

    private static String text(View root, int id) {
        // If the id is missing, findViewById returns null and this line throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Starts the app and follows it through the ad screen to the home tab. */
    static Activity home(Device device) {
        // At most ten rounds of 1000 ms each, and every round follows any newly started activity.
        Activity screen = device.start();
        for (int i = 0; i < 10 && !(screen instanceof MainActivity); i++) {
            device.pass(1000);
            Activity next = device.next();
            if (next != null) screen = next;
        }
        // If the check fails, its message is Device.describe of the screen that was reached.
        assertTrue(Device.describe(screen), screen instanceof MainActivity);
        return screen;
    }

    /** The titles in a screen's list or grid, as its adapter draws them. */
    static List<String> titles(Fragment screen) {
        // gvItem is tried first and lvTopic second; if a screen has neither, getAdapter throws on
        // the null.
        View view = screen.getView().findViewById(R.id.gvItem);
        if (view == null) view = screen.getView().findViewById(R.id.lvTopic);
        AdapterView<?> list = (AdapterView<?>) view;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.add(text(list.getAdapter().getView(i, null, list), R.id.tvTitle));
        return out;
    }
}

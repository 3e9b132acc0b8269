/*
 * Exercises search as a signed-in user. setUp signs in a number and reaches the home screen
 * through HomeJobsTest.home, and each test opens the search fragment from there with openSearch.
 * Navigation goes through open, which taps a view, settles the device and returns the fragment of
 * the next activity, or null if none started. Result lists are read and paged with
 * HomeJobsTest.titles and loadMore, while the advanced form's wheel dialogs are driven through
 * choose and button. The keyword test relies on the history written by its own earlier searches in
 * the same run.
 */
package com.pelrevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrevan.app.R;
import com.pelrevan.app.app.fragment.search.SearchFragment;
import com.pelrevan.app.app.fragment.search.SearchResultFragment;
import com.pelrevan.app.app.fragment.search.SeniorSearchFragment;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.pelrevan.server.Device;
import com.pelrevan.server.StandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shopping jobs: keyword search with its history and sorting, and the advanced search form. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Stopped in tearDown; the city picker test also stops it partway and then sets api.url to a
     * second server.
     */
    private Device device;
    /**
     * The home screen activity that openSearch taps from each time.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        device.signIn("13800000001");
        main = HomeJobsTest.home(device);
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void keywordSearchKeepsHistorySortsAndPages() {
        Fragment search = openSearch();
        // History tags stay hidden while no search has been made, and the delete button only shows
        // a toast.
        assertEquals(View.GONE, view(search, R.id.ftl_select_ll).getVisibility());
        tap(view(search, R.id.ivDeleteHistory));
        assertEquals("暂无可以删除的记录", ShadowToast.getTextOfLatestToast());

        ((EditText) view(search, R.id.etKeyWord)).setText("合同");
        Fragment result = open(view(search, R.id.tvSearch));
        assertTrue(result instanceof SearchResultFragment);
        List<String> titles = HomeJobsTest.titles(result);
        // The first page holds 10 results; one load-more adds an eleventh, seen in the entries at
        // indices 9 and 10, and a further load-more adds none, leaving 11.
        assertEquals(10, titles.size());
        assertEquals("二手设备买卖合同", titles.get(0));
        HomeJobsTest.loadMore(device, result);
        assertEquals(Arrays.asList("木材采购合同", "化肥采购合同"), HomeJobsTest.titles(result).subList(9, 11));
        HomeJobsTest.loadMore(device, result);
        assertEquals(11, HomeJobsTest.titles(result).size());

        // Tapping llSales a second time gives a different order from the first tap, and the test
        // expects each order exactly.
        tap(view(result, R.id.llSales));
        assertEquals(Arrays.asList("住宅租赁合同", "商铺租赁合同", "二手设备买卖合同"), first3(result));
        tap(view(result, R.id.llSales));
        assertEquals(Arrays.asList("化肥采购合同", "木材采购合同", "煤炭采购合同"), first3(result));
        tap(view(result, R.id.llPrice));
        assertEquals(Arrays.asList("工程设备租赁合同", "合同审查服务", "商铺租赁合同"), first3(result));
        tap(view(result, R.id.llHits));
        assertEquals(Arrays.asList("商铺租赁合同", "合同审查服务", "二手设备买卖合同"), first3(result));
        // Paging also works under the hits sort: an eleventh entry joins the ten already shown.
        HomeJobsTest.loadMore(device, result);
        titles = HomeJobsTest.titles(result);
        assertEquals(Arrays.asList(11, "化肥采购合同"), Arrays.asList(titles.size(), titles.get(10)));

        // A sort after a load-more is a first-page load: no match shows the empty view.
        ((EditText) view(result, R.id.etKeyWord)).setText("没有的合同");
        tap(view(result, R.id.llSales));
        assertEquals(View.VISIBLE, view(result, R.id.srl_empty).getVisibility());
        tap(view(result, R.id.tvSearch));
        assertEquals(View.VISIBLE, view(result, R.id.srl_empty).getVisibility());
        assertEquals(View.GONE, view(result, R.id.srl_list).getVisibility());
        assertEquals("暂无数据", ((TextView) view(result, R.id.ll_empty_text)).getText().toString());

        // Both keywords are kept as history tags; a tag searches again; clearing asks first.
        search = openSearch();
        ViewGroup tags = (ViewGroup) view(search, R.id.ftl_select_ll);
        assertEquals(Arrays.asList("没有的合同", "合同"), Device.texts(tags));
        Fragment again = open(tags.getChildAt(1));
        assertEquals("合同", ((TextView) view(again, R.id.etKeyWord)).getText().toString());
        assertEquals(10, HomeJobsTest.titles(again).size());
        tap(view(search, R.id.ivDeleteHistory));
        assertEquals("是否删除搜索记录？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
        // Answering no leaves both tags in place; only yes clears them, and a freshly opened
        // search screen then has no tags.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_no));
        assertEquals(Arrays.asList("没有的合同", "合同"), Device.texts(tags));
        tap(view(search, R.id.ivDeleteHistory));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_yes));
        assertEquals(View.GONE, tags.getVisibility());
        assertEquals(0, openSearch().getView().<ViewGroup>findViewById(R.id.ftl_select_ll).getChildCount());
    }

    @Test
    public void advancedSearchSendsTheChosenPairs() {
        // The top-right button opens the advanced form, and 100 ms of simulated time lets its rows
        // appear before they are read.
        Fragment form = open(view(openSearch(), R.id.toprightbtn));
        assertTrue(form instanceof SeniorSearchFragment);
        device.pass(100);
        AdapterView<?> rows = (AdapterView<?>) view(form, R.id.lvContent);
        assertEquals(Arrays.asList("合同名称", "合同类型", "签约主体", "所在地区"), Device.texts(rows));
        ((EditText) rows.getChildAt(0).findViewById(R.id.etContent)).setText("租赁");
        choose(rows.getChildAt(1), 1);
        choose(rows.getChildAt(2), 0);
        // The city row loads provinces, cities and areas from /city/lists as its wheels turn.
        tap(rows.getChildAt(3).findViewById(R.id.rlSelect));
        Dialog city = ShadowDialog.getLatestDialog();
        ((WheelView) city.findViewById(R.id.wheelcity_country)).setCurrentItem(1);
        // Settles after turning the province wheel so the loads it starts are done before
        // confirming.
        device.settle();
        tap(button(city, "确定"));
        assertEquals(Arrays.asList("合同名称", "租赁", "合同类型", "租赁合同", "签约主体", "供方", "所在地区", "北京市 北京市 朝阳区"),
                Device.texts(rows));

        // Confirming sends all four chosen values, which narrow the results to a single contract.
        Fragment result = open(view(form, R.id.llConfrimFilter));
        assertEquals(Arrays.asList("住宅租赁合同"), HomeJobsTest.titles(result));
    }

    /** On a short screen the form scrolls: each row keeps its own entry, and all rows are sent. */
    @Test
    @Config(qualifiers = "h200dp")
    public void advancedSearchKeepsRowsScrolledOffScreen() {
        Fragment form = open(view(openSearch(), R.id.toprightbtn));
        device.pass(100);
        ListView rows = (ListView) view(form, R.id.lvContent);
        // At 200dp tall only two rows get views, so the other two exist only after scrolling.
        assertEquals(2, rows.getChildCount());
        ((EditText) rows.getChildAt(0).findViewById(R.id.etContent)).setText("租赁");
        choose(rows.getChildAt(1), 1);
        // Scrolling to row 3 and back makes the list reuse row views, and each row must still show
        // the entry made in it.
        rows.setSelection(3);
        device.pass(100);
        assertEquals(Arrays.asList("签约主体", "所在地区"), Device.texts(rows));
        rows.setSelection(0);
        device.pass(100);
        assertEquals(Arrays.asList("合同名称", "租赁", "合同类型", "租赁合同"), Device.texts(rows));
        rows.setSelection(3);
        device.pass(100);

        // Submitted while scrolled to the end, the name and type entered in rows now off screen
        // still filter the results, to three contracts here.
        Fragment result = open(view(form, R.id.llConfrimFilter));
        assertEquals(Arrays.asList("商铺租赁合同", "住宅租赁合同", "工程设备租赁合同"), HomeJobsTest.titles(result));
    }

    /** A failed province load leaves the city picker free to be opened again. */
    @Test
    public void cityPickerOpensAgainAfterAFailedLoad() {
        Fragment form = open(view(openSearch(), R.id.toprightbtn));
        device.pass(100);
        View cityRow = ((ViewGroup) view(form, R.id.lvContent)).getChildAt(3).findViewById(R.id.rlSelect);
        // With the device stopped, the city row's load fails and shows the network error toast.
        device.stop();
        tap(cityRow);
        assertEquals("网络错误，请检查网络设置", ShadowToast.getTextOfLatestToast());
        // Backing out of the dialog and settling ends the failed attempt before the retry.
        ShadowDialog.getLatestDialog().onBackPressed();
        device.settle();
        StandInServer again = StandInServer.start();
        System.setProperty("api.url", again.url());
        tap(cityRow);
        again.stop();
        // Finding the picker's title among the dialog's texts shows that it opened this time.
        assertTrue(Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("选择城市"));
    }

    /** Opens a select row's wheel, turns it to the given option and confirms. */
    private void choose(View row, int option) {
        // A select row's wheel uses the same id as the city picker's first wheel.
        tap(row.findViewById(R.id.rlSelect));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheelcity_country)).setCurrentItem(option);
        tap(button(dialog, "确定"));
    }

    private static View button(Dialog dialog, String text) {
        // Created as an ArrayList, so the cast that findViewsWithText needs succeeds.
        List<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view in the dialog's window that shows the text; with no match, get(0)
        // throws.
        return found.get(0);
    }

    private Fragment openSearch() {
        // Starts from the home fragment's search bar each time, so it can be called again mid-test
        // for a new search screen.
        Fragment search = open(Device.fragment(main).getView().findViewById(R.id.llSearch));
        assertTrue(search instanceof SearchFragment);
        return search;
    }

    private static List<String> first3(Fragment screen) {
        // Throws if the list has fewer than three titles.
        return HomeJobsTest.titles(screen).subList(0, 3);
    }

    private static View view(Fragment screen, int id) {
        return screen.getView().findViewById(id);
    }

    private void tap(View view) {
        view.performClick();
        // Settling after the click lets the asserts and device.next() see whatever the click
        // started.
        device.settle();
    }

    private Fragment open(View view) {
        tap(view);
        Activity next = device.next();
        // Null when the tap started no activity.
        return next == null ? null : Device.fragment(next);
    }
}

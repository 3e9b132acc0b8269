/*
 * Exercises the item detail, cart and contract confirmation screens end to end: each test signs in
 * and reaches an item's detail from the home tab, drives taps and dialogs, and checks both what
 * the screens show and what the server then reports. Server state is seeded and read back through
 * api(), which posts the same token and data fields as the app with the session saved on the
 * device, so carts, orders and points can be set up or verified without the UI. answer() and
 * pickWheel() act on the latest shown dialog, so each must follow the tap that opened it.
 * cartText() flattens the cart list into one string per seller group that most cart checks compare
 * against.
 */
package com.pelrevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pelrevan.api.table.ItemTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.fragment.cart.CartFragment;
import com.pelrevan.app.app.fragment.cart.ContractConfirmFragment;
import com.pelrevan.app.app.fragment.home.HomeDetailFragment;
import com.pelrevan.app.app.fragment.my.score.ScoreChargeFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.pelrevan.server.Device;
import com.youth.banner.Banner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Shopping jobs: item detail, add to cart, cart, contract confirmation. */
@RunWith(RobolectricTestRunner.class)
public class DetailCartJobsTest {

    /**
     * Fresh per test and signed in as the same number, so each test begins with that user's
     * server-side cart, favourites and points as the server keeps them.
     */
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
        // openFromHome searches every home group for item id "1" and returns its detail screen.
        Activity detail = openFromHome(HomeJobsTest.home(device), "1");
        List<String> texts = Device.texts(detail.getWindow().getDecorView());
        // Each text must appear as one whole string among the texts the screen shows.
        for (String shown : new String[]{"二手设备买卖合同", "￥100~￥300", "7天无理由", "律师审核", "商家：李四", "关注"})
            assertTrue(shown + " in " + texts, texts.contains(shown));
        assertEquals(2, ((Banner) detail.findViewById(R.id.banner)).getAdapter().getCount());
        // The item's description is loaded as HTML with a base URL, so it is read from
        // loadDataWithBaseURL rather than the last loaded URL.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wvDetail)).getLastLoadDataWithBaseURL().data.contains("含验收与质保条款"));

        click(detail, R.id.llFavs);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.llAttention);
        assertEquals("添加关注成功", ShadowToast.getTextOfLatestToast());
        // Reopening the detail from home reloads the item from the server, so the icon and label
        // checked next show the server's stored state, not just the local toggle.
        detail = openFromHome(HomeJobsTest.home(device), "1");
        assertEquals(R.drawable.ico_favs_selected, icon(detail, R.id.ivFavs));
        assertEquals("已关注", text(detail, R.id.tvAttention));

        // Tapping both again reverses them, and the reopened detail then shows the plain icon and
        // label.
        click(detail, R.id.llFavs);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.llAttention);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        detail = openFromHome(HomeJobsTest.home(device), "1");
        assertEquals(R.drawable.ico_my_favs, icon(detail, R.id.ivFavs));
        assertEquals("关注", text(detail, R.id.tvAttention));

        // Share: the board offers WeChat and Moments; choosing one shares through the stand-in.
        click(detail, R.id.ivShare);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // The share board lists exactly two choices, the first being the string checked next.
        assertEquals(2, board.getListView().getAdapter().getCount());
        assertEquals("微信", board.getListView().getAdapter().getItem(0));
        shadowOf(board).clickOnItem(0);
        // Choosing an entry dismisses the board.
        assertFalse(board.isShowing());
    }

    @Test
    public void agreementIsSeenAndDownloadedForPointsAndShortOfPointsOpensTopUp() throws Exception {
        // Granted up front so the later download is not held at a permission request.
        shadowOf(device.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity detail = openFromHome(HomeJobsTest.home(device), "1");
        // Opening the agreement shows its preview page, and the operate button offers to view the
        // whole text.
        click(detail, R.id.lineItemFile);
        assertEquals("查看全部", text(detail, R.id.tvOperate));
        assertTrue(loadedUrl(detail).endsWith("/preview.html"));

        // Viewing the whole agreement costs points: afterwards the server reports 80 and the
        // button becomes a download.
        click(detail, R.id.tvOperate);
        assertEquals("可以全部浏览了", ShadowToast.getTextOfLatestToast());
        assertEquals("下载", text(detail, R.id.tvOperate));
        assertTrue(loadedUrl(detail).endsWith("/sale_full.html"));
        assertEquals("80", score());

        click(detail, R.id.tvOperate);
        // Polls up to 200 rounds of 20 ms of device time until the download toast appears;
        // String.valueOf turns a missing toast into "null" so startsWith never throws.
        for (int i = 0; i < 200 && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件已下载到："); i++) device.pass(20);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("sale_contract.pdf"));
        Intent chooser = shadowOf(device.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The download takes 30 more points: 80 falls to 50.
        assertEquals("50", score());

        // Item 5's agreement costs 500 points: the app opens the points top-up instead.
        AdapterView<?> groups = HomeJobsTest.home(device).findViewById(R.id.lvList);
        // Builds the second group's row view from the adapter and clicks its title, which opens
        // that group's full item list.
        groups.getAdapter().getView(1, null, groups).findViewById(R.id.tvTitle).performClick(); // 人气排行
        Activity list = device.next();
        detail = tapItem(list, list.findViewById(R.id.gvItem), "5");
        click(detail, R.id.lineItemFile);
        click(detail, R.id.tvOperate);
        // Item 5 costs more than the 50 points left, so the tap opens the top-up screen and the
        // server's score stays at 50.
        Activity topUp = device.next();
        assertTrue(Device.fragment(topUp) instanceof ScoreChargeFragment);
        assertEquals("50", score());
    }

    @Test
    public void anUnverifiedUserIsSentToTheAuthPage() throws Exception {
        String tele = "13900000009";
        // Registers a new number through the API: ask for a code, read it back from the server,
        // log in; signIn then puts the device on that account, which has not been verified.
        String teleToken = api("/sms/send_verify_code", new JSONObject().put("tele", tele)).getJSONObject("data").getString("tele_token");
        api("/user/login", new JSONObject().put("tele", tele).put("tele_token", teleToken).put("code", device.server.lastCode(tele)));
        device.signIn(tele);
        Activity detail = openFromHome(HomeJobsTest.home(device), "1");
        // Each of the four purchase and agreement entries must show the verification toast and
        // open the auth page; the loop checks them one by one.
        for (int id : new int[]{R.id.llAddCart, R.id.llBuy, R.id.lineItemFile, R.id.lineItemPrice}) {
            click(detail, id);
            assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
            Activity auth = device.next();
            assertTrue(Device.fragment(auth) instanceof WebviewFragment);
            assertEquals(device.server.url().replace("/index.php/api", "/files/auth.html"), loadedUrl(auth));
        }
    }

    @Test
    public void addToCartTakesSkuQuantitiesAndPricesAndTheCartHoldsThem() throws Exception {
        Activity detail = openFromHome(HomeJobsTest.home(device), "1");
        click(detail, R.id.llAddCart);
        // The add-to-cart sheet is a framework DialogFragment found by its tag on the activity's
        // fragment manager.
        Dialog sheet = ((DialogFragment) detail.getFragmentManager().findFragmentByTag("CartAddDialogFragment")).getDialog();
        // Saving with every quantity at zero is refused with a toast.
        sheet.findViewById(R.id.rl_save).performClick();
        device.settle();
        assertEquals("请选择规格数量", ShadowToast.getTextOfLatestToast());

        // Two taps on the first SKU's plus give 2 at 100 each: 200 in total over 2 pieces.
        skuRow(sheet, 0).findViewById(R.id.tvNumsAdd).performClick();
        skuRow(sheet, 0).findViewById(R.id.tvNumsAdd).performClick();
        assertTotal(sheet, R.id.tvTotalPrice, "￥200.00", R.id.tvTotalNum, "2");
        // Typing 3 for the second SKU adds 3 × 300 = 900, so 1100 over 5 pieces.
        skuRow(sheet, 1).findViewById(R.id.tvNums).performClick();
        answer("3", true);
        assertTotal(sheet, R.id.tvTotalPrice, "￥1100.00", R.id.tvTotalNum, "5");
        // The price dialog opens filled with the current price, 100; setting 90 gives 2 × 90 + 900
        // = 1080.
        skuRow(sheet, 0).findViewById(R.id.tvSkuPrice).performClick();
        assertEquals("100", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etNums)).getText().toString());
        answer("90", true);
        assertTotal(sheet, R.id.tvTotalPrice, "￥1080.00", R.id.tvTotalNum, "5");
        // Cancelling the quantity dialog keeps the earlier 3, so the totals do not change.
        skuRow(sheet, 1).findViewById(R.id.tvNums).performClick();
        answer("7", false);
        assertTotal(sheet, R.id.tvTotalPrice, "￥1080.00", R.id.tvTotalNum, "5");

        sheet.findViewById(R.id.rl_save).performClick();
        device.settle();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        // The saved cart shows the typed price 90 for the first SKU and 300 for the second.
        assertEquals("鹏城合同服务有限公司: 二手设备买卖合同 2x90, 二手设备买卖合同 3x300; ", cartText(openCart(detail)));
    }

    @Test
    public void cartSelectsRowsAndGroupsUpdatesDeletesOnlyOnConfirmAndChecksOut() throws Exception {
        // Seeds the cart through the API: item 1 as SKU 101 twice and SKU 102 once, and item 3 as
        // SKU 301 once.
        addToCart("1", "101", "2");
        addToCart("1", "102", "1");
        addToCart("3", "301", "1");
        Activity detail = openFromHome(HomeJobsTest.home(device), "1");
        Activity cart = openCart(detail);
        assertEquals("鹏城合同服务有限公司: 二手设备买卖合同 2x100, 二手设备买卖合同 1x300; 羊城法务工作室: 商铺租赁合同 1x150; ", cartText(cart));
        // Nothing is selected on open, so both totals start at zero and checking out is refused.
        assertTotal(cart.findViewById(android.R.id.content), R.id.tv_total_price, "￥0.00", R.id.tv_total_nums, "0");
        assertEquals("规格：律师定制版", text(cartRow(cart, 0, 1), R.id.tvSku));
        click(cart, R.id.rl_account);
        assertEquals("请选择产品", ShadowToast.getTextOfLatestToast());

        // Selecting the first row counts 2 × 100 = 200; its group stays unmarked because one of
        // its two rows is still unselected.
        tap(cartRow(cart, 0, 0), R.id.llUnChoose);
        assertTotal(cart.findViewById(android.R.id.content), R.id.tv_total_price, "￥200.00", R.id.tv_total_nums, "2");
        assertEquals(View.GONE, cartRow(cart, 0, -1).findViewById(R.id.llChoose).getVisibility());
        // Selecting the second group's header selects its only row, adding 150; the select-all
        // mark stays hidden while the first group is incomplete.
        tap(cartRow(cart, 1, -1), R.id.llUnChoose);
        assertTotal(cart.findViewById(android.R.id.content), R.id.tv_total_price, "￥350.00", R.id.tv_total_nums, "3");
        assertEquals(View.GONE, cart.findViewById(R.id.ll_choose).getVisibility());
        // The last row adds 300 (650 over 4 pieces), and with every row chosen both the group and
        // the select-all marks show.
        tap(cartRow(cart, 0, 1), R.id.llUnChoose);
        assertTotal(cart.findViewById(android.R.id.content), R.id.tv_total_price, "￥650.00", R.id.tv_total_nums, "4");
        assertEquals(View.VISIBLE, cartRow(cart, 0, -1).findViewById(R.id.llChoose).getVisibility());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_choose).getVisibility());

        // One more of the first row: 3 × 100 + 300 + 150 = 750 over 5.
        tap(cartRow(cart, 0, 0), R.id.tvNumsAdd);
        assertTotal(cart.findViewById(android.R.id.content), R.id.tv_total_price, "￥750.00", R.id.tv_total_nums, "5");
        // Setting the second row's price to 250 gives 300 + 250 + 150 = 700; the cancelled edit
        // that follows leaves it.
        tap(cartRow(cart, 0, 1), R.id.etPrice);
        answer("250", true);
        assertTotal(cart.findViewById(android.R.id.content), R.id.tv_total_price, "￥700.00", R.id.tv_total_nums, "5");
        tap(cartRow(cart, 0, 1), R.id.etPrice);
        answer("1", false);
        assertTotal(cart.findViewById(android.R.id.content), R.id.tv_total_price, "￥700.00", R.id.tv_total_nums, "5");
        // Reopening the cart shows the quantity and price the server stored, confirming that the
        // edits were saved.
        cart = openCart(detail);
        assertEquals("鹏城合同服务有限公司: 二手设备买卖合同 3x100, 二手设备买卖合同 1x250; 羊城法务工作室: 商铺租赁合同 1x150; ", cartText(cart));

        // Swipe-delete asks first: cancel keeps the row, confirm deletes it.
        tap(cartRow(cart, 1, 0), R.id.ll_delete);
        assertEquals("确定要删除吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
        // Cancelling the confirmation leaves the row in place, which a freshly opened cart
        // confirms.
        answer(null, false);
        cart = openCart(detail);
        assertTrue(cartText(cart).contains("商铺租赁合同 1x150"));
        tap(cartRow(cart, 1, 0), R.id.ll_delete);
        answer(null, true);
        // After confirming, the same cart screen no longer shows the deleted group.
        assertEquals("鹏城合同服务有限公司: 二手设备买卖合同 3x100, 二手设备买卖合同 1x250; ", cartText(cart));

        // Selecting the first group checks out its two rows; the confirmation screen must carry
        // their cart ids in the server's list order.
        tap(cartRow(cart, 0, -1), R.id.llUnChoose);
        click(cart, R.id.rl_account);
        Activity confirm = device.next();
        JSONArray rows = api("/cart/lists", new JSONObject()).getJSONObject("data").getJSONArray("list").getJSONObject(0).getJSONArray("item_list");
        assertEquals(Arrays.asList(rows.getJSONObject(0).getString("id"), rows.getJSONObject(1).getString("id")),
                ((ContractConfirmFragment) Device.fragment(confirm)).cartIdList);
    }

    @Test
    public void contractFromTheCartIsSignedWithChoicesAndPhotosAndLeavesTheCart() throws Exception {
        // Three items from different groups are seeded; only the first row of each of the first
        // two groups is selected, so the third item stays in the cart.
        addToCart("1", "101", "2");
        addToCart("3", "301", "1");
        addToCart("4", "401", "1");
        Activity detail = openFromHome(HomeJobsTest.home(device), "1");
        Activity cart = openCart(detail);
        tap(cartRow(cart, 0, 0), R.id.llUnChoose);
        tap(cartRow(cart, 1, 0), R.id.llUnChoose);
        click(cart, R.id.rl_account);
        Activity confirm = device.next();

        AdapterView<?> groups = confirm.findViewById(R.id.lvOrderItem);
        assertEquals(2, groups.getAdapter().getCount());
        View group = groups.getAdapter().getView(0, null, groups);
        assertEquals("鹏城合同服务有限公司", text(group, R.id.tvTitle));
        // The first group has 2 pieces at 100, totalling 200.
        assertEquals("共2件商品，合计：", text(group, R.id.tvTotalNums));
        assertEquals("￥200.00", text(group, R.id.tvTotalPrice));
        assertEquals(2, ((AdapterView<?>) confirm.findViewById(R.id.lvContent)).getAdapter().getCount());
        assertEquals(2, ((AdapterView<?>) confirm.findViewById(R.id.gvConsult)).getAdapter().getCount());

        // A group's consult button shows the first contact, whose account can be copied.
        group.findViewById(R.id.llConsult).performClick();
        assertEquals("lisi_contract", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tvAccount));
        // Confirming the contact dialog copies the shown account and toasts.
        answer(null, true);
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // The express choice starts empty and is filled only by the wheel pick.
        assertEquals("", text(confirm, R.id.tvExpressValue));
        click(confirm, R.id.rlExpressType);
        // Row 1 of each wheel is chosen; the order later records those choices as its express and
        // examine types.
        pickWheel(1);
        click(confirm, R.id.rlExamineType);
        pickWheel(1);
        // Robolectric's framework clock lags the wall clock the app's Date reads; a phone's agree. Bring
        // the device's a minute ahead so the picker's earliest day (the app's now) is not after its today.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 60000);
        click(confirm, R.id.rlSendDate);
        // The send date is three days after the test's current calendar day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.settle();
        // Expected text is year-month-day with the month made 1-based and no zero padding; for
        // example, Calendar month 2 prints as 3.
        String sendDate = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
        assertEquals(sendDate, text(confirm, R.id.tvSendDate));
        ((EditText) confirm.findViewById(R.id.etRemark)).setText("请加急");
        pickPhoto(confirm);
        AdapterView<?> pics = confirm.findViewById(R.id.gvPic);
        assertEquals(2, pics.getAdapter().getCount()); // the photo and the add tile
        // The add tile's picture can't be reached from here, so the tile shows the placeholder.
        ImageView add = pics.getChildAt(1).findViewById(R.id.iv_gallery_item);
        // Polls up to 100 rounds of 50 ms for the image loader to set the tile's drawable.
        for (int i = 0; i < 100 && add.getDrawable() == null; i++) device.pass(50);
        assertEquals(R.drawable.img_placeholder, shadowOf(add.getDrawable()).getCreatedFromResId());

        click(confirm, R.id.llSignContract);
        assertEquals("确认签署后，合同将发送给商家，是否继续？", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tvContent));
        // Cancelling the signing dialog creates no order on the server.
        answer(null, false);
        assertEquals(0, orders().length());
        click(confirm, R.id.llSignContract);
        answer(null, true);
        Activity web = device.next();
        assertTrue(Device.fragment(web) instanceof WebviewFragment);
        assertEquals("http://shop.example/index.php/h5/user/order.html", loadedUrl(web));
        // Signing opens the order web page and finishes the confirmation screen.
        assertTrue(confirm.isFinishing());

        JSONObject order = orders().getJSONObject(0);
        assertEquals("快递纸质版", order.getString("express_type"));
        assertEquals("线下验收", order.getString("examine_type"));
        assertEquals(sendDate, order.getString("send_date"));
        assertEquals("请加急", order.getString("remark"));
        // The order total is 200 + 150 = 350, and it carries the one picked photo.
        assertEquals("350", order.getString("total"));
        assertEquals(1, order.getJSONArray("imgs").length());
        // Only the unselected item is left in the cart after signing.
        assertEquals("羊城法务工作室: 住宅租赁合同 1x50; ", cartText(openCart(detail)));
    }

    @Test
    public void buyNowFromTheDetailSignsTheChosenSkusWithNothingChosenLeftEmpty() throws Exception {
        Activity detail = openFromHome(HomeJobsTest.home(device), "3");
        click(detail, R.id.llBuy);
        Dialog sheet = ((DialogFragment) detail.getFragmentManager().findFragmentByTag("CartAddDialogFragment")).getDialog();
        // One unit of the second SKU of item 3.
        skuRow(sheet, 1).findViewById(R.id.tvNumsAdd).performClick();
        sheet.findViewById(R.id.rl_save).performClick();
        device.settle();
        // Tapped before the contract's details have come, 签约 does nothing.
        PausedExecutorService held = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(held);
        Activity confirm = device.next();
        confirm.findViewById(R.id.llSignContract).performClick();
        ShadowPausedAsyncTask.overrideExecutor(null);
        held.runAll();
        device.settle();
        AdapterView<?> groups = confirm.findViewById(R.id.lvOrderItem);
        View group = groups.getAdapter().getView(0, null, groups);
        assertEquals("羊城法务工作室", text(group, R.id.tvTitle));
        // Once the data arrives, the group shows the single chosen unit at 260.
        assertEquals("￥260.00", text(group, R.id.tvTotalPrice));

        click(confirm, R.id.llSignContract);
        answer(null, true);
        assertTrue(Device.fragment(device.next()) instanceof WebviewFragment);
        JSONObject order = orders().getJSONObject(0);
        assertEquals("260", order.getString("total"));
        // Fields the user never picked are sent as empty strings.
        assertEquals("", order.getString("express_type"));
        assertEquals("", order.getString("examine_type"));
        assertEquals("", order.getString("send_date"));
        // Buying from the detail does not add to the cart, so the cart stays empty.
        assertEquals("", cartText(openCart(detail)));
    }

    // ---- helpers ----

    /** Taps the item with this id in the home tab's item groups and follows to its detail screen. */
    private Activity openFromHome(Activity main, String id) {
        // Builds each group's view from the adapter to reach its item grid, and taps the first
        // grid whose items include the id.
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
                // Passes a null view and uses the position as the id, so the grid's listener must
                // not need the row view.
                grid.performItemClick(null, i, i);
                Activity detail = device.next();
                assertTrue(Device.fragment(detail) instanceof HomeDetailFragment);
                return detail;
            }
        }
        // The failure names the screen through Device.describe so a wrong list is easy to see.
        throw new AssertionError("item " + id + " not listed on " + Device.describe(screen));
    }

    private void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Settles after each click so requests and screen starts it causes finish before the next
        // check.
        device.settle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void assertTotal(Object root, int priceId, String price, int numsId, String nums) {
        // Accepts either a Dialog, read through its decor view, or a View used as the root.
        View view = root instanceof Dialog ? ((Dialog) root).getWindow().getDecorView() : (View) root;
        assertEquals(price, text(view, priceId));
        assertEquals(nums, text(view, numsId));
    }

    private static View skuRow(Dialog sheet, int position) {
        AdapterView<?> skus = sheet.findViewById(R.id.lv_sku);
        // Each call builds a new row view through getView with no convert view, so callers fetch
        // the row again before every tap instead of holding one.
        return skus.getAdapter().getView(position, null, skus);
    }

    /** Types into the dialog showing now (when typed is given) and confirms (ll_yes) or cancels (ll_no) it. */
    private void answer(String typed, boolean yes) {
        device.settle(); // lets ButterKnife's one-tap-at-a-time guard open again, as time between taps does
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Types into the first EditText found depth-first in the dialog.
        if (typed != null) find(dialog.getWindow().getDecorView(), EditText.class).setText(typed);
        dialog.findViewById(yes ? R.id.ll_yes : R.id.ll_no).performClick();
        device.settle();
    }

    /** Turns the wheel of the choice dialog showing now to this row and confirms. */
    private void pickWheel(int index) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) dialog.findViewById(R.id.wheelcity_country)).setCurrentItem(index);
        for (View button : dialog.getTouchables())
            if (button instanceof Button && ((Button) button).getText().toString().equals("确定")) button.performClick();
    }

    /** Adds a photo as the user does: the add tile, "from the album", the picker, the system's picker answering with a file. */
    private void pickPhoto(Activity confirm) throws Exception {
        AdapterView<?> pics = confirm.findViewById(R.id.gvPic);
        // The last grid position is the add tile.
        View tile = pics.getAdapter().getView(pics.getAdapter().getCount() - 1, null, pics);
        tile.findViewById(R.id.iv_gallery_item).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 从相册选择
        // The album choice starts the image picker for a result; the picker is built from that
        // very intent so it sees the same extras.
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        File photo = new File(device.app.getCacheDir(), "photo.png");
        // Writes a 40 by 30 PNG into the app's cache directory as the file the system picker
        // returns.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Hands the picker's result code and intent back to the confirmation screen as its answer
        // to the pick request.
        shadowOf(confirm).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        device.settle();
    }

    private void addToCart(String itemId, String skuId, String nums) throws Exception {
        // Sends one item line with item, SKU and quantity, all given as strings.
        api("/cart/add", new JSONObject().put("items", new JSONArray().put(new JSONObject().put("item_id", itemId).put("sku_id", skuId).put("nums", nums))));
    }

    /** Opens the cart as the item detail's cart button does. */
    private Activity openCart(Activity detail) {
        // The detail's cart button carries the id llShare.
        click(detail, R.id.llShare);
        Activity cart = device.next();
        assertTrue(Device.fragment(cart) instanceof CartFragment);
        return cart;
    }

    /** A cart group (row -1) or one of its rows, as the list shows it. */
    private static View cartRow(Activity cart, int group, int row) {
        AdapterView<?> groups = cart.findViewById(R.id.lvCart);
        View view = groups.getAdapter().getView(group, null, groups);
        // A negative row returns the group's own view, which holds its header and its row list.
        if (row < 0) return view;
        AdapterView<?> rows = view.findViewById(R.id.lvCartItem);
        return rows.getAdapter().getView(row, null, rows);
    }

    private void tap(View row, int id) {
        row.findViewById(id).performClick();
        device.settle();
    }

    /** The cart as shown: "seller: title NUMSxPRICE, ...; " per group. */
    private static String cartText(Activity cart) {
        // For example, a cart with one seller and two rows gives "seller: title 2x100, title
        // 1x300; ".
        StringBuilder out = new StringBuilder();
        AdapterView<?> groups = cart.findViewById(R.id.lvCart);
        for (int g = 0; g < groups.getAdapter().getCount(); g++) {
            AdapterView<?> rows = cartRow(cart, g, -1).findViewById(R.id.lvCartItem);
            out.append(text(cartRow(cart, g, -1), R.id.tvTitle)).append(":");
            for (int r = 0; r < rows.getAdapter().getCount(); r++) {
                View row = cartRow(cart, g, r);
                out.append(r == 0 ? " " : ", ").append(text(row, R.id.tvItemTitle)).append(' ')
                        .append(text(row, R.id.tvNums)).append('x').append(text(row, R.id.etPrice));
            }
            out.append("; ");
        }
        return out.toString();
    }

    /** The signed-in user's orders, newest first, as /order/lists answers. */
    private JSONArray orders() throws Exception {
        // Reads the first page the server returns for the signed-in user.
        return api("/order/lists", new JSONObject()).getJSONObject("data").getJSONArray("list");
    }

    private static int icon(Activity screen, int id) {
        // Yields the resource id the drawable was created from, so icons can be compared by
        // resource.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String loadedUrl(Activity screen) {
        // Takes the first WebView found depth-first on the screen and fails if there is none.
        WebView web = find(screen.getWindow().getDecorView(), WebView.class);
        assertNotNull(web);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that checks the root itself first and returns null when nothing
        // matches.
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
        // With no saved session the token is sent as an empty string.
        String token = SharedPrefsUtil.getInstance(device.app).getSession();
        try (OutputStream out = http.getOutputStream()) {
            out.write(("token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8")
                    + "&data=" + URLEncoder.encode(data.toString(), "UTF-8")).getBytes("UTF-8"));
        }
        // The \A delimiter makes Scanner read the whole reply as one token; a status other than 1
        // fails the test, with the reply as the message.
        JSONObject reply = new JSONObject(new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A").next());
        assertEquals(reply.toString(), 1, reply.getInt("status"));
        return reply;
    }
}

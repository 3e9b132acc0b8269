/*
 * Shows one item's detail screen. It fetches the item by id each time the fragment resumes and
 * fills the title, price, shop, service and favourite views from the response. It then renders one
 * of three pages in a web view, chosen by which tab indicator is visible. The response is kept in
 * itemGetResponse and most click handlers read it, so they need at least one finished fetch.
 * Buying, adding to cart and the price and file tabs are gated by isAuth. Favourite and follow
 * toggles change state only in their success callbacks. The base class's progress dialog is closed
 * by onPageFinished or by the favourite and download callbacks.
 */
package com.pelrevan.app.app.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.gallefen.umengshare.UMengShareHelper;
import com.google.gson.Gson;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.ItemDown_item_agreementRequest;
import com.pelrevan.api.request.ItemGetRequest;
import com.pelrevan.api.request.ItemSee_item_agreementRequest;
import com.pelrevan.api.request.Item_favsAddRequest;
import com.pelrevan.api.request.Item_favsDeleteRequest;
import com.pelrevan.api.request.User_favsAddRequest;
import com.pelrevan.api.request.User_favsDeleteRequest;
import com.pelrevan.api.response.ItemDown_item_agreementResponse;
import com.pelrevan.api.response.ItemGetResponse;
import com.pelrevan.api.response.PublicSettingsResponse;
import com.pelrevan.api.table.CartTable;
import com.pelrevan.api.table.Item_imgTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.activity.MainActivity;
import com.pelrevan.app.app.adapter.home.ServiceListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.bean.WebViewPdfDownloadData;
import com.pelrevan.app.app.controller.DownLoadFileController;
import com.pelrevan.app.app.event.FinishMainEvent;
import com.pelrevan.app.app.fragment.cart.CartAddDialogFragment;
import com.pelrevan.app.app.fragment.cart.CartFragment;
import com.pelrevan.app.app.fragment.cart.ContractConfirmFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.utils.Utils;
import com.pelrevan.app.tframework.view.GlideImageLoader;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.MyScrollView2;
import com.pelrevan.app.tframework.view.ScrollWebView;
import com.pelrevan.app.tframework.view.ToastView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class HomeDetailFragment extends BaseAppFragment implements ApiClient.OnSuccessListener {
    /**
     * ARG_PARAM2 carries the item id sent in every request below; ARG_PARAM1 is only read into
     * mParam1.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @InjectView(R.id.llAddCart)
    LinearLayout llAddCart;
    @InjectView(R.id.ivBack)
    ImageView ivBack;
    @InjectView(R.id.tvTitle)
    TextView tvTitle;
    @InjectView(R.id.tvAbst)
    TextView tvAbst;
    @InjectView(R.id.tvPrice)
    TextView tvPrice;
    @InjectView(R.id.tvmPrice)
    TextView tvmPrice;
    @InjectView(R.id.tvSales)
    TextView tvSales;
    @InjectView(R.id.banner)
    Banner banner;
    @InjectView(R.id.wvDetail)
    ScrollWebView mWebView;
    @InjectView(R.id.viewItemDetail)
    View viewItemDetail;
    @InjectView(R.id.lineItemDetail)
    LinearLayout lineItemDetail;
    @InjectView(R.id.viewItemPrice)
    View viewItemPrice;
    @InjectView(R.id.lineItemPrice)
    LinearLayout lineItemPrice;
    @InjectView(R.id.viewItemFile)
    View viewItemFile;
    @InjectView(R.id.tvOperate)
    TextView tvOperate;
    @InjectView(R.id.lineItemFile)
    LinearLayout lineItemFile;

    @InjectView(R.id.ivFavs)
    ImageView ivFavs;
    @InjectView(R.id.llFavs)
    LinearLayout llFavs;
    @InjectView(R.id.rlServiceProtocol)
    RelativeLayout rlServiceProtocol;
    @InjectView(R.id.llShare)
    LinearLayout llShare;
    @InjectView(R.id.llBuy)
    LinearLayout llBuy;
    @InjectView(R.id.ivHome)
    ImageView ivHome;
    @InjectView(R.id.rlContent)
    RelativeLayout rlContent;
    @InjectView(R.id.sv_content)
    MyScrollView2 svContent;
    @InjectView(R.id.rvService)
    RecyclerView rvService;
    @InjectView(R.id.tvShopText)
    TextView tvShopText;
    @InjectView(R.id.rlShop)
    RelativeLayout rlShop;
    @InjectView(R.id.tvAttention)
    TextView tvAttention;
    @InjectView(R.id.llAttention)
    LinearLayout llAttention;
    @InjectView(R.id.tvSubject)
    TextView tvSubject;
    @InjectView(R.id.ivShare)
    ImageView ivShare;
    private String mParam1;
    private String mParam2;

    /**
     * Latest fetched item. It is null until the first callback and replaced on every resume.
     */
    ItemGetResponse itemGetResponse;
    ItemGetRequest itemGetRequest;
    ServiceListAdapter serviceListAdapter;

    /**
     * isAuth mirrors auth_status from the latest fetch and gates clickAddCart, clickBuy and the
     * price and file tabs.
     */
    public boolean isAuth = false;
    /**
     * isFavs decides whether clickFavs sends an add or a delete request next; isShopFavs does the
     * same for clickAttention.
     */
    public boolean isFavs = false;
    public boolean isShopFavs = false;
    /**
     * Field filled only by clickBuy; clickAddCart uses its own local dialog of the same type.
     */
    CartAddDialogFragment cartAddDialogFragment;
    Item_favsAddRequest itemFavsAddRequest;
    Item_favsDeleteRequest itemFavsDeleteRequest;

    /**
     * As a side effect, sets the static PopActivity.gShowNavigationBar to false before the
     * fragment is even built. param2 must be the item id.
     */
    public static HomeDetailFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = false;
        HomeDetailFragment fragment = new HomeDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public HomeDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Without arguments both params stay null, and requestData then sends a null id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Only inflates, binds and shows the loading dialog. Data loading waits for onResume, and the
     * dialog stays up until onPageFinished of the first page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fg_home_detail_detail, container, false);
        // Must run before any injected field is used; it also attaches the click listeners for the
        // @OnClick methods.
        ButterKnife.inject(this, v);

        // Lets content draw under a transparent status bar. The flags act on the host activity's
        // whole window, not only this fragment.
        Window window = getActivity().getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);

        rvService.setFocusable(false);

        // Stored in the inherited myProgressDialog field, which later handlers overwrite with
        // their own dialogs.
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();


        return v;
    }

    /**
     * Fills the views from one response and then hands off to initWebView. It runs again on every
     * fetch, so each view is written from the latest data.
     */
    private void initUI(ItemGetResponse itemGetResponse) {
        // Only the exact string "1" counts as authenticated; null, empty or any other value leaves
        // isAuth false.
        if (!TextUtils.isEmpty(itemGetResponse.data.auth_status) && itemGetResponse.data.auth_status.equals("1")) {
            isAuth = true;
        } else {
            isAuth = false;
        }

        initAd(itemGetResponse.data.info.item_img_list);

        if (!TextUtils.isEmpty(itemGetResponse.data.info.title)) {
            tvTitle.setText(itemGetResponse.data.info.title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(itemGetResponse.data.info.abst)) {
            tvAbst.setText(itemGetResponse.data.info.abst);
        } else {
            tvAbst.setVisibility(View.GONE);
        }

        tvShopText.setText("商家：" + itemGetResponse.data.shop_user.realname);

        // subject "1" shows the demand-side label; any other value, including empty, shows the
        // supply-side label.
        if (!TextUtils.isEmpty(itemGetResponse.data.info.subject) && itemGetResponse.data.info.subject.equals("1")) {
            tvSubject.setText("主体：需方");
        } else {
            tvSubject.setText("主体：供方");
        }

        // Shop follow state: null, empty or "0" means not followed; any other value, such as "1",
        // means followed and shows the followed label.
        if (!TextUtils.isEmpty(itemGetResponse.data.shop_user.is_favs) && !itemGetResponse.data.shop_user.is_favs.equals("0")) {
            isShopFavs = true;
            tvAttention.setText("已关注");
        } else {
            isShopFavs = false;
            tvAttention.setText("关注");
        }

        // Compared as strings. With min "10" and max "10" the view shows ￥10; with min "10" and
        // max "20" it shows ￥10~￥20. price_min must not be null here.
        if (itemGetResponse.data.info.price_min.equals(itemGetResponse.data.info.price_max)) {
            tvPrice.setText("￥" + itemGetResponse.data.info.price_max);
        } else {
            tvPrice.setText("￥" + itemGetResponse.data.info.price_min + "~" + "￥" + itemGetResponse.data.info.price_max);
        }

        if (!TextUtils.isEmpty(itemGetResponse.data.info.mprice)) {
            // OR-ing in the flag keeps the paint's other flags set.
            tvmPrice.getPaint().setFlags(tvmPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvmPrice.setText("￥" + itemGetResponse.data.info.mprice);
        }

        if (!TextUtils.isEmpty(itemGetResponse.data.info.sales)) {
            tvSales.setText(itemGetResponse.data.info.sales + "件");
        }
        // A new horizontal layout manager and adapter are created on each fetch, replacing the
        // previous ones.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvService.setLayoutManager(linearLayoutManager);
        serviceListAdapter = new ServiceListAdapter(itemGetResponse.data.service_list, getActivity());
        rvService.setAdapter(serviceListAdapter);

        // Content is revealed only here, after every view above has been filled.
        rlContent.setVisibility(View.VISIBLE);

        // Runs after the tab state is read by initWebView, so a refetch reloads the page of the
        // tab that is currently selected.
        initWebView(itemGetResponse);
    }

    /**
     * Builds the image carousel from the item's images and leaves the banner untouched when the
     * list is null. Each entry adds its img string in list order. Slides auto-play with a 5000 ms
     * delay. The banner is reconfigured and restarted on every fetch.
     */
    private void initAd(ArrayList<Item_imgTable> list) {
        if (list == null) {
            return;
        }
        // Carousel taps are accepted but do nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // 轮播图点击事件
            }
        });

        ArrayList<String> imageList = new ArrayList<>();
        banner.setLayoutParams(Utils.get1to1LayoutParamRela(getActivity(), Utils.getWindowWidth(getActivity())));
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        for (int i = 0; i < list.size(); i++) {
            imageList.add(list.get(i).img);
        }
        banner.setImages(imageList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    /**
     * Refetches on every resume, so returning from the auth page, the cart or another screen
     * refreshes the auth, favourite and follow state.
     */
    @Override
    public void onResume() {
        super.onResume();

        requestData();
    }

    /**
     * The result arrives in callback because this fragment is passed as the success listener.
     */
    private void requestData() {
        itemGetRequest = new ItemGetRequest();
        itemGetRequest.id = mParam2;

        apiClient.doItemGet(itemGetRequest, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Without auth, shows a toast and opens the auth_url from cached public settings in a web
     * screen; when no settings are cached, authUrl stays empty. With auth, opens the add dialog in
     * mode "0" with the whole item serialized to JSON. clickBuy opens the same dialog in mode "1".
     */
    @OnClick(R.id.llAddCart)
    public void clickAddCart() {
        if (!isAuth) {
            ToastView.showMessage(getActivity(), "请先实名认证");
            String authUrl = "";
            if (!TextUtils.isEmpty(SharedPrefsUtil.getInstance(getActivity()).getPublicSetting())) {
                PublicSettingsResponse publicSettingsResponse = new Gson().fromJson(SharedPrefsUtil.getInstance(getActivity()).getPublicSetting(), PublicSettingsResponse.class);
                authUrl = publicSettingsResponse.data.auth_url;
            }
            WebviewFragment webviewFragment = WebviewFragment.newInstance(
                    null,
                    authUrl);
            startActivityWithFragment(webviewFragment);
            return;
        }
        CartAddDialogFragment cartAddDialogFragment = CartAddDialogFragment.newInstance("0", new Gson().toJson(itemGetResponse));
        cartAddDialogFragment.show(getActivity().getFragmentManager(), "CartAddDialogFragment");
    }

    /**
     * Does nothing once the activity is gone or finishing. is_favs "0" shows the plain icon and
     * clears isFavs; any other value shows the selected icon and sets it. is_favs must not be
     * null.
     */
    @Override
    public void callback(JSONObject object) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }

        itemGetResponse = new ItemGetResponse(object);
        if (itemGetResponse.data.info.is_favs.equals("0")) {
            isFavs = false;
            ivFavs.setImageResource(R.drawable.ico_my_favs);
        } else {
            isFavs = true;
            ivFavs.setImageResource(R.drawable.ico_favs_selected);
        }

        initUI(itemGetResponse);
    }

    /**
     * Finishes the whole host activity rather than popping a fragment.
     */
    @OnClick(R.id.ivBack)
    public void clickBack() {
        getActivity().finish();
    }

    /**
     * Configures the web view and loads the page of whichever tab indicator is visible. Network
     * images start blocked and are released in onPageFinished, so they are fetched only after the
     * page itself has loaded.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebView(ItemGetResponse itemGetResponse) {
        WebSettings webSettings = mWebView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSaveFormData(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true); // 显示放大按钮
        webSettings.setDisplayZoomControls(false); // 隐藏放大按钮

        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);

        mWebView.setInitialScale(100);//是初始值设定为100%

        //noinspection AndroidLintSetJavaScriptEnabled
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // MyWebViewClient sets this again on each page start and clears it on each page finish.
        webSettings.setBlockNetworkImage(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        mWebView.setHorizontalScrollBarEnabled(false);//水平
        mWebView.setVerticalScrollBarEnabled(false); //垂直

        // Detail tab: renders the item's HTML with no base URL. Price tab: loads agreement_url.
        // File tab: loads common_agreement_url2 when is_see_score is "0", otherwise
        // common_agreement_url.
        if (viewItemDetail.getVisibility() == View.VISIBLE) {
            mWebView.loadDataWithBaseURL(null, itemGetResponse.data.info.info, "text/html", "utf-8", null);
        } else if (viewItemPrice.getVisibility() == View.VISIBLE) {
            mWebView.loadUrl(itemGetResponse.data.agreement_url);
        } else {
            if (itemGetResponse.data.is_see_score.equals("0")) {
                mWebView.loadUrl(itemGetResponse.data.common_agreement_url2);
            } else {
                mWebView.loadUrl(itemGetResponse.data.common_agreement_url);
            }
        }

        // A new client instance is installed on every fetch, replacing the previous one.
        mWebView.setWebViewClient(new MyWebViewClient());
    }


    /**
     * Returns true on every path, so the web view never navigates by itself. Each URL is either
     * handed to the download controller or reloaded explicitly with loadUrl.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("------->", url);
            if (getActivity() == null) {
                return true;
            }
            if (url.contains("app://")) {
                final String base64 = url.substring(6);
                try {
                    final String decodeWord = new String(Base64.decode(base64, Base64.NO_WRAP), "utf-8");
                    if (decodeWord.contains("APPDownLoad")) {
                        WebViewPdfDownloadData webViewPdfDownloadData = new Gson().fromJson(decodeWord, WebViewPdfDownloadData.class);
                        DownLoadFileController.getInstance(getActivity()).download(getActivity(), webViewPdfDownloadData.getParams().getUrl(), webViewPdfDownloadData.getParams().getName());
                    } else if (url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".pdf") || url.endsWith(".PDF")) {
                        DownLoadFileController.getInstance(getActivity()).download(getActivity(), url);
                    } else {
                        mWebView.loadUrl(url);
                    }
                } catch (Exception w) {
                    if (url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".pdf") || url.endsWith(".PDF")) {
                        DownLoadFileController.getInstance(getActivity()).download(getActivity(), url);
                    } else {
                        mWebView.loadUrl(url);
                    }
                }
            } else {
                if (url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".pdf") || url.endsWith(".PDF")) {
                    DownLoadFileController.getInstance(getActivity()).download(getActivity(), url);
                } else {
                    mWebView.loadUrl(url);
                }
            }
            return true;
        }

        /**
         * Runs after every page, including later navigations. It lets images load and closes
         * whichever dialog the shared field holds at that moment.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (getActivity() == null) {
                return;
            }
            if (getActivity().isFinishing()) {
                return;
            }
            mWebView.getSettings().setBlockNetworkImage(false);
            if (myProgressDialog != null && myProgressDialog.isShowing()) {
                myProgressDialog.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Images are blocked again on each new page so they wait until that page finishes.
            mWebView.getSettings().setBlockNetworkImage(true);
        }
    }

    /**
     * Switches tabs by id: the matching indicator becomes visible, the other two become GONE, and
     * the web view loads that tab's page. tvOperate is shown only on the file tab. Without auth,
     * the price and file tabs are refused and the current tab stays as it was; the detail tab is
     * never gated.
     */
    @OnClick({R.id.lineItemDetail, R.id.lineItemFile, R.id.lineItemPrice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lineItemDetail:
                viewItemDetail.setVisibility(View.VISIBLE);
                viewItemPrice.setVisibility(View.GONE);
                viewItemFile.setVisibility(View.GONE);
                // Reuses the HTML from the last fetch; no item request is sent.
                mWebView.loadDataWithBaseURL(null, itemGetResponse.data.info.info, "text/html", "utf-8", null);
                tvOperate.setVisibility(View.GONE);
                break;
            case R.id.lineItemFile:
                if (!isAuth) {
                    ToastView.showMessage(getActivity(), "请先实名认证");
                    String authUrl = "";
                    if (!TextUtils.isEmpty(SharedPrefsUtil.getInstance(getActivity()).getPublicSetting())) {
                        PublicSettingsResponse publicSettingsResponse = new Gson().fromJson(SharedPrefsUtil.getInstance(getActivity()).getPublicSetting(), PublicSettingsResponse.class);
                        authUrl = publicSettingsResponse.data.auth_url;
                    }
                    WebviewFragment webviewFragment = WebviewFragment.newInstance(
                            null,
                            authUrl);
                    startActivityWithFragment(webviewFragment);
                    return;
                }
                viewItemDetail.setVisibility(View.GONE);
                viewItemPrice.setVisibility(View.GONE);
                viewItemFile.setVisibility(View.VISIBLE);
                // Uses the same is_see_score choice as initWebView, so a tab click and a refetch
                // show the same page.
                if (itemGetResponse.data.is_see_score.equals("0")) {
                    mWebView.loadUrl(itemGetResponse.data.common_agreement_url2);
                } else {
                    mWebView.loadUrl(itemGetResponse.data.common_agreement_url);
                }
                tvOperate.setVisibility(View.VISIBLE);
                break;
            case R.id.lineItemPrice:
                if (!isAuth) {
                    ToastView.showMessage(getActivity(), "请先实名认证");
                    String authUrl = "";
                    if (!TextUtils.isEmpty(SharedPrefsUtil.getInstance(getActivity()).getPublicSetting())) {
                        PublicSettingsResponse publicSettingsResponse = new Gson().fromJson(SharedPrefsUtil.getInstance(getActivity()).getPublicSetting(), PublicSettingsResponse.class);
                        authUrl = publicSettingsResponse.data.auth_url;
                    }
                    WebviewFragment webviewFragment = WebviewFragment.newInstance(
                            null,
                            authUrl);
                    startActivityWithFragment(webviewFragment);
                    return;
                }
                tvOperate.setVisibility(View.GONE);
                viewItemDetail.setVisibility(View.GONE);
                viewItemPrice.setVisibility(View.VISIBLE);
                viewItemFile.setVisibility(View.GONE);
                mWebView.loadUrl(itemGetResponse.data.agreement_url);
                break;
        }
    }

    /**
     * Shows a new dialog in the shared field and sends add or delete according to isFavs. isFavs,
     * the icon and the toast change only in the success callback, which also closes the dialog.
     */
    @OnClick(R.id.llFavs)
    public void clickFavs() {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        if (!isFavs) {
            itemFavsAddRequest = new Item_favsAddRequest();
            itemFavsAddRequest.item_id = mParam2;
            apiClient.doItem_favsAdd(itemFavsAddRequest, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (getActivity().isFinishing()) {
                        return;
                    }
                    if (myProgressDialog != null && myProgressDialog.isShowing()) {
                        myProgressDialog.dismiss();
                    }
                    isFavs = true;
                    ToastView.showMessage(getActivity(), "收藏成功");
                    ivFavs.setImageResource(R.drawable.ico_favs_selected);
                }
            });
        } else {
            itemFavsDeleteRequest = new Item_favsDeleteRequest();
            itemFavsDeleteRequest.item_id = mParam2;
            apiClient.doItem_favsDelete(itemFavsDeleteRequest, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (getActivity().isFinishing()) {
                        return;
                    }
                    if (myProgressDialog != null && myProgressDialog.isShowing()) {
                        myProgressDialog.dismiss();
                    }
                    isFavs = false;
                    ToastView.showMessage(getActivity(), "取消收藏成功");
                    ivFavs.setImageResource(R.drawable.ico_my_favs);
                }
            });
        }
    }

    @OnClick(R.id.rlServiceProtocol)
    public void clickService() {

    }

    /**
     * Bound to llShare; opens the cart screen in mode "1".
     */
    @OnClick(R.id.llShare)
    public void clickCart() {
        CartFragment cartFragment = CartFragment.newInstance("1", null);
        startActivityWithFragment(cartFragment);
    }

    /**
     * Opens the item's service_url in a web screen; needs a finished fetch.
     */
    @OnClick(R.id.llKefu)
    public void clickKefu() {
        WebviewFragment webviewFragment = WebviewFragment.newInstance(null, itemGetResponse.data.service_url);
        startActivityWithFragment(webviewFragment);
    }

    /**
     * Uses the same auth gate as clickAddCart. With auth, the dialog opens in mode "1". Its
     * confirm callback serializes the chosen cart rows to JSON and opens the contract confirmation
     * screen with them.
     */
    @OnClick(R.id.llBuy)
    public void clickBuy() {
        if (!isAuth) {
            ToastView.showMessage(getActivity(), "请先实名认证");
            String authUrl = "";
            if (!TextUtils.isEmpty(SharedPrefsUtil.getInstance(getActivity()).getPublicSetting())) {
                PublicSettingsResponse publicSettingsResponse = new Gson().fromJson(SharedPrefsUtil.getInstance(getActivity()).getPublicSetting(), PublicSettingsResponse.class);
                authUrl = publicSettingsResponse.data.auth_url;
            }
            WebviewFragment webviewFragment = WebviewFragment.newInstance(
                    null,
                    authUrl);
            startActivityWithFragment(webviewFragment);
            return;
        }

        cartAddDialogFragment = CartAddDialogFragment.newInstance(
                "1",
                new Gson().toJson(itemGetResponse));
        cartAddDialogFragment.show(getActivity().getFragmentManager(), "CartAddDialogFragment");

        cartAddDialogFragment.setOnConfirmListener(new CartAddDialogFragment.OnConfirmListener() {
            @Override
            public void clickConfirm(ArrayList<CartTable> cartTables) {
                ContractConfirmFragment contractConfirmFragment = ContractConfirmFragment.newInstance(
                        "1",
                        null,
                        new Gson().toJson(cartTables));
                startActivityWithFragment(contractConfirmFragment);
            }
        });
    }

    /**
     * Starts MainActivity, finishes the host activity, and then posts FinishMainEvent on the
     * default bus; the post happens after finish() has been called.
     */
    @OnClick(R.id.ivHome)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        getActivity().finish();

        // 去主页
        EventBus.getDefault().post(new FinishMainEvent("index_selected"));
    }

    /**
     * Opens the item's shop_detail_url in a web screen.
     */
    @OnClick(R.id.rlShop)
    public void clickShop() {
        WebviewFragment webviewFragment = WebviewFragment.newInstance(null, itemGetResponse.data.shop_detail_url);
        startActivityWithFragment(webviewFragment);
    }

    /**
     * Follows or unfollows the shop, identified by the shop user's id, according to isShopFavs.
     * The flag and label change only in the success callback. No progress dialog is shown for
     * these calls.
     */
    @OnClick(R.id.llAttention)
    public void clickAttention() {
        if (!isShopFavs) {
            User_favsAddRequest userFavsAddRequest = new User_favsAddRequest();
            userFavsAddRequest.favs_uid = itemGetResponse.data.shop_user.id;
            apiClient.doUser_favsAdd(userFavsAddRequest, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (getActivity().isFinishing()) {
                        return;
                    }
                    isShopFavs = true;
                    tvAttention.setText("已关注");
                    ToastView.showMessage(getActivity(), "添加关注成功");

                }
            });
        } else {
            User_favsDeleteRequest userFavsDeleteRequest = new User_favsDeleteRequest();
            userFavsDeleteRequest.favs_uid = itemGetResponse.data.shop_user.id;
            apiClient.doUser_favsDelete(userFavsDeleteRequest, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (getActivity().isFinishing()) {
                        return;
                    }
                    isShopFavs = false;
                    tvAttention.setText("关注");
                    ToastView.showMessage(getActivity(), "取消关注成功");

                }
            });
        }
    }

    /**
     * Hands the title, content, URL and image from the item's share_info to the share board; needs
     * a finished fetch.
     */
    @OnClick(R.id.ivShare)
    public void clickShare() {
        UMengShareHelper uMengShareHelper = new UMengShareHelper(getActivity());
        uMengShareHelper.openShareBoardWithUrl(
                itemGetResponse.data.share_info.title,
                itemGetResponse.data.share_info.content,
                itemGetResponse.data.share_info.url,
                itemGetResponse.data.share_info.img);
    }

    /**
     * The button text picks the action. Text containing 下载 sends the download request; any other
     * text sends the view request. requestLook sets the text to 下载 on success, so the next tap
     * downloads.
     */
    @OnClick(R.id.tvOperate)
    public void clickBottomButton() {
        if (tvOperate.getText().toString().trim().contains("下载")) {
            requestDownload();
        } else {
            requestLook();
        }
    }

    /**
     * Sends the view request for the item and then refetches. This callback never closes the
     * dialog it showed; onPageFinished of the reloaded page does, through the shared field.
     */
    private void requestLook() {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        ItemSee_item_agreementRequest itemSeeItemAgreementRequest = new ItemSee_item_agreementRequest();
        itemSeeItemAgreementRequest.item_id = mParam2;
        apiClient.doItemSee_item_agreement(itemSeeItemAgreementRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }

                requestData();
                toast("可以全部浏览了");
                tvOperate.setText("下载");
            }
        });
    }

    /**
     * Asks the server for the agreement file and passes the response's path field to the download
     * controller, closing the dialog first.
     */
    private void requestDownload() {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        ItemDown_item_agreementRequest itemDownItemAgreementRequest = new ItemDown_item_agreementRequest();
        itemDownItemAgreementRequest.item_id = mParam2;
        apiClient.doItemDown_item_agreement(itemDownItemAgreementRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }

                ItemDown_item_agreementResponse itemDownItemAgreementResponse = new ItemDown_item_agreementResponse(object);
                DownLoadFileController.getInstance(getActivity()).download(getActivity(), itemDownItemAgreementResponse.path);
            }
        });
    }


}

/*
 * Shows a two-level category browser with an ad banner above it. onCreateView binds views, wires
 * adapters and click handlers, then requests categories with pid "0"; that response fills the left
 * list, sets up the banner and requests the children of the first entry, which fill the grid.
 * Tapping a left entry highlights it, shows a progress dialog and requests its children, while
 * tapping a grid cell or a banner slide opens another screen through startActivityWithFragment.
 * Both requests send mParam2 as the type and overwrite the shared request and response fields.
 */
package com.pelrevan.app.app.fragment.cate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.Item_cateListsRequest;
import com.pelrevan.api.response.Item_cateListsResponse;
import com.pelrevan.api.table.Ad_appTable;
import com.pelrevan.api.table.Item_cateTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.cate.CateFirstListAdapter;
import com.pelrevan.app.app.adapter.cate.CateSecondListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.event.FinishMainEvent;
import com.pelrevan.app.app.fragment.home.HomeDetailFragment;
import com.pelrevan.app.app.fragment.item.ItemListFragment;
import com.pelrevan.app.app.fragment.search.SearchResultFragment;
import com.pelrevan.app.app.fragment.topic.TopicListFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.view.GlideImageLoader;
import com.pelrevan.app.tframework.view.MyListView2;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 分类页面
 */
public class CateFragment extends BaseAppFragment {
    /**
     * Bundle keys under which newInstance stores its arguments and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @InjectView(R.id.gvCateItem)
    GridView gvCateItem;
    @InjectView(R.id.lvCate)
    MyListView2 lvCate;

    @InjectView(R.id.rlBanner)
    RelativeLayout rlBanner;
    @InjectView(R.id.banner)
    Banner banner;

    /**
     * Each adapter wraps its list object directly, so the callbacks clear and refill these lists
     * in place instead of replacing them.
     */
    CateFirstListAdapter cateFirstListAdapter;
    ArrayList<Item_cateTable> cateFirstList;

    CateSecondListAdapter cateSecondListAdapter;
    ArrayList<Item_cateTable> cateSecondList;

    /**
     * Shared by both request methods; each call replaces them, so they only hold the latest
     * request and response.
     */
    Item_cateListsRequest itemCateListsRequest;
    Item_cateListsResponse itemCateListsResponse;

    /**
     * Besides building the fragment, this clears the static PopActivity.gShowNavigationBar flag;
     * the strings go into the arguments Bundle so they survive the fragment being recreated.
     */
    public static CateFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = false;
        CateFragment fragment = new CateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through this no-argument constructor, which is why the
     * parameters travel in the arguments Bundle.
     */
    public CateFragment() {
        // Required empty public constructor
    }

    private String mParam1; // 预留参数
    /**
     * Sent as the type of every category request; stays null when the fragment was created without
     * arguments.
     */
    private String mParam2; // 分类类型

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_cate, container, false);
        // Binding must happen before initData and initClick, which use lvCate and gvCateItem.
        ButterKnife.inject(this, v);
        initData();
        initClick();
        // 默认第一次进入请求pid为0数据
        requestData("0");
        return v;
    }

    /**
     * Must run before any request, since the callbacks refill these lists and notify their
     * adapters.
     */
    public void initData() {
        cateFirstList = new ArrayList<>();
        cateFirstListAdapter = new CateFirstListAdapter(cateFirstList, getActivity());
        lvCate.setAdapter(cateFirstListAdapter);

        cateSecondList = new ArrayList<>();
        cateSecondListAdapter = new CateSecondListAdapter(cateSecondList, getActivity());
        gvCateItem.setAdapter(cateSecondListAdapter);
    }

    public void initClick() {
        lvCate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter reads selectPosition to mark the chosen row, and the notify redraws
                // the list with the new highlight.
                cateFirstListAdapter.selectPosition = position;
                cateFirstListAdapter.notifyDataSetChanged();

                // The dialog stored in the field here is the one requestCateData's callback
                // dismisses.
                myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
                myProgressDialog.show();

                requestCateData(cateFirstList.get(position).id);
            }
        });

        gvCateItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Opens the item list for the tapped subcategory, passing its name, its id and
                // "0", the same third value the banner's item_cate_list case uses.
                ItemListFragment itemListFragment = ItemListFragment.newInstance(cateSecondList.get(position).name, cateSecondList.get(position).id, "0");
                startActivityWithFragment(itemListFragment);
            }
        });
    }

    /**
     * 不带进度条
     *
     * @param id
     */
    public void requestData(String id) {
        // Loads the categories under id and sets up the banner; unlike requestCateData it shows no
        // dialog.
        itemCateListsRequest = new Item_cateListsRequest();
        itemCateListsRequest.pid = id;
        itemCateListsRequest.type = mParam2;

        apiClient.doItem_cateLists(itemCateListsRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // The response can arrive after the activity or the view is gone. Views are then
                // left untouched.
                if (getActivity() == null || getActivity().isFinishing() || rlBanner == null) {
                    return;
                }
                itemCateListsResponse = new Item_cateListsResponse(object);
                cateFirstList.clear();
                cateFirstList.addAll(itemCateListsResponse.data.list);
                cateFirstListAdapter.notifyDataSetChanged();

                // Only this top-level request drives the banner, from the ad_list of the same
                // response.
                initAd(itemCateListsResponse.data.ad_list);

                // With no top-level entries the grid keeps its previous contents and no child
                // request is sent.
                if (itemCateListsResponse.data.list == null || itemCateListsResponse.data.list.size() == 0) {
                    return;
                }
                // Preloads the grid with the first entry's children; for a first entry with id
                // "12" this calls requestCateData("12").
                requestCateData(itemCateListsResponse.data.list.get(0).id);
            }
        });
    }

    /**
     * 带进度条
     *
     * @param pid
     */
    public void requestCateData(String pid) {
        // Same endpoint as requestData but with the chosen pid, and the result goes into the
        // grid's list.
        itemCateListsRequest = new Item_cateListsRequest();
        itemCateListsRequest.pid = pid;
        itemCateListsRequest.type = mParam2;

        apiClient.doItem_cateLists(itemCateListsRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // Dismissing before the activity check keeps the dialog from staying on screen
                // when the result is discarded; the null and isShowing tests cover calls where no
                // dialog was shown.
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                // Returns without touching the lists once the activity is gone or finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                itemCateListsResponse = new Item_cateListsResponse(object);
                cateSecondList.clear();
                cateSecondList.addAll(itemCateListsResponse.data.list);
                cateSecondListAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which the requestData callback checks before
        // updating views.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Hides the banner area when the list is null, empty or its first entry has no image; only
     * that first img is checked. Otherwise each img is added in list order, so three ads give
     * three slides and a tap on slide 1 opens list.get(1). The banner then autoplays.
     */
    private void initAd(final ArrayList<Ad_appTable> list) {
        if (list == null || list.isEmpty() || TextUtils.isEmpty(list.get(0).img)) {
            rlBanner.setVisibility(View.GONE);
            return;
        }
        rlBanner.setVisibility(View.VISIBLE);
        // The listener captures list itself, and imageList is built in the same order, so a click
        // position indexes the matching ad.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                switchJump(list.get(position));
            }
        });
        ArrayList<String> imageList = new ArrayList<>();
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        for (int i = 0; i < list.size(); i++) {
            imageList.add(list.get(i).img);
        }
        banner.setImages(imageList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Slides advance every 5000 milliseconds while autoplay is on.
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    /**
     * Chooses the screen for a banner ad from app_type, with content carrying the target such as a
     * link, category id, keywords, item id or topic id. Types not listed do nothing.
     */
    public void switchJump(Ad_appTable ad_appTable) {
        switch (ad_appTable.app_type) {
            case "html": // 链接
                WebviewFragment webviewFragment = WebviewFragment.newInstance(null, ad_appTable.content);
                startActivityWithFragment(webviewFragment);
                break;
            case "item_cate": // 分类目录
                // Opens no screen; it only posts a FinishMainEvent tagged "cate_selected" on the
                // default EventBus for its subscribers.
                EventBus.getDefault().post(new FinishMainEvent("cate_selected"));
                break;
            case "item_cate_list": // 分类列表
                ItemListFragment itemListFragment = ItemListFragment.newInstance(ad_appTable.name, ad_appTable.content, "0");
                startActivityWithFragment(itemListFragment);
                break;
            case "keywords": // 关键字
                SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(null, ad_appTable.content);
                startActivityWithFragment(searchResultFragment);
                break;
            case "item_id": // 商品id
                HomeDetailFragment homeDetailFragment = HomeDetailFragment.newInstance(null, ad_appTable.content);
                startActivityWithFragment(homeDetailFragment);
                break;
            case "topic_list":
                // Uses a fixed title rather than the ad's name.
                TopicListFragment topicListFragment = TopicListFragment.newInstance("专题列表", ad_appTable.content);
                startActivityWithFragment(topicListFragment);
                break;
            case "topic_id":
                ItemListFragment itemListFragmentTopic = ItemListFragment.newInstance(ad_appTable.name, ad_appTable.content, "1");
                startActivityWithFragment(itemListFragmentTopic);
                break;
            case "item_list_by_best":
                // The four item_list_by_* cases pass app_type itself as the second argument
                // together with "2", so the list screen receives the ordering name instead of
                // content.
                ItemListFragment itemListFragmentBest = ItemListFragment.newInstance(ad_appTable.name, ad_appTable.app_type, "2");
                startActivityWithFragment(itemListFragmentBest);
                break;
            case "item_list_by_hits":
                ItemListFragment itemListFragmentHits = ItemListFragment.newInstance(ad_appTable.name, ad_appTable.app_type, "2");
                startActivityWithFragment(itemListFragmentHits);
                break;
            case "item_list_by_add_time":
                ItemListFragment itemListFragmentAddTime = ItemListFragment.newInstance(ad_appTable.name, ad_appTable.app_type, "2");
                startActivityWithFragment(itemListFragmentAddTime);
                break;
            case "item_list_by_add_sales":
                ItemListFragment itemListFragmentAddSales = ItemListFragment.newInstance(ad_appTable.name, ad_appTable.app_type, "2");
                startActivityWithFragment(itemListFragmentAddSales);
                break;
            default:
                break;
        }
    }
}

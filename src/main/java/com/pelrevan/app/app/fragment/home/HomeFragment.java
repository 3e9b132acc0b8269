/*
 * Home screen fragment. When its view is created it binds the views, hands three empty lists to
 * their adapters, shows a loading dialog and requests the index data. The success callback parses
 * the response, may pop up a boot ad dialog, and refills the banner, menu grid, three-slot ad
 * block, topic list and grouped product list. Taps on ads and menu items go through switchJump,
 * which picks a target screen by app_type. Topic and product taps open screens directly.
 * Pull-to-refresh repeats the same request, and load-more is switched off.
 */
package com.pelrevan.app.app.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.Index_group_itemData;
import com.pelrevan.api.request.IndexGetRequest;
import com.pelrevan.api.response.IndexGetResponse;
import com.pelrevan.api.table.Ad_appTable;
import com.pelrevan.api.table.TopicTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.HomeListAdapter;
import com.pelrevan.app.app.adapter.HomeMenuAdapter;
import com.pelrevan.app.app.adapter.HomeTopicAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.dialog.AdDialog;
import com.pelrevan.app.app.event.FinishMainEvent;
import com.pelrevan.app.app.fragment.hetong.AgreementListFragment;
import com.pelrevan.app.app.fragment.item.ItemListFragment;
import com.pelrevan.app.app.fragment.my.score.ScoreChargeFragment;
import com.pelrevan.app.app.fragment.search.SearchFragment;
import com.pelrevan.app.app.fragment.search.SearchResultFragment;
import com.pelrevan.app.app.fragment.topic.TopicListFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.Utils;
import com.pelrevan.app.tframework.view.GlideImageLoader;
import com.pelrevan.app.tframework.view.MyGridView;
import com.pelrevan.app.tframework.view.MyListView2;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends BaseAppFragment implements ApiClient.OnSuccessListener, OnRefreshLoadmoreListener {
    /**
     * Bundle keys under which newInstance stores its two string arguments and onCreate reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @InjectView(R.id.tvKeyWord)
    TextView tvKeyWord;
    @InjectView(R.id.banner)
    Banner banner;
    @InjectView(R.id.gvMenu)
    MyGridView gvMenu;
    @InjectView(R.id.llAdItem)
    LinearLayout llAdItem;   //广告
    @InjectView(R.id.ivAdItemLeft)
    ImageView ivAdItemLeft;
    @InjectView(R.id.ivRightTop)
    ImageView ivRightTop;
    @InjectView(R.id.ivRightBottom)
    ImageView ivRightBottom;
    @InjectView(R.id.lvTopic)
    MyListView2 lvTopic;
    @InjectView(R.id.lvList)
    MyListView2 lvList;
    @InjectView(R.id.llSearch)
    LinearLayout llSearch;  //搜索栏
    @InjectView(R.id.srl_list)
    SmartRefreshLayout srlList;
    @InjectView(R.id.llTopic)
    LinearLayout llTopic;   //专题

    private String mParam1;
    private String mParam2;

    private IndexGetRequest indexGetRequest;
    /**
     * Latest parsed response. showDialog reads boot_img from this field, so callback assigns it
     * before calling showDialog.
     */
    private IndexGetResponse indexGetResponse;
    /**
     * menuList, topiclist and list are the exact instances handed to the adapters in initData.
     * They are cleared and refilled in place, never replaced, so the adapters keep seeing current
     * data.
     */
    ArrayList<Ad_appTable> menuList;//快捷导航列表
    HomeMenuAdapter homeMenuAdapter;
    ArrayList<TopicTable>topiclist; //专题列表
    HomeTopicAdapter homeTopicAdapter;
    HomeListAdapter homeListAdapter;
    ArrayList<Index_group_itemData>list;//首页列表
    /**
     * At most one boot ad dialog is kept; showDialog dismisses any visible one before creating the
     * next.
     */
    AdDialog adDialog;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        // Each call also sets this static flag on PopActivity, before the fragment even exists.
        PopActivity.gShowNavigationBar = false;
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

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
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View v = inflater.inflate(R.layout.fg_home, container, false);
        // Must come before every line below, since they all dereference injected views.
        ButterKnife.inject(this, v);
        srlList.setOnRefreshLoadmoreListener(this);
        // Load-more stays off, which matches the empty onLoadmore; only pull-to-refresh is active.
        srlList.setEnableLoadmore(false);
        // initData must run before initClick, because initClick sets listeners on homeListAdapter,
        // which initData creates.
        initData();
        initClick();
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        // The request is sent on every view creation, so recreating the view fetches the data
        // again.
        requestIndexData();//首页数据请求

        return v;
    }

    private void initData() {
        menuList = new ArrayList<>();
        homeMenuAdapter = new HomeMenuAdapter(menuList, getActivity());
        gvMenu.setAdapter(homeMenuAdapter);
        topiclist = new ArrayList<>();
        homeTopicAdapter = new HomeTopicAdapter(topiclist, getActivity());
        lvTopic.setAdapter(homeTopicAdapter);
        list = new ArrayList<>();
        homeListAdapter = new HomeListAdapter(list, getActivity());
        lvList.setAdapter(homeListAdapter);
    }

    private void initClick() {
        gvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Menu items pass isMenu true; for topic_list entries this makes switchJump use
                // the item's own name as the title.
                switchJump(menuList.get(position), true);

            }
        });
        //专题
        lvTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //专题跳转
                ItemListFragment itemListFragment = ItemListFragment.newInstance(topiclist.get(position).title, topiclist.get(position).id, "1");
                startActivityWithFragment(itemListFragment);
            }
        });
        //产品
        homeListAdapter.setOnItemClickListener(new HomeListAdapter.OnItemClickListener() {
            @Override
            public void clickItem(int position, int childPosition) {
                // position selects a group in list and childPosition selects an item inside that
                // group's lists; for example (1, 2) opens the detail of the third item of the
                // second group.
                HomeDetailFragment homeDetailFragment = HomeDetailFragment.newInstance(null, list.get(position).lists.get(childPosition).id);
                startActivityWithFragment(homeDetailFragment);
            }
        });
        homeListAdapter.setOnTitleClickListener(new HomeListAdapter.OnTitleClickListener() {
            @Override
            public void clickTitle(int position) {
                // A group title passes the group's code with mode "2", the same mode switchJump
                // uses for the item_list_by_* types.
                ItemListFragment itemListFragment = ItemListFragment.newInstance(list.get(position).title, list.get(position).code, "2");
                startActivityWithFragment(itemListFragment);
            }
        });
    }

    /**
     * Expects data, index_ad_list_2 and group_item_list to be non-null; ArrayList.addAll throws
     * NullPointerException on a null collection. Ad and topic lists may be null or empty, and that
     * hides their sections.
     */
    public void initUI(IndexGetResponse indexGetResponse) {
        initAd(indexGetResponse.data.index_ad_list_1);//焦点图
        menuList.clear();
        menuList.addAll(indexGetResponse.data.index_ad_list_2);
        homeMenuAdapter.notifyDataSetChanged();
        //广告1
        if (indexGetResponse.data.index_ad_list_3 != null && indexGetResponse.data.index_ad_list_3.size() != 0) {
            llAdItem.setVisibility(View.VISIBLE);
            // This check always passes inside this branch, since the list is non-empty here; the
            // left click handler therefore needs no size guard.
            if (indexGetResponse.data.index_ad_list_3.size() >= 1) {
                Utils.getImage(getActivity(), ivAdItemLeft, indexGetResponse.data.index_ad_list_3.get(0).img);
            }
            if (indexGetResponse.data.index_ad_list_3.size() >= 2) {
                Utils.getImage(getActivity(), ivRightTop, indexGetResponse.data.index_ad_list_3.get(1).img);
            }
            if (indexGetResponse.data.index_ad_list_3.size() >= 3) {
                Utils.getImage(getActivity(), ivRightBottom, indexGetResponse.data.index_ad_list_3.get(2).img);
            }
            //跳转
            ivAdItemLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   HomeFragment.this.switchJump(indexGetResponse.data.index_ad_list_3.get(0), false);
                }
            });
            ivRightTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indexGetResponse.data.index_ad_list_3.size() >= 2) {
                        HomeFragment.this.switchJump(indexGetResponse.data.index_ad_list_3.get(1), false);
                    }
                }
            });
            ivRightBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indexGetResponse.data.index_ad_list_3.size() >= 3) {
                        HomeFragment.this.switchJump(indexGetResponse.data.index_ad_list_3.get(2), false);
                    }
                }
            });
        } else {
            llAdItem.setVisibility(View.GONE);
        }
        //专题
        if (indexGetResponse.data.topic_list != null && indexGetResponse.data.topic_list.size() != 0) {
            llTopic.setVisibility(View.VISIBLE);
            topiclist.clear();
            topiclist.addAll(indexGetResponse.data.topic_list);
            homeTopicAdapter.notifyDataSetChanged();
        } else {
            llTopic.setVisibility(View.GONE);
        }
        //产品列表
        list.clear();
        list.addAll(indexGetResponse.data.group_item_list);
        homeListAdapter.notifyDataSetChanged();
    }

    /**
     * A null list returns early and leaves the banner with whatever it showed before. Banner page
     * i shows list entry i's image, and the click listener indexes the captured list by that same
     * position.
     */
    private void initAd(final ArrayList<Ad_appTable> list) {
        if (list == null) {
            return;
        }
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                HomeFragment.this.switchJump(list.get(position), false);
            }
        });
        ArrayList<String> imageList = new ArrayList<>();
        // Banner height and width come from Utils, based on the window width.
        banner.setLayoutParams(Utils.get2to1LayoutParamRela(getActivity(), Utils.getWindowWidth(getActivity())));
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        for (int i = 0; i < list.size(); i++)
            imageList.add(list.get(i).img);
        banner.setImages(imageList);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Auto-play moves to the next page every 5000 ms.
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(6);
        // start applies the configuration set above, so it comes after all setters.
        banner.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the injected view fields are null until the next onCreateView.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 搜索
     */
    @OnClick(R.id.llSearch)
    public void clickSearch() {
        SearchFragment searchFragment = SearchFragment.newInstance(null, null);
        startActivityWithFragment(searchFragment);
    }

    public void requestIndexData() {
        // A fresh request object is built for each call; the shown code sets no fields on it.
        indexGetRequest = new IndexGetRequest();
        // callback receives the result through ApiClient.OnSuccessListener, which this fragment
        // implements.
        apiClient.doIndexGet(indexGetRequest, this);
    }

    @Override
    public void callback(JSONObject object) {
        // If the fragment is detached or its activity is finishing, the response is dropped
        // without touching any view.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // On a refresh the loading dialog is usually already dismissed, which is why isShowing is
        // checked.
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }
        indexGetResponse = new IndexGetResponse(object);
        // The boot ad dialog opens only when boot_img is present with a non-empty id. Because this
        // runs on every successful response, each refresh can show it again.
        if (indexGetResponse.data.boot_img != null && !(TextUtils.isEmpty(indexGetResponse.data.boot_img.id))) {
            showDialog();
        }
        initUI(indexGetResponse);
        // Ends both refresh and load-more states so whichever indicator is running stops.
        srlList.finishRefresh();
        srlList.finishLoadmore();
    }


    private void showDialog() {
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
            adDialog = null;
        }
        // requireActivity throws if the fragment is detached; callback has already returned early
        // when getActivity() is null.
        adDialog = new AdDialog(requireActivity(), R.style.dialog, indexGetResponse.data.boot_img, false, new AdDialog.OnClickListener() {
            @Override
            public void onClick() {
                // A tap on the dialog routes boot_img through switchJump as a non-menu target.
                HomeFragment.this.switchJump(indexGetResponse.data.boot_img,false);
            }
        });
        adDialog.show();
    }

    /**
     * Dispatches on app_type and passes content, name or app_type itself to the chosen screen.
     * Unknown types do nothing, and a null app_type would throw NullPointerException in this
     * string switch.
     */
    public void switchJump(Ad_appTable ad_appTable, boolean isMenu) {
        switch (ad_appTable.app_type) {
            case "html":
                WebviewFragment webviewFragment = WebviewFragment.newInstance(null, ad_appTable.content);
                startActivityWithFragment(webviewFragment);
                break;
            case "item_cate": //商品类型
                // Unlike the other cases, this opens no screen; it posts an event for EventBus
                // subscribers instead.
                EventBus.getDefault().post(new FinishMainEvent("cate_selected"));
                break;
            case "item_cate_list"://商品列表
                ItemListFragment itemListFragment = ItemListFragment.newInstance(ad_appTable.name, ad_appTable.content, "0");
                startActivityWithFragment(itemListFragment);
                break;
            case "keywords":
                SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(null, ad_appTable.content);
                startActivityWithFragment(searchResultFragment);
                break;
            case "item_id":
                //商品详情
                HomeDetailFragment homeDetailFragment = HomeDetailFragment.newInstance(null, ad_appTable.content);
                startActivityWithFragment(homeDetailFragment);
                break;
            case "topic_list"://专题列表
                // Only the title differs: menu entries use the item's name, while banner, ad and
                // dialog taps use the fixed title "专题列表".
                if (isMenu) {
                    TopicListFragment topicListFragment = TopicListFragment.newInstance(ad_appTable.name, ad_appTable.content);
                    startActivityWithFragment(topicListFragment);
                } else {
                    TopicListFragment topicListFragment = TopicListFragment.newInstance("专题列表", ad_appTable.content);
                    startActivityWithFragment(topicListFragment);
                }
                break;
            case "topic_id"://专题详情
                ItemListFragment itemListFragmentTopic = ItemListFragment.newInstance(ad_appTable.name, ad_appTable.content, "1");
                startActivityWithFragment(itemListFragmentTopic);
                break;
            case "item_list_by_best"://商品列表 --精品推荐---最新入库---销量排行---人气排行
            case "item_list_by_hits":
            case "item_list_by_add_time":
            case "item_list_by_add_sales":
                // All four types open the same list in mode "2" and pass app_type as the key. For
                // example, "item_list_by_hits" itself is sent as the list key.
                ItemListFragment itemListFragmentBest = ItemListFragment.newInstance(ad_appTable.name, ad_appTable.app_type, "2");
                startActivityWithFragment(itemListFragmentBest);
                break;
            case "down_agreement"://下载协议
                AgreementListFragment agreementListFragment = AgreementListFragment.newInstance(null, ad_appTable.content);
                startActivityWithFragment(agreementListFragment);
                break;
            case "score_recharge"://积分充值
                ScoreChargeFragment scoreChargeFragment = ScoreChargeFragment.newInstance(null, ad_appTable.content);
                startActivityWithFragment(scoreChargeFragment);
                break;
        }
    }

    /**
     * Left empty because load-more is disabled in onCreateView.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh repeats the full index request; callback then ends the refresh indicator.
        requestIndexData();
    }
}

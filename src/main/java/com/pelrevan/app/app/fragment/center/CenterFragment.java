/*
 * Shows a user-center screen: a pull-to-refresh list whose inflated header holds an avatar, a
 * name, a level, four stat cells and an order menu grid. onCreateView binds the views, shows a
 * progress dialog and calls load. On success, load fills the header with initHeadData, rebuilds
 * the list rows with reCombineData and wires taps with initClick. config_list is split by type and
 * code prefix: non-row order_ items go to the grid, the first order_ row fills the header title
 * row, and other row items become list entries. Most taps open a WebviewFragment on the item's
 * url.
 */
package com.pelrevan.app.app.fragment.center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.Ucenter_config_itemData;
import com.pelrevan.api.data.UserShop_centerData;
import com.pelrevan.api.request.UserShop_centerRequest;
import com.pelrevan.api.response.UserShop_centerResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.center.UserCenterMenuAdapter;
import com.pelrevan.app.app.adapter.center.UshopListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.bean.AdapterUserBean;
import com.pelrevan.app.app.fragment.my.setting.OtherSettingFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.Utils;
import com.pelrevan.app.tframework.view.CircleImageView;
import com.pelrevan.app.tframework.view.MyGridView;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Use the {@link CenterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CenterFragment extends BaseAppFragment implements OnRefreshLoadmoreListener {
    /**
     * Bundle keys for the two strings that newInstance stores and onCreate reads back into mParam1
     * and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * view
     **/
    View headView;

    @InjectView(R.id.lv_list)
    ListView lv_list;

    @InjectView(R.id.srl_footer)
    ClassicsFooter srl_footer;

    @InjectView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    /**
     * These header views are not injected. onCreateView finds them by id in headView, and reset
     * leaves them untouched.
     */
    TextView tvName, tv_title, tv_sub_title;
    CircleImageView ivAvatar;
    LinearLayout llFirst, llSecond, llFourth, llFifth;
    /**
     * The four cells map to header_config_list indexes 0 to 3 in the order First, Second, Fourth,
     * Fifth. The Data views show title and the Value views show sub_title.
     */
    TextView tvFirstValue, tvFirstData, tvSecondValue, tvSecondData, tvFourthValue, tvFourthData, tvFifValue, tvFifData;
    RelativeLayout rl_row;

    MyGridView gvMenu;

    private String mParam1;
    private String mParam2;
    /**
     * Backs the list adapter. The same ArrayList is cleared and refilled on each load, so the
     * adapter sees the new rows once notifyDataSetChanged runs.
     */
    private ArrayList<AdapterUserBean> userData;
    /**
     * Items for the gvMenu grid, rebuilt from config_list by initHeadData on each load.
     */
    private ArrayList<Ucenter_config_itemData> orderData;
    private ArrayList<Ucenter_config_itemData> serviceData;

    UshopListAdapter adapter;
    UserCenterMenuAdapter userCenterMenuAdapter;
    UserShop_centerRequest userShopCenterRequest;
    UserShop_centerResponse userShopCenterResponse;
    /**
     * Latest response payload. The header cell listeners read it at tap time, so they act on
     * whatever the last load stored.
     */
    UserShop_centerData data;
    /**
     * The first order_ row item, or null when there is none. It drives the header title row and
     * the rl_row tap.
     */
    Ucenter_config_itemData rowData;
    LinearLayout ll_level;
    TextView tvLevel;


    public CenterFragment() {
        // Required empty public constructor
    }


    /**
     * Sets the static PopActivity navigation-bar flag to false as a side effect, then stores both
     * params in the arguments bundle.
     */
    public static CenterFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = false;
        CenterFragment fragment = new CenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment comes from the public constructor instead of
        // newInstance. Both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fg_center, container, false);
        // Injection has to run first, because lv_list, srl_list and srl_footer are used later in
        // this method.
        ButterKnife.inject(this, v);
        headView = LayoutInflater.from(getActivity()).inflate(
                R.layout.ushop_header, null);
        gvMenu = (MyGridView) headView.findViewById(R.id.gvMenu);
        tv_title = (TextView) headView.findViewById(R.id.tv_title);
        tvName = (TextView) headView.findViewById(R.id.tvCenterName);
        ivAvatar = (CircleImageView) headView.findViewById(R.id.ivHead);
        tv_sub_title = (TextView) headView.findViewById(R.id.tv_sub_title);

        rl_row = (RelativeLayout) headView.findViewById(R.id.rl_row);
        llFirst = (LinearLayout) headView.findViewById(R.id.llFirst);
        llSecond = (LinearLayout) headView.findViewById(R.id.llSecond);
        llFourth = (LinearLayout) headView.findViewById(R.id.llFourth);
        llFifth = (LinearLayout) headView.findViewById(R.id.llFifth);
        tvFirstData = (TextView) headView.findViewById(R.id.tvFirstData);
        tvFirstValue = (TextView) headView.findViewById(R.id.tvFirstValue);
        tvSecondData = (TextView) headView.findViewById(R.id.tvSecondData);
        tvSecondValue = (TextView) headView.findViewById(R.id.tvSecondValue);
        tvFourthData = (TextView) headView.findViewById(R.id.tvFourthData);
        tvFourthValue = (TextView) headView.findViewById(R.id.tvFourthValue);
        tvFifData = (TextView) headView.findViewById(R.id.tvFifData);
        tvFifValue = (TextView) headView.findViewById(R.id.tvFifValue);

        ll_level = (LinearLayout) headView.findViewById(R.id.ll_level);
        tvLevel = (TextView) headView.findViewById(R.id.tvLevel);
        // The header is added before any adapter exists, because the adapter is only set in load's
        // success callback.
        lv_list.addHeaderView(headView);
        // These lists are created before load, so the callback can clear and fill them in place.
        userData = new ArrayList<>();
        orderData = new ArrayList<>();
        serviceData = new ArrayList<>();
        // 关闭上拉加载更多,只保留下拉刷新
        srl_list.setEnableLoadmore(false);
        // The footer is hidden to match the disabled load-more. Only the pull-down refresh header
        // stays active.
        srl_footer.setVisibility(View.GONE);
        srl_list.setOnRefreshLoadmoreListener(this);
        // The dialog is dismissed in load's success callback.
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        load();
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected list and refresh views. A load callback that arrives after this point
        // finds lv_list null and returns early.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on first view creation and on each pull-to-refresh, sending a new
     * UserShop_centerRequest each time.
     */
    public void load() {
        userShopCenterRequest = new UserShop_centerRequest();
        apiClient.doUserShop_center(userShopCenterRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // Drops a response that arrives after the host activity is gone or is finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                // The view may be gone while the activity lives on; its list is null then.
                if (lv_list == null) {
                    return;
                }
                // Parses the JSON and keeps only its data payload, in the field that the tap
                // listeners read later.
                data = new UserShop_centerResponse(object).data;
                // initHeadData creates the grid adapter and reCombineData fills userData. Both
                // must finish before initClick, which attaches listeners to the two adapters.
                initHeadData(data);
                reCombineData(data);
                // The list adapter is created once around the same userData list, and a new list
                // view gets it too. Later loads only clear and refill that list.
                if (adapter == null) {
                    adapter = new UshopListAdapter(CenterFragment.this, userData);
                }
                if (lv_list.getAdapter() == null) {
                    lv_list.setAdapter(adapter);
                }
                adapter.data = userData;
                adapter.notifyDataSetChanged();
                // Ends the pull-to-refresh animation. finishLoadmore is chained as well, although
                // load-more is disabled.
                srl_list.finishRefresh().finishLoadmore();

                // Runs after every load and replaces the earlier listeners. It relies on adapter
                // being non-null, which the block above ensures.
                initClick();
            }
        });
    }

    /***
     * 添加完header函数
     */
    public void initHeadData(UserShop_centerData data) {
        // Cleared first because getOrderData only appends, so a refresh would otherwise show
        // duplicate menu items.
        orderData.clear();
        getOrderData(data);
        // A new grid adapter wraps orderData on each load. initClick then attaches its tap
        // listener.
        userCenterMenuAdapter = new UserCenterMenuAdapter(orderData, getActivity());
        gvMenu.setAdapter(userCenterMenuAdapter);
        // Example: if config_list holds {code order_x, type row_arrow} followed by {code order_y,
        // type row}, only order_x fills the title row.
        rowData = getOrderRowData(data);
        if (rowData != null){
            // An empty title or sub_title leaves the text already shown in that view unchanged.
            if (!TextUtils.isEmpty(rowData.title)){
                tv_title.setText(rowData.title);
            }
            if (!TextUtils.isEmpty(rowData.sub_title)){
                tv_sub_title.setText(rowData.sub_title);
            }
        }
        // The avatar loads only when img is non-empty, so a response with no image keeps the image
        // already shown.
        if (!TextUtils.isEmpty(data.user.img))
            Utils.getImage(getActivity(), ivAvatar, data.user.img);
        // user.type picks the displayed name. "1" shows realname, "2" shows comp_title, and any
        // other value, such as "3", shows tele.
        if (data.user.type.equals("1")) {
            tvName.setText(data.user.realname);
        } else if (data.user.type.equals("2")) {
            tvName.setText(data.user.comp_title);
        } else {
            tvName.setText(data.user.tele);
        }

        // The level row is shown only when a level title arrives and is hidden otherwise.
        if (!TextUtils.isEmpty(data.user_level_title)) {
            ll_level.setVisibility(View.VISIBLE);
            tvLevel.setText(data.user_level_title);
        } else {
            ll_level.setVisibility(View.GONE);
        }

        // The four cells are filled only when exactly four header items arrive. With any other
        // count, they keep their previous text.
        if (data.header_config_list.size() == 4) {
            tvFirstData.setText(data.header_config_list.get(0).title);
            tvFirstValue.setText(data.header_config_list.get(0).sub_title);
            tvSecondData.setText(data.header_config_list.get(1).title);
            tvSecondValue.setText(data.header_config_list.get(1).sub_title);
            tvFourthData.setText(data.header_config_list.get(2).title);
            tvFourthValue.setText(data.header_config_list.get(2).sub_title);
            tvFifData.setText(data.header_config_list.get(3).title);
            tvFifValue.setText(data.header_config_list.get(3).sub_title);
        }
    }

    /***
     * 根据请求重组
     * @param data
     */
    public void reCombineData(UserShop_centerData data) {

        // Both lists are cleared before refilling because userData is the same list the adapter
        // holds.
        serviceData.clear();
        userData.clear();
        // Example: for items {type header}, {code order_a, type menu}, {code my_wallet, type
        // row_arrow} and {code order_b, type row}, only my_wallet becomes a list row.
        for (int i = 0; i < data.config_list.size(); i++) {
            if (!data.config_list.get(i).type.equals("header") &&
                    !data.config_list.get(i).code.startsWith("order_")) {
                if (data.config_list.get(i).type.equals("row") ||
                        data.config_list.get(i).type.equals("row_arrow")) {
                    AdapterUserBean adapterUserBean = new AdapterUserBean();
                    // Type 0 is the only row kind this method produces.
                    adapterUserBean.type = 0;
                    adapterUserBean.ucenterConfigItemData = data.config_list.get(i);
                    userData.add(adapterUserBean);
                }
            }
        }
    }

    /**
     * Appends, without clearing, every item whose code starts with order_ and whose type is none
     * of header, row or row_arrow. Callers clear orderData first.
     */
    public void getOrderData(UserShop_centerData data) {
        for (int i = 0; i < data.config_list.size(); i++) {
            if (!data.config_list.get(i).type.equals("header") &&
                    !data.config_list.get(i).code.startsWith("my_")) {
                if (!data.config_list.get(i).type.equals("row") &&
                        !data.config_list.get(i).type.equals("row_arrow")) {
                    if (data.config_list.get(i).code.startsWith("order_")) {
                        orderData.add(data.config_list.get(i));
                    }
                }
            }
        }
    }

    /**
     * Returns the first item, in config_list order, whose code starts with order_ and whose type
     * is row or row_arrow. Returns null when no item matches, and later matches are ignored.
     */
    public Ucenter_config_itemData getOrderRowData(UserShop_centerData data) {
        for (int i = 0; i < data.config_list.size(); i++) {
            if (!data.config_list.get(i).type.equals("header") &&
                    !data.config_list.get(i).code.startsWith("my_")) {
                if (data.config_list.get(i).code.startsWith("order_")) {
                    if (data.config_list.get(i).type.equals("row") ||
                            data.config_list.get(i).type.equals("row_arrow")) {
                        return data.config_list.get(i);
                    }
                }
            }
        }
        return null;
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more is disabled in onCreateView. This only closes the footer state if it is
        // triggered anyway.
        srl_list.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reruns the same request, and load's callback finishes the refresh
        // animation.
        load();
    }

    private void initClick() {
        llFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each header cell reads data at tap time. It ignores the tap unless there are at
                // least four header items and its own item has a url.
                if (data.header_config_list.size() < 4)
                    return;
                if (TextUtils.isEmpty(data.header_config_list.get(0).url))
                    return;
                WebviewFragment webviewFragment = WebviewFragment.newInstance(null, data.header_config_list.get(0).url);
                startActivityWithFragment(webviewFragment);
            }
        });

        llSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.header_config_list.size() < 4)
                    return;
                if (TextUtils.isEmpty(data.header_config_list.get(1).url))
                    return;
                WebviewFragment webviewFragment = WebviewFragment.newInstance(null, data.header_config_list.get(1).url);
                startActivityWithFragment(webviewFragment);
            }
        });

        llFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.header_config_list.size() < 4)
                    return;
                if (TextUtils.isEmpty(data.header_config_list.get(2).url))
                    return;
                WebviewFragment webviewFragment = WebviewFragment.newInstance(null, data.header_config_list.get(2).url);
                startActivityWithFragment(webviewFragment);
            }
        });

        llFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.header_config_list.size() < 4)
                    return;
                if (TextUtils.isEmpty(data.header_config_list.get(3).url))
                    return;
                WebviewFragment webviewFragment = WebviewFragment.newInstance(null, data.header_config_list.get(3).url);
                startActivityWithFragment(webviewFragment);
            }
        });

        adapter.setOnItemClickListener(new UshopListAdapter.OnItemClickListener() {
            @Override
            public void clickItem(Ucenter_config_itemData data) {
                // Here data is the tapped item, not the fragment field. other_settings opens the
                // settings screen whatever its type or url. Plain row items do nothing, and
                // row_arrow items open their url when it is non-empty.
                if (data.code.equals("other_settings")) {
                    OtherSettingFragment otherSettingFragment = OtherSettingFragment.newInstance(null, null);
                    startActivityWithFragment(otherSettingFragment);
                    return;
                }
                if (data.type.equals("row"))
                    return;
                if (TextUtils.isEmpty(data.url))
                    return;
                WebviewFragment webviewFragment = WebviewFragment.newInstance("", data.url);
                startActivityWithFragment(webviewFragment);
            }
        });
        // Grid taps open the item's url in a WebviewFragment and skip items that have none.
        if (userCenterMenuAdapter != null) {
            userCenterMenuAdapter.setOnItemClickListener(new UserCenterMenuAdapter.OnItemClickListener() {
                @Override
                public void clickItem(Ucenter_config_itemData data) {
                    if (TextUtils.isEmpty(data.url))
                        return;
                    WebviewFragment webviewFragment = WebviewFragment.newInstance("", data.url);
                    startActivityWithFragment(webviewFragment);
                }
            });
        }

        rl_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when the last load found no order_ row. Otherwise rowData.url
                // is passed as it is.
                if (rowData == null)
                    return;
                WebviewFragment webviewFragment = WebviewFragment.newInstance("", rowData.url);
                startActivityWithFragment(webviewFragment);
            }
        });
    }
}

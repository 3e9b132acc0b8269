/*
 * Builds a user-center screen from one API response, fetched on view creation, on every resume and
 * on pull-to-refresh. Each response is split by item type and code prefix: non-row "order_" items
 * feed the header grid, the first "order_" row feeds the header row, other row items become list
 * rows, and all "my_" items are grouped into one list entry. The header is a separately inflated
 * view added to the ListView, and its fields are filled from the same response. Click handlers are
 * re-attached after every load because the grid adapter is recreated each time.
 */
package com.pelrevan.app.app.fragment.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.gallefen.umengshare.UMengShareHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.Ucenter_config_itemData;
import com.pelrevan.api.data.UserUcenterData;
import com.pelrevan.api.request.UserUcenterRequest;
import com.pelrevan.api.response.UserUcenterResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.UcenterListAdapter;
import com.pelrevan.app.app.adapter.center.UserCenterMenuAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.bean.AdapterUserBean;
import com.pelrevan.app.app.fragment.my.score.ScoreChargeFragment;
import com.pelrevan.app.app.fragment.my.setting.OtherSettingFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.Utils;
import com.pelrevan.app.tframework.view.CircleImageView;
import com.pelrevan.app.tframework.view.MyGridView;
import com.pelrevan.app.tframework.view.StarBar;

import java.util.ArrayList;

import org.json.JSONObject;

public class UserFragment extends BaseAppFragment implements OnRefreshLoadmoreListener {
    /**
     * Bundle keys for the two newInstance strings, which are read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    @InjectView(R.id.iv_setting)
    ImageView ivSetting;
    @InjectView(R.id.srl_footer)
    ClassicsFooter srl_footer;
    @InjectView(R.id.srl_list)
    SmartRefreshLayout srl_list;

    @InjectView(R.id.lv_list)
    ListView lv_list;
    /**
     * Created on the first successful load and then reused; later loads only swap its data and
     * notify it.
     */
    UcenterListAdapter adapter;

    /**
     * Latest parsed response, kept so the share click can read share_info after load returns.
     */
    UserUcenterData data;

    View headView;
    RelativeLayout rlLogin;
    TextView tvScore;
    RelativeLayout rl_row;
    TextView tv_title;
    TextView tv_sub_title;
    MyGridView gvMenu;
    StarBar  sbStar;
    TextView tvAuthStatus;
    TextView tvUserName;
    LinearLayout ll_level;
    TextView tvLevel;
    CircleImageView circleImageView;
    UserCenterMenuAdapter userCenterMenuAdapter;
    LinearLayout llBottom;
    LinearLayout llFirst;
    LinearLayout llSecond;
    LinearLayout llThird;
    TextView tvFirstData;
    TextView tvFirstValue;
    TextView tvSecondData;
    TextView tvSecondValue;
    TextView tvThirdData;
    TextView tvThirdValue;

    /**
     * Created once in onCreateView and cleared and refilled on each load. userData is the list the
     * adapter shows, so changing it changes the list contents.
     */
    private ArrayList<AdapterUserBean> userData;
    private ArrayList<Ucenter_config_itemData> orderData;
    private ArrayList<Ucenter_config_itemData> serviceData;


    /**
     * First "order_" item of type row or row_arrow; null when the response has none, which the
     * rl_row click checks.
     */
    Ucenter_config_itemData rowData;

    public static UserFragment newInstance(String param1, String param2) {
        // Sets a static flag on PopActivity as a side effect of building the fragment, so it
        // affects every later reader of that flag, not just this instance.
        PopActivity.gShowNavigationBar = false;

        UserFragment fragment = new UserFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public UserFragment() {
        // Required empty public constructor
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fg_user, container, false);
        ButterKnife.inject(this, v);
        // Inflated with no parent, so it is not attached anywhere until addHeaderView below.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.ucenter_header, null);
        rlLogin = (RelativeLayout) headView.findViewById(R.id.rlLogin);
        tvScore = (TextView) headView.findViewById(R.id.tvScore);
        rl_row = (RelativeLayout) headView.findViewById(R.id.rl_row);
        gvMenu = (MyGridView) headView.findViewById(R.id.gvMenu);
        tv_title = (TextView) headView.findViewById(R.id.tv_title);
        sbStar = (StarBar) headView.findViewById(R.id.sbCreadite);
        tvAuthStatus = (TextView) headView.findViewById(R.id.tvAuthStaus);
        tv_sub_title = (TextView) headView.findViewById(R.id.tv_sub_title);
        tvUserName = (TextView) headView.findViewById(R.id.tvUserName);
        circleImageView = (CircleImageView) headView.findViewById(R.id.ivAvatar);
        ll_level = (LinearLayout) headView.findViewById(R.id.ll_level);
        tvLevel = (TextView) headView.findViewById(R.id.tvLevel);
        llBottom = (LinearLayout) headView.findViewById(R.id.llBottom);
        llFirst = (LinearLayout) headView.findViewById(R.id.llFirst);
        llSecond = (LinearLayout) headView.findViewById(R.id.llSecond);
        llThird = (LinearLayout) headView.findViewById(R.id.llThird);
        tvFirstData = (TextView) headView.findViewById(R.id.tvFirstData);
        tvFirstValue = (TextView) headView.findViewById(R.id.tvFirstValue);
        tvSecondData = (TextView) headView.findViewById(R.id.tvSecondData);
        tvSecondValue = (TextView) headView.findViewById(R.id.tvSecondValue);
        tvThirdData = (TextView) headView.findViewById(R.id.tvThirdData);
        tvThirdValue = (TextView) headView.findViewById(R.id.tvThirdValue);
        // The listener is empty, but setting it makes llBottom clickable, so taps on that area are
        // handled there.
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Added before load sets the adapter, since ListView on older Android versions needs
        // header views added before setAdapter.
        lv_list.addHeaderView(headView);

        // Created before load runs, because the response callback clears and fills these lists.
        userData = new ArrayList<>();
        orderData = new ArrayList<>();
        serviceData = new ArrayList<>();


        // Only pull-to-refresh is used: load-more is turned off and its footer hidden, and
        // onLoadmore just ends the indicator.
        srl_list.setEnableLoadmore(false);
        srl_footer.setVisibility(View.GONE);
        srl_list.setOnRefreshLoadmoreListener(this);

        // onResume also calls load, so a fresh view sends two requests, and each response redraws
        // the header and list.
        load();
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        load();


    }

    /**
     * Sends the ucenter request. The success callback parses the response, fills the header,
     * rebuilds userData, attaches the adapter if needed, ends both refresh indicators and
     * re-attaches the click handlers.
     */
    public void load() {
        apiClient.doUserUcenter(new UserUcenterRequest(), new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {

                data = new UserUcenterResponse(object).data;

                initHeadData(data);
                reCombineData(data);

                // The adapter is built with userData on the first response only; later responses
                // keep the same instance.
                if (adapter == null) {
                    adapter = new UcenterListAdapter(UserFragment.this, userData);
                }
                // setAdapter runs once; later loads reuse the attached adapter, because the header
                // was added before it.
                if (lv_list.getAdapter() == null) {
                    lv_list.setAdapter(adapter);
                }

                // Points the adapter at userData again; it is the same list that reCombineData has
                // just rebuilt in place.
                adapter.data = userData;

                adapter.notifyDataSetChanged();

                srl_list.finishRefresh().finishLoadmore();

                // Must run after the adapter exists, since it sets the adapter's item listener. It
                // also binds the grid adapter that initHeadData has just replaced.
                initClick();
            }
        });

    }

    /**
     * Refreshes the header from a response: rebuilds the order grid, the order row, the avatar,
     * the name, the level, up to three stat columns, the auth label, the credit stars and the
     * score.
     */
    @SuppressLint("SetTextI18n")
    public void initHeadData(UserUcenterData data) {
        // Cleared first because getOrderData only appends; without it each load would repeat the
        // grid items.
        orderData.clear();
        getOrderData(data);
        userCenterMenuAdapter = new UserCenterMenuAdapter(orderData, getActivity());
        gvMenu.setAdapter(userCenterMenuAdapter);

        // When no order row exists, rowData becomes null and the title and subtitle keep their
        // previous text.
        rowData = getOrderRowData(data);

        if (rowData != null) {
            if (!TextUtils.isEmpty(rowData.title)) {
                tv_title.setText(rowData.title);
            }
            if (!TextUtils.isEmpty(rowData.sub_title)) {
                tv_sub_title.setText(rowData.sub_title);
            }
        }
        if(!TextUtils.isEmpty(data.user.img)) {
            Utils.getImage(getActivity(), circleImageView, data.user.img);
        }
        // The user type picks the displayed name: "1" shows realname, "2" shows comp_title, and
        // any other value shows tele.
        if (data.user.type.equals("1"))
            tvUserName.setText(data.user.realname);
        else if (data.user.type.equals("2"))
            tvUserName.setText(data.user.comp_title);
        else
            tvUserName.setText(data.user.tele);
        if (!TextUtils.isEmpty(data.user_level_title)) {
            ll_level.setVisibility(View.VISIBLE);
            tvLevel.setText(data.user_level_title);
        } else {
            ll_level.setVisibility(View.GONE);
        }
        // Only sizes 1 to 3 change the three stat columns. Size 2, for example, shows the first
        // two and hides the third. A size of 0 or more than 3 leaves visibility and text as they
        // were.
        if (data.header_config_list.size() == 3) {
            llFirst.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.VISIBLE);
            llThird.setVisibility(View.VISIBLE);
            tvFirstData.setText(data.header_config_list.get(0).title);
            tvFirstValue.setText(data.header_config_list.get(0).sub_title);
            tvSecondData.setText(data.header_config_list.get(1).title);
            tvSecondValue.setText(data.header_config_list.get(1).sub_title);
            tvThirdData.setText(data.header_config_list.get(2).title);
            tvThirdValue.setText(data.header_config_list.get(2).sub_title);

        } else if (data.header_config_list.size() == 2) {
            llFirst.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.VISIBLE);
            llThird.setVisibility(View.GONE);
            tvFirstData.setText(data.header_config_list.get(0).title);
            tvFirstValue.setText(data.header_config_list.get(0).sub_title);
            tvSecondData.setText(data.header_config_list.get(1).title);
            tvSecondValue.setText(data.header_config_list.get(1).sub_title);
        } else if (data.header_config_list.size() == 1) {
            llFirst.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.GONE);
            llThird.setVisibility(View.GONE);
            tvFirstData.setText(data.header_config_list.get(0).title);
            tvFirstValue.setText(data.header_config_list.get(0).sub_title);
        }
        // An empty auth_status leaves the label unchanged. "0" selects the second label and any
        // other value the first.
        if (!TextUtils.isEmpty(data.user.auth_status)) {

            if (!data.user.auth_status.equals("0")) {
                tvAuthStatus.setText("已认证");
            } else {
                tvAuthStatus.setText("未实名认证");
            }
        }
        // credit must be an integer string, because Integer.parseInt throws otherwise. The same
        // parsed value is passed as both the star count and the mark, and an empty credit uses 1
        // for both.
        if (!TextUtils.isEmpty(data.user.credit)) {
            sbStar.setStarCount(Integer.parseInt(data.user.credit));
            sbStar.setIntegerMark(true);
            sbStar.setStarMark(Integer.parseInt(data.user.credit), false);
        }else {
            sbStar.setStarCount(1);
            sbStar.setIntegerMark(true);
            sbStar.setStarMark(1, false);
        }
        // Trims the score and removes every ".00" before adding the fixed prefix. For example, "
        // 120.00 " shows as 120 after the prefix, while "12.50" is kept as is.
        tvScore.setText("积分" + data.user.score.trim().replace(".00", ""));
    }


    /**
     * Rebuilds userData in config_list order. Header and "order_" items are skipped, and each row
     * or row_arrow item becomes a type 0 entry. The first other item inserts a single type 1 entry
     * holding every "my_" item at that position. For example, [row A, my_x, row B, my_y] gives [A,
     * {my_x, my_y}, B].
     */
    public void reCombineData(UserUcenterData data) {
        serviceData.clear();
        userData.clear();

        for (int i = 0; i < data.config_list.size(); i++) {
            if (data.config_list.get(i).type.equals("header") || data.config_list.get(i).code.startsWith("order_")) {
                continue;
            }

            if (data.config_list.get(i).type.equals("row") || data.config_list.get(i).type.equals("row_arrow")) {
                AdapterUserBean adapterUserBean = new AdapterUserBean();
                adapterUserBean.type = 0;
                adapterUserBean.ucenterConfigItemData = data.config_list.get(i);
                userData.add(adapterUserBean);

            } else {
                // Guards against adding the grouped entry twice. If no "my_" items exist,
                // serviceData stays empty and the scan repeats for each later non-row item without
                // adding anything.
                if (serviceData.size() == 0) {
                    getSerciveData(data);
                }
            }


        }

    }

    /**
     * Scans the whole config_list, not just from the calling position, and gathers every non-row
     * "my_" item. It appends one type 1 entry to userData only if at least one was found.
     */
    public void getSerciveData(UserUcenterData data) {


        for (int i = 0; i < data.config_list.size(); i++) {
            if (data.config_list.get(i).type.equals("header") || data.config_list.get(i).code.startsWith("order_")) {
                continue;
            }
            if (data.config_list.get(i).type.equals("row") || data.config_list.get(i).type.equals("row_arrow")) {
                continue;
            }

            if (data.config_list.get(i).code.startsWith("my_")) {
                serviceData.add(data.config_list.get(i));
            }


        }

        if (serviceData.size() != 0) {
            AdapterUserBean adapterUserBean = new AdapterUserBean();

            adapterUserBean.type = 1;
            adapterUserBean.menuData = serviceData;
            userData.add(adapterUserBean);

        }


    }

    /**
     * Appends every non-header, non-row item whose code starts with "order_" to orderData. The
     * caller clears the list first.
     */
    public void getOrderData(UserUcenterData data) {

        for (int i = 0; i < data.config_list.size(); i++) {
            if (data.config_list.get(i).type.equals("header") || data.config_list.get(i).code.startsWith("my_")) {
                continue;
            }
            if (data.config_list.get(i).type.equals("row") || data.config_list.get(i).type.equals("row_arrow")) {
                continue;
            }
            if (data.config_list.get(i).code.startsWith("order_")) {
                orderData.add(data.config_list.get(i));
            }
        }


    }

    /**
     * Returns the first non-header item whose code starts with "order_" and whose type is row or
     * row_arrow, or null if there is none.
     */
    public Ucenter_config_itemData getOrderRowData(UserUcenterData data) {

        for (int i = 0; i < data.config_list.size(); i++) {
            if (data.config_list.get(i).type.equals("header") || data.config_list.get(i).code.startsWith("my_")) {
                continue;
            }

            if (data.config_list.get(i).code.startsWith("order_")) {
                if (data.config_list.get(i).type.equals("row") || data.config_list.get(i).type.equals("row_arrow")) {
                    return data.config_list.get(i);
                }
            }
        }

        return null;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

        srl_list.finishLoadmore();

    }

    /**
     * Pull-to-refresh reloads everything; load's callback ends the indicator.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        load();
    }

    /**
     * Attaches handlers for list items, header grid items, the login area and the order row. Each
     * setter replaces the previous listener, so calling this after every load does not stack
     * handlers.
     */
    private void initClick() {


        adapter.setOnItemClickListener(new UcenterListAdapter.OnItemClickListener() {
            @Override
            public void clickItem(Ucenter_config_itemData mData) {

                // Specific codes are checked before the row type, so an item with one of these
                // codes triggers its action even when its type is row. Other row items do nothing,
                // and any remaining item opens its url in a web view only when the url is
                // non-empty.
                if (mData.code.equals("other_settings")) {

                    OtherSettingFragment otherSettingFragment = OtherSettingFragment.newInstance(null, null);
                    startActivityWithFragment(otherSettingFragment);
                } else if (mData.code.equals("my_share")) {

                    // Reads share_info from the response saved by the latest load.
                    UMengShareHelper uMengShareHelper = new UMengShareHelper(getActivity());
                    uMengShareHelper.openShareBoardWithUrl(data.share_info.title, data.share_info.content, data.share_info.url, data.share_info.img);


                } else if (mData.code.equals("my_score_charge")) {

                    ScoreChargeFragment mFg = ScoreChargeFragment.newInstance(null, null);
                    startActivityWithFragment(mFg);

                } else if (mData.type.equals("row")) {
                    // plain rows have no click action
                } else {
                    if (TextUtils.isEmpty(mData.url)) {
                        return;
                    }
                    WebviewFragment mFg = WebviewFragment.newInstance("", mData.url);
                    startActivityWithFragment(mFg);
                }

            }
        });


        // Null only before the first initHeadData; load always calls initHeadData before this
        // method.
        if (userCenterMenuAdapter != null) {
            userCenterMenuAdapter.setOnItemClickListener(new UserCenterMenuAdapter.OnItemClickListener() {
                @Override
                public void clickItem(Ucenter_config_itemData data) {
                    if (TextUtils.isEmpty(data.url)) {
                        return;
                    }
                    WebviewFragment mFg = WebviewFragment.newInstance("", data.url);
                    startActivityWithFragment(mFg);

                }
            });
        }


        // Tapping the login area opens the same edit screen as the settings icon.
        rlLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserEditFragment mFg = UserEditFragment.newInstance(null, null);
                startActivityWithFragment(mFg);

            }
        });


        rl_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when the response has no order row.
                if (rowData == null) {
                    return;
                }
                WebviewFragment mFg = WebviewFragment.newInstance("", rowData.url);
                startActivityWithFragment(mFg);
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the views injected by UserFragment$$ViewInjector; the header views found by hand
        // keep their references.
        ButterKnife.reset(this);
    }

    /**
     * Bound to iv_setting by UserFragment$$ViewInjector through a debouncing listener.
     */
    @OnClick(R.id.iv_setting)
    public void clickSetting(){
        UserEditFragment mFg = UserEditFragment.newInstance(null, null);
        startActivityWithFragment(mFg);
    }
}

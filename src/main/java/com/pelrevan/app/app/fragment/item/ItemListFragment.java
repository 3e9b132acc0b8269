/*
 * Shows a paged grid of items for one category, topic or filter key, with rows for sorting by
 * sales, price or hits. newInstance stores the title, id and type as arguments, and onCreate reads
 * them back. onCreateView binds the views, builds the list and adapter, and requests page 1. Every
 * request reports to callback, which appends rows or switches to the empty layout. Sort clicks
 * update saleFilter and saleOrder and reload from page 1. onLoadmore reuses the last request
 * object to fetch the following page, so each request path must leave itemListsRequest holding the
 * page it asked for.
 */
package com.pelrevan.app.app.fragment.item;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.pelrevan.api.data.PageParamsData;
import com.pelrevan.api.request.ItemListsRequest;
import com.pelrevan.api.response.ItemListsResponse;
import com.pelrevan.api.table.ItemTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.HomeHotAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.fragment.home.HomeDetailFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ItemListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ItemListFragment extends BaseAppFragment implements OnRefreshLoadmoreListener, ApiClient.OnSuccessListener {

    /**
     * Bundle keys under which newInstance stores the title, the id and the type for onCreate to
     * read back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Filled from the arguments in onCreate. mType must be non-null by the time any request is
     * built, because every builder calls mType.equals on it.
     */
    private String mParam1;
    private String mId;
    private String mType;

    @InjectView(R.id.gvItem)
    GridView gvItem;
    @InjectView(R.id.srl_list)
    SmartRefreshLayout srlList;
    @InjectView(R.id.ll_empty_text)
    TextView llEmptyText;
    @InjectView(R.id.ll_empty)
    LinearLayout llEmpty;
    @InjectView(R.id.srl_empty)
    SmartRefreshLayout srlEmpty;
    @InjectView(R.id.ivSalesUp)
    ImageView ivSalesUp;
    @InjectView(R.id.ivSalesDown)
    ImageView ivSalesDown;
    @InjectView(R.id.llSales)
    LinearLayout llSales;
    @InjectView(R.id.ivPriceUp)
    ImageView ivPriceUp;
    @InjectView(R.id.ivPriceDown)
    ImageView ivPriceDown;
    @InjectView(R.id.llPrice)
    LinearLayout llPrice;
    @InjectView(R.id.ivHitsUp)
    ImageView ivHitsUp;
    @InjectView(R.id.ivHitsDown)
    ImageView ivHitsDown;
    @InjectView(R.id.llHits)
    LinearLayout llHits;
    @InjectView(R.id.tvAll)
    TextView tvAll;
    @InjectView(R.id.tvSales)
    TextView tvSales;
    @InjectView(R.id.tvPrice)
    TextView tvPrice;
    @InjectView(R.id.tvHits)
    TextView tvHits;
    /**
     * Tells callback whether an empty response came from paging. An empty later page keeps the
     * rows already shown instead of switching to the empty layout.
     */
    private boolean isLoadMore = false;
    HomeHotAdapter homeHotAdapter;
    ArrayList<ItemTable> hotList;
    ItemListsRequest itemListsRequest;
    ItemListsResponse itemListsResponse;
    /**
     * saleFilter is "", "sales", "price" or "hits", and saleOrder is "", "asc" or "desc". Both are
     * empty until a sort row is tapped and again after llAll.
     */
    String saleFilter = "";
    String saleOrder = "";

    public ItemListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Title.
     * @param param2 Id of the category, topic or filter key.
     * @param param3 Type: "0" category, "1" topic, "2" filter key.
     * @return A new instance of fragment ItemListFragment.
     */
    public static ItemListFragment newInstance(String param1, String param2, String param3) {
        // Both assignments write static state before any instance exists, so the values set by the
        // most recent newInstance call are the ones in effect.
        PopActivity.gShowNavigationBar = true;
        title = param1;
        ItemListFragment fragment = new ItemListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the three fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mId = getArguments().getString(ARG_PARAM2);
            mType = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fg_item_list, container, false);
        // Views must be bound before the listeners and adapter below touch them.
        ButterKnife.inject(this, v);
        srlList.setOnRefreshLoadmoreListener(this);
        // The empty layout gets the same listener, so pulling it down still triggers onRefresh and
        // a fresh request.
        srlEmpty.setOnRefreshLoadmoreListener(this);
        // initData must come before requestItemList, because the request starts by clearing
        // hotList and notifying the adapter, and both are created there.
        initData();
        initClick();
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        requestItemList();
        return v;
    }

    /**
     * Starts over from page 1 with 10 items per page, emptying the grid first so callback's addAll
     * does not pile onto old rows. For example, mType "0" with mId "12" and saleFilter "sales",
     * saleOrder "desc" sends cate_id "12" and filter_key "sales_desc".
     */
    public void requestItemList() {
        hotList.clear();
        homeHotAdapter.notifyDataSetChanged();
        itemListsRequest = new ItemListsRequest();
        itemListsRequest.pageParams = new PageParamsData();
        itemListsRequest.pageParams.page = "1";
        itemListsRequest.pageParams.perPage = "10";
        // mType decides whether mId is a category id, a topic id or a filter key
        if (mType.equals("0")) {
            itemListsRequest.cate_id = mId;
        } else if (mType.equals("1")) {
            itemListsRequest.topic_id = mId;
        }
        if (mType.equals("2")) {
            itemListsRequest.filter_key = mId;
        }
        // A sort choice overrides filter_key. For type "2" the sort is prefixed to the id, so
        // "price", "asc" and id "k" give "price_asc,k". For other types the sort key stands alone.
        if (!TextUtils.isEmpty(saleFilter)) {
            if (mType.equals("2")) {
                itemListsRequest.filter_key = saleFilter + "_" + saleOrder + "," + mId;
            } else {
                itemListsRequest.filter_key = saleFilter + "_" + saleOrder;
            }
        }
        // The response arrives asynchronously in callback, and itemListsRequest is kept so
        // onLoadmore can advance from it.
        apiClient.doItemLists(itemListsRequest, this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls every bound view field.
        ButterKnife.reset(this);
    }

    private void initData() {
        hotList = new ArrayList<>();
        homeHotAdapter = new HomeHotAdapter(hotList, getActivity());
        // The adapter is backed by hotList itself, so adding to or clearing the list and then
        // calling notifyDataSetChanged is how the grid is updated.
        gvItem.setAdapter(homeHotAdapter);
    }

    private void initClick() {
        gvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes straight into hotList because that list is the
                // adapter's data, and the tapped item's id opens its detail screen.
                HomeDetailFragment homeDetailFragment = HomeDetailFragment.newInstance(null, hotList.get(position).id);
                startActivityWithFragment(homeDetailFragment);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Marks this as paging, so an empty result leaves the current rows on screen.
        isLoadMore = true;
        // The next page number comes from the last request sent. After a first load with page "1",
        // this sends page "2", then "3", and so on.
        int page = Integer.valueOf(itemListsRequest.pageParams.page);
        // Only page is filled on the fresh page object. The id and sort fields below are rewritten
        // from current state onto the same request object.
        itemListsRequest.pageParams = new PageParamsData();
        itemListsRequest.pageParams.page = "" + (page + 1);
        if (mType.equals("0")) {
            itemListsRequest.cate_id = mId;
        } else if (mType.equals("1")) {
            itemListsRequest.topic_id = mId;
        }
        if (mType.equals("2")) {
            itemListsRequest.filter_key = mId;
        }
        if (!TextUtils.isEmpty(saleFilter)) {
            if (mType.equals("2")) {
                itemListsRequest.filter_key = saleFilter + "_" + saleOrder + "," + mId;
            } else {
                itemListsRequest.filter_key = saleFilter + "_" + saleOrder;
            }
        }
        apiClient.doItemLists(itemListsRequest, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing the flag lets an empty first page show the empty layout again.
        isLoadMore = false;
        requestItemList();
    }

    @Override
    public void callback(JSONObject object) {
        // The response can arrive after the activity has gone, and then nothing is touched.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }
        itemListsResponse = new ItemListsResponse(object);
        // A null or empty list counts as no data. On a first page this hides the grid's refresh
        // layout and shows the empty one with its message.
        if (itemListsResponse.data.list == null || itemListsResponse.data.list.size() == 0) {
            if(!isLoadMore){
                srlList.setVisibility(View.GONE);
                srlEmpty.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.VISIBLE);
                llEmptyText.setText("暂无数据");
            }
        } else {
            srlEmpty.setVisibility(View.GONE);
            srlList.setVisibility(View.VISIBLE);
            // Rows are appended, not replaced. Fresh loads rely on the request builders having
            // already cleared hotList.
            hotList.addAll(itemListsResponse.data.list);
            homeHotAdapter.notifyDataSetChanged();
        }
        // Both layouts end their refresh and load-more animations on every response, whichever one
        // started the request.
        srlList.finishRefresh();
        srlList.finishLoadmore();
        srlEmpty.finishRefresh();
        srlEmpty.finishLoadmore();
    }

    @OnClick({R.id.llSales, R.id.llPrice, R.id.llHits, R.id.llAll})
    public void onViewClicked(View view) {
        // Each sort row works the same way. Tapping a new column starts at "desc", and tapping the
        // same column again toggles between "asc" and "desc". The chosen column's label is
        // highlighted, the other sort icons are reset, and the list reloads from page 1.
        switch (view.getId()) {
            case R.id.llSales:
                // saleFilter still holds the previous column here, because it is only overwritten
                // after this check. That lets a switch from "price" to "sales" be told apart from
                // a second tap on "sales".
                if (!saleFilter.equals("sales")) {
                    saleOrder = "desc";
                    ivSalesUp.setImageResource(R.drawable.ico_filter_asc);
                    ivSalesDown.setImageResource(R.drawable.ico_down_selected);
                } else {
                    // For example, taps on llSales give "desc", then "asc", then "desc".
                    if (saleOrder.equals("desc")) {
                        saleOrder = "asc";
                        ivSalesUp.setImageResource(R.drawable.ico_up_selected);
                        ivSalesDown.setImageResource(R.drawable.ico_filter_dsc);
                    } else {
                        saleOrder = "desc";
                        ivSalesUp.setImageResource(R.drawable.ico_filter_asc);
                        ivSalesDown.setImageResource(R.drawable.ico_down_selected);
                    }
                }
                saleFilter = "sales";
                tvAll.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                tvSales.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                tvHits.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                ivPriceUp.setImageResource(R.drawable.ico_filter_asc);
                ivPriceDown.setImageResource(R.drawable.ico_filter_dsc);
                ivHitsUp.setImageResource(R.drawable.ico_filter_asc);
                ivHitsDown.setImageResource(R.drawable.ico_filter_dsc);
                // The current fields are passed as arguments, and refreshData's parameters of the
                // same names shadow them.
                refreshData(saleFilter, saleOrder);
                break;
            case R.id.llPrice:
                if (!saleFilter.equals("price")) {
                    saleOrder = "desc";
                    ivPriceUp.setImageResource(R.drawable.ico_filter_asc);
                    ivPriceDown.setImageResource(R.drawable.ico_down_selected);
                } else {
                    if (saleOrder.equals("desc")) {
                        saleOrder = "asc";
                        ivPriceUp.setImageResource(R.drawable.ico_up_selected);
                        ivPriceDown.setImageResource(R.drawable.ico_filter_dsc);
                    } else {
                        saleOrder = "desc";
                        ivPriceUp.setImageResource(R.drawable.ico_filter_asc);
                        ivPriceDown.setImageResource(R.drawable.ico_down_selected);
                    }
                }
                saleFilter = "price";
                tvAll.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                tvSales.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                tvHits.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                ivSalesUp.setImageResource(R.drawable.ico_filter_asc);
                ivSalesDown.setImageResource(R.drawable.ico_filter_dsc);
                ivHitsUp.setImageResource(R.drawable.ico_filter_asc);
                ivHitsDown.setImageResource(R.drawable.ico_filter_dsc);
                refreshData(saleFilter, saleOrder);
                break;
            case R.id.llHits:
                if (!saleFilter.equals("hits")) {
                    saleOrder = "desc";
                    ivHitsUp.setImageResource(R.drawable.ico_filter_asc);
                    ivHitsDown.setImageResource(R.drawable.ico_down_selected);
                } else {
                    if (saleOrder.equals("desc")) {
                        saleOrder = "asc";
                        ivHitsUp.setImageResource(R.drawable.ico_up_selected);
                        ivHitsDown.setImageResource(R.drawable.ico_filter_dsc);
                    } else {
                        saleOrder = "desc";
                        ivHitsUp.setImageResource(R.drawable.ico_filter_asc);
                        ivHitsDown.setImageResource(R.drawable.ico_down_selected);
                    }
                }
                saleFilter = "hits";
                tvAll.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                tvSales.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                tvHits.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                ivSalesUp.setImageResource(R.drawable.ico_filter_asc);
                ivSalesDown.setImageResource(R.drawable.ico_filter_dsc);
                ivPriceUp.setImageResource(R.drawable.ico_filter_asc);
                ivPriceDown.setImageResource(R.drawable.ico_filter_dsc);
                refreshData(saleFilter, saleOrder);
                break;
            case R.id.llAll:
                // Clearing the filter makes the builders skip the sort key, so the request goes
                // out with only the category, topic or original filter key.
                saleFilter = "";
                saleOrder = "";
                tvAll.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                tvSales.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                tvHits.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                ivSalesUp.setImageResource(R.drawable.ico_filter_asc);
                ivSalesDown.setImageResource(R.drawable.ico_filter_dsc);
                ivPriceUp.setImageResource(R.drawable.ico_filter_asc);
                ivPriceDown.setImageResource(R.drawable.ico_filter_dsc);
                ivHitsUp.setImageResource(R.drawable.ico_filter_asc);
                ivHitsDown.setImageResource(R.drawable.ico_filter_dsc);
                refreshData(saleFilter, saleOrder);
                break;
        }
    }

    /**
     * Builds a page-1 request in the same way as requestItemList, but also shows the progress
     * dialog and resets isLoadMore. This matters because the previous action may have been a
     * load-more. The sort check below reads the parameters, not the fields.
     */
    public void refreshData(String saleFilter, String saleOrder) {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        hotList.clear();
        homeHotAdapter.notifyDataSetChanged();
        isLoadMore = false;
        itemListsRequest = new ItemListsRequest();
        itemListsRequest.pageParams = new PageParamsData();
        itemListsRequest.pageParams.page = "1";
        itemListsRequest.pageParams.perPage = "10";
        if (mType.equals("0")) {
            itemListsRequest.cate_id = mId;
        } else if (mType.equals("1")) {
            itemListsRequest.topic_id = mId;
        }
        if (mType.equals("2")) {
            itemListsRequest.filter_key = mId;
        }
        // With saleFilter "", this block is skipped. A type "2" request then keeps filter_key
        // equal to mId, and other types send no filter_key from this request.
        if (!TextUtils.isEmpty(saleFilter)) {
            if (mType.equals("2")) {
                itemListsRequest.filter_key = saleFilter + "_" + saleOrder + "," + mId;
            } else {
                itemListsRequest.filter_key = saleFilter + "_" + saleOrder;
            }
        }
        apiClient.doItemLists(itemListsRequest, this);
    }
}

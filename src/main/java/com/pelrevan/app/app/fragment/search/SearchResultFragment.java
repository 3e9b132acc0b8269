/*
 * Shows product search results in a grid, with keyword editing, sort tabs for sales, price and
 * hits, pull-to-refresh and paging. Arguments carry a JSON list of search conditions and a
 * starting keyword, and onCreateView builds the views and fires the first query. Every query goes
 * through apiClient.doItemLists with this fragment as listener, so callback handles first pages
 * and further pages alike. The keyword, the saleFilter and saleOrder sort state, isLoadMore and
 * the current itemListsRequest are shared by all paths. A new search, refresh or sort change
 * clears hotList and asks for page 1, while onLoadmore reuses the last request for the next page.
 */
package com.pelrevan.app.app.fragment.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.PageParamsData;
import com.pelrevan.api.data.Search_itemData;
import com.pelrevan.api.request.ItemListsRequest;
import com.pelrevan.api.response.ItemListsResponse;
import com.pelrevan.api.table.ItemTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.HomeHotAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.fragment.home.HomeDetailFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Serves as its own refresh and load-more listener for both refresh layouts, and as the single
 * success listener for item list requests.
 */
public class SearchResultFragment extends BaseAppFragment implements OnRefreshLoadmoreListener, ApiClient.OnSuccessListener {

    /**
     * param1 carries the search condition list as JSON and param2 the keyword (see onCreate and
     * onCreateView).
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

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
    @InjectView(R.id.etKeyWord)
    EditText etKeyWord;
    @InjectView(R.id.tvSearch)
    TextView tvSearch;
    @InjectView(R.id.ivDel)
    ImageView ivDel;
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
    private String mParam1;
    ItemListsRequest itemListsRequest;
    ItemListsResponse itemListsResponse;
    /**
     * True only while a page after the first is being fetched. callback uses it to keep the
     * current rows when such a page comes back empty.
     */
    private boolean isLoadMore = false;
    ArrayList<Search_itemData> searchItemDataArrayList;
    /**
     * Rows shown in gvItem. It is handed to homeHotAdapter, and each change to it is followed by
     * notifyDataSetChanged. It is created in initData, so it stays null until onCreateView reaches
     * that call.
     */
    ArrayList<ItemTable> hotList;
    HomeHotAdapter homeHotAdapter;
    //Filter
    String saleFilter = "";
    /**
     * saleFilter holds the active sort column ("sales", "price", "hits", or empty for none) and
     * this field holds its direction. Requests send the two joined as filter_key, for example
     * "price_desc".
     */
    String saleOrder = "";
    private String mKeyWord;


    /**
     * Sets static navigation-bar and title state before the fragment exists, so the change affects
     * whatever reads those statics next, not just this instance.
     */
    public static SearchResultFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = true;
        title = "搜索结果";
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, which onCreateView treats as empty: no
        // condition list and a blank keyword.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mKeyWord = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_search_result, container, false);
        // Injection must come first, because every line below reads the injected views.
        ButterKnife.inject(this, v);
        if (!TextUtils.isEmpty(mParam1)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Search_itemData objects instead of plain maps.
            Type type = new TypeToken<ArrayList<Search_itemData>>() {
            }.getType();
            searchItemDataArrayList = new Gson().fromJson(mParam1, type);
        }
        // Repeats the text watcher's rule for the starting keyword, because this setText runs
        // before initEdit adds the watcher.
        if (!TextUtils.isEmpty(mKeyWord)) {
            etKeyWord.setText(mKeyWord);
            tvSearch.setText("搜索");
            ivDel.setVisibility(View.VISIBLE);
        } else {
            etKeyWord.setText("");
            tvSearch.setText("取消");
            ivDel.setVisibility(View.GONE);
        }
        initEdit();
        srlList.setOnRefreshLoadmoreListener(this);
        srlEmpty.setOnRefreshLoadmoreListener(this);
        // initData must run before requestItemList, which clears hotList and notifies
        // homeHotAdapter; both are null until initData creates them.
        initData();
        initClick();

        // The dialog is dismissed in callback once a response arrives.
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        requestItemList();
        return v;
    }

    //输入框变化监听事件
    private void initEdit() {
        etKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so input of only spaces counts as empty. tvSearch then acts
                // as cancel (see onViewClicked()) and ivDel is hidden.
                if (TextUtils.isEmpty(etKeyWord.getText().toString().trim())) {
                    tvSearch.setText("取消");
                    ivDel.setVisibility(View.GONE);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                    tvSearch.setText("搜索");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Starts a fresh first-page query. It empties the grid, then requests page 1 with 10 per page,
     * using the trimmed keyword, the condition list if any, and the sort key when a sort column is
     * set. It does not touch isLoadMore; callers reset that flag themselves.
     */
    public void requestItemList() {
        hotList.clear();
        homeHotAdapter.notifyDataSetChanged();
        itemListsRequest = new ItemListsRequest();
        itemListsRequest.pageParams = new PageParamsData();
        itemListsRequest.pageParams.page = "1";
        itemListsRequest.pageParams.perPage = "10";
        itemListsRequest.keyword = etKeyWord.getText().toString().trim();
        if (searchItemDataArrayList != null) {
            itemListsRequest.search = searchItemDataArrayList;
        }
        if (!TextUtils.isEmpty(saleFilter)) {
            // For example, saleFilter "sales" and saleOrder "asc" give "sales_asc". With no sort
            // column, filter_key stays unset on this new request object.
            itemListsRequest.filter_key = saleFilter + "_" + saleOrder;
        }
        apiClient.doItemLists(itemListsRequest, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void initData() {
        hotList = new ArrayList<>();
        homeHotAdapter = new HomeHotAdapter(hotList, getActivity());
        gvItem.setAdapter(homeHotAdapter);
    }

    private void initClick() {
        gvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is used as an index into hotList, and that item's id opens the detail
                // screen.
                HomeDetailFragment homeDetailFragment = HomeDetailFragment.newInstance(null, hotList.get(i).id);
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
        isLoadMore = true;
        // The page string is only ever written as "1" or through String.valueOf, so the parse sees
        // digits.
        int page = Integer.valueOf(itemListsRequest.pageParams.page);
        itemListsRequest.pageParams = new PageParamsData();
        itemListsRequest.pageParams.page = String.valueOf(page + 1);
        itemListsRequest.keyword = etKeyWord.getText().toString().trim();
        if (searchItemDataArrayList != null) {
            itemListsRequest.search = searchItemDataArrayList;
        }
        if (!TextUtils.isEmpty(saleFilter)) {
            itemListsRequest.filter_key = saleFilter + "_" + saleOrder;
        }
        apiClient.doItemLists(itemListsRequest, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh goes back to page 1 and drops the current rows.
        isLoadMore = false;
        requestItemList();
    }

    @Override
    public void callback(JSONObject object) {
        // A response can arrive after the activity is finishing or gone, in which case no views
        // are touched.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }
        itemListsResponse = new ItemListsResponse(object);
        // Rows are appended, not replaced. First-page paths have already cleared hotList, so this
        // one step serves both a new query and a further page.
        if (itemListsResponse.data.list != null && itemListsResponse.data.list.size() != 0) {
            srlEmpty.setVisibility(View.GONE);
            srlList.setVisibility(View.VISIBLE);
            hotList.addAll(itemListsResponse.data.list);
            homeHotAdapter.notifyDataSetChanged();
        } else {
            // An empty further page only means there are no more results, so the rows on screen
            // stay. An empty first page switches to the empty layout.
            if (!isLoadMore) {
                srlList.setVisibility(View.GONE);
                srlEmpty.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.VISIBLE);
                llEmptyText.setText("暂无数据");
            }
        }
        // Both layouts are finished because either one may have triggered the request.
        srlList.finishRefresh();
        srlList.finishLoadmore();
        srlEmpty.finishRefresh();
        srlEmpty.finishLoadmore();
    }

    @OnClick(R.id.ivDel)
    public void clickDel() {
        etKeyWord.setText("");
    }


    @OnClick(R.id.tvSearch)
    public void onViewClicked() {
        if (TextUtils.isEmpty(etKeyWord.getText().toString().trim())) {
            getActivity().finish();
        } else {    //搜索
            //保存历史记录
            SharedPrefsUtil.getInstance(getActivity()).addItemSearchHistory(etKeyWord.getText().toString().trim());
            isLoadMore = false;
            myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
            myProgressDialog.show();
            requestItemList();
        }
    }

    @OnClick({R.id.llAll, R.id.llSales, R.id.llPrice, R.id.llHits})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAll:
                // An empty filter makes refreshData leave filter_key unset, so the list comes back
                // unsorted by these columns.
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
            case R.id.llSales:
                // saleFilter still holds the previous column here; it is updated only after this
                // check.
                if (!saleFilter.equals("sales")) {     //优先按下
                    saleOrder = "desc";
                    ivSalesUp.setImageResource(R.drawable.ico_filter_asc);
                    ivSalesDown.setImageResource(R.drawable.ico_down_selected);
                } else {
                    if (saleOrder.equals("desc")) {     //再次按下反转asc
                        saleOrder = "asc";
                        ivSalesUp.setImageResource(R.drawable.ico_up_selected);
                        ivSalesDown.setImageResource(R.drawable.ico_filter_dsc);
                    } else {     //默认按下
                        saleOrder = "desc";
                        ivSalesUp.setImageResource(R.drawable.ico_filter_asc);
                        ivSalesDown.setImageResource(R.drawable.ico_down_selected);
                    }
                }
                // Set after the direction check, so the next tap on this column sees it as the
                // active one and flips the order.
                saleFilter = "sales";
                tvAll.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                tvSales.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                tvHits.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                ivPriceUp.setImageResource(R.drawable.ico_filter_asc);
                ivPriceDown.setImageResource(R.drawable.ico_filter_dsc);
                ivHitsUp.setImageResource(R.drawable.ico_filter_asc);
                ivHitsDown.setImageResource(R.drawable.ico_filter_dsc);
                refreshData(saleFilter, saleOrder);
                break;
            case R.id.llPrice:
                if (!saleFilter.equals("price")) {     //优先按下
                    saleOrder = "desc";
                    ivPriceUp.setImageResource(R.drawable.ico_filter_asc);
                    ivPriceDown.setImageResource(R.drawable.ico_down_selected);
                } else {
                    if (saleOrder.equals("desc")) {     //再次按下反转asc
                        saleOrder = "asc";
                        ivPriceUp.setImageResource(R.drawable.ico_up_selected);
                        ivPriceDown.setImageResource(R.drawable.ico_filter_dsc);
                    } else {     //默认按下
                        saleOrder = "desc";
                        ivPriceUp.setImageResource(R.drawable.ico_filter_asc);
                        ivPriceDown.setImageResource(R.drawable.ico_down_selected);
                    }
                }
                // Same pattern as sales: the column name is stored last so a repeat tap toggles
                // the direction.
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
                if (!saleFilter.equals("hits")) {     //优先按下
                    saleOrder = "desc";
                    ivHitsUp.setImageResource(R.drawable.ico_filter_asc);
                    ivHitsDown.setImageResource(R.drawable.ico_down_selected);
                } else {
                    if (saleOrder.equals("desc")) {     //再次按下反转asc
                        saleOrder = "asc";
                        ivHitsUp.setImageResource(R.drawable.ico_up_selected);
                        ivHitsDown.setImageResource(R.drawable.ico_filter_dsc);
                    } else {     //默认按下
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
        }
    }

    /**
     * Same first-page request as requestItemList, plus resetting isLoadMore and showing the
     * progress dialog. The parameters shadow the fields of the same names, and every caller passes
     * those fields.
     */
    public void refreshData(String saleFilter, String saleOrder) {
        isLoadMore = false;
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        hotList.clear();
        homeHotAdapter.notifyDataSetChanged();
        itemListsRequest = new ItemListsRequest();
        itemListsRequest.pageParams = new PageParamsData();
        itemListsRequest.pageParams.page = "1";
        itemListsRequest.pageParams.perPage = "10";
        itemListsRequest.keyword = etKeyWord.getText().toString().trim();
        if (searchItemDataArrayList != null) {
            itemListsRequest.search = searchItemDataArrayList;
        }
        // When the tapped tab was llAll, saleFilter is empty and the fresh request carries no
        // filter_key.
        if (!TextUtils.isEmpty(saleFilter)) {
            itemListsRequest.filter_key = saleFilter + "_" + saleOrder;
        }
        apiClient.doItemLists(itemListsRequest, this);
    }
}

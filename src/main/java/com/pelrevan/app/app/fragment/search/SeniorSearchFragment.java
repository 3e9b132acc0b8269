/*
 * Shows an advanced search form whose rows come from a search-config request, and turns the user's
 * choices into a JSON list of code/value pairs for a result screen. onCreateView binds the views,
 * builds the row list and adapter, shows a progress dialog and requests the config. The callback
 * refills that same list. Tapping a row's field opens the three-level city picker for the city_id
 * row, or a wheel dialog over the row's select_list for other rows; the wheel index waits in
 * tempSelectValue until confirmed. onViewClicked reads every row, maps select titles back to their
 * values through getSelectPosition, and starts SearchResultFragment with the Gson-serialized list.
 */
package com.pelrevan.app.app.fragment.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.Search_itemData;
import com.pelrevan.api.request.ItemGet_search_configRequest;
import com.pelrevan.api.response.ItemGet_search_configResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.search.SeniorSearchAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ThreeCityListView;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.OnWheelChangedListener;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.adapters.AbstractWheelTextAdapter;
import com.pelrevan.app.tframework.view.iosdialog.widget.MyAlertDialog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 高级筛选页
 */
public class SeniorSearchFragment extends BaseAppFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @InjectView(R.id.lvContent)
    ListView lvContent;
    SeniorSearchAdapter seniorSearchAdapter;
    ArrayList<Search_itemData> searchItemDataArrayList;
    // 筛选配置请求
    ItemGet_search_configRequest itemGetSearchConfigRequest;
    // 筛选配置回调
    ItemGet_search_configResponse itemGetSearchConfigResponse;
    /**
     * Wheel index of the open choice dialog. showDialog resets it to 0, the wheel's change
     * listener updates it, and the confirm button reads it.
     */
    int tempSelectValue = 0;
    // 三级省市
    ThreeCityListView threeCityListView;
    /**
     * City id from the last confirmed city pick. It stays null until the user confirms one, and
     * onViewClicked sends it as the city_id row's value.
     */
    String mCityId;

    private String mParam1;
    private String mParam2;


    public SeniorSearchFragment() {
    }


    /**
     * Besides building the Bundle, this writes the static PopActivity.gShowNavigationBar flag and
     * the static title. These are shared rather than held per fragment, so the latest newInstance
     * call sets them.
     */
    public static SeniorSearchFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = true;
        title = "高级搜索";
        SeniorSearchFragment fragment = new SeniorSearchFragment();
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
        View v = inflater.inflate(com.pelrevan.app.R.layout.fg_senior_search, container, false);
        ButterKnife.inject(this, v);
        // Built before initClick so the city row's tap handler has a picker to show.
        threeCityListView = new ThreeCityListView(getActivity(), apiClient, null);
        // initData must run before initClick, which sets a listener on the adapter initData
        // creates. Both must run before the request, because the callback fills that list and
        // adapter.
        initData();
        initClick();
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        itemGetSearchConfigRequest = new ItemGet_search_configRequest();
        apiClient.doItemGet_search_config(itemGetSearchConfigRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject obj) {
                // The response can arrive after the fragment has left its activity. In that case
                // it returns before touching the dialog or the list.
                if (getActivity() == null) return;
                if (getActivity().isFinishing()) return;
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }

                itemGetSearchConfigResponse = new ItemGet_search_configResponse(obj);
                // The list is cleared and refilled in place because the adapter holds this same
                // list instance. Assigning a new list to the field would leave the adapter showing
                // the old one.
                searchItemDataArrayList.clear();
                searchItemDataArrayList.addAll(itemGetSearchConfigResponse.data.config);
                seniorSearchAdapter.notifyDataSetChanged();
            }
        });
        return v;
    }

    public void initData() {
        searchItemDataArrayList = new ArrayList<>();
        seniorSearchAdapter = new SeniorSearchAdapter(searchItemDataArrayList, getActivity());
        lvContent.setAdapter(seniorSearchAdapter);
    }

    public void initClick() {
        seniorSearchAdapter.setOnItemClickListener(new SeniorSearchAdapter.OnItemSelectClickListener() {
            @Override
            public void clickSelect(int position, final TextView tvContent) {
                // Rows are told apart by code: only the row with code city_id uses the city
                // picker, and every other row opens the wheel dialog over its own select_list.
                if (searchItemDataArrayList.get(position).code.equals("city_id")) {
                    threeCityListView.showCitySelect();
                    // On confirm, the row shows the picker's combined text, and mCityId keeps the
                    // id that onViewClicked sends for this row.
                    threeCityListView.setmIOnConfirmClickListener(new ThreeCityListView.IOnConfirmClickListener() {
                        @Override
                        public void setOnConfirmClickListener(String province, String city, String area, String content, String cityId) {
                            tvContent.setText(content);
                            mCityId = cityId;
                        }
                    });
                } else {
                showDialog(searchItemDataArrayList.get(position).select_list, position, tvContent);}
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
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showDialog(final ArrayList<Search_itemData> selectList, int position, final TextView tvContent) {
        // The new wheel starts at item 0. Without this reset, confirming without scrolling would
        // use an index left over from an earlier dialog.
        tempSelectValue = 0;
        View view = getDialogView(selectList);
        MyAlertDialog dialog = new MyAlertDialog(getActivity()).builder();
        dialog.setTitle("选择" + searchItemDataArrayList.get(position).title).setView(view)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the chosen title is shown in the row. The value sent later is found
                        // again in onViewClicked by matching this title.
                        tvContent.setText(selectList.get(tempSelectValue).title);
                    }
                });
        dialog.show();
    }

    /**
     * Builds a wheel that shows three entries at a time, labelled with the titles in data, and
     * records every position change in tempSelectValue.
     */
    private View getDialogView(ArrayList<Search_itemData> data) {
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.wheelsex_layout, null);

        WheelView country = (WheelView) contentView.findViewById(R.id.wheelcity_country);
        country.setVisibleItems(3);
        CountryAdapter adapter = new CountryAdapter(getActivity());
        adapter.setData(data);
        adapter.setTextColor(getResources().getColor(R.color.bg_Main4));
        country.setViewAdapter(adapter);
        country.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                tempSelectValue = newValue;
            }
        });
        country.setCurrentItem(0);
        return contentView;
    }


    /**
     * Feeds a list of Search_itemData to the wheel by title. setData must be called before the
     * wheel queries the adapter, since getItemsCount reads data.size().
     */
    private class CountryAdapter extends AbstractWheelTextAdapter {
        private ArrayList<Search_itemData> data;

        public void setData(ArrayList<Search_itemData> data) {
            this.data = data;
        }

        protected CountryAdapter(Context context) {
            super(context, R.layout.wheelcity_country_layout, 0);
            setItemTextResource(com.pelrevan.app.R.id.wheelcity_country_name);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return data.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return data.get(index).title;
        }
    }


    @OnClick(R.id.llConfrimFilter)
    public void onViewClicked() {
        // 组装数据，开始查询
        ArrayList<Search_itemData> formItemDataArrayList = new ArrayList<>();
        for (int i = 0; i < searchItemDataArrayList.size(); i++) {
            // The adapter keeps each row's entry in its config item, also for rows off screen.
            String entry = searchItemDataArrayList.get(i).value.trim();
            Search_itemData formItemData = null;
            // Free-text rows send the typed text; select rows send the value of the title shown.
            if (!searchItemDataArrayList.get(i).type.equals("select")) {
                formItemData = new Search_itemData();
                formItemData.code = searchItemDataArrayList.get(i).code;
                formItemData.value = entry;
            } else {
                formItemData = new Search_itemData();
                // The city row ignores its text and sends mCityId. If the user never picked a
                // city, mCityId is null, and by Gson's default null handling the entry is
                // serialized without a value field.
                if (searchItemDataArrayList.get(i).code.equals("city_id")) {
                    formItemData.code = searchItemDataArrayList.get(i).code;
                    formItemData.value = mCityId;
                }else {
                // Example: entry "Two" with select_list titles [One, Two] gives position 1, so the
                // value of select_list[1] is sent. An empty entry, or one matching no title, gives
                // -1 and the value "".
                int position = getSelectPosition(i, entry);
                formItemData.code = searchItemDataArrayList.get(i).code;
                if (position == -1) {
                    formItemData.value = "";
                } else {
                    formItemData.value = searchItemDataArrayList.get(i).select_list.get(position).value;
                }}
            }
            formItemDataArrayList.add(formItemData);
        }

        // The serialized list is the result fragment's first argument; its second argument is
        // null.
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(new Gson().toJson(formItemDataArrayList), null);
        startActivityWithFragment(searchResultFragment);
    }

    /**
     * Returns the index of the first item in row position's select_list whose title equals content
     * exactly. It returns -1 for null or empty content (TextUtils.isEmpty) or when no title
     * matches. With duplicate titles, the first one wins.
     */
    public int getSelectPosition(int position, String content) {
        if (TextUtils.isEmpty(content)) {
            return -1;
        } else {
            for (int i = 0; i < searchItemDataArrayList.get(position).select_list.size(); i++) {
                if (content.equals(searchItemDataArrayList.get(position).select_list.get(i).title)) {
                    return i;
                }
            }
        }
        return -1;
    }
}

/*
 * Lists the items of one agreement category with pull-to-refresh and load-more, and opens a web
 * view of a tapped item. mParam2 holds the category id and goes out as cate_id on every request.
 * onResume and onRefresh restart at page 1 with 10 rows, onLoadmore asks for the following page,
 * and callback appends a non-empty page to msgList, the adapter's backing list. srlList wraps the
 * list and srlEmpty the empty-state panel; both use this fragment as listener, and callback
 * decides which is visible.
 */
package com.pelrevan.app.app.fragment.hetong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.PageParamsData;
import com.pelrevan.api.request.Agreement_downListsRequest;
import com.pelrevan.api.response.Agreement_downListsResponse;
import com.pelrevan.api.table.Agreement_downTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.hetong.AgrementSubListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import java.util.ArrayList;

import org.json.JSONObject;

public class AgreementSubListFragment extends BaseAppFragment implements ApiClient.OnSuccessListener, OnRefreshLoadmoreListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    /**
     * Category id from the factory's second argument; AgreementListFragment passes either a tapped
     * row's id or its own parent id.
     */
    private String mParam2;
    ArrayList<Agreement_downTable> msgList;
    AgrementSubListAdapter agrementSubListAdapter;
    @InjectView(R.id.lv_list)
    ListView lvList;
    @InjectView(R.id.srl_list)
    SmartRefreshLayout srlList;
    @InjectView(R.id.ll_empty_text)
    TextView llEmptyText;
    @InjectView(R.id.ll_empty)
    LinearLayout llEmpty;
    @InjectView(R.id.srl_empty)
    SmartRefreshLayout srlEmpty;
    /**
     * Kept so onLoadmore can read the page number of the last request sent and ask for the next
     * one.
     */
    private Agreement_downListsRequest agreementDownListsRequest;
    private Agreement_downListsResponse agreementDownListsResponse;
    private boolean haveNext = true;
    /**
     * Set by onLoadmore and cleared by onResume and onRefresh; callback uses it to tell an empty
     * further page from an empty category.
     */
    private boolean isLoadMore = false;

    /**
     * Also sets two static values, the navigation-bar flag and title, which are shared across
     * instances rather than held per fragment.
     */
    public static AgreementSubListFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = true;
        title = "示例合同库";
        AgreementSubListFragment fragment = new AgreementSubListFragment();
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
        View v = inflater.inflate(R.layout.fg_agrement_sub, container, false);
        ButterKnife.inject(this, v);
        srlList.setOnRefreshLoadmoreListener(this);
        srlEmpty.setOnRefreshLoadmoreListener(this);
        initData();
        initClick();
        // The dialog shown here is dismissed by the first handled callback; the first request
        // itself is sent from onResume.
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        return v;
    }

    public void initData() {
        msgList = new ArrayList<>();
        agrementSubListAdapter = new AgrementSubListAdapter(msgList, getActivity());
        lvList.setAdapter(agrementSubListAdapter);
    }

    private void initClick() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes msgList directly, which matches the rows shown because the
                // adapter was built on this same list.
                AgrementDetailWebviewFragment agrementDetailWebviewFragment = AgrementDetailWebviewFragment.newInstance(msgList.get(position).title, msgList.get(position).id);
                startActivityWithFragment(agrementDetailWebviewFragment);
            }
        });
    }


    public void requestMsgList() {
        // Clearing before the page-1 request stops a refresh from stacking the same rows after
        // those already shown.
        msgList.clear();
        agrementSubListAdapter.notifyDataSetChanged();
        agreementDownListsRequest = new Agreement_downListsRequest();
        agreementDownListsRequest.cate_id = mParam2;
        agreementDownListsRequest.pageParams = new PageParamsData();
        agreementDownListsRequest.pageParams.page = "1";
        agreementDownListsRequest.pageParams.perPage = "10";
        apiClient.doAgreement_downLists(agreementDownListsRequest, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reset first, so an empty result on return shows the empty state even if the last action
        // was a load-more.
        isLoadMore = false;
        requestMsgList();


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


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isLoadMore = true;
        // Next page is the last sent page plus one: "1" becomes "2", then "3" on the following
        // call.
        int page = Integer.valueOf(agreementDownListsRequest.pageParams.page);
        agreementDownListsRequest.pageParams = new PageParamsData();
        agreementDownListsRequest.pageParams.page = String.valueOf(page + 1);
        agreementDownListsRequest.cate_id = mParam2;
        apiClient.doAgreement_downLists(agreementDownListsRequest, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isLoadMore = false;
        requestMsgList();
    }

    @Override
    public void callback(JSONObject object) {
        // Late responses for a gone or finishing activity are ignored before any view is touched.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }
        agreementDownListsResponse = new Agreement_downListsResponse(object);
        if (agreementDownListsResponse.data.list != null && agreementDownListsResponse.data.list.size() != 0) {
            srlEmpty.setVisibility(View.GONE);
            srlList.setVisibility(View.VISIBLE);
            // String comparison of the page counters: page "1" of totalPage "4" sets haveNext
            // true; "4" of "4" sets it false.
            if (!agreementDownListsResponse.data.pageInfo.totalPage.equals(agreementDownListsResponse.data.pageInfo.page)) {
                haveNext = true;
            } else {
                haveNext = false;
            }

            // Appending relies on requestMsgList having cleared the list before page 1.
            msgList.addAll(agreementDownListsResponse.data.list);
            agrementSubListAdapter.notifyDataSetChanged();
        } else {
            // Empty page on a load-more keeps the existing list visible
            if (!isLoadMore) {
                srlList.setVisibility(View.GONE);
                srlEmpty.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.VISIBLE);
                llEmptyText.setText("暂无数据");
            }
        }
        // Either layout may own the gesture being answered, so all four finish calls run for every
        // handled response, empty or not.
        srlList.finishRefresh();
        srlList.finishLoadmore();
        srlEmpty.finishRefresh();
        srlEmpty.finishLoadmore();
    }


}

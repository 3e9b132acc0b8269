/*
 * Shows one level of the agreement category tree as a pull-to-refresh list with load-more. Every
 * onResume clears the list and requests page 1 of the children of the category id in mParam2.
 * onLoadmore requests the following page, and callback appends a non-empty page to msgList, which
 * the adapter shares. srlList wraps the list and srlEmpty the empty-state panel; both use this
 * fragment as listener, and callback picks which is visible. Tapping a row opens either a deeper
 * instance of this fragment or the item list for that category.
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
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.PageParamsData;
import com.pelrevan.api.request.Agreement_cate_downListsRequest;
import com.pelrevan.api.response.Agreement_cate_downListsResponse;
import com.pelrevan.api.table.Agreement_cate_downTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.hetong.AgrementListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import java.util.ArrayList;

import org.json.JSONObject;

public class AgreementListFragment extends BaseAppFragment implements ApiClient.OnSuccessListener, OnRefreshLoadmoreListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Backing list handed to the adapter in initData; it is changed in place, so each change is
     * followed by notifyDataSetChanged.
     */
    ArrayList<Agreement_cate_downTable> msgList;
    AgrementListAdapter agrementListAdapter;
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
     * Kept between calls because onLoadmore derives the next page number from the last request
     * sent; requestMsgList, run from onResume, creates it first.
     */
    private Agreement_cate_downListsRequest agreementCateDownListsRequest;
    private Agreement_cate_downListsResponse agreementCateDownListsResponse;
    private boolean haveNext = true;
    /**
     * Set by onLoadmore and cleared by onResume and onRefresh; callback reads it to decide how to
     * treat an empty page.
     */
    private boolean isLoadMore = false;

    /**
     * Besides building the fragment, sets two static values, the navigation-bar flag and title,
     * which are shared by all instances rather than held per fragment.
     */
    public static AgreementListFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = true;
        title = "示例合同库";
        AgreementListFragment fragment = new AgreementListFragment();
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
        View v = inflater.inflate(R.layout.fg_agrement, container, false);
        ButterKnife.inject(this, v);
        srlList.setOnRefreshLoadmoreListener(this);
        srlEmpty.setOnRefreshLoadmoreListener(this);
        initData();
        initClick();
        // The dialog shown here is dismissed by the first handled callback; the request itself is
        // sent from onResume, which runs after the view exists.
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        return v;
    }

    public void initData() {
        msgList = new ArrayList<>();
        agrementListAdapter = new AgrementListAdapter(msgList, getActivity());
        lvList.setAdapter(agrementListAdapter);
    }

    private void initClick() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When is_last_cate is "0", the row id becomes the parent id of another instance
                // of this fragment, giving the next category level; any other value opens
                // AgreementSubListFragment with that id as its category.
                if (msgList.get(position).is_last_cate.equals("0")) {
                    AgreementListFragment agreementListFragment = AgreementListFragment.newInstance(null, msgList.get(position).id);
                    startActivityWithFragment(agreementListFragment);
                } else {
                    AgreementSubListFragment agreementSubListFragment = AgreementSubListFragment.newInstance(null, msgList.get(position).id);
                    startActivityWithFragment(agreementSubListFragment);
                }
            }
        });
    }


    public void requestMsgList() {
        // Clearing first keeps page 1 from being appended after pages already shown, and the
        // immediate notify empties the list before the response arrives.
        msgList.clear();
        agrementListAdapter.notifyDataSetChanged();
        agreementCateDownListsRequest = new Agreement_cate_downListsRequest();
        agreementCateDownListsRequest.pid = mParam2;
        agreementCateDownListsRequest.pageParams = new PageParamsData();
        agreementCateDownListsRequest.pageParams.page = "1";
        agreementCateDownListsRequest.pageParams.perPage = "10";
        apiClient.doAgreement_cate_downLists(agreementCateDownListsRequest, this);
    }


    @Override
    public void onResume() {
        super.onResume();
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
        // Next page is the last sent page plus one: after requestMsgList's "1" this sends "2", and
        // the following call "3".
        int page = Integer.valueOf(agreementCateDownListsRequest.pageParams.page);
        agreementCateDownListsRequest.pageParams = new PageParamsData();
        agreementCateDownListsRequest.pid = mParam2;
        agreementCateDownListsRequest.pageParams.page = String.valueOf(page + 1);
        apiClient.doAgreement_cate_downLists(agreementCateDownListsRequest, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isLoadMore = false;
        requestMsgList();
    }

    @Override
    public void callback(JSONObject object) {
        // A response arriving after the activity is gone or finishing is dropped before any view
        // is touched.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }
        agreementCateDownListsResponse = new Agreement_cate_downListsResponse(object);
        if (agreementCateDownListsResponse.data.list != null && agreementCateDownListsResponse.data.list.size() != 0) {
            srlEmpty.setVisibility(View.GONE);
            srlList.setVisibility(View.VISIBLE);
            // Page counters are compared as strings: totalPage "3" with page "2" sets haveNext
            // true, while "3" with "3" sets it false.
            if (!agreementCateDownListsResponse.data.pageInfo.totalPage.equals(agreementCateDownListsResponse.data.pageInfo.page)) {
                haveNext = true;
            } else {
                haveNext = false;
            }

            msgList.addAll(agreementCateDownListsResponse.data.list);
            agrementListAdapter.notifyDataSetChanged();
        } else {
            // Empty page on a load-more keeps the existing list visible
            if (!isLoadMore) {
                srlList.setVisibility(View.GONE);
                srlEmpty.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.VISIBLE);
                llEmptyText.setText("暂无数据");
            }
        }
        // Either layout may have started the gesture being answered, so all four finish calls run
        // on every handled response.
        srlList.finishRefresh();
        srlList.finishLoadmore();
        srlEmpty.finishRefresh();
        srlEmpty.finishLoadmore();
    }

    @OnClick(R.id.tvLookCate)
    public void onViewClicked() {
        AgreementSubListFragment agreementSubListFragment = AgreementSubListFragment.newInstance(null, mParam2);
        startActivityWithFragment(agreementSubListFragment);
    }
}

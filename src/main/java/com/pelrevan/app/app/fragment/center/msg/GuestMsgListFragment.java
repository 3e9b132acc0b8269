/*
 * Shows the visitor message list ten rows per page, inside two pull-to-refresh layouts: one wraps
 * the list, the other wraps an empty-state message. onCreateView binds the views, builds the
 * adapter over msgList and fires the first request. Pull-down calls requestMsgList to start again
 * from page 1, and pull-up calls onLoadmore for the next page. Both answer through callback, which
 * appends rows or shows the empty state, then stops both layouts' spinners. msgList is shared with
 * the adapter, so it is changed in place and followed by notifyDataSetChanged rather than
 * replaced.
 */
package com.pelrevan.app.app.fragment.center.msg;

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
import com.pelrevan.api.request.MessageListsRequest;
import com.pelrevan.api.response.MessageListsResponse;
import com.pelrevan.api.table.MessageTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.msg.GuestMsgListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 访客消息列表
 */
public class GuestMsgListFragment extends BaseAppFragment implements ApiClient.OnSuccessListener, OnRefreshLoadmoreListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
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
    private String mParam1;
    private String mParam2;
    ArrayList<MessageTable> msgList;
    GuestMsgListAdapter guestMsgListAdapter;
    //----list 分页
    private boolean haveNext = true;//true 有更在，false 无更多
    /**
     * True only while the pending request is for a next page. When that page comes back empty,
     * callback then keeps the current rows instead of switching to the empty state.
     */
    private boolean isLoadMore = false;
    /**
     * Kept between calls because onLoadmore reads its page number to work out the next page.
     */
    private MessageListsRequest messageListsRequest;
    private MessageListsResponse messageListsResponse;

    public static GuestMsgListFragment newInstance(String param1, String param2) {
        // Writes a static flag on PopActivity, not per-fragment state.
        // MessageDetailFragment.newInstance sets the same flag to true.
        PopActivity.gShowNavigationBar = false;
        GuestMsgListFragment fragment = new GuestMsgListFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_msg, container, false);
        ButterKnife.inject(this, v);
        srlList.setOnRefreshLoadmoreListener(this);
        srlEmpty.setOnRefreshLoadmoreListener(this);
        // initData must run before requestMsgList, because requestMsgList clears msgList and
        // notifies the adapter created in initData.
        initData();
        initClick();
        // Created before the request goes out, so callback can dismiss it when the first page
        // arrives.
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        requestMsgList();
        return v;
    }

    public void initData() {
        msgList = new ArrayList<>();
        guestMsgListAdapter = new GuestMsgListAdapter(msgList, getActivity());
        lvList.setAdapter(guestMsgListAdapter);
    }

    private void initClick() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the row's title, which the detail screen uses as its title, and its id,
                // which the detail screen sends to fetch the full message.
                MessageDetailFragment messageDetailFragment = MessageDetailFragment.newInstance(msgList.get(position).title, msgList.get(position).id);
                startActivityWithFragment(messageDetailFragment);
            }
        });
    }

    /**
     * Restarts paging at page "1" with perPage "10" and replaces messageListsRequest, so a later
     * onLoadmore counts up from 1 again.
     */
    public void requestMsgList() {
        // Old rows are dropped here and the adapter is notified at once.
        msgList.clear();
        guestMsgListAdapter.notifyDataSetChanged();
        messageListsRequest = new MessageListsRequest();
        messageListsRequest.pageParams = new PageParamsData();
        messageListsRequest.pageParams.page = "1";
        messageListsRequest.pageParams.perPage = "10";
        apiClient.doMessageLists(messageListsRequest, this);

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

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isLoadMore = true;
        // Works from the page last requested, not from the response. After the first request, page
        // is "1", so this asks for "2", and the next pull-up asks for "3".
        int page = Integer.valueOf(messageListsRequest.pageParams.page).intValue();
        messageListsRequest.pageParams = new PageParamsData();
        messageListsRequest.pageParams.page = String.valueOf((page + 1));
        apiClient.doMessageLists(messageListsRequest, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isLoadMore = false;
        requestMsgList();
    }

    @Override
    public void callback(JSONObject object) {
        // 请求完成回调
        if (getActivity() != null && !getActivity().isFinishing() && srlList != null) {
            if (myProgressDialog != null && myProgressDialog.isShowing()) {
                myProgressDialog.dismiss();
            }
            messageListsResponse = new MessageListsResponse(object);
            if (messageListsResponse.data.list != null && messageListsResponse.data.list.size() != 0) {
                srlEmpty.setVisibility(View.GONE);
                srlList.setVisibility(View.VISIBLE);
                // Compares the page counters as strings: totalPage "3" with page "1" sets haveNext
                // true, and "3" with "3" sets it false.
                if (!messageListsResponse.data.pageInfo.totalPage.equals(messageListsResponse.data.pageInfo.page)) {
                    haveNext = true;
                } else {
                    haveNext = false;
                }
                // Appends rather than replaces. A refresh has already emptied msgList in
                // requestMsgList, so after a refresh only page 1 is shown.
                msgList.addAll(messageListsResponse.data.list);
                guestMsgListAdapter.notifyDataSetChanged();
            } else if (!isLoadMore) {
                srlList.setVisibility(View.GONE);
                srlEmpty.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.VISIBLE);
                llEmptyText.setText("暂无数据");
            }
            // Both layouts are finished every time, whichever one started the gesture, so neither
            // is left spinning.
            srlList.finishRefresh();
            srlList.finishLoadmore();
            srlEmpty.finishRefresh();
            srlEmpty.finishLoadmore();
        }
    }
}

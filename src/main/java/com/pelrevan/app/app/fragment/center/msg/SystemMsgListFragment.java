/*
 * Lists system messages page by page, ten per page, using the same fg_msg layout as the visitor
 * list. onCreateView binds the views and builds the adapter over msgList, then shows a progress
 * dialog and requests page 1. Pull-down goes through onRefresh to requestMsgList, which empties
 * the list and starts over; pull-up goes through onLoadmore for the following page. Every answer
 * reaches callback, which appends rows, switches between the list and the empty state, and ends
 * the refresh and load-more animations on both layouts.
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
import com.pelrevan.api.request.MessageSystem_message_listRequest;
import com.pelrevan.api.response.MessageSystem_message_listResponse;
import com.pelrevan.api.table.MessageTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.msg.SystemMsgListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 系统消息
 */
public class SystemMsgListFragment extends BaseAppFragment implements ApiClient.OnSuccessListener, OnRefreshLoadmoreListener {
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
    SystemMsgListAdapter systemMsgListAdapter;
    //----list 分页
    private boolean haveNext = true;//true 有更在，false 无更多
    /**
     * Marks a pull-up request, so that callback keeps the rows already shown when the next page is
     * empty.
     */
    private boolean isLoadMore = false;
    /**
     * The last request built; onLoadmore works out the next page from its page field.
     */
    private MessageSystem_message_listRequest messageSystemMessageListRequest;
    private MessageSystem_message_listResponse messageSystemMessageListResponse;

    public static SystemMsgListFragment newInstance(String param1, String param2) {
        // The same static flag that the visitor list clears and MessageDetailFragment sets. It
        // belongs to PopActivity, not to any one fragment.
        PopActivity.gShowNavigationBar = false;
        SystemMsgListFragment fragment = new SystemMsgListFragment();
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
        // Order matters: msgList and the adapter must exist before requestMsgList clears and
        // notifies them, and the dialog must exist before callback tries to dismiss it.
        initData();
        initClick();
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        requestMsgList();
        return v;
    }

    public void initData() {
        msgList = new ArrayList<>();
        systemMsgListAdapter = new SystemMsgListAdapter(msgList, getActivity());
        lvList.setAdapter(systemMsgListAdapter);
    }

    private void initClick() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen with the tapped row's title and id; the detail screen
                // fetches the message body by that id.
                MessageDetailFragment messageDetailFragment = MessageDetailFragment.newInstance(msgList.get(position).title, msgList.get(position).id);
                startActivityWithFragment(messageDetailFragment);
            }
        });
    }

    /**
     * Requests page "1" with perPage "10" through a new request object, which resets the page
     * count that onLoadmore builds on.
     */
    public void requestMsgList() {
        // Rows are cleared immediately and the adapter is told at once.
        msgList.clear();
        systemMsgListAdapter.notifyDataSetChanged();
        messageSystemMessageListRequest = new MessageSystem_message_listRequest();
        messageSystemMessageListRequest.pageParams = new PageParamsData();
        messageSystemMessageListRequest.pageParams.page = "1";
        messageSystemMessageListRequest.pageParams.perPage = "10";
        apiClient.doMessageSystem_message_list(messageSystemMessageListRequest, this);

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
        // Parses the page last sent and adds one, so "1" becomes "2". The only values ever stored
        // here are "1" and the results of this increment.
        int page = Integer.valueOf(messageSystemMessageListRequest.pageParams.page).intValue();
        messageSystemMessageListRequest.pageParams = new PageParamsData();
        messageSystemMessageListRequest.pageParams.page = String.valueOf((page + 1));
        apiClient.doMessageSystem_message_list(messageSystemMessageListRequest, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Cleared so that a new page 1 with no rows brings the empty state back.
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
            messageSystemMessageListResponse = new MessageSystem_message_listResponse(object);
            if (messageSystemMessageListResponse.data.list != null && messageSystemMessageListResponse.data.list.size() != 0) {
                srlEmpty.setVisibility(View.GONE);
                srlList.setVisibility(View.VISIBLE);
                // Compares the page counters as text: totalPage "4" with page "2" sets haveNext
                // true, and "4" with "4" sets it false.
                if (!messageSystemMessageListResponse.data.pageInfo.totalPage.equals(messageSystemMessageListResponse.data.pageInfo.page)) {
                    haveNext = true;
                } else {
                    haveNext = false;
                }
                // Each page's rows are added to the end, so after pages 1 and 2 msgList holds up
                // to 20 entries.
                msgList.addAll(messageSystemMessageListResponse.data.list);
                systemMsgListAdapter.notifyDataSetChanged();
            } else if (!isLoadMore) {
                srlList.setVisibility(View.GONE);
                srlEmpty.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.VISIBLE);
                llEmptyText.setText("暂无数据");
            }
            // Finishing both layouts every time stops whichever animation the user started,
            // including when the page comes back empty.
            srlList.finishRefresh();
            srlList.finishLoadmore();
            srlEmpty.finishRefresh();
            srlEmpty.finishLoadmore();
        }
    }
}

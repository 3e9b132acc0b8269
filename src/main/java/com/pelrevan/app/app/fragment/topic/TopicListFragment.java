/*
 * Shows a paged list of topics in one category and opens an item list for a tapped topic. The
 * fragment is itself the refresh and load-more listener for both refresh layouts and the API
 * success listener, so every page request ends in callback. requestTopicList clears the list and
 * asks for page 1 with 10 per page. onLoadmore reuses the stored request with the next page
 * number. isLoadMore tells callback whether an empty response means an empty category or only the
 * end of the pages; callback appends results, switches between the list and empty layouts, and
 * stops both layouts' indicators.
 */
package com.pelrevan.app.app.fragment.topic;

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
import com.pelrevan.api.request.TopicListsRequest;
import com.pelrevan.api.response.TopicListsResponse;
import com.pelrevan.api.table.TopicTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.HomeTopicAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.fragment.item.ItemListFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 主题分类页
 */
public class TopicListFragment extends BaseAppFragment implements OnRefreshLoadmoreListener, ApiClient.OnSuccessListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    @InjectView(R.id.srl_list)
    SmartRefreshLayout srlList;
    @InjectView(R.id.ll_empty_text)
    TextView llEmptyText;
    @InjectView(R.id.ll_empty)
    LinearLayout llEmpty;
    @InjectView(R.id.srl_empty)
    SmartRefreshLayout srlEmpty;
    @InjectView(R.id.lvTopic)
    ListView lvTopic;
    HomeTopicAdapter homeTopicAdapter;
    ArrayList<TopicTable> hotList;
    private String mParam1;
    /**
     * Category id taken from the second argument and sent as cate_id on every page request.
     */
    private String mId;
    //判断当前是否是进行刷新或加载第一页请求
    private boolean isLoadMore = false;
    //转主题请求
    TopicListsRequest topicListsRequest;
    // 主题列表接口
    TopicListsResponse topicListsResponse;

    public TopicListFragment() {
    }

    /**
     * param1 becomes both the first argument and the static title shared by every instance, so the
     * latest call sets the title shown.
     */
    public static TopicListFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = true;
        title = param1;
        TopicListFragment fragment = new TopicListFragment();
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
            mId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.pelrevan.app.R.layout.fg_topic_list, container, false);
        ButterKnife.inject(this, v);
        // Both layouts report to this fragment, so pulling to refresh also works while the empty
        // layout is showing.
        srlList.setOnRefreshLoadmoreListener(this);
        srlEmpty.setOnRefreshLoadmoreListener(this);
        // initData must come before requestTopicList, which clears hotList and notifies the
        // adapter that initData creates.
        initData();
        initClick();
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        requestTopicList();
        return v;
    }

    public void requestTopicList() {
        // The list is emptied before the response arrives, so page 1 replaces, rather than joins,
        // the rows already shown.
        hotList.clear();
        homeTopicAdapter.notifyDataSetChanged();
        topicListsRequest = new TopicListsRequest();
        topicListsRequest.pageParams = new PageParamsData();
        topicListsRequest.pageParams.page = "1";
        topicListsRequest.pageParams.perPage = "10";
        topicListsRequest.cate_id = mId;
        apiClient.doTopicLists(topicListsRequest, this);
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
        homeTopicAdapter = new HomeTopicAdapter(hotList, getActivity());
        lvTopic.setAdapter(homeTopicAdapter);
    }


    private void initClick() {
        lvTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemListFragment itemListFragment = ItemListFragment.newInstance(hotList.get(position).title, hotList.get(position).id, "1");
                startActivityWithFragment(itemListFragment);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 加载下一页
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isLoadMore = true;
        // Reads the page of the last request, for example "1", and sends "2". It relies on
        // requestTopicList having created topicListsRequest first, which onCreateView ensures.
        int page = Integer.valueOf(topicListsRequest.pageParams.page);
        topicListsRequest.pageParams = new PageParamsData();
        topicListsRequest.pageParams.page = String.valueOf(++page);
        topicListsRequest.cate_id = mId;
        apiClient.doTopicLists(topicListsRequest, this);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting the flag lets an empty page 1 show the empty state.
        isLoadMore = false;
        requestTopicList();
    }

    @Override
    public void callback(JSONObject obj) {
        if (getActivity() == null) return;
        if (getActivity().isFinishing()) return;
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }

        topicListsResponse = new TopicListsResponse(obj);

        // On load-more, an empty page leaves the list and its earlier pages as they are. Only on a
        // first page or refresh does an empty result switch to the empty layout.
        if (topicListsResponse.data.list == null || topicListsResponse.data.list.size() == 0) {
            if (!isLoadMore) {
                srlList.setVisibility(View.GONE);
                srlEmpty.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.VISIBLE);
                llEmptyText.setText("暂无数据");
            }
        } else {
            srlEmpty.setVisibility(View.GONE);
            srlList.setVisibility(View.VISIBLE);
            // Appends each page. A refresh has already cleared hotList in requestTopicList, so
            // page 1 starts from an empty list.
            hotList.addAll(topicListsResponse.data.list);
            homeTopicAdapter.notifyDataSetChanged();
        }

        // Both layouts' refresh and load-more indicators are stopped whichever one started the
        // request, so neither keeps spinning after the switch between them.
        srlList.finishRefresh();
        srlList.finishLoadmore();
        srlEmpty.finishRefresh();
        srlEmpty.finishLoadmore();
    }
}

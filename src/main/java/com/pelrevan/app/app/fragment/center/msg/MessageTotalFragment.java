package com.pelrevan.app.app.fragment.center.msg;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.PagerAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.tframework.activity.PopActivity;

import java.util.ArrayList;

/**
 * 消息页面: the guest and system message lists as two pages; param2 is the index of the page shown
 * first.
 */
public class MessageTotalFragment extends BaseAppFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1; // 预留参数
    private String mParam2; // 首先显示的页

    public static MessageTotalFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = false;
        MessageTotalFragment fragment = new MessageTotalFragment();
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
        View v = inflater.inflate(R.layout.fg_tab_pager, container, false);
        ViewPager vpPages = (ViewPager) v.findViewById(R.id.vpPages);
        ArrayList<BaseAppFragment> fragments = new ArrayList<>();
        fragments.add(GuestMsgListFragment.newInstance(null, null));
        fragments.add(SystemMsgListFragment.newInstance(null, null));
        ArrayList<String> titles = new ArrayList<>();
        titles.add("访客消息");
        titles.add("系统消息");
        vpPages.setAdapter(new PagerAdapter(getChildFragmentManager(), fragments, titles));
        if (!TextUtils.isEmpty(mParam2)) {
            vpPages.setCurrentItem(Integer.parseInt(mParam2));
        }
        return v;
    }
}

package com.pelrevan.app.app.fragment.cate;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.Item_cateListsRequest;
import com.pelrevan.api.response.Item_cateListsResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.PagerAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 分类总页面: one CateFragment page per category type that /item_cate/lists returns in type_list.
 */
public class CateTotalFragment extends BaseAppFragment {

    ViewPager vpPages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_tab_pager, container, false);
        vpPages = (ViewPager) v.findViewById(R.id.vpPages);
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        apiClient.doItem_cateLists(new Item_cateListsRequest(), new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                Item_cateListsResponse response = new Item_cateListsResponse(object);
                ArrayList<BaseAppFragment> fragments = new ArrayList<>();
                ArrayList<String> titles = new ArrayList<>();
                for (int i = 0; i < response.data.type_list.size(); i++) {
                    fragments.add(CateFragment.newInstance(null, response.data.type_list.get(i).type));
                    titles.add(response.data.type_list.get(i).title);
                }
                vpPages.setAdapter(new PagerAdapter(getChildFragmentManager(), fragments, titles));
            }
        });
        return v;
    }
}

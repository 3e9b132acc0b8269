/*
 * Shows step two of a five-step goods-publishing form: it highlights the second step header and
 * hosts an editable list of attribute rows. onCreateView inflates fg_goods_add_second, injects the
 * views, then calls initSelected, initData and initClick. That order matters: all three need the
 * injected views, and initClick registers listeners on the adapter that initData creates. The list
 * field is shared by the adapter and by the add and delete callbacks. Each callback changes the
 * list and then calls notifyDataSetChanged so the ListView redraws. Tapping llNext opens step
 * three through startActivityWithFragment.
 */
package com.pelrevan.app.app.fragment.center.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.goods.GoodsAttrsListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.bean.Attrs;
import com.pelrevan.app.tframework.activity.PopActivity;

import java.util.ArrayList;

/**
 * 2-发布商品
 */
public class GoodsAddSecondFragment extends BaseAppFragment {
    /**
     * Bundle keys used by newInstance to write the two string arguments and by onCreate to read
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Sets two static fields before building the fragment. They are shared by every screen, so
     * whichever newInstance ran last decides their values. Null params are stored as null and come
     * back as null in onCreate.
     */
    public static GoodsAddSecondFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = true;
        title = "发布商品";
        GoodsAddSecondFragment fragment = new GoodsAddSecondFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android re-creates fragments through this no-arg constructor. The state survives only
     * through the arguments Bundle, not through constructor parameters.
     */
    public GoodsAddSecondFragment() {
        //  Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the constructor instead of
        // newInstance. In that case mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fg_goods_add_second, container, false);
        // This must run before the three init calls, because each of them dereferences injected
        // fields.
        ButterKnife.inject(this, v);
        initSelected();
        initData();
        initClick();
        return v;
    }

    /**
     * Created in initData. initClick uses it without a null check, so initData must run first.
     */
    GoodsAttrsListAdapter goodsAttrsListAdapter;
    /**
     * The same list object is handed to the adapter. Edits made here show up in the ListView only
     * after notifyDataSetChanged.
     */
    private ArrayList<Attrs> list;
    @InjectView(R.id.lvAttrs)
    ListView lvAttrs;

    /**
     * 初始化属性列表 -- 一条空属性
     */
    public void initData() {
        // A fresh list is built on each onCreateView. Rows added before the view was destroyed are
        // therefore lost, and the list restarts with exactly one empty Attrs.
        list = new ArrayList<Attrs>();
        list.add(new Attrs(null, null, null));

        goodsAttrsListAdapter = new GoodsAttrsListAdapter(list, getActivity());
        lvAttrs.setAdapter(goodsAttrsListAdapter);
    }

    /**
     * 初始化点击事件 -- 添加/删除属性
     */
    public void initClick() {
        // 添加自定义属性字段
        goodsAttrsListAdapter.setOnAddAttrsListener(new GoodsAttrsListAdapter.OnAddAttrsListener() {
            @Override
            public void clickAddAttrs() {
                // The new row is inserted at index 0, so it appears at the top. For example, with
                // rows [A, B], adding gives [empty, A, B].
                list.add(0, new Attrs(null, null, null));
                goodsAttrsListAdapter.notifyDataSetChanged();
            }
        });
        // 删除自定义属性字段
        goodsAttrsListAdapter.setOnDeleteAttrsListener(new GoodsAttrsListAdapter.OnDeleteAttrsListener() {
            @Override
            public void clickDeleteAttrs(int position) {
                // position must be a valid index into list, because ArrayList.remove(int) throws
                // otherwise. Deleting the only row leaves an empty list, and the ListView then
                // shows no rows.
                list.remove(position);
                goodsAttrsListAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Each of the five step headers has a number text, a base text and a containing LinearLayout.
     * initSelected recolors all fifteen views.
     */
    @InjectView(R.id.tvFirst)
    TextView tvFirst;
    @InjectView(R.id.tvFirstBase)
    TextView tvFirstBase;
    @InjectView(R.id.llFirst)
    LinearLayout llFirst;

    @InjectView(R.id.tvSecond)
    TextView tvSecond;
    @InjectView(R.id.tvSecondBase)
    TextView tvSecondBase;
    @InjectView(R.id.llSecond)
    LinearLayout llSecond;

    @InjectView(R.id.tvThird)
    TextView tvThird;
    @InjectView(R.id.tvThirdBase)
    TextView tvThirdBase;
    @InjectView(R.id.llThird)
    LinearLayout llThird;

    @InjectView(R.id.tvFourth)
    TextView tvFourth;
    @InjectView(R.id.tvFourthBase)
    TextView tvFourthBase;
    @InjectView(R.id.llFourth)
    LinearLayout llFourth;

    @InjectView(R.id.tvFive)
    TextView tvFive;
    @InjectView(R.id.tvFiveBase)
    TextView tvFiveBase;
    @InjectView(R.id.llFive)
    LinearLayout llFive;

    /**
     * The step's next button. Its click is wired by the injector to onViewClicked.
     */
    @InjectView(R.id.llNext)
    LinearLayout llNext;

    /**
     * 高亮当前步骤（第二步）
     */
    public void initSelected() {
        // Step two gets the bg_Main background and white text. Steps one, three, four and five get
        // a transparent background and gray text. getActivity is non-null here, because this
        // method runs from onCreateView.
        llFirst.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        tvFirst.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));
        tvFirstBase.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));

        llSecond.setBackgroundColor(getActivity().getResources().getColor(R.color.bg_Main));
        tvSecond.setTextColor(getActivity().getResources().getColor(R.color.white));
        tvSecondBase.setTextColor(getActivity().getResources().getColor(R.color.white));

        llThird.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        tvThird.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));
        tvThirdBase.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));

        llFourth.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        tvFourth.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));
        tvFourthBase.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));

        llFive.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        tvFive.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));
        tvFiveBase.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every injected field. The adapter callbacks can still touch list and
        // goodsAttrsListAdapter, but no view field is usable until the next onCreateView injects
        // again.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reached through the injector's debounced listener. It builds step three with null arguments,
     * so that fragment's mParam1 and mParam2 end up null.
     */
    @OnClick(R.id.llNext)
    public void onViewClicked() {
        GoodsAddThirdFragment goodsAddThirdFragment = GoodsAddThirdFragment.newInstance(null, null);
        startActivityWithFragment(goodsAddThirdFragment);
    }
}

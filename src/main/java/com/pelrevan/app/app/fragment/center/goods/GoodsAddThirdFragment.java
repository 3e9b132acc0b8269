/*
 * Shows step three of a five-step goods-publishing form: it highlights the third step header and
 * hosts an editable list of attribute rows. onCreateView inflates fg_goods_add_third, injects the
 * views, then calls initSelected, initData and initClick. That order matters: all three need the
 * injected views, and initClick registers listeners on the adapter that initData creates. The list
 * field is shared by the adapter and by the add and delete callbacks. Each callback changes the
 * list and then calls notifyDataSetChanged. A tap on llNext reaches clickNext through the
 * injector's listener and opens step four.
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
 * 3-发布商品
 */
public class GoodsAddThirdFragment extends BaseAppFragment {
    /**
     * Bundle keys used by newInstance to write the two string arguments and by onCreate to read
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Assigns two static fields before building the fragment. They are shared across screens, so
     * the most recent newInstance call decides their values. Null params are stored as null.
     */
    public static GoodsAddThirdFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = true;
        title = "发布商品";
        GoodsAddThirdFragment fragment = new GoodsAddThirdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android re-creates fragments through this no-arg constructor. Any state must come from the
     * arguments Bundle.
     */
    public GoodsAddThirdFragment() {
        //  Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment is built directly rather than through
        // newInstance. In that case both params remain null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fg_goods_add_third, container, false);
        // This must precede initSelected, initData and initClick, because each of them
        // dereferences injected fields.
        ButterKnife.inject(this, v);
        initSelected();
        initData();
        initClick();
        return v;
    }

    /**
     * Created in initData. initClick calls it without a null check, so it depends on initData
     * having run first.
     */
    GoodsAttrsListAdapter goodsAttrsListAdapter;
    /**
     * The same list instance is passed to the adapter. Changes made here reach the screen only
     * after notifyDataSetChanged.
     */
    private ArrayList<Attrs> list;
    @InjectView(R.id.lvAttrs)
    ListView lvAttrs;

    /**
     * 初始化属性列表 -- 一条空属性
     */
    public void initData() {
        // Each onCreateView builds a new list with a single empty Attrs. Rows entered before the
        // view was destroyed are dropped.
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
                // Insertion at index 0 places the new row at the top. For example, rows [A] become
                // [empty, A].
                list.add(0, new Attrs(null, null, null));
                goodsAttrsListAdapter.notifyDataSetChanged();
            }
        });
        // 删除自定义属性字段
        goodsAttrsListAdapter.setOnDeleteAttrsListener(new GoodsAttrsListAdapter.OnDeleteAttrsListener() {
            @Override
            public void clickDeleteAttrs(int position) {
                // position must be in range for list, because ArrayList.remove(int) throws
                // otherwise. Removing the last remaining row leaves the list empty.
                list.remove(position);
                goodsAttrsListAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * Five step headers, each made of a number text, a base text and a container. No llNext field
     * exists here, so the next button is reachable only through its click method.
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
     * 高亮当前步骤（第三步）
     */
    public void initSelected() {
        // Step three gets the bg_Main background and white text. Steps one, two, four and five get
        // a transparent background and gray text. getActivity is non-null here, because the method
        // runs from onCreateView.
        llFirst.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        tvFirst.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));
        tvFirstBase.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));

        llSecond.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        tvSecond.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));
        tvSecondBase.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));

        llThird.setBackgroundColor(getActivity().getResources().getColor(R.color.bg_Main));
        tvThird.setTextColor(getActivity().getResources().getColor(R.color.white));
        tvThirdBase.setTextColor(getActivity().getResources().getColor(R.color.white));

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
        // Nulls all injected view fields. They stay null until the next onCreateView injects them
        // again.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds step four with null arguments and hands it to startActivityWithFragment.
     */
    @OnClick(R.id.llNext)
    public void clickNext() {
        GoodsAddFourthFragment goodsAddFourthFragment = GoodsAddFourthFragment.newInstance(null, null);
        startActivityWithFragment(goodsAddFourthFragment);
    }
}

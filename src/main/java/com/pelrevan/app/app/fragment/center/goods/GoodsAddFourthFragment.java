/*
 * Highlights the fourth of five step markers and offers a grid of picture slots for a
 * goods-posting form; its next button opens the fifth step. onCreateView inflates the layout,
 * binds views through ButterKnife, colours the markers, seeds one slot and hooks the adapter's tap
 * callback, in that order because each step uses what the previous one set up. Taps on the last
 * slot add a slot and other taps are ignored. Views are unbound in onDestroyView.
 */
package com.pelrevan.app.app.fragment.center.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.goods.GoodsPicListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.bean.Attrs;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.view.MyGridView;

import java.util.ArrayList;

public class GoodsAddFourthFragment extends BaseAppFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Created in initData and bound to gvPic; initClick dereferences it, so initClick must run
     * after initData.
     */
    GoodsPicListAdapter goodsPicListAdapter;
    /**
     * Entries backing the picture grid. The list starts with one empty Attrs and grows only
     * through the tap callback in initClick.
     */
    private ArrayList<Attrs> list;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GoodsAddFourthFragment.
     */
    public static GoodsAddFourthFragment newInstance(String param1, String param2) {
        // Both assignments are static, so they take effect when the fragment is built and apply to
        // anything reading them afterwards, not only to this instance.
        PopActivity.gShowNavigationBar = true;
        title = "发布商品";

        GoodsAddFourthFragment fragment = new GoodsAddFourthFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without newInstance the arguments are null and both params stay null. The call from this
        // class's own next button passes nulls, so the params are null there too.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_goods_add_fourth, container, false);
        // Binding must come before initSelected, initData and initClick, which all use injected
        // views.
        ButterKnife.inject(this, v);

        initSelected();
        initData();
        initClick();
        return v;
    }

    @InjectView(R.id.llFirst)
    LinearLayout llFirst;
    @InjectView(R.id.tvFirst)
    TextView tvFirst;
    @InjectView(R.id.tvFirstBase)
    TextView tvFirstBase;

    @InjectView(R.id.llSecond)
    LinearLayout llSecond;
    @InjectView(R.id.tvSecond)
    TextView tvSecond;
    @InjectView(R.id.tvSecondBase)
    TextView tvSecondBase;

    @InjectView(R.id.llThird)
    LinearLayout llThird;
    @InjectView(R.id.tvThird)
    TextView tvThird;
    @InjectView(R.id.tvThirdBase)
    TextView tvThirdBase;

    @InjectView(R.id.llFourth)
    LinearLayout llFourth;
    @InjectView(R.id.tvFourth)
    TextView tvFourth;
    @InjectView(R.id.tvFourthBase)
    TextView tvFourthBase;

    @InjectView(R.id.llFive)
    LinearLayout llFive;
    @InjectView(R.id.tvFive)
    TextView tvFive;
    @InjectView(R.id.tvFiveBase)
    TextView tvFiveBase;


    @InjectView(R.id.gvPic)
    MyGridView gvPic;

    /**
     * Seeds one Attrs built from three nulls, so the grid shows a single slot when the view is
     * first created. A new list and adapter are built on each view creation.
     */
    public void initData() {
        list = new ArrayList<>();
        Attrs attrs = new Attrs(null, null, null);
        list.add(attrs);

        goodsPicListAdapter = new GoodsPicListAdapter(list, getActivity());
        gvPic.setAdapter(goodsPicListAdapter);
    }

    public void initClick() {
        // position is the tapped grid index. With an empty list, size() - 1 is -1 and no tap
        // passes the check.
        goodsPicListAdapter.setOnAddPicItemListener(new GoodsPicListAdapter.OnAddPicItemListener() {
            @Override
            public void clickPicItem(int position) {
                // only the last item adds a new entry
                if (position != list.size() - 1) {
                    return;
                }

                // Inserting at index 0 keeps the tapped entry last. With one entry, tapping
                // position 0 gives [new, old], and index 1 still holds the original entry, so
                // repeated taps on the final slot keep adding slots in front of it.
                Attrs attrs = new Attrs(null, null, null);
                list.add(0, attrs);

                goodsPicListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Colours the markers so only the fourth has the bg_Main background and white text; the others
     * get a transparent background and gray text. Colours come from getActivity(), so the fragment
     * must be attached.
     */
    public void initSelected() {
        llFirst.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        tvFirst.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));
        tvFirstBase.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));

        llSecond.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        tvSecond.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));
        tvSecondBase.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));

        llThird.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        tvThird.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));
        tvThirdBase.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));

        llFourth.setBackgroundColor(getActivity().getResources().getColor(R.color.bg_Main));
        tvFourth.setTextColor(getActivity().getResources().getColor(R.color.white));
        tvFourthBase.setTextColor(getActivity().getResources().getColor(R.color.white));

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
        // Unbinds the injected views after teardown so the fragment keeps no stale views; the
        // fields are null from here until the next onCreateView.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.llNext)
    public void onViewClicked() {
        // newInstance sets the static navigation flag and title before the fragment is handed to
        // startActivityWithFragment. Both params are null, so the next step reads null for each.
        GoodsAddFiveFragment goodsAddFiveFragment = GoodsAddFiveFragment.newInstance(null, null);
        startActivityWithFragment(goodsAddFiveFragment);
    }
}

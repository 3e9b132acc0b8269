/*
 * Shows the last of five step markers as highlighted and offers an editable list of attribute rows
 * for a goods-posting form. onCreateView inflates the layout, binds views through ButterKnife,
 * then colours the markers, seeds the row list and hooks the adapter's add and delete callbacks.
 * That order matters because each step uses what the previous one set up. Rows live in list, which
 * the callbacks change before telling the adapter to refresh. Views are unbound again in
 * onDestroyView.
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
import com.pelrevan.app.app.adapter.goods.GoodsDocListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.bean.Attrs;
import com.pelrevan.app.tframework.activity.PopActivity;

import java.util.ArrayList;

public class GoodsAddFiveFragment extends BaseAppFragment {
    /**
     * Argument keys used by newInstance to store the two strings and by onCreate to read them
     * back; both sides must use the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Created in initData and bound to lvAttrs; initClick dereferences it, so initClick must run
     * after initData.
     */
    GoodsDocListAdapter goodsDocListAdapter;
    /**
     * Rows shown in lvAttrs. The list starts with one empty entry and changes only through the
     * adapter's add and delete callbacks.
     */
    private ArrayList<Attrs> list;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GoodsAddFiveFragment.
     */
    public static GoodsAddFiveFragment newInstance(String param1, String param2) {
        // Both assignments are static, so they take effect when the fragment is built rather than
        // when it is shown, and apply to anything that reads them after this call.
        PopActivity.gShowNavigationBar = true;
        title = "发布商品";

        GoodsAddFiveFragment fragment = new GoodsAddFiveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Values passed through setArguments come back in onCreate even when the system recreates
        // the fragment, which constructor fields would not.
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.llNext)
    public void clickNext() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment is built without newInstance.
        // newInstance(null, null) still supplies a bundle, but both getString calls then return
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_goods_add_five, container, false);
        // Binding must precede the init calls below, since each of them touches injected views.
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


    @InjectView(R.id.lvAttrs)
    ListView lvAttrs;

    /**
     * Seeds the list with one Attrs built from three nulls, so the list view shows a single blank
     * row from the start. A fresh list and adapter are made each time the view is created.
     */
    public void initData() {
        list = new ArrayList<>();
        Attrs attrs = new Attrs(null, null, null);
        list.add(attrs);

        goodsDocListAdapter = new GoodsDocListAdapter(list, getActivity());
        lvAttrs.setAdapter(goodsDocListAdapter);
    }

    public void initClick() {
        // Add inserts the blank row at index 0, so new rows appear above existing ones: [A]
        // becomes [new, A]. notifyDataSetChanged makes lvAttrs redraw from the changed list.
        goodsDocListAdapter.setOnAddAttrsListener(new GoodsDocListAdapter.OnAddAttrsListener() {
            @Override
            public void clickAddAttrs() {
                Attrs attrs = new Attrs(null, null, null);
                list.add(0, attrs);
                goodsDocListAdapter.notifyDataSetChanged();
            }
        });

        goodsDocListAdapter.setOnDeleteAttrsListener(new GoodsDocListAdapter.OnDeleteAttrsListener() {
            @Override
            public void clickDeleteAttrs(int position) {
                // position comes from the adapter; a value outside 0..size-1 throws
                // IndexOutOfBoundsException. Deleting the only row leaves the list empty until the
                // add callback runs.
                list.remove(position);
                goodsDocListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Colours the five step markers: the first four get a transparent background and gray text,
     * and the fifth gets the bg_Main background and white text. Each colour is resolved through
     * getActivity(), so the fragment must be attached when this runs.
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

        llFourth.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        tvFourth.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));
        tvFourthBase.setTextColor(getActivity().getResources().getColor(R.color.color_gray_text));

        llFive.setBackgroundColor(getActivity().getResources().getColor(R.color.bg_Main));
        tvFive.setTextColor(getActivity().getResources().getColor(R.color.white));
        tvFiveBase.setTextColor(getActivity().getResources().getColor(R.color.white));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields once the view is torn down, so the fragment holds no
        // stale views; any use of those fields after this point hits null.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

/*
 * Provides the search screen: a keyword field with a clear button, past keywords shown as tags,
 * and buttons that open a result screen, an advanced search screen, or clear the history. Views
 * are bound in onCreateView. On each onResume, history is read from SharedPrefsUtil and pushed
 * into the tag adapter, so a keyword saved before leaving appears on return. Search saves the
 * trimmed keyword when it is non-empty and then always opens SearchResultFragment. Tapping a tag
 * opens results for the history entry at that position.
 */
package com.pelrevan.app.app.fragment.search;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelrevan.app.R;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.dialog.TipDialog;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.view.ToastView;
import com.pelrevan.app.tframework.view.flowtag.FlowTagLayout;
import com.pelrevan.app.tframework.view.flowtag.OnTagClickListener;
import com.pelrevan.app.tframework.view.flowtag.TagAdapter;

/**
 * 描述：搜索页面
 */
public class SearchFragment extends BaseAppFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @InjectView(R.id.top_menu_text_title)
    TextView topMenuTextTitle;
    @InjectView(R.id.iv_back)
    LinearLayout ivBack;
    @InjectView(R.id.toprightbtn)
    TextView toprightbtn;
    @InjectView(R.id.product_detail_top_layout)
    RelativeLayout productDetailTopLayout;
    @InjectView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @InjectView(R.id.ivSearch)
    ImageView ivSearch;
    @InjectView(R.id.etKeyWord)
    EditText etKeyWord;
    @InjectView(R.id.ivDel)
    ImageView ivDel;
    @InjectView(R.id.tvSearch)
    TextView tvSearch;
    @InjectView(R.id.viewSplite)
    View viewSplite;
    @InjectView(R.id.ftl_select_ll)
    FlowTagLayout ftl_select_ll;

    /**
     * Created in onCreateView, then refilled from stored history in initUI and after clearing; it
     * must exist before onResume runs.
     */
    TagAdapter selectedAdapter;
    /**
     * A new dialog is built each time clickDelete finds history; this field keeps only the latest
     * one.
     */
    TipDialog tipDialog;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchFragment.
     */
    public static SearchFragment newInstance(String param1, String param2) {
        // Clears a static flag on PopActivity as a side effect of creating the fragment; the flag
        // belongs to the class, not to this instance.
        PopActivity.gShowNavigationBar = false;
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private String mParam1;
    private String mParam2;

    public SearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the public constructor is used without newInstance; both
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fg_search, container, false);
        // Must run before initEdit and the setText calls below, which use the injected fields.
        ButterKnife.inject(this, rootView);
        initEdit();
        topMenuTextTitle.setText("搜索");
        toprightbtn.setText("高级搜索");
        // The adapter is attached once per view creation and stays empty until initUI fills it in
        // onResume.
        selectedAdapter = new TagAdapter(getActivity());
        ftl_select_ll.setAdapter(selectedAdapter);

        return rootView;
    }

    private void initEdit() {
        etKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text rather than s. Because of the trim,
                // whitespace-only input such as "   " hides the clear button just as empty input
                // does.
                if (TextUtils.isEmpty(etKeyWord.getText().toString().trim())) {
                    ivDel.setVisibility(View.GONE);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so history saved by a search is reloaded, and the tag listener is
        // set again each time.
        initUI();
        initClick();
    }

    private void initUI() {
        // Fills the adapter first and then fetches the stored list again for the visibility test;
        // a null or empty history hides the tag layout.
        selectedAdapter.clearAndAddAll(SharedPrefsUtil.getInstance(getActivity()).getItemSearchHistory());
        if (SharedPrefsUtil.getInstance(getActivity()).getItemSearchHistory() != null && SharedPrefsUtil.getInstance(getActivity()).getItemSearchHistory().size() != 0) {
            ftl_select_ll.setVisibility(View.VISIBLE);

        } else {
            ftl_select_ll.setVisibility(View.GONE);

        }
    }

    private void initClick() {
        ftl_select_ll.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // position indexes a fresh read of the stored history, not the adapter, so it
                // matches the tapped tag only while storage keeps the order loaded in initUI; the
                // cast expects String entries.
                SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(null,
                        (String) SharedPrefsUtil.getInstance(getActivity()).getItemSearchHistory().get(position));
                startActivityWithFragment(searchResultFragment);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the injected fields are null and must not be used until onCreateView runs
        // again.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.toprightbtn, R.id.tvSearch})
    public void onViewClicked(View view) {
        // Only the three ids in the @OnClick list arrive here; ivDel is handled by the no-argument
        // overload.
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the hosting activity instead of popping the fragment.
                getActivity().finish();
                break;
            case R.id.toprightbtn:
                // 高级搜索
                SeniorSearchFragment seniorSearchFragment = SeniorSearchFragment.newInstance(null, null);
                startActivityWithFragment(seniorSearchFragment);
                break;
            case R.id.tvSearch:
                // A keyword such as "  shoe " is saved and passed on as "shoe". An empty or
                // whitespace-only keyword is not saved, but the result screen still opens with an
                // empty string.
                if (!TextUtils.isEmpty(etKeyWord.getText().toString().trim())) {
                    SharedPrefsUtil.getInstance(getActivity()).addItemSearchHistory(etKeyWord.getText().toString().trim());
                }

                SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(null, etKeyWord.getText().toString().trim());
                startActivityWithFragment(searchResultFragment);
                break;
        }
    }

    @OnClick(R.id.ivDel)
    public void onViewClicked() {
        // Setting empty text fires onTextChanged, which then hides this button.
        etKeyWord.setText("");
    }

    @OnClick(R.id.ivDeleteHistory)
    public void clickDelete() {
        // The confirm dialog is shown only when stored history is non-empty; otherwise a toast
        // reports that there is nothing to delete.
        if (SharedPrefsUtil.getInstance(getActivity()).getItemSearchHistory() != null && SharedPrefsUtil.getInstance(getActivity()).getItemSearchHistory().size() != 0) {
            tipDialog = new TipDialog(
                    getActivity(),
                    R.style.dialog,
                    "是否删除搜索记录？",
                    true,
                    new TipDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean isCancel) {
                            // Storage is cleared only when the dialog reports a confirm (isCancel
                            // false); a cancel changes nothing.
                            if (!isCancel) {
                                SharedPrefsUtil.getInstance(getContext()).clearItemSearchHistory();
                                // Reloads the adapter from storage so the tags match what is
                                // actually saved after the clear.
                                selectedAdapter.clearAndAddAll(SharedPrefsUtil.getInstance(getContext()).getItemSearchHistory());
                                // 根据是否有记录刷新标签列表是否显示
                                if (SharedPrefsUtil.getInstance(getActivity()).getItemSearchHistory() != null && SharedPrefsUtil.getInstance(getActivity()).getItemSearchHistory().size() != 0) {
                                    ftl_select_ll.setVisibility(View.VISIBLE);

                                } else {
                                    ftl_select_ll.setVisibility(View.GONE);

                                }
                            }
                        }
                    }
            );
            tipDialog.show();
        } else {
            ToastView.showMessage(getActivity(), "暂无可以删除的记录");
        }
    }
}

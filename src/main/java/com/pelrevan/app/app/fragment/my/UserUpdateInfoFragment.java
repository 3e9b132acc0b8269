/*
 * Edits either the user's nickname or their introduction, chosen by the first argument: "1"
 * selects the nickname and any other value selects the introduction. newInstance stores both
 * arguments in a bundle and sets the shared title, and onCreate reads them back. onCreateView
 * injects the views, fills them through initData and attaches a text watcher for the active mode.
 * The nickname watcher strips disallowed characters as the user types, and the introduction
 * watcher updates a remaining-characters counter against 300. Saving returns the trimmed text to
 * the host activity with result code 11 or 12, then finishes the activity.
 */
package com.pelrevan.app.app.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelrevan.app.R;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.ArithmeticUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 修改个人信息
 */
public class UserUpdateInfoFragment extends BaseAppFragment {

    private static final String ARG_PARAM1 = "param1";  //1为更改昵称，其他为简介
    /**
     * Holds the current value, which initData shows in whichever field is active.
     */
    private static final String ARG_PARAM2 = "param2";

    @InjectView(R.id.etName)
    EditText etName;
    @InjectView(R.id.llUserName)
    LinearLayout llUserName;
    @InjectView(R.id.etAbst)
    EditText etAbst;
    @InjectView(R.id.llAbst)
    RelativeLayout rlAbst;
    @InjectView(R.id.llSave)
    LinearLayout llSave;
    @InjectView(R.id.tvTextContent)
    TextView tvTextContent;

    private String mParam1;
    private String mParam2;
    /**
     * Keeps the last output of stringFilter from the nickname watcher.
     */
    String filteredName;

    /**
     * param1 must not be null, since equals is called on it. The navigation-bar flag and title are
     * static, so they are set here before any fragment instance exists.
     */
    public static UserUpdateInfoFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = true;
        if (param1.equals("1")) {
            title = "更改昵称";
        } else {
            title = "简介";
        }
        UserUpdateInfoFragment fragment = new UserUpdateInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always supplies arguments, so this reads back the mode and the initial text.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_update_info, container, false);
        // Views must be injected before initData touches them.
        ButterKnife.inject(this, v);
        // The initial text is set before the watchers are attached, so filling the field does not
        // run the filter or the counter.
        initData();

        if (mParam1.equals("1")) {
            etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the whole field text rather than only the changed span in s.
                    String strs = etName.getText().toString();
                    filteredName = stringFilter(strs);
                    // setText runs this callback again. On that second pass the text is already
                    // filtered, so this comparison ends the recursion. For example, "ab c!"
                    // becomes "abc", is written back, and the repeat call finds no change.
                    if (!strs.equals(filteredName)) {
                        etName.setText(filteredName);
                        // setText moves the cursor to the start, so it is put back at the end of
                        // the filtered text, index 3 for "abc".
                        etName.setSelection(filteredName.length());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            etAbst.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The counter works on trimmed text: "  hello " passes "300" and "5" to
                    // ArithmeticUtil.sub.
                    if (!TextUtils.isEmpty(etAbst.getText().toString().trim())) {
                        tvTextContent.setText("还可以输入" + ArithmeticUtil.sub("300", etAbst.getText().toString().trim().length() + "") + "个字");
                    } else {
                        // Empty or all-whitespace text counts as zero characters used.
                        tvTextContent.setText("还可以输入300个字");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        return v;
    }

    /**
     * 字符串的过滤规则
     *
     * @throws PatternSyntaxException
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        String reg = "[^A-Za-z0-9\u4e00-\u9fa5]"; // 匹配任何不是字母，数字或者汉字的字符。
        Pattern p = Pattern.compile(reg);
        // Each character that is not an ASCII letter, digit or a CJK ideograph in U+4E00 to U+9FA5
        // is removed, spaces included. For example, "Li_Ming 2!" becomes "LiMing2".
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * Shows only the block for the current mode and puts the passed-in text into it.
     */
    public void initData() {
        if (mParam1.equals("1")) {
            llUserName.setVisibility(View.VISIBLE);
            rlAbst.setVisibility(View.GONE);
            etName.setText(mParam2);
        } else {
            rlAbst.setVisibility(View.VISIBLE);
            llUserName.setVisibility(View.GONE);
            etAbst.setText(mParam2);
            if (!TextUtils.isEmpty(mParam2)) {
                // This count uses the untrimmed argument length, while the watcher uses trimmed
                // text, so leading or trailing spaces count here until the first edit.
                tvTextContent.setText("还可以输入" + ArithmeticUtil.sub("300", mParam2.length() + "") + "个字");
            } else {
                tvTextContent.setText("还可以输入300个字");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields so the fragment keeps no references to the destroyed view
        // hierarchy.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The caller tells the two edits apart by result code, 11 with extra "username" or 12 with
     * extra "info". Each value is the trimmed field text.
     */
    @OnClick(R.id.llSave)
    public void onViewClicked() {
        Intent intent = new Intent();
        if (mParam1.equals("1")) {
            intent.putExtra("username", etName.getText().toString().trim());
            getActivity().setResult(11, intent);
        } else {
            intent.putExtra("info", etAbst.getText().toString().trim());
            getActivity().setResult(12, intent);
        }
        // Closes the host activity so the result is delivered to the screen that opened it.
        getActivity().finish();
    }
}

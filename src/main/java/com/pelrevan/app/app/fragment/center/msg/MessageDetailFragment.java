/*
 * Shows one message fetched by its id. newInstance stores the title and id as arguments, onCreate
 * reads them back, and onCreateView binds the views and then starts the request in initData. The
 * response is kept in messageGetResponse, drawn by initUI and read again by onViewClicked.
 * onViewClicked opens the sender's shop page in a web view when both the message and the sender
 * are of type "2".
 */
package com.pelrevan.app.app.fragment.center.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.MessageGetRequest;
import com.pelrevan.api.response.MessageGetResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import org.json.JSONObject;

/**
 * 消息详情
 */
public class MessageDetailFragment extends BaseAppFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @InjectView(R.id.tvTitle)
    TextView tvTitle;
    @InjectView(R.id.tvAddTime)
    TextView tvAddTime;
    @InjectView(R.id.tvContent)
    TextView tvContent;
    @InjectView(R.id.tvBuyer)
    TextView tvBuyer;
    @InjectView(R.id.rlClick)
    RelativeLayout rlClick;
    private String mParam1;
    private String mParam2;
    MessageGetRequest messageGetRequest;
    MessageGetResponse messageGetResponse;

    public static MessageDetailFragment newInstance(String param1, String param2) {
        // Sets static state: gShowNavigationBar, which the list fragments set to false, and the
        // static title, which falls back to 消息详情 when param1 is null or empty.
        PopActivity.gShowNavigationBar = true;
        title = TextUtils.isEmpty(param1) ? "消息详情" : param1;
        MessageDetailFragment fragment = new MessageDetailFragment();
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
        View v = inflater.inflate(R.layout.fg_msg_detail, container, false);
        ButterKnife.inject(this, v);
        // Runs after inject because the response callback writes into the bound text views.
        initData();
        return v;
    }

    public void initUI(MessageGetResponse response) {
        // The sender line appears only for message type "2". A sender whose own type is "2" is
        // labelled 商家, and any other sender 买家, followed by the real name.
        if (!TextUtils.isEmpty(response.data.type) && response.data.type.equals("2")) {
            tvBuyer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(response.data.from_user.type) && response.data.from_user.type.equals("2")) {
                tvBuyer.setText("商家：" + response.data.from_user.realname);
            } else {
                tvBuyer.setText("买家：" + response.data.from_user.realname);
            }
        } else {
            tvBuyer.setVisibility(View.GONE);
        }
        // Each text is written only when present, so a missing title, time or body leaves the
        // layout's default text in place.
        if (!TextUtils.isEmpty(response.data.title))
            tvTitle.setText(response.data.title);
        if (!TextUtils.isEmpty(response.data.add_time))
            tvAddTime.setText(response.data.add_time);
        if (!TextUtils.isEmpty(response.data.info))
            tvContent.setText(response.data.info);
    }

    public void initData() {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        messageGetRequest = new MessageGetRequest();
        // mParam2 carries the message id that the list screens pass in.
        messageGetRequest.id = mParam2;
        apiClient.doMessageGet(messageGetRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // Skips dismissing the dialog and updating the UI once the activity is gone or
                // finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (myProgressDialog != null && myProgressDialog.isShowing()) {
                        myProgressDialog.dismiss();
                    }
                    // Stored so that onViewClicked can later check the types and read the shop
                    // link.
                    messageGetResponse = new MessageGetResponse(object);
                    initUI(messageGetResponse);
                }
            }
        });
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


    @OnClick(R.id.rlClick)
    public void onViewClicked() {
        // 详情尚未加载完成
        if (messageGetResponse == null)
            return;
        // Uses the same type checks as initUI: only a type "2" message from a type "2" sender
        // opens shop_detail_url, and any other click does nothing.
        if (!TextUtils.isEmpty(messageGetResponse.data.type) && messageGetResponse.data.type.equals("2"))
            if (!TextUtils.isEmpty(messageGetResponse.data.from_user.type) && messageGetResponse.data.from_user.type.equals("2")) {
                WebviewFragment webviewFragment = WebviewFragment.newInstance(null, messageGetResponse.data.from_user.shop_detail_url);
                startActivityWithFragment(webviewFragment);
            }
    }
}

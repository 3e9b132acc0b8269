package com.pelrevan.app.app.fragment.hetong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.Agreement_downGetRequest;
import com.pelrevan.api.response.Agreement_downGetResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import org.json.JSONObject;

/**
 * 示例合同详情: loads agreement param2 from /agreement_down/get and shows its info page; the
 * page's file links download through DownLoadFileController, as in WebviewFragment.
 */
public class AgrementDetailWebviewFragment extends BaseAppFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1; // 标题
    private String mParam2; // 协议ID
    TextView tvTitle;
    WebView wvContent;

    public static AgrementDetailWebviewFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = false;
        AgrementDetailWebviewFragment fragment = new AgrementDetailWebviewFragment();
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
        View v = inflater.inflate(R.layout.fg_webview, container, false);
        tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        wvContent = (WebView) v.findViewById(R.id.wvContent);
        v.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        tvTitle.setText(mParam1);
        WebviewFragment.initWebView(wvContent, this);
        requestDetail();
        return v;
    }

    public void requestDetail() {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        Agreement_downGetRequest request = new Agreement_downGetRequest();
        request.id = mParam2;
        apiClient.doAgreement_downGet(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                Agreement_downGetResponse response = new Agreement_downGetResponse(object);
                if (TextUtils.isEmpty(mParam1)) {
                    tvTitle.setText(response.data.title);
                }
                wvContent.loadDataWithBaseURL(null, response.data.info, "text/html", "utf-8", null);
            }
        });
    }
}

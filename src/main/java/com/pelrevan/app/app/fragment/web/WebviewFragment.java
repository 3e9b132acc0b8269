package com.pelrevan.app.app.fragment.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelrevan.app.R;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.bean.WebViewPdfDownloadData;
import com.pelrevan.app.app.controller.DownLoadFileController;
import com.pelrevan.app.tframework.activity.PopActivity;

/**
 * 网页页面: shows param2 (a url) under the title param1. A null or empty param1 takes the page's
 * own title.
 */
public class WebviewFragment extends BaseAppFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1; // 标题
    private String mParam2; // 链接
    TextView tvTitle;
    WebView wvContent;

    public static WebviewFragment newInstance(String param1, String param2) {
        // The screen draws its own title bar.
        PopActivity.gShowNavigationBar = false;
        WebviewFragment fragment = new WebviewFragment();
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
        initWebView(wvContent, this);
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(mParam1) && tvTitle != null) {
                    tvTitle.setText(title);
                }
            }
        });
        if (!TextUtils.isEmpty(mParam2)) {
            wvContent.loadUrl(mParam2);
        }
        return v;
    }

    /**
     * Settings and link handling shared with the agreement detail page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView, Fragment fragment) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new DownLoadWebViewClient(fragment));
    }

    /**
     * As HomeDetailFragment's client: an app:// link carrying an APPDownLoad request, or a link to
     * a .pdf/.doc/.docx file, goes to DownLoadFileController; any other link opens in place.
     */
    static class DownLoadWebViewClient extends WebViewClient {
        private Fragment fragment;

        DownLoadWebViewClient(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (fragment.getActivity() == null) {
                return true;
            }
            if (url.contains("app://")) {
                try {
                    String decodeWord = new String(Base64.decode(url.substring(6), Base64.NO_WRAP), "utf-8");
                    if (decodeWord.contains("APPDownLoad")) {
                        WebViewPdfDownloadData data = new Gson().fromJson(decodeWord, WebViewPdfDownloadData.class);
                        DownLoadFileController.getInstance(fragment.getActivity()).download(fragment.getActivity(), data.getParams().getUrl(), data.getParams().getName());
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".pdf") || url.endsWith(".PDF")) {
                DownLoadFileController.getInstance(fragment.getActivity()).download(fragment.getActivity(), url);
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }
}

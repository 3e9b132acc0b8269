package com.pelrevan.app.tframework.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * NoScrollerWebView that reports its vertical scroll position to the OnScrollChangedCallback set
 * on it.
 */
public class ScrollWebView extends NoScrollerWebView {

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(t);
        }
    }
}

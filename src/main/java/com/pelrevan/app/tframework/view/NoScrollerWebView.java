/*
 * A WebView that passes generic motion events to an optional GenericMotionCallback and returns
 * that callback's answer in place of its own handling; with no callback set, events reach WebView
 * as usual.
 */
package com.pelrevan.app.tframework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class NoScrollerWebView extends WebView {
  OnScrollChangedCallback mOnScrollChangedCallback;
  GenericMotionCallback callback;


  public interface OnScrollChangedCallback {
    public void onScroll(int l);
  }

  public NoScrollerWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  public void setOnScrollChangedCallback(
      final OnScrollChangedCallback onScrollChangedCallback) {
    mOnScrollChangedCallback = onScrollChangedCallback;
  }

  @Override
  public boolean onGenericMotionEvent(MotionEvent event) {
    // While a callback is installed, super is skipped, so WebView never handles generic motion
    // events itself.
    if (callback != null) {
      return callback.onGenericMotionEvent(event);
    }
    return super.onGenericMotionEvent(event);
  }

  public void setCallback(final GenericMotionCallback callback) {
    this.callback = callback;
  }

  public interface GenericMotionCallback {
    public boolean onGenericMotionEvent(MotionEvent event);
  }

}

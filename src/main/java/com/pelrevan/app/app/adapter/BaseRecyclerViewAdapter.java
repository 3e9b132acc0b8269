/*
 * Abstract RecyclerView adapter base that holds a click callback and an owning fragment. Its image
 * and window-width helpers reach the activity or context through that fragment.
 */
package com.pelrevan.app.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.tframework.utils.Utils;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter {
  protected AdapterListener.OnAdapterClickListener onAdapterClickListener;
  protected BaseAppFragment fragment;

  public void setClickListener(AdapterListener.OnAdapterClickListener l) {
    this.onAdapterClickListener = l;
  }

  /**
   * Installs a no-op click callback, so subclasses can invoke onAdapterClickListener without a
   * null check. A later setClickListener call replaces it.
   */
  protected void init() {
    this.onAdapterClickListener = new AdapterListener.OnAdapterClickListener() {
      @Override public void onAdapterClick(View v, int bottom) {

      }
    };
  }

  /**
   * Both helpers dereference fragment, so a subclass must assign it before they run.
   */
  protected void setImage(ImageView imageView, String url) {
    Utils.getImage(this.fragment.getActivity(), imageView, url);
  }

  protected int getWindowWidth() {
    return Utils.getWindowWidth(this.fragment.getContext());
  }
}

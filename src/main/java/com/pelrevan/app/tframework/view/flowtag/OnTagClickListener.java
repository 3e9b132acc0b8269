package com.pelrevan.app.tframework.view.flowtag;

import android.view.View;

/**
 * Called when a single tag is tapped. position is that tag's index within the parent.
 */
public abstract interface OnTagClickListener {
  /**
   * 标签的点击事件回调
   *
   * @param parent   标签的父控件
   * @param view     当前点击的TextView
   * @param position 当前点击TextView的位置
   */
  public abstract void onItemClick(FlowTagLayout parent, View view, int position);
}

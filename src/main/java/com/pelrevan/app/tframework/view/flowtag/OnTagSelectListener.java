package com.pelrevan.app.tframework.view.flowtag;

import java.util.List;

/**
 * Called when the selection changes. selectedList holds the positions of every selected tag.
 */
public abstract interface OnTagSelectListener {
  /**
   * 标签的选择事件回调
   *
   * @param parent       当前点击标签的父控件
   * @param selectedList 当前被选中标签的位置列表
   */
  public abstract void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}

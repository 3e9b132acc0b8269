/*
 * Binds the topic list fragment's views for ButterKnife. inject finds the two refresh layouts, the
 * empty-state container and its text, and the topic list view by id, failing if any id is missing
 * from the layout, and assigns each to the target's field. reset nulls all five fields.
 */
package com.pelrevan.app.app.fragment.topic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelrevan.app.R;

public class TopicListFragment$$ViewInjector<T extends com.pelrevan.app.app.fragment.topic.TopicListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.pelrevan.app.R.id.srl_list, "field 'srlList'");
    target.srlList = finder.castView(view, com.pelrevan.app.R.id.srl_list, "field 'srlList'");
    view = finder.findRequiredView(source, com.pelrevan.app.R.id.ll_empty_text, "field 'llEmptyText'");
    target.llEmptyText = finder.castView(view, com.pelrevan.app.R.id.ll_empty_text, "field 'llEmptyText'");
    view = finder.findRequiredView(source, com.pelrevan.app.R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, com.pelrevan.app.R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, com.pelrevan.app.R.id.srl_empty, "field 'srlEmpty'");
    target.srlEmpty = finder.castView(view, com.pelrevan.app.R.id.srl_empty, "field 'srlEmpty'");
    view = finder.findRequiredView(source, com.pelrevan.app.R.id.lvTopic, "field 'lvTopic'");
    target.lvTopic = finder.castView(view, com.pelrevan.app.R.id.lvTopic, "field 'lvTopic'");
  }

  /**
   * Called through ButterKnife.reset in the fragment's onDestroyView, so no field keeps a view
   * from the destroyed layout.
   */
  @Override public void reset(T target) {
    target.srlList = null;
    target.llEmptyText = null;
    target.llEmpty = null;
    target.srlEmpty = null;
    target.lvTopic = null;
  }
}

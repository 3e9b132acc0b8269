/*
 * Binds the advanced-search fragment's views for ButterKnife. inject finds the list view by id,
 * assigns it to the target's lvContent, and attaches a click listener to the confirm-filter layout
 * that calls onViewClicked. reset clears lvContent so the fragment holds no view after its view is
 * gone.
 */
package com.pelrevan.app.app.fragment.search;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class SeniorSearchFragment$$ViewInjector<T extends com.pelrevan.app.app.fragment.search.SeniorSearchFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.pelrevan.app.R.id.lvContent, "field 'lvContent'");
    target.lvContent = finder.castView(view, com.pelrevan.app.R.id.lvContent, "field 'lvContent'");
    // findRequiredView fails when the id is absent from the inflated layout. The debouncing
    // listener ignores taps that arrive in quick succession, so onViewClicked is not run twice for
    // one burst of taps.
    view = finder.findRequiredView(source, com.pelrevan.app.R.id.llConfrimFilter, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.lvContent = null;
  }
}

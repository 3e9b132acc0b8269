/*
 * Binds the search screen's views from an inflated layout onto the fragment's fields and attaches
 * its click handlers. inject runs once for each view creation, and reset nulls the fields when
 * that view is destroyed. Each lookup uses findRequiredView, so a missing id fails at once.
 * castView checks that the found view has the field's type.
 */
package com.pelrevan.app.app.fragment.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;
import com.pelrevan.app.tframework.view.flowtag.FlowTagLayout;

public class SearchFragment$$ViewInjector<T extends SearchFragment> implements ButterKnife.Injector<T> {
  /**
   * Looks up each id in source, which is the root view passed to ButterKnife.inject, and stores
   * the view on target. Each clickable id gets a DebouncingOnClickListener, which drops a second
   * tap that arrives before it re-enables itself. The description strings only appear in the error
   * thrown when a view is missing or has the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each doClick gets its own view parameter, which
    // shadows it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.top_menu_text_title, "field 'topMenuTextTitle'");
    target.topMenuTextTitle = (TextView) finder.castView(view, R.id.top_menu_text_title, "field 'topMenuTextTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (LinearLayout) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Back, the top-right button and search all route to onViewClicked(View), which tells them
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.toprightbtn, "field 'toprightbtn' and method 'onViewClicked'");
    target.toprightbtn = (TextView) finder.castView(view, R.id.toprightbtn, "field 'toprightbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.product_detail_top_layout, "field 'productDetailTopLayout'");
    target.productDetailTopLayout = (RelativeLayout) finder.castView(view, R.id.product_detail_top_layout, "field 'productDetailTopLayout'");
    view = (View) finder.findRequiredView(source, R.id.rlRoot, "field 'rlRoot'");
    target.rlRoot = (RelativeLayout) finder.castView(view, R.id.rlRoot, "field 'rlRoot'");
    view = (View) finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = (ImageView) finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
    view = (View) finder.findRequiredView(source, R.id.etKeyWord, "field 'etKeyWord'");
    target.etKeyWord = (EditText) finder.castView(view, R.id.etKeyWord, "field 'etKeyWord'");
    view = (View) finder.findRequiredView(source, R.id.ivDel, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = (ImageView) finder.castView(view, R.id.ivDel, "field 'ivDel'");
    // ivDel calls the no-argument overload, which only empties the keyword field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = (TextView) finder.castView(view, R.id.tvSearch, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.viewSplite, "field 'viewSplite'");
    // Held as a plain View, so no cast is needed.
    target.viewSplite = view;
    view = (View) finder.findRequiredView(source, R.id.ftl_select_ll, "field 'ftl_select_ll'");
    target.ftl_select_ll = (FlowTagLayout) finder.castView(view, R.id.ftl_select_ll, "field 'ftl_select_ll'");
    // This id gets a click listener but no field, so reset has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.ivDeleteHistory, "method 'clickDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view
      ) {
        target.clickDelete();
      }
    });
  }

  /**
   * Drops the fragment's references to the destroyed view hierarchy; the listeners set on those
   * views are not removed here.
   */
  @Override public void reset(T target) {
    target.topMenuTextTitle = null;
    target.ivBack = null;
    target.toprightbtn = null;
    target.productDetailTopLayout = null;
    target.rlRoot = null;
    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDel = null;
    target.tvSearch = null;
    target.viewSplite = null;
    target.ftl_select_ll = null;
  }
}

/*
 * Binds the home screen's views into a HomeFragment and clears them again. inject looks up each
 * required view by id in source, casts it to the field's type and stores it on the target. It also
 * attaches the search bar's click handler. reset drops those references once the view is gone.
 * inject must run before the fragment touches any of these fields.
 */
package com.pelrevan.app.app.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelrevan.app.R;
import com.pelrevan.app.tframework.view.MyGridView;
import com.pelrevan.app.tframework.view.MyListView2;
import com.youth.banner.Banner;

public class HomeFragment$$ViewInjector<T extends HomeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that carries the quoted description when the id is
    // absent from the layout, so every one of these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tvKeyWord, "field 'tvKeyWord'");
    target.tvKeyWord = (TextView) finder.castView(view, R.id.tvKeyWord, "field 'tvKeyWord'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.gvMenu, "field 'gvMenu'");
    target.gvMenu = (MyGridView) finder.castView(view, R.id.gvMenu, "field 'gvMenu'");
    view = finder.findRequiredView(source, R.id.llAdItem, "field 'llAdItem'");
    target.llAdItem = (LinearLayout) finder.castView(view, R.id.llAdItem, "field 'llAdItem'");
    view = finder.findRequiredView(source, R.id.ivAdItemLeft, "field 'ivAdItemLeft'");
    target.ivAdItemLeft = (ImageView) finder.castView(view, R.id.ivAdItemLeft, "field 'ivAdItemLeft'");
    view = finder.findRequiredView(source, R.id.ivRightTop, "field 'ivRightTop'");
    target.ivRightTop = (ImageView) finder.castView(view, R.id.ivRightTop, "field 'ivRightTop'");
    view = finder.findRequiredView(source, R.id.ivRightBottom, "field 'ivRightBottom'");
    target.ivRightBottom = (ImageView) finder.castView(view, R.id.ivRightBottom, "field 'ivRightBottom'");
    view = finder.findRequiredView(source, R.id.lvTopic, "field 'lvTopic'");
    target.lvTopic = (MyListView2) finder.castView(view, R.id.lvTopic, "field 'lvTopic'");
    view = finder.findRequiredView(source, R.id.lvList, "field 'lvList'");
    target.lvList = (MyListView2) finder.castView(view, R.id.lvList, "field 'lvList'");
    // The description covers both the field and the click method, because this single lookup
    // serves both bindings.
    view = finder.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'clickSearch'");
    target.llSearch = (LinearLayout) finder.castView(view, R.id.llSearch, "field 'llSearch'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap on the
    // search bar opens the search screen only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickSearch();
        }
      });
    // The layout id uses an underscore (srl_list), while the field is named srlList.
    view = finder.findRequiredView(source, R.id.srl_list, "field 'srlList'");
    target.srlList = (SmartRefreshLayout) finder.castView(view, R.id.srl_list, "field 'srlList'");
    view = finder.findRequiredView(source, R.id.llTopic, "field 'llTopic'");
    target.llTopic = (LinearLayout) finder.castView(view, R.id.llTopic, "field 'llTopic'");
  }

  /**
   * Only the field references are nulled here; the click listener set on llSearch stays on that
   * view object.
   */
  @Override public void reset(T target) {
    target.tvKeyWord = null;
    target.banner = null;
    target.gvMenu = null;
    target.llAdItem = null;
    target.ivAdItemLeft = null;
    target.ivRightTop = null;
    target.ivRightBottom = null;
    target.lvTopic = null;
    target.lvList = null;
    target.llSearch = null;
    target.srlList = null;
    target.llTopic = null;
  }
}

/*
 * Wires the views of an OtherSettingFragment layout to that fragment's fields and hooks up its
 * click handlers. inject fetches each required view from source by id, casts it into the matching
 * field, and gives the sign-out row, back button and top-right button a DebouncingOnClickListener
 * that forwards to the fragment. reset undoes the field binding.
 */
package com.pelrevan.app.app.fragment.my.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class OtherSettingFragment$$ViewInjector<T extends OtherSettingFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the layout lacks this id, and the quoted text names the
    // field in that error, so a renamed layout id surfaces here.
    view = finder.findRequiredView(source, R.id.lvOtherSetting, "field 'lvOtherSetting'");
    target.lvOtherSetting = finder.castView(view, R.id.lvOtherSetting, "field 'lvOtherSetting'");
    view = finder.findRequiredView(source, R.id.llSignOut, "field 'llSignOut' and method 'onViewClicked'");
    target.llSignOut = finder.castView(view, R.id.llSignOut, "field 'llSignOut'");
    // The sign-out row calls the no-argument onViewClicked overload, while the back and top-right
    // buttons call the View overload so the fragment can switch on the clicked id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'topMenuTextTitle'");
    target.topMenuTextTitle = finder.castView(view, R.id.top_menu_text_title, "field 'topMenuTextTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Each listener holds the final target captured at inject time, so clicks keep reaching that
    // fragment instance until the view is gone.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toprightbtn, "field 'toprightbtn' and method 'onViewClicked'");
    target.toprightbtn = finder.castView(view, R.id.toprightbtn, "field 'toprightbtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Called from onDestroyView through ButterKnife.reset; it clears all five bound fields so the
   * fragment holds no destroyed views, which also means any use of them after that point finds
   * null.
   */
  @Override public void reset(T target) {
    target.lvOtherSetting = null;
    target.llSignOut = null;
    target.topMenuTextTitle = null;
    target.ivBack = null;
    target.toprightbtn = null;
  }
}

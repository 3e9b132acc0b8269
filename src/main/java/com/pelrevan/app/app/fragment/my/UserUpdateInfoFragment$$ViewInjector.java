/*
 * Binds the views of the profile-editing fragment once its layout is inflated, and clears them
 * again when the view is torn down. inject looks up each required view by id through the finder,
 * casts it to the field's type and stores it on the target. The save row also gets a click
 * listener that calls the target's onViewClicked. reset nulls the same six fields that inject
 * assigned, so it belongs after the view's lifetime ends.
 */
package com.pelrevan.app.app.fragment.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class UserUpdateInfoFragment$$ViewInjector<T extends UserUpdateInfoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = (EditText) finder.castView(view, R.id.etName, "field 'etName'");
    view = (View) finder.findRequiredView(source, R.id.llUserName, "field 'llUserName'");
    target.llUserName = (LinearLayout) finder.castView(view, R.id.llUserName, "field 'llUserName'");
    view = (View) finder.findRequiredView(source, R.id.etAbst, "field 'etAbst'");
    target.etAbst = (EditText) finder.castView(view, R.id.etAbst, "field 'etAbst'");
    // The field rlAbst is bound to the id llAbst, and the description string names the field, so a
    // lookup failure reports rlAbst.
    view = (View) finder.findRequiredView(source, R.id.llAbst, "field 'rlAbst'");
    target.rlAbst = (RelativeLayout) finder.castView(view, R.id.llAbst, "field 'rlAbst'");
    // The description names both the field and the click method, because this one view serves
    // both.
    view = (View) finder.findRequiredView(source, R.id.llSave, "field 'llSave' and method 'onViewClicked'");
    target.llSave = (LinearLayout) finder.castView(view, R.id.llSave, "field 'llSave'");
    // A debounced listener drops a tap that arrives while an earlier one is still pending, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvTextContent, "field 'tvTextContent'");
    target.tvTextContent = (TextView) finder.castView(view, R.id.tvTextContent, "field 'tvTextContent'");
  }

  /**
   * Runs from the fragment's onDestroyView, so the fragment stops referencing views of a hierarchy
   * that is gone.
   */
  @Override public void reset(T target) {
    target.etName = null;
    target.llUserName = null;
    target.etAbst = null;
    target.rlAbst = null;
    target.llSave = null;
    target.tvTextContent = null;
  }
}

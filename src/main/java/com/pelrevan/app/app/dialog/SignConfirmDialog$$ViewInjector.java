/*
 * Binds the sign-confirm dialog's views: ll_no and ll_yes become fields and both forward clicks to
 * onClick, while tvTopTip and etCode are only assigned. reset nulls those four fields.
 */
package com.pelrevan.app.app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class SignConfirmDialog$$ViewInjector<T extends SignConfirmDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with an error quoting this description.
    view = (View) finder.findRequiredView(source, R.id.ll_no, "field 'llNo' and method 'onClick'");
    target.llNo = (LinearLayout) finder.castView(view, R.id.ll_no, "field 'llNo'");
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_yes, "field 'llYes' and method 'onClick'");
    target.llYes = (LinearLayout) finder.castView(view, R.id.ll_yes, "field 'llYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTopTip and etCode get no listener; the dialog only reads or sets them.
    view = (View) finder.findRequiredView(source, R.id.tvTopTip, "field 'tvTopTip'");
    target.tvTopTip = (TextView) finder.castView(view, R.id.tvTopTip, "field 'tvTopTip'");
    view = (View) finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = (EditText) finder.castView(view, R.id.etCode, "field 'etCode'");
  }

  /**
   * Listeners attached in inject remain on their views after the fields are nulled.
   */
  @Override public void reset(T target) {
    target.llNo = null;
    target.llYes = null;
    target.tvTopTip = null;
    target.etCode = null;
  }
}

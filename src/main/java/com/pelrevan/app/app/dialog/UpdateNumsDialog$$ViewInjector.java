/*
 * Binds the views of UpdateNumsDialog's layout to the dialog's fields and wires their taps through
 * ButterKnife's Injector contract. inject looks up each required view by id in source, casts it
 * into the matching field, and gives the two buttons and the close icon a debouncing listener that
 * forwards to the dialog's handlers. reset nulls all four bound fields again.
 */
package com.pelrevan.app.app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class UpdateNumsDialog$$ViewInjector<T extends UpdateNumsDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_no, "field 'llNo' and method 'onClick'");
    target.llNo = finder.castView(view, R.id.ll_no, "field 'llNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // ll_no and ll_yes both forward to the same onClick, which tells them apart by the view's
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yes, "field 'llYes' and method 'onClick'");
    target.llYes = finder.castView(view, R.id.ll_yes, "field 'llYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // onViewClicked takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    // The input field is only bound; it gets no listener.
    view = finder.findRequiredView(source, R.id.etNums, "field 'etNums'");
    target.etNums = finder.castView(view, R.id.etNums, "field 'etNums'");
  }

  @Override public void reset(T target) {
    target.llNo = null;
    target.llYes = null;
    target.ivClose = null;
    target.etNums = null;
  }
}

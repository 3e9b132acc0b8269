/*
 * Binds the price dialog's views: ll_no and ll_yes go to onClick, the close icon goes to
 * onViewClicked, and etPrice is assigned as a field only. reset nulls all four fields.
 */
package com.pelrevan.app.app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class UpdateCartPriceDialog$$ViewInjector<T extends UpdateCartPriceDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the id.
    view = (View) finder.findRequiredView(source, R.id.ll_no, "field 'llNo' and method 'onClick'");
    target.llNo = (LinearLayout) finder.castView(view, R.id.ll_no, "field 'llNo'");
    // The debouncing wrapper lets through only one click until the current one has been handled.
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
    // The close icon forwards to onViewClicked without passing the view.
    view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.etPrice, "field 'etPrice'");
    target.etPrice = (EditText) finder.castView(view, R.id.etPrice, "field 'etPrice'");
  }

  /**
   * The click listeners stay attached to their views after reset.
   */
  @Override public void reset(T target) {
    target.llNo = null;
    target.llYes = null;
    target.ivClose = null;
    target.etPrice = null;
  }
}

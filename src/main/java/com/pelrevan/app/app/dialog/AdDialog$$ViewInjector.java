/*
 * Binds AdDialog's two image views by id during inject, failing through findRequiredView if either
 * id is missing, and nulls both fields in reset.
 */
package com.pelrevan.app.app.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pelrevan.app.R;

public class AdDialog$$ViewInjector<T extends com.pelrevan.app.app.dialog.AdDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAd, "field 'ivAd'");
    target.ivAd = finder.castView(view, R.id.ivAd, "field 'ivAd'");
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
  }

  /**
   * Dropping both references lets the views be garbage-collected once unbound.
   */
  @Override public void reset(T target) {
    target.ivAd = null;
    target.ivClose = null;
  }
}

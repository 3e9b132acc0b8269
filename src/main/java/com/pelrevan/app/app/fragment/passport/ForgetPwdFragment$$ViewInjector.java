/*
 * Binds ForgetPwdFragment's layout to its fields and sends clicks to it, as a ButterKnife injector
 * does. inject looks up four required views by id, casts them and stores them on the target. It
 * gives the get-code label and the next row a debouncing listener that calls onViewClicked. reset
 * nulls the four fields again.
 */
package com.pelrevan.app.app.fragment.passport;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class ForgetPwdFragment$$ViewInjector<T extends com.pelrevan.app.app.fragment.passport.ForgetPwdFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if source holds no view with this id; the quoted text only names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.etMobile, "field 'et_user_tel'");
    target.et_user_tel = finder.castView(view, R.id.etMobile, "field 'et_user_tel'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    // DebouncingOnClickListener ignores clicks that arrive right after one has been handled, so a
    // quick double tap dispatches once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.llNext, "field 'llNext' and method 'onViewClicked'");
    target.llNext = finder.castView(view, R.id.llNext, "field 'llNext'");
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
   * Called through ButterKnife.reset from onDestroyView, so the fragment keeps no views once its
   * view is gone.
   */
  @Override public void reset(T target) {
    target.et_user_tel = null;
    target.tv_get_code = null;
    target.etCode = null;
    target.llNext = null;
  }
}

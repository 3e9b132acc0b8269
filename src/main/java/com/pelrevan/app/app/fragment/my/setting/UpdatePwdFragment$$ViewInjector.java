/*
 * Binds the five views of an UpdatePwdFragment layout to the fragment's fields: the three password
 * inputs, the confirm row and the forgot-password row. The confirm row forwards clicks to
 * onViewClicked and the forgot-password row to clickForgetPwd, each through a
 * DebouncingOnClickListener that drops rapid repeat taps. reset clears every field bound here.
 */
package com.pelrevan.app.app.fragment.my.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class UpdatePwdFragment$$ViewInjector<T extends UpdatePwdFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field name if the layout has no view with that
    // id.
    view = finder.findRequiredView(source, R.id.etOldPwd, "field 'etOldPwd'");
    target.etOldPwd = finder.castView(view, R.id.etOldPwd, "field 'etOldPwd'");
    view = finder.findRequiredView(source, R.id.etNewPwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.etNewPwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.etConfirmPwd, "field 'etConfirmPwd'");
    target.etConfirmPwd = finder.castView(view, R.id.etConfirmPwd, "field 'etConfirmPwd'");
    view = finder.findRequiredView(source, R.id.llConfirm, "field 'llConfirm' and method 'onViewClicked'");
    target.llConfirm = finder.castView(view, R.id.llConfirm, "field 'llConfirm'");
    // Debouncing matters here because each confirm tap can send a password-reset request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.llForgetPwd, "field 'llForgetPwd' and method 'clickForgetPwd'");
    target.llForgetPwd = finder.castView(view, R.id.llForgetPwd, "field 'llForgetPwd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickForgetPwd();
        }
      });
  }

  /**
   * Called through ButterKnife.reset from onDestroyView so the fragment holds no views after its
   * hierarchy is torn down.
   */
  @Override public void reset(T target) {
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.llConfirm = null;
    target.llForgetPwd = null;
  }
}

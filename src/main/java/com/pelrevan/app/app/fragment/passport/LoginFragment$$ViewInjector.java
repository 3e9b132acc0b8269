/*
 * Binds the login fragment's layout views to its fields and wires its clickable views to the
 * fragment's click methods, then clears those fields again on reset. In inject, each view is found
 * by id in source and cast to the field's type, and clickable ones get a DebouncingOnClickListener
 * that forwards to one of the target's click or onViewClicked overloads. reset nulls only the
 * field references; listeners already set stay on the views.
 */
package com.pelrevan.app.app.fragment.passport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

// Generated code from Butter Knife. Do not modify!
public class LoginFragment$$ViewInjector<T extends com.pelrevan.app.app.fragment.passport.LoginFragment> implements ButterKnife.Injector<T> {
  /**
   * Each description string names the field and method an id serves, so the finder's error for a
   * missing required view says which binding failed.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivLoginIndictor, "field 'ivLoginIndictor'");
    target.ivLoginIndictor = finder.castView(view, R.id.ivLoginIndictor, "field 'ivLoginIndictor'");
    view = finder.findRequiredView(source, R.id.rlKuaijieLogin, "field 'rlKuaijieLogin' and method 'onViewClicked'");
    target.rlKuaijieLogin = finder.castView(view, R.id.rlKuaijieLogin, "field 'rlKuaijieLogin'");
    // The Butter Knife debouncing listener collapses rapid repeated taps into one call, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Both tab views call the same onViewClicked(View), which tells them apart by view id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivPwdIndictor, "field 'ivPwdIndictor'");
    target.ivPwdIndictor = finder.castView(view, R.id.ivPwdIndictor, "field 'ivPwdIndictor'");
    view = finder.findRequiredView(source, R.id.rlPwdLogin, "field 'rlPwdLogin' and method 'onViewClicked'");
    target.rlPwdLogin = finder.castView(view, R.id.rlPwdLogin, "field 'rlPwdLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvMobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tvMobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.llGetCode, "field 'llGetCode'");
    target.llGetCode = finder.castView(view, R.id.llGetCode, "field 'llGetCode'");
    view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.llCodeLogin, "field 'llCodeLogin'");
    target.llCodeLogin = finder.castView(view, R.id.llCodeLogin, "field 'llCodeLogin'");
    view = finder.findRequiredView(source, R.id.llPwdLogin, "field 'llPwdLogin'");
    target.llPwdLogin = finder.castView(view, R.id.llPwdLogin, "field 'llPwdLogin'");
    view = finder.findRequiredView(source, R.id.etMobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.etMobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.etAccount, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.etAccount, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.etPwd, "field 'etPwd'");
    // This view has both a field and a handler, but its handler is the no-argument click(), not
    // the click(View) used by the login, forgot-password and register views.
    view = finder.findRequiredView(source, R.id.tvUseProtocol, "field 'tvUseProtocol' and method 'click'");
    target.tvUseProtocol = finder.castView(view, R.id.tvUseProtocol, "field 'tvUseProtocol'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code'");
    target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    // The login button shares click(View) with llForgetPwd and tvRegister; that method switches on
    // the clicked view's id.
    view = finder.findRequiredView(source, R.id.llLogin, "field 'llLogin' and method 'click'");
    target.llLogin = finder.castView(view, R.id.llLogin, "field 'llLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    // No field is kept for this view or for tvRegister below; only a listener is attached.
    view = finder.findRequiredView(source, R.id.llForgetPwd, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvRegister, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    // The WeChat icon calls the no-argument onViewClicked(), a different overload from the tab
    // handler.
    view = finder.findRequiredView(source, R.id.ivWechatLogin, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is not passed on here, unlike the tab handler.
          target.onViewClicked();
        }
      });
  }

  /**
   * Nulls the sixteen fields assigned in inject, so the fragment holds no references into a
   * destroyed view tree.
   */
  @Override public void reset(T target) {
    target.ivLoginIndictor = null;
    target.rlKuaijieLogin = null;
    target.ivPwdIndictor = null;
    target.rlPwdLogin = null;
    target.tvMobile = null;
    target.llGetCode = null;
    target.tvCode = null;
    target.llCodeLogin = null;
    target.llPwdLogin = null;
    target.etMobile = null;
    target.etCode = null;
    target.etAccount = null;
    target.etPwd = null;
    target.tvUseProtocol = null;
    target.tv_get_code = null;
    target.llLogin = null;
  }
}

/*
 * Binds the contract-deploy dialog's layout views to its fields and wires their click handlers.
 * inject finds each view by id in the source, casts it into the matching field on the target, and
 * attaches debouncing listeners that call the target's handler methods. reset clears those fields
 * again.
 */
package com.pelrevan.app.app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class ContractDeployDialog$$ViewInjector<T extends ContractDeployDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and its error message quotes
    // this description, so a layout missing any of these ids breaks inject.
    view = (View) finder.findRequiredView(source, R.id.ll_no, "field 'llNo' and method 'onClick'");
    target.llNo = (LinearLayout) finder.castView(view, R.id.ll_no, "field 'llNo'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first click has been
    // handled, so one quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both ll_no and ll_yes forward to the same onClick, which tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.ll_yes, "field 'llYes' and method 'onClick'");
    target.llYes = (LinearLayout) finder.castView(view, R.id.ll_yes, "field 'llYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon calls onViewClicked, which takes no view argument.
    view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // tvTel, tv_get_code, etCode and etJiaoYiCode are bound as fields only and get no listener
    // here.
    view = (View) finder.findRequiredView(source, R.id.tvTel, "field 'tvTel'");
    target.tvTel = (TextView) finder.castView(view, R.id.tvTel, "field 'tvTel'");
    view = (View) finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code'");
    target.tv_get_code = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
    view = (View) finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = (EditText) finder.castView(view, R.id.etCode, "field 'etCode'");
    view = (View) finder.findRequiredView(source, R.id.etJiaoYiCode, "field 'etJiaoYiCode'");
    target.etJiaoYiCode = (EditText) finder.castView(view, R.id.etJiaoYiCode, "field 'etJiaoYiCode'");
    // llGetCode gets a listener but no field, so the dialog reaches this view only through the
    // clickGetCode callback.
    view = (View) finder.findRequiredView(source, R.id.llGetCode, "method 'clickGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickGetCode();
      }
    });
  }

  /**
   * Only the seven bound fields are nulled; the listeners set in inject stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.llNo = null;
    target.llYes = null;
    target.ivClose = null;
    target.tvTel = null;
    target.tv_get_code = null;
    target.etCode = null;
    target.etJiaoYiCode = null;
  }
}

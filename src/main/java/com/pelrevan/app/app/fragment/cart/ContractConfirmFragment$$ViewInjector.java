/*
 * Binds ContractConfirmFragment's annotated view fields and click handlers to views found in a
 * source, and clears those fields again. inject looks up each view by id, casts it to the field's
 * type and stores it on the target. It then attaches debouncing click listeners: the sign-contract
 * view calls the no-argument onViewClicked, and the express-type and examine-type rows call the
 * overload that takes the clicked view, so one handler can switch on its id. reset nulls only the
 * ten view fields and leaves the listeners set on the views.
 */
package com.pelrevan.app.app.fragment.cart;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;
import com.pelrevan.app.tframework.view.MyGridView;
import com.pelrevan.app.tframework.view.MyListView2;

public class ContractConfirmFragment$$ViewInjector<T extends com.pelrevan.app.app.fragment.cart.ContractConfirmFragment> implements ButterKnife.Injector<T> {



  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView takes a description string for its failure report, so a layout missing this
    // id fails during injection instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.lvOrderItem, "field 'lvOrderItem'");
    target.lvOrderItem = finder.castView(view, R.id.lvOrderItem, "field 'lvOrderItem'");
    view = finder.findRequiredView(source, R.id.tvExpressValue, "field 'tvExpressValue'");
    target.tvExpressValue = finder.castView(view, R.id.tvExpressValue, "field 'tvExpressValue'");
    view = finder.findRequiredView(source, R.id.tvExamineValue, "field 'tvExamineValue'");
    target.tvExamineValue = finder.castView(view, R.id.tvExamineValue, "field 'tvExamineValue'");
    view = finder.findRequiredView(source, R.id.tvSendDate, "field 'tvSendDate'");
    target.tvSendDate = finder.castView(view, R.id.tvSendDate, "field 'tvSendDate'");
    view = finder.findRequiredView(source, R.id.rlSendDate, "field 'rlSendDate'");
    target.rlSendDate = finder.castView(view, R.id.rlSendDate, "field 'rlSendDate'");
    view = finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.etRemark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.gvPic, "field 'gvPic'");
    target.gvPic = finder.castView(view, R.id.gvPic, "field 'gvPic'");
    view = finder.findRequiredView(source, R.id.lvContent, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lvContent, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.gvConsult, "field 'gvConsult'");
    target.gvConsult = finder.castView(view, R.id.gvConsult, "field 'gvConsult'");
    view = finder.findRequiredView(source, R.id.rlConsult, "field 'rlConsult'");
    target.rlConsult = finder.castView(view, R.id.rlConsult, "field 'rlConsult'");
    // The sign-contract view is not kept in a field. It is looked up only to receive its listener,
    // which forwards to the parameterless onViewClicked.
    view = finder.findRequiredView(source, R.id.llSignContract, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onViewClicked();
      }
    });
    // Both type rows pass the clicked view through, so the shared handler can tell them apart by
    // getId.
    view = finder.findRequiredView(source, R.id.rlExpressType, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlExamineType, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The fragment's onDestroyView calls this through ButterKnife.reset. Dropping these references
   * stops the fragment from holding views of a destroyed hierarchy.
   */
  @Override public void reset(T target) {

    target.lvOrderItem = null;
    target.tvExpressValue = null;
    target.tvExamineValue = null;
    target.tvSendDate = null;
    target.rlSendDate = null;
    target.etRemark = null;
    target.gvPic = null;
    target.lvContent = null;
    target.gvConsult = null;
    target.rlConsult = null;
  }
}

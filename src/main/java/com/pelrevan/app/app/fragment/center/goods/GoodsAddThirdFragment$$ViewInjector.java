/*
 * Connects the third goods-publishing fragment to the views of its inflated layout, and later lets
 * go of them. inject finds each id with findRequiredView, casts it to the field's declared type
 * with castView, and stores it on the target. llNext is looked up only to attach a click listener
 * that calls clickNext, and no field keeps it. reset nulls the sixteen stored fields. The fragment
 * calls inject in onCreateView before reading the fields, and calls reset in onDestroyView.
 */
package com.pelrevan.app.app.fragment.center.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

// This class is not public API.
@SuppressWarnings("unchecked")
public class GoodsAddThirdFragment$$ViewInjector<T extends com.pelrevan.app.app.fragment.center.goods.GoodsAddThirdFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the root view of fg_goods_add_third. A missing id makes findRequiredView fail, and
   * the quoted text names the field in that failure. The fragment's later setup assumes every
   * field here is non-null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvFirst, "field 'tvFirst'");
    target.tvFirst = finder.castView(view, R.id.tvFirst, "field 'tvFirst'");
    view = finder.findRequiredView(source, R.id.tvFirstBase, "field 'tvFirstBase'");
    target.tvFirstBase = finder.castView(view, R.id.tvFirstBase, "field 'tvFirstBase'");
    view = finder.findRequiredView(source, R.id.llFirst, "field 'llFirst'");
    target.llFirst = finder.castView(view, R.id.llFirst, "field 'llFirst'");
    view = finder.findRequiredView(source, R.id.tvSecond, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tvSecond, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.tvSecondBase, "field 'tvSecondBase'");
    target.tvSecondBase = finder.castView(view, R.id.tvSecondBase, "field 'tvSecondBase'");
    view = finder.findRequiredView(source, R.id.llSecond, "field 'llSecond'");
    target.llSecond = finder.castView(view, R.id.llSecond, "field 'llSecond'");
    view = finder.findRequiredView(source, R.id.tvThird, "field 'tvThird'");
    target.tvThird = finder.castView(view, R.id.tvThird, "field 'tvThird'");
    view = finder.findRequiredView(source, R.id.tvThirdBase, "field 'tvThirdBase'");
    target.tvThirdBase = finder.castView(view, R.id.tvThirdBase, "field 'tvThirdBase'");
    view = finder.findRequiredView(source, R.id.llThird, "field 'llThird'");
    target.llThird = finder.castView(view, R.id.llThird, "field 'llThird'");
    view = finder.findRequiredView(source, R.id.tvFourth, "field 'tvFourth'");
    target.tvFourth = finder.castView(view, R.id.tvFourth, "field 'tvFourth'");
    view = finder.findRequiredView(source, R.id.tvFourthBase, "field 'tvFourthBase'");
    target.tvFourthBase = finder.castView(view, R.id.tvFourthBase, "field 'tvFourthBase'");
    view = finder.findRequiredView(source, R.id.llFourth, "field 'llFourth'");
    target.llFourth = finder.castView(view, R.id.llFourth, "field 'llFourth'");
    view = finder.findRequiredView(source, R.id.tvFive, "field 'tvFive'");
    target.tvFive = finder.castView(view, R.id.tvFive, "field 'tvFive'");
    view = finder.findRequiredView(source, R.id.tvFiveBase, "field 'tvFiveBase'");
    target.tvFiveBase = finder.castView(view, R.id.tvFiveBase, "field 'tvFiveBase'");
    view = finder.findRequiredView(source, R.id.llFive, "field 'llFive'");
    target.llFive = finder.castView(view, R.id.llFive, "field 'llFive'");
    // The attribute ListView is bound before the click wiring. initData later needs it to attach
    // the adapter.
    view = finder.findRequiredView(source, R.id.lvAttrs, "field 'lvAttrs'");
    target.lvAttrs = finder.castView(view, R.id.lvAttrs, "field 'lvAttrs'");
    // The description mentions only the method, because the target has no llNext field. The view
    // is used solely as the click source.
    view = finder.findRequiredView(source, R.id.llNext, "method 'clickNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is captured as final, so the listener keeps a reference to the fragment for as
          // long as the llNext view lives.
          target.clickNext();
        }
      });
  }

  /**
   * Clears the sixteen stored references. The click listener remains on the detached llNext view.
   * Code that reads these fields after reset, such as initSelected, would meet nulls.
   */
  @Override public void reset(T target) {
    target.tvFirst = null;
    target.tvFirstBase = null;
    target.llFirst = null;
    target.tvSecond = null;
    target.tvSecondBase = null;
    target.llSecond = null;
    target.tvThird = null;
    target.tvThirdBase = null;
    target.llThird = null;
    target.tvFourth = null;
    target.tvFourthBase = null;
    target.llFourth = null;
    target.tvFive = null;
    target.tvFiveBase = null;
    target.llFive = null;
    target.lvAttrs = null;
  }
}

/*
 * Connects the second goods-publishing fragment to the views of its inflated layout, and later
 * lets go of them. inject finds each id with findRequiredView, casts it to the field's declared
 * type with castView, and stores it on the target. The llNext view also gets a click listener that
 * forwards to onViewClicked. reset nulls the same seventeen fields. The fragment calls inject in
 * onCreateView before any code reads these fields, and calls reset in onDestroyView.
 */
package com.pelrevan.app.app.fragment.center.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

// This class is not public API.
@SuppressWarnings("unchecked")
public class GoodsAddSecondFragment$$ViewInjector<T extends com.pelrevan.app.app.fragment.center.goods.GoodsAddSecondFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the root view returned by inflate. A missing id makes findRequiredView fail, and the
   * quoted text names the field in that failure. Every later step of the fragment's setup assumes
   * each field here is non-null.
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
    // The description names both the field and the click method, because this one view serves as
    // an injected field and as a click target.
    view = finder.findRequiredView(source, R.id.llNext, "field 'llNext' and method 'onViewClicked'");
    target.llNext = finder.castView(view, R.id.llNext, "field 'llNext'");
    // The listener goes on the looked-up view itself, not on the field. A
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // opens the next step only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is captured as final, so the listener keeps a reference to the fragment for as
          // long as llNext lives.
          target.onViewClicked();
        }
      });
    // The attribute list is looked up last. The order does not matter here, because each lookup is
    // independent of the others.
    view = finder.findRequiredView(source, R.id.lvAttrs, "field 'lvAttrs'");
    target.lvAttrs = finder.castView(view, R.id.lvAttrs, "field 'lvAttrs'");
  }

  /**
   * Only the field references are cleared. The click listener stays attached to the detached
   * llNext view. Any code that runs after this, such as initSelected, would meet null fields.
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
    target.llNext = null;
    target.lvAttrs = null;
  }
}

/*
 * Binds the views of GoodsAddFiveFragment's inflated layout to its fields, attaches the
 * next-button click handler, and later clears those fields. inject looks up each id in source
 * through the finder, casts the view to the field's type and stores it on target. reset nulls the
 * same sixteen fields. The fragment calls ButterKnife.inject right after inflating its layout and
 * ButterKnife.reset from onDestroyView, so the fields hold views only between those two calls.
 */
package com.pelrevan.app.app.fragment.center.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class GoodsAddFiveFragment$$ViewInjector<T extends GoodsAddFiveFragment> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws, with the given description in its message, if the id is absent from
     * source. A layout missing any of these ids therefore fails at inflation instead of leaving a
     * null field. castView likewise fails if the view is not of the field's declared type.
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
        // lvAttrs receives its adapter in the fragment's initData, which runs after this method
        // and depends on the field already being set.
        view = finder.findRequiredView(source, R.id.lvAttrs, "field 'lvAttrs'");
        target.lvAttrs = finder.castView(view, R.id.lvAttrs, "field 'lvAttrs'");
        // llNext gets no field; it is looked up only to attach the click handler, and the
        // description names the method so a missing view reports which binding failed.
        view = finder.findRequiredView(source, R.id.llNext, "method 'clickNext'");
        // DebouncingOnClickListener ignores further taps until its posted re-enable runs, so a
        // fast double tap reaches clickNext once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.clickNext();
                    }
                });
    }

    /**
     * Nulls every field inject set so the fragment keeps no views after its view is destroyed. The
     * click listener stays on the llNext view itself, which no field references.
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

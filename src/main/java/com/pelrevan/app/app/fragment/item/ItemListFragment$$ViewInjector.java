/*
 * Binds the views of an ItemListFragment's layout to the fragment's fields by resource id, and
 * routes clicks on the llSales, llPrice, llHits and llAll rows to the fragment's onViewClicked.
 * inject must run once the layout exists and before the fragment touches any bound field. reset
 * clears the same fields when the view goes away. The fragment's onCreateView calls inject, and
 * its onDestroyView calls reset.
 */
package com.pelrevan.app.app.fragment.item;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class ItemListFragment$$ViewInjector<T extends com.pelrevan.app.app.fragment.item.ItemListFragment> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up in source and then cast to the field's declared type. The description
   * string only labels the binding in the error raised when a view cannot be found or cast.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null, so every id listed here must exist in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.gvItem, "field 'gvItem'");
    target.gvItem = finder.castView(view, R.id.gvItem, "field 'gvItem'");
    view = finder.findRequiredView(source, R.id.srl_list, "field 'srlList'");
    target.srlList = finder.castView(view, R.id.srl_list, "field 'srlList'");
    view = finder.findRequiredView(source, R.id.ll_empty_text, "field 'llEmptyText'");
    target.llEmptyText = finder.castView(view, R.id.ll_empty_text, "field 'llEmptyText'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.srl_empty, "field 'srlEmpty'");
    target.srlEmpty = finder.castView(view, R.id.srl_empty, "field 'srlEmpty'");
    view = finder.findRequiredView(source, R.id.ivSalesUp, "field 'ivSalesUp'");
    target.ivSalesUp = finder.castView(view, R.id.ivSalesUp, "field 'ivSalesUp'");
    view = finder.findRequiredView(source, R.id.ivSalesDown, "field 'ivSalesDown'");
    target.ivSalesDown = finder.castView(view, R.id.ivSalesDown, "field 'ivSalesDown'");
    // This row carries both a field and a click handler, so the description names both. The local
    // view is reused for the listener before it is overwritten by the next lookup.
    view = finder.findRequiredView(source, R.id.llSales, "field 'llSales' and method 'onViewClicked'");
    target.llSales = finder.castView(view, R.id.llSales, "field 'llSales'");
    // The debouncing listener drops extra taps that land before the previous click has finished
    // dispatching. All four rows share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ivPriceUp, "field 'ivPriceUp'");
    target.ivPriceUp = finder.castView(view, R.id.ivPriceUp, "field 'ivPriceUp'");
    view = finder.findRequiredView(source, R.id.ivPriceDown, "field 'ivPriceDown'");
    target.ivPriceDown = finder.castView(view, R.id.ivPriceDown, "field 'ivPriceDown'");
    view = finder.findRequiredView(source, R.id.llPrice, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = finder.castView(view, R.id.llPrice, "field 'llPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ivHitsUp, "field 'ivHitsUp'");
    target.ivHitsUp = finder.castView(view, R.id.ivHitsUp, "field 'ivHitsUp'");
    view = finder.findRequiredView(source, R.id.ivHitsDown, "field 'ivHitsDown'");
    target.ivHitsDown = finder.castView(view, R.id.ivHitsDown, "field 'ivHitsDown'");
    view = finder.findRequiredView(source, R.id.llHits, "field 'llHits' and method 'onViewClicked'");
    target.llHits = finder.castView(view, R.id.llHits, "field 'llHits'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAll, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tvAll, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tvSales, "field 'tvSales'");
    target.tvSales = finder.castView(view, R.id.tvSales, "field 'tvSales'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvHits, "field 'tvHits'");
    target.tvHits = finder.castView(view, R.id.tvHits, "field 'tvHits'");
    // llAll is bound only for its click, so it has no field to assign and nothing to clear in
    // reset.
    view = finder.findRequiredView(source, R.id.llAll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Only the fields are nulled, so the fragment stops holding views after its view is destroyed.
   * The click listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.gvItem = null;
    target.srlList = null;
    target.llEmptyText = null;
    target.llEmpty = null;
    target.srlEmpty = null;
    target.ivSalesUp = null;
    target.ivSalesDown = null;
    target.llSales = null;
    target.ivPriceUp = null;
    target.ivPriceDown = null;
    target.llPrice = null;
    target.ivHitsUp = null;
    target.ivHitsDown = null;
    target.llHits = null;
    target.tvAll = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.tvHits = null;
  }
}

/*
 * Binds the views of a SearchResultFragment layout to the fragment's fields and hooks up its click
 * handlers. inject looks up each id in source through the Finder, casts the view to the field's
 * type and stores it on target. Where a click method is wired, it also attaches a
 * DebouncingOnClickListener. reset later sets every bound field back to null. inject must run
 * before the fragment touches any of these fields, and reset belongs after the view hierarchy is
 * gone.
 */
package com.pelrevan.app.app.fragment.search;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelrevan.app.R;

/**
 * Bounded by SearchResultFragment so subclasses get the same bindings. It writes package-level
 * fields and calls the click methods directly, so it has to sit in the same package as the
 * fragment.
 */
public class SearchResultFragment$$ViewInjector<T extends SearchResultFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each findRequiredView result is cast and stored,
        // or given a listener, before the next lookup replaces it.
        View view;
        // findRequiredView fails rather than returning null when the id is absent from source, and
        // the quoted text names the field in that failure. A layout missing any of these ids
        // therefore stops injection at that view.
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
        view = finder.findRequiredView(source, R.id.etKeyWord, "field 'etKeyWord'");
        target.etKeyWord = finder.castView(view, R.id.etKeyWord, "field 'etKeyWord'");
        // tvSearch is both stored and clickable, so its lookup text names the field and the method
        // together.
        view = finder.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = finder.castView(view, R.id.tvSearch, "field 'tvSearch'");
        // The debouncing wrapper ignores further clicks until the first one has been handled and
        // clicks are re-enabled on the main thread, so a quick double tap does not start two
        // searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // tvSearch calls the no-argument onViewClicked, while the sort rows below call the
                // overload that takes the clicked view.
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.ivDel, "field 'ivDel' and method 'clickDel'");
        target.ivDel = finder.castView(view, R.id.ivDel, "field 'ivDel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDel();
            }
        });
        view = finder.findRequiredView(source, R.id.ivSalesUp, "field 'ivSalesUp'");
        target.ivSalesUp = finder.castView(view, R.id.ivSalesUp, "field 'ivSalesUp'");
        view = finder.findRequiredView(source, R.id.ivSalesDown, "field 'ivSalesDown'");
        target.ivSalesDown = finder.castView(view, R.id.ivSalesDown, "field 'ivSalesDown'");
        view = finder.findRequiredView(source, R.id.llSales, "field 'llSales' and method 'onViewClicked'");
        target.llSales = finder.castView(view, R.id.llSales, "field 'llSales'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets the single handler shared by llSales, llPrice, llHits and llAll
                // tell the rows apart by id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivPriceUp, "field 'ivPriceUp'");
        target.ivPriceUp = finder.castView(view, R.id.ivPriceUp, "field 'ivPriceUp'");
        view = finder.findRequiredView(source, R.id.ivPriceDown, "field 'ivPriceDown'");
        target.ivPriceDown = finder.castView(view, R.id.ivPriceDown, "field 'ivPriceDown'");
        view = finder.findRequiredView(source, R.id.llPrice, "field 'llPrice' and method 'onViewClicked'");
        target.llPrice = finder.castView(view, R.id.llPrice, "field 'llPrice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivHitsUp, "field 'ivHitsUp'");
        target.ivHitsUp = finder.castView(view, R.id.ivHitsUp, "field 'ivHitsUp'");
        view = finder.findRequiredView(source, R.id.ivHitsDown, "field 'ivHitsDown'");
        target.ivHitsDown = finder.castView(view, R.id.ivHitsDown, "field 'ivHitsDown'");
        view = finder.findRequiredView(source, R.id.llHits, "field 'llHits' and method 'onViewClicked'");
        target.llHits = finder.castView(view, R.id.llHits, "field 'llHits'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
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
        // llAll only gets a click listener and has no field on the fragment, which is why reset
        // has no entry for it.
        view = finder.findRequiredView(source, R.id.llAll, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.gvItem = null;
        target.srlList = null;
        target.llEmptyText = null;
        target.llEmpty = null;
        target.srlEmpty = null;
        target.etKeyWord = null;
        target.tvSearch = null;
        target.ivDel = null;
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

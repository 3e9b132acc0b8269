/*
 * Binds the ten views of CartAddDialogFragment's layout to the fragment's fields and installs
 * click handling, implementing ButterKnife's Injector. inject finds each required view by id in
 * source, casts it into its field, and gives ivClose and rl_save debouncing listeners that call
 * the fragment's onViewClicked overloads. reset nulls all ten fields; the fragment calls it
 * through ButterKnife.reset in onDestroyView, so no view references are held after its view is
 * gone.
 */
package com.pelrevan.app.app.fragment.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class CartAddDialogFragment$$ViewInjector<T extends CartAddDialogFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ivClose carries two handlers because the fragment annotates both onViewClicked() and
    // onViewClicked(View) with this id.
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose', method 'onViewClicked', and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Both handlers run on each tap, in this order; the first calls dismiss and the second
        // takes its ivClose branch, which calls dismiss as well.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    // Views from here to rl_save are only bound and get no listener.
    view = finder.findRequiredView(source, R.id.ivItem, "field 'ivItem'");
    target.ivItem = finder.castView(view, R.id.ivItem, "field 'ivItem'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvOldPrice, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tvOldPrice, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.tvSaves, "field 'tvSaves'");
    target.tvSaves = finder.castView(view, R.id.tvSaves, "field 'tvSaves'");
    view = finder.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onViewClicked'");
    target.rlSave = finder.castView(view, R.id.rl_save, "field 'rlSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // rl_save goes only to the View overload, which picks its branch by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_sku, "field 'lvSku'");
    // The SKU list, whose adapter is set later by the fragment's initData.
    target.lvSku = finder.castView(view, R.id.lv_sku, "field 'lvSku'");
    view = finder.findRequiredView(source, R.id.tvTotalNum, "field 'tvTotalNum'");
    target.tvTotalNum = finder.castView(view, R.id.tvTotalNum, "field 'tvTotalNum'");
    view = finder.findRequiredView(source, R.id.tvTotalPrice, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tvTotalPrice, "field 'tvTotalPrice'");
  }

  @Override public void reset(T target) {
    target.ivClose = null;
    target.ivItem = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvSaves = null;
    target.rlSave = null;
    target.lvSku = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
  }
}

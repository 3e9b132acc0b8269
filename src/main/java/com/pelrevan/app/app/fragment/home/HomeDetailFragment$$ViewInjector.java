/*
 * Binds the item detail screen's layout views to the fragment's fields, wires their click
 * handlers, and clears those fields again. inject looks up each id under source through the
 * finder, casts the view to the field's type and stores it on target. For clickable ids it also
 * attaches a listener that forwards the tap to a target method. reset undoes the field half and is
 * reached from the fragment's onDestroyView. A required id missing from the layout makes inject
 * fail at that lookup instead of leaving the field null.
 */
package com.pelrevan.app.app.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

/**
 * Generic over the fragment class so its package-private fields can be written directly; that
 * access works only because this class sits in the same package.
 */
public class HomeDetailFragment$$ViewInjector<T extends com.pelrevan.app.app.fragment.home.HomeDetailFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the inflated root view the fragment passes in. The one local view is reused for
   * every lookup, so each listener must be attached before view is reassigned to the next id. The
   * description strings only appear in the error raised when a lookup fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // llAddCart both fills a field and gets a listener. DebouncingOnClickListener drops rapid
    // repeat taps before they reach clickAddCart.
    view = finder.findRequiredView(source, R.id.llAddCart, "field 'llAddCart' and method 'clickAddCart'");
    target.llAddCart = finder.castView(view, R.id.llAddCart, "field 'llAddCart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickAddCart();
        }
      });
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'clickBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickBack();
        }
      });
    // Views bound without a listener are only stored; the fragment fills their text or visibility
    // once item data arrives.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvAbst, "field 'tvAbst'");
    target.tvAbst = finder.castView(view, R.id.tvAbst, "field 'tvAbst'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvmPrice, "field 'tvmPrice'");
    target.tvmPrice = finder.castView(view, R.id.tvmPrice, "field 'tvmPrice'");
    view = finder.findRequiredView(source, R.id.tvSales, "field 'tvSales'");
    target.tvSales = finder.castView(view, R.id.tvSales, "field 'tvSales'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // The layout id wvDetail is stored in the field named mWebView. Id and field name differ, so
    // renaming either one must keep this pair matched.
    view = finder.findRequiredView(source, R.id.wvDetail, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.wvDetail, "field 'mWebView'");
    // The three tab indicator views are stored as plain View with no cast. The fragment only
    // toggles their visibility and reads it back to choose which page the web view shows.
    view = finder.findRequiredView(source, R.id.viewItemDetail, "field 'viewItemDetail'");
    target.viewItemDetail = view;
    // lineItemDetail, lineItemPrice and lineItemFile all forward the clicked view to
    // onViewClicked, so the fragment can branch on its id.
    view = finder.findRequiredView(source, R.id.lineItemDetail, "field 'lineItemDetail' and method 'onViewClicked'");
    target.lineItemDetail = finder.castView(view, R.id.lineItemDetail, "field 'lineItemDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.viewItemPrice, "field 'viewItemPrice'");
    target.viewItemPrice = view;
    view = finder.findRequiredView(source, R.id.lineItemPrice, "field 'lineItemPrice' and method 'onViewClicked'");
    target.lineItemPrice = finder.castView(view, R.id.lineItemPrice, "field 'lineItemPrice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.viewItemFile, "field 'viewItemFile'");
    target.viewItemFile = view;
    view = finder.findRequiredView(source, R.id.tvOperate, "field 'tvOperate' and method 'clickBottomButton'");
    target.tvOperate = finder.castView(view, R.id.tvOperate, "field 'tvOperate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickBottomButton();
        }
      });
    view = finder.findRequiredView(source, R.id.lineItemFile, "field 'lineItemFile' and method 'onViewClicked'");
    target.lineItemFile = finder.castView(view, R.id.lineItemFile, "field 'lineItemFile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // ivFavs only shows the favourite icon; taps on the favourites area are handled by llFavs
    // below.
    view = finder.findRequiredView(source, R.id.ivFavs, "field 'ivFavs'");
    target.ivFavs = finder.castView(view, R.id.ivFavs, "field 'ivFavs'");
    view = finder.findRequiredView(source, R.id.llFavs, "field 'llFavs' and method 'clickFavs'");
    target.llFavs = finder.castView(view, R.id.llFavs, "field 'llFavs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickFavs();
        }
      });
    view = finder.findRequiredView(source, R.id.rlServiceProtocol, "field 'rlServiceProtocol' and method 'clickService'");
    target.rlServiceProtocol = finder.castView(view, R.id.rlServiceProtocol, "field 'rlServiceProtocol'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickService();
        }
      });
    // A tap on llShare calls clickCart, which opens the cart. The share action is bound to ivShare
    // further down.
    view = finder.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'clickCart'");
    target.llShare = finder.castView(view, R.id.llShare, "field 'llShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickCart();
        }
      });
    view = finder.findRequiredView(source, R.id.llBuy, "field 'llBuy' and method 'clickBuy'");
    target.llBuy = finder.castView(view, R.id.llBuy, "field 'llBuy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickBuy();
        }
      });
    // ivHome calls the no-argument onViewClicked overload, which is separate from the View-taking
    // one used by the three tab rows.
    view = finder.findRequiredView(source, R.id.ivHome, "field 'ivHome' and method 'onViewClicked'");
    target.ivHome = finder.castView(view, R.id.ivHome, "field 'ivHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.rlContent, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rlContent, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.sv_content, "field 'svContent'");
    target.svContent = finder.castView(view, R.id.sv_content, "field 'svContent'");
    view = finder.findRequiredView(source, R.id.rvService, "field 'rvService'");
    target.rvService = finder.castView(view, R.id.rvService, "field 'rvService'");
    view = finder.findRequiredView(source, R.id.tvShopText, "field 'tvShopText'");
    target.tvShopText = finder.castView(view, R.id.tvShopText, "field 'tvShopText'");
    view = finder.findRequiredView(source, R.id.rlShop, "field 'rlShop' and method 'clickShop'");
    target.rlShop = finder.castView(view, R.id.rlShop, "field 'rlShop'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickShop();
        }
      });
    view = finder.findRequiredView(source, R.id.tvAttention, "field 'tvAttention'");
    target.tvAttention = finder.castView(view, R.id.tvAttention, "field 'tvAttention'");
    view = finder.findRequiredView(source, R.id.llAttention, "field 'llAttention' and method 'clickAttention'");
    target.llAttention = finder.castView(view, R.id.llAttention, "field 'llAttention'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickAttention();
        }
      });
    view = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tvSubject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'clickShare'");
    target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickShare();
        }
      });
    // llKefu gets only a click listener and has no field, so reset has nothing to clear for this
    // id.
    view = finder.findRequiredView(source, R.id.llKefu, "method 'clickKefu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickKefu();
        }
      });
  }

  /**
   * Nulls every field that inject assigned, so the fragment holds no views from a destroyed
   * layout. Listeners are not removed from those views. Any field added to inject needs a matching
   * line here.
   */
  @Override public void reset(T target) {
    target.llAddCart = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvAbst = null;
    target.tvPrice = null;
    target.tvmPrice = null;
    target.tvSales = null;
    target.banner = null;
    target.mWebView = null;
    target.viewItemDetail = null;
    target.lineItemDetail = null;
    target.viewItemPrice = null;
    target.lineItemPrice = null;
    target.viewItemFile = null;
    target.tvOperate = null;
    target.lineItemFile = null;
    target.ivFavs = null;
    target.llFavs = null;
    target.rlServiceProtocol = null;
    target.llShare = null;
    target.llBuy = null;
    target.ivHome = null;
    target.rlContent = null;
    target.svContent = null;
    target.rvService = null;
    target.tvShopText = null;
    target.rlShop = null;
    target.tvAttention = null;
    target.llAttention = null;
    target.tvSubject = null;
    target.ivShare = null;
  }
}

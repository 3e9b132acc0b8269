/*
 * Binds the eight views of the points top-up screen, and wires three of them to one click handler,
 * onViewClicked(View): the two payment-method checkmarks and the confirm button. inject finds each
 * required view by id, casts it to its field type and assigns it to the target. reset nulls all
 * eight fields once the fragment's view is destroyed.
 */
package com.pelrevan.app.app.fragment.my.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;
import com.pelrevan.app.tframework.view.MyGridView;

public class ScoreChargeFragment$$ViewInjector<T extends ScoreChargeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gvScore, "field 'gvScore'");
    target.gvScore = (MyGridView) finder.castView(view, R.id.gvScore, "field 'gvScore'");
    view = (View) finder.findRequiredView(source, R.id.ivAlipay, "field 'ivAlipay'");
    target.ivAlipay = (ImageView) finder.castView(view, R.id.ivAlipay, "field 'ivAlipay'");
    // The description names both the field and the method, so a missing view is reported for both
    // bindings.
    view = (View) finder.findRequiredView(source, R.id.ivAliChoose, "field 'ivAliChoose' and method 'onViewClicked'");
    target.ivAliChoose = (ImageView) finder.castView(view, R.id.ivAliChoose, "field 'ivAliChoose'");
    // The clicked view is passed through, so the shared handler can switch on its id to tell the
    // three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Alipay and WeChat area layouts are only bound here; no listener is set on them.
    view = (View) finder.findRequiredView(source, R.id.rlAlipay, "field 'rlAlipay'");
    target.rlAlipay = (RelativeLayout) finder.castView(view, R.id.rlAlipay, "field 'rlAlipay'");
    view = (View) finder.findRequiredView(source, R.id.ivWechat, "field 'ivWechat'");
    target.ivWechat = (ImageView) finder.castView(view, R.id.ivWechat, "field 'ivWechat'");
    view = (View) finder.findRequiredView(source, R.id.ivWechatChoose, "field 'ivWechatChoose' and method 'onViewClicked'");
    target.ivWechatChoose = (ImageView) finder.castView(view, R.id.ivWechatChoose, "field 'ivWechatChoose'");
    // Uses the same debounced, id-switched handler as the Alipay checkmark.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rlWechat, "field 'rlWechat'");
    target.rlWechat = (RelativeLayout) finder.castView(view, R.id.rlWechat, "field 'rlWechat'");
    view = (View) finder.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = (TextView) finder.castView(view, R.id.tvConfirm, "field 'tvConfirm'");
    // The confirm button reaches the same handler, which runs its validation and payment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field set by inject, in the same order.
   */
  @Override public void reset(T target) {
    target.gvScore = null;
    target.ivAlipay = null;
    target.ivAliChoose = null;
    target.rlAlipay = null;
    target.ivWechat = null;
    target.ivWechatChoose = null;
    target.rlWechat = null;
    target.tvConfirm = null;
  }
}

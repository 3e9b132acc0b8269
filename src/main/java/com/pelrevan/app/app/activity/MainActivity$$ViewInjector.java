package com.pelrevan.app.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_center, "field 'tabCenter' and method 'onSelectTab'");
    target.tabCenter = finder.castView(view, R.id.tab_center, "field 'tabCenter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onSelectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlDot, "field 'rlDot'");
    target.rlDot = finder.castView(view, R.id.rlDot, "field 'rlDot'");
    view = finder.findRequiredView(source, R.id.tab_index, "method 'onSelectTab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onSelectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_cate, "method 'onSelectTab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onSelectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_cart, "method 'onSelectTab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onSelectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_my, "method 'onSelectTab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onSelectTab(p0);
        }
      });
    target.mTabImages = Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.tab_index_image, "field 'mTabImages'"),
        (ImageView) finder.findRequiredView(source, R.id.tab_cart_image, "field 'mTabImages'"),
        (ImageView) finder.findRequiredView(source, R.id.tab_center_image, "field 'mTabImages'"),
        (ImageView) finder.findRequiredView(source, R.id.tab_cate_image, "field 'mTabImages'"),
        (ImageView) finder.findRequiredView(source, R.id.tab_my_image, "field 'mTabImages'")      );
    target.mTabTexts = Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.tab_index_text, "field 'mTabTexts'"),
        (TextView) finder.findRequiredView(source, R.id.tab_cart_text, "field 'mTabTexts'"),
        (TextView) finder.findRequiredView(source, R.id.tab_center_text, "field 'mTabTexts'"),
        (TextView) finder.findRequiredView(source, R.id.tab_cate_text, "field 'mTabTexts'"),
        (TextView) finder.findRequiredView(source, R.id.tab_my_text, "field 'mTabTexts'")      );
  }

  @Override public void reset(T target) {
    target.tabCenter = null;
    target.rlDot = null;
    target.mTabImages = null;
    target.mTabTexts = null;
  }
}

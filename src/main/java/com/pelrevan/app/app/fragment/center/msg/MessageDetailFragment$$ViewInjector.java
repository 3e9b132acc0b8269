/*
 * Binds the detail screen's title, time, content and sender text views, plus the clickable row,
 * into the target fragment, and nulls them again on reset. Every id is required, so a layout
 * missing one fails inside inject, naming the field.
 */
package com.pelrevan.app.app.fragment.center.msg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class MessageDetailFragment$$ViewInjector<T extends MessageDetailFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvAddTime, "field 'tvAddTime'");
        target.tvAddTime = finder.castView(view, R.id.tvAddTime, "field 'tvAddTime'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tvBuyer, "field 'tvBuyer'");
        target.tvBuyer = finder.castView(view, R.id.tvBuyer, "field 'tvBuyer'");
        view = finder.findRequiredView(source, R.id.rlClick, "field 'rlClick' and method 'onViewClicked'");
        target.rlClick = finder.castView(view, R.id.rlClick, "field 'rlClick'");
        // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another,
        // so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.tvAddTime = null;
        target.tvContent = null;
        target.tvBuyer = null;
        target.rlClick = null;
    }
}

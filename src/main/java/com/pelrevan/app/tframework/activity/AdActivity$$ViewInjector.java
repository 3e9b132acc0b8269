/*
 * A ButterKnife-generated binder for AdActivity. inject looks up ivAd, tvSeconds and tvJump by id
 * and assigns them to the activity's fields. It also sends clicks on the llJump view to
 * onViewClicked. reset clears the three fields again but leaves the click listener in place.
 */
package com.pelrevan.app.tframework.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class AdActivity$$ViewInjector<T extends AdActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the binding in that error.
        view = finder.findRequiredView(source, R.id.ivAd, "field 'ivAd'");
        target.ivAd = finder.castView(view, R.id.ivAd, "field 'ivAd'");
        view = finder.findRequiredView(source, R.id.tvSeconds, "field 'tvSeconds'");
        target.tvSeconds = finder.castView(view, R.id.tvSeconds, "field 'tvSeconds'");
        view = finder.findRequiredView(source, R.id.tvJump, "field 'tvJump'");
        target.tvJump = finder.castView(view, R.id.tvJump, "field 'tvJump'");
        view = finder.findRequiredView(source, R.id.llJump, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked cannot start the
        // next screen twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onViewClicked();
            }
        });
    }

    @Override public void reset(T target) {
        target.ivAd = null;
        target.tvSeconds = null;
        target.tvJump = null;
    }
}

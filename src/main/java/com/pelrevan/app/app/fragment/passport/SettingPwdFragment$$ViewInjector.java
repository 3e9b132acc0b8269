/*
 * Binds SettingPwdFragment's two password fields from the inflated layout and routes next-button
 * taps to onNext. llNext is not stored, so reset clears only the two fields.
 */
package com.pelrevan.app.app.fragment.passport;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class SettingPwdFragment$$ViewInjector<T extends SettingPwdFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.etNewPassword, "field 'etNewPassword'");
        target.etNewPassword = finder.castView(view, R.id.etNewPassword, "field 'etNewPassword'");
        view = finder.findRequiredView(source, R.id.etRepeatPassword, "field 'etRepeatPassword'");
        target.etRepeatPassword = finder.castView(view, R.id.etRepeatPassword, "field 'etRepeatPassword'");
        // The view is found only to attach the debouncing listener, so no field holds it.
        view = finder.findRequiredView(source, R.id.llNext, "method 'onNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.etNewPassword = null;
        target.etRepeatPassword = null;
    }
}

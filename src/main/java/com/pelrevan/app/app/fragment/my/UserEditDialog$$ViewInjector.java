/*
 * Binds UserEditDialog's name field and its two buttons from the dialog's view by id, and sends
 * clicks on both buttons to the same target.onClick, which tells them apart by view id. A missing
 * id fails with the quoted field description; reset nulls all three references.
 */
package com.pelrevan.app.app.fragment.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class UserEditDialog$$ViewInjector<T extends UserEditDialog> implements ButterKnife.Injector<T> {

    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");

        view = (View) finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = (TextView) finder.castView(view, R.id.cancel, "field 'cancel'");
        // Both buttons share target.onClick. The debouncing wrapper drops repeat clicks that come
        // in quick succession, so one tap dismisses and notifies only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
        target.submit = (TextView) finder.castView(view, R.id.submit, "field 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void reset(T target) {
        target.etName = null;
        target.cancel = null;
        target.submit = null;
    }
}

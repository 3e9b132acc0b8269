/*
 * Binds RegistFragment's views from an inflated layout to its fields and sends clicks on the
 * get-code and next containers to the fragment's onViewClicked. reset clears those same fields
 * again. Each lookup is required and fails on a missing id, so inject must run on the layout that
 * holds all seven ids.
 */
package com.pelrevan.app.app.fragment.passport;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelrevan.app.R;

public class RegistFragment$$ViewInjector<T extends RegistFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.etMobile, "field 'etMobile'");
        target.etMobile = finder.castView(view, R.id.etMobile, "field 'etMobile'");
        view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code'");
        target.tv_get_code = finder.castView(view, R.id.tv_get_code, "field 'tv_get_code'");
        // The one found view both fills llGetCode and gets the click listener. The debouncing
        // wrapper filters out taps that arrive too close together before they reach onViewClicked.
        view = finder.findRequiredView(source, R.id.llGetCode, "field 'llGetCode' and method 'onViewClicked'");
        target.llGetCode = finder.castView(view, R.id.llGetCode, "field 'llGetCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
        target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
        target.etPwd = finder.castView(view, R.id.etPwd, "field 'etPwd'");
        view = finder.findRequiredView(source, R.id.etInviteTel, "field 'etInviteTel'");
        target.etInviteTel = finder.castView(view, R.id.etInviteTel, "field 'etInviteTel'");
        // Both listeners call the same onViewClicked, which tells the two containers apart by the
        // clicked view's id.
        view = finder.findRequiredView(source, R.id.llNext, "field 'llNext' and method 'onViewClicked'");
        target.llNext = finder.castView(view, R.id.llNext, "field 'llNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every field that inject set, so the fragment keeps no references into a destroyed view
     * hierarchy.
     */
    @Override
    public void reset(T target) {
        target.etMobile = null;
        target.tv_get_code = null;
        target.llGetCode = null;
        target.etCode = null;
        target.etPwd = null;
        target.etInviteTel = null;
        target.llNext = null;
    }
}

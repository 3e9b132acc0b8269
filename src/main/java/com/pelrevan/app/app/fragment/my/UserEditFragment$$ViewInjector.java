/*
 * Binds UserEditFragment to its inflated layout. inject looks up each view it needs by id in
 * source, stores fourteen of them in the fragment's package-visible fields, and attaches click
 * listeners that forward to the fragment's handlers. reset later clears those fields.
 * ButterKnife.inject in the fragment's onCreateView leads to inject, and ButterKnife.reset in
 * onDestroyView leads to reset, so the fields are only usable between those two calls.
 */
package com.pelrevan.app.app.fragment.my;

import android.view.View;

import butterknife.ButterKnife;

import com.pelrevan.app.R;

public class UserEditFragment$$ViewInjector<T extends com.pelrevan.app.app.fragment.my.UserEditFragment> implements ButterKnife.Injector<T> {
    /**
     * One local, view, is reused for every lookup, so each setOnClickListener must come straight
     * after the lookup it belongs to. findRequiredView throws when an id is missing from the
     * layout, and its message names the field or method that needed it.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rlInfo, "field 'rlInfo' and method 'clickItem'");
        target.rlInfo = finder.castView(view, R.id.rlInfo, "field 'rlInfo'");
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // handled. A quick double tap on the avatar row therefore opens one photo popup, not two.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.clickItem(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'topMenuTextTitle'");
        target.topMenuTextTitle = finder.castView(view, R.id.top_menu_text_title, "field 'topMenuTextTitle'");
        // Back and Save both call onViewClicked(View), and the fragment tells them apart by p0's
        // id, so p0 has to be passed through.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.toprightbtn, "field 'toprightbtn' and method 'onViewClicked'");
        target.toprightbtn = finder.castView(view, R.id.toprightbtn, "field 'toprightbtn'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        // The name row shares clickItem with the avatar row, and clickItem switches on the clicked
        // view's id.
        view = finder.findRequiredView(source, R.id.rlUserName, "field 'rlUserName' and method 'clickItem'");
        target.rlUserName = finder.castView(view, R.id.rlUserName, "field 'rlUserName'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.clickItem(p0);
                    }
                });
        // rlBirthDay gets no listener here. The fragment's setDatePicker attaches its own click
        // and focus listeners after injection.
        view = finder.findRequiredView(source, R.id.rlBirthDay, "field 'rlBirthDay'");
        target.rlBirthDay = finder.castView(view, R.id.rlBirthDay, "field 'rlBirthDay'");
        view = finder.findRequiredView(source, R.id.tvSex, "field 'tvSex'");
        target.tvSex = finder.castView(view, R.id.tvSex, "field 'tvSex'");
        view = finder.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday'");
        target.tvBirthday = finder.castView(view, R.id.tvBirthday, "field 'tvBirthday'");
        view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
        target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
        view = finder.findRequiredView(source, R.id.tvAuthStatus, "field 'tvAuthStatus'");
        target.tvAuthStatus = finder.castView(view, R.id.tvAuthStatus, "field 'tvAuthStatus'");
        view = finder.findRequiredView(source, R.id.tvAbst, "field 'tvAbst'");
        target.tvAbst = finder.castView(view, R.id.tvAbst, "field 'tvAbst'");
        // clickAbst takes no argument, so the clicked view is not passed on.
        view = finder.findRequiredView(source, R.id.rlAbst, "field 'rlAbst' and method 'clickAbst'");
        target.rlAbst = finder.castView(view, R.id.rlAbst, "field 'rlAbst'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.clickAbst();
                    }
                });
        // rlAuth, rlCity and rlSex are looked up only to attach listeners. They have no field,
        // which is why reset does not touch them. rlAuth calls the no-argument onViewClicked
        // overload, not the View one used by Back and Save.
        view = finder.findRequiredView(source, R.id.rlAuth, "method 'onViewClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.rlCity, "method 'clickChooseCity'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.clickChooseCity();
                    }
                });
        view = finder.findRequiredView(source, R.id.rlSex, "method 'clickChooseSex'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.clickChooseSex();
                    }
                });
    }

    /**
     * Nulls every field that inject set, so the fragment stops holding views once its view is
     * destroyed. The click listeners stay attached to the views themselves.
     */
    @Override public void reset(T target) {
        target.rlInfo = null;
        target.topMenuTextTitle = null;
        target.ivBack = null;
        target.toprightbtn = null;
        target.tvUserName = null;
        target.ivAvatar = null;
        target.rlUserName = null;
        target.rlBirthDay = null;
        target.tvSex = null;
        target.tvBirthday = null;
        target.tvCity = null;
        target.tvAuthStatus = null;
        target.tvAbst = null;
        target.rlAbst = null;
    }
}

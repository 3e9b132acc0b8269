/*
 * Binds UserFragment's settings icon, list, refresh footer and refresh layout from the fragment's
 * view by id, and wires the settings icon to clickSetting through a debouncing listener. A missing
 * view throws with the quoted description; reset clears all four references and is reached from
 * UserFragment.onDestroyView through ButterKnife.reset.
 */
package com.pelrevan.app.app.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.pelrevan.app.R;

public class UserFragment$$ViewInjector<T extends UserFragment> implements ButterKnife.Injector<T> {

    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'clickSetting'");
        target.ivSetting = (ImageView) finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clickSetting();
            }
        });

        // The list, footer and refresh layout only get references here; the fragment attaches
        // their adapter and listeners itself after injection.
        view = (View) finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
        target.lv_list = (ListView) finder.castView(view, R.id.lv_list, "field 'lv_list'");

        view = (View) finder.findRequiredView(source, R.id.srl_footer, "field 'srl_footer'");
        target.srl_footer = (ClassicsFooter) finder.castView(view, R.id.srl_footer, "field 'srl_footer'");

        view = (View) finder.findRequiredView(source, R.id.srl_list, "field 'srl_list'");
        target.srl_list = (SmartRefreshLayout) finder.castView(view, R.id.srl_list, "field 'srl_list'");

    }

    public void reset(T target) {
        target.ivSetting = null;
        target.lv_list = null;
        target.srl_footer = null;
        target.srl_list = null;
    }
}

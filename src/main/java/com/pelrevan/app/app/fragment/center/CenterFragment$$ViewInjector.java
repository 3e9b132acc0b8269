/*
 * Binds the three views that CenterFragment marks with @InjectView. inject looks each id up in the
 * source view and casts it into the matching field. reset sets the same three fields back to null.
 * ButterKnife.inject and ButterKnife.reset drive these two calls.
 */
package com.pelrevan.app.app.fragment.center;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.pelrevan.app.R;

public class CenterFragment$$ViewInjector<T extends CenterFragment> implements butterknife.ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a layout without lv_list, srl_footer or srl_list fails here
        // instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.lv_list, "field 'lv_list'");
        target.lv_list = finder.castView(view, R.id.lv_list, "field 'lv_list'");
        view = finder.findRequiredView(source, R.id.srl_footer, "field 'srl_footer'");
        target.srl_footer = finder.castView(view, R.id.srl_footer, "field 'srl_footer'");
        view = finder.findRequiredView(source, R.id.srl_list, "field 'srl_list'");
        target.srl_list = finder.castView(view, R.id.srl_list, "field 'srl_list'");
    }

    @Override public void reset(T target) {
        target.lv_list = null;
        target.srl_footer = null;
        target.srl_list = null;
    }
}

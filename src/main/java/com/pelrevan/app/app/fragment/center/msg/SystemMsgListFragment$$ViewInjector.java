/*
 * Wires the system message list layout into the target fragment. Five required lookups fill the
 * list, its refresh wrapper, the empty-state layout, its text and the empty refresh wrapper; each
 * fails with the quoted field name if its id is absent. reset sets every field back to null.
 */
package com.pelrevan.app.app.fragment.center.msg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelrevan.app.R;

public class SystemMsgListFragment$$ViewInjector<T extends SystemMsgListFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
        target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
        view = finder.findRequiredView(source, R.id.srl_list, "field 'srlList'");
        target.srlList = finder.castView(view, R.id.srl_list, "field 'srlList'");
        view = finder.findRequiredView(source, R.id.ll_empty_text, "field 'llEmptyText'");
        target.llEmptyText = finder.castView(view, R.id.ll_empty_text, "field 'llEmptyText'");
        view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
        target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
        view = finder.findRequiredView(source, R.id.srl_empty, "field 'srlEmpty'");
        target.srlEmpty = finder.castView(view, R.id.srl_empty, "field 'srlEmpty'");
    }

    @Override
    public void reset(T target) {
        // Runs from the fragment's onDestroyView. The fragment's callback tests srlList for null
        // to ignore answers that arrive afterwards.
        target.lvList = null;
        target.srlList = null;
        target.llEmptyText = null;
        target.llEmpty = null;
        target.srlEmpty = null;
    }
}

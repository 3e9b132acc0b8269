/*
 * Binds each widget of the cart layout into the matching field of a CartFragment and wires its
 * click handlers: the back view calls clickBack, both select-all views call onViewClicked, and the
 * checkout view calls clickCaculate. inject must run before the fragment touches any of these
 * fields, and reset later sets every one of them back to null. ButterKnife.inject and
 * ButterKnife.reset in CartFragment drive these two methods.
 */
package com.pelrevan.app.app.fragment.cart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelrevan.app.R;

public class CartFragment$$ViewInjector<T extends CartFragment> implements ButterKnife.Injector<T> {
   
    /**
     * Each binding looks the view up by id in source, then casts it to the field's declared type;
     * the quoted text only labels the field or method in the error raised when the id is absent,
     * so every view here must exist in the inflated layout.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    
        View view;
        // The local view is reused for every lookup, so a click listener must be attached before
        // the next findRequiredView call overwrites it.
        view = finder.findRequiredView(source, R.id.lvCart, "field 'lvCart'");
        target.lvCart = finder.castView(view, R.id.lvCart, "field 'lvCart'");
        
        
        view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'topMenuTextTitle'");
        target.topMenuTextTitle = finder.castView(view, R.id.top_menu_text_title, "field 'topMenuTextTitle'");
        
        
        view = finder.findRequiredView(source, R.id.ll_empty_text, "field 'llEmptyText'");
        target.llEmptyText = finder.castView(view, R.id.ll_empty_text, "field 'llEmptyText'");
        
        
        view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
        target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
        
        
        view = finder.findRequiredView(source, R.id.srl_empty, "field 'srlEmpty'");
        target.srlEmpty = finder.castView(view, R.id.srl_empty, "field 'srlEmpty'");
        
        
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener drops a click that arrives right after one it has just
        // handled, so a quick double tap on back does not call clickBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.clickBack();
            }
        });
        
        view = finder.findRequiredView(source, R.id.ll_un_choose, "field 'llUnChoose' and method 'onViewClicked'");
        target.llUnChoose = finder.castView(view, R.id.ll_un_choose, "field 'llUnChoose'");
        // Both select-all views share onViewClicked, which tells them apart by the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        
        view = finder.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onViewClicked'");
        target.llChoose = finder.castView(view, R.id.ll_choose, "field 'llChoose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
        
        
        view = finder.findRequiredView(source, R.id.tv_total_nums, "field 'tvTotalNums'");
        target.tvTotalNums = finder.castView(view, R.id.tv_total_nums, "field 'tvTotalNums'");
        
        
        view = finder.findRequiredView(source, R.id.rl_account, "field 'rlAccount' and method 'clickCaculate'");
        target.rlAccount = finder.castView(view, R.id.rl_account, "field 'rlAccount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.clickCaculate();
            }
        });
        
        view = finder.findRequiredView(source, R.id.srl_list, "field 'srlList'");
        target.srlList = finder.castView(view, R.id.srl_list, "field 'srlList'");
        
        
    }

    /**
     * Nulls exactly the twelve fields that inject filled, so the fragment holds no views once its
     * view hierarchy is gone.
     */
    @Override public void reset(T target) {
    
                target.lvCart = null;
        
                target.topMenuTextTitle = null;
        
                target.llEmptyText = null;
        
                target.llEmpty = null;
        
                target.srlEmpty = null;
        
                target.ivBack = null;
        
                target.llUnChoose = null;
        
                target.llChoose = null;
        
                target.tvTotalPrice = null;
        
                target.tvTotalNums = null;
        
                target.rlAccount = null;
        
                target.srlList = null;
        
    }

}

/*
 * Binds the four views of a CateFragment layout to the fragment's annotated fields, and clears
 * them again on reset.
 */
package com.pelrevan.app.app.fragment.cate;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelrevan.app.R;
import com.pelrevan.app.tframework.view.MyListView2;
import com.youth.banner.Banner;

public class CateFragment$$ViewInjector<T extends CateFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming this field when the id is absent from
        // the layout, so a missing view surfaces at inflate time rather than later.
        view = finder.findRequiredView(source, R.id.gvCateItem, "field 'gvCateItem'");
        // castView converts the found View to the field's declared type; a view of another type
        // makes it throw.
        target.gvCateItem = finder.castView(view, R.id.gvCateItem, "field 'gvCateItem'");
        view = finder.findRequiredView(source, R.id.lvCate, "field 'lvCate'");
        target.lvCate = finder.castView(view, R.id.lvCate, "field 'lvCate'");
        view = finder.findRequiredView(source, R.id.rlBanner, "field 'rlBanner'");
        target.rlBanner = finder.castView(view, R.id.rlBanner, "field 'rlBanner'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    }

    @Override
    public void reset(T target) {
        // Nulling every field drops the fragment's references to the destroyed view tree, and
        // CateFragment's callbacks test rlBanner for null to detect this.
        target.gvCateItem = null;
        target.lvCate = null;
        target.rlBanner = null;
        target.banner = null;
    }
}

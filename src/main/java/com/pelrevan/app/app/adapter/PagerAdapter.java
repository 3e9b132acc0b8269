/*
 * Feeds ViewPager pages from a fixed list of fragment instances. Titles come from a parallel list
 * at the same index.
 */
package com.pelrevan.app.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelrevan.app.app.base.BaseAppFragment;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<BaseAppFragment> baseFrameFragments;

    public PagerAdapter(FragmentManager fm, List<BaseAppFragment> baseFrameFragmentList,
            List<String> titles) {
        super(fm);
        this.baseFrameFragments = baseFrameFragmentList;
        this.titles = titles;
    }

    /**
     * Returns the held instance itself. FragmentPagerAdapter requests it only when no fragment for
     * that position is already attached.
     */
    @Override public Fragment getItem(int position) {
        return this.baseFrameFragments.get(position);
    }

    @Override public int getCount() {
        return this.baseFrameFragments.size();
    }

    /**
     * titles must be at least as long as the fragment list, because the page count comes from the
     * fragments. A shorter titles list throws on get.
     */
    @Override public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
